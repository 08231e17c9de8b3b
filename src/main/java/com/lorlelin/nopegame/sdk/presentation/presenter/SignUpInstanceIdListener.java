/*
 * Final step of sign-up. When the Firebase instance-id task finishes, a failure goes to
 * SignUpPresenter.endWithError, and a success starts accountService.signUp with the captured
 * credentials, the signature and the token. Results and errors go to SignUpResultConsumer and
 * SignUpErrorConsumer, and the subscription is kept in the presenter's disposables.
 */
package com.lorlelin.nopegame.sdk.presentation.presenter;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Sends the sign-up request once the Firebase token task has finished.
 */
final class SignUpInstanceIdListener implements OnCompleteListener<InstanceIdResult> {
    private final SignUpPresenter presenter;
    private final String userName;
    private final String password;
    private final String signature;

    /**
     * The constructor is private, so instances come only from create, and all four values are
     * fixed when the listener is built.
     */
    private SignUpInstanceIdListener(SignUpPresenter presenter, String userName, String password, String signature) {
        this.presenter = presenter;
        this.userName = userName;
        this.password = password;
        this.signature = signature;
    }

    /**
     * Returns the interface type without its InstanceIdResult type argument.
     */
    public static OnCompleteListener create(SignUpPresenter presenter, String userName, String password, String signature) {
        return new SignUpInstanceIdListener(presenter, userName, password, signature);
    }

    @Override
    public void onComplete(Task<InstanceIdResult> task) {
        // Because of the early return, a failed task sends no request and adds nothing to
        // disposables.
        if (!task.isSuccessful()) {
            presenter.endWithError(task.getException());
            return;
        }
        // Both the empty strings and the instance id token are passed as arguments in the fourth,
        // fifth and sixth positions. The request runs on the io scheduler and its result is
        // delivered on the main thread.
        Disposable disposable = presenter.accountService.signUp(userName, password, "", "", signature, task.getResult().getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SignUpResultConsumer.create(presenter), SignUpErrorConsumer.create(presenter));
        // Tracking the subscription lets the presenter dispose it along with its other
        // disposables.
        presenter.disposables.add(disposable);
    }
}
