/*
 * Supplies FacebookLoginRepository instances to the dependency graph, each one new and already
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
public final class FacebookLoginRepositoryFactory implements Factory<FacebookLoginRepository> {
    /**
     * The injector that fills the four fields. It is built once and reused for every repository.
     */
    private final MembersInjector<FacebookLoginRepository> membersInjector;

    public FacebookLoginRepositoryFactory(MembersInjector<FacebookLoginRepository> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    /**
     * A static factory with the same effect as the constructor.
     */
    public static Factory<FacebookLoginRepository> create(MembersInjector<FacebookLoginRepository> membersInjector) {
        return new FacebookLoginRepositoryFactory(membersInjector);
    }

    @Override
    public FacebookLoginRepository get() {
        // Never reuses an instance: two calls give two separate repositories.
        return createRepository();
    }

    public FacebookLoginRepository createRepository() {
        // The repository's fields stay null until this injection returns. The caller only receives
        // the instance after that.
        return MembersInjectors.injectMembers(membersInjector, new FacebookLoginRepository());
    }
}
