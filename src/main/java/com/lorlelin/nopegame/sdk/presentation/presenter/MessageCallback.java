package com.lorlelin.nopegame.sdk.presentation.presenter;

import com.lorlelin.nopegame.sdk.presentation.common.ResultCallback;

/**
 * Holds the user name and password for the time a string result is pending.
 */
final class MessageCallback implements ResultCallback {
    private final String password;
    private final StorePresenter presenter;
    private final String userName;

    private MessageCallback(StorePresenter presenter, String userName, String password) {
        this.presenter = presenter;
        this.userName = userName;

        this.password = password;
    }

    public static ResultCallback create(StorePresenter presenter, String userName, String password) {
        return new MessageCallback(presenter, userName, password);
    }

    @Override
    public void onResult(String s) {
        // Forwards the result together with the credentials captured when the callback was
        // created.
        presenter.onUsernameSignature(userName, password, s);
    }
}
