/*
 * Supplies a KNILoginConfirmFragment with its LoginConfirmPresenter by writing the presenter field
 * from a stored provider. The constructor's assert runs only when Java assertions are enabled.
 * injectMembers itself always rejects a null fragment with a NullPointerException.
 */
package com.lorlelin.nopegame.sdk.presentation.fragment;

import dagger.MembersInjector;

import com.lorlelin.nopegame.sdk.presentation.presenter.LoginConfirmPresenter;

import javax.inject.Provider;

public final class LoginConfirmFragment_MembersInjector implements MembersInjector<KNILoginConfirmFragment> {
  private final Provider<LoginConfirmPresenter> presenterProvider;

  public LoginConfirmFragment_MembersInjector(Provider<LoginConfirmPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KNILoginConfirmFragment> create(Provider<LoginConfirmPresenter> presenterProvider) {
    return new LoginConfirmFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(KNILoginConfirmFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
