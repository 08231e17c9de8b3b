/*
 * Fills the remoteApi field of an AccountService from a TokenService provider.
 * AccountServiceFactory calls injectMembers on every instance it builds, so the provider is asked
 * once per AccountService.
 */
package com.lorlelin.nopegame.sdk.social.api;

import com.lorlelin.nopegame.sdk.api.TokenService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountServiceMembersInjector implements MembersInjector<AccountService> {
  private final Provider<TokenService> remoteProvider;

  public AccountServiceMembersInjector(Provider<TokenService> remoteProvider) {
    assert remoteProvider != null;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public void injectMembers(AccountService instance) {
    // A null instance fails here, before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.remoteApi = remoteProvider.get();
  }

  public static MembersInjector<AccountService> create(Provider<TokenService> remoteProvider) {
    return new AccountServiceMembersInjector(remoteProvider);
  }
}
