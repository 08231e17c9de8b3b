/*
 * First step of the SignInPresenter Google login: loginWithGoogle passes this callback to
 * requestAppSignature, and the signature it receives moves the flow on to the instance-id request
 * in onGoogleSignature.
 */
package com.lorlelin.nopegame.sdk.presentation.presenter;

import com.lorlelin.nopegame.sdk.presentation.common.ResultCallback;

/**
 * Holds the user name and password until the app signature arrives, then forwards all three to
 * SignInPresenter.
 */
final class GoogleSignatureCallback implements ResultCallback {
    /**
     * Set at creation and never changed, so each login attempt needs a new callback.
     */
    private final String password;
    private final SignInPresenter presenter;
    private final String userName;

    private GoogleSignatureCallback(SignInPresenter presenter, String userName, String password) {
        this.presenter = presenter;
        this.userName = userName;

        this.password = password;
    }

    public static ResultCallback create(SignInPresenter presenter, String userName, String password) {
        return new GoogleSignatureCallback(presenter, userName, password);
    }

    @Override
    public void onResult(String signature) {
        // Argument order is userName, password, signature. The order of the constructor differs
        // only in where presenter goes.
        presenter.onGoogleSignature(userName, password, signature);
    }
}
