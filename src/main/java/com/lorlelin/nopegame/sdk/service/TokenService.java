/*
 * Declares the token request: client id, client secret and grant type go in, and one TokenResult
 * stream comes out.
 */
package com.lorlelin.nopegame.sdk.service;

import com.lorlelin.nopegame.sdk.api.model.TokenResult;

import io.reactivex.Observable;

public interface TokenService {
    Observable<TokenResult> requestToken(String clientId,
                                         String clientSecret,
                                         String grantType);
}
