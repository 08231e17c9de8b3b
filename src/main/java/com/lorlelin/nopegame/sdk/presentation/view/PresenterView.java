/*
 * Contract shared by these views: progress, errors, toasts and the host activity.
 */
package com.lorlelin.nopegame.sdk.presentation.view;

import android.app.Activity;

public interface PresenterView {
    void showProgress();

    void showError(String errorMessage);

    void hideProgress();

    void showToast(String message);

    Activity getHostActivity();
}
