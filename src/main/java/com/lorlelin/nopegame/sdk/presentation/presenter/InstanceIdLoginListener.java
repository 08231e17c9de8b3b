package com.lorlelin.nopegame.sdk.presentation.presenter;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

final class InstanceIdLoginListener implements OnCompleteListener {
    private final LoginPresenter2 presenter;
    private final String username;
    private final String password;
    private final String token;

    private InstanceIdLoginListener(final LoginPresenter2 presenter, final String username, final String password, final String token) {
        this.presenter = presenter;
        this.username = username;
        this.password = password;
        this.token = token;
    }

    public final static OnCompleteListener create(final LoginPresenter2 presenter, final String username, final String password, final String token) {
        return new InstanceIdLoginListener(presenter, username, password, token);
    }

    /**
     * Loading is shown at this step, and both the success and error consumers hide it, as does a
     * failed instance-id lookup. The third login argument is always null here.
     */
    @Override
    public void onComplete(Task task) {
        if (!task.isSuccessful()) {
            presenter.endWithError(task.getException());
            return;
        }
        presenter.view.showProgress();
        Disposable subscription = presenter.userService.login(this.username, this.password, null, this.token, ((InstanceIdResult) task.getResult()).getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(GameCenterSuccessConsumer.create(presenter),
                        GameCenterErrorConsumer.create(presenter));
        // Kept in the presenter's disposables so it is disposed with them.
        presenter.disposables.add(subscription);
    }
}
