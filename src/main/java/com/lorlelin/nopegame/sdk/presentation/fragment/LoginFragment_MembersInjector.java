/*
 * Writes a SignInPresenter from the held provider into a KNILoginFragment's presenter field each
 * time injectMembers runs. The provider is fixed at construction, whether through the constructor
 * or the static create factory. A null fragment is rejected before the provider is consulted.
 */
package com.lorlelin.nopegame.sdk.presentation.fragment;

import com.lorlelin.nopegame.sdk.presentation.presenter.SignInPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<KNILoginFragment> {
  private final Provider<SignInPresenter> presenterProvider;

  public LoginFragment_MembersInjector(Provider<SignInPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KNILoginFragment> create(Provider<SignInPresenter> presenterProvider) {
    return new LoginFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(KNILoginFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
