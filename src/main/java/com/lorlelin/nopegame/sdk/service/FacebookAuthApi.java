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

    Observable<UserProfile> fetchProfile(LoginResult loginResult, Integer confirmUpdate);

    Observable<UserResult> fetchSession(String gameId, String facebookId, String fullName,
                                        String photoUrl, String email, String birthday,
                                        String gender, String namePrefix,
                                        String location, String locale, String appVer,
                                        String referal, String deviceId, String sign);

    CallbackManager getCallbackManager();
}
