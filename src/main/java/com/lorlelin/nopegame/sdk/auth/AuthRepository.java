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

    @Inject
    public AuthRepository() {

    }

    /**
     * The signature takes app id, device id, app secret, app key and device model. The local names
     * are swapped, but the values match SignUpRepository's call.
     */
    public Observable<ApiResponse<BaseModel>> authenticate(final String credential, final String email, final String loginType) {
        final String appId = AppConfig.getInstance().getAppId();
        final String pw = AppConfig.getInstance().getAppSecret();
        final String organization = AppConfig.getInstance().getAppKey();
        final String deviceId = KeyboardUtils.getDeviceId();
        final String deviceModel = KeyboardUtils.getDeviceModel();
        final String signature = KeyboardUtils.buildSignature(appId, deviceId, pw, organization, deviceModel);
        Observable<ApiResponse<BaseModel>> observable = service.loginWithFacebook(credential, email, loginType, appId, deviceId, deviceModel, signature);
        // The mapper is an identity cast, so the service's envelope is emitted unchanged.
        return observable.map(UserInfoMapper.instance());
    }
}
