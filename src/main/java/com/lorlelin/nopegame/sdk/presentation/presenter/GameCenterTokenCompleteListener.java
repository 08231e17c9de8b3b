/*
 * Finishes the game-center login for LoginConfirmPresenter once the instance-id task completes.
 * The user name, password and signature captured at creation are sent with the instance token
 * through gameCenterApi.login. Work runs on the io scheduler and results arrive on the main
 * thread. Success goes to GameCenterSuccessConsumer and failure to GameCenterErrorConsumer. The
 * subscription joins the presenter's disposables, which it shares with the other listeners and
 * consumers.
 */
package com.lorlelin.nopegame.sdk.presentation.presenter;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

final class GameCenterTokenCompleteListener implements OnCompleteListener {
    private final LoginConfirmPresenter presenter;
    private final String username;
    private final String password;
    private final String signature;

    private GameCenterTokenCompleteListener(final LoginConfirmPresenter presenter, final String username, final String password, final String signature) {
        this.presenter = presenter;
        this.username = username;
        this.password = password;
        this.signature = signature;
    }

    /**
     * Returns the raw listener type; the presenter and credentials stay fixed for this one task.
     */
    public final static OnCompleteListener create(final LoginConfirmPresenter presenter, final String username, final String password, final String signature) {
        return new GameCenterTokenCompleteListener(presenter, username, password, signature);
    }

    /**
     * Loading is shown at this step, and both the success and error consumers hide it, as does a
     * failed instance-id lookup. The third login argument is always null here.
     */
    @Override
    public void onComplete(Task task) {
        // A failed lookup ends here through endWithError, so no progress is shown and no login
        // request is made.
        if (!task.isSuccessful()) {
            presenter.endWithError(task.getException());
            return;
        }
        presenter.view.showProgress();
        Disposable subscription = presenter.gameCenterApi.login(this.username, this.password, null, this.signature, ((InstanceIdResult) task.getResult()).getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(GameCenterSuccessConsumer.create(presenter),
                        GameCenterErrorConsumer.create(presenter));
        // Kept in the presenter's disposables so it is disposed with them.
        presenter.disposables.add(subscription);
    }
}
