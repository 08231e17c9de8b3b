/*
 * Supplies SignInPresenter instances to Dagger. The constructor stores one members injector, and
 * createPresenter, reached directly or through get, constructs a presenter and runs that injector
 * on it before returning it.
 */
package com.lorlelin.nopegame.sdk.presentation.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory. Each get() builds a new SignInPresenter and fills its injected fields.
 */
public final class SignInPresenterFactory implements Factory {
    /**
     * This injector is reused for every presenter the factory builds, and it alone writes their
     * injected fields.
     */
    private final MembersInjector<SignInPresenter> membersInjector;

    public SignInPresenterFactory(MembersInjector<SignInPresenter> membersInjector) {
        // Checked only when assertions are enabled. Otherwise a null injector shows up later, in
        // createPresenter.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    /**
     * Static entry point, equivalent to the constructor, whose result callers see only as a
     * Factory of SignInPresenter.
     */
    public static Factory<SignInPresenter> create(MembersInjector<SignInPresenter> membersInjector) {
        return new SignInPresenterFactory(membersInjector);
    }

    public SignInPresenter createPresenter() {
        // Every call returns a fresh instance, and nothing is cached.
        return MembersInjectors.injectMembers(membersInjector, new SignInPresenter());
    }

    @Override
    public Object get() {
        return createPresenter();
    }
}
