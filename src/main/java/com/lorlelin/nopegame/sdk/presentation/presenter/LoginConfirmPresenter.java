/*
 * Presents the login confirmation screen. It shows a welcome-back notice built from saved user
 * info, signs in with saved credentials or tokens, starts the game-center, email and Google
 * logins, and clears saved data on logout. Each login starts a chain of small callback classes
 * that receive the app signature or a token. Those classes then reach back into this presenter's
 * package-visible fields (repositories, view and disposables) to send the request. Saved state is
 * read from SharedPreferences under keys taken from string resources, so context and preferences
 * must be injected before any method runs.
 */
package com.lorlelin.nopegame.sdk.presentation.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.facebook.login.LoginManager;
import com.lorlelin.nopegame.sdk.R;
import com.lorlelin.nopegame.sdk.common.util.KeyboardUtils;
import com.lorlelin.nopegame.sdk.api.model.UserDetailsResponse;
import com.lorlelin.nopegame.sdk.auth.AuthRepository;
import com.lorlelin.nopegame.sdk.auth.FacebookLoginRepository;
import com.lorlelin.nopegame.sdk.auth.FirebaseLoginRepository;
import com.lorlelin.nopegame.sdk.auth.LoginRepository;
import com.lorlelin.nopegame.sdk.presentation.config.AppConfig;
import com.lorlelin.nopegame.sdk.presentation.view.LoginConfirmView;

import javax.inject.Inject;

/**
 * Login presenter: each sign-in path hands a callback to the token fetch or to the access-token
 * request, and that callback chain carries the credentials onward.
 */
public class LoginConfirmPresenter extends KNIApplicationBasePresenter<LoginConfirmView> {
    /**
     * Fields are protected, so the members injector and the callback classes in this package can
     * set and read them.
     */
    @Inject
    protected AuthRepository accountApi;
    @Inject
    protected FacebookLoginRepository facebookApi;
    @Inject
    protected FirebaseLoginRepository googleApi;
    @Inject
    protected SharedPreferences preferences;
    @Inject
    protected LoginRepository gameCenterApi;
    @Inject
    protected Context context;

    /**
     * Left empty; all dependencies arrive later through field injection.
     */
    @Inject
    public LoginConfirmPresenter() {
    }

    /**
     * The user name and password ride inside the callback until the token arrives, then continue
     * through GameCenterTokenCompleteListener.
     */
    final void loginWithUsername(final String userName, final String password) {
        // No progress is shown here; GameCenterTokenCompleteListener shows it once the instance id
        // is ready.
        requestAppSignature(GameCenterTokenCallback.create(this, userName, password));
    }

    /**
     * Rules run in order and only the first failing one is shown. User name must be non-empty, at
     * least 4 characters and match the ASCII letters-and-digits pattern; only then is the password
     * checked for non-empty and at least 6 characters. Example: "abc" fails the length rule,
     * "abcd!" fails the pattern, and "abcd" with "12345" fails the password length.
     */
    private Boolean validateCredentials(String username, String password) {
        // Starts true and is only set to false by a failing rule, so a true result means every
        // rule passed.
        Boolean valid = true;
        if (username == null || username.isEmpty()) {
            this.view.showError(this.view.getHostActivity().getString(R.string.validate_empty_user_name));
            valid = false;
        } else if (username.length() < 4) {
            this.view.showError(this.view.getHostActivity().getString(R.string.validate_max_min_user_name));
            valid = false;
        } else if (!KeyboardUtils.matches("^[a-zA-Z0-9]+$", username)) {
            this.view.showError(this.view.getHostActivity().getString(R.string.validate_regex_user_name));
            valid = false;
        } else if (password == null || password.isEmpty()) {
            this.view.showError(this.view.getHostActivity().getString(R.string.validate_empty_password));
            valid = false;
        } else if (password.length() < 6) {
            this.view.showError(this.view.getHostActivity().getString(R.string.validate_min_length_password));
            valid = false;
        }
        return valid;
    }

    /**
     * Stored user info that throws while parsing falls back to an empty response object, so only a
     * null parse result blanks the name.
     */
    public void showWelcomeBack() {
        String notice;
        UserDetailsResponse _user;
        try {
            _user = KeyboardUtils.fromJson(preferences.getString(context.getString(R.string.user_info), ""), new UserDetailsResponse());
        } catch (Exception ex) {
            // Any exception thrown inside the try, from the preference read or from fromJson, is
            // replaced by an empty response object.
            _user = new UserDetailsResponse();
        }
        // The "#" in the markup is replaced by the user name, or by nothing.
        if (_user == null)
            notice = "Chào mừng bạn đã trở lại, <b>#</b> <br/> Bạn đã đăng nhập Arcadia thành công <br/>Bạn có muốn tiếp tục sử dụng tài khoản này?".replace("#", "");
        else
            notice = "Chào mừng bạn đã trở lại, <b>#</b> <br/> Bạn đã đăng nhập Arcadia thành công <br/>Bạn có muốn tiếp tục sử dụng tài khoản này?".replace("#", _user.getUserName());
        view.setNoticeText(notice);
    }

    /**
     * Loading is shown here; the consumers at the end of the chain hide it.
     */
    public void loginWithEmail(final String username, final String password) {
        view.showProgress();
        this.requestAppSignature(FacebookTokenCallback.create(this, username, password));
    }

    /**
     * Unlike loginWithEmail, no progress is shown here; GoogleTokenCallback carries the user name
     * and password on to the instance-id step.
     */
    public void loginWithGoogle(final String username, final String password) {
        this.requestAppSignature(GoogleTokenCallback.create(this, username, password));
    }

    /**
     * Only one path is ever tried: a saved password keeps the user name and blanks both tokens,
     * while no saved password blanks the user name. Example: saved password present with user
     * "player1" gives an account login only.
     */
    public void autoLogin() {
        this.view.showProgress();
        UserDetailsResponse _user;
        // Unlike in showWelcomeBack, a parse failure is not caught here and propagates to the
        // caller.
        _user = KeyboardUtils.fromJson(preferences.getString(context.getString(R.string.user_info), ""), new UserDetailsResponse());
        // An empty string stands for no saved password in the checks below.
        String password = preferences.getString(context.getString(R.string.user_pw_sha), "");
        boolean isGgOrFc = false;
        String username = _user.getUserName();
        String token = _user.getToken();
        String tokenSecret = _user.getTokenSecret();
        // without a saved password the stored tokens are used instead of the user name
        if (TextUtils.isEmpty(password)) {
            // isGgOrFc becomes true only when there is no saved password and at least one stored
            // token part is empty. The flag is passed on to LoginWithTokenCallback.
            if (TextUtils.isEmpty(token) || TextUtils.isEmpty(tokenSecret)) {
                isGgOrFc = true;
            }
            username = "";
        } else {
            token = "";
            tokenSecret = "";
        }
        // Example: password "p" with user "u1" gives isExistAccount true and isExistToken false.
        // No password, with token "t" and secret "s", gives isExistToken true and isGgOrFc false.
        boolean isExistAccount = !TextUtils.isEmpty(username) && !TextUtils.isEmpty(password);
        boolean isExistToken = !TextUtils.isEmpty(token) && !TextUtils.isEmpty(tokenSecret);

        // With neither a full account nor both tokens, no request is made and loading is hidden.
        if (isExistAccount || isExistToken) {
            // The callback carries whichever values survived the blanking above; the blanked ones
            // are sent as empty strings.
            AppConfig.getInstance().requestToken(LoginWithTokenCallback.create(this, username, token, tokenSecret, isGgOrFc));
        } else {
            this.view.hideProgress();
        }
    }

    /**
     * The stored password goes through the same rules as typed input before an access token is
     * requested; a refused one hides loading.
     */
    public void loginSavedAccount() {
        this.view.showProgress();
        UserDetailsResponse _user;
        _user = KeyboardUtils.fromJson(preferences.getString(context.getString(R.string.user_info), ""), new UserDetailsResponse());
        final String password = preferences.getString(context.getString(R.string.user_pw_sha), "");
        final String username = _user.getUserName();
        // A failing rule also shows its message through view.showError before loading is hidden.
        final Boolean notError = this.validateCredentials(username, password);
        if (notError) {
            // AuthResponseCallback receives the token result together with the saved user name and
            // password.
            AppConfig.getInstance().requestToken(AuthResponseCallback.create(this, username, password));
        } else {
            this.view.hideProgress();
        }
    }

    /**
     * The Facebook session is ended first; commit writes synchronously, so the four keys are gone
     * before this returns.
     */
    public void logout() {
        // Editor changes are batched and applied only by commit, so all four removals take effect
        // together.
        LoginManager.getInstance().logOut();
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(context.getString(R.string.token_pref));
        editor.remove(context.getString(R.string.user_info));
        editor.remove(context.getString(R.string.user_pw_sha));
        editor.remove(context.getString(R.string.session_pref));
        editor.commit();
    }
}
