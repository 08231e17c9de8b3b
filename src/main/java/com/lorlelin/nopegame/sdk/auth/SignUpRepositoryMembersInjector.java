/*
 * Supplies SignUpRepository's three protected injected fields from providers. create wraps one
 * provider per field, and SignUpRepositoryFactory calls injectMembers on each new repository.
 * Every call fetches from the providers anew, so whether repositories share objects depends on
 * those providers' bindings.
 */
package com.lorlelin.nopegame.sdk.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorlelin.nopegame.sdk.service.AuthService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpRepositoryMembersInjector implements MembersInjector<SignUpRepository> {
    private final Provider<AuthService> serviceProvider;

    private final Provider<SharedPreferences> preferencesProvider;

    private final Provider<Context> contextProvider;

    public SignUpRepositoryMembersInjector(Provider<AuthService> serviceProvider, Provider<SharedPreferences> preferencesProvider, Provider<Context> contextProvider) {
        // These asserts do nothing unless assertions are enabled, in which case a null provider is
        // caught here.
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static MembersInjector<SignUpRepository> create(
            Provider<AuthService> serviceProvider, Provider<SharedPreferences> preferencesProvider, Provider<Context> contextProvider) {
        return new SignUpRepositoryMembersInjector(serviceProvider, preferencesProvider, contextProvider);
    }

    @Override
    public void injectMembers(SignUpRepository instance) {
        // A null target fails fast with NullPointerException, and no provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The fields are protected, so this injector works only from the same package.
        instance.service = serviceProvider.get();
        instance.preferences = preferencesProvider.get();
        instance.context = contextProvider.get();
    }
}
