package com.lorlelin.nopegame.sdk.presentation.fragment;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

/**
 * Holds no state, so one shared instance serves every dialog. Clicks go to the static click
 * method.
 */
final class LoginConfirmDismissListener implements OnClickListener {
  private LoginConfirmDismissListener() {
  }

  @Override
  public void onClick(DialogInterface p1, int p2) {
    KNILoginConfirmFragment.click(p1, p2);
  }

  private static final LoginConfirmDismissListener INSTANCE = new LoginConfirmDismissListener();

  public static OnClickListener getInstance() {
    return INSTANCE;
  }
}
