/*
 * Supplies FirebaseAuthApi to the dependency graph by handing a ProfileInfo to
 * BindingModule.provideFirebaseAuthApi on each get(). No result is cached.
 */
package com.lorlelin.nopegame.sdk.common.network.di;

import com.lorlelin.nopegame.sdk.domain.repository.FirebaseAuthApi;
import com.lorlelin.nopegame.sdk.social.api.ProfileInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies FirebaseAuthApi by passing the ProfileInfo from the provider through BindingModule.
 * Every get() asks the provider again.
 */
public final class FirebaseAuthApiFactory implements Factory<FirebaseAuthApi> {
    /**
     * The module does the building. This factory only fetches the input and checks the result.
     */
    private final BindingModule module;
    private final Provider<ProfileInfo> sourceProvider;

    public FirebaseAuthApiFactory(BindingModule module, Provider<ProfileInfo> sourceProvider) {
        // Checked only when assertions are enabled. Otherwise a null module fails at the first
        // get().
        assert module != null;
        this.module = module;
        assert sourceProvider != null;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public FirebaseAuthApi get() {
        // A null from the module becomes a NullPointerException here.
        return Preconditions.checkNotNull(module.provideFirebaseAuthApi(sourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * A static factory with the same effect as the constructor.
     */
    public static Factory<FirebaseAuthApi> create(BindingModule module, Provider<ProfileInfo> sourceProvider) {
        return new FirebaseAuthApiFactory(module, sourceProvider);
    }
}
