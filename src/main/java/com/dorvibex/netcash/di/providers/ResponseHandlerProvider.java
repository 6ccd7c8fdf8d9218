/*
 * Exposes an IntentFactoryImp as IntentFactory. It is passed to NetcashModule.bindPush, and then
 * the same object is returned after a null check.
 */
package com.dorvibex.netcash.di.providers;

import app.core.email.IntentFactory;
import app.core.email.IntentFactoryImp;
import dagger.internal.Preconditions;

public final class ResponseHandlerProvider {
    public static IntentFactory provideResponseHandler(NetcashModule netcashModule, IntentFactoryImp intentFactoryImp) {
        netcashModule.bindPush(intentFactoryImp);
        return (IntentFactory) Preconditions.checkNotNull(intentFactoryImp, "Cannot return null from a non-@Nullable @Provides method");
    }
}
