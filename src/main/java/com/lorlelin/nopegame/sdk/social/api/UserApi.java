package com.lorlelin.nopegame.sdk.social.api;

import com.lorlelin.nopegame.sdk.service.AuthService;
import com.lorlelin.nopegame.sdk.api.ApiMarker;
import com.lorlelin.nopegame.sdk.api.CheckDeviceService;
import com.lorlelin.nopegame.sdk.api.LoginService;
import com.lorlelin.nopegame.sdk.api.LogoutService;
import com.lorlelin.nopegame.sdk.api.RegisterService;
import com.lorlelin.nopegame.sdk.api.ResetPasswordService;
import com.lorlelin.nopegame.sdk.api.model.ApiResponse;
import com.lorlelin.nopegame.sdk.api.model.BaseModel;
import com.lorlelin.nopegame.sdk.api.model.UserDetailsResponse;
import com.lorlelin.nopegame.sdk.api.model.UserResult;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Each method forwards to one injected service: resetPassword to ResetPasswordService,
 * loginWithFacebook to CheckDeviceService, login to RegisterService, register to LoginService,
 * checkEmailExists to LogoutService.
 */
public class UserApi implements AuthService {
    @Inject
    public LoginService remoteApi;

    @Inject
    public ApiMarker settingsApi;

    @Inject
    public CheckDeviceService facebookAuth;

    @Inject
    public RegisterService postService;

    @Inject
    public ResetPasswordService contactService;

    @Inject
    public LogoutService accountService;

    @Inject
    public UserApi() {
    }

    @Override
    public Observable<ApiResponse<BaseModel>> resetPassword(String gameId, String otp, String email, String phone, String appVer, String language) {
        // The whole ApiResponse body is emitted, not just its data, so callers read the outcome
        // from it.
        return contactService.resetPassword(gameId, otp, email, phone, appVer, language)
                .map(RegistrationMapper.getInstance());
    }

    @Override
    public Observable<ApiResponse<BaseModel>> loginWithFacebook(String gameId, String userName,
                                                                String password, String fullName,
                                                                String appVer, String pkg, String referal) {
        // Arguments pass on in the order received. RegistrationMapper and LoginMapper both emit
        // the whole ApiResponse body.
        return facebookAuth.checkDevice(gameId, userName, password, fullName, appVer, pkg,
                referal).map(LoginMapper.getInstance());
    }

    @Override
    public Observable<UserDetailsResponse> login(String gameId, String userName, String password,
                                                 String fullName, String appVer, String pkg,
                                                 String referal, String deviceId,
                                                 String loginType, String type, String authToken, String phone) {
        // AccountInfoMapper keeps only getUser() of the UserResult data, so the other fields of
        // the body never reach subscribers.
        return postService.register(gameId, userName, password, fullName, appVer, pkg, referal,
                deviceId, loginType, type, authToken, phone)
                .map(AccountInfoMapper.getInstance());
    }

    @Override
    public Observable<UserResult> register(String gameId, String facebookId, String fullName,
                                           String photoUrl, String email, String birthday,
                                           String gender, String namePrefix,
                                           String location, String locale, String appVer,
                                           String referal, String deviceId, String sign) {
        // Same call and same empty fifth argument as FacebookAuth.fetchSession. Only the
        // ApiResponse data is emitted.
        return remoteApi.login(gameId, facebookId, fullName, photoUrl, "", email, birthday,
                gender, namePrefix, location, locale, appVer, referal,
                deviceId, sign).map(UserProfileMapper.getInstance());
    }

    @Override
    public Observable<Boolean> checkEmailExists(String gameId, String type, String email, String phone, String deviceId, String sign) {
        // Emits true for any response that reaches the mapper, whatever its body holds. A failed
        // call shows up only as an error.
        return accountService.logout(gameId, type, email, phone, deviceId, sign).map(BooleanResultMapper.getInstance());
    }
}
