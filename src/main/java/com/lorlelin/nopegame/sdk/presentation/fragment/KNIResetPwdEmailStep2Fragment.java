/*
 * Second step of the e-mail reset. Step 1 passes the user name as an argument. The send click
 * reads it back together with the typed e-mail and hands both to ForgotPasswordPresenter, which
 * reports success through showResetEmailStep3 to push step 3.
 */
package com.lorlelin.nopegame.sdk.presentation.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlelin.nopegame.sdk.R;
import com.lorlelin.nopegame.sdk.common.di.AppComponent;
import com.lorlelin.nopegame.sdk.presentation.presenter.ForgotPasswordPresenter;
import com.lorlelin.nopegame.sdk.presentation.view.ResetPwdView;

/**
 * Reset by e-mail, step 2: takes the e-mail and sends the reset request for the user name given in
 * step 1 (argument ARG_USER_NAME).
 */
public class KNIResetPwdEmailStep2Fragment extends BaseFragment<ForgotPasswordPresenter> implements ResetPwdView {
    /**
     * Key shared with step 1, which writes the lower-cased user name under it.
     */
    public static final String ARG_USER_NAME = "user_name";

    @BindView(R.id.ed_reset_email)
    EditText edEmail;

    @Override
    protected void injectDependencies(AppComponent applicationComponent) {
        applicationComponent.inject(this);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflateContent(R.layout.fragment_reset_pwd_email_step2);
    }

    @Override
    public void showResetEmailStep3() {
        pushFragment(new KNIResetPwdEmailStep3Fragment(), KNIResetPwdEmailStep3Fragment.class.getSimpleName());
    }

    @OnClick(R.id.btn_reset_send)
    void onSendClick() {
        // The e-mail comes first, then the user name; the e-mail is sent untrimmed and keeps its
        // case. If the fragment was created without arguments, getArguments is null and this
        // throws.
        presenter.resetPassword(edEmail.getText().toString(), getArguments().getString(ARG_USER_NAME));
    }

    @OnClick(R.id.btn_back)
    void onBackClick() {
        goBack();
    }
}
