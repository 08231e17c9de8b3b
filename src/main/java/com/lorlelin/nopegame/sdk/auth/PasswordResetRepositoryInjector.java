/*
 * Fills PasswordResetRepository's AuthService, SharedPreferences and Context fields from three
 * providers stored at construction. injectMembers runs through injectFields, which rejects a null
 * target and then asks each provider once, in field order.
 */
package com.lorlelin.nopegame.sdk.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorlelin.nopegame.sdk.service.AuthService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the repository, preferences and context fields of PasswordResetRepository, using one
 * provider per field.
 */
public final class PasswordResetRepositoryInjector implements MembersInjector<PasswordResetRepository> {

    /**
     * Final, so an injector always uses the same providers for every repository it fills.
     */
    private final Provider<AuthService> repositoryProvider;
    private final Provider<SharedPreferences> preferencesProvider;
    private final Provider<Context> contextProvider;

    public PasswordResetRepositoryInjector(Provider<AuthService> repositoryProvider,
                                          Provider<SharedPreferences> preferencesProvider,
                                          Provider<Context> contextProvider) {
        // The asserts only catch a null provider when assertions are enabled. Otherwise the
        // NullPointerException comes from injectFields.
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    /**
     * Builds a new injector on every call and adds nothing beyond the constructor.
     */
    public static MembersInjector<PasswordResetRepository> create(Provider<AuthService> repositoryProvider,
                                                                 Provider<SharedPreferences> preferencesProvider,
                                                                 Provider<Context> contextProvider) {
        return new PasswordResetRepositoryInjector(repositoryProvider, preferencesProvider, contextProvider);
    }

    @Override
    public void injectMembers(PasswordResetRepository instance) {
        // Delegating means both entry points share the null check and the field order.
        injectFields(instance);
    }

    public void injectFields(PasswordResetRepository instance) {
        // The explicit check makes a null target fail with a clear message before any field is
        // assigned.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider is asked once per injection. Whether instances are shared depends on each
        // binding.
        instance.repository = repositoryProvider.get();
        // The fields are assigned directly, so PasswordResetRepository must keep them visible
        // within this package.
        instance.preferences = preferencesProvider.get();
        // Set last. If an earlier provider throws, this field stays null.
        instance.context = contextProvider.get();
    }
}
