/*
 * Injects a SignUpPresenter into a KNIRegistrationSuccessFragment, the same presenter type
 * RegistrationFragment_MembersInjector supplies. Whether both screens get one object depends on
 * the provider each injector is given. injectMembers refuses null and otherwise overwrites the
 * presenter field.
 */
package com.lorlelin.nopegame.sdk.presentation.fragment;

import com.lorlelin.nopegame.sdk.presentation.presenter.SignUpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationSuccessFragment_MembersInjector implements MembersInjector<KNIRegistrationSuccessFragment> {
  private final Provider<SignUpPresenter> presenterProvider;

  public RegistrationSuccessFragment_MembersInjector(Provider<SignUpPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KNIRegistrationSuccessFragment> create(Provider<SignUpPresenter> presenterProvider) {
    return new RegistrationSuccessFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(KNIRegistrationSuccessFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
