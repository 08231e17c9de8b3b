/*
 * Stateless RxJava map function that turns a UserResult into UserDetails by converting its nested
 * user; one shared instance serves every stream.
 */
package com.lorlelin.nopegame.sdk.auth;

import com.lorlelin.nopegame.sdk.api.model.UserResult;
import com.lorlelin.nopegame.sdk.model.UserDetails;

import io.reactivex.functions.Function;

final class UserDetailsMapper implements Function {
    private static final UserDetailsMapper INSTANCE = new UserDetailsMapper();

    private UserDetailsMapper() {
        /* Empty constructor */
    }

    public static Function instance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object response) {
        UserResult userResult = (UserResult) response;
        // A null user throws NullPointerException inside fromResponse, which map turns into an
        // error on the stream.
        return UserDetails.fromResponse(userResult.getUser());
    }
}
