/*
 * Runs when the login started in FacebookTokenCompleteListener emits a value. It ignores that
 * value, clears the login-showing flag, records a login tagged "fb", finishes the host activity
 * and hides progress.
 */
package com.lorlelin.nopegame.sdk.presentation.presenter;

import com.lorlelin.nopegame.sdk.common.util.KeyboardUtils;
import com.lorlelin.nopegame.sdk.presentation.config.AppConfig;

import io.reactivex.functions.Consumer;

final class FacebookSuccessConsumer implements Consumer {
    private final LoginConfirmPresenter presenter;

    private FacebookSuccessConsumer(final LoginConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    public final static Consumer create(final LoginConfirmPresenter presenter) {
        return new FacebookSuccessConsumer(presenter);
    }

    @Override
    public void accept(Object o) {
        // Cleared first, so the shared flag already reads false before the activity is finished.
        KeyboardUtils.isLoginShowing = false;
        AppConfig.getInstance().trackLogin(presenter.view.getHostActivity().getApplicationContext(), "fb");
        presenter.view.getHostActivity().finish();
        presenter.view.hideProgress();
    }

}
