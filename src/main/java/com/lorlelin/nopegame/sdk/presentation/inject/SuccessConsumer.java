/*
 * RxJava success consumer that casts each emitted item to TokenResult and passes it, along with
 * its callback, to AppConfig.notifyResult.
 */
package com.lorlelin.nopegame.sdk.presentation.inject;

import io.reactivex.functions.Consumer;

import com.lorlelin.nopegame.sdk.api.model.TokenResult;
import com.lorlelin.nopegame.sdk.presentation.config.AppConfig;

public final class SuccessConsumer implements Consumer {

    private final TokenResultCallback callback;

    private SuccessConsumer(TokenResultCallback callback) {
        this.callback = callback;
    }

    public static Consumer create(TokenResultCallback callback) {
        return new SuccessConsumer(callback);
    }

    @Override
    public void accept(Object o) {
        // Throws ClassCastException if the stream emits anything other than a TokenResult.
        AppConfig.notifyResult(callback, (TokenResult) o);
    }
}
