/*
 * Runs the account login form. It reads a lower-cased username and the raw password from two bound
 * fields and hands them to the presenter. It also offers sign-up, password reset, a password
 * change in an in-app browser, Facebook sign-in and a show-password toggle. The presenter answers
 * through onLoginResult, showConfirmDialog and setNoticeText, and activity results are forwarded
 * to it. The bound fields exist only between bind and unbind, so each handler that reads them
 * needs a live view.
 */
package com.lorlelin.nopegame.sdk.presentation.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlelin.nopegame.sdk.R;
import com.lorlelin.nopegame.sdk.common.di.AppComponent;
import com.lorlelin.nopegame.sdk.presentation.activity.KNIInAppBrowserActivity;
import com.lorlelin.nopegame.sdk.common.util.KeyboardUtils;
import com.lorlelin.nopegame.sdk.common.util.ApiConfig;
import com.lorlelin.nopegame.sdk.presentation.presenter.SignInPresenter;
import com.lorlelin.nopegame.sdk.presentation.view.LoginView;

public class KNILoginFragment extends BaseFragment<SignInPresenter> implements LoginView {
    public static final Integer REQUEST_CODE = 99;
    @BindView(R.id.ed_pwd)
    EditText edPassword;
    @BindView(R.id.ed_user_name)
    EditText edUserName;
    @Override
    protected void injectDependencies(AppComponent applicationComponent) {
        applicationComponent.inject(this);
    }

    @Override
    public void showConfirmDialog(String message, String username, String password) {
        AlertDialog.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(getContext(), android.R.style.Theme_Material_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(getContext());
        }
        builder.setTitle("Thông báo")
                .setMessage(message)
                .setPositiveButton(android.R.string.yes, LoginFragmentCredentialsListener.create(this, username, password))
                .setNegativeButton(android.R.string.no, LoginFragmentDismissListener.getInstance())
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    /**
     * For credentials confirmed in the dialog this screen takes the Google login, whereas the
     * confirm screen takes the email login.
     */
    void onLoginWithAccount(String username, String password, DialogInterface dialog, int which) {
        presenter.loginWithGoogle(username, password);
    }

    static void onCancelLogin(DialogInterface dialog, int which) {
    }

    @Override
    public void onLoginResult(boolean validated, String username, String password) {
        if (validated) {
            presenter.loginWithGoogle(username, password);
        } else if (username != null && !username.isEmpty()) {
            presenter.loginWithEmail(username, password);
        } else {
            // Reads the form rather than the arguments and lower-cases the username the same way
            // onSignIn does; for example, "Player1" is registered as "player1".
            String _username = edUserName.getText().toString().toLowerCase();
            presenter.registerAccount(_username, edPassword.getText().toString());
        }
    }

    @Override
    public void setNoticeText(String text) {
        AlertDialog.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(getContext(), android.R.style.Theme_Material_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(getContext());
        }
        builder.setTitle("Thông báo")
                .setMessage(text)
                .setPositiveButton(android.R.string.yes, LoginFragmentAddAccountListener.create(this))
                .setNegativeButton(android.R.string.no, LoginFragmentNoopListener.getInstance())
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    void onAddNewAccount(DialogInterface dialog, int which) {
        // Registers with the current form contents, lower-casing the username to match the
        // fallback branch of onLoginResult.
        String username = edUserName.getText().toString().toLowerCase();
        presenter.registerAccount(username, edPassword.getText().toString());
    }

    static void onCancelAddAccount(DialogInterface dialog, int which) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result reaches the presenter whatever its request code, after the base fragment
        // has seen it.
        presenter.handleActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.btn_change_pass)
    void onChangePass() {
        startActivity(new Intent(getActivity(), KNIInAppBrowserActivity.class));
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflateContent(R.layout.fragment_login);
        TextView tvSDKInfo = root.findViewById(R.id.tvSDKInfo);
        String version = KeyboardUtils.getSdkVersion();
        int build = KeyboardUtils.getSdkBuild();
        // The label says Sandbox whenever BASE_URL contains "sandbox" anywhere; for example,
        // version "1.2" with build 5 shows "SDK Sandbox v1.2 (5)".
        String sdkInfo = ApiConfig.BASE_URL.indexOf("sandbox") != -1 ?
                "SDK Sandbox" : "SDK";
        tvSDKInfo.setText(sdkInfo +  " v"+ version +" (" + String.valueOf(build) + ")");
        return root;
    }

    @OnClick(R.id.btn_facebook_sign_in)
    void onFacebookSignIn() {
        presenter.loginWithFacebook(1);
    }

    @OnClick(R.id.ll_input_account)
    void onFocusAccount() {
        // The surrounding row is clickable, so tapping anywhere in it focuses the field.
        edUserName.requestFocus();
    }

    @OnClick(R.id.ll_input_pwd)
    void onFocusPwd() {
        edPassword.requestFocus();
    }

    @OnClick(R.id.btn_google_sign_in)
    void onGoogleSignIn() {
        presenter.onStop();
    }

    @OnClick(R.id.btn_show_pwd)
    void onShowPwdClick() {
        // The selected state serves as the visibility flag: selected shows plain text, unselected
        // masks it with the password variation.
        edPassword.setSelected(!edPassword.isSelected());
        edPassword.setInputType(edPassword.isSelected() ? InputType.TYPE_CLASS_TEXT
                : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // Puts the cursor after the last character once the input type has been switched.
        edPassword.setSelection(edPassword.getText().length());
    }

    @OnClick(R.id.btn_reset_pwd)
    void onShowResetPassword() {
        pushFragment(new KNIResetPwdEmailStep1Fragment(), KNIResetPwdEmailStep1Fragment.class.getSimpleName());
    }

    @OnClick(R.id.btn_sign_up)
    void onShowSignUp() {
        showFragmentFromBottom(new KNIRegistrationFragment(), KNIRegistrationFragment.class.getSimpleName());
    }

    @OnClick(R.id.btn_sign_in)
    void onSignIn() {
        // The cast needs the host to be an AppCompatActivity; any other host throws
        // ClassCastException.
        KeyboardUtils.hideKeyboard((AppCompatActivity) getActivity());
        // Only the username is lower-cased ("Admin" becomes "admin"); the password is sent exactly
        // as typed.
        String username = edUserName.getText().toString().toLowerCase();
        String password = edPassword.getText().toString();
        presenter.login(username, password, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The font is loaded from assets on each start, before the presenter's onStart runs.
        edUserName.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/utm_avo.ttf"));
        presenter.onStart();
    }
}
