/*
 * Shows the saved-account confirmation screen. It greets the returning user with HTML text from
 * the presenter and lets them continue with an automatic login or switch accounts. Alert dialogs
 * ask for confirmation or offer a retry after an error. Button clicks arrive through the generated
 * view binding, while dialog buttons get listener objects built with this fragment. helloText is
 * only assigned in onCreateView, so setNoticeText needs the view to exist first.
 */
package com.lorlelin.nopegame.sdk.presentation.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.OnClick;

import com.lorlelin.nopegame.sdk.R;
import com.lorlelin.nopegame.sdk.common.di.AppComponent;
import com.lorlelin.nopegame.sdk.common.util.KeyboardUtils;
import com.lorlelin.nopegame.sdk.presentation.presenter.LoginConfirmPresenter;
import com.lorlelin.nopegame.sdk.presentation.view.LoginConfirmView;

public class KNILoginConfirmFragment extends BaseFragment<LoginConfirmPresenter> implements LoginConfirmView {
    /**
     * Found by id in onCreateView rather than bound, and never cleared here.
     */
    private TextView helloText;

    @Override
    protected void injectDependencies(AppComponent applicationComponent) {
        applicationComponent.inject(this);
    }

    @Override
    public void showConfirmDialog(String message, String username, String password) {
        AlertDialog.Builder builder;
        // Uses the Material alert theme on API 21 and above; older devices use the default dialog
        // theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(getContext(), android.R.style.Theme_Material_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(getContext());
        }
        builder.setTitle("Thông báo")
                .setMessage(message)
                .setPositiveButton(android.R.string.yes, LoginConfirmCredentialsListener.create(this, username, password))
                .setNegativeButton(android.R.string.no, LoginConfirmDismissListener.getInstance())
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    /**
     * Has the shape of DialogInterface.OnClickListener.onClick with the credentials in front;
     * dialog and which are ignored and the email login is used.
     */
    void onLoginWithAccount(String username, String password, DialogInterface dialog, int which) {
        presenter.loginWithEmail(username, password);
    }

    /**
     * Does nothing, because an AlertDialog button already dismisses the dialog.
     */
    static void onCancelLogin(DialogInterface dialog, int which) {
    }

    @Override
    public void onLoginResult(boolean validated, String username, String password) {
        // Validated credentials go to the email login, a non-empty unvalidated username to the
        // Google login, and a null or empty username falls back to the saved account.
        if (validated) {
            presenter.loginWithEmail(username, password);
        } else if (username != null && !username.isEmpty()) {
            presenter.loginWithGoogle(username, password);
        } else {
            presenter.loginSavedAccount();
        }
    }

    @Override
    public void setNoticeText(String html) {
        // Html.fromHtml(String) is deprecated from API 24, so newer devices pass the compact mode
        // flag explicitly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            helloText.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT));
        } else {
            helloText.setText(Html.fromHtml(html));
        }
    }

    @Override
    public void showRetryDialog(String errorMessage) {
        AlertDialog.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(getContext(), android.R.style.Theme_Material_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(getContext());
        }
        builder.setTitle("Thông báo")
                .setMessage(errorMessage)
                .setPositiveButton(android.R.string.yes, LoginConfirmRetryListener.create(this))
                .setNegativeButton(android.R.string.no, LoginConfirmNoopListener.getInstance())
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    void onRetrySavedAccount(DialogInterface dialog, int which) {
        // Repeats the same saved-account login that onLoginResult falls back to for an empty
        // username.
        presenter.loginSavedAccount();
    }

    static void onCancelRetry(DialogInterface dialog, int which) {
    }

    @OnClick(R.id.btn_change_account)
    void onChangeAccount() {
        // Logs out through the presenter first, then slides up a fresh login form over this
        // screen.
        presenter.logout();
        showFragmentFromBottom(new KNILoginFragment(), KNILoginFragment.class.getSimpleName());
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflateContent(R.layout.fragment_login_confirm);
        helloText = root.findViewById(R.id.tv_hello_confirm_login);
        // Requested only after helloText is found, since the greeting comes back through
        // setNoticeText, which writes to helloText.
        presenter.showWelcomeBack();
        return root;
    }

    @OnClick(R.id.btn_change_oke)
    void onContinue() {
        // Clears a static flag shared through KeyboardUtils before the automatic login, so any
        // code reading it sees the change app-wide.
        KeyboardUtils.isLoginShowing = false;
        presenter.autoLogin();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Also requested on every start, so on first display the greeting is asked for twice: once
        // in onCreateView and once here.
        presenter.showWelcomeBack();
    }
}
