/*
 * Supplies ProfileInfo instances. Each get() constructs a new ProfileInfo and runs the members
 * injector on it, which sets its remoteApi from a LoginService provider, before returning it.
 */
package com.lorlelin.nopegame.sdk.social.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ProfileInfoFactory implements Factory<ProfileInfo> {
  private final MembersInjector<ProfileInfo> membersInjector;

  public ProfileInfoFactory(MembersInjector<ProfileInfo> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ProfileInfo get() {
    return MembersInjectors.injectMembers(membersInjector, new ProfileInfo());
  }

  public static Factory<ProfileInfo> create(MembersInjector<ProfileInfo> membersInjector) {
    return new ProfileInfoFactory(membersInjector);
  }
}
