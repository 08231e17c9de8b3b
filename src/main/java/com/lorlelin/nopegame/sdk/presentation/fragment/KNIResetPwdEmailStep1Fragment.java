/*
 * First step of the e-mail password reset. Next packs the lower-cased user name into a Bundle and
 * pushes step 2 with it; nothing is sent to the server here. The ResetPwdView callback pushes step
 * 3 directly.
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
 * Reset by e-mail, step 1: takes the user name and hands it to step 2, where the presenter checks
 * it together with the e-mail.
 */
public class KNIResetPwdEmailStep1Fragment extends BaseFragment<ForgotPasswordPresenter> implements ResetPwdView {
    @BindView(R.id.ed_reset_user_name)
    EditText edUserName;

    @Override
    protected void injectDependencies(AppComponent applicationComponent) {
        applicationComponent.inject(this);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflateContent(R.layout.fragment_reset_pwd_email_step1);
    }

    @Override
    public void showResetEmailStep3() {
        pushFragment(new KNIResetPwdEmailStep3Fragment(), KNIResetPwdEmailStep3Fragment.class.getSimpleName());
    }

    @OnClick(R.id.btn_reset_next)
    void onNextClick() {
        // Lower-cased like the login and sign-up forms. An empty name is passed on as well.
        Bundle args = new Bundle();
        // The key is step 2's ARG_USER_NAME constant, so both sides agree on it; for example,
        // "Alice" is stored as "alice".
        args.putString(KNIResetPwdEmailStep2Fragment.ARG_USER_NAME, edUserName.getText().toString().toLowerCase());
        KNIResetPwdEmailStep2Fragment fragment = new KNIResetPwdEmailStep2Fragment();
        // Arguments are set before the fragment is pushed, so step 2 can read them as soon as it
        // is created, and again after recreation.
        fragment.setArguments(args);
        pushFragment(fragment, KNIResetPwdEmailStep2Fragment.class.getSimpleName());
    }

    @OnClick(R.id.btn_back)
    void onBackClick() {
        goBack();
    }
}
