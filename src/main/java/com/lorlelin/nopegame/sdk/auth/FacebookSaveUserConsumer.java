/*
 * Saves the user from a login result into the repository's shared preferences, under the key named
 * by the user_info string resource, as JSON produced by KeyboardUtils.toJson.
 */
package com.lorlelin.nopegame.sdk.auth;

import android.content.SharedPreferences;

import com.lorlelin.nopegame.sdk.R;
import com.lorlelin.nopegame.sdk.common.util.KeyboardUtils;
import com.lorlelin.nopegame.sdk.api.model.UserResult;

import io.reactivex.functions.Consumer;

final class FacebookSaveUserConsumer implements Consumer<UserResult> {

	private final FacebookLoginRepository repository;

	private FacebookSaveUserConsumer(FacebookLoginRepository repository) {
		this.repository = repository;
	}


	public static Consumer<UserResult> create(FacebookLoginRepository repository) {
		return new FacebookSaveUserConsumer(repository);
	}

	@Override
	public void accept(UserResult results) {
		// A null result or a result without a user returns early, leaving any user info already
		// stored in place rather than clearing it.
		if (results == null || results.getUser() == null)
			return;

		SharedPreferences.Editor editor = repository.preferences.edit();
		String key = repository.context.getString(R.string.user_info);
		editor.putString(key, KeyboardUtils.toJson(results.getUser()));
		editor.apply();
	}
}
