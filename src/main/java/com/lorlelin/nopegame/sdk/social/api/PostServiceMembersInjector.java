/*
 * Fills the protected remoteApi field of a PostService with the PaymentService that its provider
 * returns. PostServiceFactory runs this on every instance it creates.
 */
package com.lorlelin.nopegame.sdk.social.api;

import com.lorlelin.nopegame.sdk.api.PaymentService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostServiceMembersInjector implements MembersInjector<PostService> {
  private final Provider<PaymentService> remoteProvider;

  public PostServiceMembersInjector(Provider<PaymentService> remoteProvider) {
    // This check runs only when Java assertions are enabled.
    assert remoteProvider != null;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public void injectMembers(PostService instance) {
    // A null instance is rejected before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.remoteApi = remoteProvider.get();
  }

  public static MembersInjector<PostService> create(Provider<PaymentService> remoteProvider) {
    return new PostServiceMembersInjector(remoteProvider);
  }
}
