/*
 * Sets the remoteApi field of a ProfileInfo to the LoginService that its provider returns.
 * ProfileInfoFactory calls this on every ProfileInfo it builds, so each one asks the provider
 * anew.
 */
package com.lorlelin.nopegame.sdk.social.api;

import com.lorlelin.nopegame.sdk.api.LoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileInfoMembersInjector implements MembersInjector<ProfileInfo> {
  private final Provider<LoginService> remoteProvider;

  public ProfileInfoMembersInjector(Provider<LoginService> remoteProvider) {
    assert remoteProvider != null;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public void injectMembers(ProfileInfo instance) {
    // Null is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.remoteApi = remoteProvider.get();
  }

  public static MembersInjector<ProfileInfo> create(Provider<LoginService> remoteProvider) {
    return new ProfileInfoMembersInjector(remoteProvider);
  }
}
