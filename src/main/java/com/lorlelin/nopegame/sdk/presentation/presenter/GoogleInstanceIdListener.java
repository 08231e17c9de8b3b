/*
 * Relays the finished Firebase instance-id task of a Google login back to SignInPresenter, with
 * the user, password and signature captured when the request was started.
 * SignInPresenter.onGoogleInstanceId then checks the task and either reports the error or calls
 * loginWithFirebaseToken.
 */
package com.lorlelin.nopegame.sdk.presentation.presenter;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Play services task listener bound to one Google login's user, password and app signature.
 */
final class GoogleInstanceIdListener implements OnCompleteListener {
    private final String user;
    private final SignInPresenter presenter;
    private final String pass;
    private final String signature;

    private GoogleInstanceIdListener(SignInPresenter presenter, String user, String pass, String signature) {
        this.presenter = presenter;
        this.user = user;

        this.pass = pass;
        this.signature = signature;
    }

    /**
     * Made by onGoogleSignature, once per instance-id request.
     */
    public static OnCompleteListener create(SignInPresenter presenter, String user, String pass, String signature) {
        return new GoogleInstanceIdListener(presenter, user, pass, signature);
    }

    @Override
    public void onComplete(Task task) {
        // Does not check task.isSuccessful(), so finished and failed tasks are both passed on as
        // they are.
        presenter.onGoogleInstanceId(user, pass, signature, task);
    }
}
