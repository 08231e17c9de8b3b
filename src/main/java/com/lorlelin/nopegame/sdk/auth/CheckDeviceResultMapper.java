/*
 * Passes each value of an RxJava stream on unchanged, through one shared instance.
 */
package com.lorlelin.nopegame.sdk.auth;

import io.reactivex.functions.Function;

/**
 * Identity function: the check-device envelope passes on unchanged.
 */
final class CheckDeviceResultMapper implements Function {
    /**
     * The mapper holds no state, so one instance serves every caller.
     */
    private static final CheckDeviceResultMapper INSTANCE = new CheckDeviceResultMapper();

    private CheckDeviceResultMapper() {
        /* Empty constructor */
    }

    public static Function instance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object object) {
        return object;
    }
}
