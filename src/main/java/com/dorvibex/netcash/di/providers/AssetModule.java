/*
 * Builds a Translator by layering an asset file reader, a response loader and a DynamicMockServer,
 * sharing the ResponseFactory given at construction into every server it builds.
 */
package com.dorvibex.netcash.di.providers;

import android.content.res.AssetManager;

import app.log.api.LogSink;
import app.net.response2.ResponseFactory;
import app.net.translate.Translator;
import app.route.RouteResolver;
import asset.response.ResponseAssetLoader;
import asset.source.AssetFileReader;
import com.dorvibex.netcash.mock.DynamicMockServer;

import javax.inject.Singleton;

public class AssetModule {

    private final ResponseFactory module;

    public AssetModule(ResponseFactory module) {
        this.module = module;
    }

    public interface AssetDependencies {
        Translator assetRepository();
    }

    @Singleton
    public Translator createAssetRepository (AssetManager assetManager, RouteResolver routeResolver, LogSink logSink) {
        // Order matters: the AssetManager feeds AssetFileReader, which feeds ResponseAssetLoader,
        // and the server combines that loader with the stored ResponseFactory, routeResolver and
        // logSink.
        AssetFileReader fileReader = new AssetFileReader(assetManager);
        ResponseAssetLoader responseAssetLoader = new ResponseAssetLoader(fileReader);
        return new DynamicMockServer(responseAssetLoader, module, routeResolver, logSink);
    }
}
