/*
 * Dagger factory for LoginService: the Retrofit from its provider goes to
 * NetworkModule.provideLoginService, which creates the endpoint proxy, so login calls carry the
 * headers that module's interceptor adds.
 */
package com.lorlelin.nopegame.sdk.common.network.di;

import com.lorlelin.nopegame.sdk.api.LoginService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LoginServiceFactory implements Factory<LoginService> {
    private final NetworkModule module;
    private final Provider<Retrofit> retrofitProvider;

    public LoginServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public LoginService get() {
        // A null from the module method throws NullPointerException with this message instead of
        // being returned.
        return Preconditions.checkNotNull(module.provideLoginService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LoginService> create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new LoginServiceFactory(module, retrofitProvider);
    }
}
