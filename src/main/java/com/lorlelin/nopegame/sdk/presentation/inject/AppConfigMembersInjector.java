/*
 * Completes an AppConfig after construction by writing five dependencies into its fields: context,
 * shared preferences, session holder, logout repository and token repository. The injector keeps
 * one provider per field, set once through create or the constructor. injectMembers delegates to
 * injectFields, which pulls a value from each provider in a fixed order. Nothing is cached here,
 * so each injection reflects the providers' own scoping. The AppConfig fields written here must be
 * public, since AppConfig sits in another package.
 */
package com.lorlelin.nopegame.sdk.presentation.inject;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorlelin.nopegame.sdk.auth.LogoutRepository;
import com.lorlelin.nopegame.sdk.auth.SessionHolder;
import com.lorlelin.nopegame.sdk.auth.TokenRepository;
import com.lorlelin.nopegame.sdk.presentation.config.AppConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the five dependency fields of an AppConfig from their providers after the instance has
 * been built.
 */
public final class AppConfigMembersInjector implements MembersInjector<AppConfig> {

    /**
     * Final and set only in the constructor, so one injector always uses the same five providers.
     */
    private final Provider<Context> contextProvider;
    private final Provider<SharedPreferences> preferencesProvider;
    private final Provider<SessionHolder> sessionHolderProvider;
    private final Provider<LogoutRepository> logoutRepositoryProvider;
    private final Provider<TokenRepository> tokenRepositoryProvider;

    public AppConfigMembersInjector(Provider<Context> contextProvider,
                                    Provider<SharedPreferences> preferencesProvider,
                                    Provider<SessionHolder> sessionHolderProvider,
                                    Provider<LogoutRepository> logoutRepositoryProvider,
                                    Provider<TokenRepository> tokenRepositoryProvider) {
        // These checks run only when Java assertions are enabled; otherwise a null provider is
        // stored and fails later at get().
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
        assert sessionHolderProvider != null;
        this.sessionHolderProvider = sessionHolderProvider;
        assert logoutRepositoryProvider != null;
        this.logoutRepositoryProvider = logoutRepositoryProvider;
        assert tokenRepositoryProvider != null;
        this.tokenRepositoryProvider = tokenRepositoryProvider;
    }

    /**
     * Equivalent to calling the constructor; it returns the interface type so callers depend only
     * on MembersInjector.
     */
    public static MembersInjector<AppConfig> create(Provider<Context> contextProvider,
                                                    Provider<SharedPreferences> preferencesProvider,
                                                    Provider<SessionHolder> sessionHolderProvider,
                                                    Provider<LogoutRepository> logoutRepositoryProvider,
                                                    Provider<TokenRepository> tokenRepositoryProvider) {
        return new AppConfigMembersInjector(contextProvider,
                preferencesProvider,
                sessionHolderProvider,
                logoutRepositoryProvider,
                tokenRepositoryProvider);
    }

    @Override
    public void injectMembers(AppConfig instance) {
        // All the work is in injectFields, so callers holding this concrete class can use either
        // method with the same effect.
        injectFields(instance);
    }

    /**
     * Each call asks every provider again, so the instance receives whatever the provider returns
     * at that moment. The providers may return a shared object or a new one. A null instance is
     * rejected before any field is touched.
     */
    public void injectFields(AppConfig instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // Context is fetched first and the token repository last. If a provider throws, the fields
        // already written stay set and the rest keep their old values.
        instance.context = contextProvider.get();
        instance.preferences = preferencesProvider.get();
        instance.sessionHolder = sessionHolderProvider.get();
        instance.logoutRepository = logoutRepositoryProvider.get();
        instance.tokenRepository = tokenRepositoryProvider.get();

    }
}
