/*
 * Dagger members injector that writes UserInfoPresenter's preferences and context fields from two
 * providers captured at construction. create and the constructor only store them, and
 * injectMembers reads each provider anew for every presenter.
 */
package com.lorlelin.nopegame.sdk.presentation.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the preferences and context fields of UserInfoPresenter.
 */
public final class UserInfoPresenterMembersInjector implements MembersInjector<UserInfoPresenter> {
    private final Provider<SharedPreferences> preferencesProvider;
    private final Provider<Context> contextProvider;

    /**
     * The asserts act only when assertions are enabled; otherwise a null provider fails with a
     * NullPointerException at the first injection.
     */
    public UserInfoPresenterMembersInjector(Provider<SharedPreferences> preferencesProvider, Provider<Context> contextProvider) {
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public void injectMembers(UserInfoPresenter instance) {
        // A null presenter throws NullPointerException before any field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider is asked once per injection.
        instance.preferences = preferencesProvider.get();
        instance.context = contextProvider.get();
    }

    public static MembersInjector<UserInfoPresenter> create(Provider<SharedPreferences> preferencesProvider, Provider<Context> contextProvider) {
        return new UserInfoPresenterMembersInjector(preferencesProvider, contextProvider);
    }
}
