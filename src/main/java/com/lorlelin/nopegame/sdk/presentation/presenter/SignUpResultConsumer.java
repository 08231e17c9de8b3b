/*
 * Finishes a successful sign-up response. It clears the shared KeyboardUtils.isLoginShowing flag,
 * records a login event through AppConfig, tells the view registration succeeded and hides
 * progress.
 */
package com.lorlelin.nopegame.sdk.presentation.presenter;

import com.lorlelin.nopegame.sdk.common.util.KeyboardUtils;
import com.lorlelin.nopegame.sdk.api.model.UserDetailsResponse;
import com.lorlelin.nopegame.sdk.presentation.config.AppConfig;

import io.reactivex.functions.Consumer;

final class SignUpResultConsumer implements Consumer<UserDetailsResponse> {
    private final SignUpPresenter presenter;

    private SignUpResultConsumer(SignUpPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer<UserDetailsResponse> create(SignUpPresenter presenter) {
        return new SignUpResultConsumer(presenter);
    }

    @Override
    public void accept(UserDetailsResponse res) {
        KeyboardUtils.isLoginShowing = false;
        // The application context is passed rather than the host activity, together with the fixed
        // label "game center".
        AppConfig.getInstance().trackLogin(presenter.view.getHostActivity().getApplicationContext(), "game center");
        presenter.view.showRegistrationSuccess();
        presenter.view.hideProgress();
    }
}
