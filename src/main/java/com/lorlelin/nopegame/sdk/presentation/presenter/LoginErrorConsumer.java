package com.lorlelin.nopegame.sdk.presentation.presenter;

import com.lorlelin.nopegame.sdk.network.retrofit.ApiException;

import io.reactivex.functions.Consumer;

/**
 * Keeps two caller values so an error with value 201 can reopen them in the account dialog. code
 * and message hold whatever was passed, which in this chain is the user name and password.
 */
final class LoginErrorConsumer implements Consumer {
    private final LoginPresenter2 presenter;
    private final String code;
    private final String message;

    private LoginErrorConsumer(final LoginPresenter2 presenter, final String code, final String message) {
        this.presenter = presenter;
        this.code = code;
        this.message = message;
    }

    public final static Consumer create(final LoginPresenter2 presenter, final String code, final String message) {
        return new LoginErrorConsumer(presenter, code, message);
    }

    @Override
    public void accept(Object throwable) {
        ApiException e = null;
        if (throwable instanceof ApiException) {
            e = (ApiException) throwable;
            if (e.error.status == 201)
                presenter.view.showConfirmDialog(e.error.getMessage(), code, message);
            else presenter.view.showError(((Throwable) throwable).getMessage());
        } else presenter.view.showError(((Throwable) throwable).getMessage());
        // Loading is hidden on every branch.
        presenter.view.hideProgress();
    }

}
