/*
 * Each injectMembers call pulls a ForgotPasswordPresenter from the stored provider and assigns it
 * to a KNIResetPwdEmailStep2Fragment's presenter field. The reset-password screens here all use
 * the ForgotPasswordPresenter type, so the provider passed to each injector decides whether their
 * presenters are shared.
 */
package com.lorlelin.nopegame.sdk.presentation.fragment;

import com.lorlelin.nopegame.sdk.presentation.presenter.ForgotPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPwdEmailStep2Fragment_MembersInjector implements MembersInjector<KNIResetPwdEmailStep2Fragment> {
  private final Provider<ForgotPasswordPresenter> presenterProvider;

  public ResetPwdEmailStep2Fragment_MembersInjector(
      Provider<ForgotPasswordPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KNIResetPwdEmailStep2Fragment> create(
      Provider<ForgotPasswordPresenter> presenterProvider) {
    return new ResetPwdEmailStep2Fragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(KNIResetPwdEmailStep2Fragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
