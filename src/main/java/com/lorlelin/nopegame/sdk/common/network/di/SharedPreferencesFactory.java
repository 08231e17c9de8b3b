/*
 * Dagger factory that returns AppModule's private preferences file, the same file NetworkModule's
 * interceptor reads for token and session values.
 */
package com.lorlelin.nopegame.sdk.common.network.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
    private final AppModule module;

    public SharedPreferencesFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public SharedPreferences get() {
        // A null from the module throws NullPointerException with this message instead of being
        // returned.
        return Preconditions.checkNotNull(module.provideSharedPreferences(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SharedPreferences> create(AppModule module) {
        return new SharedPreferencesFactory(module);
    }
}
