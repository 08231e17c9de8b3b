/*
 * Presenter callbacks for the login form: confirmation dialogs, login results and notice text.
 */
package com.lorlelin.nopegame.sdk.presentation.view;

public interface LoginView extends PresenterView {
    void showConfirmDialog(String message, String username, String password);

    void onLoginResult(boolean validated, String username, String password);

    void setNoticeText(String text);
}
