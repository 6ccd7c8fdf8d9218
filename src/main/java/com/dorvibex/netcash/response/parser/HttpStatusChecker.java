/*
 * Checks a response's HTTP status before its body is used. It returns the same response object
 * only for status 200 and throws otherwise, so callers can chain it ahead of parsing.
 */
package com.dorvibex.netcash.response.parser;

import com.dorvibex.netcash.api.callbacks.RequestTransformer;
import com.dorvibex.netcash.api.exceptions.NetworkFailureException;
import com.dorvibex.netcash.api.exceptions.TimeoutException;

import java.net.HttpURLConnection;

import javax.inject.Inject;

import app.net.response.Response;

public class HttpStatusChecker implements RequestTransformer {

    @Inject
    public HttpStatusChecker() {
    }

    @Override
    public Response transform(Response httpResponse) throws NetworkFailureException, TimeoutException {
        // 204 is tested first and reported as a network failure. Every other code except 200,
        // including other 2xx codes such as 201, is reported as a timeout.
        if (httpResponse.getCode() == HttpURLConnection.HTTP_NO_CONTENT) {
            throw new NetworkFailureException();
        }
        if (httpResponse.getCode() != HttpURLConnection.HTTP_OK) {
            throw new TimeoutException();
        }
        return httpResponse;
    }

}
