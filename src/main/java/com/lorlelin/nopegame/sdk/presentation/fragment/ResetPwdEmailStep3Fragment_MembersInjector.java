/*
 * Injects a KNIResetPwdEmailStep3Fragment with a ForgotPasswordPresenter from its provider. create
 * and the public constructor are equivalent ways to build this injector. injectMembers rejects a
 * null fragment and otherwise replaces whatever the presenter field held.
 */
package com.lorlelin.nopegame.sdk.presentation.fragment;

import com.lorlelin.nopegame.sdk.presentation.presenter.ForgotPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPwdEmailStep3Fragment_MembersInjector implements MembersInjector<KNIResetPwdEmailStep3Fragment> {
  private final Provider<ForgotPasswordPresenter> presenterProvider;

  public ResetPwdEmailStep3Fragment_MembersInjector(
      Provider<ForgotPasswordPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KNIResetPwdEmailStep3Fragment> create(
      Provider<ForgotPasswordPresenter> presenterProvider) {
    return new ResetPwdEmailStep3Fragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(KNIResetPwdEmailStep3Fragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection; this injector keeps no presenter of its own.
    instance.presenter = presenterProvider.get();
  }
}
