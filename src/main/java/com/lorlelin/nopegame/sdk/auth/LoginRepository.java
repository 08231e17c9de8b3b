/*
 * Logs a user in through AuthService and turns the raw result into UserDetails. login reads app
 * settings from KNIApplication.sdkConfig and device values from KeyboardUtils, signs them, and
 * sends them with the caller's credentials. On each result, SaveCredentialsConsumer first writes
 * the user and the password argument, exactly as passed, into the injected preferences.
 * UserDetailsMapper then converts the result, so saving sees the raw UserResult.
 */
package com.lorlelin.nopegame.sdk.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorlelin.nopegame.sdk.common.KNIApplication;
import com.lorlelin.nopegame.sdk.common.util.KeyboardUtils;
import com.lorlelin.nopegame.sdk.model.UserDetails;
import com.lorlelin.nopegame.sdk.service.AuthService;

import io.reactivex.Observable;

import javax.inject.Inject;

public class LoginRepository {

    @Inject
    protected AuthService service;

    @Inject
    protected SharedPreferences preferences;

    @Inject
    protected Context context;

    @Inject
    public LoginRepository() {

    }

    /**
     * Sends the plain password to login and stores its SHA-256 through the consumer.
     */
    public Observable<UserDetails> login(final String username, final String password, final String email, String sign, String firebaseDeviceId) {
        final String appId = KNIApplication.sdkConfig.getAppId();
        final String deviceType = KeyboardUtils.getDeviceType();
        final String secret = KNIApplication.sdkConfig.getAppSecret();
        final String appKey = KNIApplication.sdkConfig.getAppKey();
        final String appVersion = KNIApplication.sdkConfig.getAppVersion();
        final String deviceId = KeyboardUtils.getDeviceId();
        final String deviceModel = KeyboardUtils.getDeviceModel();
        final String androidId = KeyboardUtils.getDeviceId(context);
        // The signature is the SHA-256 of appId, deviceId, secret, appKey and deviceModel
        // concatenated in that order; changing the order changes the hash.
        final String signature = KeyboardUtils.sha256(appId + deviceId + secret + appKey + deviceModel);
        // By AuthService.login's positions, the empty string fills nickName and "ANDROID" fills
        // platform.
        return service.login(username, password, email, "", appId, deviceType, appVersion, "ANDROID", deviceId, deviceModel, androidId, signature, sign, firebaseDeviceId)
                .doOnNext(SaveCredentialsConsumer.create(this, password))
                .map(UserDetailsMapper.instance());
    }
}
