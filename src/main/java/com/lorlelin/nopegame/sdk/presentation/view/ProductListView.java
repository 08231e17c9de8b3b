/*
 * Lets a presenter deliver pages of UserInfo items and mark where each load starts and ends.
 */
package com.lorlelin.nopegame.sdk.presentation.view;

import com.lorlelin.nopegame.sdk.model.UserInfo;

import java.util.List;

public interface ProductListView extends PresenterView {
    void showProducts(List<UserInfo> pagedList);

    void onLoadStart();

    void onLoadEnd();
}
