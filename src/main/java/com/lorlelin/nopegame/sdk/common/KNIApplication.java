/*
 * Sets up process-wide state when the app starts. It stores the application context, the AppConfig
 * singleton and a new PublishSubject in static fields, then builds the dependency graph and
 * injects it into AppConfig. It also sets a default font and registers the instance as an observer
 * of the whole process lifecycle. Each time the process returns to the foreground, it checks six
 * credential values in AppConfig and, if any is null, emits "RESTART_APP" on restartSignal for
 * whoever has subscribed.
 */
package com.lorlelin.nopegame.sdk.common;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.arch.lifecycle.ProcessLifecycleOwner;
import android.content.Context;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.lorlelin.nopegame.sdk.R;
import com.lorlelin.nopegame.sdk.common.di.AppComponent;
import com.lorlelin.nopegame.sdk.common.di.DaggerAppComponent;
import com.lorlelin.nopegame.sdk.common.network.di.AppModule;
import com.lorlelin.nopegame.sdk.presentation.config.AppConfig;

import io.reactivex.subjects.PublishSubject;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class KNIApplication extends Application implements LifecycleObserver, InvocationHandler {

    private AppComponent appComponent;
    public static volatile Context appContext;
    public static AppConfig sdkConfig;
    /**
     * A PublishSubject only delivers to subscribers present when onNext runs, so a restart signal
     * emitted before anyone subscribes is lost; the field stays null until onCreate assigns it.
     */
    public static PublishSubject<String> restartSignal;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        sdkConfig = AppConfig.getInstance();
        restartSignal = PublishSubject.create();

        initComponent();
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/utm_avo.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build());

        // ProcessLifecycleOwner reports ON_START and ON_STOP for the app as a whole rather than
        // per activity, so the handlers below fire on foreground and background transitions of the
        // process.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    private void initComponent() {
        appComponent = DaggerAppComponent
                .builder()
                .appModule(new AppModule(this))
                .build();
        // Injection into the AppConfig singleton needs the graph built just above, so these two
        // steps must keep this order.
        appComponent.inject(AppConfig.getInstance());
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private void onAppBackgrounded() {
        Log.e(getClass().getSimpleName(),"app in background");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private void onAppForegrounded() {
        AppConfig appConfig = AppConfig.getInstance();
        // A single missing value is enough; for example, a null token with all other values set
        // still counts as expired.
        boolean expired = appConfig.getUserName() == null ||
                appConfig.getUserId() == null ||
                appConfig.getSessionKey() == null ||
                appConfig.getClientId() == null ||
                appConfig.getSecret() == null ||
                appConfig.getToken() == null;
        // The null check keeps an early ON_START from throwing if it arrives before restartSignal
        // has been created.
        if(expired && restartSignal != null) {
            restartSignal.onNext("RESTART_APP");
        }
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Must run here, before onCreate, so classes stored in additional dex files can be loaded
        // by the rest of startup.
        MultiDex.install(this);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        return null;
    }
}
