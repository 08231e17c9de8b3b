/*
 * Success handler for the login tagged "game center". It ignores the emitted value, clears the
 * login-showing flag, records the login, finishes the host activity and hides progress.
 */
package com.lorlelin.nopegame.sdk.presentation.presenter;

import com.lorlelin.nopegame.sdk.common.util.KeyboardUtils;
import com.lorlelin.nopegame.sdk.presentation.config.AppConfig;

import io.reactivex.functions.Consumer;

final class GameCenterSuccessConsumer implements Consumer {
    private final LoginConfirmPresenter presenter;

    private GameCenterSuccessConsumer(final LoginConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    public final static Consumer create(final LoginConfirmPresenter presenter) {
        return new GameCenterSuccessConsumer(presenter);
    }

    @Override
    public void accept(Object o) {
        KeyboardUtils.isLoginShowing = false;
        // Tracking takes the application context rather than the activity, because the activity is
        // finished on the next line.
        AppConfig.getInstance().trackLogin(presenter.view.getHostActivity().getApplicationContext(), "game center");
        this.presenter.view.getHostActivity().finish();
        presenter.view.hideProgress();
    }
}
