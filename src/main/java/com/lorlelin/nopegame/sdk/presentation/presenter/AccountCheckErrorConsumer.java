/*
 * Routes a stream's error to SignInPresenter.onAccountCheckError. Being a raw Consumer, it accepts
 * Object and casts; create is the only way to build one, and it keeps the presenter strongly
 * referenced.
 */
package com.lorlelin.nopegame.sdk.presentation.presenter;

import io.reactivex.functions.Consumer;

/**
 * Raw Consumer that hands account check errors to SignInPresenter.
 */
final class AccountCheckErrorConsumer implements Consumer {
    private final SignInPresenter presenter;

    private AccountCheckErrorConsumer(SignInPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(SignInPresenter presenter) {
        return new AccountCheckErrorConsumer(presenter);
    }

    @Override
    public void accept(Object throwable) {
        // Anything other than a Throwable fails this cast with ClassCastException.
        presenter.onAccountCheckError((Throwable) throwable);
    }
}
