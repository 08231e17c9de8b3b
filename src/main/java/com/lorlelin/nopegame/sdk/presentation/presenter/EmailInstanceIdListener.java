/*
 * Connects a completed Google Play services task to SignInPresenter.onEmailInstanceId, adding the
 * account id, email and signature it was built with. The raw OnCompleteListener and Task types
 * leave the task's result type unchecked here, so the presenter must read it with the type it
 * expects. create is the only way to build one.
 */
package com.lorlelin.nopegame.sdk.presentation.presenter;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Task listener bound to one Facebook login's account id, email and app signature, all captured
 * when it is created.
 */
final class EmailInstanceIdListener implements OnCompleteListener {
    private final String accountId;
    private final SignInPresenter presenter;
    private final String email;
    private final String signature;

    private EmailInstanceIdListener(SignInPresenter presenter, String accountId, String email, String signature) {
        this.presenter = presenter;
        this.accountId = accountId;

        this.email = email;
        this.signature = signature;
    }

    public static OnCompleteListener create(SignInPresenter presenter, String accountId, String email, String signature) {
        return new EmailInstanceIdListener(presenter, accountId, email, signature);
    }

    @Override
    public void onComplete(Task task) {
        // The task is forwarded without checking whether it succeeded, failed or was cancelled.
        presenter.onEmailInstanceId(accountId, email, signature, task);
    }
}
