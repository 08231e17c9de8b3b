package com.lorlelin.nopegame.sdk.presentation.presenter;

import io.reactivex.functions.Consumer;

/**
 * Raw Consumer that hands emitted errors to StorePresenter.
 */
final class ShowErrorConsumer implements Consumer {
    private final StorePresenter presenter;

    private ShowErrorConsumer(StorePresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(StorePresenter presenter) {
        return new ShowErrorConsumer(presenter);
    }

    @Override
    public void accept(Object throwable) {
        // Any emitted value that is not a Throwable fails this cast with ClassCastException.
        presenter.onFacebookError((Throwable) throwable);
    }
}
