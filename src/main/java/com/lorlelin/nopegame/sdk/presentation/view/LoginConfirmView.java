/*
 * Presenter callbacks for the confirm screen: credential dialogs, retry errors, login results and
 * greeting text.
 */
package com.lorlelin.nopegame.sdk.presentation.view;

/**
 * View interface to update login confirm
 */

public interface LoginConfirmView extends PresenterView {
    void showConfirmDialog(String message, String username, String password);

    void onLoginResult(boolean validated, String username, String password);

    void showRetryDialog(String errorMessage);

    void setNoticeText(String text);
}
