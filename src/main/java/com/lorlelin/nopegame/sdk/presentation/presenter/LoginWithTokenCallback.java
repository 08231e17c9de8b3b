/*
 * Runs a device check once a token result arrives, then sends the response to
 * LoginResponseConsumer and failures to LoginErrorHandler. The username, token, token secret and
 * flag are fixed at creation and passed along when the result comes in.
 */
package com.lorlelin.nopegame.sdk.presentation.presenter;

import com.lorlelin.nopegame.sdk.api.model.TokenResult;
import com.lorlelin.nopegame.sdk.presentation.inject.TokenResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

final class LoginWithTokenCallback implements TokenResultCallback {
    private final LoginConfirmPresenter presenter;
    private final String username;
    private final String token;
    private final String tokenSecret;
    /**
     * Forwarded to LoginResponseConsumer, where it picks the confirm or retry dialog for code 134.
     */
    private final boolean isPlayedFeature;

    private LoginWithTokenCallback(final LoginConfirmPresenter presenter,
                                   final String username, final String token, final String tokenSecret, final boolean isPlayedFeature) {
        this.presenter = presenter;
        this.username = username;
        this.token = token;
        this.tokenSecret = tokenSecret;
        this.isPlayedFeature = isPlayedFeature;
    }

    public final static TokenResultCallback create(final LoginConfirmPresenter presenter,
                                              final String username, final String token, final String tokenSecret, final boolean isPlayedFeature) {
        return new LoginWithTokenCallback(presenter, username, token, tokenSecret, isPlayedFeature);
    }

    @Override
    public void onResult(TokenResult tr) {
        // The check runs on the io scheduler and its outcome is delivered on the Android main
        // thread, since both consumers touch the view.
        Disposable subscription = this.presenter.accountApi
                .checkDevice(this.username, this.token, this.tokenSecret)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LoginResponseConsumer.create(this.presenter, this.isPlayedFeature, this.token, this.tokenSecret),
                        LoginErrorHandler.create(this.presenter));
        // Kept in the presenter's disposables alongside the other login requests.
        this.presenter.disposables.add(subscription);
    }
}
