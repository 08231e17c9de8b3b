package com.lorlelin.nopegame.sdk.auth;

import com.facebook.login.LoginResult;
import com.lorlelin.nopegame.sdk.api.model.UserProfile;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Maps each LoginResult to the stream from saveLoginResult. It uses the user id fixed when the
 * mapper was created, and passes a null id through unchanged.
 */
final class FacebookLoginMapper implements Function<LoginResult, ObservableSource<UserProfile>> {

	private final FacebookLoginPresenter presenter;
	private final Integer userId;

	private FacebookLoginMapper(FacebookLoginPresenter presenter, Integer userId) {
		this.presenter = presenter;
		this.userId = userId;
	}

	public static Function<LoginResult, ObservableSource<UserProfile>> create(FacebookLoginPresenter presenter
		, Integer userId) {
		return new FacebookLoginMapper(presenter, userId);
	}

	@Override
	public ObservableSource<UserProfile> apply(LoginResult loginResult) throws Exception {
		return presenter.repository.fetchProfile(loginResult, userId);
	}
}
