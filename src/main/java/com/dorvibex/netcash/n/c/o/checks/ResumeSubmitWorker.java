/*
 * Submits one account entry to the cancel-stop-payment endpoint as a JSON list of name/value items
 * and reports the outcome as an event through the request scheduler. Callers configure it with
 * setRequest and, if needed, setResubmit. Run then logs in when the session's filter settings are
 * inactive, resolves the endpoint URL, posts the body with the session token and parses the reply
 * into a PaymentResumeListResponse. A positive result posts a PaymentResumeListAction; a negative
 * one posts a ResumeMessageAction with the joined server messages. A required signature posts a
 * PaymentResumeListAction with no response and the flag set. The entry, memo, response and
 * resubmit flag are per-instance fields that run and the report helpers share.
 */
package com.dorvibex.netcash.n.c.o.checks;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dorvibex.netcash.api.callbacks.ResumeListFetcher;
import com.dorvibex.netcash.api.exceptions.ErrorDetailsException;
import com.dorvibex.netcash.api.exceptions.SignatureRequiredException;
import com.dorvibex.netcash.api.exceptions.ValidationException;
import com.dorvibex.netcash.infrastructure.cache.error.FieldNotFoundException;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.domain.entities.approve_review.PaymentResumeListResponse;
import com.dorvibex.netcash.domain.entities.checks.AccountInfo;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.endpoints.ApiEndpoints;
import com.dorvibex.netcash.format.NumberFormatter;
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import app.i18n.Localizer;
import app.net.builder.Request;
import app.net.response.Response;
import app.http.request.JsonRequestContent;
import app.http.request.RequestBuilder;
import app.net.client.HttpClient;

public class ResumeSubmitWorker implements ResumeSubmitTask {
    /**
     * The entry to submit, set by setRequest; buildRequestBody reads every entry-derived item from
     * it.
     */
    private AccountInfo request;
    /**
     * The memo set together with the entry; it becomes the MEMO item unchanged.
     */
    private String memo;
    /**
     * The parsed reply from the last run; reportSuccess posts it, so it must be assigned before
     * that call.
     */
    private PaymentResumeListResponse response;
    private final RequestScheduler executor;
    private final SessionManager session;
    private final LoginDelegate authenticator;
    /**
     * Resolves the endpoint URL from the fallback hosts, the endpoint constant and the mock flag.
     */
    private final Localizer networkClient;
    /**
     * Executes the built request and returns the raw response.
     */
    private final HttpClient responseParser;
    private final NumberFormatter amountFormatter;
    /**
     * Turns the raw HTTP response into the list response that run inspects.
     */
    private final ResumeListFetcher responseValidator;
    /**
     * When true, run sends the request with an extra challenge-state header; it is false until
     * setResubmit changes it.
     */
    private boolean resubmit;

    @Inject
    public ResumeSubmitWorker(RequestScheduler requestscheduler, SessionManager accountmanager, LoginDelegate logindelegate,
                              Localizer networkclientproxy, HttpClient httpclient, NumberFormatter numberformatter, ResumeListFetcher paymentresumelistcallback) {
        executor = requestscheduler;
        session = accountmanager;
        authenticator = logindelegate;
        networkClient = networkclientproxy;
        responseParser = httpclient;
        amountFormatter = numberformatter;
        responseValidator = paymentresumelistcallback;
        resubmit = false;
    }

    /**
     * Posted when the server requires a signature: the response is null and the flag is set, so
     * listeners must not read the response in this case.
     */
    private void retrySubmit() {
        executor.cancel(new PaymentResumeListAction(this, null, true));
    }

    /**
     * Posted for I/O, missing-field or JSON errors, carrying no message.
     */
    private void reportNetworkError() {
        executor.cancel(new BaseAction(this));
    }

    /**
     * Builds the body {"item":[{name,value},...]} with one entry per field in a fixed order: the
     * entry's fields, the formatted amount, the memo, the session's user-group reference and four
     * constant values. Values go in straight from the getters. org.json's put removes the key when
     * the value is null, so a null getter result leaves that item with only its name.
     */
    private JsonRequestContent buildRequestBody(AccountInfo checkpayment, String s) throws JSONException {
        JSONObject obj = new JSONObject();
        JSONArray jsonarray = new JSONArray();
        // Each item gets a fresh object before it is filled, so reassigning this variable never
        // changes items already in the array.
        Object obj2 = new JSONObject();
        ((JSONObject) (obj2)).put("name", "ABA_NUMBER");
        ((JSONObject) (obj2)).put("value", checkpayment.getAbaNumber());
        jsonarray.put(obj2);
        obj2 = new JSONObject();
        ((JSONObject) (obj2)).put("name", "ACCOUNTFILTER");
        ((JSONObject) (obj2)).put("value", checkpayment.getAccountFilter());
        jsonarray.put(obj2);
        obj2 = new JSONObject();
        ((JSONObject) (obj2)).put("name", "ACCOUNT_NUMBER");
        ((JSONObject) (obj2)).put("value", checkpayment.getAccountNumber());
        jsonarray.put(obj2);
        obj2 = new JSONObject();
        ((JSONObject) (obj2)).put("name", "ACCOUNT_TITLE");
        ((JSONObject) (obj2)).put("value", checkpayment.getAccountTitle());
        jsonarray.put(obj2);
        obj2 = new JSONObject();
        ((JSONObject) (obj2)).put("name", "AMOUNT");
        // Preset so the item keeps a value if formatDouble throws; formatting uses getValidAmount,
        // not the raw amount.
        String s1 = "";
        try {
            s1 = amountFormatter.formatDouble(checkpayment.getAmount().getValidAmount());
        } catch (SilentException exception) {
            // an amount that cannot be formatted is sent empty
        }
        ((JSONObject) (obj2)).put("value", s1);
        jsonarray.put(obj2);
        obj2 = new JSONObject();
        ((JSONObject) (obj2)).put("name", "BANKCODE");
        ((JSONObject) (obj2)).put("value", checkpayment.getBankCode());
        jsonarray.put(obj2);
        obj2 = new JSONObject();
        ((JSONObject) (obj2)).put("name", "BANKNAME");
        ((JSONObject) (obj2)).put("value", checkpayment.getBankName());
        jsonarray.put(obj2);
        obj2 = new JSONObject();
        ((JSONObject) (obj2)).put("name", "MEMO");
        ((JSONObject) (obj2)).put("value", s);
        jsonarray.put(obj2);
        obj2 = new JSONObject();
        ((JSONObject) (obj2)).put("name", "SERIALNUMBER");
        ((JSONObject) (obj2)).put("value", checkpayment.getSerialNumber());
        jsonarray.put(obj2);
        obj2 = new JSONObject();
        ((JSONObject) (obj2)).put("name", "STATUS_DESCRIPTION");
        ((JSONObject) (obj2)).put("value", checkpayment.getStatusDescription());
        jsonarray.put(obj2);
        obj2 = new JSONObject();
        ((JSONObject) (obj2)).put("name", "TNUM");
        ((JSONObject) (obj2)).put("value", checkpayment.getTnum());
        jsonarray.put(obj2);
        obj2 = new JSONObject();
        ((JSONObject) (obj2)).put("name", "TRAN_DATE");
        ((JSONObject) (obj2)).put("value", checkpayment.getTranDate());
        jsonarray.put(obj2);
        obj2 = new JSONObject();
        ((JSONObject) (obj2)).put("name", "UPDATECOUNT__");
        ((JSONObject) (obj2)).put("value", checkpayment.getUpdateCount());
        jsonarray.put(obj2);
        obj2 = new JSONObject();
        ((JSONObject) (obj2)).put("name", "USERGROUP");
        ((JSONObject) (obj2)).put("value", session.getLastLoggedReference());
        jsonarray.put(obj2);
        obj2 = new JSONObject();
        ((JSONObject) (obj2)).put("name", "STOPTYPE");
        ((JSONObject) (obj2)).put("value", "CHECK");
        jsonarray.put(obj2);
        obj2 = new JSONObject();
        ((JSONObject) (obj2)).put("name", "STOPTYPE_DESCRIPTION");
        ((JSONObject) (obj2)).put("value", "Check");
        jsonarray.put(obj2);
        obj2 = new JSONObject();
        ((JSONObject) (obj2)).put("name", "ENTRYMETHOD_DESCRIPTION");
        ((JSONObject) (obj2)).put("value", "Freeform");
        jsonarray.put(obj2);
        obj2 = new JSONObject();
        ((JSONObject) (obj2)).put("name", "FUNCTIONCODE");
        ((JSONObject) (obj2)).put("value", "INST");
        jsonarray.put(obj2);
        obj2 = new JSONObject();
        ((JSONObject) (obj2)).put("name", "ENTERED_BY");
        ((JSONObject) (obj2)).put("value", checkpayment.getEnteredBy());
        jsonarray.put(obj2);
        obj2 = new JSONObject();
        ((JSONObject) (obj2)).put("name", "ENTERED_BY_NAME");
        ((JSONObject) (obj2)).put("value", checkpayment.getEnteredByName());
        jsonarray.put(obj2);
        obj2 = new JSONObject();
        ((JSONObject) (obj2)).put("name", "ENTERED_BY_TIMESTAMP");
        ((JSONObject) (obj2)).put("value", checkpayment.getEnteredByTimestamp());
        jsonarray.put(obj2);
        obj2 = new JSONObject();
        ((JSONObject) (obj2)).put("name", "ENTRYMETHOD");
        ((JSONObject) (obj2)).put("value", checkpayment.getEntryMethod());
        jsonarray.put(obj2);
        obj2 = new JSONObject();
        ((JSONObject) (obj2)).put("name", "FUNCTION");
        ((JSONObject) (obj2)).put("value", checkpayment.getFunction());
        jsonarray.put(obj2);
        obj2 = new JSONObject();
        ((JSONObject) (obj2)).put("name", "PARENTUSERGROUP");
        ((JSONObject) (obj2)).put("value", checkpayment.getParentUserGroup());
        jsonarray.put(obj2);
        obj2 = new JSONObject();
        ((JSONObject) (obj2)).put("name", "PRODUCT");
        ((JSONObject) (obj2)).put("value", checkpayment.getProduct());
        jsonarray.put(obj2);
        obj2 = new JSONObject();
        ((JSONObject) (obj2)).put("name", "SEQUENCE_NUMBER");
        ((JSONObject) (obj2)).put("value", checkpayment.getSequenceNumber());
        jsonarray.put(obj2);
        obj2 = new JSONObject();
        ((JSONObject) (obj2)).put("name", "STATUS");
        ((JSONObject) (obj2)).put("value", checkpayment.getStatus());
        jsonarray.put(obj2);
        obj2 = new JSONObject();
        ((JSONObject) (obj2)).put("name", "STOP_EFFECTIVE_DATE");
        ((JSONObject) (obj2)).put("value", checkpayment.getStopEffectiveDate());
        jsonarray.put(obj2);
        Object obj1 = new JSONObject();
        ((JSONObject) (obj1)).put("name", "TYPE");
        ((JSONObject) (obj1)).put("value", checkpayment.getType());
        jsonarray.put(obj1);
        // All items sit under the single key item, and the content builder wraps that object as
        // the JSON body.
        obj.put("item", jsonarray);
        obj1 = new JsonRequestContent.Builder();
        ((JsonRequestContent.Builder) (obj1)).setJson(obj);
        return ((JsonRequestContent.Builder) (obj1)).build();
    }

    /**
     * Posts the stored response with the flag cleared; run calls it only when isResult is true.
     */
    private void reportSuccess() {
        executor.cancel(new PaymentResumeListAction(this, response, false));
    }

    /**
     * Posts the text as a ResumeMessageAction; callers pass either the joined server messages or
     * an exception message.
     */
    private void reportFailure(String s) {
        executor.cancel(new ResumeMessageAction(this, s));
    }

    /**
     * Affects only later runs: true makes run send the challenge-state header.
     */
    @Override
    public ResumeSubmitTask setResubmit(boolean flag) {
        resubmit = flag;
        return this;
    }

    /**
     * Must precede run, because buildRequestBody reads every entry field from this object; it
     * returns this for chaining.
     */
    @Override
    public ResumeSubmitTask setRequest(AccountInfo checkpayment, String s) {
        request = checkpayment;
        memo = s;
        return this;
    }

    @Override
    public void run() {
        String s;
        StringBuilder stringbuilder;
        try {
            // Login runs before the token header is read below, so the header uses the session
            // state after login.
            if (!session.getFilterSettings().isActive())
                authenticator.login();
            // Resolves the cancel-stop-payment URL; the same URL serves both the normal and the
            // resubmitted request.
            s = networkClient.localizeWithFlag(ServerEndpoints.fallbackHosts, ApiEndpoints.cancelStopPayment, AppConfig.mockEnabled);
            JsonRequestContent requestcontent = buildRequestBody(request, memo);
            RequestBuilder requestbuilder = new RequestBuilder(s);
            requestbuilder.post();
            // The session token goes in the __token__ header of each request sent here.
            requestbuilder.addHeader("__token__", session.getFilterSettings().getToken());
            requestbuilder.setJsonBody(requestcontent);
            Request httprequest = requestbuilder.build();
            if (resubmit) {
                // a resubmission replaces the request with one carrying the challenge state
                RequestBuilder requestbuilder1 = new RequestBuilder(s);
                requestbuilder1.post();
                requestbuilder1.addHeader("__token__", session.getFilterSettings().getToken());
                requestbuilder1.addHeader("challenge-state", "resubmit");
                requestbuilder1.setJsonBody(requestcontent);
                httprequest = requestbuilder1.build();
            }
            Response httpresponse = responseParser.execute(httprequest);
            // The parsed reply is kept in the field so that reportSuccess can post it.
            response = responseValidator.fetchResumeList(httpresponse);
            if (response.isResult()) {
                reportSuccess();
                return;
            }
            // Each server message is prefixed with a newline, so messages A and B give "\nA\nB";
            // an empty list posts an empty string.
            stringbuilder = new StringBuilder();
            for (String s1 : response.getMessages()) {
                stringbuilder.append("\n");
                stringbuilder.append(s1);
            }
            reportFailure(stringbuilder.toString());
        } catch (SignatureRequiredException parseexception) {
            // A required signature posts retrySubmit's event instead of a failure message.
            retrySubmit();
        } catch (ErrorDetailsException errordetailsexception) {
            reportFailure(errordetailsexception.getMessage());
        } catch (ValidationException validationexception) {
            reportFailure(validationexception.getMessage());
        } catch (IOException | FieldNotFoundException | JSONException exception) {
            // Transport, missing-field and JSON errors all collapse into one event with no
            // message.
            reportNetworkError();
        }
    }

    @Override
    public int getId() {
        // Fixed id returned by every instance of this task.
        return 901996;
    }
}
