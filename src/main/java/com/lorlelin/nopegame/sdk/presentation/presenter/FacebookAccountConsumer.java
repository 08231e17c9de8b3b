/*
 * Routes each profile emitted by a stream to SignInPresenter.onFacebookAccount. It takes Object
 * because Consumer is used raw, and casts to UserProfile. create is the only way to build one, and
 * it holds the presenter strongly.
 */
package com.lorlelin.nopegame.sdk.presentation.presenter;

import com.lorlelin.nopegame.sdk.api.model.UserProfile;

import io.reactivex.functions.Consumer;

/**
 * Unlike the other profile consumers, this one expects api.model.UserProfile, not
 * model.UserDetails.
 */
final class FacebookAccountConsumer implements Consumer {
    private final SignInPresenter presenter;

    private FacebookAccountConsumer(SignInPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(SignInPresenter presenter) {
        return new FacebookAccountConsumer(presenter);
    }

    @Override
    public void accept(Object userProfile) {
        // Any other emitted type fails this cast with ClassCastException.
        presenter.onFacebookAccount((UserProfile) userProfile);
    }
}
