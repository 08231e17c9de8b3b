/*
 * First step of the chain that ends in FacebookTokenCompleteListener. A signature callback hands
 * off to an asynchronous Firebase instance-id request. When that request finishes, the listener
 * carries the username, password and signature into the login call.
 */
package com.lorlelin.nopegame.sdk.presentation.presenter;

import com.google.firebase.iid.FirebaseInstanceId;
import com.lorlelin.nopegame.sdk.presentation.common.ResultCallback;

final class FacebookTokenCallback implements ResultCallback {
    private final LoginConfirmPresenter presenter;
    private final String username;
    private final String password;

    private FacebookTokenCallback(final LoginConfirmPresenter presenter,
                          final String username, final String password) {
        this.presenter = presenter;
        this.username = username;
        this.password = password;
    }

    /**
     * Only constructs the callback around the credentials; nothing is requested until onResult is
     * called with a signature.
     */
    public final static ResultCallback create(final LoginConfirmPresenter presenter,
                                             final String username, final String password) {
        return new FacebookTokenCallback(presenter, username, password);
    }

    /**
     * The received app signature goes on with the username and password. The instance id is fetched
     * before any login call.
     */
    @Override
    public void onResult(String signature) {
        // onResult returns right after registering the listener, and the login itself happens
        // later in onComplete.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(FacebookTokenCompleteListener.create(presenter, username, password, signature));
    }
}
