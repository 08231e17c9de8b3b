/*
 * Drives registration. submitSignUp validates the input, shows progress and requests a token
 * through AppConfig with a SignUpCallback. On a usable token, that callback calls fetchToken,
 * which requests an app signature with a SignUpSignatureCallback. SignUpPresenterMembersInjector
 * sets the injected fields.
 */
package com.lorlelin.nopegame.sdk.presentation.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorlelin.nopegame.sdk.R;
import com.lorlelin.nopegame.sdk.common.util.KeyboardUtils;
import com.lorlelin.nopegame.sdk.auth.SignUpRepository;
import com.lorlelin.nopegame.sdk.auth.TokenRepository;
import com.lorlelin.nopegame.sdk.presentation.config.AppConfig;
import com.lorlelin.nopegame.sdk.presentation.view.RegistrationView;

import javax.inject.Inject;

public class SignUpPresenter extends KNIApplicationBasePresenter<RegistrationView> {

    @Inject
    protected SignUpRepository accountService;
    @Inject
    protected TokenRepository tokenService;
    @Inject
    protected SharedPreferences preferences;
    @Inject
    protected Context context;

    @Inject
    public SignUpPresenter() {
    }

    /**
     * Called by SignUpCallback once a usable access token arrives. It shows progress and passes
     * the name and password to the app-signature callback.
     */
    final void fetchToken(String name, String pwd, String confirmPassword) {
        view.showProgress();
        requestAppSignature(SignUpSignatureCallback.create(this, name, pwd));
    }

    /**
     * Only the first failed rule is reported, in this order: confirmation matches, name present,
     * name alphanumeric, name 4 to 16 characters, password present, password 6 to 14 characters.
     * For example, a name such as "abc" that gets past the pattern check still fails the length
     * rule, since 3 < 4.
     */
    private Boolean validateInput(String name, String pwd, String confirmPassword) {
        if (!pwd.equals(confirmPassword)) {
            view.showError("Mật khẩu xác nhận chưa chính xác");
            return false;
        }
        if (name == null || name.isEmpty()) {
            view.showError(view.getHostActivity().getString(R.string.validate_empty_user_name));
            return false;
        }
        if (!KeyboardUtils.matches("^[a-zA-Z0-9]+$", name)) {
            view.showError(view.getHostActivity().getString(R.string.validate_regex_user_name));
            return false;
        }
        if (name.length() < 4 || name.length() > 16) {
            view.showError(view.getHostActivity().getString(R.string.validate_max_min_user_name));
            return false;
        }
        if (pwd == null || pwd.isEmpty()) {
            view.showError(view.getHostActivity().getString(R.string.validate_empty_password));
            return false;
        }
        // Both bounds are inclusive: a 6-character password passes, while a 5- or 15-character one
        // fails.
        if (pwd.length() < 6 || pwd.length() > 14) {
            view.showError(view.getHostActivity().getString(R.string.validate_min_length_password));
            return false;
        }
        return true;
    }

    public void submitSignUp(String name, String pwd, String confirmPassword) {
        if (validateInput(name, pwd, confirmPassword)) {
            view.showProgress();
            AppConfig.getInstance().requestToken(SignUpCallback.create(this, name, pwd, confirmPassword));
        }
    }
}
