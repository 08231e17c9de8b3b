/*
 * Bridges a token request back to SignInPresenter.onTokenForAccountCheck. It carries the username,
 * account id, email and Facebook flag of the check that asked for the token. Each instance is
 * immutable after creation, so values changed on the presenter later do not alter what this
 * callback reports.
 */
package com.lorlelin.nopegame.sdk.presentation.presenter;

import com.lorlelin.nopegame.sdk.api.model.TokenResult;
import com.lorlelin.nopegame.sdk.presentation.inject.TokenResultCallback;

/**
 * Token callback that holds one account check's username, account id, email and Facebook flag
 * until a token arrives.
 */
final class AccountCheckTokenCallback implements TokenResultCallback {
    private final String username;
    private final SignInPresenter presenter;
    private final String accountId;
    private final String email;
    private final boolean fromFacebook;

    /**
     * Argument order matches create and the later call to onTokenForAccountCheck, with the
     * presenter first and the token added at the end.
     */
    private AccountCheckTokenCallback(SignInPresenter presenter, String username, String accountId, String email, boolean fromFacebook) {
        this.presenter = presenter;
        this.username = username;

        this.accountId = accountId;
        this.email = email;
        this.fromFacebook = fromFacebook;
    }

    /**
     * The only way to build one, since the constructor is private.
     */
    public static TokenResultCallback create(SignInPresenter presenter, String username, String accountId, String email, boolean fromFacebook) {
        return new AccountCheckTokenCallback(presenter, username, accountId, email, fromFacebook);
    }

    @Override
    public void onResult(TokenResult accessToken) {
        // Passes the token on unchecked, together with the values captured at creation.
        presenter.onTokenForAccountCheck(username, accountId, email, fromFacebook, accessToken);
    }
}
