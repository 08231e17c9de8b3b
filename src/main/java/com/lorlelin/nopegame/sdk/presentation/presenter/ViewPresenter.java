/*
 * Presenter contract that binds a view with attachView and releases it with detachView.
 */
package com.lorlelin.nopegame.sdk.presentation.presenter;

import com.lorlelin.nopegame.sdk.presentation.view.PresenterView;

public interface ViewPresenter<View extends PresenterView> {

	void attachView(View view);

	void detachView();
}
