/*
 * Sets the presenter of a KNIResetPwdEmailStep1Fragment to a ForgotPasswordPresenter obtained from
 * the provider given at construction. Nulls are checked in two places: the constructor assert,
 * which takes effect only with assertions enabled, and injectMembers, which throws
 * NullPointerException for a null fragment.
 */
package com.lorlelin.nopegame.sdk.presentation.fragment;

import com.lorlelin.nopegame.sdk.presentation.presenter.ForgotPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPwdEmailStep1Fragment_MembersInjector implements MembersInjector<KNIResetPwdEmailStep1Fragment> {
  private final Provider<ForgotPasswordPresenter> presenterProvider;

  public ResetPwdEmailStep1Fragment_MembersInjector(
      Provider<ForgotPasswordPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KNIResetPwdEmailStep1Fragment> create(
      Provider<ForgotPasswordPresenter> presenterProvider) {
    return new ResetPwdEmailStep1Fragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(KNIResetPwdEmailStep1Fragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
