package com.lorlelin.nopegame.sdk.presentation.presenter;

import com.lorlelin.nopegame.sdk.info.remote.AppInfoProvider;
import com.lorlelin.nopegame.sdk.info.remote.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the interactor and repository fields of LoginPresenter after it has been built.
 */
public final class PresenterMembersInjector implements MembersInjector<LoginPresenter> {
    private final Provider<AppInfoProvider> interactorProvider;
    private final Provider<UserInfoRepository> repositoryProvider;

    public PresenterMembersInjector(Provider<AppInfoProvider> interactorProvider,
                                    Provider<UserInfoRepository> repositoryProvider) {
        assert interactorProvider != null;
        this.interactorProvider = interactorProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public void injectMembers(LoginPresenter instance) {
        // A null presenter fails at once instead of on the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection asks the providers again, so each presenter gets whatever they return at
        // that moment.
        instance.interactor = interactorProvider.get();
        instance.repository = repositoryProvider.get();
    }

    public static MembersInjector<LoginPresenter> create(Provider<AppInfoProvider> interactorProvider,
                                                         Provider<UserInfoRepository> repositoryProvider) {
        return new PresenterMembersInjector(interactorProvider, repositoryProvider);
    }
}
