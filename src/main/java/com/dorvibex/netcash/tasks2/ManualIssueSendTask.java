/*
 * Submits one manually entered issue to the server and publishes the outcome through the
 * scheduler. setIssueData stores five fields; run then picks the create or voided endpoint from
 * the session status, posts the fields as a single-row JSON array under "rowManual", and reads the
 * first row of the reply. That row's status decides which event goes out, and any transport or
 * JSON failure publishes SubmitResultTask, the same event used for an unknown status.
 */
package com.dorvibex.netcash.tasks2;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dorvibex.netcash.api.exceptions.NetworkFailureException;
import com.dorvibex.netcash.api.exceptions.TimeoutException;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.endpoints.ReportEndpoints;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.domain.entities.report.ProductType;
import com.dorvibex.netcash.domain.entities.session.SessionState;

import app.net.client.HttpClient;
import app.i18n.Localizer;
import app.i18n.model.LocalizedMessage;
import app.net.builder.Request;
import app.http.request.JsonRequestContent;
import app.http.request.RequestBuilder;
import app.net.response.Response;

public class ManualIssueSendTask implements ManualIssueTask {
    private final Localizer jsonClient;
    private final HttpClient responseParser;
    private final JsonProcessor httpClient;
    private final SessionState session;
    private String cac;
    private String serialNumber;
    private final RequestScheduler eventBus;
    private String payeeName;
    private String amount;
    private String issueDate;

    @Inject
    public ManualIssueSendTask(RequestScheduler eventBus, Localizer jsonClient, HttpClient responseParser, JsonProcessor httpClient, SessionState session) {
        this.eventBus = eventBus;
        this.jsonClient = jsonClient;
        this.responseParser = responseParser;
        this.httpClient = httpClient;
        this.session = session;
    }

    @Override
    public void run() {
        ProductType status = this.session.getStatus();
        // Any status other than CREATE_ISSUE, including null, selects the voided-issue endpoint.
        LocalizedMessage endpoint = status == ProductType.CREATE_ISSUE ? ReportEndpoints.createIssue : ReportEndpoints.createVoidedIssue;
        // The Localizer builds the URL from the host list and chosen endpoint, with the mock flag
        // from AppConfig passed through.
        String url = this.jsonClient.localizeWithFlag(ServerEndpoints.productionHosts, endpoint, AppConfig.mockEnabled);

        try {
            JSONObject params = new JSONObject();
            JSONArray rowManual = new JSONArray();
            JSONObject dataRow = new JSONObject();
            // Fields never set through setIssueData are null here, and JSONObject.put with a null
            // value removes the key, so the row is sent without it.
            dataRow.put("cac", cac);
            dataRow.put("serialNumber", serialNumber);
            dataRow.put("amount", amount);
            dataRow.put("issueDate", issueDate);
            dataRow.put("payeeName", payeeName);
            rowManual.put(dataRow);
            params.put("rowManual", rowManual);

            JsonRequestContent.Builder requestBuilder = new JsonRequestContent.Builder();
            requestBuilder.setJson(params);
            JsonRequestContent json = requestBuilder.build();

            RequestBuilder rb = new RequestBuilder(url);
            rb.post();
            rb.setJsonBody(json);
            Request req = rb.build();

            Response response = responseParser.execute(req);
            JSONObject root = httpClient.process(response);
            // optJSONArray and optJSONObject return null instead of throwing, so a missing or
            // empty array leaves obj null and lands in the final else.
            JSONArray res = root.optJSONArray("rowManual");
            JSONObject obj = res == null ? null : res.optJSONObject(0);

            // "OK" means accepted, "E" carries a message for the user
            String stats = obj == null ? "" : obj.optString("status");
            if ("OK".equals(stats)) {
                eventBus.cancel(new ErrorResult(this));
            } else if ("E".equals(stats)) {
                // optString returns an empty string when statusMessage is absent, so NameResult
                // may carry an empty message.
                String result = obj.optString("statusMessage");
                eventBus.cancel(new NameResult(this, result));
            } else {
                eventBus.cancel(new SubmitResultTask(this));
            }

        } catch (IOException | JSONException | TimeoutException | NetworkFailureException jse) {
            // Checked failures share the event used for an unrecognized status, so listeners
            // cannot tell the two apart.
            eventBus.cancel(new SubmitResultTask(this));
        }
    }

    @Override
    public ManualIssueTask setIssueData(String cac, String serialNumber, String amount, String payeeName, String date) {
        this.cac = cac;
        this.serialNumber = serialNumber;
        this.amount = amount;
        this.payeeName = payeeName;
        this.issueDate = date;
        return this;
    }

    @Override
    public int getId() {
        return 10293;
    }
}
