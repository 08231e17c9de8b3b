/*
 * Passes the Retrofit body through as the emitted item, keeping the ApiResponse wrapper for the
 * subscriber to read. One shared stateless instance does the work.
 */
package com.lorlelin.nopegame.sdk.social.api;

import com.lorlelin.nopegame.sdk.api.model.ApiResponse;

import io.reactivex.functions.Function;

import retrofit2.Response;

/**
 * Emits the whole ApiResponse body unchanged, as CheckDeviceMapper does. A null body makes RxJava's
 * map fail with an error.
 */
final class ResetPasswordMapper implements Function {
    private static final ResetPasswordMapper instance = new ResetPasswordMapper();

    private ResetPasswordMapper() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object responseBody) {
        Response response = (Response) responseBody;
        // The cast is checked at runtime, so a body of another type throws ClassCastException.
        return (ApiResponse) response.body();
    }
}
