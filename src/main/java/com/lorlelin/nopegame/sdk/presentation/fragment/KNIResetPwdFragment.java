/*
 * First screen of the password reset. Its e-mail button pushes step 1 and its back button goes
 * back one screen. When the presenter reports step 3 through the ResetPwdView callback, this
 * fragment pushes the step-3 fragment itself. Every pushed fragment is tagged with its simple
 * class name, the same naming that step 3 relies on when it pops back to the login form.
 */
package com.lorlelin.nopegame.sdk.presentation.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.lorlelin.nopegame.sdk.R;
import com.lorlelin.nopegame.sdk.common.di.AppComponent;
import com.lorlelin.nopegame.sdk.presentation.presenter.ForgotPasswordPresenter;
import com.lorlelin.nopegame.sdk.presentation.view.ResetPwdView;

/**
 * Chooser for the password reset; e-mail is the only way offered.
 */
public class KNIResetPwdFragment extends BaseFragment<ForgotPasswordPresenter> implements ResetPwdView {

    @Override
    protected void injectDependencies(AppComponent applicationComponent) {
        applicationComponent.inject(this);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflateContent(R.layout.fragment_reset_pwd);
    }

    @Override
    public void showResetEmailStep3() {
        pushFragment(new KNIResetPwdEmailStep3Fragment(), KNIResetPwdEmailStep3Fragment.class.getSimpleName());
    }

    @OnClick(R.id.btn_reset_pwd_email)
    void onShowResetPasswordByEmail() {
        pushFragment(new KNIResetPwdEmailStep1Fragment(), KNIResetPwdEmailStep1Fragment.class.getSimpleName());
    }

    @OnClick(R.id.btn_back)
    void onBackClick() {
        goBack();
    }
}
