/*
 * Submits a list of payments to a server endpoint in one POST request and reports the outcome as
 * an event. A caller sets the payments, and optionally the resubmit flag, through the chained
 * setters and then calls run(). run() picks the endpoint from the first payment's type and logs in
 * again if the session token is invalid. It then builds a JSON body with one item per payment,
 * executes the request and parses the reply with responseParser. Success, server-side messages, a
 * required signature, error or validation exceptions, and I/O or parse failures are each passed to
 * eventBus.cancel as a different event object.
 */
package com.dorvibex.netcash.approvereview.payments;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.endpoints.ApiEndpoints;
import com.dorvibex.netcash.endpoints.PaymentEndpoints;
import com.dorvibex.netcash.domain.entities.approve_review.Payment;
import com.dorvibex.netcash.domain.entities.approve_review.PaymentResumeListResponse;
import com.dorvibex.netcash.domain.entities.checks.CheckPayment;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.api.callbacks.ResumeListFetcher;
import com.dorvibex.netcash.api.exceptions.ErrorDetailsException;
import com.dorvibex.netcash.api.exceptions.SignatureRequiredException;
import com.dorvibex.netcash.api.exceptions.ValidationException;
import com.dorvibex.netcash.infrastructure.cache.error.FieldNotFoundException;
import app.net.client.HttpClient;
import app.http.request.JsonRequestContent;
import app.http.request.RequestBuilder;
import app.i18n.Localizer;
import app.net.builder.Request;
import app.net.response.Response;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApprovePaymentsTask implements ApprovePaymentsCommand {
    private final RequestScheduler eventBus;
    private final Localizer stringProvider;
    private final SessionManager session;
    private final LoginDelegate tokenRefresher;
    private final HttpClient httpClient;
    private final ResumeListFetcher responseParser;

    /**
     * Set by setPayments; run() reads get(0) before its try block, so the list must be non-null
     * and non-empty, and an empty list throws IndexOutOfBoundsException out of run().
     */
    private List<? extends Payment> payments;
    private boolean resubmit;
    /**
     * Assigned in run() from the parsed reply before postSuccess reads it, so the success event
     * carries the result of this run.
     */
    private PaymentResumeListResponse response;

    @Inject
    public ApprovePaymentsTask(
            RequestScheduler eventBus,
            Localizer stringProvider,
            SessionManager session,
            LoginDelegate tokenRefresher,
            HttpClient httpClient,
            ResumeListFetcher responseParser
    ) {
        this.eventBus = eventBus;
        this.stringProvider = stringProvider;
        this.session = session;
        this.tokenRefresher = tokenRefresher;
        this.httpClient = httpClient;
        this.responseParser = responseParser;
        // Without a setResubmit(true) call the request is sent without the challenge-state header.
        resubmit = false;
    }

    @Override
    public ApprovePaymentsCommand setResubmit(boolean resubmit) {
        this.resubmit = resubmit;
        return this;
    }

    @Override
    public ApprovePaymentsCommand setPayments(List<? extends Payment> payments) {
        this.payments = payments;
        return this;
    }

    @Override
    public void run() {
        String serviceUrl;
        // Only the first element is checked, so the whole list goes to one endpoint: for
        // [CheckPayment, other payment] both are sent to deleteStopPayment.
        if (payments.get(0) instanceof CheckPayment) {
            serviceUrl = stringProvider.localizeWithFlag(ServerEndpoints.fallbackHosts, ApiEndpoints.deleteStopPayment, AppConfig.mockEnabled);
        } else {
            serviceUrl = stringProvider.localizeWithFlag(ServerEndpoints.fallbackHosts, PaymentEndpoints.deletePendingPayment, AppConfig.mockEnabled);
        }
        try {
            // Runs before the builders read getToken(), so the header carries the token obtained
            // by login() rather than the invalid one.
            if (!session.getFilterSettings().isTokenValid()) {
                tokenRefresher.login();
            }
            // Built once and reused by the resubmit builder below, so both requests carry the same
            // body.
            JsonRequestContent body = buildRequestBody(payments);

            RequestBuilder builder = new RequestBuilder(serviceUrl);
            builder.post();
            builder.addHeader("__token__", session.getFilterSettings().getToken());
            builder.setJsonBody(body);

            Request request = builder.build();

            // The resubmit request replaces the first one and differs only by the extra
            // challenge-state: resubmit header; URL, method, token and body are the same.
            if (resubmit) {
                builder = new RequestBuilder(serviceUrl);
                builder.post();
                builder.addHeader("__token__", session.getFilterSettings().getToken());
                builder.addHeader("challenge-state", "resubmit");
                builder.setJsonBody(body);

                request = builder.build();
            }

            // An IOException here skips parsing and ends in postNetworkError.
            Response res = httpClient.execute(request);
            response = responseParser.fetchResumeList(res);
            if (response.isResult()) {
                postSuccess();
            } else {
                // Each server message gets a leading newline: messages ["A", "B"] give "\nA\nB",
                // and an empty list gives "" to postFailure.
                StringBuilder msg = new StringBuilder();
                for (String message: response.getMessages()) {
                    msg.append("\n").append(message);
                }
                postFailure(msg.toString());
            }
        } catch (SignatureRequiredException e) {
            // A required signature is reported as a PaymentResumeListEvent with no response and
            // the flag set to true, not as an error message.
            postSessionExpired();
        } catch (ErrorDetailsException e) {
            postFailure(e.getMessage());
        } catch (ValidationException e) {
            postFailure(e.getMessage());
        } catch (IOException | JSONException | FieldNotFoundException e) {
            // I/O, JSON and missing-field failures all collapse into the same network-error event
            // with no message.
            postNetworkError();
        }
    }

    /**
     * Produces {"items":[{"item":[...]}, ...]} with one wrapper per payment, in list order; an
     * empty list yields {"items":[]}.
     */
    private JsonRequestContent buildRequestBody(List<? extends Payment> payments) throws JSONException {
        JSONObject json = new JSONObject();
        JSONArray items = new JSONArray();

        for (final Payment p : payments) {

            final JSONArray item = new JSONArray();

            // Each field is a {"name": ..., "value": ...} pair; with org.json, putting a null
            // value leaves that object with only its name.
            final JSONObject tnum = new JSONObject();
            tnum.put("name", "TNUM");
            tnum.put("value", p.getId());
            final JSONObject entry = new JSONObject();
            entry.put("name", "ENTRYMETHOD");
            entry.put("value", p.getEntryMethod());
            final JSONObject function = new JSONObject();
            function.put("name", "FUNCTIONCODE");
            function.put("value", p.getFunctionCode());
            final JSONObject count = new JSONObject();
            count.put("name", "UPDATECOUNT__");
            count.put("value", p.getUpdateCount());
            final JSONObject save = new JSONObject();
            save.put("name", "_saveWithWarning");//no value attribute
            final JSONObject productCode = new JSONObject();
            productCode.put("name", "PRODUCTCODE");
            productCode.put("value", p.getProductCode());
            final JSONObject typeCode = new JSONObject();
            typeCode.put("name", "TYPECODE");
            typeCode.put("value", p.getTypeCode());

            // The seven pairs are always added in this fixed order: TNUM, ENTRYMETHOD,
            // FUNCTIONCODE, UPDATECOUNT__, _saveWithWarning, PRODUCTCODE, TYPECODE.
            item.put(tnum);
            item.put(entry);
            item.put(function);
            item.put(count);
            item.put(save);
            item.put(productCode);
            item.put(typeCode);

            final JSONObject itemWrapper = new JSONObject();
            itemWrapper.put("item", item);

            items.put(itemWrapper);
        }
        json.put("items", items);
        JsonRequestContent.Builder b = new JsonRequestContent.Builder();
        b.setJson(json);
        return b.build();
    }

    private void postSuccess() {
        // Success and session-expired both use PaymentResumeListEvent; listeners tell them apart
        // by the boolean, false here with the parsed response attached.
        eventBus.cancel(new PaymentResumeListEvent(this, response, false));
    }

    private void postFailure(String message) {
        // Carries either the joined server messages or an exception's message.
        eventBus.cancel(new ErrorMessageEvent(this, message));
    }

    private void postSessionExpired() {
        // No response is attached here, so listeners must not read it when the flag is true.
        eventBus.cancel(new PaymentResumeListEvent(this, null, true));
    }

    private void postNetworkError() {
        // A bare BaseAction carries only this task, no data, marking a network or parse failure.
        eventBus.cancel(new BaseAction(this));
    }

    @Override
    public int getId() {
        return 6674002;
    }
}
