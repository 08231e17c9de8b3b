/*
 * Dagger factory for ApiMarker: it takes the Retrofit from its provider and passes it to
 * NetworkModule.provideApiMarker, which builds the endpoint proxy with retrofit.create.
 */
package com.lorlelin.nopegame.sdk.common.network.di;

import com.lorlelin.nopegame.sdk.api.ApiMarker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiMarkerFactory implements Factory<ApiMarker> {
    private final NetworkModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ApiMarkerFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ApiMarker get() {
        // No instance is kept here, so each get() asks the provider again and makes a new proxy; a
        // null result throws NullPointerException.
        return Preconditions.checkNotNull(module.provideApiMarker(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApiMarker> create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new ApiMarkerFactory(module, retrofitProvider);
    }
}
