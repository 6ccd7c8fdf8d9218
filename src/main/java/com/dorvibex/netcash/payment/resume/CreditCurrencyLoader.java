/*
 * Requests the list of credit currencies from the server and reports it to the request scheduler
 * as a StringListAction. run checks the session and logs in if needed, then resolves the endpoint
 * URL. It posts a fixed JSON query with the session token in a header, parses the response into
 * strings and delivers them. Network, timeout, JSON and missing-field failures are turned into a
 * plain BaseAction instead.
 */
package com.dorvibex.netcash.payment.resume;

import app.i18n.model.LocalizedMessage;
import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.builder.Request;
import app.i18n.Localizer;
import app.http.request.JsonRequestContent;
import app.http.request.RequestBuilder;
import app.net.response.Response;
import app.net.client.HttpClient;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.endpoints.TemplateEndpoints;
import com.dorvibex.netcash.mapping.StringListParser;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.api.exceptions.NetworkFailureException;
import com.dorvibex.netcash.api.exceptions.TimeoutException;
import com.dorvibex.netcash.infrastructure.cache.error.FieldNotFoundException;

/**
 * Fetches the credit currencies available for international wires.
 */

public class CreditCurrencyLoader implements BaseRequestAction {

    private final JsonProcessor responseParser;
    private final HttpClient httpClient;
    private final Localizer urlProvider;
    private final RequestScheduler callback;
    private final StringListParser currencyParser;
    private final SessionManager session;
    private final LoginDelegate authHandler;

    @Inject
    public CreditCurrencyLoader(RequestScheduler callback, LoginDelegate authHandler, SessionManager session, SessionHolder sessionHolder, StringListParser currencyParser, Localizer urlProvider,
                                HttpClient httpClient,
                                JsonProcessor responseParser) {
        this.callback = callback;
        this.authHandler = authHandler;
        this.session = session;
        this.urlProvider = urlProvider;
        this.currencyParser = currencyParser;
        this.httpClient = httpClient;
        this.responseParser = responseParser;
    }

    @Override
    public void run() {
        // The outer try catches only FieldNotFoundException. It covers the session check, login
        // and URL lookup, and anything the inner block does not catch.
        try {

            // Ensure we are logged in, in order to have a valid token
            if (!session.getFilterSettings().isValid())
                authHandler.login();

            // Retrieve the credit currency endpoint.
            LocalizedMessage creditTarget = TemplateEndpoints.destinationCurrencies;
            // The endpoint template is resolved against the fallback hosts, with the app config's
            // mock flag passed along.
            String target = urlProvider.localizeWithFlag(
                    ServerEndpoints.fallbackHosts,
                    creditTarget,
                    AppConfig.mockEnabled);

            try {
                // Create a json with the body part of the request
                JSONObject jsonObject = new JSONObject();
                // The body has the shape {"queryCriteria": {"action": {...}, "subTypeCode": "*",
                // "fieldName": "CREDIT_CURRENCY", "entryClass": ""}}, with the action object
                // nested inside queryCriteria.
                JSONObject inJson = new JSONObject();
                JSONObject action = new JSONObject();
                action.put("actionMode", "INSERT");
                action.put("functionCode", "INST");
                action.put("productCode", "RTGS");
                action.put("typeCode", "INTL");
                inJson.put("action", action);
                inJson.put("subTypeCode", "*");
                inJson.put("fieldName", "CREDIT_CURRENCY");
                inJson.put("entryClass", "");

                jsonObject.put("queryCriteria", inJson);

                JsonRequestContent.Builder jsonContentBuilder = new JsonRequestContent.Builder();
                jsonContentBuilder.setJson(jsonObject);
                JsonRequestContent content = jsonContentBuilder.build();

                // Build an http SDK request
                RequestBuilder requestBuilder = new RequestBuilder(target);
                requestBuilder.post();
                // The token is read after the login check above, so a login triggered there is
                // reflected in the header value.
                String token = session.getFilterSettings().getToken();

                requestBuilder.addHeader("__token__", token);
                requestBuilder.setJsonBody(content);

                Request request = requestBuilder.build();

                // Perform the actual request to the server using the bridge abstraction
                Response response = httpClient.execute(request);
                // Extract the response body from the response
                JSONObject json = responseParser.process(response);
                // Transform the response body to domain entities
                List<String> credit = currencyParser.parse(json);

                callback.cancel(new StringListAction(this, credit));

            } catch (IOException | TimeoutException | NetworkFailureException | JSONException e) {
                // Both failure paths post the same BaseAction, so the receiver cannot tell a
                // network failure from a missing field.
                callback.cancel(new BaseAction(this));
            }

        } catch (FieldNotFoundException e) {
            callback.cancel(new BaseAction(this));
        }
    }

    @Override
    public int getId() {
        // Fixed identifier returned for this task type.
        return 120953;
    }
}
