/*
 * Sets the four injected fields of a SignUpPresenter from the providers it was built with.
 * Construction only stores the providers. Each injectMembers call asks every provider for a value
 * at that moment, so whether instances are shared depends on the providers.
 */
package com.lorlelin.nopegame.sdk.presentation.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorlelin.nopegame.sdk.auth.SignUpRepository;
import com.lorlelin.nopegame.sdk.auth.TokenRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpPresenterMembersInjector implements MembersInjector<SignUpPresenter> {
    private final Provider<SignUpRepository> accountServiceProvider;
    private final Provider<TokenRepository> tokenServiceProvider;
    private final Provider<SharedPreferences> preferencesProvider;
    private final Provider<Context> contextProvider;

    public SignUpPresenterMembersInjector(Provider<SignUpRepository> accountServiceProvider,
                                          Provider<TokenRepository> tokenServiceProvider,
                                          Provider<SharedPreferences> preferencesProvider,
                                          Provider<Context> contextProvider) {
        // These asserts only run with assertions enabled, so a null provider is not rejected here;
        // it would throw a NullPointerException when injectMembers calls get on it.
        assert accountServiceProvider != null;
        this.accountServiceProvider = accountServiceProvider;
        assert tokenServiceProvider != null;
        this.tokenServiceProvider = tokenServiceProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public void injectMembers(SignUpPresenter instance) {
        // A null target is rejected with an explicit NullPointerException before any provider is
        // consulted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each assignment writes straight into a protected field, which compiles because this
        // class is in the same package as SignUpPresenter.
        instance.accountService = accountServiceProvider.get();
        instance.tokenService = tokenServiceProvider.get();
        instance.preferences = preferencesProvider.get();
        instance.context = contextProvider.get();
    }

    /**
     * A static factory equivalent to the constructor, taking the providers in the same order.
     */
    public static MembersInjector<SignUpPresenter> create(Provider<SignUpRepository> accountServiceProvider,
                                                          Provider<TokenRepository> tokenServiceProvider, Provider<SharedPreferences> preferencesProvider,
                                                          Provider<Context> contextProvider) {
        return new SignUpPresenterMembersInjector(accountServiceProvider, tokenServiceProvider, preferencesProvider, contextProvider);
    }
}
