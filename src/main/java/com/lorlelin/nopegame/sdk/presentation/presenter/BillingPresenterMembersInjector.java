package com.lorlelin.nopegame.sdk.presentation.presenter;

import com.lorlelin.nopegame.sdk.info.remote.ProductRepository;
import com.lorlelin.nopegame.sdk.info.remote.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the interactor and repository fields of BillingPresenter after it has been built.
 */
public final class BillingPresenterMembersInjector implements MembersInjector<BillingPresenter> {
    private final Provider<ProductRepository> interactorProvider;
    private final Provider<UserInfoRepository> repositoryProvider;

    public BillingPresenterMembersInjector(Provider<ProductRepository> interactorProvider,
                                    Provider<UserInfoRepository> repositoryProvider) {
        assert interactorProvider != null;
        this.interactorProvider = interactorProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public void injectMembers(BillingPresenter instance) {
        // A null presenter fails at once instead of on the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection asks the providers again, so each presenter gets whatever they return at
        // that moment.
        instance.appInfoProvider = interactorProvider.get();
        instance.userInfoRepository = repositoryProvider.get();
    }

    public static MembersInjector<BillingPresenter> create(Provider<ProductRepository> interactorProvider,
                                                         Provider<UserInfoRepository> repositoryProvider) {
        return new BillingPresenterMembersInjector(interactorProvider, repositoryProvider);
    }
}
