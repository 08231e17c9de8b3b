/*
 * Dagger factory for AuthService: it gets a UserApi from its provider and passes it to
 * BindingModule.provideAuthService, which returns that same object typed as AuthService.
 */
package com.lorlelin.nopegame.sdk.common.network.di;

import com.lorlelin.nopegame.sdk.service.AuthService;
import com.lorlelin.nopegame.sdk.social.api.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthServiceFactory implements Factory<AuthService> {
    private final BindingModule module;
    private final Provider<UserApi> sourceProvider;

    public AuthServiceFactory(BindingModule module, Provider<UserApi> sourceProvider) {
        assert module != null;
        this.module = module;
        assert sourceProvider != null;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public AuthService get() {
        // The lookup reruns on every call, and a null from the module throws NullPointerException
        // with the stated message instead of reaching a consumer.
        return Preconditions.checkNotNull(module.provideAuthService(sourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AuthService> create(BindingModule module, Provider<UserApi> sourceProvider) {
        return new AuthServiceFactory(module, sourceProvider);
    }
}
