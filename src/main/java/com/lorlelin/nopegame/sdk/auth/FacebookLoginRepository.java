/*
 * Logs in through Facebook and then against the SDK's server. observeLogin turns each Facebook
 * result into a profile stream through FacebookLoginMapper. loginWithToken sends a signed session
 * request, saves the returned user through FacebookSaveUserConsumer and maps the reply to
 * UserDetails. The injected fields are null until the members injector runs, so neither method may
 * be called before injection.
 */
package com.lorlelin.nopegame.sdk.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.CallbackManager;
import com.lorlelin.nopegame.sdk.common.util.KeyboardUtils;
import com.lorlelin.nopegame.sdk.api.model.UserProfile;
import com.lorlelin.nopegame.sdk.model.UserDetails;
import com.lorlelin.nopegame.sdk.service.FacebookAuthApi;
import com.lorlelin.nopegame.sdk.presentation.config.AppConfig;

import io.reactivex.Observable;

import javax.inject.Inject;

public class FacebookLoginRepository  {

	/**
	 * These fields are filled by FacebookLoginRepositoryInjector, which assigns them directly.
	 * Protected access also gives package access, which those assignments need.
	 */
	@Inject
	protected FacebookAuthApi repository;
	@Inject
	protected AuthRepository baseAuth;
	@Inject
	protected Context context;
	@Inject
	protected SharedPreferences preferences;

	@Inject
	public FacebookLoginRepository() { }

	public CallbackManager getCallbackManager() {
		// Returns whatever manager the injected API holds. This class keeps no manager of its own.
		return repository.getCallbackManager();
	}

	/**
	 * Each Facebook login result is passed to fetchProfile with the given confirmUpdate value. The
	 * emitted profiles come from the streams that call returns.
	 */
	public Observable<UserProfile> observeLogin(Integer confirmUpdate) {
		return repository.login()
				.flatMap(FacebookLoginMapper.create(this, confirmUpdate));
	}

	public Observable<UserDetails> loginWithToken(String facebookId, String facebookEmail,
												  String sign, String firebaseDeviceId) {

		String appId = AppConfig.getInstance().getAppId();
		// Whole seconds since the epoch.
		String timestamp = KeyboardUtils.getTimestamp();
		String secret = AppConfig.getInstance().getAppSecret();
		String key = AppConfig.getInstance().getClientKey();
		String apiKey = AppConfig.getInstance().getApiKey();
		String deviceModel = KeyboardUtils.getDeviceModel();
		String osVersion = KeyboardUtils.getOsVersion();
		// Read through the injected context, so this is the ANDROID_ID of the current device.
		String deviceId = KeyboardUtils.getDeviceId(context);
		// The signature covers appId, device model, secret, client key and OS version, in that
		// order. The timestamp and device id are sent but not signed.
		String signature = KeyboardUtils.sha256(appId + deviceModel + secret + key + osVersion);

		// doOnNext runs before map, so the user is written to preferences before the conversion to
		// UserDetails runs.
		return repository.fetchSession("", "",
				facebookId, facebookEmail,
				appId, timestamp, apiKey,
				"ANDROID", deviceModel, osVersion, deviceId, signature,
				sign, firebaseDeviceId)
				.doOnNext(FacebookSaveUserConsumer.create(this))
				.map(LoginResultMapper.getInstance());
	}


}
