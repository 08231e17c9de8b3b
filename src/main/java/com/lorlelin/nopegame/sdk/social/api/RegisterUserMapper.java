/*
 * Maps a Retrofit Response to the user inside a UserResult payload. One shared stateless instance
 * is handed out by getInstance for RxJava map calls.
 */
package com.lorlelin.nopegame.sdk.social.api;

import com.lorlelin.nopegame.sdk.api.model.ApiResponse;
import com.lorlelin.nopegame.sdk.api.model.UserResult;

import io.reactivex.functions.Function;

import retrofit2.Response;

/**
 * Goes from body to data, casts the data to UserResult, then takes getUser(). A null at any step
 * throws NullPointerException, and other data throws ClassCastException.
 */
final class RegisterUserMapper implements Function {
    /**
     * Built once at class load and never changed, so every stream can share it.
     */
    private static final RegisterUserMapper instance = new RegisterUserMapper();

    private RegisterUserMapper() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object responseBody) {
        Response response = (Response) responseBody;
        return ((UserResult) ((ApiResponse) response.body()).getData()).getUser();
    }
}
