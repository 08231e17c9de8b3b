/*
 * Turns a UserResult into UserDetails by passing its user to UserDetails.fromResponse; the mapper
 * holds no state, so one shared instance serves every caller.
 */
package com.lorlelin.nopegame.sdk.auth;

import com.lorlelin.nopegame.sdk.api.model.UserResult;
import com.lorlelin.nopegame.sdk.model.UserDetails;

import io.reactivex.functions.Function;

final class FirebaseLoginMapper implements Function<UserResult, UserDetails> {
	private static final FirebaseLoginMapper INSTANCE = new FirebaseLoginMapper();

	private FirebaseLoginMapper() { }

	public static Function<UserResult, UserDetails> getInstance() {
		return INSTANCE;
	}

	@Override
	public UserDetails apply(UserResult userResult) throws Exception {
		// A null userResult throws NullPointerException here.
		return UserDetails.fromResponse(userResult.getUser());
	}
}
