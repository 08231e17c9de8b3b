/*
 * Writes the access token from each TokenResult that TokenRepository.fetchToken emits into the
 * repository's preferences. It stores it under the key named by the token_pref string resource.
 * Running in doOnNext, it leaves the result itself unchanged.
 */
package com.lorlelin.nopegame.sdk.auth;

import android.content.SharedPreferences;

import com.lorlelin.nopegame.sdk.R;
import com.lorlelin.nopegame.sdk.api.model.TokenResult;

import io.reactivex.functions.Consumer;

final class SaveTokenConsumer implements Consumer {
    private final TokenRepository repository;

    private SaveTokenConsumer(TokenRepository repository) {
        this.repository = repository;
    }

    public static Consumer create(TokenRepository repository) {
        return new SaveTokenConsumer(repository);
    }

    @Override
    public void accept(Object result) {
        TokenResult tokenResult = (TokenResult) result;

        SharedPreferences.Editor preferencesEditor = repository.preferences.edit();

        // The key is a resource string, so code reading the token must resolve the same resource
        // to find it.
        String tokenKey = repository.context.getString(R.string.token_pref);

        preferencesEditor.putString(tokenKey, tokenResult.getAccessToken());
        preferencesEditor.apply();
    }
}
