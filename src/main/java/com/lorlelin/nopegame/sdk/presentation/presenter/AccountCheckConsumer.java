/*
 * Subscribes an account-check response stream to SignInPresenter.onAccountChecked. The raw
 * Consumer type lets it be passed where any Consumer is expected, at the cost of a runtime cast.
 * create is the only way to build one, and its three captured values never change after that.
 */
package com.lorlelin.nopegame.sdk.presentation.presenter;

import com.lorlelin.nopegame.sdk.api.model.ApiResponse;

import io.reactivex.functions.Consumer;

/**
 * Captures fromFacebook, accountId and email at creation, so a response is paired with the request
 * that produced it rather than with later state.
 */
final class AccountCheckConsumer implements Consumer {
    /**
     * Strong reference: the presenter stays reachable while a subscription holds this consumer.
     */
    private final SignInPresenter presenter;

    private final String accountId;

    private final boolean fromFacebook;

    private final String email;

    private AccountCheckConsumer(SignInPresenter presenter, boolean fromFacebook, String accountId, String email) {
        this.presenter = presenter;
        this.fromFacebook = fromFacebook;

        this.accountId = accountId;
        this.email = email;
    }

    public static Consumer create(SignInPresenter presenter, boolean fromFacebook, String accountId, String email) {
        return new AccountCheckConsumer(presenter, fromFacebook, accountId, email);
    }

    @Override
    public void accept(Object o) {
        // The emitted value must be an ApiResponse, or the cast throws ClassCastException.
        presenter.onAccountChecked(fromFacebook, accountId, email, (ApiResponse) o);
    }
}
