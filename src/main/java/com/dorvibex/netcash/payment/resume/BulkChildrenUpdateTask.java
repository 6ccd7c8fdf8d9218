/*
 * Posts a bulk child-update request for one transaction type and grid, then reports the outcome to
 * the RequestScheduler as an event. A caller first calls withRequestType, which stores the type
 * and grid name in package-private fields, and then invokes run. run gets the endpoint URL from
 * the localizer and, when a language is set, appends a per-type path from getBulkUrlPath. It then
 * posts a fixed JSON body with the session token header and passes the response to the
 * JsonProcessor. Success and each caught network or JSON failure end in one scheduler.cancel call,
 * each with a different event.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.SharedConfig;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.endpoints.TemplateEndpoints;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.api.exceptions.NetworkFailureException;
import com.dorvibex.netcash.api.exceptions.TimeoutException;
import app.net.client.HttpClient;
import app.http.request.JsonRequestContent;
import app.http.request.RequestBuilder;
import app.net.builder.Request;
import app.net.response.Response;
import app.i18n.Localizer;
import app.i18n.model.LanguageConstants;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BulkChildrenUpdateTask implements BulkUpdateRequest {
    private final RequestScheduler scheduler;
    private final Localizer localizer;
    private final HttpClient httpClient;
    private final SessionManager sessionManager;
    private final JsonProcessor processor;
    /**
     * withRequestType is the only code here that sets gridName and requestType. Both stay null
     * until it is called, and run reads them without checking.
     */
    String gridName;
    TransactionBase.TransactionType requestType;




    @Inject
    public BulkChildrenUpdateTask(
            RequestScheduler scheduler, Localizer localizer, HttpClient httpClient,
            JsonProcessor processor, SessionManager sessionManager, LoginDelegate loginDelegate) {
        this.scheduler = scheduler;
        this.localizer = localizer;
        this.httpClient = httpClient;
        this.sessionManager = sessionManager;
        this.processor = processor;
    }


    /**
     * Stores both values and returns this, so the call can chain straight into scheduling. Calling
     * it again overwrites the previous pair.
     */
    public BulkUpdateRequest withRequestType(TransactionBase.TransactionType transactionType, String gridName) {
        this.requestType = transactionType;
        this.gridName = gridName;
        return this;
    }
    /**
     * Fixed id, identical for every instance.
     */
    @Override
    public int getId() {
        return 214822;
    }

    /**
     * Maps each listed type to its own bulkChildrenUpdate path; for example BDACHP gives
     * "/Payroll/bulkChildrenUpdate". Any other enum value reaches default and returns the empty
     * string, so run posts to the base URL unchanged.
     */
    public String getBulkUrlPath(TransactionBase.TransactionType transactionType) {
        String str = "";
        switch (transactionType) {
            case BDACHCC:
                return "/CashConcentration/bulkChildrenUpdate";
            case BDACHCCD:
                return "/CashConcentrationDisbursement/bulkChildrenUpdate";
            case BDACHCD:
                return "/CashDisbursement/bulkChildrenUpdate";
            case BDACHCSP:
                return "/ChildSupportPayments/bulkChildrenUpdate";
            case BDACHCRC:
                return "/ConsumerCollections/bulkChildrenUpdate";
            case BDACHCCP:
                return "/ConsumerCollectionsPayments/bulkChildrenUpdate";
            case BDACHCP:
                return "/ConsumerPayments/bulkChildrenUpdate";
            case BDACHCEC:
                return "/CorporateCollections/bulkChildrenUpdate";
            case BDACHCTX:
                return "/CorporateTradeExchange/bulkChildrenUpdate";
            case BDACHCVP:
                return "/CorporateVendorPayments/bulkChildrenUpdate";
            case BDACHDC:
                return "/DestroyedCheck/bulkChildrenUpdate";
            case BDACHIAT:
                return "/InternationalACHTransaction/bulkChildrenUpdate";
            case BDACHIIC:
                return "/InternetInitiatedCollections/bulkChildrenUpdate";
            case BDACHP:
                return "/Payroll/bulkChildrenUpdate";
            case BDACHTP:
                return "/TaxPayments/bulkChildrenUpdate";
            case BDACHTIC:
                return "/TelephoneInitiatedCollections/bulkChildrenUpdate";
                default:
                return str;
        }
    }

    @Override
    public void run() {
        String url = localizer.localizeWithFlag(ServerEndpoints.fallbackHosts, TemplateEndpoints.templateAchDetail, AppConfig.mockEnabled);
        // The path suffix is added only when a language is set. With LanguageConstants.undefined
        // the base URL is posted unchanged and requestType is never read.
        if (SharedConfig.language != LanguageConstants.undefined) {
            // Needs withRequestType to have run first. With requestType null the switch throws
            // NullPointerException, which the catch below does not handle.
            url = url + getBulkUrlPath(this.requestType);
        }
        try {
            JSONObject payload = new JSONObject();
            JSONArray requests = new JSONArray();
            JSONObject bulkRequest = new JSONObject();
            // The body holds one request object asking for a REVERSE bulkUpdate. Its values are
            // fixed, and only gridName changes between calls.
            bulkRequest.put("value", "1");
            // org.json removes a key whose value is null, so the object that is sent has no rows
            // entry at all.
            bulkRequest.put("rows", null);
            bulkRequest.put("actionType", "REVERSE");
            bulkRequest.put("action", "bulkUpdate");
            requests.put(bulkRequest);
            payload.put("requests", requests);
            // entryClass is always CCD, whatever requestType is.
            payload.put("entryClass", "CCD");
            payload.put("gridName", this.gridName);
            JsonRequestContent.Builder builder = new JsonRequestContent.Builder();
            builder.setJson(payload);
            JsonRequestContent content = builder.build();


            RequestBuilder requestBuilder = new RequestBuilder(url);
            requestBuilder.post();
            // The token is read from the session at send time, not at construction.
            requestBuilder.addHeader("__token__", this.sessionManager.getFilterSettings().getToken());
            requestBuilder.setJsonBody(content);
            Request request = requestBuilder.build();
            Response response = this.httpClient.execute(request);
            // If process throws one of the caught types, the success event below is skipped and
            // the failure event is posted instead.
            this.processor.process(response);
            this.scheduler.cancel(new PaymentResumeError(this, "ok"));
        } catch (IOException | TimeoutException | NetworkFailureException | JSONException e) {
            // Only these four exception types are caught. Any other exception, including a runtime
            // one, leaves run without reporting to the scheduler.
            this.scheduler.cancel(new BaseAction(this));
        }
    }



}
