/*
 * Asks the server to reset the password for a user name and email. requestPasswordReset signs the
 * request from the AppConfig keys and device facts, then maps the reply through
 * PasswordResetMapper.
 */
package com.lorlelin.nopegame.sdk.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorlelin.nopegame.sdk.common.util.KeyboardUtils;
import com.lorlelin.nopegame.sdk.service.AuthService;
import com.lorlelin.nopegame.sdk.presentation.config.AppConfig;

import io.reactivex.Observable;

import javax.inject.Inject;

public class PasswordResetRepository {

	@Inject
	protected AuthService repository;
	@Inject
	protected SharedPreferences preferences;
	@Inject
	protected Context context;

	@Inject
	public PasswordResetRepository() {
	}

	/**
	 * Unlike login, this request sends no timestamp or device id. Its signature comes from
	 * buildSignature with the same five inputs.
	 */
	public Observable<String> requestPasswordReset(String email, String username) {
		// AppConfig is read on every call.
		String appId = AppConfig.getInstance().getAppId();
		String secret = AppConfig.getInstance().getAppSecret();
		String clientKey = AppConfig.getInstance().getClientKey();

		String deviceModel = KeyboardUtils.getDeviceModel();
		String osVersion = KeyboardUtils.getOsVersion();
		// The model and OS version fill the parameters named deviceId and timestamp. The hash
		// therefore covers appId, model, secret, client key and OS version, the same string the
		// login requests hash.
		String signature = KeyboardUtils.buildSignature(appId, deviceModel, secret, clientKey, osVersion);

		// The mapped stream emits an empty string on success and the server's error message
		// otherwise.
		return repository.resetPassword(username, email, appId, deviceModel,
				osVersion, signature).map(PasswordResetMapper.create(this, email));
	}
}
