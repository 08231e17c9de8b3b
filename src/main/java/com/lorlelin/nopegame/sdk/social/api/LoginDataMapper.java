/*
 * Shared, stateless map function reached through getInstance. It unwraps each Retrofit Response
 * down to its ApiResponse payload.
 */
package com.lorlelin.nopegame.sdk.social.api;

import com.lorlelin.nopegame.sdk.api.model.ApiResponse;

import io.reactivex.functions.Function;

import retrofit2.Response;

/**
 * Returns the data of the ApiResponse body, like FacebookSessionMapper. A null body throws
 * NullPointerException inside map.
 */
final class LoginDataMapper implements Function {
    private static final LoginDataMapper instance = new LoginDataMapper();

    private LoginDataMapper() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object responseBody) {
        Response response = (Response) responseBody;
        // An item that is not a Response fails the first cast with a ClassCastException, which
        // RxJava turns into an error signal.
        return ((ApiResponse) response.body()).getData();
    }
}
