/*
 * Fills the presenter field of a KNIHomeFragment with a UserInfoPresenter taken from the supplied
 * provider. create is the factory. The injector keeps the provider and calls it again on each
 * injectMembers call, so whether fragments share one presenter depends on how the provider is
 * bound.
 */
package com.lorlelin.nopegame.sdk.presentation.fragment;

import dagger.MembersInjector;

import com.lorlelin.nopegame.sdk.presentation.presenter.UserInfoPresenter;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<KNIHomeFragment> {
  private final Provider<UserInfoPresenter> presenterProvider;

  public HomeFragment_MembersInjector(Provider<UserInfoPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KNIHomeFragment> create(Provider<UserInfoPresenter> presenterProvider) {
    return new HomeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(KNIHomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
