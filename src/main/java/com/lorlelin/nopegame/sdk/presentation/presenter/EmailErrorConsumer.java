/*
 * Sends a stream's error to SignInPresenter.onEmailError together with the account id and email
 * captured at creation. The handler thus sees the values of the request that failed even if newer
 * ones exist. Built only through create, it keeps the presenter strongly referenced.
 */
package com.lorlelin.nopegame.sdk.presentation.presenter;

import io.reactivex.functions.Consumer;

/**
 * Error consumer that also carries the account id and email, so the handler can offer them again.
 */
final class EmailErrorConsumer implements Consumer {
    private final String accountId;
    private final SignInPresenter presenter;
    private final String email;

    private EmailErrorConsumer(SignInPresenter presenter, String accountId, String email) {
        this.presenter = presenter;
        this.accountId = accountId;

        this.email = email;
    }

    public static Consumer create(SignInPresenter presenter, String accountId, String email) {
        return new EmailErrorConsumer(presenter, accountId, email);
    }

    @Override
    public void accept(Object throwable) {
        // A non-Throwable value fails this cast.
        presenter.onEmailError(accountId, email, (Throwable) throwable);
    }
}
