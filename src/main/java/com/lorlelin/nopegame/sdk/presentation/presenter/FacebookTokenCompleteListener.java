package com.lorlelin.nopegame.sdk.presentation.presenter;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Step after the instance-id lookup in the user-name sign-in: logs in through tokenService with
 * the three carried values plus the instance-id token.
 */
final class FacebookTokenCompleteListener implements OnCompleteListener {
    private final LoginPresenter2 presenter;
    private final String token;
    private final String authToken;
    private final String secretToken;

    private FacebookTokenCompleteListener(final LoginPresenter2 presenter,
                                          final String token, final String authToken, final String secretToken) {
        this.presenter = presenter;
        this.token = token;
        this.authToken = authToken;
        this.secretToken = secretToken;
    }

    public final static OnCompleteListener create(final LoginPresenter2 presenter,
                                                 final String token, final String authToken, final String secretToken) {
        return new FacebookTokenCompleteListener(presenter, token, authToken, secretToken);
    }

    @Override
    public void onComplete(Task task) {
        if (!task.isSuccessful()) {
            this.presenter.endWithError(task.getException());
            return;
        }
        // The error consumer keeps token and authToken so a 201 response can show them again.
        Disposable subscription = presenter.tokenService.loginWithToken(this.token, this.authToken, this.secretToken, ((InstanceIdResult) task.getResult()).getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FacebookSuccessConsumer.create(this.presenter),
                        LoginErrorConsumer.create(this.presenter, this.token, this.authToken));
        this.presenter.disposables.add(subscription);
    }
}
