/*
 * Dagger factory for PostApi: a PostService from its provider goes through
 * BindingModule.providePostApi, which returns it unchanged as the PostApi interface.
 */
package com.lorlelin.nopegame.sdk.common.network.di;

import com.lorlelin.nopegame.sdk.service.PostApi;
import com.lorlelin.nopegame.sdk.social.api.PostService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostApiFactory implements Factory<PostApi> {
    private final BindingModule module;
    private final Provider<PostService> sourceProvider;

    public PostApiFactory(BindingModule module, Provider<PostService> sourceProvider) {
        assert module != null;
        this.module = module;
        assert sourceProvider != null;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public PostApi get() {
        // Every call fetches the source again, and a null result throws NullPointerException with
        // the message shown rather than reaching a consumer.
        return Preconditions.checkNotNull(module.providePostApi(sourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PostApi> create(BindingModule module, Provider<PostService> sourceProvider) {
        return new PostApiFactory(module, sourceProvider);
    }
}
