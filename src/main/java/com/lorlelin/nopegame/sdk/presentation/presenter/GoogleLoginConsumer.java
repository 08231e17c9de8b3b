/*
 * Passes a successful Google login result from the SignInPresenter stream to onGoogleLogin, which
 * tracks the login as "gg", finishes the host activity and hides progress.
 */
package com.lorlelin.nopegame.sdk.presentation.presenter;

import com.lorlelin.nopegame.sdk.model.UserDetails;

import io.reactivex.functions.Consumer;

/**
 * Raw Consumer for a successful load result.
 */
final class GoogleLoginConsumer implements Consumer {
    private final SignInPresenter presenter;

    private GoogleLoginConsumer(SignInPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Built in onGoogleInstanceId alongside GoogleErrorConsumer.
     */
    public static Consumer create(SignInPresenter presenter) {
        return new GoogleLoginConsumer(presenter);
    }

    @Override
    public void accept(Object userProfileResult) {
        // Emitted values must be UserDetails. Any other type fails the cast with
        // ClassCastException.
        presenter.onGoogleLogin((UserDetails) userProfileResult);
    }
}
