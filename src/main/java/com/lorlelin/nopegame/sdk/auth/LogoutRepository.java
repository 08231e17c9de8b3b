/*
 * Logs the signed-in user out. logout reads the stored user JSON for the user name and signs the
 * request the same way the login calls do. It attaches LogoutConsumer, so local cleanup follows
 * each value the server emits. The fields are injected, so logout must not run before
 * LogoutRepositoryInjector has filled them.
 */
package com.lorlelin.nopegame.sdk.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorlelin.nopegame.sdk.R;
import com.lorlelin.nopegame.sdk.common.util.KeyboardUtils;
import com.lorlelin.nopegame.sdk.api.model.UserDetailsResponse;
import com.lorlelin.nopegame.sdk.service.AuthService;
import com.lorlelin.nopegame.sdk.presentation.config.AppConfig;

import io.reactivex.Observable;

import javax.inject.Inject;

public class LogoutRepository {

	@Inject
	protected AuthService repository;
	@Inject
	protected SharedPreferences preferences;
	@Inject
	protected Context context;

	@Inject
	public LogoutRepository() { }

	/**
	 * Sends a logout request using the stored session token. Local credentials are cleared only
	 * for a value the request emits.
	 */
	public Observable<Boolean> logout() {
		// Declared outside the try so that both branches assign it before use.
		UserDetailsResponse userDetailsResponse;
		try {
			// A missing key yields the default value. That value, or any parse exception, leads to
			// a fresh UserDetailsResponse.
			userDetailsResponse = KeyboardUtils.fromJson(preferences.getString(context.getString(R.string.user_info), ""), new UserDetailsResponse());
		} catch(Exception e) {
			userDetailsResponse = new UserDetailsResponse();
		}

		// The app id goes into both the request and the signature.
		String appId = AppConfig.getInstance().getAppId();
		// The timestamp is not sent with this request.
		KeyboardUtils.getTimestamp();

		String deviceModel = KeyboardUtils.getDeviceModel();
		String osVersion = KeyboardUtils.getOsVersion();
		// The device id is sent but is not part of the signature.
		String deviceId = KeyboardUtils.getDeviceId(context);
		// With nothing stored, fromJson returns the template, so the name is null and the request
		// goes out with a null userName.
		String userName = userDetailsResponse.getUserName();
		// The signature uses the same inputs and order as the login requests: appId, model,
		// secret, client key, OS version.
		String signature = KeyboardUtils.sha256(appId + deviceModel +
				AppConfig.getInstance().getAppSecret() +
				AppConfig.getInstance().getClientKey() + osVersion);

		// The cleanup is attached with doOnNext. It runs for each emitted value and is skipped
		// when the request errors.
		return repository.logout(userName, appId,
				deviceModel, osVersion, deviceId, signature)
				.doOnNext(LogoutConsumer.create(this));
	}
}
