/*
 * Second step of the LoginConfirmPresenter Google login. It holds the user name and password from
 * loginWithGoogle until the app signature arrives, then starts the Firebase instance-id request.
 */
package com.lorlelin.nopegame.sdk.presentation.presenter;

import com.google.firebase.iid.FirebaseInstanceId;
import com.lorlelin.nopegame.sdk.presentation.common.ResultCallback;

final class GoogleTokenCallback implements ResultCallback {
    private final LoginConfirmPresenter presenter;
    private final String username;
    private final String password;

    private GoogleTokenCallback(final LoginConfirmPresenter presenter,
                                 final String username, final String password) {
        this.presenter = presenter;
        this.username = username;
        this.password = password;
    }

    /**
     * Called from loginWithGoogle, which hands the result to requestAppSignature.
     */
    public final static ResultCallback create(final LoginConfirmPresenter presenter,
                                              final String username, final String password) {
        return new GoogleTokenCallback(presenter, username, password);
    }

    /**
     * The next step, GoogleTokenCompleteListener, logs in through googleApi with the carried
     * values, this signature and the instance id.
     */
    @Override
    public void onResult(String signature) {
        // The request is asynchronous: onResult returns at once, and the listener runs when the
        // task finishes, whether it succeeds or fails.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(GoogleTokenCompleteListener.create(presenter, username, password, signature));
    }
}
