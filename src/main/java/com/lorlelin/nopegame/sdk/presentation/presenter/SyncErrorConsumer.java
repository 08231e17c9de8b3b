package com.lorlelin.nopegame.sdk.presentation.presenter;

import io.reactivex.functions.Consumer;

/**
 * Raw Consumer that hands sync errors to StorePresenter.
 */
final class SyncErrorConsumer implements Consumer {
    private final StorePresenter presenter;

    private SyncErrorConsumer(StorePresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(StorePresenter presenter) {
        return new SyncErrorConsumer(presenter);
    }

    @Override
    public void accept(Object throwable) {
        // Anything other than a Throwable fails this cast with ClassCastException.
        presenter.onUsernameError((Throwable) throwable);
    }
}
