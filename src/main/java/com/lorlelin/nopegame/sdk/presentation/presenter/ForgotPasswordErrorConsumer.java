/*
 * Reports a failed password-reset request by showing the throwable's message as an error on the
 * presenter's view and then hiding the progress indicator.
 */
package com.lorlelin.nopegame.sdk.presentation.presenter;

import io.reactivex.functions.Consumer;

final class ForgotPasswordErrorConsumer implements Consumer<Throwable> {
    private final ForgotPasswordPresenter presenter;

    private ForgotPasswordErrorConsumer(ForgotPasswordPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer<Throwable> create(ForgotPasswordPresenter presenter) {
        return new ForgotPasswordErrorConsumer(presenter);
    }

    @Override
    public void accept(Throwable t) {
        // The message is passed on as is, even when the throwable carries none and it is null.
        presenter.view.showError(t.getMessage());
        presenter.view.hideProgress();
    }
}
