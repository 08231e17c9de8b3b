/*
 * Sets the six injected fields of LoginConfirmPresenter from the Providers given at construction.
 * LoginConfirmPresenterFactory runs this injector right after creating a presenter, so the
 * presenter's repositories, preferences and context come only from here. Field names and provider
 * order must match LoginConfirmPresenter's declarations. Adding a field there needs a provider, a
 * constructor parameter, a create parameter and an assignment here.
 */
package com.lorlelin.nopegame.sdk.presentation.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorlelin.nopegame.sdk.auth.AuthRepository;
import com.lorlelin.nopegame.sdk.auth.FacebookLoginRepository;
import com.lorlelin.nopegame.sdk.auth.FirebaseLoginRepository;
import com.lorlelin.nopegame.sdk.auth.LoginRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills each injected field of the presenter from its own provider.
 */
public final class LoginConfirmPresenterMembersInjector implements MembersInjector<LoginConfirmPresenter> {
    /**
     * There is one provider per injected field. Each provider is asked for a value on every
     * injection, so whether instances are shared is up to the provider.
     */
    private final Provider<AuthRepository> accountApiProvider;

    private final Provider<FacebookLoginRepository> facebookApiProvider;

    private final Provider<FirebaseLoginRepository> googleApiProvider;

    private final Provider<SharedPreferences> preferencesProvider;

    private final Provider<LoginRepository> gameCenterApiProvider;

    private final Provider<Context> contextProvider;

    /**
     * Each null check is an assert, active only when assertions are enabled.
     */
    public LoginConfirmPresenterMembersInjector(Provider<AuthRepository> accountApiProvider, Provider<FacebookLoginRepository> facebookApiProvider, Provider<FirebaseLoginRepository> googleApiProvider, Provider<SharedPreferences> preferencesProvider, Provider<LoginRepository> gameCenterApiProvider, Provider<Context> contextProvider) {
        // With assertions off, a null provider is stored anyway and only fails later, when
        // injectMembers calls get on it.
        assert accountApiProvider != null;
        this.accountApiProvider = accountApiProvider;
        assert facebookApiProvider != null;
        this.facebookApiProvider = facebookApiProvider;
        assert googleApiProvider != null;
        this.googleApiProvider = googleApiProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
        assert gameCenterApiProvider != null;
        this.gameCenterApiProvider = gameCenterApiProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    /**
     * A null instance throws before any provider is called. Each provider's get runs once per
     * injection, in field order.
     */
    @Override
    public void injectMembers(LoginConfirmPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // These assignments write the presenter's protected fields directly, which works because
        // both classes share a package.
        instance.accountApi = accountApiProvider.get();
        instance.facebookApi = facebookApiProvider.get();
        instance.googleApi = googleApiProvider.get();
        instance.preferences = preferencesProvider.get();
        instance.gameCenterApi = gameCenterApiProvider.get();
        // If a provider throws, the fields after it keep their previous values.
        instance.context = contextProvider.get();
    }

    /**
     * Parameters are in the same order as the constructor's.
     */
    public static MembersInjector<LoginConfirmPresenter> create(Provider<AuthRepository> accountApiProvider, Provider<FacebookLoginRepository> facebookApiProvider, Provider<FirebaseLoginRepository> googleApiProvider, Provider<SharedPreferences> preferencesProvider, Provider<LoginRepository> gameCenterApiProvider,
                                                          Provider<Context> contextProvider) {
        // Returns the injector as its interface type.
        return new LoginConfirmPresenterMembersInjector(accountApiProvider, facebookApiProvider, googleApiProvider, preferencesProvider, gameCenterApiProvider, contextProvider);
    }
}
