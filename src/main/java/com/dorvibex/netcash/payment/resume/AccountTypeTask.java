/*
 * Asks the server which payment support applies to a beneficiary's account type and subtype. A
 * caller stores the Beneficiary with setPayment and then calls run. run logs in if the session is
 * not logged in, then posts the two beneficiary attributes as a name/value JSON list with the
 * session token header. It maps the JSON reply through PaymentSupportMapper and passes an
 * ItemEvent holding the PaymentSupport to the scheduler's cancel method. IO, JSON and
 * FieldNotFoundException failures go to the same method as a NamedEvent carrying "error".
 */
package com.dorvibex.netcash.payment.resume;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.http.request.JsonRequestContent;
import app.http.request.RequestBuilder;
import app.i18n.Localizer;
import app.net.builder.Request;
import app.net.response.Response;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.payment.Beneficiary;
import com.dorvibex.netcash.domain.entities.payment.PaymentSupport;
import com.dorvibex.netcash.endpoints.ApiEndpoints;
import com.dorvibex.netcash.infrastructure.cache.error.FieldNotFoundException;
import com.dorvibex.netcash.mapping.PaymentSupportMapper;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import app.net.client.HttpClient;

public class AccountTypeTask implements PaymentSetter {
    private final RequestScheduler resultPublisher;
    private final Localizer endpointResolver;
    private final HttpClient httpClient;
    private final PaymentSupportMapper responseParser;
    /**
     * Stays null until setPayment is called; run reads it without a check, so setPayment has to
     * come first.
     */
    private Beneficiary beneficiary;
    private final LoginDelegate sessionHandler;
    private final SessionManager sessionManager;

    @Override
    public int getId() {
        return 2121354;
    }

    @Inject
    public AccountTypeTask(RequestScheduler resultPublisher, Localizer endpointResolver, HttpClient httpClient, PaymentSupportMapper responseParser, LoginDelegate sessionHandler, SessionManager sessionManager) {
        this.resultPublisher = resultPublisher;
        this.endpointResolver = endpointResolver;
        this.httpClient = httpClient;
        this.responseParser = responseParser;
        this.sessionHandler = sessionHandler;
        this.sessionManager = sessionManager;
    }

    @Override
    public PaymentSetter setPayment(Beneficiary beneficiary) {
        // Returns this so a caller can write setPayment(b).run() in one expression.
        this.beneficiary = beneficiary;
        return this;
    }

    @Override
    public void run() {
        try {
            // The token header below is read after this check, so a login done here happens before
            // the token is taken.
            if (!sessionManager.getFilterSettings().isLoggedIn()) {
                sessionHandler.login();
            }

            String endpoint = endpointResolver.localizeWithFlag(ServerEndpoints.fallbackHosts, ApiEndpoints.loanPaymentAmountTypes, AppConfig.mockEnabled);

            JSONObject json = new JSONObject();
            JSONArray array = new JSONArray();
            JSONObject item = new JSONObject();
            // For attribute values "S" and "C" the body becomes
            // {"item":[{"name":"ACCOUNTTYPE","value":"S"},{"name":"SUBACCOUNT_TYPE","value":"C"}]}.
            item.put("name", "ACCOUNTTYPE");
            item.put("value", beneficiary.getAttributes().get("Bene_Account_Type"));
            array.put(item);
            // A fresh object is needed because the first one is already in the array; changing it
            // would alter that entry instead of adding a second one.
            item = new JSONObject();
            item.put("name", "SUBACCOUNT_TYPE");
            item.put("value", beneficiary.getAttributes().get("BENEACCOUNT_SUBTYPE"));
            array.put(item);
            json.put("item", array);

            JsonRequestContent.Builder builder = new JsonRequestContent.Builder();
            builder.setJson(json);

            JsonRequestContent content = builder.build();

            RequestBuilder requestBuilder = new RequestBuilder(endpoint);
            requestBuilder.post();
            requestBuilder.addHeader("__token__", sessionManager.getFilterSettings().getToken());
            requestBuilder.setJsonBody(content);

            Request request = requestBuilder.build();

            Response response = httpClient.execute(request);

            // A reply that is not JSON throws JSONException here and ends in the "error" event.
            JSONObject resultJson = new JSONObject(response.getText());

            PaymentSupport support = responseParser. toPaymentSupport(resultJson);
            resultPublisher.cancel(new ItemEvent(this, support));
        }
        catch(IOException | JSONException | FieldNotFoundException ex) {
            resultPublisher.cancel(new NamedEvent(this, "error"));
        }
    }
}
