/*
 * Maps a password reset response to an error string, storing the requested email under the
 * user_email_reset_password preference key on success.
 */
package com.lorlelin.nopegame.sdk.auth;

import android.content.SharedPreferences;

import com.lorlelin.nopegame.sdk.R;
import com.lorlelin.nopegame.sdk.api.model.ApiResponse;

import io.reactivex.functions.Function;

final class PasswordResetMapper implements Function<ApiResponse, String> {

	private final PasswordResetRepository repository;
	private final String email;

	private PasswordResetMapper(PasswordResetRepository repository, String email) {
		this.repository = repository;
		this.email = email;
	}

	public static Function<ApiResponse, String> create(PasswordResetRepository repository, String email) {
		return new PasswordResetMapper(repository, email);
	}

	@Override
	public String apply(ApiResponse onlineResponse) throws Exception {
		// Only code 0 counts as success; any other code returns the response's error message,
		// while success returns an empty string.
		Boolean success = onlineResponse.getCode() == 0;
		String error = "";

		if(success) {
			SharedPreferences.Editor editor = repository.preferences.edit();
			String key = repository.context.getString(R.string.user_email_reset_password);
			editor.putString(key, email);
			// commit writes synchronously before the mapper returns.
			editor.commit();
		} else {
			error = onlineResponse.getErrorMessage();
		}

		return error;
	}
}
