/*
 * Error handler for the device check in LoginWithTokenCallback. It hides progress and shows the
 * throwable's message as a toast, with no status checks.
 */
package com.lorlelin.nopegame.sdk.presentation.presenter;

import io.reactivex.functions.Consumer;

final class LoginErrorHandler implements Consumer {
    private final LoginConfirmPresenter presenter;

    private LoginErrorHandler(final LoginConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    public final static Consumer create(final LoginConfirmPresenter presenter) {
        return new LoginErrorHandler(presenter);
    }

    @Override
    public void accept(Object throwable) {
        presenter.view.hideProgress();
        // The cast holds because RxJava passes only Throwables to an error consumer.
        presenter.view.showToast(((Throwable) throwable).getMessage());
    }
}
