package com.lorlelin.nopegame.sdk.auth;

import com.facebook.login.LoginResult;
import com.lorlelin.nopegame.sdk.api.model.UserProfile;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Maps each LoginResult to the stream from fetchProfile. It uses the confirmUpdate value fixed
 * when the mapper was created, and passes a null value through unchanged.
 */
final class FacebookLoginMapper implements Function<LoginResult, ObservableSource<UserProfile>> {

	private final FacebookLoginRepository loginRepository;
	private final Integer confirmUpdate;

	private FacebookLoginMapper(FacebookLoginRepository loginRepository, Integer confirmUpdate) {
		this.loginRepository = loginRepository;
		this.confirmUpdate = confirmUpdate;
	}

	public static Function<LoginResult, ObservableSource<UserProfile>> create(FacebookLoginRepository loginRepository
		, Integer confirmUpdate) {
		return new FacebookLoginMapper(loginRepository, confirmUpdate);
	}

	@Override
	public ObservableSource<UserProfile> apply(LoginResult loginResult) throws Exception {
		return loginRepository.repository.fetchProfile(loginResult, confirmUpdate);
	}
}
