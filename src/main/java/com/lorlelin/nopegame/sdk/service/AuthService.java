/*
 * Declares the authentication calls as RxJava Observables; every method takes an app id, a device
 * model and a signature alongside its own data. LoginRepository, SignUpRepository and
 * AuthRepository fill these from config and device helpers. Parameter order here must match their
 * calls position by position, since all arguments are plain strings and a swap would not be
 * caught.
 */
package com.lorlelin.nopegame.sdk.service;

import com.lorlelin.nopegame.sdk.api.model.ApiResponse;
import com.lorlelin.nopegame.sdk.api.model.BaseModel;
import com.lorlelin.nopegame.sdk.api.model.UserDetailsResponse;
import com.lorlelin.nopegame.sdk.api.model.UserResult;

import io.reactivex.Observable;

public interface AuthService {
    /**
     * LoginRepository passes an empty nickName and "ANDROID" as platform. It then saves the
     * password argument and maps the UserResult's user into UserDetails.
     */
    Observable<UserResult> login(String name,
                                    String password,
                                    String email,
                                    String nickName,
                                    String appId,
                                    String deviceType,
                                    String appVersion,
                                    String platform,
                                    String deviceId,
                                    String deviceModel,
                                    String androidId,
                                    String signature,
                                    String sign,
                                    String firebaseDeviceId);

    /**
     * SignUpRepository puts the SHA-256 of the password in password. There are no email or
     * nickname parameters, and the returned UserDetailsResponse is saved when its name is set.
     */
    Observable<UserDetailsResponse> register(String name,
                                          String password,
                                          String appId,
                                          String deviceType,
                                          String appVersion,
                                          String platform,
                                          String deviceId,
                                          String deviceModel,
                                          String androidId,
                                          String signature,
                                          String sign,
                                          String firebaseDeviceId);

    /**
     * AuthRepository fills the first three positions with its username, Facebook id and Facebook
     * email arguments, in that order.
     */
    Observable<ApiResponse<BaseModel>> checkDevice(String username,
                                                         String facebookId,
                                                         String facebookEmail,
                                                         String appId,
                                                         String deviceId,
                                                         String deviceModel,
                                                         String signature);

    /**
     * Takes an osVersion where login and register take device type and app version, and identifies
     * the user by username only.
     */
    Observable<Boolean> logout(String username,
                                         String appId,
                                         String deviceModel,
                                         String osVersion,
                                         String deviceId,
                                         String signature);

    /**
     * Takes both username and email, and, like logout, an osVersion but no device id.
     */
    Observable<ApiResponse<BaseModel>> resetPassword(String username,
                                                     String email,
                                                     String appId,
                                                     String deviceModel,
                                                     String osVersion,
                                                     String signature);
}
