/*
 * Forwards the success value of a password-reset request to
 * ForgotPasswordPresenter.handleResetMessage, which reads it as a string message and updates the
 * view.
 */
package com.lorlelin.nopegame.sdk.presentation.presenter;

import io.reactivex.functions.Consumer;

final class ForgotPasswordSuccessConsumer implements Consumer<Object> {
    private final ForgotPasswordPresenter presenter;

    private ForgotPasswordSuccessConsumer(ForgotPasswordPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer<Object> create(ForgotPasswordPresenter presenter) {
        return new ForgotPasswordSuccessConsumer(presenter);
    }

    @Override
    public void accept(Object o) {
        ForgotPasswordPresenter.handleResetMessage(presenter, o);
    }
}
