/*
 * Last step of the LoginConfirmPresenter Google login, run when the Firebase instance-id task
 * completes. A failed task goes to endWithError. A successful one supplies the instance token,
 * which is sent with the carried user name, password and signature to
 * googleApi.loginWithFirebaseToken. Unlike the game-center listener, it does not call showProgress
 * itself.
 */
package com.lorlelin.nopegame.sdk.presentation.presenter;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

final class GoogleTokenCompleteListener implements OnCompleteListener {
    private final LoginConfirmPresenter presenter;
    private final String username;
    private final String password;
    private final String signature;

    private GoogleTokenCompleteListener(final LoginConfirmPresenter presenter, final String username, final String password, final String signature) {
        this.presenter = presenter;
        this.username = username;
        this.password = password;
        this.signature = signature;
    }

    public final static OnCompleteListener create(final LoginConfirmPresenter presenter, final String username, final String password, final String signature) {
        return new GoogleTokenCompleteListener(presenter, username, password, signature);
    }

    @Override
    public void onComplete(Task task) {
        // getResult is read only after this check, so the cast to InstanceIdResult never runs on a
        // failed task.
        if (!task.isSuccessful()) {
            presenter.endWithError(task.getException());
            return;
        }
        // Work runs on io and results arrive on the main thread; success is tracked as "gg" and
        // failure hides loading and shows the message.
        Disposable subscription = presenter.googleApi.loginWithFirebaseToken(this.username, this.password, this.signature, ((InstanceIdResult) task.getResult()).getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(GoogleSuccessConsumer.create(presenter),
                        LoginFailureConsumer.create(presenter));
        // Stored with the presenter's other subscriptions in the shared disposables.
        presenter.disposables.add(subscription);
    }
}
