/*
 * Dagger factory for RegisterService, which NetworkModule.provideRegisterService creates from the
 * Retrofit its provider returns, so it shares the SDK's client, base URL and converters.
 */
package com.lorlelin.nopegame.sdk.common.network.di;

import com.lorlelin.nopegame.sdk.api.RegisterService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RegisterServiceFactory implements Factory<RegisterService> {
    private final NetworkModule module;
    private final Provider<Retrofit> retrofitProvider;

    public RegisterServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public RegisterService get() {
        // The provider is consulted on each call and the module method rerun; a null result throws
        // NullPointerException.
        return Preconditions.checkNotNull(module.provideRegisterService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RegisterService> create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new RegisterServiceFactory(module, retrofitProvider);
    }
}
