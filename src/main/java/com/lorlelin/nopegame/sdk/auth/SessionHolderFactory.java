/*
 * Supplies SessionHolder instances for Dagger: each get call creates a new holder and runs the
 * members injector on it so its sessionStore field is filled.
 */
package com.lorlelin.nopegame.sdk.auth;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SessionHolderFactory implements Factory<SessionHolder> {
    private final MembersInjector<SessionHolder> membersInjector;

    public SessionHolderFactory(MembersInjector<SessionHolder> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<SessionHolder> create(MembersInjector<SessionHolder> membersInjector) {
        return new SessionHolderFactory(membersInjector);
    }

    @Override
    public SessionHolder get() {
        return createSession();
    }

    public SessionHolder createSession() {
        // A fresh instance is built per call, so holders are never shared between requests.
        return MembersInjectors.injectMembers(membersInjector, new SessionHolder());
    }
}
