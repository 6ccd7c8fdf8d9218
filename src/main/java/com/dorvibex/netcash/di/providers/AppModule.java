package com.dorvibex.netcash.di.providers;

import android.content.res.AssetManager;

import com.dorvibex.netcash.NetCashApplication;
import com.dorvibex.netcash.core.font.AssetTypefaceProvider;
import com.dorvibex.netcash.core.font.TypefaceProvider;
import com.dorvibex.netcash.domain.entities.UserConfiguration;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;

import javax.inject.Singleton;

/**
 * Contract for a component that exposes the application object and the current user configuration
 * to dependents.
 */
public class AppModule {
    public static interface AppDependencies {
        public NetCashApplication getApplication();
        public UserConfiguration getUserConfiguration();
    }
    
    UserConfiguration provideUserConfiguration(SessionManager sessionManager) {
        return sessionManager.loadConfiguration();
    }
    
    /**
     * One typeface provider per singleton component; it wraps the given asset manager.
     */
    @Singleton
    TypefaceProvider provideAssetLoader(AssetManager assetSource) {
        return new AssetTypefaceProvider(assetSource);
    }
}
