/*
 * Completes a ForgotPasswordPresenter after construction by writing a password-reset repository,
 * shared preferences and a context into its fields. The three providers are fixed at construction.
 * injectMembers rejects a null presenter, then asks each provider once and assigns the result, so
 * the presenter gets whatever scoping the providers apply. The fields must not be private, since
 * this class writes them directly from the same package.
 */
package com.lorlelin.nopegame.sdk.presentation.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorlelin.nopegame.sdk.auth.PasswordResetRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the account service, preferences and context fields of ForgotPasswordPresenter.
 */
public final class ForgotPasswordPresenterMembersInjector implements MembersInjector<ForgotPasswordPresenter> {
    private final Provider<PasswordResetRepository> accountServiceProvider;
    private final Provider<SharedPreferences> preferencesProvider;
    private final Provider<Context> contextProvider;

    public ForgotPasswordPresenterMembersInjector(Provider<PasswordResetRepository> accountServiceProvider,
                                         Provider<SharedPreferences> preferencesProvider,
                                         Provider<Context> contextProvider) {
        // These asserts run only when assertions are enabled, so a null provider may otherwise
        // surface later.
        assert accountServiceProvider != null;
        this.accountServiceProvider = accountServiceProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public void injectMembers(ForgotPasswordPresenter instance) {
        // A null presenter is rejected before any field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider is asked once per injection.
        instance.accountService = accountServiceProvider.get();
        instance.preferences = preferencesProvider.get();
        // Context is fetched last; if an earlier provider throws, the presenter keeps the fields
        // already written and lacks the rest.
        instance.context = contextProvider.get();
    }

    public static MembersInjector<ForgotPasswordPresenter> create(Provider<PasswordResetRepository> accountServiceProvider,
                                                                  Provider<SharedPreferences> preferencesProvider,
                                                                  Provider<Context> contextProvider) {
        // Same as the constructor, returned as the MembersInjector interface.
        return new ForgotPasswordPresenterMembersInjector(accountServiceProvider, preferencesProvider, contextProvider);
    }
}
