package com.lorlelin.nopegame.sdk.common.network.di;

import com.lorlelin.nopegame.sdk.service.UserSearchService;
import com.lorlelin.nopegame.sdk.social.api.ContactService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies UserSearchService by passing the ContactService from the provider through
 * BindingModule. Every get() asks the provider again.
 */
public final class UserSearchServiceFactory implements Factory<UserSearchService> {
    private final BindingModule module;
    private final Provider<ContactService> sourceProvider;

    public UserSearchServiceFactory(BindingModule module, Provider<ContactService> sourceProvider) {
        // These asserts only take effect when Java assertions are enabled.
        assert module != null;
        this.module = module;
        assert sourceProvider != null;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public UserSearchService get() {
        return Preconditions.checkNotNull(module.provideUserSearchService(sourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UserSearchService> create(BindingModule module, Provider<ContactService> sourceProvider) {
        return new UserSearchServiceFactory(module, sourceProvider);
    }
}
