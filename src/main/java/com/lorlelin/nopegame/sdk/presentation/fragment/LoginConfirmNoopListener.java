package com.lorlelin.nopegame.sdk.presentation.fragment;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

/**
 * Holds no state, so one shared instance forwards every click to the static subscribeLogin.
 */
final class LoginConfirmNoopListener implements OnClickListener {
  private LoginConfirmNoopListener() {
  }

  @Override
  public void onClick(DialogInterface p1, int p2) {
    KNILoginConfirmFragment.subscribeLogin(p1, p2);
  }

  private static final LoginConfirmNoopListener INSTANCE = new LoginConfirmNoopListener();

  public static OnClickListener getInstance() {
    return INSTANCE;
  }
}
