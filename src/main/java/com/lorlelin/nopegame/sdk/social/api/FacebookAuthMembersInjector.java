/*
 * Sets the protected remoteApi field of a FacebookAuth from a LoginService provider. It can reach
 * that field because both classes share a package.
 */
package com.lorlelin.nopegame.sdk.social.api;

import com.lorlelin.nopegame.sdk.api.LoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FacebookAuthMembersInjector implements MembersInjector<FacebookAuth> {
  private final Provider<LoginService> remoteProvider;

  public FacebookAuthMembersInjector(Provider<LoginService> remoteProvider) {
    assert remoteProvider != null;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public void injectMembers(FacebookAuth instance) {
    // A null instance is rejected before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each call.
    instance.remoteApi = remoteProvider.get();
  }

  public static MembersInjector<FacebookAuth> create(Provider<LoginService> remoteProvider) {
    return new FacebookAuthMembersInjector(remoteProvider);
  }
}
