package com.lorlelin.nopegame.sdk.presentation.fragment;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

/**
 * Holds no state, so one shared instance forwards every click to the static onCancelRetry.
 */
final class LoginConfirmNoopListener implements OnClickListener {
  private LoginConfirmNoopListener() {
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    KNILoginConfirmFragment.onCancelRetry(dialog, which);
  }

  private static final LoginConfirmNoopListener INSTANCE = new LoginConfirmNoopListener();

  public static OnClickListener getInstance() {
    return INSTANCE;
  }
}
