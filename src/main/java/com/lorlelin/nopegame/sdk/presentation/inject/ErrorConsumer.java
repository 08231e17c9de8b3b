package com.lorlelin.nopegame.sdk.presentation.inject;

import com.lorlelin.nopegame.sdk.presentation.config.AppConfig;

import io.reactivex.functions.Consumer;

/**
 * Error handler that pairs with SuccessConsumer and routes every failure through AppConfig along
 * with the owning presenter.
 */
public final class ErrorConsumer implements Consumer {

    private final AppConfig presenter;
    private final ResultCallback2 callback;

    private ErrorConsumer(AppConfig presenter, ResultCallback2 callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    public static Consumer create(AppConfig presenter, ResultCallback2 callback) {
        return new ErrorConsumer(presenter, callback);
    }

    @Override
    public void accept(Object o) {
        // The cast holds because RxJava only delivers Throwables to error consumers.
        AppConfig.handleError(presenter, callback, (Throwable) o);
    }
}
