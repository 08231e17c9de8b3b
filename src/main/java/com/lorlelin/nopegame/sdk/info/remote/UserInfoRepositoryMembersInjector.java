/*
 * Fills the three injected fields of a UserInfoRepository from Dagger providers. Each
 * injectMembers call asks every provider again, so whether the repository shares a PostApi,
 * SharedPreferences or Context with other objects depends on how each provider is scoped.
 */
package com.lorlelin.nopegame.sdk.info.remote;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorlelin.nopegame.sdk.service.PostApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoRepositoryMembersInjector implements MembersInjector<UserInfoRepository> {
  private final Provider<PostApi> remoteSourceProvider;
  
  private final Provider<SharedPreferences> preferencesProvider;
  
  private final Provider<Context> contextProvider;

  public UserInfoRepositoryMembersInjector(
      Provider<PostApi> remoteSourceProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Context> contextProvider) {
    // These asserts only run with assertions enabled; without them a null provider is stored and
    // fails at injection time.
    assert remoteSourceProvider != null;
    this.remoteSourceProvider = remoteSourceProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(UserInfoRepository instance) {
    // Passing a null repository is rejected up front, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field writes work because the fields are protected and this class is in the same
    // package.
    instance.remoteSource = remoteSourceProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.context = contextProvider.get();
  }

  public static MembersInjector<UserInfoRepository> create(
      Provider<PostApi> remoteSourceProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Context> contextProvider) {
    return new UserInfoRepositoryMembersInjector(remoteSourceProvider, preferencesProvider, contextProvider);
  }
}
