package com.lorlelin.nopegame.sdk.presentation.presenter;

import com.lorlelin.nopegame.sdk.presentation.common.ResultCallback;

/**
 * Holds an email rather than a user name, plus the password, until a string result arrives.
 */
final class ToastCallback implements ResultCallback {
    private final String email;
    private final StorePresenter presenter;
    private final String password;

    private ToastCallback(StorePresenter presenter, String email, String password) {
        this.presenter = presenter;
        this.email = email;

        this.password = password;
    }

    public static ResultCallback create(StorePresenter presenter, String email, String password) {
        return new ToastCallback(presenter, email, password);
    }

    @Override
    public void onResult(String s) {
        // Forwards the email, password and result string.
        presenter.onEmailSignature(email, password, s);
    }
}
