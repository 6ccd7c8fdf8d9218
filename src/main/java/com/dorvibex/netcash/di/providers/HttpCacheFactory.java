/*
 * Offers one static provision that passes a FileUtilsImp to NetcashModule.bindNetwork and throws
 * NullPointerException on a null result; there is no Provider instance.
 */
package com.dorvibex.netcash.di.providers;

import app.file.FileUtils;
import app.file.FileUtilsImp;

import dagger.internal.Preconditions;

public final class HttpCacheFactory {
    public static FileUtils provideHttpCache(NetcashModule instance,
                                        FileUtilsImp fileUtils) {
        return Preconditions.checkNotNull(instance.bindNetwork(fileUtils),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
