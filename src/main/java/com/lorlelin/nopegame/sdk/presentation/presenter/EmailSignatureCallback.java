/*
 * Passes a signature string delivered through ResultCallback, with the account id and email
 * captured at creation, to SignInPresenter.onEmailSignature. The captured values are final, so a
 * later login cannot overwrite them; create is the only way to build one.
 */
package com.lorlelin.nopegame.sdk.presentation.presenter;

import com.lorlelin.nopegame.sdk.presentation.common.ResultCallback;

/**
 * Holds the Facebook account id and email until the app signature arrives.
 */
final class EmailSignatureCallback implements ResultCallback {
    private final String accountId;
    private final SignInPresenter presenter;
    private final String email;

    private EmailSignatureCallback(SignInPresenter presenter, String accountId, String email) {
        this.presenter = presenter;
        this.accountId = accountId;

        this.email = email;
    }

    public static ResultCallback create(SignInPresenter presenter, String accountId, String email) {
        return new EmailSignatureCallback(presenter, accountId, email);
    }

    @Override
    public void onResult(String signature) {
        // Forwards the account id, email and signature.
        presenter.onEmailSignature(accountId, email, signature);
    }
}
