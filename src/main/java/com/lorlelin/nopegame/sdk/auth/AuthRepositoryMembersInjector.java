/*
 * Sets the service, preferences and context fields of an AuthRepository from three providers.
 * create builds the injector once. injectMembers then runs for each instance through injectFields,
 * which rejects a null target and asks each provider in turn.
 */
package com.lorlelin.nopegame.sdk.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorlelin.nopegame.sdk.service.AuthService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the service, preferences and context fields of an AuthRepository. Each field comes from
 * its own provider, which is asked again on every injection.
 */
public final class AuthRepositoryMembersInjector implements MembersInjector<AuthRepository> {

    /**
     * Each provider is kept for the injector's whole life and is only queried inside injectFields.
     */
    private final Provider<AuthService> serviceProvider;
    private final Provider<SharedPreferences> preferencesProvider;
    private final Provider<Context> contextProvider;

    public AuthRepositoryMembersInjector(Provider<AuthService> serviceProvider,
                                        Provider<SharedPreferences> preferencesProvider,
                                        Provider<Context> contextProvider) {
        // These asserts only run when assertions are enabled. Otherwise a null provider is stored
        // and fails with a NullPointerException at the first injection.
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    /**
     * This static factory does nothing beyond the constructor, so the same null rules apply.
     */
    public static MembersInjector<AuthRepository> create(Provider<AuthService> serviceProvider,
                                                                 Provider<SharedPreferences> preferencesProvider,
                                                                 Provider<Context> contextProvider) {
        return new AuthRepositoryMembersInjector(serviceProvider, preferencesProvider, contextProvider);
    }

    @Override
    public void injectMembers(AuthRepository instance) {
        // All the work is delegated, so injectMembers and injectFields behave the same.
        injectFields(instance);
    }

    public void injectFields(AuthRepository instance) {
        // A null target is rejected before any provider is called, so no provider object is
        // created for nothing.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Whether get() returns a new or a shared object depends on how each provider is bound.
        instance.service = serviceProvider.get();
        // The fields are written directly, so AuthRepository must keep them visible within this
        // package.
        instance.preferences = preferencesProvider.get();
        instance.context = contextProvider.get();
    }
}
