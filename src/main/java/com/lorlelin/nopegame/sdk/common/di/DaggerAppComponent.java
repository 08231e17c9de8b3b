/*
 * Builds the object graph behind AppComponent: build() checks and defaults the modules, the
 * constructor hands them to initialize(), which creates every provider and members injector once,
 * and each inject method then fills an object's fields from those. The providers form layers. A
 * shared Retrofit feeds the raw network services, and wrapper classes sit on those services.
 * BindingModule exposes the wrappers as interfaces, and repositories, presenters and fragment
 * injectors are stacked on top. Bindings wrapped in DoubleCheck are built on first get() and
 * reused for the component's lifetime, while the others go back to their factory on every get().
 * All fields are assigned only inside initialize(), so the component can be used only once
 * construction has returned.
 */
package com.lorlelin.nopegame.sdk.common.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorlelin.nopegame.sdk.common.network.di.ApiMarkerFactory;
import com.lorlelin.nopegame.sdk.common.network.di.AppModule;
import com.lorlelin.nopegame.sdk.common.network.di.AuthServiceFactory;
import com.lorlelin.nopegame.sdk.common.network.di.BindingModule;
import com.lorlelin.nopegame.sdk.common.network.di.CheckDeviceServiceFactory;
import com.lorlelin.nopegame.sdk.common.network.di.ContextFactory;
import com.lorlelin.nopegame.sdk.common.network.di.FacebookAuthApiFactory;
import com.lorlelin.nopegame.sdk.common.network.di.GetIapProductServiceFactory;
import com.lorlelin.nopegame.sdk.common.network.di.LoginServiceFactory;
import com.lorlelin.nopegame.sdk.common.network.di.LogoutServiceFactory;
import com.lorlelin.nopegame.sdk.common.network.di.NetworkModule;
import com.lorlelin.nopegame.sdk.common.network.di.PaymentServiceFactory;
import com.lorlelin.nopegame.sdk.common.network.di.PostApiFactory;
import com.lorlelin.nopegame.sdk.common.network.di.FirebaseAuthApiFactory;
import com.lorlelin.nopegame.sdk.common.network.di.RegisterServiceFactory;
import com.lorlelin.nopegame.sdk.common.network.di.ResetPasswordServiceFactory;
import com.lorlelin.nopegame.sdk.common.network.di.RetrofitFactory;
import com.lorlelin.nopegame.sdk.common.network.di.SharedPreferencesFactory;
import com.lorlelin.nopegame.sdk.common.network.di.TokenServiceFactory;
import com.lorlelin.nopegame.sdk.common.network.di.AccountApiFactory;
import com.lorlelin.nopegame.sdk.common.network.di.IapProductApiFactory;
import com.lorlelin.nopegame.sdk.social.api.AccountService;
import com.lorlelin.nopegame.sdk.social.api.AccountServiceFactory;
import com.lorlelin.nopegame.sdk.social.api.AccountServiceMembersInjector;
import com.lorlelin.nopegame.sdk.social.api.IapProductService;
import com.lorlelin.nopegame.sdk.social.api.IapProductServiceFactory;
import com.lorlelin.nopegame.sdk.social.api.IapProductServiceMembersInjector;
import com.lorlelin.nopegame.sdk.social.api.FacebookAuth;
import com.lorlelin.nopegame.sdk.social.api.FacebookAuthFactory;
import com.lorlelin.nopegame.sdk.social.api.FacebookAuthMembersInjector;
import com.lorlelin.nopegame.sdk.social.api.PostService;
import com.lorlelin.nopegame.sdk.social.api.PostServiceFactory;
import com.lorlelin.nopegame.sdk.social.api.PostServiceMembersInjector;
import com.lorlelin.nopegame.sdk.social.api.ProfileInfo;
import com.lorlelin.nopegame.sdk.social.api.ProfileInfoFactory;
import com.lorlelin.nopegame.sdk.social.api.ProfileInfoMembersInjector;
import com.lorlelin.nopegame.sdk.social.api.UserApi;
import com.lorlelin.nopegame.sdk.social.api.UserApiFactory;
import com.lorlelin.nopegame.sdk.social.api.UserApiMembersInjector;
import com.lorlelin.nopegame.sdk.api.ApiMarker;
import com.lorlelin.nopegame.sdk.api.CheckDeviceService;
import com.lorlelin.nopegame.sdk.api.GetIapProductService;
import com.lorlelin.nopegame.sdk.api.LoginService;
import com.lorlelin.nopegame.sdk.api.LogoutService;
import com.lorlelin.nopegame.sdk.api.PaymentService;
import com.lorlelin.nopegame.sdk.api.RegisterService;
import com.lorlelin.nopegame.sdk.api.ResetPasswordService;
import com.lorlelin.nopegame.sdk.auth.AuthRepository;
import com.lorlelin.nopegame.sdk.auth.AuthRepositoryFactory;
import com.lorlelin.nopegame.sdk.auth.AuthRepositoryMembersInjector;
import com.lorlelin.nopegame.sdk.auth.FacebookLoginRepository;
import com.lorlelin.nopegame.sdk.auth.FacebookLoginRepositoryFactory;
import com.lorlelin.nopegame.sdk.auth.FacebookLoginRepositoryInjector;
import com.lorlelin.nopegame.sdk.auth.FirebaseLoginRepository;
import com.lorlelin.nopegame.sdk.auth.FirebaseLoginRepositoryFactory;
import com.lorlelin.nopegame.sdk.auth.FirebaseLoginRepositoryInjector;
import com.lorlelin.nopegame.sdk.auth.LoginRepository;
import com.lorlelin.nopegame.sdk.auth.LoginRepositoryFactory;
import com.lorlelin.nopegame.sdk.auth.LoginRepositoryMembersInjector;
import com.lorlelin.nopegame.sdk.auth.LogoutRepository;
import com.lorlelin.nopegame.sdk.auth.LogoutRepositoryFactory;
import com.lorlelin.nopegame.sdk.auth.LogoutRepositoryInjector;
import com.lorlelin.nopegame.sdk.auth.PasswordResetRepository;
import com.lorlelin.nopegame.sdk.auth.PasswordResetRepositoryFactory;
import com.lorlelin.nopegame.sdk.auth.PasswordResetRepositoryInjector;
import com.lorlelin.nopegame.sdk.auth.SessionHolder;
import com.lorlelin.nopegame.sdk.auth.SessionHolderFactory;
import com.lorlelin.nopegame.sdk.auth.SessionHolderInjector;
import com.lorlelin.nopegame.sdk.auth.SignUpRepository;
import com.lorlelin.nopegame.sdk.auth.SignUpRepositoryFactory;
import com.lorlelin.nopegame.sdk.auth.SignUpRepositoryMembersInjector;
import com.lorlelin.nopegame.sdk.auth.TokenRepository;
import com.lorlelin.nopegame.sdk.auth.TokenRepositoryFactory;
import com.lorlelin.nopegame.sdk.auth.TokenRepositoryMembersInjector;
import com.lorlelin.nopegame.sdk.info.remote.ProductRepository;
import com.lorlelin.nopegame.sdk.info.remote.ProductRepositoryFactory;
import com.lorlelin.nopegame.sdk.info.remote.ProductRepositoryMembersInjector;
import com.lorlelin.nopegame.sdk.info.remote.UserInfoRepository;
import com.lorlelin.nopegame.sdk.info.remote.UserInfoRepositoryFactory;
import com.lorlelin.nopegame.sdk.info.remote.UserInfoRepositoryMembersInjector;
import com.lorlelin.nopegame.sdk.service.AuthService;
import com.lorlelin.nopegame.sdk.service.FacebookAuthApi;
import com.lorlelin.nopegame.sdk.service.PostApi;
import com.lorlelin.nopegame.sdk.domain.repository.FirebaseAuthApi;
import com.lorlelin.nopegame.sdk.service.TokenService;
import com.lorlelin.nopegame.sdk.service.IapProductApi;
import com.lorlelin.nopegame.sdk.presentation.config.AppConfig;
import com.lorlelin.nopegame.sdk.presentation.inject.AppConfigMembersInjector;
import com.lorlelin.nopegame.sdk.presentation.fragment.HomeFragment_MembersInjector;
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
import com.lorlelin.nopegame.sdk.presentation.fragment.LoginConfirmFragment_MembersInjector;
import com.lorlelin.nopegame.sdk.presentation.fragment.LoginFragment_MembersInjector;
import com.lorlelin.nopegame.sdk.presentation.fragment.ProductListFragment_MembersInjector;
import com.lorlelin.nopegame.sdk.presentation.fragment.RegistrationFragment_MembersInjector;
import com.lorlelin.nopegame.sdk.presentation.fragment.RegistrationSuccessFragment_MembersInjector;
import com.lorlelin.nopegame.sdk.presentation.fragment.ResetPwdEmailStep1Fragment_MembersInjector;
import com.lorlelin.nopegame.sdk.presentation.fragment.ResetPwdEmailStep2Fragment_MembersInjector;
import com.lorlelin.nopegame.sdk.presentation.fragment.ResetPwdEmailStep3Fragment_MembersInjector;
import com.lorlelin.nopegame.sdk.presentation.fragment.ResetPwdFragment_MembersInjector;
import com.lorlelin.nopegame.sdk.presentation.presenter.ForgotPasswordPresenterMembersInjector;
import com.lorlelin.nopegame.sdk.presentation.presenter.ForgotPasswordPresenter;
import com.lorlelin.nopegame.sdk.presentation.presenter.ForgotPasswordPresenterFactory;
import com.lorlelin.nopegame.sdk.presentation.presenter.LoginConfirmPresenter;
import com.lorlelin.nopegame.sdk.presentation.presenter.LoginConfirmPresenterFactory;
import com.lorlelin.nopegame.sdk.presentation.presenter.LoginConfirmPresenterMembersInjector;
import com.lorlelin.nopegame.sdk.presentation.presenter.BillingPresenter;
import com.lorlelin.nopegame.sdk.presentation.presenter.BillingPresenterFactory;
import com.lorlelin.nopegame.sdk.presentation.presenter.BillingPresenterMembersInjector;
import com.lorlelin.nopegame.sdk.presentation.presenter.SignInPresenter;
import com.lorlelin.nopegame.sdk.presentation.presenter.SignInPresenterFactory;
import com.lorlelin.nopegame.sdk.presentation.presenter.SignInPresenterMembersInjector;
import com.lorlelin.nopegame.sdk.presentation.presenter.SignUpPresenter;
import com.lorlelin.nopegame.sdk.presentation.presenter.SignUpPresenterFactory;
import com.lorlelin.nopegame.sdk.presentation.presenter.SignUpPresenterMembersInjector;
import com.lorlelin.nopegame.sdk.presentation.presenter.UserInfoPresenterMembersInjector;
import com.lorlelin.nopegame.sdk.presentation.presenter.UserInfoPresenter;
import com.lorlelin.nopegame.sdk.presentation.presenter.UserInfoPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Not wrapped in DoubleCheck, so this component adds no caching and each get() goes back to
   * AppModule; many repositories and presenters below are handed this same provider rather than a
   * fetched Context.
   */
  private Provider<Context> context;

  /**
   * Cached with DoubleCheck, so every Retrofit-based service created in initialize() is built from
   * one shared Retrofit instance.
   */
  private Provider<Retrofit> retrofit;

  private Provider<LoginService> loginServiceProvider;

  private Provider<ApiMarker> apiMarkerProvider;

  private Provider<CheckDeviceService> checkDeviceServiceProvider;

  private Provider<RegisterService> registerServiceProvider;

  private Provider<ResetPasswordService> resetPasswordServiceProvider;

  private Provider<LogoutService> logoutServiceProvider;

  private MembersInjector<UserApi> userApiMembersInjector;

  /**
   * This provider adds no caching of its own; only the AuthService bound on top of it is cached.
   */
  private Provider<UserApi> userApiProvider;

  private Provider<AuthService> authServiceProvider;

  /**
   * Uncached like context; the repositories and presenters that take it receive the provider
   * itself, not a value read at wiring time.
   */
  private Provider<SharedPreferences> sharedPreferences;

  private MembersInjector<AuthRepository> authRepositoryMembersInjector;

  private Provider<AuthRepository> authRepositoryProvider;

  private MembersInjector<FacebookAuth> facebookAuthMembersInjector;

  private Provider<FacebookAuth> facebookAuthProvider;

  private Provider<FacebookAuthApi> facebookAuthApiProvider;

  private MembersInjector<FacebookLoginRepository> facebookLoginRepositoryMembersInjector;

  private Provider<FacebookLoginRepository> facebookLoginRepositoryProvider;

  private MembersInjector<ProfileInfo> profileInfoMembersInjector;

  private Provider<ProfileInfo> profileInfoProvider;

  private Provider<FirebaseAuthApi> firebaseAuthApiProvider;

  private MembersInjector<FirebaseLoginRepository> firebaseLoginRepositoryMembersInjector;

  private Provider<FirebaseLoginRepository> firebaseLoginRepositoryProvider;

  private MembersInjector<LoginRepository> loginRepositoryMembersInjector;

  private Provider<LoginRepository> loginRepositoryProvider;

  private MembersInjector<SignInPresenter> signInPresenterMembersInjector;

  private Provider<SignInPresenter> signInPresenterProvider;

  /**
   * Fragment injectors have no matching provider, because fragments are created outside the
   * component and only have their fields filled here.
   */
  private MembersInjector<KNILoginFragment> loginFragmentMembersInjector;

  private Provider<GetIapProductService> getIapProductServiceProvider;

  private MembersInjector<IapProductService> iapProductServiceMembersInjector;

  private Provider<IapProductService> iapProductServiceProvider;

  private Provider<IapProductApi> iapProductApiProvider;

  private MembersInjector<ProductRepository> productRepositoryMembersInjector;

  private Provider<ProductRepository> productRepositoryProvider;

  private Provider<PaymentService> paymentServiceProvider;

  private MembersInjector<PostService> postServiceMembersInjector;

  private Provider<PostService> postServiceProvider;

  private Provider<PostApi> postApiProvider;

  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private MembersInjector<BillingPresenter> billingPresenterMembersInjector;

  private Provider<BillingPresenter> billingPresenterProvider;

  private MembersInjector<KNIProductListFragment> productListFragmentMembersInjector;

  private MembersInjector<SessionHolder> sessionHolderMembersInjector;

  private Provider<SessionHolder> sessionHolderProvider;

  private MembersInjector<LogoutRepository> logoutRepositoryMembersInjector;

  private Provider<LogoutRepository> logoutRepositoryProvider;

  /**
   * Holds the Retrofit-based TokenService from the api package. It is written fully qualified
   * because tokenServiceProvider below uses the same simple name from the service package.
   */
  private Provider<com.lorlelin.nopegame.sdk.api.TokenService> tokenApiProvider;

  private MembersInjector<AccountService> accountServiceMembersInjector;

  private Provider<AccountService> accountServiceProvider;

  /**
   * Service-package TokenService, bound by BindingModule over the AccountService wrapper, which
   * itself wraps tokenApiProvider.
   */
  private Provider<TokenService> tokenServiceProvider;

  private MembersInjector<TokenRepository> tokenRepositoryMembersInjector;

  private Provider<TokenRepository> tokenRepositoryProvider;

  /**
   * No provider pairs with this injector, because the component only fills an AppConfig the caller
   * already has and never creates one.
   */
  private MembersInjector<AppConfig> appConfigMembersInjector;

  private MembersInjector<UserInfoPresenter> userInfoPresenterMembersInjector;

  private Provider<UserInfoPresenter> userInfoPresenterProvider;

  private MembersInjector<KNIHomeFragment> homeFragmentMembersInjector;

  private MembersInjector<SignUpRepository> signUpRepositoryMembersInjector;

  private Provider<SignUpRepository> signUpRepositoryProvider;

  private MembersInjector<SignUpPresenter> signUpPresenterMembersInjector;

  private Provider<SignUpPresenter> signUpPresenterProvider;

  private MembersInjector<KNIRegistrationFragment> registrationFragmentMembersInjector;

  private MembersInjector<PasswordResetRepository> passwordResetRepositoryMembersInjector;

  private Provider<PasswordResetRepository> passwordResetRepositoryProvider;

  private MembersInjector<ForgotPasswordPresenter> forgotPasswordPresenterMembersInjector;

  private Provider<ForgotPasswordPresenter> forgotPasswordPresenterProvider;

  private MembersInjector<KNIResetPwdFragment> resetPwdFragmentMembersInjector;

  private MembersInjector<KNIResetPwdEmailStep1Fragment> resetPwdEmailStep1FragmentMembersInjector;

  private MembersInjector<KNIResetPwdEmailStep2Fragment> resetPwdEmailStep2FragmentMembersInjector;

  private MembersInjector<LoginConfirmPresenter> loginConfirmPresenterMembersInjector;

  private Provider<LoginConfirmPresenter> loginConfirmPresenterProvider;

  private MembersInjector<KNILoginConfirmFragment> loginConfirmFragmentMembersInjector;

  private MembersInjector<KNIResetPwdEmailStep3Fragment> resetPwdEmailStep3FragmentMembersInjector;

  private MembersInjector<KNIRegistrationSuccessFragment> registrationSuccessFragmentMembersInjector;

  /**
   * Private, so the only path here is Builder.build(), which has already rejected a missing
   * AppModule and defaulted the other two modules.
   */
  private DaggerAppComponent(Builder builder) {
    // This check runs only when Java assertions are enabled; otherwise a null builder would
    // surface as a NullPointerException at builder.appModule inside initialize().
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call returns a fresh Builder, so each component built from it gets its own providers and
   * its own DoubleCheck singletons.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every field in dependency order. Each create() call receives the current value of the
   * provider fields passed to it, so a field read before its own assignment would be passed as
   * null. For example, authServiceProvider must stay below userApiProvider, and userApiProvider
   * must stay below the six Retrofit services it takes.
   */
  private void initialize(final Builder builder) {

    this.context =
        ContextFactory.create(builder.appModule);

    // The first get() builds Retrofit from NetworkModule and the context provider. DoubleCheck
    // then returns that same instance on every later call, including when two threads make the
    // first call at once.
    this.retrofit =
        DoubleCheck.provider(RetrofitFactory.create(builder.networkModule, context));

    // Each of the six services below is built from the shared Retrofit and cached; UserApi,
    // FacebookAuth and ProfileInfo are all given this LoginService provider, so they see one
    // LoginService instance.
    this.loginServiceProvider =
        DoubleCheck.provider(LoginServiceFactory.create(builder.networkModule, retrofit));

    this.apiMarkerProvider =
        DoubleCheck.provider(ApiMarkerFactory.create(builder.networkModule, retrofit));

    this.checkDeviceServiceProvider =
        DoubleCheck.provider(CheckDeviceServiceFactory.create(builder.networkModule, retrofit));

    this.registerServiceProvider =
        DoubleCheck.provider(RegisterServiceFactory.create(builder.networkModule, retrofit));

    this.resetPasswordServiceProvider =
        DoubleCheck.provider(ResetPasswordServiceFactory.create(builder.networkModule, retrofit));

    this.logoutServiceProvider =
        DoubleCheck.provider(LogoutServiceFactory.create(builder.networkModule, retrofit));

    // UserApi takes all six cached Retrofit services, each as a provider, so it reaches the same
    // instances as every other user of these fields.
    this.userApiMembersInjector =
        UserApiMembersInjector.create(
            loginServiceProvider,
            apiMarkerProvider,
            checkDeviceServiceProvider,
            registerServiceProvider,
            resetPasswordServiceProvider,
            logoutServiceProvider);

    // The factory is handed the members injector, and the provider gets no DoubleCheck here, so
    // caching of UserApi is left to UserApiFactory.
    this.userApiProvider = UserApiFactory.create(userApiMembersInjector);

    // Because authServiceProvider caches, whatever it takes from userApiProvider is fixed the first
    // time AuthService is built.
    this.authServiceProvider =
        DoubleCheck.provider(AuthServiceFactory.create(builder.bindingModule, userApiProvider));

    this.sharedPreferences = SharedPreferencesFactory.create(builder.appModule);

    // AuthService is cached, so this repository shares one instance with LoginRepository,
    // SessionHolder, LogoutRepository, SignUpRepository and PasswordResetRepository.
    this.authRepositoryMembersInjector =
        AuthRepositoryMembersInjector.create(authServiceProvider, sharedPreferences, context);

    // Uncached here; SignInPresenter, LoginConfirmPresenter and FacebookLoginRepository all
    // receive this one provider.
    this.authRepositoryProvider = AuthRepositoryFactory.create(authRepositoryMembersInjector);

    // FacebookAuth and ProfileInfo below are both built on the cached LoginService, not on
    // services of their own.
    this.facebookAuthMembersInjector = FacebookAuthMembersInjector.create(loginServiceProvider);

    this.facebookAuthProvider = FacebookAuthFactory.create(facebookAuthMembersInjector);

    // BindingModule exposes the FacebookAuth wrapper as the FacebookAuthApi interface; being
    // cached, the first FacebookAuth pulled for it is the one every later user of this binding
    // gets.
    this.facebookAuthApiProvider =
        DoubleCheck.provider(FacebookAuthApiFactory.create(builder.bindingModule, facebookAuthProvider));

    // Unlike the Firebase repository below, this one also takes authRepositoryProvider, so it must
    // stay after that field's assignment.
    this.facebookLoginRepositoryMembersInjector =
        FacebookLoginRepositoryInjector.create(
            facebookAuthApiProvider, authRepositoryProvider, context, sharedPreferences);

    this.facebookLoginRepositoryProvider =
        FacebookLoginRepositoryFactory.create(facebookLoginRepositoryMembersInjector);

    this.profileInfoMembersInjector = ProfileInfoMembersInjector.create(loginServiceProvider);

    this.profileInfoProvider = ProfileInfoFactory.create(profileInfoMembersInjector);

    // FirebaseAuthApi is bound over ProfileInfo and cached, so, like FacebookAuthApi, it ends on
    // the same cached LoginService.
    this.firebaseAuthApiProvider =
        DoubleCheck.provider(FirebaseAuthApiFactory.create(builder.bindingModule, profileInfoProvider));

    // Takes no AuthRepository or AuthService; its only network path is firebaseAuthApiProvider.
    this.firebaseLoginRepositoryMembersInjector =
        FirebaseLoginRepositoryInjector.create(firebaseAuthApiProvider, context, sharedPreferences);

    this.firebaseLoginRepositoryProvider =
        FirebaseLoginRepositoryFactory.create(firebaseLoginRepositoryMembersInjector);

    // Same three inputs as AuthRepository: the cached AuthService, shared preferences and context.
    this.loginRepositoryMembersInjector =
        LoginRepositoryMembersInjector.create(authServiceProvider, sharedPreferences, context);

    this.loginRepositoryProvider = LoginRepositoryFactory.create(loginRepositoryMembersInjector);

    // Needs all four login repository providers assigned above; LoginConfirmPresenter later takes
    // the same four plus shared preferences and context.
    this.signInPresenterMembersInjector =
        SignInPresenterMembersInjector.create(
            authRepositoryProvider,
            facebookLoginRepositoryProvider,
            firebaseLoginRepositoryProvider,
            loginRepositoryProvider);

    this.signInPresenterProvider = SignInPresenterFactory.create(signInPresenterMembersInjector);

    // The injector holds the presenter provider, and no DoubleCheck is added, so what a login
    // fragment receives is decided by SignInPresenterFactory.
    this.loginFragmentMembersInjector = LoginFragment_MembersInjector.create(signInPresenterProvider);

    // The store-product service reaches the app through IapProductService and IapProductApi, not
    // through any presenter directly.
    this.getIapProductServiceProvider =
        DoubleCheck.provider(GetIapProductServiceFactory.create(builder.networkModule, retrofit));

    this.iapProductServiceMembersInjector =
        IapProductServiceMembersInjector.create(getIapProductServiceProvider);

    this.iapProductServiceProvider = IapProductServiceFactory.create(iapProductServiceMembersInjector);

    this.iapProductApiProvider =
        DoubleCheck.provider(IapProductApiFactory.create(builder.bindingModule, iapProductServiceProvider));

    // ProductRepository depends on the IapProductApi interface rather than on the wrapper or the
    // Retrofit service, so a different binding in BindingModule changes its backend without
    // touching this line.
    this.productRepositoryMembersInjector =
        ProductRepositoryMembersInjector.create(iapProductApiProvider, sharedPreferences, context);

    this.productRepositoryProvider = ProductRepositoryFactory.create(productRepositoryMembersInjector);

    // PaymentService reaches UserInfoRepository through the PostService wrapper and the cached
    // PostApi binding, the same wrapper-then-binding pattern as the product chain above.
    this.paymentServiceProvider =
        DoubleCheck.provider(PaymentServiceFactory.create(builder.networkModule, retrofit));

    this.postServiceMembersInjector =
        PostServiceMembersInjector.create(paymentServiceProvider);

    this.postServiceProvider = PostServiceFactory.create(postServiceMembersInjector);

    this.postApiProvider =
        DoubleCheck.provider(PostApiFactory.create(builder.bindingModule, postServiceProvider));

    // PostApi is this repository's only network input; it shares preferences and context with the
    // other repositories.
    this.userInfoRepositoryMembersInjector =
        UserInfoRepositoryMembersInjector.create(postApiProvider, sharedPreferences, context);

    this.userInfoRepositoryProvider =
        UserInfoRepositoryFactory.create(userInfoRepositoryMembersInjector);

    // The product-list screen depends on both the product-list chain and the payment chain, so both
    // must be wired before this line.
    this.billingPresenterMembersInjector =
        BillingPresenterMembersInjector.create(
            productRepositoryProvider, userInfoRepositoryProvider);

    // Uncached here, so caching of BillingPresenter is left to BillingPresenterFactory; the
    // product-list fragment injector is its only user in this component.
    this.billingPresenterProvider = BillingPresenterFactory.create(billingPresenterMembersInjector);

    this.productListFragmentMembersInjector =
        ProductListFragment_MembersInjector.create(billingPresenterProvider);

    // SessionHolder takes only the cached AuthService, so it works against the same AuthService
    // instance as the login, logout, sign-up and password-reset repositories.
    this.sessionHolderMembersInjector = SessionHolderInjector.create(authServiceProvider);

    this.sessionHolderProvider = SessionHolderFactory.create(sessionHolderMembersInjector);

    // Same inputs as the other AuthService-based repositories; AppConfig's injector is the only
    // user of the resulting provider.
    this.logoutRepositoryMembersInjector =
        LogoutRepositoryInjector.create(authServiceProvider, sharedPreferences, context);

    this.logoutRepositoryProvider = LogoutRepositoryFactory.create(logoutRepositoryMembersInjector);

    // Builds the api-package TokenService from the shared Retrofit; the service-package
    // TokenService is bound two steps later over AccountService.
    this.tokenApiProvider =
        DoubleCheck.provider(TokenServiceFactory.create(builder.networkModule, retrofit));

    this.accountServiceMembersInjector =
        AccountServiceMembersInjector.create(tokenApiProvider);

    this.accountServiceProvider = AccountServiceFactory.create(accountServiceMembersInjector);

    // AccountApiFactory supplies the service-package TokenService, which BindingModule binds over
    // the AccountService wrapper; it is cached like the other interface bindings.
    this.tokenServiceProvider =
        DoubleCheck.provider(AccountApiFactory.create(builder.bindingModule, accountServiceProvider));

    // TokenRepository is reached by both AppConfig and SignUpPresenter through the provider built
    // from this injector.
    this.tokenRepositoryMembersInjector =
        TokenRepositoryMembersInjector.create(tokenServiceProvider, sharedPreferences, context);

    this.tokenRepositoryProvider = TokenRepositoryFactory.create(tokenRepositoryMembersInjector);

    // AppConfig's injector needs the session holder, logout and token chains together, so it must
    // stay below all three of them.
    this.appConfigMembersInjector =
        AppConfigMembersInjector.create(
            context,
            sharedPreferences,
            sessionHolderProvider,
            logoutRepositoryProvider,
            tokenRepositoryProvider);

    // UserInfoPresenter has no repository or network input, only shared preferences and context.
    this.userInfoPresenterMembersInjector =
        UserInfoPresenterMembersInjector.create(sharedPreferences, context);

    this.userInfoPresenterProvider =
        UserInfoPresenterFactory.create(userInfoPresenterMembersInjector);

    // The home fragment is filled from the uncached UserInfoPresenter provider, so caching of that
    // presenter is left to its factory.
    this.homeFragmentMembersInjector =
        HomeFragment_MembersInjector.create(userInfoPresenterProvider);

    this.signUpRepositoryMembersInjector =
        SignUpRepositoryMembersInjector.create(authServiceProvider, sharedPreferences, context);

    this.signUpRepositoryProvider = SignUpRepositoryFactory.create(signUpRepositoryMembersInjector);

    // Needs both signUpRepositoryProvider and tokenRepositoryProvider to be assigned before this
    // line, together with preferences and context.
    this.signUpPresenterMembersInjector =
        SignUpPresenterMembersInjector.create(
            signUpRepositoryProvider, tokenRepositoryProvider, sharedPreferences, context);

    this.signUpPresenterProvider = SignUpPresenterFactory.create(signUpPresenterMembersInjector);

    this.registrationFragmentMembersInjector =
        RegistrationFragment_MembersInjector.create(signUpPresenterProvider);

    this.passwordResetRepositoryMembersInjector =
        PasswordResetRepositoryInjector.create(authServiceProvider, sharedPreferences, context);

    this.passwordResetRepositoryProvider =
        PasswordResetRepositoryFactory.create(passwordResetRepositoryMembersInjector);

    // Wraps the PasswordResetRepository provider rather than an instance, so a new one can be
    // pulled on each injection.
    this.forgotPasswordPresenterMembersInjector =
        ForgotPasswordPresenterMembersInjector.create(
            passwordResetRepositoryProvider, sharedPreferences, context);

    this.forgotPasswordPresenterProvider =
        ForgotPasswordPresenterFactory.create(forgotPasswordPresenterMembersInjector);

    // The reset-password fragment and the three email-step fragments are all given
    // forgotPasswordPresenterProvider; no DoubleCheck is added here, so any sharing of one
    // presenter between them rests on ForgotPasswordPresenterFactory.
    this.resetPwdFragmentMembersInjector =
        ResetPwdFragment_MembersInjector.create(forgotPasswordPresenterProvider);

    this.resetPwdEmailStep1FragmentMembersInjector =
        ResetPwdEmailStep1Fragment_MembersInjector.create(forgotPasswordPresenterProvider);

    this.resetPwdEmailStep2FragmentMembersInjector =
        ResetPwdEmailStep2Fragment_MembersInjector.create(forgotPasswordPresenterProvider);

    // Takes the same four login repositories as SignInPresenter plus shared preferences and
    // context, in this argument order.
    this.loginConfirmPresenterMembersInjector =
        LoginConfirmPresenterMembersInjector.create(
            authRepositoryProvider,
            facebookLoginRepositoryProvider,
            firebaseLoginRepositoryProvider,
            sharedPreferences,
            loginRepositoryProvider,
            context);

    this.loginConfirmPresenterProvider =
        LoginConfirmPresenterFactory.create(loginConfirmPresenterMembersInjector);

    this.loginConfirmFragmentMembersInjector =
        LoginConfirmFragment_MembersInjector.create(loginConfirmPresenterProvider);

    // Step 3 sits after the login-confirm block, but its only requirement is that
    // forgotPasswordPresenterProvider is already assigned, as for steps 1 and 2.
    this.resetPwdEmailStep3FragmentMembersInjector =
        ResetPwdEmailStep3Fragment_MembersInjector.create(forgotPasswordPresenterProvider);

    // The registration and registration-success fragments share signUpPresenterProvider, which is
    // uncached here, so the component itself does not tie both screens to one presenter.
    this.registrationSuccessFragmentMembersInjector =
        RegistrationSuccessFragment_MembersInjector.create(signUpPresenterProvider);
  }

  /**
   * Each inject override forwards to the members injector built in initialize(); the object passed
   * must already exist, and its fields are written in place.
   */
  @Override
  public void inject(AppConfig appConfig) {
    appConfigMembersInjector.injectMembers(appConfig);
  }

  @Override
  public void inject(KNIHomeFragment homeFragment) {
    homeFragmentMembersInjector.injectMembers(homeFragment);
  }

  @Override
  public void inject(KNILoginConfirmFragment loginConfirmFragment) {
    loginConfirmFragmentMembersInjector.injectMembers(loginConfirmFragment);
  }

  @Override
  public void inject(KNILoginFragment loginFragment) {
    loginFragmentMembersInjector.injectMembers(loginFragment);
  }

  @Override
  public void inject(KNIProductListFragment productListFragment) {
    productListFragmentMembersInjector.injectMembers(productListFragment);
  }

  @Override
  public void inject(KNIRegistrationFragment registrationFragment) {
    registrationFragmentMembersInjector.injectMembers(registrationFragment);
  }

  @Override
  public void inject(KNIRegistrationSuccessFragment registrationSuccessFragment) {
    registrationSuccessFragmentMembersInjector.injectMembers(registrationSuccessFragment);
  }

  @Override
  public void inject(KNIResetPwdEmailStep1Fragment resetPwdEmailStep1Fragment) {
    resetPwdEmailStep1FragmentMembersInjector.injectMembers(resetPwdEmailStep1Fragment);
  }

  @Override
  public void inject(KNIResetPwdEmailStep2Fragment resetPwdEmailStep2Fragment) {
    resetPwdEmailStep2FragmentMembersInjector.injectMembers(resetPwdEmailStep2Fragment);
  }

  @Override
  public void inject(KNIResetPwdEmailStep3Fragment resetPwdEmailStep3Fragment) {
    resetPwdEmailStep3FragmentMembersInjector.injectMembers(resetPwdEmailStep3Fragment);
  }

  @Override
  public void inject(KNIResetPwdFragment resetPwdFragment) {
    resetPwdFragmentMembersInjector.injectMembers(resetPwdFragment);
  }

  /**
   * appModule is required. networkModule and bindingModule have no setters, so build() always
   * creates default instances of them.
   */
  public static final class Builder {
    /**
     * Required: context and sharedPreferences are created only from this module, so build()
     * refuses to continue while it is null.
     */
    private AppModule appModule;

    /**
     * initialize() reads it for Retrofit and for every Retrofit-based service.
     */
    private NetworkModule networkModule;

    /**
     * initialize() reads it for every factory that binds an interface to an implementation.
     */
    private BindingModule bindingModule;

    /**
     * Private, so builders come only from DaggerAppComponent.builder().
     */
    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a null module fails at
     * this call rather than later in build().
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Returns the interface type, so callers see only the inject methods and not the provider
     * fields.
     */
    public AppComponent build() {
      if (appModule == null) {
        // The message is the module's canonical class name followed by "must be set".
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        networkModule = new NetworkModule();
      }
      if (bindingModule == null) {
        bindingModule = new BindingModule();
      }
      // The constructor runs initialize() at once, so every chain is wired before build() returns,
      // though DoubleCheck bindings still wait for their first get().
      return new DaggerAppComponent(this);
    }
  }
}
