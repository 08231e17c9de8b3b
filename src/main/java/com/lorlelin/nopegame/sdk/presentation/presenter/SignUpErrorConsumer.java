/*
 * Handles a failed sign-up step by showing the throwable's message as an error and then hiding the
 * progress indicator, in that order.
 */
package com.lorlelin.nopegame.sdk.presentation.presenter;

import io.reactivex.functions.Consumer;

final class SignUpErrorConsumer implements Consumer<Throwable> {
    private final SignUpPresenter presenter;

    private SignUpErrorConsumer(SignUpPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer<Throwable> create(SignUpPresenter presenter) {
        return new SignUpErrorConsumer(presenter);
    }

    @Override
    public void accept(Throwable t) {
        presenter.view.showError(t.getMessage());
        presenter.view.hideProgress();
    }
}
