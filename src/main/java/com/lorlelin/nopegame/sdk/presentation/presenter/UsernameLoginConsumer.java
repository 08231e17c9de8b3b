/*
 * Forwards each accepted value, cast to UserDetails, to SignInPresenter.onUsernameLogin. create
 * builds a consumer bound to one presenter.
 */
package com.lorlelin.nopegame.sdk.presentation.presenter;

import com.lorlelin.nopegame.sdk.model.UserDetails;

import io.reactivex.functions.Consumer;

/**
 * Raw Consumer for a page of user details.
 */
final class UsernameLoginConsumer implements Consumer {
    private final SignInPresenter presenter;

    private UsernameLoginConsumer(SignInPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Each call returns a separate instance.
     */
    public static Consumer create(SignInPresenter presenter) {
        return new UsernameLoginConsumer(presenter);
    }

    @Override
    public void accept(Object userProfile) {
        // Emitted values must be UserDetails, or the cast throws ClassCastException.
        presenter.onUsernameLogin((UserDetails) userProfile);
    }
}
