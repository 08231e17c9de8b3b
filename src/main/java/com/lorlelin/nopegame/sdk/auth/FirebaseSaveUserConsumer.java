/*
 * Stores the logged-in user from a UserResult as JSON in the FirebaseLoginRepository's shared
 * preferences, under the key read from the user_info string resource each time accept runs.
 */
package com.lorlelin.nopegame.sdk.auth;

import android.content.SharedPreferences;

import com.lorlelin.nopegame.sdk.R;
import com.lorlelin.nopegame.sdk.common.util.KeyboardUtils;
import com.lorlelin.nopegame.sdk.api.model.UserResult;

import io.reactivex.functions.Consumer;

final class FirebaseSaveUserConsumer implements Consumer<UserResult> {

	private final FirebaseLoginRepository repository;

	private FirebaseSaveUserConsumer(FirebaseLoginRepository repository) {
		this.repository = repository;
	}


	public static Consumer<UserResult> create(FirebaseLoginRepository repository) {
		return new FirebaseSaveUserConsumer(repository);
	}

	@Override
	public void accept(UserResult results) {
		// Results with no user are skipped, so an earlier stored user stays in place.
		if (results == null || results.getUser() == null)
			return;

		SharedPreferences.Editor editor = repository.preferences.edit();
		String key = repository.context.getString(R.string.user_info);
		editor.putString(key, KeyboardUtils.toJson(results.getUser()));
		editor.apply();
	}
}
