/*
 * Dagger factory for Retrofit: it passes the Context from its provider to
 * NetworkModule.provideRetrofit, which builds the OkHttp client and its interceptors around that
 * context.
 */
package com.lorlelin.nopegame.sdk.common.network.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
    private final NetworkModule module;
    private final Provider<Context> contextProvider;

    public RetrofitFactory(NetworkModule module, Provider<Context> contextProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public Retrofit get() {
        // Each call builds a whole new client and Retrofit, since this class caches nothing; a
        // null result throws NullPointerException.
        return Preconditions.checkNotNull(module.provideRetrofit(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Retrofit> create(NetworkModule module, Provider<Context> contextProvider) {
        return new RetrofitFactory(module, contextProvider);
    }
}
