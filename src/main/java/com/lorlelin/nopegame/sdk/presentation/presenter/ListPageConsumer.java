package com.lorlelin.nopegame.sdk.presentation.presenter;

import com.lorlelin.nopegame.sdk.model.UserDetails;

import io.reactivex.functions.Consumer;

/**
 * Raw Consumer for a page of user details.
 */
final class ListPageConsumer implements Consumer {
    private final StorePresenter presenter;

    private ListPageConsumer(StorePresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(StorePresenter presenter) {
        return new ListPageConsumer(presenter);
    }

    @Override
    public void accept(Object userProfile) {
        // Emitted values must be UserDetails, or the cast throws ClassCastException.
        presenter.onUsernameLogin((UserDetails) userProfile);
    }
}
