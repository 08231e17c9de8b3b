/*
 * Maps the response code of a login request to the next screen. Code 0 reports success to the view
 * with the flag and credentials, 134 opens a dialog, and any other code shows the response message
 * as an error.
 */
package com.lorlelin.nopegame.sdk.presentation.presenter;

import com.lorlelin.nopegame.sdk.api.model.ApiResponse;

import io.reactivex.functions.Consumer;

final class LoginResponseConsumer implements Consumer {
    private final LoginConfirmPresenter presenter;
    private final boolean isPlayedFeature;
    private final String username;
    private final String password;

    private LoginResponseConsumer(final LoginConfirmPresenter presenter, final boolean isPlayedFeature, final String username, final String password) {
        this.presenter = presenter;
        this.isPlayedFeature = isPlayedFeature;
        this.username = username;
        this.password = password;
    }

    public final static Consumer create(final LoginConfirmPresenter presenter, final boolean isPlayedFeature, final String username, final String password) {
        return new LoginResponseConsumer(presenter, isPlayedFeature, username, password);
    }

    @Override
    public void accept(Object o) {
        ApiResponse response = (ApiResponse) o;
        // Progress is not hidden on code 0; the view's onLoginResult takes over from there.
        if (response.getCode() == 0)
            presenter.view.onLoginResult(isPlayedFeature, username, password);
        else if (response.getCode() == 134) {
            // For example, code 134 with isPlayedFeature true opens the confirm dialog holding the
            // username and password. With false, only the retry dialog with the message appears.
            if (isPlayedFeature)
                presenter.view.showConfirmDialog(response.getMessage(), username, password);
            else presenter.view.showRetryDialog(response.getMessage());
            presenter.view.hideProgress();
        } else {
            presenter.view.showError(response.getMessage());
            presenter.view.hideProgress();
        }
    }
}
