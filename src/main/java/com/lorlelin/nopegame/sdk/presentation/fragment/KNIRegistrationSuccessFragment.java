/*
 * Final screen of sign-up, pushed by KNIRegistrationFragment. It implements RegistrationView but
 * ignores showRegistrationSuccess, and its continue button finishes the host activity, closing the
 * whole fragment stack.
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
import com.lorlelin.nopegame.sdk.presentation.presenter.SignUpPresenter;
import com.lorlelin.nopegame.sdk.presentation.view.RegistrationView;

/**
 * Tells the user the account was created. Its button closes the SDK screen and returns to the game.
 */
public class KNIRegistrationSuccessFragment extends BaseFragment<SignUpPresenter> implements RegistrationView {

    @Override
    protected void injectDependencies(AppComponent applicationComponent) {
        applicationComponent.inject(this);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflateContent(R.layout.fragment_registration_success);
    }

    @Override
    public void showRegistrationSuccess() {
        // Already on the success screen.
    }

    @OnClick(R.id.btn_reg_continue)
    void onContinue() {
        // finish ends the host activity rather than popping one fragment, so the earlier sign-up
        // screen goes with it; getActivity returns null if the fragment is detached.
        getActivity().finish();
    }
}
