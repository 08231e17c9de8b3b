package com.lorlelin.nopegame.sdk.auth;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get() builds a new presenter with the no-arg constructor, then fills its fields through the
 * members injector.
 */
public final class FirebaseLoginPresenterFactory implements Factory<FirebaseLoginPresenter> {
    private final MembersInjector<FirebaseLoginPresenter> membersInjector;

    public FirebaseLoginPresenterFactory(MembersInjector<FirebaseLoginPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<FirebaseLoginPresenter> create(MembersInjector<FirebaseLoginPresenter> membersInjector) {
        return new FirebaseLoginPresenterFactory(membersInjector);
    }

    @Override
    public FirebaseLoginPresenter get() {
        return createPresenter();
    }

    public FirebaseLoginPresenter createPresenter() {
        // The presenter's fields are null until this injection returns. The caller only receives
        // it afterwards.
        return MembersInjectors.injectMembers(membersInjector, new FirebaseLoginPresenter());
    }
}
