/*
 * Shared mapping step, reached through getInstance. The private constructor keeps the instance
 * created at class load the only one.
 */
package com.lorlelin.nopegame.sdk.social.api;

import com.lorlelin.nopegame.sdk.api.model.ApiResponse;

import io.reactivex.functions.Function;

import retrofit2.Response;

/**
 * Casts the item to a Retrofit Response and returns the data of its ApiResponse body. A null body
 * throws NullPointerException, which ends the stream with an error.
 */
final class FacebookSessionMapper implements Function {
    private static final FacebookSessionMapper instance = new FacebookSessionMapper();

    private FacebookSessionMapper() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object responseBody) {
        Response response = (Response) responseBody;
        // The cast to ApiResponse checks only the outer class, so the payload's real type is
        // tested only where downstream code casts it.
        return ((ApiResponse)response.body()).getData();
    }
}
