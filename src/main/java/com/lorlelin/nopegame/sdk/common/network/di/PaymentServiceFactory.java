/*
 * Dagger factory for PaymentService: NetworkModule.providePaymentService receives the Retrofit
 * from this factory's provider and returns a proxy, so payment requests get the same token and
 * session headers as every other endpoint.
 */
package com.lorlelin.nopegame.sdk.common.network.di;

import com.lorlelin.nopegame.sdk.api.PaymentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PaymentServiceFactory implements Factory<PaymentService> {
    private final NetworkModule module;
    private final Provider<Retrofit> retrofitProvider;

    public PaymentServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public PaymentService get() {
        // Nothing is cached here: each get() queries the provider again, and a null from the
        // module throws NullPointerException.
        return Preconditions.checkNotNull(module.providePaymentService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PaymentService> create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new PaymentServiceFactory(module, retrofitProvider);
    }
}
