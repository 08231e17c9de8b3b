/*
 * Writes a ProductRepository and a UserInfoRepository into a BillingPresenter, pulling each from
 * its provider on every injection. BillingPresenterFactory calls it right after the no-argument
 * constructor, so the two fields are null until then. The fields must not be private, since this
 * class writes them directly from the same package.
 */
package com.lorlelin.nopegame.sdk.presentation.presenter;

import com.lorlelin.nopegame.sdk.info.remote.ProductRepository;
import com.lorlelin.nopegame.sdk.info.remote.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the interactor and repository fields of BillingPresenter after it has been built.
 */
public final class BillingPresenterMembersInjector implements MembersInjector<BillingPresenter> {
    private final Provider<ProductRepository> productRepositoryProvider;
    private final Provider<UserInfoRepository> userInfoRepositoryProvider;

    public BillingPresenterMembersInjector(Provider<ProductRepository> productRepositoryProvider,
                                    Provider<UserInfoRepository> userInfoRepositoryProvider) {
        assert productRepositoryProvider != null;
        this.productRepositoryProvider = productRepositoryProvider;
        assert userInfoRepositoryProvider != null;
        this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    }

    @Override
    public void injectMembers(BillingPresenter instance) {
        // A null presenter fails at once instead of on the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection asks the providers again, so each presenter gets whatever they return at
        // that moment.
        instance.productRepository = productRepositoryProvider.get();
        // If productRepositoryProvider throws, neither field is written and the exception leaves
        // this method.
        instance.userInfoRepository = userInfoRepositoryProvider.get();
    }

    public static MembersInjector<BillingPresenter> create(Provider<ProductRepository> productRepositoryProvider,
                                                         Provider<UserInfoRepository> userInfoRepositoryProvider) {
        // Same as the constructor, returned as the interface type.
        return new BillingPresenterMembersInjector(productRepositoryProvider, userInfoRepositoryProvider);
    }
}
