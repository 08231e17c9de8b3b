/*
 * Creates a fresh SignUpPresenter on each get call. It runs the empty constructor, then lets the
 * stored members injector set the repository, preferences and context fields.
 */
package com.lorlelin.nopegame.sdk.presentation.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SignUpPresenterFactory implements Factory<SignUpPresenter> {
    private final MembersInjector<SignUpPresenter> membersInjector;

    public SignUpPresenterFactory(MembersInjector<SignUpPresenter> membersInjector) {
        // This is a plain Java assert, so it is skipped unless assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public SignUpPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new SignUpPresenter());
    }

    public static Factory<SignUpPresenter> create(MembersInjector<SignUpPresenter> membersInjector) {
        return new SignUpPresenterFactory(membersInjector);
    }
}
