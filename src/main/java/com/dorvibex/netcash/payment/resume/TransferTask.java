/*
 * Posts payment parameters gathered by the builder methods to the payment-dates endpoint and
 * reports the parsed ScheduleDates through the RequestScheduler. Callers set values with addParam,
 * addTypedField and addField, may call reset() to include typeCode once, then call run(). The
 * stored values persist between runs until they are overwritten. run() logs in first when the
 * session's filter settings are inactive, then parses the reply with the JsonProcessor and the
 * BusinessCalendarParser.
 */
package com.dorvibex.netcash.payment.resume;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.endpoints.ApiEndpoints;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.api.exceptions.NetworkFailureException;
import com.dorvibex.netcash.api.exceptions.TimeoutException;
import com.dorvibex.netcash.infrastructure.cache.error.FieldNotFoundException;
import com.dorvibex.netcash.domain.entities.payment.ScheduleDates;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.mapping.BusinessCalendarParser;
import app.net.client.HttpClient;
import app.http.request.JsonRequestContent;
import app.http.request.RequestBuilder;
import app.i18n.Localizer;
import app.net.builder.Request;
import app.net.response.Response;

public class TransferTask implements BatchRequestBuilder {

    /**
     * Fixed identifier returned by getId(), the same for every instance.
     */
    private static final int LOCAL_ID = 93384;

    /**
     * Request values start as empty strings, so a run() before the matching setter sends "" for
     * that key. A null passed to a setter instead removes the key, since org.json's put drops null
     * values.
     */
    private String fileId = "";
    private String header = "";

    private String originCurrencyII = "";
    private String originCurrencyFileII = "";
    private String originCountry = "";
    private String destinationCurrencyFileII = "";
    private String destinationCountry = "";



    private final RequestScheduler callbackDispatcher;
    private final Localizer settings;
    private final LoginDelegate sessionManager;
    private final HttpClient httpClient;
    private final JsonProcessor responseParser;
    private final SessionManager userSession;

    private final BusinessCalendarParser responseMapper;

    /**
     * Set by reset() and cleared by the next run(), so later runs omit typeCode until it
     * is requested again.
     */
    private boolean typeCodeRequested = false;

    @Inject
    public TransferTask(RequestScheduler callbackDispatcher,
                        Localizer settings,
                        LoginDelegate sessionManager,
                        HttpClient httpClient,
                        JsonProcessor responseParser,
                        BusinessCalendarParser responseMapper,
                        SessionManager userSession) {
        this.callbackDispatcher = callbackDispatcher;
        this.settings = settings;
        this.sessionManager = sessionManager;
        this.httpClient = httpClient;
        this.responseParser = responseParser;
        this.userSession = userSession;
        this.responseMapper = responseMapper;
    }

    /**
     * Sets the credit side: destinationCurrency is sent as creditCurrency and destinationCountry
     * as creditBankCountry.
     */
    @Override
    public BatchRequestBuilder addField(String destinationCurrency, String destinationCountry) {
        this.destinationCurrencyFileII = destinationCurrency;
        this.destinationCountry = destinationCountry;
        return this;
    }

    @Override
    public BatchRequestBuilder reset() {
        typeCodeRequested = true;
        return this;
    }

    /**
     * Sets the debit side, sent in order as debitBank, debitCurrency and debitBankCountry.
     */
    @Override
    public BatchRequestBuilder addTypedField(String originCurrencyII, String originCurrencyFileII, String originCountry) {
        this.originCurrencyII = originCurrencyII;
        this.originCurrencyFileII = originCurrencyFileII;
        this.originCountry = originCountry;
        return this;
    }

    /**
     * fileId is sent as paymentType, and also as typeCode after reset(); header is sent as
     * subType.
     */
    @Override
    public BatchRequestBuilder addParam(String fileId, String header) {
        this.fileId = fileId;
        this.header = header;
        return this;
    }

    @Override
    public void run() {
        // Resolved outside the try, so an exception thrown here is not caught below and no
        // EmptyEvent is sent.
        String URL = this.settings.localizeWithFlag(ServerEndpoints.fallbackHosts, ApiEndpoints.datesForPayments, AppConfig.mockEnabled);
        try {
            // Login happens before the request is built, so the token put into the header is read
            // only after the login attempt.
            if(!userSession.getFilterSettings().isActive()) {
                sessionManager.login();
            }

            JSONObject params = new JSONObject();

            params.put("paymentType", this.fileId);
            params.put("debitBank", this.originCurrencyII);
            params.put("debitCurrency", this.originCurrencyFileII);
            params.put("debitBankCountry", this.originCountry);
            params.put("subType", this.header);
            params.put("creditCurrency", this.destinationCurrencyFileII);
            params.put("creditBankCountry", this.destinationCountry);

            // The type code is sent only once per reset() call
            if(this.typeCodeRequested) {
                // Cleared before the request is sent, so even a failed request uses up the flag,
                // and the next run omits typeCode unless reset() is called again.
                this.typeCodeRequested = false;
                params.put("typeCode", this.fileId);
            }

            //Create Json content builder
            JsonRequestContent.Builder jsonContent = new JsonRequestContent.Builder();
            jsonContent.setJson(params);

            JsonRequestContent content = jsonContent.build();

            RequestBuilder builder = new RequestBuilder(URL);
            builder.post();
            builder.addHeader("__token__", userSession.getFilterSettings().getToken());
            builder.setJsonBody(content);
            Request request = builder.build();

            // Failures in sending the request or in parsing its reply fall into the catch below
            // and are reported as an EmptyEvent.
            Response response = httpClient.execute(request);

            JSONObject mappedResponse = this.responseParser.process(response);
            ScheduleDates dates = this.responseMapper.parseBusinessCalendar(mappedResponse);

            // On success, the parsed dates reach the scheduler inside a StatusEvent that also
            // carries this task.
            callbackDispatcher.cancel(new StatusEvent(this, dates));

        } catch (FieldNotFoundException | IOException | JSONException | NetworkFailureException | TimeoutException e) {
            // Only the listed exception types become an EmptyEvent; any other runtime exception
            // escapes run() and no event is sent.
            callbackDispatcher.cancel(new EmptyEvent(this));
        }
    }

    @Override
    public int getId() {
        return LOCAL_ID;
    }
}
