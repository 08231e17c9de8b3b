package com.lorlelin.nopegame.sdk.presentation.presenter;

import com.google.firebase.iid.FirebaseInstanceId;
import com.lorlelin.nopegame.sdk.presentation.common.ResultCallback;

final class GameCenterTokenCallback implements ResultCallback {
    private final LoginPresenter2 presenter;
    private final String username;
    private final String password;

    private GameCenterTokenCallback(final LoginPresenter2 presenter,
                                   final String username, final String password) {
        this.presenter = presenter;
        this.username = username;
        this.password = password;
    }

    public final static ResultCallback create(final LoginPresenter2 presenter,
                                              final String username, final String password) {
        return new GameCenterTokenCallback(presenter, username, password);
    }

    /**
     * Waits for the Firebase instance id, then InstanceIdLoginListener logs in with the user name,
     * password, this token and that id.
     */
    @Override
    public void onResult(String token) {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(InstanceIdLoginListener.create(presenter, username, password, token));
    }
}
