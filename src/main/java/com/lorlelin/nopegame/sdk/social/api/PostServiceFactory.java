/*
 * Supplies PostService instances. Each get() makes a new PostService and lets the members injector
 * set its remoteApi to a PaymentService before returning it, so no instance is shared between
 * calls.
 */
package com.lorlelin.nopegame.sdk.social.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PostServiceFactory implements Factory<PostService> {
  private final MembersInjector<PostService> membersInjector;

  public PostServiceFactory(MembersInjector<PostService> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PostService get() {
    return MembersInjectors.injectMembers(membersInjector, new PostService());
  }

  public static Factory<PostService> create(MembersInjector<PostService> membersInjector) {
    return new PostServiceFactory(membersInjector);
  }
}
