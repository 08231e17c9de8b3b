/*
 * Receives the app signature through onResult and passes it, together with the user name and
 * password fixed at creation, to SignInPresenter.onUsernameSignature. create is the only way to
 * construct one.
 */
package com.lorlelin.nopegame.sdk.presentation.presenter;

import com.lorlelin.nopegame.sdk.presentation.common.ResultCallback;

/**
 * Holds the user name and password for the time the app signature is pending.
 */
final class UsernameSignatureCallback implements ResultCallback {
    private final String password;
    private final SignInPresenter presenter;
    private final String userName;

    private UsernameSignatureCallback(SignInPresenter presenter, String userName, String password) {
        this.presenter = presenter;
        this.userName = userName;

        this.password = password;
    }

    /**
     * The arguments are user name, then password. Both are String, so swapping them still compiles
     * and would forward the wrong values.
     */
    public static ResultCallback create(SignInPresenter presenter, String userName, String password) {
        return new UsernameSignatureCallback(presenter, userName, password);
    }

    @Override
    public void onResult(String signature) {
        // Forwards the result together with the credentials captured when the callback was
        // created.
        presenter.onUsernameSignature(userName, password, signature);
    }
}
