package com.lorlelin.nopegame.sdk.presentation.presenter;

import com.lorlelin.nopegame.sdk.api.model.UserProfile;

import io.reactivex.functions.Consumer;

/**
 * Unlike the other profile consumers, this one expects api.model.UserProfile, not
 * model.UserDetails.
 */
final class PurchaseCheckConsumer implements Consumer {
    private final StorePresenter presenter;

    private PurchaseCheckConsumer(StorePresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(StorePresenter presenter) {
        return new PurchaseCheckConsumer(presenter);
    }

    @Override
    public void accept(Object userProfile) {
        // Any other emitted type fails this cast with ClassCastException.
        presenter.onFacebookAccount((UserProfile) userProfile);
    }
}
