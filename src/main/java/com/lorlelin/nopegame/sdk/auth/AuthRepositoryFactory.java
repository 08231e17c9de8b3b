/*
 * Dagger factory for AuthRepository. get and newInstance both construct a new repository and run
 * the members injector on it before returning it, so no instance is cached or shared between
 * calls.
 */
package com.lorlelin.nopegame.sdk.auth;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AuthRepositoryFactory implements Factory<AuthRepository> {
    private final MembersInjector<AuthRepository> membersInjector;

    public AuthRepositoryFactory(MembersInjector<AuthRepository> membersInjector) {
        // This assert only runs when assertions are enabled; otherwise a null is stored and fails
        // later at use.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public AuthRepository get() {

        return MembersInjectors.injectMembers(membersInjector, new AuthRepository());
    }

    public static Factory<AuthRepository> create(MembersInjector<AuthRepository> membersInjector) {
        return new AuthRepositoryFactory(membersInjector);
    }

    public AuthRepository newInstance() {
        return MembersInjectors.injectMembers(membersInjector, new AuthRepository());
    }
}
