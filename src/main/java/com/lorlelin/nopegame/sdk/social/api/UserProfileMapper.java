package com.lorlelin.nopegame.sdk.social.api;

import com.lorlelin.nopegame.sdk.api.model.ApiResponse;

import io.reactivex.functions.Function;

import retrofit2.Response;

/**
 * Returns the data of the ApiResponse body, like GraphResponseMapper. A null body throws
 * NullPointerException inside map.
 */
final class UserProfileMapper implements Function {
    private static final UserProfileMapper instance = new UserProfileMapper();

    private UserProfileMapper() {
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
