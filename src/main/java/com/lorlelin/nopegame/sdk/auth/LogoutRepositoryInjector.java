/*
 * Fills LogoutRepository's AuthService, SharedPreferences and Context fields from three providers
 * kept for the injector's whole life. injectMembers goes through injectFields, which rejects a
 * null target and then asks each provider once, in field order.
 */
package com.lorlelin.nopegame.sdk.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorlelin.nopegame.sdk.service.AuthService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the repository, preferences and context fields of LogoutRepository, using one provider per
 * field.
 */
public final class LogoutRepositoryInjector implements MembersInjector<LogoutRepository> {

    /**
     * Final, so the providers cannot be swapped after construction.
     */
    private final Provider<AuthService> repositoryProvider;
    private final Provider<SharedPreferences> preferencesProvider;
    private final Provider<Context> contextProvider;

    public LogoutRepositoryInjector(Provider<AuthService> repositoryProvider,
                                   Provider<SharedPreferences> preferencesProvider,
                                   Provider<Context> contextProvider) {
        // The asserts only catch a null provider when assertions are enabled. Otherwise the
        // failure surfaces in injectFields.
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    /**
     * Builds a new injector on every call, with the same effect as the constructor.
     */
    public static MembersInjector<LogoutRepository> create(Provider<AuthService> repositoryProvider,
                                                          Provider<SharedPreferences> preferencesProvider,
                                                          Provider<Context> contextProvider) {
        return new LogoutRepositoryInjector(repositoryProvider, preferencesProvider, contextProvider);
    }

    @Override
    public void injectMembers(LogoutRepository instance) {
        // Delegating keeps one code path, so both entry points share the null check.
        injectFields(instance);
    }

    public void injectFields(LogoutRepository instance) {
        // The explicit check makes a null target fail with a clear message before any field is
        // set.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider is asked once per injection. The repository keeps whatever instance each
        // binding yields at that moment.
        instance.repository = repositoryProvider.get();
        // logout reads the stored user JSON from the preferences set here.
        instance.preferences = preferencesProvider.get();
        // Set last. If an earlier provider throws, this field stays null.
        instance.context = contextProvider.get();
    }
}
