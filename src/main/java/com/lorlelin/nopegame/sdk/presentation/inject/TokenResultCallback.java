/*
 * Callback that receives a TokenResult; implementations must accept a null result.
 */
package com.lorlelin.nopegame.sdk.presentation.inject;

import javax.annotation.Nullable;

import com.lorlelin.nopegame.sdk.api.model.TokenResult;

public interface TokenResultCallback {
    void onResult(@Nullable TokenResult result);
}
