/*
 * Carries a finished Task back to SignInPresenter for the user name login. create captures the
 * user name, password and signature, and onComplete passes them together with the task to
 * onUsernameInstanceId.
 */
package com.lorlelin.nopegame.sdk.presentation.presenter;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Task listener bound to one login's user name, password and app signature, all captured when it
 * is created.
 */
final class UsernameInstanceIdListener implements OnCompleteListener {
    private final String username;
    private final SignInPresenter presenter;
    private final String pendingPassword;
    private final String signature;

    /**
     * The parameter order differs from the field order, but the assignments are by name, so only
     * the argument order at create matters.
     */
    private UsernameInstanceIdListener(SignInPresenter presenter, String username, String pendingPassword, String signature) {
        this.presenter = presenter;
        this.username = username;

        this.pendingPassword = pendingPassword;
        this.signature = signature;
    }

    public static OnCompleteListener create(SignInPresenter presenter, String username, String pendingPassword, String signature) {
        return new UsernameInstanceIdListener(presenter, username, pendingPassword, signature);
    }

    @Override
    public void onComplete(Task task) {
        // The task is forwarded as is. Its success is not checked here.
        presenter.onUsernameInstanceId(username, pendingPassword, signature, task);
    }
}
