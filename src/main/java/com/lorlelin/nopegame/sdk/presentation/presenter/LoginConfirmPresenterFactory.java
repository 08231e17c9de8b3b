/*
 * Supplies LoginConfirmPresenter instances for dependency injection. Each get builds a new
 * presenter and passes it through the members injector given at creation.
 */
package com.lorlelin.nopegame.sdk.presentation.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a presenter with the empty constructor and then fills its fields. Those fields stay null
 * until injection ends, so no presenter method may run before get returns.
 */
public final class LoginConfirmPresenterFactory implements Factory<LoginConfirmPresenter> {
    /**
     * Fills the presenter's injected fields; it is reused for every call to get.
     */
    private final MembersInjector<LoginConfirmPresenter> membersInjector;

    public LoginConfirmPresenterFactory(MembersInjector<LoginConfirmPresenter> membersInjector) {
        // This null check is an assert and runs only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public LoginConfirmPresenter get() {
        // A new presenter is made on every call, so instances are never shared between callers of
        // get.
        return MembersInjectors.injectMembers(membersInjector, new LoginConfirmPresenter());
    }

    /**
     * Static form of the constructor.
     */
    public static Factory<LoginConfirmPresenter> create(MembersInjector<LoginConfirmPresenter> membersInjector) {
        return new LoginConfirmPresenterFactory(membersInjector);
    }
}
