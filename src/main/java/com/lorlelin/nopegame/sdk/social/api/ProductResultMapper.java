/*
 * Unwraps a Retrofit Response for an RxJava map. One shared instance casts the body to ApiResponse
 * and returns its data, so a null body throws NullPointerException.
 */
package com.lorlelin.nopegame.sdk.social.api;

import com.lorlelin.nopegame.sdk.api.model.ApiResponse;

import io.reactivex.functions.Function;

import retrofit2.Response;

/**
 * Returns the data of the ApiResponse body, the verified ProductResult.
 */
final class ProductResultMapper implements Function {
    /**
     * Stateless, so this one eagerly built instance serves every stream.
     */
    private static final ProductResultMapper instance = new ProductResultMapper();

    private ProductResultMapper() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object responseBody) {
        Response response = (Response) responseBody;
        return ((ApiResponse) response.body()).getData();
    }
}
