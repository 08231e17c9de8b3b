/*
 * Turns each Retrofit Response into its TokenResult body for an RxJava map, using one shared
 * stateless instance from getInstance.
 */
package com.lorlelin.nopegame.sdk.social.api;

import com.lorlelin.nopegame.sdk.api.model.TokenResult;

import io.reactivex.functions.Function;

import retrofit2.Response;

/**
 * Returns the Response body as a TokenResult. A null body makes map fail, and another body type
 * throws ClassCastException.
 */
final class TokenResultMapper implements Function {
    /**
     * Created once at class load and never changed, so all streams share it.
     */
    private static final TokenResultMapper instance = new TokenResultMapper();

    private TokenResultMapper() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object responseBody) {
        Response response = (Response) responseBody;
        return (TokenResult) response.body();
    }
}
