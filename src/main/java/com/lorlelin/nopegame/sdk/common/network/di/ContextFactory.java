/*
 * Dagger factory that supplies Context by calling AppModule.provideContext, which returns the
 * application context of the module's Application.
 */
package com.lorlelin.nopegame.sdk.common.network.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
    private final AppModule module;

    public ContextFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Context get() {
        // A null context throws NullPointerException here, with the message shown, rather than
        // later in a consumer.
        return Preconditions.checkNotNull(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Context> create(AppModule module) {
        return new ContextFactory(module);
    }
}
