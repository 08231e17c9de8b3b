/*
 * Forwards each value it accepts, cast to Throwable, to SignInPresenter.onUsernameError. create is
 * the only way to build one, and each instance is bound to a single presenter.
 */
package com.lorlelin.nopegame.sdk.presentation.presenter;

import io.reactivex.functions.Consumer;

/**
 * Raw Consumer that hands user name login errors to SignInPresenter.
 */
final class UsernameErrorConsumer implements Consumer {
    private final SignInPresenter presenter;

    private UsernameErrorConsumer(SignInPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Each call returns a separate consumer.
     */
    public static Consumer create(SignInPresenter presenter) {
        return new UsernameErrorConsumer(presenter);
    }

    @Override
    public void accept(Object throwable) {
        // Anything other than a Throwable fails this cast with ClassCastException.
        presenter.onUsernameError((Throwable) throwable);
    }
}
