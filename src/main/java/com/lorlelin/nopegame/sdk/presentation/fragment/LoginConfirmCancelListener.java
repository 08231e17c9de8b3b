package com.lorlelin.nopegame.sdk.presentation.fragment;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

/**
 * Forwards the dialog and button index to togglePwd on the fragment given at creation.
 */
final class LoginConfirmCancelListener implements OnClickListener {
  private final KNILoginConfirmFragment fragment;

  private LoginConfirmCancelListener(KNILoginConfirmFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface p1, int p2) {
    fragment.togglePwd(p1, p2);
  }

  public static OnClickListener create(KNILoginConfirmFragment fragment) {
    return new LoginConfirmCancelListener(fragment);
  }
}
