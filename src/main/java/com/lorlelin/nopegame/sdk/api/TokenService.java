/*
 * Declares a form post to the Token endpoint that sends username, password and grant_type, with
 * the reply parsed directly into TokenResult to read access_token.
 */
package com.lorlelin.nopegame.sdk.api;

import com.lorlelin.nopegame.sdk.api.model.TokenResult;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TokenService {

    @FormUrlEncoded
    @POST("Token")
    Observable<Response<TokenResult>> requestToken(
            @Field("username") String username,
            @Field("password") String password,
            @Field("grant_type") String grantType);
}
