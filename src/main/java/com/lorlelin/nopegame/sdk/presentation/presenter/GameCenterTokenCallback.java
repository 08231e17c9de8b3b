/*
 * Starts a sign-in once a signature arrives. It asks Firebase for the instance id and gives the
 * presenter, username, password and signature to GameCenterTokenCompleteListener, which runs when
 * that request completes.
 */
package com.lorlelin.nopegame.sdk.presentation.presenter;

import com.google.firebase.iid.FirebaseInstanceId;
import com.lorlelin.nopegame.sdk.presentation.common.ResultCallback;

final class GameCenterTokenCallback implements ResultCallback {
    private final LoginConfirmPresenter presenter;
    private final String username;
    private final String password;

    private GameCenterTokenCallback(final LoginConfirmPresenter presenter,
                                   final String username, final String password) {
        this.presenter = presenter;
        this.username = username;
        this.password = password;
    }

    /**
     * The credentials are fixed at creation; the signature is the only value supplied later,
     * through onResult.
     */
    public final static ResultCallback create(final LoginConfirmPresenter presenter,
                                              final String username, final String password) {
        return new GameCenterTokenCallback(presenter, username, password);
    }

    /**
     * Waits for the Firebase instance id, then GameCenterTokenCompleteListener logs in with the
     * user name, password, this signature and that id.
     */
    @Override
    public void onResult(String signature) {
        // The lookup is asynchronous, so onResult returns before any login starts.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(GameCenterTokenCompleteListener.create(presenter, username, password, signature));
    }
}
