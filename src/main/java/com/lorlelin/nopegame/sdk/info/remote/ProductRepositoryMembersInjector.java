/*
 * Dagger members injector for ProductRepository. It holds one Provider per injected field, and on
 * injectMembers it pulls a value from each and writes it into the matching protected field. The
 * Factory constructs the repository and then calls this injector, so a repository is usable only
 * after injectMembers returns. create is the static wiring point used by the component.
 */
package com.lorlelin.nopegame.sdk.info.remote;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorlelin.nopegame.sdk.service.IapProductApi;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the three protected fields of ProductRepository from their providers, overwriting any
 * earlier values.
 */
public final class ProductRepositoryMembersInjector implements MembersInjector<ProductRepository> {
  /**
   * Providers are kept rather than values, so each injection asks again and receives whatever that
   * provider's binding supplies at that moment.
   */
  private final Provider<IapProductApi> dataSourceProvider;
  
  private final Provider<SharedPreferences> preferencesProvider;
  
  private final Provider<Context> contextProvider;

  public ProductRepositoryMembersInjector(
      Provider<IapProductApi> dataSourceProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Context> contextProvider) {
    // These asserts run only when assertions are enabled, so otherwise a null provider goes
    // unnoticed until injectMembers calls it.
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(ProductRepository instance) {
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is queried once per injection, in this order.
    instance.dataSource = dataSourceProvider.get();
    instance.preferences = preferencesProvider.get();
    // Context is written last; if an earlier provider throws, the instance is left partly filled.
    instance.context = contextProvider.get();
  }

  public static MembersInjector<ProductRepository> create(
      Provider<IapProductApi> dataSourceProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Context> contextProvider) {
    return new ProductRepositoryMembersInjector(dataSourceProvider, preferencesProvider, contextProvider);
  }
}
