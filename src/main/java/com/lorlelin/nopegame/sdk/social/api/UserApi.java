/*
 * Exposes the SDK's AuthService account calls over the injected network services: password reset,
 * device check, registration, login and logout. Each reply is reshaped by a mapper before it
 * reaches the subscriber. UserApiMembersInjector must fill the fields before any method runs.
 * Errors from a service pass through the map step unchanged.
 */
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
 * checkDevice to CheckDeviceService, register to RegisterService, login to LoginService,
 * logout to LogoutService.
 */
public class UserApi implements AuthService {
    /**
     * Each field is public so that UserApiMembersInjector can assign it, and it stays null until
     * then. Calling a method on a UserApi made with new alone fails with a NullPointerException.
     */
    @Inject
    public LoginService loginService;

    @Inject
    public ApiMarker apiMarker;

    @Inject
    public CheckDeviceService checkDeviceService;

    @Inject
    public RegisterService registerService;

    @Inject
    public ResetPasswordService resetPasswordService;

    @Inject
    public LogoutService logoutService;

    /**
     * The empty constructor lets the factory build the object before injection. Every dependency
     * arrives through a field, not through a constructor argument.
     */
    @Inject
    public UserApi() {
    }

    @Override
    public Observable<ApiResponse<BaseModel>> resetPassword(String username, String email, String gameCode, String deviceId, String timestamp, String sign) {
        return resetPasswordService.resetPassword(username, email, gameCode, deviceId, timestamp, sign)
                .map(ResetPasswordMapper.getInstance());
    }

    @Override
    public Observable<ApiResponse<BaseModel>> checkDevice(String username, String facebookId,
                                                                String facebookEmail, String gameCode,
                                                                String deviceId, String timestamp, String sign) {
        // Arguments pass on in the order received. ResetPasswordMapper and CheckDeviceMapper both
        // emit the whole ApiResponse body.
        return checkDeviceService.checkDevice(username, facebookId, facebookEmail, gameCode, deviceId, timestamp,
                sign).map(CheckDeviceMapper.getInstance());
    }

    @Override
    public Observable<UserDetailsResponse> register(String username, String password, String gameCode,
                                                 String gameVersion, String serverCode, String os,
                                                 String deviceId, String timestamp,
                                                 String ipAddress, String token, String sign, String firebaseDeviceId) {
        // RegisterUserMapper keeps only getUser() of the UserResult data, so the other fields of
        // the body never reach subscribers.
        return registerService.register(username, password, gameCode, gameVersion, serverCode, os, deviceId,
                timestamp, ipAddress, token, sign, firebaseDeviceId)
                .map(RegisterUserMapper.getInstance());
    }

    @Override
    public Observable<UserResult> login(String username, String password, String facebookId,
                                           String facebookEmail, String gameCode, String gameVersion,
                                           String serverCode, String os,
                                           String deviceId, String timestamp, String ipAddress,
                                           String token, String sign, String firebaseDeviceId) {
        // This is the same LoginService call as FacebookAuth.fetchSession, including the empty
        // string in the fifth slot. The reply is reshaped by LoginDataMapper instead of
        // FacebookSessionMapper.
        return loginService.login(username, password, facebookId, facebookEmail, "", gameCode, gameVersion,
                serverCode, os, deviceId, timestamp, ipAddress, token,
                sign, firebaseDeviceId).map(LoginDataMapper.getInstance());
    }

    @Override
    public Observable<Boolean> logout(String username, String gameCode, String deviceId, String timestamp, String ipAddress, String token) {
        // BooleanResultMapper turns every reply that arrives into true without reading it, so this
        // stream never emits false. A failed call shows up only through onError.
        return logoutService.logout(username, gameCode, deviceId, timestamp, ipAddress, token).map(BooleanResultMapper.getInstance());
    }
}
