/*
 * Dagger factory for FacebookAuthApi: it gets a FacebookAuth from its provider and passes it
 * through BindingModule.provideFacebookAuthApi, which returns the same object under the interface
 * type.
 */
package com.lorlelin.nopegame.sdk.common.network.di;

import com.lorlelin.nopegame.sdk.service.FacebookAuthApi;
import com.lorlelin.nopegame.sdk.social.api.FacebookAuth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FacebookAuthApiFactory implements Factory<FacebookAuthApi> {
    private final BindingModule module;
    private final Provider<FacebookAuth> sourceProvider;

    public FacebookAuthApiFactory(BindingModule module, Provider<FacebookAuth> sourceProvider) {
        assert module != null;
        this.module = module;
        assert sourceProvider != null;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public FacebookAuthApi get() {
        // Nothing is cached here; every get() fetches from the provider again, and a null result
        // throws NullPointerException with the message shown.
        return Preconditions.checkNotNull(module.provideFacebookAuthApi(sourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FacebookAuthApi> create(BindingModule module, Provider<FacebookAuth> sourceProvider) {
        return new FacebookAuthApiFactory(module, sourceProvider);
    }
}
