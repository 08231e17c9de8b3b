/*
 * Dagger module that builds one Retrofit client for the SDK and derives every REST endpoint
 * interface from it. provideRetrofit wires an OkHttp client whose first interceptor stamps each
 * outgoing request with a form content type, an optional bearer token and a session id. It reads
 * all of these from the same private preferences file that AppModule opens, and a
 * ResponseInterceptor follows it. Each other method takes that Retrofit and calls create for one
 * interface, so all endpoints share the base URL, converters, call adapter and headers. Every
 * binding is @Singleton.
 */
package com.lorlelin.nopegame.sdk.common.network.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorlelin.nopegame.sdk.R;
import com.lorlelin.nopegame.sdk.common.util.ApiConfig;
import com.lorlelin.nopegame.sdk.common.util.HeaderUtil;
import com.lorlelin.nopegame.sdk.api.ApiMarker;
import com.lorlelin.nopegame.sdk.api.CheckDeviceService;
import com.lorlelin.nopegame.sdk.api.GetIapProductService;
import com.lorlelin.nopegame.sdk.api.LoginService;
import com.lorlelin.nopegame.sdk.api.LogoutService;
import com.lorlelin.nopegame.sdk.api.PaymentService;
import com.lorlelin.nopegame.sdk.api.RegisterService;
import com.lorlelin.nopegame.sdk.api.ResetPasswordService;
import com.lorlelin.nopegame.sdk.api.TokenService;
import com.lorlelin.nopegame.sdk.network.retrofit.NullOnEmptyConverterFactory;
import com.lorlelin.nopegame.sdk.network.retrofit.RxErrorCallAdapterFactory;
import com.lorlelin.nopegame.sdk.social.api.service.interceptor.ResponseInterceptor;

import dagger.Module;
import dagger.Provides;

import java.io.IOException;
import java.util.UUID;

import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

@Module
public class NetworkModule
{
    @Singleton
    @Provides
    Retrofit provideRetrofit(final Context context)
    {
        final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();

        // OkHttp runs application interceptors in the order they were added, so this header
        // interceptor runs first and ResponseInterceptor receives the finished request.
        clientBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {

                // Preferences are read on every request rather than captured once, so a token or
                // session saved later applies to the next call without rebuilding the client.
                SharedPreferences pref = context.getSharedPreferences(
                        "KNI_SDK_PREFS",Context.MODE_PRIVATE);
                Request.Builder requestBuilder = chain.request().newBuilder()
                        .addHeader("Content-Type", "application/x-www-form-urlencoded");
                // With no stored token the Authorization header is left out entirely; a stored
                // token abc is sent as "bearer abc".
                String token = pref.getString(context.getString(R.string.token_pref), null);
                if (token != null) {
                    requestBuilder.addHeader("Authorization", "bearer " + token);
                }
                String session = pref.getString(context.getString(R.string.session_pref), null);
                if (session == null) {
                    // No session yet: create one and store it for later requests
                    session = UUID.randomUUID().toString();
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putString(context.getString(R.string.session_pref), session);
                    // commit() writes synchronously, so the id is stored before the request goes
                    // out. For example, the first call on empty preferences generates an id and
                    // saves it, and every later call reads and sends that same value.
                    editor.commit();
                }
                // The header name comes from HeaderUtil applied to a string resource; the value is
                // the session id, whether it was just created or already stored.
                Request newRequest = requestBuilder
                        .addHeader(HeaderUtil.getHeaderName(context.getString(R.string.session_field_pref),10),
                                session)
                        .build();
                // Proceeding with the rebuilt request hands it to ResponseInterceptor and then to
                // the network.
                return chain.proceed(newRequest);
            }
        });

        clientBuilder.addInterceptor(new ResponseInterceptor());


        // Retrofit tries converter factories in the order added, so NullOnEmptyConverterFactory is
        // asked first, scalars handle String and primitive bodies before Gson, and Gson takes
        // every other type.
        return new Retrofit.Builder()
                .baseUrl(ApiConfig.BASE_URL)
                .addConverterFactory(new NullOnEmptyConverterFactory())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxErrorCallAdapterFactory.create())
                .client(clientBuilder.build())
                .build();
    }

    @Singleton
    @Provides
    LoginService provideLoginService(Retrofit retrofit)
    {
        // Retrofit.create returns a proxy whose calls run through the client built above; the same
        // pattern holds for every provide method below.
        return retrofit.create(LoginService.class);
    }

    @Singleton
    @Provides
    CheckDeviceService provideCheckDeviceService(Retrofit retrofit)
    {
        return retrofit.create(CheckDeviceService.class);
    }

    @Singleton
    @Provides
    GetIapProductService provideGetIapProductService(Retrofit retrofit)
    {
        return retrofit.create(GetIapProductService.class);
    }

    @Singleton
    @Provides
    ApiMarker provideApiMarker(Retrofit retrofit)
    {
        return retrofit.create(ApiMarker.class);
    }

    @Singleton
    @Provides
    PaymentService providePaymentService(Retrofit retrofit)
    {
        return retrofit.create(PaymentService.class);
    }

    @Singleton
    @Provides
    RegisterService provideRegisterService(Retrofit retrofit)
    {
        return retrofit.create(RegisterService.class);
    }

    @Singleton
    @Provides
    ResetPasswordService provideResetPasswordService(Retrofit retrofit)
    {
        return retrofit.create(ResetPasswordService.class);
    }

    @Singleton
    @Provides
    LogoutService provideLogoutService(Retrofit retrofit)
    {
        return retrofit.create(LogoutService.class);
    }

    @Singleton
    @Provides
    TokenService provideTokenService(Retrofit retrofit)
    {
        // Returns the api-package TokenService, a different type from the service-package
        // TokenService bound in BindingModule.
        return retrofit.create(TokenService.class);
    }
}
