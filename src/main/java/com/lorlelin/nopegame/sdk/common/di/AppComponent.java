/*
 * Declares the Dagger component that fills the injected fields of the SDK's login, registration,
 * password-reset, home and product-list fragments and of AppConfig, using bindings from
 * NetworkModule, AppModule and BindingModule. Dagger generates DaggerAppComponent from it. A
 * caller builds one instance through that Builder and keeps it. The caller then calls the matching
 * inject overload on each object after creating the object and before the object uses its injected
 * fields.
 */
package com.lorlelin.nopegame.sdk.common.di;

import com.lorlelin.nopegame.sdk.common.network.di.AppModule;
import com.lorlelin.nopegame.sdk.common.network.di.BindingModule;
import com.lorlelin.nopegame.sdk.common.network.di.NetworkModule;
import com.lorlelin.nopegame.sdk.presentation.config.AppConfig;
import com.lorlelin.nopegame.sdk.presentation.fragment.KNIHomeFragment;
import com.lorlelin.nopegame.sdk.presentation.fragment.KNILoginConfirmFragment;
import com.lorlelin.nopegame.sdk.presentation.fragment.KNILoginFragment;
import com.lorlelin.nopegame.sdk.presentation.fragment.KNIProductListFragment;
import com.lorlelin.nopegame.sdk.presentation.fragment.KNIRegistrationFragment;
import com.lorlelin.nopegame.sdk.presentation.fragment.KNIRegistrationSuccessFragment;
import com.lorlelin.nopegame.sdk.presentation.fragment.KNIResetPwdEmailStep1Fragment;
import com.lorlelin.nopegame.sdk.presentation.fragment.KNIResetPwdEmailStep2Fragment;
import com.lorlelin.nopegame.sdk.presentation.fragment.KNIResetPwdEmailStep3Fragment;
import com.lorlelin.nopegame.sdk.presentation.fragment.KNIResetPwdFragment;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(
    modules = {
        NetworkModule.class,
        AppModule.class,
        BindingModule.class
    }
)
public interface AppComponent {

    void inject(KNILoginFragment loginFragment);

    void inject(KNIProductListFragment productListFragment);

    void inject(KNIHomeFragment homeFragment);

    void inject(KNIRegistrationFragment registrationFragment);

    void inject(KNIResetPwdFragment resetPwdFragment);

    void inject(KNIResetPwdEmailStep1Fragment resetPwdEmailStep1Fragment);

    void inject(KNIResetPwdEmailStep2Fragment resetPwdEmailStep2Fragment);

    void inject(KNIResetPwdEmailStep3Fragment resetPwdEmailStep3Fragment);

    void inject(KNILoginConfirmFragment loginConfirmFragment);

    void inject(KNIRegistrationSuccessFragment registrationSuccessFragment);

    // AppConfig is not a fragment, but it is filled the same way: the caller creates it and passes
    // it in, and the component never constructs it.
    void inject(AppConfig appConfig);

}
