/*
 * Builds a signed device check request and returns the server's reply. It reads app id, secret and
 * key from the AppConfig singleton and the device id and model from KeyboardUtils. It signs those
 * values and passes them, with the caller's three identity strings, to the injected AuthService.
 * CheckDeviceResultMapper then maps the response stream. The injected fields must be set before
 * checkDevice is called, or service is null.
 */
package com.lorlelin.nopegame.sdk.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorlelin.nopegame.sdk.common.util.KeyboardUtils;
import com.lorlelin.nopegame.sdk.api.model.ApiResponse;
import com.lorlelin.nopegame.sdk.api.model.BaseModel;
import com.lorlelin.nopegame.sdk.service.AuthService;
import com.lorlelin.nopegame.sdk.presentation.config.AppConfig;

import io.reactivex.Observable;

import javax.inject.Inject;

public class AuthRepository {

    @Inject
    protected AuthService service;

    @Inject
    protected SharedPreferences preferences;

    @Inject
    protected Context context;

    /**
     * Empty so Dagger can construct it; the fields are filled afterwards by member injection, as
     * AuthRepositoryFactory does.
     */
    @Inject
    public AuthRepository() {

    }

    /**
     * The signature takes app id, device id, app secret, app key and device model, the values of
     * SignUpRepository's call.
     */
    public Observable<ApiResponse<BaseModel>> checkDevice(final String username, final String facebookId, final String facebookEmail) {
        final String appId = AppConfig.getInstance().getAppId();
        final String secret = AppConfig.getInstance().getAppSecret();
        final String appKey = AppConfig.getInstance().getAppKey();
        final String deviceId = KeyboardUtils.getDeviceId();
        final String deviceModel = KeyboardUtils.getDeviceModel();
        final String signature = KeyboardUtils.buildSignature(appId, deviceId, secret, appKey, deviceModel);
        return service.checkDevice(username, facebookId, facebookEmail, appId, deviceId, deviceModel, signature)
                .map(CheckDeviceResultMapper.instance());
    }
}
