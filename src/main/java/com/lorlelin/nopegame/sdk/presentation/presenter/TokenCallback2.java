package com.lorlelin.nopegame.sdk.presentation.presenter;

import com.google.firebase.iid.FirebaseInstanceId;
import com.lorlelin.nopegame.sdk.presentation.common.ResultCallback;

final class TokenCallback2 implements ResultCallback {
    private final LoginPresenter2 presenter;
    private final String username;
    private final String password;

    private TokenCallback2(final LoginPresenter2 presenter,
                          final String username, final String password) {
        this.presenter = presenter;
        this.username = username;
        this.password = password;
    }

    public final static ResultCallback create(final LoginPresenter2 presenter,
                                             final String username, final String password) {
        return new TokenCallback2(presenter, username, password);
    }

    /**
     * The received token becomes the next step's secretToken, while username and password fill its
     * token and authToken slots. The instance id is fetched before any login call.
     */
    @Override
    public void onResult(String token) {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(FacebookTokenCompleteListener.create(presenter, username, password, token));
    }
}
