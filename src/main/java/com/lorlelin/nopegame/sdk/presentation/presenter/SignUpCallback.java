/*
 * Resumes sign-up after AppConfig has been asked for a token. With a usable access token it calls
 * SignUpPresenter.fetchToken with the user name and both passwords captured at creation.
 */
package com.lorlelin.nopegame.sdk.presentation.presenter;

import android.text.TextUtils;

import com.lorlelin.nopegame.sdk.api.model.TokenResult;
import com.lorlelin.nopegame.sdk.presentation.inject.TokenResultCallback;

final class SignUpCallback implements TokenResultCallback {
    private final SignUpPresenter presenter;
    private final String userName;
    private final String password;
    private final String confirmPassword;

    private SignUpCallback(SignUpPresenter presenter, String userName, String password, String confirmPassword) {
        this.presenter = presenter;
        this.userName = userName;
        this.password = password;
        this.confirmPassword = confirmPassword;
    }

    public static TokenResultCallback create(SignUpPresenter presenter, String userName, String password, String confirmPassword) {
        return new SignUpCallback(presenter, userName, password, confirmPassword);
    }

    @Override
    public void onResult(TokenResult result) {
        // A null result or an empty token ends the flow and hides loading.
        if (result == null || TextUtils.isEmpty(result.getAccessToken())) {
            presenter.view.hideProgress();
        } else {
            // fetchToken calls showProgress again before requesting the app signature, and
            // progress is not hidden between the two steps.
            presenter.fetchToken(userName, password, confirmPassword);
        }
    }
}
