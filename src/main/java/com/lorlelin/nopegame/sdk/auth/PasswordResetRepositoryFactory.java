/*
 * Supplies PasswordResetRepository instances to the dependency graph, each one new and already
 * injected.
 */
package com.lorlelin.nopegame.sdk.auth;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get() builds a new PasswordResetRepository through its no-arg constructor, then injects its
 * fields.
 */
public final class PasswordResetRepositoryFactory implements Factory<PasswordResetRepository> {
    /**
     * The one injector shared by every repository this factory makes.
     */
    private final MembersInjector<PasswordResetRepository> membersInjector;

    public PasswordResetRepositoryFactory(MembersInjector<PasswordResetRepository> membersInjector) {
        // Checked only when assertions are enabled. Otherwise a null injector fails inside
        // createRepository.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<PasswordResetRepository> create(MembersInjector<PasswordResetRepository> membersInjector) {
        // A static factory with the same effect as the constructor.
        return new PasswordResetRepositoryFactory(membersInjector);
    }

    @Override
    public PasswordResetRepository get() {
        // Never reuses an instance: each call gives a separate repository.
        return createRepository();
    }

    public PasswordResetRepository createRepository() {
        // The repository's fields are null until this injection returns. The caller only receives
        // it afterwards.
        return MembersInjectors.injectMembers(membersInjector, new PasswordResetRepository());
    }
}
