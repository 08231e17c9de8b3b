/*
 * Dagger factory for the api-package TokenService, which NetworkModule.provideTokenService creates
 * from the Retrofit its provider supplies. It is separate from the service-package TokenService
 * produced by AccountApiFactory.
 */
package com.lorlelin.nopegame.sdk.common.network.di;

import com.lorlelin.nopegame.sdk.api.TokenService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TokenServiceFactory implements Factory<TokenService> {
    private final NetworkModule module;
    private final Provider<Retrofit> retrofitProvider;

    public TokenServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public TokenService get() {
        // Each call fetches Retrofit again and reruns retrofit.create; a null result throws
        // NullPointerException.
        return Preconditions.checkNotNull(module.provideTokenService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TokenService> create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new TokenServiceFactory(module, retrofitProvider);
    }
}
