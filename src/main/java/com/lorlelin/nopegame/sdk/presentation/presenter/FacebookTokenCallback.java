package com.lorlelin.nopegame.sdk.presentation.presenter;

import com.google.firebase.iid.FirebaseInstanceId;
import com.lorlelin.nopegame.sdk.presentation.common.ResultCallback;

final class FacebookTokenCallback implements ResultCallback {
    private final LoginPresenter2 presenter;
    private final String username;
    private final String password;

    private FacebookTokenCallback(final LoginPresenter2 presenter,
                                 final String username, final String password) {
        this.presenter = presenter;
        this.username = username;
        this.password = password;
    }

    public final static ResultCallback create(final LoginPresenter2 presenter,
                                              final String username, final String password) {
        return new FacebookTokenCallback(presenter, username, password);
    }

    /**
     * The next step, InstanceIdCompleteListener2, logs in through accountService with the carried
     * values, this token and the instance id.
     */
    @Override
    public void onResult(String token) {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(InstanceIdCompleteListener2.create(presenter, username, password, token));
    }
}
