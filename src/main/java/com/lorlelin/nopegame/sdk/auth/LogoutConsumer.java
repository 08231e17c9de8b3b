package com.lorlelin.nopegame.sdk.auth;

import android.content.SharedPreferences;

import com.lorlelin.nopegame.sdk.R;

import io.reactivex.functions.Consumer;

/**
 * Removes the token_pref, user_info, user_pw_sha and session_pref entries, whatever Boolean the
 * logout emits.
 */
final class LogoutConsumer implements Consumer<Boolean> {

	private final LogoutPresenter presenter;

	private LogoutConsumer(LogoutPresenter presenter) {
		this.presenter = presenter;
	}


	public static Consumer<Boolean> create(LogoutPresenter presenter) {
		return new LogoutConsumer(presenter);
	}

	@Override
	public void accept(Boolean results) {
		SharedPreferences.Editor editor = presenter.preferences.edit();
		String key = presenter.context.getString(R.string.token_pref);
		editor.remove(key);

		key = presenter.context.getString(R.string.user_info);
		editor.remove(key);

		key = presenter.context.getString(R.string.user_pw_sha);
		editor.remove(key);
		key = presenter.context.getString(R.string.session_pref);
		editor.remove(key);
		// commit() writes synchronously, so the removals are on disk before the stream continues.
		editor.commit();
	}
}
