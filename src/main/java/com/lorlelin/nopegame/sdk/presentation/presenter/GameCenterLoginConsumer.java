package com.lorlelin.nopegame.sdk.presentation.presenter;

import com.lorlelin.nopegame.sdk.common.util.KeyboardUtils;
import com.lorlelin.nopegame.sdk.presentation.config.AppConfig;

import io.reactivex.functions.Consumer;

final class GameCenterLoginConsumer implements Consumer {
    private final LoginPresenter2 presenter;

    private GameCenterLoginConsumer(final LoginPresenter2 presenter2) {
        this.presenter = presenter2;
    }

    public final static Consumer create(final LoginPresenter2 presenter) {
        return new GameCenterLoginConsumer(presenter);
    }

    /**
     * Success steps tracked as "gg": clear the pending flag, track, finish the activity, then hide
     * loading.
     */
    @Override
    public void accept(Object o) {
        KeyboardUtils.isLoginShowing = false;
        AppConfig.getInstance().trackLogin(presenter.view.getHostActivity().getApplicationContext(), "gg");
        presenter.view.getHostActivity().finish();
        presenter.view.hideProgress();
    }
}
