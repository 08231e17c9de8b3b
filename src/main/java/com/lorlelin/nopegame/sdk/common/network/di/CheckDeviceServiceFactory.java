/*
 * Dagger factory for CheckDeviceService: it pulls the Retrofit from its provider and has
 * NetworkModule.provideCheckDeviceService build the endpoint proxy through retrofit.create.
 */
package com.lorlelin.nopegame.sdk.common.network.di;

import com.lorlelin.nopegame.sdk.api.CheckDeviceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CheckDeviceServiceFactory implements Factory<CheckDeviceService> {
    private final NetworkModule module;
    private final Provider<Retrofit> retrofitProvider;

    public CheckDeviceServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public CheckDeviceService get() {
        // Each call asks the provider again and makes a new proxy, because this class caches
        // nothing; a null result throws NullPointerException.
        return Preconditions.checkNotNull(module.provideCheckDeviceService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CheckDeviceService> create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new CheckDeviceServiceFactory(module, retrofitProvider);
    }
}
