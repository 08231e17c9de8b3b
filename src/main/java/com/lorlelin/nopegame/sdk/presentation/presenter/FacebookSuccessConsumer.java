package com.lorlelin.nopegame.sdk.presentation.presenter;

import com.lorlelin.nopegame.sdk.common.util.KeyboardUtils;
import com.lorlelin.nopegame.sdk.presentation.config.AppConfig;

import io.reactivex.functions.Consumer;

final class FacebookSuccessConsumer implements Consumer {
    private final LoginPresenter2 presenter;

    private FacebookSuccessConsumer(final LoginPresenter2 presenter2) {
        this.presenter = presenter2;
    }

    public final static Consumer create(final LoginPresenter2 presenter) {
        return new FacebookSuccessConsumer(presenter);
    }

    /**
     * Same success steps as the other login consumers, tracked as "fb": clear the pending flag,
     * track, finish the activity, then hide loading.
     */
    @Override
    public void accept(Object o) {
        KeyboardUtils.isLoginShowing = false;
        AppConfig.getInstance().trackLogin(presenter.view.getHostActivity().getApplicationContext(), "fb");
        presenter.view.getHostActivity().finish();
        presenter.view.hideProgress();
    }

}
