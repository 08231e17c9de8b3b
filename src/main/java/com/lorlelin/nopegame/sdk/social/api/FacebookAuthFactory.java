/*
 * Supplies FacebookAuth instances. Each get() constructs a new FacebookAuth, with its own
 * CallbackManager, and runs the members injector on it so that remoteApi is set before it is
 * returned.
 */
package com.lorlelin.nopegame.sdk.social.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FacebookAuthFactory implements Factory<FacebookAuth> {
  private final MembersInjector<FacebookAuth> membersInjector;

  public FacebookAuthFactory(MembersInjector<FacebookAuth> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public FacebookAuth get() {
    return MembersInjectors.injectMembers(membersInjector, new FacebookAuth());
  }

  public static Factory<FacebookAuth> create(MembersInjector<FacebookAuth> membersInjector) {
    return new FacebookAuthFactory(membersInjector);
  }
}
