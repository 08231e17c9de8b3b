package com.lorlelin.nopegame.sdk.presentation.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory. Each get() builds a new StorePresenter and fills its injected fields.
 */
public final class PresenterFactory implements Factory {
    private final MembersInjector<StorePresenter> membersInjector;

    public PresenterFactory(MembersInjector<StorePresenter> membersInjector) {
        // Checked only when assertions are enabled. Otherwise a null injector shows up later, in
        // createPresenter.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<StorePresenter> create(MembersInjector<StorePresenter> membersInjector) {
        return new PresenterFactory(membersInjector);
    }

    public StorePresenter createPresenter() {
        // Every call returns a fresh instance, and nothing is cached.
        return MembersInjectors.injectMembers(membersInjector, new StorePresenter());
    }

    @Override
    public Object get() {
        return createPresenter();
    }
}
