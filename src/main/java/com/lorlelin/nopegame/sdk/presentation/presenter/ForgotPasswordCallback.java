/*
 * Continues a password-reset request once an access token has been requested. Without a usable
 * token it only hides the progress indicator; otherwise it calls the reset repository with the
 * email and user name it was created with and hands the outcome to the success and error
 * consumers.
 */
package com.lorlelin.nopegame.sdk.presentation.presenter;

import android.text.TextUtils;

import com.lorlelin.nopegame.sdk.api.model.TokenResult;
import com.lorlelin.nopegame.sdk.presentation.inject.TokenResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

final class ForgotPasswordCallback implements TokenResultCallback {
    private final ForgotPasswordPresenter presenter;
    private final String email;
    private final String userName;

    private ForgotPasswordCallback(ForgotPasswordPresenter presenter, String email, String userName) {
        this.presenter = presenter;
        this.email = email;
        this.userName = userName;
    }

    public static TokenResultCallback create(ForgotPasswordPresenter presenter, String email, String userName) {
        return new ForgotPasswordCallback(presenter, email, userName);
    }

    @Override
    public void onResult(TokenResult result) {
        // A null result and an empty token take the same path, and no error message is shown in
        // either case.
        if (result == null || TextUtils.isEmpty(result.getAccessToken())) {
            presenter.view.hideProgress();
        } else {
            // The request runs on the io scheduler and its result arrives on the Android main
            // thread, so the consumers can update the view directly.
            Disposable disposable = presenter.accountService.requestPasswordReset(email, userName)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ForgotPasswordSuccessConsumer.create(presenter), ForgotPasswordErrorConsumer.create(presenter));
            // The subscription is kept in the presenter's shared disposables collection rather
            // than dropped.
            presenter.disposables.add(disposable);
        }
    }
}
