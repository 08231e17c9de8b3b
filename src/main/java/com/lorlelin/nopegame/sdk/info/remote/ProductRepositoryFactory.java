/*
 * Dagger factory for ProductRepository. It builds an instance with the no-argument constructor and
 * then hands it to the stored MembersInjector, which fills the injected fields. create is the
 * static entry point a component uses to wire the injector in.
 */
package com.lorlelin.nopegame.sdk.info.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Every get() or newInstance() call creates a new ProductRepository and fills its fields. Nothing
 * is cached.
 */
public final class ProductRepositoryFactory implements Factory<ProductRepository> {
  private final MembersInjector<ProductRepository> membersInjector;

  public ProductRepositoryFactory(MembersInjector<ProductRepository> membersInjector) {
    // This is checked only when assertions are enabled; otherwise a null injector is stored
    // unchecked.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ProductRepository get() {
    // get and newInstance do the same work, and the instance is returned only after its fields are
    // filled.
    return MembersInjectors.injectMembers(membersInjector, new ProductRepository());
  }

  public static Factory<ProductRepository> create(MembersInjector<ProductRepository> membersInjector) {
    return new ProductRepositoryFactory(membersInjector);
  }

  public ProductRepository newInstance() {
    return MembersInjectors.injectMembers(membersInjector, new ProductRepository());
  }
}
