package com.lorlelin.nopegame.sdk.presentation.presenter;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

final class InstanceIdCompleteListener2 implements OnCompleteListener {
    private final LoginPresenter2 presenter;
    private final String username;
    private final String password;
    private final String token;

    private InstanceIdCompleteListener2(final LoginPresenter2 presenter, final String username, final String password, final String token) {
        this.presenter = presenter;
        this.username = username;
        this.password = password;
        this.token = token;
    }

    public final static OnCompleteListener create(final LoginPresenter2 presenter, final String username, final String password, final String token) {
        return new InstanceIdCompleteListener2(presenter, username, password, token);
    }

    @Override
    public void onComplete(Task task) {
        if (!task.isSuccessful()) {
            presenter.endWithError(task.getException());
            return;
        }
        // Work runs on io and results arrive on the main thread; success is tracked as "gg" and
        // failure hides loading and shows the message.
        Disposable subscription = presenter.accountService.loginWithFirebaseToken(this.username, this.password, this.token, ((InstanceIdResult) task.getResult()).getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(GameCenterLoginConsumer.create(presenter),
                        LoginFailureConsumer.create(presenter));
        presenter.disposables.add(subscription);
    }
}
