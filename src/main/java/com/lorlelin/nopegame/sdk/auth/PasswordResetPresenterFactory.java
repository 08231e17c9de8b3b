package com.lorlelin.nopegame.sdk.auth;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get() builds a new PasswordResetPresenter through its no-arg constructor, then injects its
 * fields.
 */
public final class PasswordResetPresenterFactory implements Factory<PasswordResetPresenter> {
    private final MembersInjector<PasswordResetPresenter> membersInjector;

    public PasswordResetPresenterFactory(MembersInjector<PasswordResetPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<PasswordResetPresenter> create(MembersInjector<PasswordResetPresenter> membersInjector) {
        return new PasswordResetPresenterFactory(membersInjector);
    }

    @Override
    public PasswordResetPresenter get() {
        return createPresenter();
    }

    public PasswordResetPresenter createPresenter() {
        // The presenter's fields are null until this injection returns. The caller only receives
        // it afterwards.
        return MembersInjectors.injectMembers(membersInjector, new PasswordResetPresenter());
    }
}
