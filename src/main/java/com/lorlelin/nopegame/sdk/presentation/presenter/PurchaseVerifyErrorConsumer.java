/*
 * Typed as Consumer<Throwable>, so unlike the raw consumers in this package it needs no cast. Each
 * instance serves one named request for one BillingPresenter.
 */
package com.lorlelin.nopegame.sdk.presentation.presenter;

import io.reactivex.functions.Consumer;

/**
 * Binds a name to a load failure so that BillingPresenter.handleLoadError can tell which request
 * failed.
 */
final class PurchaseVerifyErrorConsumer implements Consumer<Throwable> {
    private final BillingPresenter presenter;

    /**
     * Set once at creation and passed unchanged on every error.
     */
    private final String name;

    private PurchaseVerifyErrorConsumer(BillingPresenter presenter, String name) {
        this.presenter = presenter;
        this.name = name;
    }

    public static Consumer<Throwable> create(BillingPresenter presenter, String name) {
        return new PurchaseVerifyErrorConsumer(presenter, name);
    }

    @Override
    public void accept(Throwable throwable) {
        presenter.handleLoadError(name, throwable);
    }
}
