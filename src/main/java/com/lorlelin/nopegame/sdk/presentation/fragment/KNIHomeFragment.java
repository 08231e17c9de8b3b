/*
 * Chooses the first screen of the home flow. Once the view exists it asks the presenter whether
 * user info is stored. If it is not, the login form slides up; if it is, the login-confirm screen
 * slides up.
 */
package com.lorlelin.nopegame.sdk.presentation.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorlelin.nopegame.sdk.R;
import com.lorlelin.nopegame.sdk.common.di.AppComponent;
import com.lorlelin.nopegame.sdk.presentation.presenter.UserInfoPresenter;
import com.lorlelin.nopegame.sdk.presentation.view.HomeView;

public class KNIHomeFragment extends BaseFragment<UserInfoPresenter> implements HomeView {
    @Override
    protected void injectDependencies(AppComponent applicationComponent) {
        // Passes this fragment to the component for member injection before the presenter is used.
        applicationComponent.inject(this);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The base onCreateView runs for its side effects and its return value is dropped; the
        // view returned comes from inflateContent.
        return inflateContent(R.layout.fragment_home);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs on every view creation, so a rebuilt view repeats the choice against whatever
        // user info is stored at that moment.
        if (!presenter.hasUserInfo()) {
            showFragmentFromBottom(new KNILoginFragment(), KNILoginFragment.class.getSimpleName());
        } else {
            showFragmentFromBottom(new KNILoginConfirmFragment(), KNILoginConfirmFragment.class.getSimpleName());
        }
    }
}
