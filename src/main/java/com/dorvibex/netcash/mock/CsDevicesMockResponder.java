/*
 * Serves the mock reply for a devices request and picks one of two XML assets by whether the
 * session store holds a consultative session token. With a token, the template asset is loaded,
 * read back as text, and its two positional placeholders are filled from the device identity: the
 * hashed device id and the device signature. Without a token, the plain asset is returned
 * unchanged. When the session store is null, a bare 500 response is returned instead.
 */
package com.dorvibex.netcash.mock;

import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import asset.response.ResponseAssetLoader;
import app.core.context.DeviceIdentity;

import okhttp3.mockwebserver.MockResponse;

import java.nio.charset.Charset;

import javax.inject.Inject;

public class CsDevicesMockResponder implements MockResponder {

    private final SessionStore settings;
    private final ResponseAssetLoader assetReader;
    private final DeviceIdentity serverConfig;

    @Inject
    public CsDevicesMockResponder(SessionStore settings,
                                  ResponseAssetLoader assetReader,
                                  DeviceIdentity serverConfig) {
        this.settings = settings;
        this.assetReader = assetReader;
        this.serverConfig = serverConfig;
    }

    /**
     * Each successful reply built here is a 200 with an XML content type and a fixed ETag, and its
     * body is the asset the loader returns for the given file name.
     */
    private MockResponse buildResponse(String fileName) {

        MockResponse response = new MockResponse();
        response.setResponseCode(200);
        response.setBody(assetReader.loadResponse(fileName));
        response.setHeader("Content-Type", "application/xml");
        response.setHeader("ETag", "11123321234");

        return response;
    }

    private MockResponse buildErrorResponse() {
        MockResponse response = new MockResponse();
        response.setResponseCode(500);
        return response;
    }

    @Override
    public MockResponse respond() {

        MockResponse response = null;

        if (this.settings != null) {
            if (this.settings.hasConsultativeSessionToken()) {
                response = buildResponse("GetCSDevices_OK_withMockCS.xml");
                // The body is read back as a string so the placeholders can be replaced as text,
                // and the result is set as the new body below.
                String body = response.getBody().readString(Charset.defaultCharset());
                String deviceId = this.serverConfig.getHashedDeviceId();
                String add = this.serverConfig.getDeviceSignature();
                // Fill the device placeholders of the mock template
                if(body != null && body.length() > 0) {
                    // Replacement is literal rather than format-based, so "%1$s" becomes the
                    // hashed device id, "%2$s" becomes the signature, and any other % sequence
                    // stays as written. For a hashed id "abc", a template "<id>%1$s</id>" becomes
                    // "<id>abc</id>".
                    response.setBody(body.replace("%1$s", deviceId).replace("%2$s", add));
                }

            } else {
                response = buildResponse("GetCSDevices_OK.xml");
            }

        }

        // The response is still null only when the session store was null, and that case maps to a
        // 500.
        return response == null ? buildErrorResponse() : response;
    }
}
