/*
 * Registration view contract that adds one success callback to PresenterView.
 */
package com.lorlelin.nopegame.sdk.presentation.view;

public interface RegistrationView extends PresenterView{
    void showRegistrationSuccess();
}
