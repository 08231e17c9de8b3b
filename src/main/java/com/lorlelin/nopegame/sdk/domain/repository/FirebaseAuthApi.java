/*
 * Declares one reactive login call that takes fifteen string fields and emits a UserResult; every
 * value, including timestamp, token and sign, is supplied by the caller, so nothing is computed
 * here.
 */
package com.lorlelin.nopegame.sdk.domain.repository;

import com.lorlelin.nopegame.sdk.api.model.UserResult;

import io.reactivex.Observable;

/**
 * Login with a social id ("gg"). The fifteen values are the Login form fields in their order.
 */
public interface FirebaseAuthApi {
    /**
     * All fifteen parameters are Strings, so swapping two still compiles and sends the wrong
     * field; keep the order exactly.
     */
    Observable<UserResult> loginWithFirebase(String username, String password, String fbId,
                                             String fbEmail, String googleId, String gameCode,
                                             String gameVersion, String serverCode, String os,
                                             String deviceId, String timestamp, String ipAddress,
                                             String token, String sign, String firebaseDeviceId);
}
