/*
 * Gives the KNIResetPwdFragment, whose buttons KNIResetPwdFragment_ViewBinding wires up, a
 * ForgotPasswordPresenter in its presenter field. The provider is stored once and queried on every
 * injectMembers call, after the fragment passes the null check.
 */
package com.lorlelin.nopegame.sdk.presentation.fragment;

import com.lorlelin.nopegame.sdk.presentation.presenter.ForgotPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPwdFragment_MembersInjector implements MembersInjector<KNIResetPwdFragment> {
  private final Provider<ForgotPasswordPresenter> presenterProvider;

  public ResetPwdFragment_MembersInjector(Provider<ForgotPasswordPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KNIResetPwdFragment> create(
      Provider<ForgotPasswordPresenter> presenterProvider) {
    return new ResetPwdFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(KNIResetPwdFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
