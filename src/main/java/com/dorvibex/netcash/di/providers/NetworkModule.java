package com.dorvibex.netcash.di.providers;

import android.content.Context;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.common.network.connection.ConnectionFactory;
import com.dorvibex.netcash.common.rest.NetcashRestClient;

import java.io.IOException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.inject.Singleton;

import lib.mobile.common.crypto.CryptoEngine;
import app.core.log.Logger;
import lib.mobile.common.tracking.EventTracker;
import lib.mobile.rest.cache.ResponseCache;
import lib.mobile.rest.cache.ResponseCacheImpl;
import lib.mobile.rest.cache.handler.CacheHandler;
import lib.mobile.rest.cache.storage.CacheStorage;
import lib.mobile.rest.client.HttpExecutor;
import lib.mobile.rest.client.RestClient;
import lib.mobile.rest.contract.crypto.Encryptor;
import lib.mobile.rest.contract.events.EventReporter;
import lib.mobile.rest.contract.logging.RestLogger;
import lib.mobile.rest.interceptor.request.RequestLogInterceptor;
import lib.mobile.rest.interceptor.response.ResponseLogInterceptor;
import lib.mobile.rest.storage.disk.file.DiskCacheStorage;

public class NetworkModule {

    /**
     * Installs a CookieManager as the process-wide default only when none exists, so a handler set
     * earlier is kept. It returns whatever is the default afterwards, and cookies are then shared
     * with any other code using CookieHandler.getDefault().
     */
    @Singleton
    CookieHandler provideCookieHandler(){
        if (CookieHandler.getDefault() == null) {
            CookieHandler.setDefault(new CookieManager());
        }
        return CookieHandler.getDefault();
    }

    @Singleton
    Encryptor provideEncryptor(CryptoEngine cryptoEngine){
        // Adapter from the rest library's Encryptor to CryptoEngine. Checked crypto exceptions
        // propagate unchanged to the caller.
        return new Encryptor() {
            @Override
            public byte[] encrypt(byte[] data) throws InvalidAlgorithmParameterException, InvalidKeyException,
                    NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
                return cryptoEngine.encrypt(data);
            }

            @Override
            public byte[] decrypt(byte[] data) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException,
                    NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
                return cryptoEngine.decrypt(data);
            }
        };
    }

    @Singleton
    ResponseCache provideResponseCache(RestLogger logger, CacheStorage storage, EventReporter reporter){
        return new ResponseCacheImpl(logger, storage, reporter);
    }

    /**
     * 4194304 bytes is 4 × 1024 × 1024. Entries pass through the Encryptor given here.
     */
    @Singleton
    CacheStorage provideCacheStorage(Context context, RestLogger logger, Encryptor encryptor){
        // 4 MB disk cache
        return new DiskCacheStorage(context, "movi", 4194304, logger, encryptor);
    }

    @Singleton
    RestLogger provideRestLogger(Logger logger){
        // Every entry is logged under the "RestClient" tag; the tag argument of log(tag, message)
        // is not used.
        return new RestLogger() {
            @Override
            public void log(String message) {
                logger.log("RestClient", message);
            }

            @Override
            public void log(String tag, String message) {
                logger.log("RestClient", message);
            }

            @Override
            public void logError(String message, Throwable error) {
                // Only error.getMessage() is written, so error must be non-null. The message
                // argument and the stack trace do not appear in the log.
                logger.log("RestClient", error.getMessage());
            }
        };
    }

    @Singleton
    RestClient provideRestClient(ResponseCache cache, CookieHandler cookieHandler, RestLogger logger,
            SessionTimeoutControl sessionTimeoutControl){
        // The executor stores and reads cookies through the shared handler from
        // provideCookieHandler.
        HttpExecutor executor = new HttpExecutor(cookieHandler, new ConnectionFactory());
        // Request and response interceptors log through the same RestLogger.
        RequestLogInterceptor requestInterceptor = new RequestLogInterceptor(logger);
        ResponseLogInterceptor responseInterceptor = new ResponseLogInterceptor(logger);
        return new NetcashRestClient(executor, requestInterceptor, responseInterceptor, new CacheHandler(cache),
                sessionTimeoutControl);
    }

    @Singleton
    EventReporter provideEventReporter(EventTracker tracker){
        return new EventReporter() {
            @Override
            public void report(String name, String value) {
                tracker.track(name, value);
            }
        };
    }

    public interface ClientExposer {
        RestClient exposeRestClient();
    }
}
