/*
 * Error handler for the login stream that pairs with GameCenterSuccessConsumer. An ApiException
 * with error status 201 shows a retry dialog using the message from the error body. Any other
 * throwable, including an ApiException with another status, shows its own message as an error.
 */
package com.lorlelin.nopegame.sdk.presentation.presenter;

import com.lorlelin.nopegame.sdk.network.retrofit.ApiException;

import io.reactivex.functions.Consumer;

final class GameCenterErrorConsumer implements Consumer {
    private final LoginConfirmPresenter presenter;

    private GameCenterErrorConsumer(final LoginConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    public final static Consumer create(final LoginConfirmPresenter presenter) {
        return new GameCenterErrorConsumer(presenter);
    }

    @Override
    public void accept(Object throwable) {
        ApiException e = null;
        if (throwable instanceof ApiException) {
            e = (ApiException) throwable;
            if (e.error.status == 201)
                presenter.view.showRetryDialog(e.error.getMessage());
            else presenter.view.showError(((Throwable) throwable).getMessage());
        } else presenter.view.showError(((Throwable) throwable).getMessage());
        // Runs after whichever branch was taken, so progress is hidden on every error.
        presenter.view.hideProgress();
    }
}
