package com.lorlelin.nopegame.sdk.presentation.presenter;

import com.lorlelin.nopegame.sdk.model.UserInfo;

import io.reactivex.functions.Consumer;

/**
 * Binds a name to the loaded UserInfo so that BillingPresenter.handleUserInfo knows which request
 * the result belongs to.
 */
final class LoadResultConsumer implements Consumer<UserInfo> {
    private final BillingPresenter presenter;

    private final String name;

    private LoadResultConsumer(BillingPresenter presenter, String name) {
        this.presenter = presenter;
        this.name = name;
    }

    public static Consumer<UserInfo> create(BillingPresenter presenter, String name) {
        return new LoadResultConsumer(presenter, name);
    }

    @Override
    public void accept(UserInfo res) {
        presenter.handleUserInfo(name, res);
    }
}
