/*
 * Provides UserInfoPresenter for Dagger. Every get call constructs a new presenter and passes it
 * through the stored members injector, which fills its injected fields.
 */
package com.lorlelin.nopegame.sdk.presentation.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserInfoPresenterFactory implements Factory<UserInfoPresenter> {
    private final MembersInjector<UserInfoPresenter> membersInjector;

    public UserInfoPresenterFactory(MembersInjector<UserInfoPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public UserInfoPresenter get() {
        // MembersInjectors.injectMembers returns the same instance it was given, after injection.
        return MembersInjectors.injectMembers(membersInjector, new UserInfoPresenter());
    }

    public static Factory<UserInfoPresenter> create(MembersInjector<UserInfoPresenter> membersInjector) {
        return new UserInfoPresenterFactory(membersInjector);
    }
}
