/*
 * Sets TokenRepository's three protected injected fields, including the TokenService used for
 * token requests, from providers. create builds it with one provider per field, and
 * TokenRepositoryFactory applies injectMembers to every new repository. Each call queries the
 * providers again, so sharing depends on their bindings.
 */
package com.lorlelin.nopegame.sdk.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorlelin.nopegame.sdk.service.TokenService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TokenRepositoryMembersInjector implements MembersInjector<TokenRepository> {
    private final Provider<TokenService> serviceProvider;

    private final Provider<SharedPreferences> preferencesProvider;

    private final Provider<Context> contextProvider;

    public TokenRepositoryMembersInjector(
            Provider<TokenService> serviceProvider, Provider<SharedPreferences> preferencesProvider, Provider<Context> contextProvider) {
        // These asserts run only with assertions enabled; otherwise a null provider shows up as a
        // failure inside injectMembers.
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static MembersInjector<TokenRepository> create(
            Provider<TokenService> serviceProvider, Provider<SharedPreferences> preferencesProvider, Provider<Context> contextProvider) {
        return new TokenRepositoryMembersInjector(serviceProvider, preferencesProvider, contextProvider);
    }

    @Override
    public void injectMembers(TokenRepository instance) {
        // A null instance is refused up front, before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Order is service, preferences, context; SaveTokenConsumer later reads preferences and
        // context from the filled repository.
        instance.service = serviceProvider.get();
        instance.preferences = preferencesProvider.get();
        instance.context = contextProvider.get();
    }
}
