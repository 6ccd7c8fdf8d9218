/*
 * Answers each mock-server request by resolving its path to one of the LocalizedMessage values the
 * response factory lists. If a MockResponder has been registered for that message, the responder
 * builds the reply. Otherwise the factory creates a Response for the message and path, and that
 * Response is converted into a MockResponse whose body is loaded as an asset. A path that resolves
 * to no route gets a bare 500.
 */
package com.dorvibex.netcash.mock;

import asset.response.ResponseAssetLoader;
import app.i18n.model.LocalizedMessage;
import app.route.RouteResolver;
import app.net.response2.Response;
import app.net.response2.ResponseFactory;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import java.util.HashMap;

import javax.inject.Inject;

public class MockDispatcher extends Dispatcher {

    private final ResponseAssetLoader assetReader;
    private final RouteResolver endpointResolver;
    private final ResponseFactory responseLookup;
    /**
     * Holds responders keyed by resolved message; registering again for the same message replaces
     * the earlier responder.
     */
    private final HashMap<LocalizedMessage, MockResponder> responders;

    @Inject
    public MockDispatcher(ResponseAssetLoader assetReader,
                          RouteResolver endpointResolver,
                          ResponseFactory responseLookup) {
        this.assetReader = assetReader;
        this.endpointResolver = endpointResolver;
        this.responseLookup = responseLookup;
        this.responders = new HashMap<>();
    }

    /**
     * The Response's body is used as the asset name to load. JSON maps to application/json, XML
     * maps to application/xml, and any other content type falls back to text/html. The status code
     * is copied through unchanged.
     */
    private MockResponse buildMockResponse(Response response) {

        String contentType;
        Response.ContentType responseContentType = response.getContentType();

        if (responseContentType == Response.ContentType.JSON) {
            contentType = "application/json";
        } else if (responseContentType == Response.ContentType.XML) {
            contentType = "application/xml";
        } else {
            contentType = "text/html";
        }

        MockResponse mockResponse = new MockResponse();
        mockResponse.setResponseCode(response.getStatusCode());
        mockResponse.setBody(this.assetReader.loadResponse(response.getBody()));
        mockResponse.setHeader("Content-Type", contentType);
        mockResponse.setHeader("ETag", "11123321234");

        return mockResponse;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {

        try {

            LocalizedMessage localizedMessage = this.endpointResolver.resolve(
                    this.responseLookup.listMessages(),
                    request.getPath()
            );

            // Routes without a registered responder are served from the response assets
            if (!this.responders.containsKey(localizedMessage)) {

                // The factory receives both the message and the raw path, so different paths that
                // resolve to one message can still produce different assets.
                return buildMockResponse(this.responseLookup.create(
                        localizedMessage,
                        request.getPath()
                ));

            }

            return this.responders.get(localizedMessage).respond();

        } catch (RouteResolver.NoRouteException e) {
            MockResponse mockResponse = new MockResponse();
            mockResponse.setResponseCode(500);
            return mockResponse;
        }
    }

    /**
     * Takes effect for the next request that resolves to this message, with no restart needed.
     */
    public void registerResponder(LocalizedMessage message, MockResponder responder) {
        this.responders.put(message, responder);
    }
}
