/*
 * Dagger factory for TokenRepository. get and newInstance each construct a new repository and
 * inject its token service, preferences and context before returning it, with no caching between
 * calls.
 */
package com.lorlelin.nopegame.sdk.auth;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TokenRepositoryFactory implements Factory<TokenRepository> {
    private final MembersInjector<TokenRepository> membersInjector;

    public TokenRepositoryFactory(MembersInjector<TokenRepository> membersInjector) {
        // Checked only when assertions are enabled, so a null injector may otherwise fail later in
        // get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public TokenRepository get() {
        return MembersInjectors.injectMembers(membersInjector, new TokenRepository());
    }

    public static Factory<TokenRepository> create(MembersInjector<TokenRepository> membersInjector) {
        return new TokenRepositoryFactory(membersInjector);
    }

    public TokenRepository newInstance() {
        return MembersInjectors.injectMembers(membersInjector, new TokenRepository());
    }
}
