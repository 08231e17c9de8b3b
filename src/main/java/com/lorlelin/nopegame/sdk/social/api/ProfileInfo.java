/*
 * Builds a login request from fifteen caller-supplied fields, passed in the same order to the
 * injected LoginService. Each emitted Response is turned into its payload by ProfileInfoMapper's
 * shared instance. remoteApi must be injected before loginWithFirebase is called, or the call
 * throws NullPointerException.
 */
package com.lorlelin.nopegame.sdk.social.api;

import com.lorlelin.nopegame.sdk.api.LoginService;
import com.lorlelin.nopegame.sdk.api.model.ApiResponse;
import com.lorlelin.nopegame.sdk.domain.repository.FirebaseAuthApi;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * Sends a social-id login through LoginService and emits the data of the ApiResponse body.
 */
public class ProfileInfo implements FirebaseAuthApi {
    @Inject
    protected LoginService remoteApi;

    @Inject
    public ProfileInfo() {
    }

    /**
     * Casts the body to ApiResponse and returns its data, so a null body throws
     * NullPointerException.
     */
    static Object mapResponse(Response response) {
        return ((ApiResponse) response.body()).getData();
    }

    @Override
    public Observable loginWithFirebase(String username, String password, String fbId,
                                        String fbEmail, String googleId, String gameCode,
                                        String gameVersion, String serverCode, String os,
                                        String deviceId, String timestamp, String ipAddress,
                                        String token, String sign, String firebaseDeviceId) {
        return remoteApi.login(username, password, fbId, fbEmail, googleId, gameCode, gameVersion,
                serverCode, os, deviceId, timestamp, ipAddress, token, sign, firebaseDeviceId)
                .map(ProfileInfoMapper.getInstance());
    }
}
