/*
 * Dagger factory for SignUpRepository. Every get or newInstance builds a new repository and runs
 * the members injector on it, so each caller gets its own instance with service, preferences and
 * context already set.
 */
package com.lorlelin.nopegame.sdk.auth;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SignUpRepositoryFactory implements Factory<SignUpRepository> {
    private final MembersInjector<SignUpRepository> membersInjector;

    public SignUpRepositoryFactory(MembersInjector<SignUpRepository> membersInjector) {
        // Only enforced when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public SignUpRepository get() {
        return MembersInjectors.injectMembers(membersInjector, new SignUpRepository());
    }

    public static Factory<SignUpRepository> create(MembersInjector<SignUpRepository> membersInjector) {
        return new SignUpRepositoryFactory(membersInjector);
    }

    public SignUpRepository newInstance() {
        return MembersInjectors.injectMembers(membersInjector, new SignUpRepository());
    }
}
