/*
 * Handles errors from a username-and-password login stream by choosing between a confirm dialog
 * and a plain error. FacebookTokenCompleteListener pairs it with FacebookSuccessConsumer.
 */
package com.lorlelin.nopegame.sdk.presentation.presenter;

import com.lorlelin.nopegame.sdk.network.retrofit.ApiException;

import io.reactivex.functions.Consumer;

/**
 * Keeps the user name and password so an error with status 201 can reopen them in the account
 * dialog.
 */
final class LoginErrorConsumer implements Consumer {
    private final LoginConfirmPresenter presenter;
    private final String username;
    private final String password;

    private LoginErrorConsumer(final LoginConfirmPresenter presenter, final String username, final String password) {
        this.presenter = presenter;
        this.username = username;
        this.password = password;
    }

    public final static Consumer create(final LoginConfirmPresenter presenter, final String username, final String password) {
        return new LoginErrorConsumer(presenter, username, password);
    }

    @Override
    public void accept(Object throwable) {
        ApiException e = null;
        if (throwable instanceof ApiException) {
            e = (ApiException) throwable;
            // For example, an ApiException with status 201 reopens the dialog with the error
            // body's message and the kept credentials. Status 400, or a plain RuntimeException,
            // shows the throwable's own message instead.
            if (e.error.status == 201)
                presenter.view.showConfirmDialog(e.error.getMessage(), username, password);
            else presenter.view.showError(((Throwable) throwable).getMessage());
        } else presenter.view.showError(((Throwable) throwable).getMessage());
        // Progress is hidden after the dialog or error is shown, on every path.
        presenter.view.hideProgress();
    }

}
