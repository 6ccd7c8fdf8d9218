/*
 * Builds and posts a request for a copy of a check image, delivered by mail or by fax, then
 * reports the outcome through the scheduler. Before run, a caller may set a fax number with
 * withMemo or clear it with withoutMemo. That number is the only mutable state, and it selects the
 * delivery method. run refreshes the login when the session's filter settings are not valid,
 * builds the JSON body from the PaymentState summary, and posts it with the session token. It then
 * parses the reply into a TransactionResult and passes a success, error or network-error object to
 * taskQueue.cancel.
 */
package com.dorvibex.netcash.n.c.o.checks;

import java.io.IOException;
import java.text.SimpleDateFormat;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.endpoints.ApiEndpoints;
import com.dorvibex.netcash.domain.entities.TransactionResult;
import com.dorvibex.netcash.domain.entities.checks.AccountInfo;
import com.dorvibex.netcash.domain.entities.payment2.PaymentState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.api.exceptions.NetworkFailureException;
import com.dorvibex.netcash.api.exceptions.TimeoutException;
import com.dorvibex.netcash.infrastructure.cache.error.FieldNotFoundException;
import com.dorvibex.netcash.format.NumberFormatter;
import com.dorvibex.netcash.mapping.TransactionResultParser;

import app.net.client.HttpClient;
import app.http.request.JsonRequestContent;
import app.http.request.RequestBuilder;
import app.net.builder.Request;
import app.net.response.Response;
import app.i18n.Localizer;

public class CheckImageRequestTask implements ResumeFormBuilder {

    private final HttpClient httpClient;
    private final RequestScheduler taskQueue;
    private final SessionManager sessionManager;
    private final LoginDelegate sessionRefresher;
    private final Localizer endpointProvider;
    private final JsonProcessor responseParser;
    private final TransactionResultParser checkParser;
    private final PaymentState checkSource;
    private final NumberFormatter amountFormatter;
    /**
     * An empty value means mail delivery, and any other value is sent as the fax number. It starts
     * as "" and must not be set to null, because buildRequest calls equals on it.
     */
    private String faxNumber;

    @Inject
    public CheckImageRequestTask(RequestScheduler taskQueue,
                          SessionManager sessionManager,
                          LoginDelegate sessionRefresher,
                          Localizer endpointProvider,
                          HttpClient httpClient,
                          TransactionResultParser checkParser,
                          JsonProcessor responseParser,
                          PaymentState checkSource,
                          NumberFormatter amountFormatter) {
        this.taskQueue = taskQueue;
        this.sessionManager = sessionManager;
        this.sessionRefresher = sessionRefresher;
        this.endpointProvider = endpointProvider;
        this.httpClient = httpClient;
        this.responseParser = responseParser;
        this.checkParser = checkParser;
        this.amountFormatter = amountFormatter;
        this.checkSource = checkSource;
        faxNumber = "";
    }


    /**
     * Used when the server answers but the parsed result is not a success; the server's message is
     * wrapped in a ResumeSuccessAction and handed to the scheduler.
     */
    private void showError(String message) {
        ResumeSuccessAction errorPreview = new ResumeSuccessAction(this, message);
        taskQueue.cancel(errorPreview);
    }

    /**
     * Reached for every exception caught in run; the action carries no message.
     */
    private void showNetworkError() {
        BaseAction error = new BaseAction(this);
        taskQueue.cancel(error);
    }

    /**
     * Each form field is a two-key object, for example createField("PAYEE", "X") gives
     * {"name":"PAYEE","value":"X"}.
     */
    private JSONObject createField(String name, String value) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("name", name);
        jsonObject.put("value", value);

        return jsonObject;
    }

    /**
     * Produces a body of the form {"item":[...]} with fields in a fixed order: delivery method
     * (plus fax number), image id, serial number, amount, paid date, payee and account filter. A
     * JSONException here propagates to run and becomes a network error.
     */
    private JsonRequestContent buildRequest() throws JSONException {

        AccountInfo source = checkSource.getSummary();
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        // With faxNumber "" one field is added (DELIVERYMETHOD=MAIL); with any other value two are
        // added, DELIVERYMETHOD=FAX and FAXNUMBER carrying that value.
        if (faxNumber.equals("")) {
            jsonArray.put(createField("DELIVERYMETHOD", "MAIL"));
        } else {
            jsonArray.put(createField("DELIVERYMETHOD", "FAX"));
            jsonArray.put(createField("FAXNUMBER", faxNumber));
        }
        jsonArray.put(createField("IMAGEID", source.getImageId()));
        jsonArray.put(createField("SERIALNUMBER", source.getSerialNumber()));
        jsonArray.put(createField("AMOUNT", amountFormatter.formatDouble(source.getAmount().getValue())));
        // The pattern is read from the session's filter settings on each call, so the paid date
        // follows the session's current date format.
        jsonArray.put(createField("PAIDDATE", new SimpleDateFormat(sessionManager.getFilterSettings().getDateFormat()).format(source.getTranDate())));
        jsonArray.put(createField("PAYEE", source.getDetail()));
        jsonArray.put(createField("ACCOUNTFILTER", source.getAccountFilter()));
        jsonObject.put("item", jsonArray);
        JsonRequestContent.Builder jsonRequestContent = new JsonRequestContent.Builder();
        jsonRequestContent.setJson(jsonObject);
        return jsonRequestContent.build();
    }

    private void showSuccess() {
        ResumeAbortAction resultMessage = new ResumeAbortAction(this);
        taskQueue.cancel(resultMessage);
    }

    /**
     * Stores the fax number and returns this for chaining; it must be called before run to take
     * effect.
     */
    @Override
    public ResumeFormBuilder withMemo(String number) {
        faxNumber = number;
        return this;
    }


    /**
     * Switches back to mail delivery by clearing the fax number.
     */
    @Override
    public ResumeFormBuilder withoutMemo() {
        faxNumber = "";
        return this;
    }

    @Override
    public void run() {
        try {
            // The login refresh runs before the token is read, so the header added below uses the
            // refreshed settings.
            if (!sessionManager.getFilterSettings().isValid()) {
                sessionRefresher.login();
            }

            // The photocopy endpoint is resolved against the fallback hosts, with the mock flag
            // passed through.
            String endpoint = endpointProvider.localizeWithFlag(ServerEndpoints.fallbackHosts,
                    ApiEndpoints.requestPhotocopy, AppConfig.mockEnabled);
            JsonRequestContent jsonRequestContent = buildRequest();
            RequestBuilder builder = new RequestBuilder(endpoint);
            builder.post();
            builder.addHeader("__token__", sessionManager.getFilterSettings().getToken());
            builder.setJsonBody(jsonRequestContent);
            Request request = builder.build();

            Response response = httpClient.execute(request);
            JSONObject jsonResponse = responseParser.process(response);
            TransactionResult transaction = checkParser.parse(jsonResponse);
            // Only a parsed result that is not a success carries a server message; transport and
            // parse failures never reach this branch.
            if (transaction.isSuccess()) {
                showSuccess();
            } else {
                //error en la transacción
                showError(transaction.getMessage());
            }

        } catch (IOException | TimeoutException | NetworkFailureException | FieldNotFoundException | JSONException e) {
            //error de solicitud
            showNetworkError();
        }
    }

    @Override
    public int getId() {
        return 98752;
    }
}
