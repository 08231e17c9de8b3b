/*
 * Interface only. Its Observables carry the Facebook login result, a UserProfile built from a
 * LoginResult plus an Integer flag, and a UserResult built from fourteen string arguments.
 */
package com.lorlelin.nopegame.sdk.service;

import com.facebook.CallbackManager;
import com.facebook.login.LoginResult;
import com.lorlelin.nopegame.sdk.api.model.UserProfile;
import com.lorlelin.nopegame.sdk.api.model.UserResult;

import io.reactivex.Observable;

/**
 * Facebook sign-in as Observables: the login result, the Graph profile, and the game session made
 * from it. One instance serves a screen, so getCallbackManager is the manager login listens on.
 */
public interface FacebookAuthApi {
    Observable<LoginResult> login();

    /**
     * confirmUpdate is a boxed Integer, so callers can pass null.
     */
    Observable<UserProfile> fetchProfile(LoginResult loginResult, Integer confirmUpdate);

    /**
     * All fourteen parameters are String, so callers and implementations must keep this exact
     * order; a swap still compiles.
     */
    Observable<UserResult> fetchSession(String username, String password, String facebookId,
                                        String facebookEmail, String gameCode, String gameVersion,
                                        String serverCode, String os,
                                        String deviceId, String timestamp, String ipAddress,
                                        String token, String sign, String firebaseDeviceId);

    CallbackManager getCallbackManager();
}
