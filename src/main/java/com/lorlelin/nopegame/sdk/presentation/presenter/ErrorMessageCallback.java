package com.lorlelin.nopegame.sdk.presentation.presenter;

import com.lorlelin.nopegame.sdk.presentation.common.ResultCallback;

/**
 * Holds the user name and password until a message arrives, then forwards all three to
 * StorePresenter.
 */
final class ErrorMessageCallback implements ResultCallback {
    private final String password;
    private final StorePresenter presenter;
    private final String userName;

    private ErrorMessageCallback(StorePresenter presenter, String userName, String password) {
        this.presenter = presenter;
        this.userName = userName;

        this.password = password;
    }

    public static ResultCallback create(StorePresenter presenter, String userName, String password) {
        return new ErrorMessageCallback(presenter, userName, password);
    }

    @Override
    public void onResult(String errorMessage) {
        // Argument order is userName, password, errorMessage. The order of the constructor differs
        // only in where presenter goes.
        presenter.onGoogleSignature(userName, password, errorMessage);
    }
}
