/*
 * Stateless mapping from a UserResult to UserDetails built by UserDetails.fromResponse from its
 * user, shared as one instance returned by getInstance.
 */
package com.lorlelin.nopegame.sdk.auth;

import com.lorlelin.nopegame.sdk.api.model.UserResult;
import com.lorlelin.nopegame.sdk.model.UserDetails;

import io.reactivex.functions.Function;

final class LoginResultMapper implements Function<UserResult, UserDetails> {
	private static final LoginResultMapper INSTANCE = new LoginResultMapper();

	private LoginResultMapper() { }

	public static Function<UserResult, UserDetails> getInstance() {
		return INSTANCE;
	}

	@Override
	public UserDetails apply(UserResult userResult) throws Exception {
		// Throws NullPointerException when userResult is null.
		return UserDetails.fromResponse(userResult.getUser());
	}
}
