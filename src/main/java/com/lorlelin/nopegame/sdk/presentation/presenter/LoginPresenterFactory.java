package com.lorlelin.nopegame.sdk.presentation.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a presenter with the empty constructor and then fills its fields. Those fields stay null
 * until injection ends, so no presenter method may run before get returns.
 */
public final class LoginPresenterFactory implements Factory<LoginPresenter2> {
    private final MembersInjector<LoginPresenter2> membersInjector;

    public LoginPresenterFactory(MembersInjector<LoginPresenter2> membersInjector) {
        // This null check is an assert and runs only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public LoginPresenter2 get() {
        return MembersInjectors.injectMembers(membersInjector, new LoginPresenter2());
    }

    public static Factory<LoginPresenter2> create(MembersInjector<LoginPresenter2> membersInjector) {
        return new LoginPresenterFactory(membersInjector);
    }
}
