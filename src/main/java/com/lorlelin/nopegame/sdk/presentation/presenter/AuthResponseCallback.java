/*
 * Turns a token lookup result into either the end of the sign-in or a username-and-password login
 * on the presenter. The factory captures the credentials at creation, so they are still at hand
 * when the result arrives later.
 */
package com.lorlelin.nopegame.sdk.presentation.presenter;

import android.text.TextUtils;

import com.lorlelin.nopegame.sdk.api.model.TokenResult;
import com.lorlelin.nopegame.sdk.presentation.inject.TokenResultCallback;

final class AuthResponseCallback implements TokenResultCallback {
    private final LoginConfirmPresenter presenter;
    private final String username;
    private final String password;

    /**
     * Private, so instances come only from create, which hands them out as the TokenResultCallback
     * interface type.
     */
    private AuthResponseCallback(final LoginConfirmPresenter presenter,
                                 final String username, final String password) {
        this.presenter = presenter;
        this.username = username;
        this.password = password;
    }

    public final static TokenResultCallback create(final LoginConfirmPresenter presenter,
                                               final String username, final String password) {
        return new AuthResponseCallback(presenter, username, password);
    }

    /**
     * A null result or an empty access token ends the flow with loading hidden. Otherwise the
     * saved credentials go through loginWithUsername.
     */
    @Override
    public void onResult(TokenResult tr) {
        // TextUtils.isEmpty is true for both a null and a zero-length token, so one check covers a
        // result that exists but carries no usable token.
        if (tr == null || TextUtils.isEmpty(tr.getAccessToken())) {
            presenter.view.hideProgress();
        } else {
            presenter.loginWithUsername(username, password);
        }
    }
}
