/*
 * Writes SignInPresenter's account, Facebook, Google and game-center fields from four javax.inject
 * providers that are held for the injector's lifetime. create and the constructor only store the
 * providers. injectMembers, the untyped entry point, casts its argument and delegates to
 * injectSignInPresenter, which checks for null and then writes the four fields. A provider's get()
 * runs at each injection, so whether presenters share a repository depends on how each provider is
 * scoped, not on this class.
 */
package com.lorlelin.nopegame.sdk.presentation.presenter;

import com.lorlelin.nopegame.sdk.auth.AuthRepository;
import com.lorlelin.nopegame.sdk.auth.FacebookLoginRepository;
import com.lorlelin.nopegame.sdk.auth.FirebaseLoginRepository;
import com.lorlelin.nopegame.sdk.auth.LoginRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills SignInPresenter's four API fields from providers. The field names do not follow the types,
 * so wire by type: googleApi takes FirebaseLoginRepository, and gameCenterApi takes
 * LoginRepository.
 */
public final class SignInPresenterMembersInjector implements MembersInjector {
    /**
     * Source for accountApi. It is read on every injection, so each presenter receives whatever
     * this provider returns at that moment.
     */
    private final Provider<AuthRepository> accountApiProvider;

    private final Provider<FacebookLoginRepository> facebookApiProvider;

    private final Provider<FirebaseLoginRepository> googleApiProvider;

    private final Provider<LoginRepository> gameCenterApiProvider;

    /**
     * All four provider types differ, so passing them out of order is a compile error rather than
     * a silent miswiring.
     */
    public SignInPresenterMembersInjector(
                        Provider<AuthRepository> accountApiProvider,
                        Provider<FacebookLoginRepository> facebookApiProvider,
                        Provider<FirebaseLoginRepository> googleApiProvider,
                        Provider<LoginRepository> gameCenterApiProvider) {
        // These asserts run only with assertions enabled. Without them, a null provider surfaces
        // as a NullPointerException inside injectSignInPresenter.
        assert accountApiProvider != null;
        this.accountApiProvider = accountApiProvider;
        assert facebookApiProvider != null;
        this.facebookApiProvider = facebookApiProvider;
        assert googleApiProvider != null;
        this.googleApiProvider = googleApiProvider;
        assert gameCenterApiProvider != null;
        this.gameCenterApiProvider = gameCenterApiProvider;
    }

    /**
     * Providers are stored, not resolved, so their get() runs again at every injection.
     */
    public static MembersInjector<SignInPresenter> create(
                                                                                                                                                                            Provider<AuthRepository> accountApiProvider,
                                                                                                                                                                            Provider<FacebookLoginRepository> facebookApiProvider,
                                                                                                                                                                            Provider<FirebaseLoginRepository> googleApiProvider,
                                                                                                                                                                            Provider<LoginRepository> gameCenterApiProvider) {

                                                                                                  // The object is returned typed as MembersInjector of
                                                                                                  // SignInPresenter, although the class implements the
                                                                                                  // untyped interface, so callers can use it with the
                                                                                                  // typed Dagger APIs.
                                                                                                  return new SignInPresenterMembersInjector(accountApiProvider,
                                                                                                             facebookApiProvider,
                                                                                                             googleApiProvider,
                                                                                                             gameCenterApiProvider);
                                                                                                }

    /**
     * This method exists to satisfy the untyped MembersInjector signature; all the work happens in
     * injectSignInPresenter.
     */
    @Override
    public void injectMembers(Object instance) {
        // Any instance that is not a SignInPresenter fails this cast with ClassCastException.
        injectSignInPresenter((SignInPresenter) instance);
    }

    /**
     * Typed entry point for callers that already hold a SignInPresenter, so no cast is needed.
     * Fields are written in place on the given instance, and nothing is returned.
     */
    public void injectSignInPresenter(SignInPresenter instance) {
        // A null instance fails here with a clear message instead of at the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get() is called once per field per injection. The four writes do not depend on one
        // another's order.
        instance.accountApi = accountApiProvider.get();
        instance.facebookApi = facebookApiProvider.get();
        instance.googleApi = googleApiProvider.get();
        instance.gameCenterApi = gameCenterApiProvider.get();
    }
}
