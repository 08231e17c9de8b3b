/*
 * Completes the chain started by FacebookTokenCallback. A failed instance-id task goes to
 * endWithError, and a successful one starts facebookApi.loginWithToken. The request runs on the io
 * scheduler and reports on the Android main thread to FacebookSuccessConsumer or
 * LoginErrorConsumer. Its Disposable joins the presenter's shared disposables.
 */
package com.lorlelin.nopegame.sdk.presentation.presenter;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Step after the instance-id lookup in the email sign-in: logs in through facebookApi with the
 * three carried values plus the instance-id token.
 */
final class FacebookTokenCompleteListener implements OnCompleteListener {
    private final LoginConfirmPresenter presenter;
    private final String username;
    private final String password;
    private final String signature;

    private FacebookTokenCompleteListener(final LoginConfirmPresenter presenter,
                                          final String username, final String password, final String signature) {
        this.presenter = presenter;
        this.username = username;
        this.password = password;
        this.signature = signature;
    }

    public final static OnCompleteListener create(final LoginConfirmPresenter presenter,
                                                 final String username, final String password, final String signature) {
        return new FacebookTokenCompleteListener(presenter, username, password, signature);
    }

    @Override
    public void onComplete(Task task) {
        // Returning here keeps getResult and the network call from running when the lookup failed;
        // the task's exception goes to the presenter instead.
        if (!task.isSuccessful()) {
            this.presenter.endWithError(task.getException());
            return;
        }
        // The error consumer keeps username and password so a 201 response can show them again.
        Disposable subscription = presenter.facebookApi.loginWithToken(this.username, this.password, this.signature, ((InstanceIdResult) task.getResult()).getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FacebookSuccessConsumer.create(this.presenter),
                        LoginErrorConsumer.create(this.presenter, this.username, this.password));
        // Stored in the presenter's shared disposables, so the request's lifetime is tied to that
        // container rather than to this short-lived listener.
        this.presenter.disposables.add(subscription);
    }
}
