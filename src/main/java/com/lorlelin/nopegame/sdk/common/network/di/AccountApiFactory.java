/*
 * Dagger factory that yields the service-package TokenService. It takes an AccountService from its
 * provider and passes it to BindingModule.provideAccountApi, which returns it unchanged. This is a
 * different type from the api-package TokenService built in NetworkModule.
 */
package com.lorlelin.nopegame.sdk.common.network.di;

import com.lorlelin.nopegame.sdk.service.TokenService;
import com.lorlelin.nopegame.sdk.social.api.AccountService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountApiFactory implements Factory<TokenService> {
    private final BindingModule module;
    private final Provider<AccountService> sourceProvider;

    public AccountApiFactory(BindingModule module, Provider<AccountService> sourceProvider) {
        // These asserts run only when assertions are enabled; otherwise a null argument is stored
        // and shows up at get().
        assert module != null;
        this.module = module;
        assert sourceProvider != null;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public TokenService get() {
        // Each call fetches the source again and reruns the module method, and a null result
        // throws NullPointerException with the message shown.
        return Preconditions.checkNotNull(module.provideAccountApi(sourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TokenService> create(BindingModule module, Provider<AccountService> sourceProvider) {
        return new AccountApiFactory(module, sourceProvider);
    }
}
