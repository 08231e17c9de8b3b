/*
 * Sign-up screen inside the SDK's fragment stack. The view binding fills the three EditText
 * fields, and a submit click passes their text to the injected SignUpPresenter. The presenter
 * answers through the RegistrationView callback, which pushes the success screen onto the stack.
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
import com.lorlelin.nopegame.sdk.presentation.presenter.SignUpPresenter;
import com.lorlelin.nopegame.sdk.presentation.view.RegistrationView;

/**
 * Sign-up form: user name, password and its confirmation. The presenter validates the input and
 * reports success through showRegistrationSuccess.
 */
public class KNIRegistrationFragment extends BaseFragment<SignUpPresenter> implements RegistrationView {
    @BindView(R.id.ed_reg_user_name)
    EditText edUserName;
    @BindView(R.id.ed_reg_pwd)
    EditText edPassword;
    @BindView(R.id.ed_reg_confirm_pwd)
    EditText edConfirmPassword;

    @Override
    protected void injectDependencies(AppComponent applicationComponent) {
        // Hands this fragment to the component so its injected fields are filled.
        applicationComponent.inject(this);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The super call's return value is ignored; the screen's view is the layout that
        // inflateContent returns.
        return inflateContent(R.layout.fragment_registration);
    }

    @Override
    public void showRegistrationSuccess() {
        // The tag is the success fragment's simple class name.
        pushFragment(new KNIRegistrationSuccessFragment(), KNIRegistrationSuccessFragment.class.getSimpleName());
    }

    @OnClick(R.id.btn_reg_submit)
    void onSubmit() {
        // Lower-cased like the login form, so the new account signs in with the same name.
        String username = edUserName.getText().toString().toLowerCase();
        // Only the user name is lower-cased; both passwords are passed exactly as typed,
        // untrimmed.
        presenter.submitSignUp(username, edPassword.getText().toString(), edConfirmPassword.getText().toString());
    }

    @OnClick(R.id.btn_back)
    void onBackClick() {
        goBack();
    }
}
