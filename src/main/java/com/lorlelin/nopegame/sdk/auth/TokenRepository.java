/*
 * Requests an access token through the injected TokenService and saves it to preferences as it
 * arrives, via SaveTokenConsumer.
 */
package com.lorlelin.nopegame.sdk.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorlelin.nopegame.sdk.api.model.TokenResult;
import com.lorlelin.nopegame.sdk.service.TokenService;

import io.reactivex.Observable;

import javax.inject.Inject;

public class TokenRepository {
    @Inject
    protected TokenService service;

    @Inject
    protected SharedPreferences preferences;

    @Inject
    protected Context context;

    @Inject
    public TokenRepository() {

    }

    /**
     * The token is written before the caller's subscriber receives the same TokenResult, since
     * doOnNext runs ahead of downstream.
     */
    public Observable<TokenResult> fetchToken(final String clientId, final String clientSecret, final String grantType) {
        return service.requestToken(clientId, clientSecret, grantType)
                     .doOnNext(SaveTokenConsumer.create(this));
    }
}
