package com.lorlelin.nopegame.sdk.presentation.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the preferences and context fields of UserInfoPresenter.
 */
public final class UserInfoMembersInjector implements MembersInjector<UserInfoPresenter> {
    private final Provider<SharedPreferences> preferences;
    private final Provider<Context> context;

    public UserInfoMembersInjector(Provider<SharedPreferences> preferences, Provider<Context> context) {
        assert preferences != null;
        this.preferences = preferences;
        assert context != null;
        this.context = context;
    }

    @Override
    public void injectMembers(UserInfoPresenter instance) {
        // A null presenter throws NullPointerException before any field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider is asked once per injection.
        instance.preferences = preferences.get();
        instance.context = context.get();
    }

    public static MembersInjector<UserInfoPresenter> create(Provider<SharedPreferences> preferences, Provider<Context> context) {
        return new UserInfoMembersInjector(preferences, context);
    }
}
