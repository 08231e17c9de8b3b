/*
 * Base for presenters that talk to one view at a time. attachView stores the view, subscriptions
 * go into the shared disposables container, and detachView disposes them before dropping the view.
 * view is null before attach and after detach, so subclasses must check it.
 */
package com.lorlelin.nopegame.sdk.presentation.presenter;

import com.lorlelin.nopegame.sdk.presentation.view.PresenterView;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Keeps the attached view and the subscriptions made while it is attached.
 */
public class BasePresenter<View extends PresenterView> implements ViewPresenter<View> {
    protected View view;

    protected CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void attachView(View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        // Clearing happens first, so no pending callback reaches the view after it becomes null.
        // The container can still be reused after a clear.
        this.disposables.clear();
        this.view = null;
    }
}
