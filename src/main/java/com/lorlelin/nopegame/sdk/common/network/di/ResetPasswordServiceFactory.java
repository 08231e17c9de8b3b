/*
 * Dagger factory for ResetPasswordService: NetworkModule.provideResetPasswordService turns the
 * Retrofit from its provider into the endpoint proxy, so reset requests carry the same interceptor
 * headers as the rest.
 */
package com.lorlelin.nopegame.sdk.common.network.di;

import com.lorlelin.nopegame.sdk.api.ResetPasswordService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ResetPasswordServiceFactory implements Factory<ResetPasswordService> {
    private final NetworkModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ResetPasswordServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ResetPasswordService get() {
        // Each call fetches Retrofit again and reruns retrofit.create because this class keeps no
        // instance; a null result throws NullPointerException with the message shown.
        return Preconditions.checkNotNull(module.provideResetPasswordService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ResetPasswordService> create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new ResetPasswordServiceFactory(module, retrofitProvider);
    }
}
