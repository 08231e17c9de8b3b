/*
 * First asynchronous step of sign-up. Once onResult delivers the app signature, it asks
 * FirebaseInstanceId for the instance id and hands the pending name, password and signature to a
 * SignUpInstanceIdListener, which sends the request when that task completes.
 */
package com.lorlelin.nopegame.sdk.presentation.presenter;

import com.google.firebase.iid.FirebaseInstanceId;
import com.lorlelin.nopegame.sdk.presentation.common.ResultCallback;

/**
 * Receives the app signature, then asks Firebase for its token before sign-up can be sent.
 */
final class SignUpSignatureCallback implements ResultCallback {
    private final SignUpPresenter presenter;
    private final String userName;
    private final String password;

    /**
     * The name parameter is stored as userName, and the two credentials are read only in onResult.
     */
    private SignUpSignatureCallback(SignUpPresenter presenter, String name, String password) {
        this.presenter = presenter;
        this.userName = name;
        this.password = password;
    }

    /**
     * The name and password are kept so they reach SignUpInstanceIdListener unchanged.
     */
    public static ResultCallback create(SignUpPresenter presenter, String name, String password) {
        return new SignUpSignatureCallback(presenter, name, password);
    }

    /**
     * Each signature delivered starts its own instance-id request with its own listener.
     */
    @Override
    public void onResult(String signature) {
        // the sign-up request also needs the Firebase instance token
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(SignUpInstanceIdListener.create(presenter, userName, password, signature));
    }
}
