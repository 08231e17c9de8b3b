package com.lorlelin.nopegame.sdk.auth;

import android.content.SharedPreferences;

import com.lorlelin.nopegame.sdk.R;
import com.lorlelin.nopegame.sdk.common.util.KeyboardUtils;
import com.lorlelin.nopegame.sdk.api.model.UserResult;

import io.reactivex.functions.Consumer;

/**
 * Stores the user from a login result as JSON under the user_info preference key.
 */
final class FacebookSaveUserConsumer implements Consumer<UserResult> {

	private final FacebookLoginPresenter presenter;

	private FacebookSaveUserConsumer(FacebookLoginPresenter presenter) {
		this.presenter = presenter;
	}


	public static Consumer<UserResult> create(FacebookLoginPresenter presenter) {
		return new FacebookSaveUserConsumer(presenter);
	}

	@Override
	public void accept(UserResult results) {
		// A missing result or user leaves any earlier stored user in place instead of clearing it.
		if (results == null || results.getUser() == null)
			return;

		SharedPreferences.Editor editor = presenter.preferences.edit();
		String key = presenter.context.getString(R.string.user_info);
		editor.putString(key, KeyboardUtils.toJson(results.getUser()));
		// apply() updates memory at once and writes to disk later, so the stream is not blocked.
		editor.apply();
	}
}
