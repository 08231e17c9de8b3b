package com.lorlelin.nopegame.sdk.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorlelin.nopegame.sdk.domain.repository.FirebaseAuthApi;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the three package-private fields of FirebaseLoginPresenter. There is one provider for each
 * field.
 */
public final class FirebaseLoginPresenterInjector implements MembersInjector<FirebaseLoginPresenter> {

    private final Provider<FirebaseAuthApi> repositoryProvider;
    private final Provider<Context> contextProvider;
    private final Provider<SharedPreferences> preferencesProvider;

    public FirebaseLoginPresenterInjector(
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

    public static MembersInjector<FirebaseLoginPresenter> create(
            Provider<FirebaseAuthApi> repositoryProvider,
            Provider<Context> contextProvider,
            Provider<SharedPreferences> preferencesProvider) {
        return new FirebaseLoginPresenterInjector(repositoryProvider, contextProvider, preferencesProvider);
    }

    @Override
    public void injectMembers(FirebaseLoginPresenter instance) {
        injectFields(instance);
    }

    public void injectFields(FirebaseLoginPresenter instance) {
        // The explicit check makes a null target fail with a clear message before any field is
        // touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider is asked once per injection, so separate presenters may or may not share
        // instances.
        instance.repository = repositoryProvider.get();
        instance.context = contextProvider.get();
        instance.preferences = preferencesProvider.get();
    }
}
