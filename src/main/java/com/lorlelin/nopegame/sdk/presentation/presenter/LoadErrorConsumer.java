package com.lorlelin.nopegame.sdk.presentation.presenter;

import io.reactivex.functions.Consumer;

/**
 * Raw Consumer that hands load errors to StorePresenter.
 */
final class LoadErrorConsumer implements Consumer {
    private final StorePresenter presenter;

    private LoadErrorConsumer(StorePresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(StorePresenter presenter) {
        return new LoadErrorConsumer(presenter);
    }

    @Override
    public void accept(Object throwable) {
        // Anything other than a Throwable fails this cast with ClassCastException.
        presenter.onGoogleError((Throwable) throwable);
    }
}
