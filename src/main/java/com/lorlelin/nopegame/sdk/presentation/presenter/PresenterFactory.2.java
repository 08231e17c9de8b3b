package com.lorlelin.nopegame.sdk.presentation.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds LoginPresenter with its no-argument constructor and then fills its fields through the
 * members injector.
 */
public final class PresenterFactory implements Factory<LoginPresenter> {
    private final MembersInjector<LoginPresenter> membersInjector;

    public PresenterFactory(MembersInjector<LoginPresenter> membersInjector) {
        // Java only checks an assert when assertions are enabled, so a null injector is not
        // rejected otherwise.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public LoginPresenter get() {
        return MembersInjectors.injectMembers(
                membersInjector, new LoginPresenter());
    }

    public static Factory<LoginPresenter> create(
            MembersInjector<LoginPresenter> membersInjector) {
        return new PresenterFactory(membersInjector);
    }
}
