/*
 * Supplies FirebaseLoginRepository instances to the dependency graph, each one new and already
 * injected.
 */
package com.lorlelin.nopegame.sdk.auth;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get() builds a new repository with the no-arg constructor, then fills its fields through the
 * members injector.
 */
public final class FirebaseLoginRepositoryFactory implements Factory<FirebaseLoginRepository> {
    /**
     * The one injector shared by every repository this factory makes.
     */
    private final MembersInjector<FirebaseLoginRepository> membersInjector;

    public FirebaseLoginRepositoryFactory(MembersInjector<FirebaseLoginRepository> membersInjector) {
        // Checked only when assertions are enabled. Otherwise a null injector fails inside
        // createRepository.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    /**
     * A static factory with the same effect as the constructor.
     */
    public static Factory<FirebaseLoginRepository> create(MembersInjector<FirebaseLoginRepository> membersInjector) {
        return new FirebaseLoginRepositoryFactory(membersInjector);
    }

    @Override
    public FirebaseLoginRepository get() {
        // Never reuses an instance: each call gives a separate repository.
        return createRepository();
    }

    public FirebaseLoginRepository createRepository() {
        // The repository's fields are null until this injection returns. The caller only receives
        // it afterwards.
        return MembersInjectors.injectMembers(membersInjector, new FirebaseLoginRepository());
    }
}
