/*
 * Pairs IapProductService's no-argument constructor with its members injector, so Dagger hands out
 * services whose remoteApi is already set. create and the constructor only store the injector.
 */
package com.lorlelin.nopegame.sdk.social.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a new IapProductService on each get() and injects its remoteApi before returning it. No
 * instance is reused.
 */
public final class IapProductServiceFactory implements Factory<IapProductService> {
  private final MembersInjector<IapProductService> membersInjector;

  public IapProductServiceFactory(MembersInjector<IapProductService> membersInjector) {
    // This check runs only when assertions are enabled; otherwise a null injector fails on the
    // first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public IapProductService get() {
    return MembersInjectors.injectMembers(membersInjector, new IapProductService());
  }

  public static Factory<IapProductService> create(MembersInjector<IapProductService> membersInjector) {
    return new IapProductServiceFactory(membersInjector);
  }
}
