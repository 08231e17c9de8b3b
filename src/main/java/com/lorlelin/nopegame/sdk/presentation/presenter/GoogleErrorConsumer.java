/*
 * Turns an error from SignInPresenter's Google login stream into a call to onGoogleError, which
 * hides progress and shows the message in a toast.
 */
package com.lorlelin.nopegame.sdk.presentation.presenter;

import io.reactivex.functions.Consumer;

/**
 * Raw Consumer that hands Google login errors to SignInPresenter.
 */
final class GoogleErrorConsumer implements Consumer {
    private final SignInPresenter presenter;

    private GoogleErrorConsumer(SignInPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Each call makes a new consumer for the given presenter.
     */
    public static Consumer create(SignInPresenter presenter) {
        return new GoogleErrorConsumer(presenter);
    }

    @Override
    public void accept(Object throwable) {
        // Anything other than a Throwable fails this cast with ClassCastException.
        presenter.onGoogleError((Throwable) throwable);
    }
}
