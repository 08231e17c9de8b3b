/*
 * Turns a client id, secret and grant type into a token stream by forwarding them to the injected
 * api TokenService and mapping each reply with TokenResultMapper.
 */
package com.lorlelin.nopegame.sdk.social.api;

import com.lorlelin.nopegame.sdk.api.TokenService;
import com.lorlelin.nopegame.sdk.api.model.TokenResult;

import io.reactivex.Observable;

import javax.inject.Inject;

public class AccountService implements com.lorlelin.nopegame.sdk.service.TokenService {
    /**
     * This is the api package's TokenService, not the service package's TokenService that the
     * class implements.
     */
    @Inject
    public TokenService remoteApi;

    @Inject
    public AccountService() {
    }

    @Override
    public Observable<TokenResult> requestToken(String clientId, String clientSecret, String grantType) {
        return remoteApi.requestToken(clientId, clientSecret, grantType)
                .map(TokenResultMapper.getInstance());
    }
}
