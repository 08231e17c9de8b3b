package com.lorlelin.nopegame.sdk.presentation.presenter;

import com.lorlelin.nopegame.sdk.model.UserDetails;

import io.reactivex.functions.Consumer;

/**
 * Raw Consumer for a page of user details.
 */
final class ItemsPageConsumer implements Consumer {
    private final StorePresenter presenter;

    private ItemsPageConsumer(StorePresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(StorePresenter presenter) {
        return new ItemsPageConsumer(presenter);
    }

    @Override
    public void accept(Object userProfile) {
        // Emitted values must be UserDetails, or the cast throws ClassCastException.
        presenter.onEmailLogin((UserDetails) userProfile);
    }
}
