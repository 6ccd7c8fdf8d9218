package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.config2.AppConfig;

import app.core.log.Logger;
import app.core.log.LoggerImp;

import javax.inject.Singleton;

public class LoggerModule {

    /**
     * Keeps one Logger per component scope, enabled according to AppConfig.cacheEnabled.
     */
    @Singleton
    Logger provideStorage(){
        return new LoggerImp(AppConfig.cacheEnabled);
    }

    public interface StorageComponent {

        Logger storage2();
    }
}
