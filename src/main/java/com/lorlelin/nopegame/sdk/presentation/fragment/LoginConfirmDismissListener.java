package com.lorlelin.nopegame.sdk.presentation.fragment;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

/**
 * Holds no state, so one shared instance serves every dialog. Clicks go to the static onCancelLogin
 * method.
 */
final class LoginConfirmDismissListener implements OnClickListener {
  private LoginConfirmDismissListener() {
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    KNILoginConfirmFragment.onCancelLogin(dialog, which);
  }

  private static final LoginConfirmDismissListener INSTANCE = new LoginConfirmDismissListener();

  public static OnClickListener getInstance() {
    return INSTANCE;
  }
}
