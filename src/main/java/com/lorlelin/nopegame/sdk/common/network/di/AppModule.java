/*
 * Dagger module that exposes app-level Android objects taken from the Application passed to its
 * constructor.
 */
package com.lorlelin.nopegame.sdk.common.network.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {

    /**
     * Held for the module's lifetime; both provide methods read from it.
     */
    private Application application;

    public AppModule(Application application) {
        this.application=application;
    }

    @Provides
    Context provideContext(){
        return application.getApplicationContext();
    }

    @Provides
    SharedPreferences provideSharedPreferences(){
        // Opens the private preferences file that NetworkModule's interceptor also opens by the
        // same name, so token and session values are shared.
        return application.getSharedPreferences(
                "KNI_SDK_PREFS",
                Context.MODE_PRIVATE);
    }
}
