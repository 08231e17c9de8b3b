/*
 * Dagger factory for BillingPresenter. Every call to get builds a new presenter, then has the
 * stored members injector write its fields before returning it. It adds no caching, so any
 * single-instance behaviour must come from the scope that wraps this factory.
 */
package com.lorlelin.nopegame.sdk.presentation.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds BillingPresenter with its no-argument constructor and then fills its fields through the
 * members injector.
 */
public final class BillingPresenterFactory implements Factory<BillingPresenter> {
    private final MembersInjector<BillingPresenter> membersInjector;

    public BillingPresenterFactory(MembersInjector<BillingPresenter> membersInjector) {
        // Java only checks an assert when assertions are enabled, so a null injector is not
        // rejected otherwise.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public BillingPresenter get() {
        // MembersInjectors.injectMembers returns the same instance it was given, after injection.
        return MembersInjectors.injectMembers(
                membersInjector, new BillingPresenter());
    }

    public static Factory<BillingPresenter> create(
            MembersInjector<BillingPresenter> membersInjector) {
        return new BillingPresenterFactory(membersInjector);
    }
}
