/*
 * Signs in to the SDK's server with a Firebase token. loginWithFirebaseToken reads the app keys
 * from AppConfig and the device facts from KeyboardUtils, then sends a signed request.
 * FirebaseSaveUserConsumer stores the returned user, and FirebaseLoginMapper maps the reply to
 * UserDetails.
 */
package com.lorlelin.nopegame.sdk.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorlelin.nopegame.sdk.common.util.KeyboardUtils;
import com.lorlelin.nopegame.sdk.model.UserDetails;
import com.lorlelin.nopegame.sdk.domain.repository.FirebaseAuthApi;
import com.lorlelin.nopegame.sdk.presentation.config.AppConfig;

import io.reactivex.Observable;

import javax.inject.Inject;

public class FirebaseLoginRepository {

	/**
	 * Package-private so that FirebaseLoginRepositoryInjector can assign it directly. It is null
	 * until injection.
	 */
	@Inject
	FirebaseAuthApi repository;
	@Inject
	Context context;
	@Inject
	SharedPreferences preferences;

	@Inject
	public FirebaseLoginRepository() { }

	public Observable<UserDetails> loginWithFirebaseToken(String firebaseToken, String unique, String sign, String firebaseDeviceId) {

		// AppConfig is read on every call, so a changed configuration applies to the next login.
		String appId = AppConfig.getInstance().getAppId();
		// Whole seconds since the epoch, taken at call time.
		String timestamp = KeyboardUtils.getTimestamp();
		String secret = AppConfig.getInstance().getAppSecret();
		String clientkey = AppConfig.getInstance().getClientKey();
		String apiKey = AppConfig.getInstance().getApiKey();
		String deviceModel = KeyboardUtils.getDeviceModel();
		String osVersion = KeyboardUtils.getOsVersion();
		// This needs the injected context, so the method fails if it is called before injection.
		String deviceId = KeyboardUtils.getDeviceId(context);
		// The signature uses the same inputs as the Facebook login. The timestamp and device id
		// are sent without being signed.
		String signature = KeyboardUtils.sha256(appId + deviceModel + secret + clientkey + osVersion);

		// firebaseToken fills two argument positions of loginWithFirebase. The stored user is
		// written before the mapping runs.
		return repository.loginWithFirebase("", "",
				firebaseToken, unique, firebaseToken,
				appId, timestamp, apiKey,
				"ANDROID", deviceModel, osVersion,
				deviceId, signature, sign, firebaseDeviceId)
				.doOnNext(FirebaseSaveUserConsumer.create(this))
				.map(FirebaseLoginMapper.getInstance());
	}

}
