/*
 * Sends a JSON unapprove request for a list of payments and turns the parsed reply or any failure
 * into a single event for the scheduler's cancel method. Callers set the payments with
 * withPayments, optionally call setResubmit, and then call run. run resolves the endpoint, logs in
 * if the session is not valid, builds the body with buildPaymentsJson, and posts it with the
 * session token. The parsed PaymentResumeListResponse is kept in a field so postSuccess can
 * forward it. Each caught exception type maps to a session, message or network event.
 */
package com.dorvibex.netcash.approvereview.payments;

import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.domain.entities.approve_review.Payment;
import com.dorvibex.netcash.domain.entities.approve_review.PaymentResumeListResponse;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.infrastructure.cache.error.FieldNotFoundException;
import com.dorvibex.netcash.api.exceptions.ErrorDetailsException;
import com.dorvibex.netcash.api.exceptions.SignatureRequiredException;
import com.dorvibex.netcash.api.exceptions.ValidationException;
import com.dorvibex.netcash.api.callbacks.ResumeListFetcher;
import com.dorvibex.netcash.endpoints.PaymentEndpoints;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;

import app.net.client.HttpClient;
import app.i18n.Localizer;
import app.net.builder.Request;
import app.http.request.JsonRequestContent;
import app.http.request.RequestBuilder;
import app.net.response.Response;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts the selected payments to the unapprove endpoint and reports one event: success, server
 * messages, session error or network error.
 */
public class UnapprovePaymentsTask implements UnapprovePaymentsCommand {
    private final RequestScheduler eventBus;
    private final Localizer resources;
    private final SessionManager session;
    /**
     * Performs the login when the session's filter settings are not valid; session, by contrast,
     * supplies those settings and the token.
     */
    private final LoginDelegate sessionManager;
    private final HttpClient httpClient;
    private final ResumeListFetcher responseParser;

    /**
     * Last parsed reply; run sets it before postSuccess reads it.
     */
    private PaymentResumeListResponse response;
    private List<? extends Payment> payments;
    /**
     * False by default; when true, run adds a challenge-state header with the value resubmit.
     */
    private boolean resubmit;

    @Inject
    public UnapprovePaymentsTask(
            RequestScheduler eventBus,
            Localizer resources,
            SessionManager session,
            LoginDelegate sessionManager,
            HttpClient httpClient,
            ResumeListFetcher responseParser) {
        this.eventBus = eventBus;
        this.resources = resources;
        this.session = session;
        this.sessionManager = sessionManager;
        this.httpClient = httpClient;
        this.responseParser = responseParser;
        this.resubmit = false;
    }

    /**
     * Session failures send a PaymentResumeResponse with no reply and the flag set to true, while
     * the success case uses false.
     */
    private void postSessionError() {
        eventBus.cancel(new PaymentResumeResponse(this, null, true));
    }

    private void postNetworkError() {
        eventBus.cancel(new BaseAction(this));
    }

    /**
     * Produces an object whose items array holds one entry per payment; each entry's item array
     * holds seven name/value pairs in a fixed order. An empty list gives an empty items array.
     */
    private JsonRequestContent buildPaymentsJson(List<? extends Payment> payments) throws JSONException {
        JSONObject payl = new JSONObject();
        JSONArray jpayments = new JSONArray();
        for (Payment payment : payments) {
            JSONArray strpays = new JSONArray();
            JSONObject first = new JSONObject();
            first.put("name",  "TNUM");
            first.put("value",  payment.getId());
            JSONObject second = new JSONObject();
            second.put("name",  "ENTRYMETHOD");

            // With org.json, putting a null value removes the key, so a payment with no entry
            // method yields a pair with just its name.
            second.put("value",  payment.getEntryMethod());
            JSONObject third = new JSONObject();
            third.put("name",  "FUNCTIONCODE");

            third.put("value", payment.getFunctionCode());
            JSONObject fourth = new JSONObject();
            fourth.put("name",  "UPDATECOUNT__");
            // The UPDATECOUNT__ pair keeps its name but has no value when the count is null.
            if (payment.getUpdateCount() != null) {
                fourth.put("value",  payment.getUpdateCount());
            }
            // This pair carries a name only, never a value.
            JSONObject fifth = new JSONObject();
            fifth.put("name", "_saveWithWarning");
            JSONObject six = new JSONObject();
            six.put("name",  "PRODUCTCODE");

            six.put("value",  payment.getProductCode());
            JSONObject seven = new JSONObject();
            seven.put("name",  "TYPECODE");

            seven.put("value",  payment.getTypeCode());
            strpays.put(first);
            strpays.put(second);
            strpays.put(third);
            strpays.put(fourth);
            strpays.put(fifth);
            strpays.put(six);
            strpays.put(seven);

            JSONObject arn = new JSONObject();
            arn.put("item",  strpays);

            jpayments.put(arn);
        }

        payl.put("items",  jpayments);

        JsonRequestContent.Builder bodyBuilder = new JsonRequestContent.Builder();
        JSONObject json = payl;
        bodyBuilder.setJson(json);
        return bodyBuilder.build();
    }

    private void postSuccess() {
        eventBus.cancel(new PaymentResumeResponse(this, response, false));
    }

    private void postErrorMessage(String message) {
        eventBus.cancel(new MessageResponse(this, message));
    }

    @Override
    public UnapprovePaymentsCommand withPayments(List<? extends Payment> payments) {
        this.payments = payments;
        return this;
    }

    @Override
    public UnapprovePaymentsCommand setResubmit(boolean resubmit) {
        this.resubmit = resubmit;
        return this;
    }

    @Override
    public void run() {
        String endpoint = resources.localizeWithFlag(ServerEndpoints.fallbackHosts, PaymentEndpoints.unapprovePendingPayment, AppConfig.mockEnabled);

        try {
            // Login runs before the body and headers are built, so the token read below is taken
            // after it.
            if (!session.getFilterSettings().isValid()) {
                sessionManager.login();
            }
            JsonRequestContent body = buildPaymentsJson(payments);
            Request request;
            // The two branches differ only in the challenge-state header; both POST the same body
            // with the __token__ header.
            if (resubmit) {
                RequestBuilder requestBuilder = new RequestBuilder(endpoint);
                requestBuilder.post();
                requestBuilder.addHeader("__token__", session.getFilterSettings().getToken());
                requestBuilder.addHeader("challenge-state", "resubmit");
                requestBuilder.setJsonBody(body);
                request = requestBuilder.build();
            } else {
                RequestBuilder requestBuilder = new RequestBuilder(endpoint);
                requestBuilder.post();
                requestBuilder.addHeader("__token__", session.getFilterSettings().getToken());
                requestBuilder.setJsonBody(body);
                request = requestBuilder.build();
            }
            Response response = httpClient.execute(request);

            // Stored in the field, not in the local variable of the same name, so postSuccess can
            // forward it.
            this.response = responseParser.fetchResumeList(response);

            if (this.response.isResult()) {
                postSuccess();
            } else {
                // Every message is preceded by a newline, so messages A and B give a leading line
                // break, then A, a line break, then B. No messages gives an empty string.
                StringBuilder errorBuilder = new StringBuilder();

                for(String message : this.response.getMessages()) {
                    errorBuilder.append("\n").append(message);
                }

                postErrorMessage(errorBuilder.toString());
            }

        } catch (SignatureRequiredException ex) {
            postSessionError();
        } catch (ErrorDetailsException ex) {
            postErrorMessage(ex.getMessage());
        } catch(ValidationException ex) {
            postErrorMessage(ex.getMessage());
        } catch(IOException | JSONException | FieldNotFoundException ex) {
            postNetworkError();
        }
    }

    @Override
    public int getId() {
        return 764566791;
    }
}
