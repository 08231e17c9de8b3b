/*
 * Dagger factory for LoginRepository. Each get or newInstance call builds a fresh repository and
 * injects its service, preferences and context before handing it out, so callers never share an
 * instance through this factory.
 */
package com.lorlelin.nopegame.sdk.auth;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoginRepositoryFactory implements Factory<LoginRepository> {
    private final MembersInjector<LoginRepository> membersInjector;

    public LoginRepositoryFactory(MembersInjector<LoginRepository> membersInjector) {
        // Checked only when assertions are enabled, so a null injector may otherwise surface later
        // in get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public LoginRepository get() {
        return MembersInjectors.injectMembers(membersInjector, new LoginRepository());
    }

    public static Factory<LoginRepository> create(MembersInjector<LoginRepository> membersInjector) {
        return new LoginRepositoryFactory(membersInjector);
    }

    public LoginRepository newInstance() {
        return MembersInjectors.injectMembers(membersInjector, new LoginRepository());
    }
}
