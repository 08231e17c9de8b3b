/*
 * Supplies UserApi instances. Each get() builds a new UserApi with the empty constructor and runs
 * the members injector on it, so all six service fields are set before it is returned.
 */
package com.lorlelin.nopegame.sdk.social.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserApiFactory implements Factory<UserApi> {
  private final MembersInjector<UserApi> membersInjector;

  public UserApiFactory(MembersInjector<UserApi> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public UserApi get() {
    return MembersInjectors.injectMembers(membersInjector, new UserApi());
  }

  public static Factory<UserApi> create(MembersInjector<UserApi> membersInjector) {
    return new UserApiFactory(membersInjector);
  }
}
