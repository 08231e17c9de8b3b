/*
 * Holds one provider per UserApi dependency. On each injectMembers call it asks every provider for
 * a value and writes it into the matching public field. UserApiFactory runs it right after
 * constructing a UserApi, so a UserApi from that factory has a null field only if a provider
 * returned null.
 */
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
 * Fills the six public injected fields of UserApi.
 */
public final class UserApiMembersInjector implements MembersInjector<UserApi> {
  private final Provider<LoginService> loginServiceProvider;

  private final Provider<ApiMarker> apiMarkerProvider;

  private final Provider<CheckDeviceService> checkDeviceServiceProvider;

  private final Provider<RegisterService> registerServiceProvider;

  private final Provider<ResetPasswordService> resetPasswordServiceProvider;

  private final Provider<LogoutService> logoutServiceProvider;

  /**
   * Each provider is checked with assert, which runs only when Java assertions are enabled.
   * Otherwise a null provider is stored and throws later, when injectMembers calls get() on it.
   */
  public UserApiMembersInjector(
      Provider<LoginService> loginServiceProvider,
      Provider<ApiMarker> apiMarkerProvider,
      Provider<CheckDeviceService> checkDeviceServiceProvider,
      Provider<RegisterService> registerServiceProvider,
      Provider<ResetPasswordService> resetPasswordServiceProvider,
      Provider<LogoutService> logoutServiceProvider) {
    assert loginServiceProvider != null;
    this.loginServiceProvider = loginServiceProvider;
    assert apiMarkerProvider != null;
    this.apiMarkerProvider = apiMarkerProvider;
    assert checkDeviceServiceProvider != null;
    this.checkDeviceServiceProvider = checkDeviceServiceProvider;
    assert registerServiceProvider != null;
    this.registerServiceProvider = registerServiceProvider;
    assert resetPasswordServiceProvider != null;
    this.resetPasswordServiceProvider = resetPasswordServiceProvider;
    assert logoutServiceProvider != null;
    this.logoutServiceProvider = logoutServiceProvider;
  }

  @Override
  public void injectMembers(UserApi instance) {
    // The null check comes first, so a null instance throws before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in declaration order, with one provider call each. Every injectMembers
    // call asks the providers again rather than reusing earlier values.
    instance.loginService = loginServiceProvider.get();
    instance.apiMarker = apiMarkerProvider.get();
    instance.checkDeviceService = checkDeviceServiceProvider.get();
    instance.registerService = registerServiceProvider.get();
    instance.resetPasswordService = resetPasswordServiceProvider.get();
    instance.logoutService = logoutServiceProvider.get();
  }

  /**
   * Takes the same parameter order as the constructor, which it calls directly, so callers may use
   * either.
   */
  public static MembersInjector<UserApi> create(
      Provider<LoginService> loginServiceProvider,
      Provider<ApiMarker> apiMarkerProvider,
      Provider<CheckDeviceService> checkDeviceServiceProvider,
      Provider<RegisterService> registerServiceProvider,
      Provider<ResetPasswordService> resetPasswordServiceProvider,
      Provider<LogoutService> logoutServiceProvider) {
    return new UserApiMembersInjector(
        loginServiceProvider,
        apiMarkerProvider,
        checkDeviceServiceProvider,
        registerServiceProvider,
        resetPasswordServiceProvider,
        logoutServiceProvider);
  }
}
