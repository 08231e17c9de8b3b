package com.lorlelin.nopegame.sdk.auth;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get() builds a new presenter with the no-arg constructor, then fills its fields through the
 * members injector.
 */
public final class FacebookLoginPresenterFactory implements Factory<FacebookLoginPresenter> {
    private final MembersInjector<FacebookLoginPresenter> membersInjector;

    public FacebookLoginPresenterFactory(MembersInjector<FacebookLoginPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<FacebookLoginPresenter> create(MembersInjector<FacebookLoginPresenter> membersInjector) {
        return new FacebookLoginPresenterFactory(membersInjector);
    }

    @Override
    public FacebookLoginPresenter get() {
        return createPresenter();
    }

    public FacebookLoginPresenter createPresenter() {
        // The presenter's fields stay null until this injection returns. The caller only receives
        // the instance after that.
        return MembersInjectors.injectMembers(membersInjector, new FacebookLoginPresenter());
    }
}
