/*
 * Holds a provider of GetIapProductService and copies its current value into the remoteApi field
 * of each IapProductService passed to injectMembers. create and the constructor only store the
 * provider.
 */
package com.lorlelin.nopegame.sdk.social.api;

import com.lorlelin.nopegame.sdk.api.GetIapProductService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Supplies GetIapProductService as IapProductService.remoteApi. Injecting into null throws
 * NullPointerException at once, and the provider is asked again each call.
 */
public final class IapProductServiceMembersInjector implements MembersInjector<IapProductService> {
  private final Provider<GetIapProductService> remoteProvider;

  public IapProductServiceMembersInjector(Provider<GetIapProductService> remoteProvider) {
    // This check runs only when assertions are enabled; otherwise a null provider throws a
    // NullPointerException inside injectMembers.
    assert remoteProvider != null;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public void injectMembers(IapProductService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field write is the only effect, so an exception from the provider leaves remoteApi
    // unchanged.
    instance.remoteApi = remoteProvider.get();
  }

  public static MembersInjector<IapProductService> create(
      Provider<GetIapProductService> remoteProvider) {
    return new IapProductServiceMembersInjector(remoteProvider);
  }
}
