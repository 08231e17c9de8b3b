/*
 * One shared mapper that casts each reply to a retrofit2 Response and emits whatever
 * ProfileInfo.mapResponse returns for it. A reply of another type throws ClassCastException and
 * ends the stream.
 */
package com.lorlelin.nopegame.sdk.social.api;

import io.reactivex.functions.Function;

import retrofit2.Response;

final class ProfileInfoMapper implements Function {
    private static final ProfileInfoMapper instance = new ProfileInfoMapper();

    private ProfileInfoMapper() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object responseBody) {
        Response response = (Response) responseBody;
        return ProfileInfo.mapResponse(response);
    }
}
