/*
 * Dagger factory for LogoutService. NetworkModule.provideLogoutService turns the Retrofit from its
 * provider into the endpoint proxy, which shares the client, base URL and converters set up in
 * provideRetrofit.
 */
package com.lorlelin.nopegame.sdk.common.network.di;

import com.lorlelin.nopegame.sdk.api.LogoutService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LogoutServiceFactory implements Factory<LogoutService> {
    private final NetworkModule module;
    private final Provider<Retrofit> retrofitProvider;

    public LogoutServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public LogoutService get() {
        // Each call reads the provider again and reruns the module method; a null result throws
        // NullPointerException.
        return Preconditions.checkNotNull(module.provideLogoutService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LogoutService> create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new LogoutServiceFactory(module, retrofitProvider);
    }
}
