package com.lorlelin.nopegame.sdk.presentation.fragment;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

/**
 * Dialog button listener that holds two strings fixed at creation. It passes them to
 * onLoginWithAccount together with the dialog and button index.
 */
final class LoginConfirmClickListener implements OnClickListener {
  private final KNILoginConfirmFragment fragment;

  private final String firstValue;

  private final String secondValue;

  private LoginConfirmClickListener(KNILoginConfirmFragment fragment, String firstValue,
      String secondValue) {
    this.fragment = fragment;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
  }

  @Override
  public void onClick(DialogInterface p1, int p2) {
    fragment.onLoginWithAccount(firstValue, secondValue, p1, p2);
  }

  /**
   * One instance per dialog, since the captured values differ per call.
   */
  public static OnClickListener create(KNILoginConfirmFragment fragment, String firstValue,
      String secondValue) {
    return new LoginConfirmClickListener(fragment, firstValue, secondValue);
  }
}
