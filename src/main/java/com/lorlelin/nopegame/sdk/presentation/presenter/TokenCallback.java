package com.lorlelin.nopegame.sdk.presentation.presenter;

import com.google.firebase.iid.FirebaseInstanceId;
import com.lorlelin.nopegame.sdk.presentation.common.ResultCallback;

/**
 * Receives the instance id token, then asks Firebase for its token before sign-up can be sent.
 */
final class TokenCallback implements ResultCallback {
    private final SignUpPresenter presenter;
    private final String userName;
    private final String password;

    private TokenCallback(SignUpPresenter presenter, String name, String password) {
        this.presenter = presenter;
        this.userName = name;
        this.password = password;
    }

    /**
     * The name and password are kept so they reach InstanceIdCompleteListener unchanged.
     */
    public static ResultCallback create(SignUpPresenter presenter, String name, String password) {
        return new TokenCallback(presenter, name, password);
    }

    @Override
    public void onResult(String token) {
        // the sign-up request also needs the Firebase instance token
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(InstanceIdCompleteListener.create(presenter, userName, password, token));
    }
}
