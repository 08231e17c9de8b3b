/*
 * Supplies IapProductApi by handing an IapProductService to BindingModule.provideIapProductApi on
 * each get(). No result is cached.
 */
package com.lorlelin.nopegame.sdk.common.network.di;

import com.lorlelin.nopegame.sdk.service.IapProductApi;
import com.lorlelin.nopegame.sdk.social.api.IapProductService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IapProductApi by passing the IapProductService from the provider through
 * BindingModule. Every get() asks the provider again.
 */
public final class IapProductApiFactory implements Factory<IapProductApi> {
    /**
     * The module builds the API. This factory only fetches the input and checks the result.
     */
    private final BindingModule module;
    private final Provider<IapProductService> sourceProvider;

    public IapProductApiFactory(BindingModule module, Provider<IapProductService> sourceProvider) {
        // These asserts only take effect when Java assertions are enabled.
        assert module != null;
        this.module = module;
        assert sourceProvider != null;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public IapProductApi get() {
        // A null from the module becomes a NullPointerException with this message, so callers
        // never receive null.
        return Preconditions.checkNotNull(module.provideIapProductApi(sourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * A static factory with the same effect as the constructor.
     */
    public static Factory<IapProductApi> create(BindingModule module, Provider<IapProductService> sourceProvider) {
        return new IapProductApiFactory(module, sourceProvider);
    }
}
