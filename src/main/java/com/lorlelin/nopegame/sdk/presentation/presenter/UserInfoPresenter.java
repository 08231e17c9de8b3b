/*
 * Answers whether saved user info exists by reading a string from the injected SharedPreferences,
 * under a key taken from resources.
 */
package com.lorlelin.nopegame.sdk.presentation.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.lorlelin.nopegame.sdk.R;
import com.lorlelin.nopegame.sdk.presentation.view.HomeView;

import javax.inject.Inject;

public class UserInfoPresenter extends BasePresenter<HomeView> {

    @Inject
    protected SharedPreferences preferences;
    @Inject
    protected Context context;

    @Inject
    public UserInfoPresenter() {
    }

    public Boolean hasUserInfo() {
        String user = preferences.getString(context.getString(R.string.user_info), null);
        // TextUtils.isEmpty also returns true for null, so only a stored, non-empty string yields
        // true.
        return user != null && !TextUtils.isEmpty(user);
    }
}
