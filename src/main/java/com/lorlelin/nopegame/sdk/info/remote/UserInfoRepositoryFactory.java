/*
 * Supplies UserInfoRepository objects for Dagger. Each call to get or newInstance creates a new
 * repository and fills its injected fields through the given MembersInjector, so no repository
 * instance is shared between calls.
 */
package com.lorlelin.nopegame.sdk.info.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserInfoRepositoryFactory implements Factory<UserInfoRepository> {
  private final MembersInjector<UserInfoRepository> membersInjector;

  public UserInfoRepositoryFactory(MembersInjector<UserInfoRepository> membersInjector) {
    // The assert only runs when assertions are enabled; otherwise a null injector is accepted and
    // fails later, on the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public UserInfoRepository get() {
    return MembersInjectors.injectMembers(membersInjector, new UserInfoRepository());
  }

  public static Factory<UserInfoRepository> create(MembersInjector<UserInfoRepository> membersInjector) {
    return new UserInfoRepositoryFactory(membersInjector);
  }

  public UserInfoRepository newInstance() {
    return MembersInjectors.injectMembers(membersInjector, new UserInfoRepository());
  }
}
