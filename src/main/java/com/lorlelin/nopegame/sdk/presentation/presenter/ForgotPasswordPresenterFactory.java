/*
 * Supplies ForgotPasswordPresenter instances for Dagger. Each get call builds a new presenter with
 * its empty constructor, then fills its injected fields through the members injector given at
 * construction.
 */
package com.lorlelin.nopegame.sdk.presentation.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ForgotPasswordPresenterFactory implements Factory<ForgotPasswordPresenter> {
    private final MembersInjector<ForgotPasswordPresenter> membersInjector;

    public ForgotPasswordPresenterFactory(MembersInjector<ForgotPasswordPresenter> membersInjector) {
        // This is only checked when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public ForgotPasswordPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new ForgotPasswordPresenter());
    }

    public static Factory<ForgotPasswordPresenter> create(MembersInjector<ForgotPasswordPresenter> membersInjector) {
        return new ForgotPasswordPresenterFactory(membersInjector);
    }
}
