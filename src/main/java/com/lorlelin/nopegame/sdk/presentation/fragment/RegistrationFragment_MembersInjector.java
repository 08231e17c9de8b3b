/*
 * Gives a KNIRegistrationFragment its SignUpPresenter: injectMembers checks that the fragment is
 * non-null, then assigns presenterProvider.get() to its presenter field. The provider comes in
 * through the constructor or create and cannot change afterward, since the field is final.
 */
package com.lorlelin.nopegame.sdk.presentation.fragment;

import com.lorlelin.nopegame.sdk.presentation.presenter.SignUpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationFragment_MembersInjector implements MembersInjector<KNIRegistrationFragment> {
  private final Provider<SignUpPresenter> presenterProvider;

  public RegistrationFragment_MembersInjector(Provider<SignUpPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KNIRegistrationFragment> create(Provider<SignUpPresenter> presenterProvider) {
    return new RegistrationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(KNIRegistrationFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
