/*
 * Singleton RxJava map function that casts each item to a Retrofit Response and returns its body
 * cast to ApiResponse.
 */
package com.lorlelin.nopegame.sdk.social.api;

import com.lorlelin.nopegame.sdk.api.model.ApiResponse;

import io.reactivex.functions.Function;

import retrofit2.Response;

/**
 * Emits the whole ApiResponse body unchanged, not its data. A null body makes RxJava's map fail.
 */
final class CheckDeviceMapper implements Function {
    /**
     * apply reads and writes no fields, so this shared instance carries no state between items.
     */
    private static final CheckDeviceMapper instance = new CheckDeviceMapper();

    private CheckDeviceMapper() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object responseBody) {
        Response response = (Response) responseBody;
        return (ApiResponse) response.body();
    }
}
