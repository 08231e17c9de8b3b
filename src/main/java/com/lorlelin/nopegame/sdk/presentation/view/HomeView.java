/*
 * Home screen view contract; it adds no methods to PresenterView.
 */
package com.lorlelin.nopegame.sdk.presentation.view;

public interface HomeView extends PresenterView {
}
