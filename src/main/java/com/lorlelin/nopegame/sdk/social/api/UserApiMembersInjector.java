package com.lorlelin.nopegame.sdk.social.api;

import com.lorlelin.nopegame.sdk.api.ApiMarker;
import com.lorlelin.nopegame.sdk.api.CheckDeviceService;
import com.lorlelin.nopegame.sdk.api.LoginService;
import com.lorlelin.nopegame.sdk.api.LogoutService;
import com.lorlelin.nopegame.sdk.api.RegisterService;
import com.lorlelin.nopegame.sdk.api.ResetPasswordService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the six public injected fields of UserApi. Go by the assignments in injectMembers, not the
 * provider names, to see which service lands in which field.
 */
public final class UserApiMembersInjector implements MembersInjector<UserApi> {
  private final Provider<LoginService> remoteProvider;

  private final Provider<ApiMarker> userProvider;

  private final Provider<CheckDeviceService> facebookProvider;

  private final Provider<RegisterService> settingsProvider;

  private final Provider<ResetPasswordService> sessionProvider;

  private final Provider<LogoutService> profileProvider;

  public UserApiMembersInjector(
      Provider<LoginService> remoteProvider,
      Provider<ApiMarker> userProvider,
      Provider<CheckDeviceService> facebookProvider,
      Provider<RegisterService> settingsProvider,
      Provider<ResetPasswordService> sessionProvider,
      Provider<LogoutService> profileProvider) {
    // These asserts run only with assertions enabled. Without them a null provider surfaces later,
    // when injectMembers calls get() on it.
    assert remoteProvider != null;
    this.remoteProvider = remoteProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert facebookProvider != null;
    this.facebookProvider = facebookProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert profileProvider != null;
    this.profileProvider = profileProvider;
  }

  @Override
  public void injectMembers(UserApi instance) {
    // Injecting into null fails at once with a clear message rather than deep inside a later call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked again on every call, so unscoped bindings give each instance its own
    // service objects.
    instance.remoteApi = remoteProvider.get();
    // userProvider supplies the ApiMarker for settingsApi, and facebookProvider supplies the
    // CheckDeviceService for facebookAuth.
    instance.settingsApi = userProvider.get();
    instance.facebookAuth = facebookProvider.get();
    instance.postService = settingsProvider.get();
    instance.contactService = sessionProvider.get();
    instance.accountService = profileProvider.get();
  }

  public static MembersInjector<UserApi> create(
      Provider<LoginService> remoteProvider,
      Provider<ApiMarker> userProvider,
      Provider<CheckDeviceService> facebookProvider,
      Provider<RegisterService> settingsProvider,
      Provider<ResetPasswordService> sessionProvider,
      Provider<LogoutService> profileProvider) {
    return new UserApiMembersInjector(
        remoteProvider,
        userProvider,
        facebookProvider,
        settingsProvider,
        sessionProvider,
        profileProvider);
  }
}
