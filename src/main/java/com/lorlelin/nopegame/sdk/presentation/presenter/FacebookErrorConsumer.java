/*
 * Routes a stream's error to SignInPresenter.onFacebookError. The raw Consumer type makes accept
 * take Object and cast; only create builds one, and the presenter stays reachable while the
 * consumer does.
 */
package com.lorlelin.nopegame.sdk.presentation.presenter;

import io.reactivex.functions.Consumer;

/**
 * Raw Consumer that hands Facebook login errors to SignInPresenter.
 */
final class FacebookErrorConsumer implements Consumer {
    private final SignInPresenter presenter;

    private FacebookErrorConsumer(SignInPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(SignInPresenter presenter) {
        return new FacebookErrorConsumer(presenter);
    }

    @Override
    public void accept(Object throwable) {
        // Any emitted value that is not a Throwable fails this cast with ClassCastException.
        presenter.onFacebookError((Throwable) throwable);
    }
}
