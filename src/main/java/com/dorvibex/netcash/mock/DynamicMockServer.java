/*
 * Runs an in-process MockWebServer, answers its requests through a MockDispatcher, and turns
 * request paths into URLs on that server. The dispatcher is built once in the constructor from the
 * injected asset loader, route resolver and response factory. getDispatcher exposes it so callers
 * can register custom responders before traffic arrives. start hands server startup to an
 * AsyncTask and blocks until that task finishes, and the started flag keeps a repeated start from
 * starting the server a second time.
 */
package com.dorvibex.netcash.mock;

import android.os.AsyncTask;

import asset.response.ResponseAssetLoader;
import app.log.api.LogSink;
import app.route.RouteResolver;
import app.net.translate.Translator;
import app.net.response2.ResponseFactory;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockWebServer;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

public class DynamicMockServer implements Translator {

    private final ResponseAssetLoader assetReader;
    private final RouteResolver endpointResolver;
    private MockWebServer server;
    private MockDispatcher dispatcher;
    private boolean started;
    private final LogSink logger;

    @Inject
    public DynamicMockServer(ResponseAssetLoader assetReader,
                             ResponseFactory responseLookup,
                             RouteResolver endpointResolver,
                             LogSink logger) {
        this.assetReader = assetReader;
        this.endpointResolver = endpointResolver;
        this.server = new MockWebServer();
        this.logger = logger;
        // assetReader and endpointResolver must be assigned before this call, because
        // createDispatcher reads them. The dispatcher field is still null at this point, so a new
        // dispatcher is always built here.
        this.dispatcher = createDispatcher(responseLookup);
        this.started = false;
    }

    private MockDispatcher createDispatcher(ResponseFactory responseLookup) {
        if (this.dispatcher == null) {
            return new MockDispatcher(this.assetReader, this.endpointResolver, responseLookup);
        } else {
            return this.dispatcher;
        }
    }

    private boolean isStarted() {
        return this.started;
    }

    // Starts the server on a background thread and waits for the result
    private boolean startInBackground(final Dispatcher mockDispatcher) {

        AsyncTask<Void, Void, Boolean> asyncTask = new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... voids) {
                if (!isStarted()) {
                    startServer(mockDispatcher);
                }

                return Boolean.TRUE;
            }
        };

        try {
            return asyncTask.execute().get();
        } catch (InterruptedException e) {
            this.logger.logException("DynamicMockServerImp", e);
        } catch (ExecutionException e) {
            this.logger.logException("DynamicMockServerImp", e);
        }

        return false;
    }

    private boolean startServer(Dispatcher mockDispatcher) {
        try {
            this.server.setDispatcher(mockDispatcher);
            this.server.start();
            // The flag is set only after start() returns normally, so after an IOException a later
            // start call tries again.
            this.started = true;
            return true;
        } catch (IOException e) {
            this.logger.logException("DynamicMockServerImp", e);
            return false;
        }
    }

    @Override
    public String translate(String url) {
        // The path is resolved against the server's own host and port, so this is meant to be
        // called once the server has started.
        return this.server.url(url).toString();
    }

    public MockDispatcher getDispatcher() {
        return this.dispatcher;
    }

    @Override
    public boolean start() {
        return startInBackground(this.dispatcher);
    }
}
