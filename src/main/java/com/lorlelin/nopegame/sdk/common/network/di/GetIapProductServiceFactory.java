/*
 * Dagger factory for GetIapProductService, which NetworkModule.provideGetIapProductService builds
 * from the Retrofit its provider returns.
 */
package com.lorlelin.nopegame.sdk.common.network.di;

import com.lorlelin.nopegame.sdk.api.GetIapProductService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GetIapProductServiceFactory implements Factory<GetIapProductService> {
    private final NetworkModule module;
    private final Provider<Retrofit> retrofitProvider;

    public GetIapProductServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public GetIapProductService get() {
        // The provider is queried on every call, so any sharing of the Retrofit or the proxy
        // depends on how that provider is scoped; a null result throws NullPointerException.
        return Preconditions.checkNotNull(module.provideGetIapProductService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GetIapProductService> create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new GetIapProductServiceFactory(module, retrofitProvider);
    }
}
