/*
 * Supplies a new, injected LogoutRepository on every get().
 */
package com.lorlelin.nopegame.sdk.auth;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get() builds a new LogoutRepository and injects its fields before returning it.
 */
public final class LogoutRepositoryFactory implements Factory<LogoutRepository> {
    /**
     * Shared by every repository this factory creates.
     */
    private final MembersInjector<LogoutRepository> membersInjector;

    public LogoutRepositoryFactory(MembersInjector<LogoutRepository> membersInjector) {
        // Checked only when assertions are enabled. Otherwise a null injector fails in
        // createRepository.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    /**
     * A static factory with the same effect as the constructor.
     */
    public static Factory<LogoutRepository> create(MembersInjector<LogoutRepository> membersInjector) {
        return new LogoutRepositoryFactory(membersInjector);
    }

    @Override
    public LogoutRepository get() {
        // No caching: each call gives a separate repository.
        return createRepository();
    }

    public LogoutRepository createRepository() {
        // The repository's fields are null until this injection returns.
        return MembersInjectors.injectMembers(membersInjector, new LogoutRepository());
    }
}
