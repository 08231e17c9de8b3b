package com.lorlelin.nopegame.sdk.info.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Every get() or newInstance() call creates a new AppInfoProvider and fills its fields. Nothing is
 * cached.
 */
public final class AppInfoProviderFactory implements Factory<AppInfoProvider> {
  private final MembersInjector<AppInfoProvider> membersInjector;

  public AppInfoProviderFactory(MembersInjector<AppInfoProvider> membersInjector) {
    // This is checked only when assertions are enabled; otherwise a null injector is stored
    // unchecked.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AppInfoProvider get() {
    return MembersInjectors.injectMembers(membersInjector, new AppInfoProvider());
  }

  public static Factory<AppInfoProvider> create(MembersInjector<AppInfoProvider> membersInjector) {
    return new AppInfoProviderFactory(membersInjector);
  }

  public AppInfoProvider newInstance() {
    return MembersInjectors.injectMembers(membersInjector, new AppInfoProvider());
  }
}
