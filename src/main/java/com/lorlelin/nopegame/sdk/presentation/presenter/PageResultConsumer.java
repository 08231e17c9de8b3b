package com.lorlelin.nopegame.sdk.presentation.presenter;

import com.lorlelin.nopegame.sdk.api.model.ApiResponse;

import io.reactivex.functions.Consumer;

/**
 * Captures refresh, category and query at creation, so a response is paired with the request that
 * produced it rather than with later state.
 */
final class PageResultConsumer implements Consumer {
    private final StorePresenter presenter;

    private final String category;

    private final boolean refresh;

    private final String query;

    private PageResultConsumer(StorePresenter presenter, boolean refresh, String category, String query) {
        this.presenter = presenter;
        this.refresh = refresh;

        this.category = category;
        this.query = query;
    }

    public static Consumer create(StorePresenter presenter, boolean refresh, String category, String query) {
        return new PageResultConsumer(presenter, refresh, category, query);
    }

    @Override
    public void accept(Object o) {
        // The emitted value must be an ApiResponse, or the cast throws ClassCastException.
        presenter.onAccountChecked(refresh, category, query, (ApiResponse) o);
    }
}
