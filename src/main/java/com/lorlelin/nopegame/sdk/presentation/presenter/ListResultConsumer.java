/*
 * Wraps a BillingPresenter reference in an RxJava Consumer. The consumer is created only through
 * the static create method, so a subscription can deliver its list result to that presenter.
 */
package com.lorlelin.nopegame.sdk.presentation.presenter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

/**
 * Passes the raw, untyped ArrayList of products straight to BillingPresenter.handleList.
 */
final class ListResultConsumer implements Consumer<ArrayList> {
    private final BillingPresenter presenter;

    private ListResultConsumer(BillingPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer<ArrayList> create(BillingPresenter presenter) {
        return new ListResultConsumer(presenter);
    }

    @Override
    public void accept(ArrayList products) {
        presenter.handleList(products);
    }
}
