/*
 * Adapts a dialog button click into onAddNewAccount on a KNILoginFragment. Only create can build
 * one, since the constructor is private, and the listener keeps a strong reference to its
 * fragment.
 */
package com.lorlelin.nopegame.sdk.presentation.fragment;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

/**
 * Forwards the dialog and button index to onAddNewAccount on the fragment given at creation.
 */
final class LoginFragmentAddAccountListener implements OnClickListener {
  private final KNILoginFragment fragment;

  private LoginFragmentAddAccountListener(KNILoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    fragment.onAddNewAccount(dialog, which);
  }

  public static OnClickListener create(KNILoginFragment fragment) {
    return new LoginFragmentAddAccountListener(fragment);
  }
}
