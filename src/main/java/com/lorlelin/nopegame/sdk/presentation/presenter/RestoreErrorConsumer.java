package com.lorlelin.nopegame.sdk.presentation.presenter;

import io.reactivex.functions.Consumer;

/**
 * Raw Consumer that hands restore errors to StorePresenter.
 */
final class RestoreErrorConsumer implements Consumer {
    private final StorePresenter presenter;

    private RestoreErrorConsumer(StorePresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(StorePresenter presenter) {
        return new RestoreErrorConsumer(presenter);
    }

    @Override
    public void accept(Object throwable) {
        // Anything other than a Throwable fails this cast with ClassCastException.
        presenter.onAccountCheckError((Throwable) throwable);
    }
}
