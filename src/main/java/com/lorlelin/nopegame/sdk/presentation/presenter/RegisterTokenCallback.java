/*
 * Bridges registerAccount and onTokenForLogin in SignInPresenter. registerAccount gives it to
 * AppConfig.requestToken after validation, and the token result it receives decides whether
 * loginWithUsername runs or loading is hidden.
 */
package com.lorlelin.nopegame.sdk.presentation.presenter;

import com.lorlelin.nopegame.sdk.api.model.TokenResult;
import com.lorlelin.nopegame.sdk.presentation.inject.TokenResultCallback;

/**
 * Holds the user name and password until a token result arrives.
 */
final class RegisterTokenCallback implements TokenResultCallback {
    /**
     * Held as typed; the hashing happens later, in onUsernameInstanceId.
     */
    private final String password;
    private final SignInPresenter presenter;
    private final String userName;

    private RegisterTokenCallback(SignInPresenter presenter, String userName, String password) {
        this.presenter = presenter;
        this.userName = userName;

        this.password = password;
    }

    /**
     * One callback per registration attempt, since the credentials are final.
     */
    public static TokenResultCallback create(SignInPresenter presenter, String userName, String password) {
        return new RegisterTokenCallback(presenter, userName, password);
    }

    @Override
    public void onResult(TokenResult accessToken) {
        // The token is passed through unchecked, along with the credentials captured at creation.
        presenter.onTokenForLogin(userName, password, accessToken);
    }
}
