/*
 * Generic login error handler that hides progress, then shows the throwable's message in the error
 * view rather than as a toast, unlike LoginErrorHandler.
 */
package com.lorlelin.nopegame.sdk.presentation.presenter;

import io.reactivex.functions.Consumer;

final class LoginFailureConsumer implements Consumer {
    private final LoginConfirmPresenter presenter;

    private LoginFailureConsumer(final LoginConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    public final static Consumer create(final LoginConfirmPresenter presenter) {
        return new LoginFailureConsumer(presenter);
    }

    @Override
    public void accept(Object e) {
        presenter.view.hideProgress();
        presenter.view.showError(((Throwable) e).getMessage());
    }
}
