/*
 * Connects a KNIResetPwdFragment's two buttons to its handlers: the email reset button calls
 * onShowResetPasswordByEmail and the back button calls onBackClick. The constructor looks up both
 * views in source and installs click listeners. unbind removes them and forgets the target, and it
 * may run only once.
 */
package com.lorlelin.nopegame.sdk.presentation.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlelin.nopegame.sdk.R;

public class KNIResetPwdFragment_ViewBinding<T extends KNIResetPwdFragment> implements Unbinder {
  protected T target;

  private View resetPwdEmailView;

  private View backView;

  @UiThread
  public KNIResetPwdFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the string names the bound method
    // in that error.
    view = Utils.findRequiredView(source, R.id.btn_reset_pwd_email, "method 'onShowResetPasswordByEmail'");
    resetPwdEmailView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself, so a quick
    // double tap fires the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowResetPasswordByEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the fragment reachable.
    resetPwdEmailView.setOnClickListener(null);
    resetPwdEmailView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
