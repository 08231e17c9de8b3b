package com.lorlelin.nopegame.sdk.presentation.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorlelin.nopegame.sdk.auth.AuthRepository;
import com.lorlelin.nopegame.sdk.auth.FacebookLoginPresenter;
import com.lorlelin.nopegame.sdk.auth.FirebaseLoginPresenter;
import com.lorlelin.nopegame.sdk.auth.LoginRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills each injected field of the presenter from its own provider.
 */
public final class LoginPresenterMembersInjector implements MembersInjector<LoginPresenter2> {
    private final Provider<AuthRepository> authServiceProvider;

    private final Provider<FacebookLoginPresenter> tokenServiceProvider;

    private final Provider<FirebaseLoginPresenter> accountServiceProvider;

    private final Provider<SharedPreferences> preferencesProvider;

    private final Provider<LoginRepository> userServiceProvider;

    private final Provider<Context> contextProvider;

    /**
     * Each null check is an assert, active only when assertions are enabled.
     */
    public LoginPresenterMembersInjector(Provider<AuthRepository> authServiceProvider, Provider<FacebookLoginPresenter> tokenServiceProvider, Provider<FirebaseLoginPresenter> accountServiceProvider, Provider<SharedPreferences> preferencesProvider, Provider<LoginRepository> userServiceProvider, Provider<Context> contextProvider) {
        assert authServiceProvider != null;
        this.authServiceProvider = authServiceProvider;
        assert tokenServiceProvider != null;
        this.tokenServiceProvider = tokenServiceProvider;
        assert accountServiceProvider != null;
        this.accountServiceProvider = accountServiceProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
        assert userServiceProvider != null;
        this.userServiceProvider = userServiceProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    /**
     * A null instance throws before any provider is called. Each provider's get runs once per
     * injection, in field order.
     */
    @Override
    public void injectMembers(LoginPresenter2 instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.authService = authServiceProvider.get();
        instance.tokenService = tokenServiceProvider.get();
        instance.accountService = accountServiceProvider.get();
        instance.preferences = preferencesProvider.get();
        instance.userService = userServiceProvider.get();
        instance.context = contextProvider.get();
    }

    /**
     * Parameters are in the same order as the constructor's.
     */
    public static MembersInjector<LoginPresenter2> create(Provider<AuthRepository> authServiceProvider, Provider<FacebookLoginPresenter> tokenServiceProvider, Provider<FirebaseLoginPresenter> accountServiceProvider, Provider<SharedPreferences> preferencesProvider, Provider<LoginRepository> userServiceProvider,
                                                          Provider<Context> contextProvider) {
        return new LoginPresenterMembersInjector(authServiceProvider, tokenServiceProvider, accountServiceProvider, preferencesProvider, userServiceProvider, contextProvider);
    }
}
