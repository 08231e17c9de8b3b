/*
 * Fills FacebookLoginRepository's FacebookAuthApi, AuthRepository, Context and SharedPreferences
 * fields from four providers. The factory calls injectMembers on each new repository, and that
 * call goes through injectFields. The providers are stored once at construction and are read on
 * every injection, in field order.
 */
package com.lorlelin.nopegame.sdk.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorlelin.nopegame.sdk.service.FacebookAuthApi;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the four injected fields of FacebookLoginRepository. Those fields must stay visible within
 * the package for these direct assignments to compile.
 */
public final class FacebookLoginRepositoryInjector implements MembersInjector<FacebookLoginRepository> {

    /**
     * The fields are final, so an injector stays bound to one set of providers for its whole life.
     */
    private final Provider<FacebookAuthApi> repositoryProvider;
    private final Provider<AuthRepository> baseAuthProvider;
    private final Provider<Context> contextProvider;
    private final Provider<SharedPreferences> preferencesProvider;

    public FacebookLoginRepositoryInjector(
            Provider<FacebookAuthApi> repositoryProvider,
            Provider<AuthRepository> baseAuthProvider,
            Provider<Context> contextProvider,
            Provider<SharedPreferences> preferencesProvider) {
        // The asserts only catch a null provider when assertions are enabled. Otherwise the
        // failure shows up later, inside injectFields.
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert baseAuthProvider != null;
        this.baseAuthProvider = baseAuthProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Builds a new injector on every call and adds nothing beyond the constructor.
     */
    public static MembersInjector<FacebookLoginRepository> create(
            Provider<FacebookAuthApi> repositoryProvider,
            Provider<AuthRepository> baseAuthProvider,
            Provider<Context> contextProvider,
            Provider<SharedPreferences> preferencesProvider) {
        return new FacebookLoginRepositoryInjector(repositoryProvider, baseAuthProvider, contextProvider, preferencesProvider);
    }

    @Override
    public void injectMembers(FacebookLoginRepository instance) {
        // Delegating keeps a single code path, so both entry points share the null check.
        injectFields(instance);
    }

    public void injectFields(FacebookLoginRepository instance) {
        // The explicit check makes a null target fail with a clear message, instead of failing at
        // the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider is asked once per injection. The repository gets whatever instance each
        // binding yields at that moment.
        instance.repository = repositoryProvider.get();
        // The AuthRepository set here is whatever baseAuthProvider yields. If that binding is
        // scoped, every Facebook repository shares the same one.
        instance.baseAuth = baseAuthProvider.get();
        instance.context = contextProvider.get();
        // Preferences are set last. If a provider throws, the fields set before it stay assigned
        // and the later ones stay null.
        instance.preferences = preferencesProvider.get();
    }
}
