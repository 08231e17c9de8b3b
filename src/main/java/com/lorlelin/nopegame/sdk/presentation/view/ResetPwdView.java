/*
 * Password reset contract that adds one callback for moving to the third step.
 */
package com.lorlelin.nopegame.sdk.presentation.view;

public interface ResetPwdView extends PresenterView {
    void showResetEmailStep3();
}
