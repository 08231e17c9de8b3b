package com.lorlelin.nopegame.sdk.auth;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get() builds a new LogoutPresenter and injects its fields before returning it.
 */
public final class LogoutPresenterFactory implements Factory<LogoutPresenter> {
    private final MembersInjector<LogoutPresenter> membersInjector;

    public LogoutPresenterFactory(MembersInjector<LogoutPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<LogoutPresenter> create(MembersInjector<LogoutPresenter> membersInjector) {
        return new LogoutPresenterFactory(membersInjector);
    }

    @Override
    public LogoutPresenter get() {
        return createPresenter();
    }

    public LogoutPresenter createPresenter() {
        // The presenter's fields are null until this injection returns.
        return MembersInjectors.injectMembers(membersInjector, new LogoutPresenter());
    }
}
