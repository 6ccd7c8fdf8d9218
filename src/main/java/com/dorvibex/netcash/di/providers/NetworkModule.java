package com.dorvibex.netcash.di.providers;

import android.content.Context;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.network.client.TrackedApiClient;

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

import app.crypto.Cryptor;
import app.core.log.Logger;
import app.preferences.SecurePreferences;
import http.cache.HttpCacheStore;
import http.cache.HttpCacheStoreImpl;
import http.intercept.HttpCacheInterceptor;
import http.cache.storage.CacheStorage;
import app.net.client.OkHttpNetworkClient;
import app.net.client.HttpClient;
import app.crypto.cipher.CipherEngine;
import app.clip.api.ClipboardCopier;
import app.log.api.LogSink;
import app.net.logging.ResponseLogger;
import app.httpcache.DiskHttpCacheStorage;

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
    CipherEngine provideCrypto(Cryptor cryptoEngine){
        // Adapter from the cache's CipherEngine to Cryptor. Checked crypto exceptions
        // propagate unchanged to the caller.
        return new CipherEngine() {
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
    HttpCacheStore provideRequestBuilder(LogSink logger, CacheStorage storage, ClipboardCopier reporter){
        return new HttpCacheStoreImpl(logger, storage, reporter);
    }

    /**
     * 4194304 bytes is 4 × 1024 × 1024. Entries pass through the CipherEngine given here.
     */
    @Singleton
    CacheStorage provideCache(Context context, LogSink logger, CipherEngine encryptor){
        // 4 MB disk cache
        return new DiskHttpCacheStorage(context, "movi", 4194304, logger, encryptor);
    }

    @Singleton
    LogSink provideLogger(Logger logger){
        // Every entry is logged under the "RestClient" tag; the tag argument of logTagged(tag, message)
        // is not used.
        return new LogSink() {
            @Override
            public void logMessage(String message) {
                logger.logMessage("RestClient", message);
            }

            @Override
            public void logTagged(String tag, String message) {
                logger.logMessage("RestClient", message);
            }

            @Override
            public void logException(String message, Throwable error) {
                // The first argument (callers pass their tag) and the error's string form are
                // written after the "RestClient" tag. The stack trace does not appear in the log.
                logger.logMessage("RestClient", message + ": " + error);
            }
        };
    }

    @Singleton
    HttpClient provideRestClient(HttpCacheStore cache, CookieHandler cookieHandler, LogSink logger,
            SessionTimeoutControl sessionTimeoutControl){
        // The executor stores and reads cookies through the shared handler from
        // provideCookieHandler.
        HttpClient executor = new OkHttpNetworkClient(cookieHandler);
        // Responses are logged through the same LogSink.
        ResponseLogger responseInterceptor = new ResponseLogger(logger);
        return new TrackedApiClient(executor, cache, responseInterceptor, new HttpCacheInterceptor(cache),
                sessionTimeoutControl);
    }

    @Singleton
    ClipboardCopier provideDiagnostics(SecurePreferences tracker){
        // The cache's key/value writes (its dynamic URL list) land in the secure preferences.
        return new ClipboardCopier() {
            @Override
            public void copy(String name, String value) {
                tracker.putString(name, value);
            }
        };
    }

    public interface ClientExposer {
        HttpClient exposeRestClient();
    }
}
