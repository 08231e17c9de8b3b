package com.lorlelin.nopegame.sdk.presentation.presenter;

import io.reactivex.functions.Consumer;

/**
 * Binds a name to a load failure so that LoginPresenter.handleLoadError can tell which request
 * failed.
 */
final class LoadErrorConsumer implements Consumer<Throwable> {
    private final LoginPresenter presenter;

    private final String name;

    private LoadErrorConsumer(LoginPresenter presenter, String name) {
        this.presenter = presenter;
        this.name = name;
    }

    public static Consumer<Throwable> create(LoginPresenter presenter, String name) {
        return new LoadErrorConsumer(presenter, name);
    }

    @Override
    public void accept(Throwable throwable) {
        presenter.handleLoadError(name, throwable);
    }
}
