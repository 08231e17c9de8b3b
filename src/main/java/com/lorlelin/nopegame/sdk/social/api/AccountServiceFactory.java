/*
 * Supplies AccountService instances. Each get() builds a new AccountService with the no-argument
 * constructor and hands it to the members injector, which fills remoteApi before the object is
 * returned.
 */
package com.lorlelin.nopegame.sdk.social.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AccountServiceFactory implements Factory<AccountService> {
  private final MembersInjector<AccountService> membersInjector;

  public AccountServiceFactory(MembersInjector<AccountService> membersInjector) {
    // This check runs only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AccountService get() {
    return MembersInjectors.injectMembers(membersInjector, new AccountService());
  }

  public static Factory<AccountService> create(MembersInjector<AccountService> membersInjector) {
    return new AccountServiceFactory(membersInjector);
  }
}
