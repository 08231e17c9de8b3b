/*
 * Registers a new user through AuthService and saves the result locally. signUp reads app settings
 * from the AppConfig singleton and device values from KeyboardUtils, builds a signature and hashes
 * the password. It sends both to register. SaveSignUpResultMapper then stores the returned user
 * with that same hash in the injected preferences.
 */
package com.lorlelin.nopegame.sdk.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorlelin.nopegame.sdk.common.util.KeyboardUtils;
import com.lorlelin.nopegame.sdk.api.model.UserDetailsResponse;
import com.lorlelin.nopegame.sdk.service.AuthService;
import com.lorlelin.nopegame.sdk.presentation.config.AppConfig;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SignUpRepository {

    @Inject
    protected AuthService service;

    @Inject
    protected SharedPreferences preferences;

    @Inject
    protected Context context;

    @Inject
    public SignUpRepository() {

    }

    /**
     * Hashes the password once and sends that hash to register. The same hash is stored on success.
     */
    public Observable<UserDetailsResponse> signUp(final String name, final String password, final String email, final String nickName, String sign, String firebaseDeviceId) {
        final String appId = AppConfig.getInstance().getAppId();
        final String deviceType = KeyboardUtils.getDeviceType();
        final String appVersion = AppConfig.getInstance().getAppVersion();
        final String secret = AppConfig.getInstance().getAppSecret();
        final String appKey = AppConfig.getInstance().getAppKey();
        final String deviceId = KeyboardUtils.getDeviceId();
        final String deviceModel = KeyboardUtils.getDeviceModel();
        final String androidId = KeyboardUtils.getDeviceId(context);
        // Hashed once, so the value sent to the server and the value saved afterwards are
        // identical.
        final String passwordHash = KeyboardUtils.sha256(password);
        // Signed over the same five values in the same order as AuthRepository.checkDevice.
        final String signature = KeyboardUtils.buildSignature(appId, deviceId, secret, appKey, deviceModel);
        // By AuthService.register's positions, the hash fills the password slot and "ANDROID"
        // fills platform.
        return service.register(name, passwordHash, appId, deviceType, appVersion, "ANDROID", deviceId, deviceModel, androidId, signature, sign, firebaseDeviceId)
                .map(SaveSignUpResultMapper.create(this, passwordHash));
    }
}
