/*
 * Dagger module that binds each service-layer interface to an implementation class from the
 * social.api package. Each method takes the implementation as a parameter, lets Dagger build it,
 * and returns it unchanged, so whatever binding Dagger has for that class decides its
 * dependencies. All six bindings are @Singleton, so within a singleton-scoped component each
 * interface resolves to one shared object.
 */
package com.lorlelin.nopegame.sdk.common.network.di;

import com.lorlelin.nopegame.sdk.service.TokenService;
import com.lorlelin.nopegame.sdk.service.AuthService;
import com.lorlelin.nopegame.sdk.service.FacebookAuthApi;
import com.lorlelin.nopegame.sdk.service.PostApi;
import com.lorlelin.nopegame.sdk.domain.repository.FirebaseAuthApi;
import com.lorlelin.nopegame.sdk.service.IapProductApi;
import com.lorlelin.nopegame.sdk.social.api.AccountService;
import com.lorlelin.nopegame.sdk.social.api.IapProductService;
import com.lorlelin.nopegame.sdk.social.api.FacebookAuth;
import com.lorlelin.nopegame.sdk.social.api.PostService;
import com.lorlelin.nopegame.sdk.social.api.ProfileInfo;
import com.lorlelin.nopegame.sdk.social.api.UserApi;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class BindingModule {

    @Provides
    @Singleton
    FacebookAuthApi provideFacebookAuthApi(FacebookAuth data) {
        return data;
    }

    @Provides
    @Singleton
    FirebaseAuthApi provideFirebaseAuthApi(ProfileInfo data) {
        return data;
    }

    @Provides
    @Singleton
    PostApi providePostApi(PostService data) {
        return data;
    }

    @Provides
    @Singleton
    IapProductApi provideIapProductApi(IapProductService data) {
        return data;
    }

    @Provides
    @Singleton
    TokenService provideAccountApi(AccountService data)
    {
        return data;
    }

    @Provides
    @Singleton
    AuthService provideAuthService(UserApi data) {
        return data;
    }
}
