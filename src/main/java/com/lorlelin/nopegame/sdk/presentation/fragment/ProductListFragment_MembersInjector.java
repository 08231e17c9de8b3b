/*
 * The injector keeps one provider for its lifetime and calls get() on it for every fragment it
 * injects, so how that provider is bound decides whether fragments share a BillingPresenter. A
 * null fragment throws NullPointerException before get() is called, and the constructor's null
 * assert runs only with assertions enabled.
 */
package com.lorlelin.nopegame.sdk.presentation.fragment;

import com.lorlelin.nopegame.sdk.presentation.presenter.BillingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter field of a KNIProductListFragment with a BillingPresenter from the provider.
 */
public final class ProductListFragment_MembersInjector implements MembersInjector<KNIProductListFragment> {
  private final Provider<BillingPresenter> presenterProvider;

  public ProductListFragment_MembersInjector(Provider<BillingPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KNIProductListFragment> create(Provider<BillingPresenter> presenterProvider) {
    return new ProductListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(KNIProductListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
