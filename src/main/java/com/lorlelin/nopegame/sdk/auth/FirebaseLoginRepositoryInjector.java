/*
 * Fills FirebaseLoginRepository's FirebaseAuthApi, Context and SharedPreferences fields from three
 * providers stored at construction. injectMembers runs through injectFields, which checks the
 * target and then asks each provider once, in field order.
 */
package com.lorlelin.nopegame.sdk.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorlelin.nopegame.sdk.domain.repository.FirebaseAuthApi;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the three package-private fields of FirebaseLoginRepository. There is one provider for each
 * field.
 */
public final class FirebaseLoginRepositoryInjector implements MembersInjector<FirebaseLoginRepository> {

    /**
     * Final, so an injector always uses the same providers.
     */
    private final Provider<FirebaseAuthApi> repositoryProvider;
    private final Provider<Context> contextProvider;
    private final Provider<SharedPreferences> preferencesProvider;

    public FirebaseLoginRepositoryInjector(
            Provider<FirebaseAuthApi> repositoryProvider,
            Provider<Context> contextProvider,
            Provider<SharedPreferences> preferencesProvider) {
        // The asserts only catch a null provider when assertions are enabled. Otherwise the
        // NullPointerException comes from injectFields.
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Builds a new injector on every call and adds nothing beyond the constructor.
     */
    public static MembersInjector<FirebaseLoginRepository> create(
            Provider<FirebaseAuthApi> repositoryProvider,
            Provider<Context> contextProvider,
            Provider<SharedPreferences> preferencesProvider) {
        return new FirebaseLoginRepositoryInjector(repositoryProvider, contextProvider, preferencesProvider);
    }

    @Override
    public void injectMembers(FirebaseLoginRepository instance) {
        // Delegating means both entry points share the null check and the field order.
        injectFields(instance);
    }

    public void injectFields(FirebaseLoginRepository instance) {
        // The explicit check makes a null target fail with a clear message before any field is
        // touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider is asked once per injection, so separate repositories may or may not share
        // instances.
        instance.repository = repositoryProvider.get();
        // The repository later uses the context set here to read the device id.
        instance.context = contextProvider.get();
        // Set last. If an earlier provider throws, the fields before it stay set and this one
        // stays null.
        instance.preferences = preferencesProvider.get();
    }
}
