/*
 * Clears stored login state on each logout emission by removing the token_pref, user_info,
 * user_pw_sha and session_pref keys from the repository's shared preferences.
 */
package com.lorlelin.nopegame.sdk.auth;

import android.content.SharedPreferences;

import com.lorlelin.nopegame.sdk.R;

import io.reactivex.functions.Consumer;

final class LogoutConsumer implements Consumer<Boolean> {

	private final LogoutRepository repository;

	private LogoutConsumer(LogoutRepository repository) {
		this.repository = repository;
	}


	public static Consumer<Boolean> create(LogoutRepository repository) {
		return new LogoutConsumer(repository);
	}

	@Override
	public void accept(Boolean results) {
		SharedPreferences.Editor editor = repository.preferences.edit();
		String key = repository.context.getString(R.string.token_pref);
		editor.remove(key);

		key = repository.context.getString(R.string.user_info);
		editor.remove(key);

		key = repository.context.getString(R.string.user_pw_sha);
		editor.remove(key);
		key = repository.context.getString(R.string.session_pref);
		editor.remove(key);
		// One commit writes all four removals together, synchronously.
		editor.commit();
	}
}
