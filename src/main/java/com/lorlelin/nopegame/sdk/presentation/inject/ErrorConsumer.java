package com.lorlelin.nopegame.sdk.presentation.inject;

import com.lorlelin.nopegame.sdk.presentation.config.AppConfig;

import io.reactivex.functions.Consumer;

/**
 * Error handler that pairs with SuccessConsumer and routes every failure through AppConfig along
 * with the owning AppConfig.
 */
public final class ErrorConsumer implements Consumer {

    private final AppConfig appConfig;
    private final TokenResultCallback callback;

    private ErrorConsumer(AppConfig appConfig, TokenResultCallback callback) {
        this.appConfig = appConfig;
        this.callback = callback;
    }

    public static Consumer create(AppConfig appConfig, TokenResultCallback callback) {
        return new ErrorConsumer(appConfig, callback);
    }

    @Override
    public void accept(Object o) {
        // The cast holds because RxJava only delivers Throwables to error consumers.
        AppConfig.handleError(appConfig, callback, (Throwable) o);
    }
}
