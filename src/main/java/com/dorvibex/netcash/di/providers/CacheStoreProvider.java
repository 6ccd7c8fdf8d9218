/*
 * Exposes a PicassoImageLoader as the ImageLoader interface. The loader is first handed to
 * NetcashModule.bindSettings, and then that same loader is returned after a null check.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.core.image.ImageLoader;
import com.dorvibex.netcash.core.image.PicassoImageLoader;
import dagger.internal.Preconditions;

public final class CacheStoreProvider {
    public static ImageLoader provideCacheStore(NetcashModule netcashModule, PicassoImageLoader picassoImageLoader) {
        netcashModule.bindSettings(picassoImageLoader);
        return (ImageLoader) Preconditions.checkNotNull(picassoImageLoader, "Cannot return null from a non-@Nullable @Provides method");
    }
}
