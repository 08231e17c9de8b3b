/*
 * One shared, stateless mapper that ignores each reply and emits true. A reply that arrives
 * becomes true, and a failed call reaches subscribers only as an error.
 */
package com.lorlelin.nopegame.sdk.social.api;

import io.reactivex.functions.Function;

final class BooleanResultMapper implements Function {
    private static final BooleanResultMapper instance = new BooleanResultMapper();

    private BooleanResultMapper() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object responseBody) {
        return true;
    }
}
