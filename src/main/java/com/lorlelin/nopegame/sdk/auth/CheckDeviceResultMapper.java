package com.lorlelin.nopegame.sdk.auth;

import com.lorlelin.nopegame.sdk.api.model.ApiResponse;
import com.lorlelin.nopegame.sdk.api.model.BaseModel;

import io.reactivex.functions.Function;

/**
 * Identity function. The generic cast is unchecked, so it never fails and returns the same object.
 */
final class CheckDeviceResultMapper implements Function {
    private static final CheckDeviceResultMapper INSTANCE = new CheckDeviceResultMapper();

    private CheckDeviceResultMapper() {
        /* Empty constructor */
    }

    public static Function instance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object object) {
        return (ApiResponse<BaseModel>) object;
    }
}
