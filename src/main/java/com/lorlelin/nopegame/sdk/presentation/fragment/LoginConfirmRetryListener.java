/*
 * Adapts a dialog button click into onRetrySavedAccount on a KNILoginConfirmFragment. The private
 * constructor leaves create as the only way to build one, and the fragment is held strongly while
 * the listener lives.
 */
package com.lorlelin.nopegame.sdk.presentation.fragment;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

/**
 * Forwards the dialog and button index to onRetrySavedAccount on the fragment given at creation.
 */
final class LoginConfirmRetryListener implements OnClickListener {
  private final KNILoginConfirmFragment fragment;

  private LoginConfirmRetryListener(KNILoginConfirmFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    fragment.onRetrySavedAccount(dialog, which);
  }

  public static OnClickListener create(KNILoginConfirmFragment fragment) {
    return new LoginConfirmRetryListener(fragment);
  }
}
