package com.lorlelin.nopegame.sdk.social.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a new ContactService on each get() and injects its remoteApi before returning it. No
 * instance is reused.
 */
public final class ContactServiceFactory implements Factory<ContactService> {
  private final MembersInjector<ContactService> membersInjector;

  public ContactServiceFactory(MembersInjector<ContactService> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ContactService get() {
    return MembersInjectors.injectMembers(membersInjector, new ContactService());
  }

  public static Factory<ContactService> create(MembersInjector<ContactService> membersInjector) {
    return new ContactServiceFactory(membersInjector);
  }
}
