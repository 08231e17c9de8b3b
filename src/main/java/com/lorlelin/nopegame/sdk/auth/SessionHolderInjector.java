/*
 * Fills SessionHolder's sessionStore field from an AuthService provider; the factory calls
 * injectMembers after constructing each holder, and injectMembers delegates to injectFields.
 */
package com.lorlelin.nopegame.sdk.auth;

import com.lorlelin.nopegame.sdk.service.AuthService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SessionHolderInjector implements MembersInjector<SessionHolder> {

    private final Provider<AuthService> sessionProvider;

    public SessionHolderInjector(Provider<AuthService> sessionProvider){
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
    }

    public static MembersInjector<SessionHolder> create(Provider<AuthService> sessionProvider) {
        return new SessionHolderInjector(sessionProvider);
    }

    @Override
    public void injectMembers(SessionHolder instance) {
        injectFields(instance);
    }

    public void injectFields(SessionHolder instance) {
        // Null instances are refused with NullPointerException before any provider call.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get runs on every injection; whether holders share one AuthService depends on the
        // provider's binding.
        instance.sessionStore = sessionProvider.get();
    }
}
