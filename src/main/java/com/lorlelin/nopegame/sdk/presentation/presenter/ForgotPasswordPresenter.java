/*
 * Drives the forgot-password screen. resetPassword validates the input, shows progress and asks
 * AppConfig for a token with a ForgotPasswordCallback; that callback runs the reset request, and
 * its success ends in handleResetMessage. The injected repository is read by the callback, and the
 * preferences and context are read by getResetMessage.
 */
package com.lorlelin.nopegame.sdk.presentation.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.lorlelin.nopegame.sdk.R;
import com.lorlelin.nopegame.sdk.common.util.KeyboardUtils;
import com.lorlelin.nopegame.sdk.auth.PasswordResetRepository;
import com.lorlelin.nopegame.sdk.presentation.config.AppConfig;
import com.lorlelin.nopegame.sdk.presentation.view.ResetPwdView;

import javax.inject.Inject;

public class ForgotPasswordPresenter extends BasePresenter<ResetPwdView> {

    @Inject
    protected PasswordResetRepository accountService;
    @Inject
    protected SharedPreferences preferences;
    @Inject
    protected Context context;

    @Inject
    public ForgotPasswordPresenter() {
    }

    /**
     * A null or empty reply counts as success and moves the view to step 3; any other text is
     * shown as a toast. Progress is hidden in both cases.
     */
    static void handleResetMessage(ForgotPasswordPresenter presenter, Object o) {
        if (TextUtils.isEmpty((String) o)) {
            presenter.view.showResetEmailStep3();
        } else {
            presenter.view.showToast((String) o);
        }
        presenter.view.hideProgress();
    }

    /**
     * Checks run in a fixed order and only the first failure is reported: empty user name, then
     * empty email, then bad email format.
     */
    private Boolean validateInput(String email, String userName) {
        if (userName == null || userName.isEmpty()) {
            view.showError(view.getHostActivity().getString(R.string.validate_empty_user_name));
            return false;
        }
        if (email == null || email.isEmpty()) {
            view.showError(view.getHostActivity().getString(R.string.validate_empty_email));
            return false;
        }
        if (!KeyboardUtils.isValidEmail(email)) {
            view.showError(view.getHostActivity().getString(R.string.validate_invaild_email));
            return false;
        }
        return true;
    }

    public String getResetMessage() {
        String msg = "Bạn đã gửi yêu cầu thành công! <br/><br/>Vui lòng truy cập địa chỉ email <b style=\"color: #EF6C24;\">@</b> để đổi mật khẩu mới";
        // Every "@" in the template is replaced by the email stored under the reset-password key,
        // or by an empty string when none is stored.
        return msg.replace("@", preferences.getString(context.getString(R.string.user_email_reset_password), ""));
    }

    public void resetPassword(String email, String userName) {
        if (validateInput(email, userName)) {
            view.showProgress();
            AppConfig.getInstance().requestToken(ForgotPasswordCallback.create(this, email, userName));
        }
    }
}
