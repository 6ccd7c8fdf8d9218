/*
 * Submits a batch of contracts for decisioning as one JSON POST and reports the outcome as an
 * event. deliver stores the contracts and a reason map keyed by contract id; run reads both, so
 * deliver must come first. run builds one entry per contract and sends the request through
 * HttpClient. It then passes to the scheduler's cancel method an EmptyResult for HTTP 400, a
 * DualListResult of parsed status items for any other code, or a NoDataResult when sending or
 * parsing throws one of the caught exceptions.
 */
package com.dorvibex.netcash.tasks2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.net.builder.Request;
import app.net.client.HttpClient;
import app.http.request.JsonRequestContent;
import app.http.request.RequestBuilder;
import app.net.response.Response;
import app.i18n.Localizer;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.endpoints.ReportEndpoints;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.transactions.repository.TransactionRepository;
import com.dorvibex.netcash.payment.json.PositivePayItemParser;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.domain.entities.records.Contract;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.api.exceptions.NetworkFailureException;
import com.dorvibex.netcash.api.exceptions.TimeoutException;

public class DecisioningTask implements ListResultSink {
    private final HttpClient httpClient;
    private final RequestScheduler eventBus;
    private final Localizer requestSender;
    private final JsonProcessor jsonParser;
    private final PositivePayItemParser statusMapper;
    private final TransactionRepository auditLog;
    private final SessionStore localeProvider;
    /**
     * Set only by deliver; if run comes first, iterating the null items list throws a
     * NullPointerException that the catch does not cover.
     */
    private List<Contract> items;
    private HashMap<String, String> reasons;

    @Inject
    public DecisioningTask(RequestScheduler eventBus,
                           Localizer requestSender,
                           HttpClient httpClient,
                           JsonProcessor jsonParser,
                           TransactionRepository auditLog,
                           PositivePayItemParser statusMapper,
                           SessionStore localeProvider) {
        this.eventBus = eventBus;
        this.requestSender = requestSender;
        this.httpClient = httpClient;
        this.jsonParser = jsonParser;
        this.auditLog = auditLog;
        this.statusMapper = statusMapper;
        this.localeProvider = localeProvider;
    }


    @Override
    public ListResultSink deliver(List<Contract> items, HashMap<String, String> reasons) {
        // Stores references, not copies, so changes to either collection before run reach the
        // request.
        this.items = items;
        this.reasons = reasons;
        return this;
    }

    @Override
    public void run() {
        // Built before the try, so an exception from localizeWithFlag is not turned into a
        // NoDataResult.
        String path = requestSender.localizeWithFlag(ServerEndpoints.productionHosts, ReportEndpoints.positivePayDecisioning, AppConfig.mockEnabled);

        try {
            // Create the request data object for submitting a operation for decisioning
            JSONObject data = new JSONObject();

            // org.json drops a key whose value is null, so a null language leaves localeString out
            // of the body.
            data.put("localeString", localeProvider.getCurrentLanguage());

            JSONArray decisioning = new JSONArray();

            for (Contract contract : items) {
                JSONObject decisionData = new JSONObject();

                decisionData.put("operation",contract.getId());
                decisionData.put("cac",contract.getBranch());

                // Alias codes map to a type label: 01 gives REG, 04 and 05 both give DEP, and
                // anything else gives an empty string. A null alias makes the switch throw
                // NullPointerException.
                switch (contract.getAlias())
                {
                    case "01":  decisionData.put("type","REG");
                                break;
                    case "02":  decisionData.put("type","PAY");
                                break;
                    case "03":  decisionData.put("type","REV");
                                break;
                    case "04":
                    case "05":  decisionData.put("type","DEP");
                                break;
                    case "06":  decisionData.put("type","ACH");
                                break;
                    default:    decisionData.put("type","");
                                break;
                }

                decisionData.put("instruction","R");
                // A contract id missing from reasons yields null here, so that entry is sent
                // without a reason key.
                decisionData.put("reason",reasons.get(contract.getId()));

                decisioning.put(decisionData);
            }

            data.put("decisioning", decisioning);


            // Wrap the request data as the JSON body of the post request
            JsonRequestContent.Builder sessionJsonBuilder = new JsonRequestContent.Builder();
            sessionJsonBuilder.setJson(data);

            JsonRequestContent sessionJson = sessionJsonBuilder.build();

            // Build the request
            RequestBuilder builder = new RequestBuilder(path);
            builder.post();
            builder.setJsonBody(sessionJson);
            Request request = builder.build();

            Response response = httpClient.execute(request);

            List<Contract> decisioningSucceeded;
            List<Contract> decisioningFailures = new ArrayList<>();

            // Check for HTTP 400: bad request.
            if (response.getCode() == 400) {
                // Only status 400 lands here; every other code, error codes included, goes on to
                // parsing.
                eventBus.cancel(new EmptyResult(this));
            } else {
                // Parse the response json
                JSONObject parsed = jsonParser.process(response);

                // Parse the contracts resulting from the request
                decisioningSucceeded = new ArrayList<>();

                // optJSONArray returns null when the key is absent or not an array, which leaves
                // the success list empty rather than throwing.
                JSONArray dataJson = parsed.optJSONArray("decisioningStatus");

                if (dataJson != null) {
                    for (int i = 0; i < dataJson.length(); i++) {
                        JSONObject eventData = dataJson.optJSONObject(i);
                        Contract positivePayItem = statusMapper.parsePositivePayItem(eventData);
                        decisioningSucceeded.add(positivePayItem);
                        // Runs once per status entry, so it never runs when the array is missing
                        // or empty.
                        auditLog.clearTransactions();
                    }
                }

                DualListResult result = new DualListResult(this, decisioningSucceeded, decisioningFailures);

                // Post the decisioning result.
                eventBus.cancel(result);
            }
        } catch (IOException | JSONException | TimeoutException | NetworkFailureException e) {
            // Only the four caught types end here; other runtime exceptions propagate out of run.
            eventBus.cancel(new NoDataResult(this));
        }
    }

    @Override
    public int getId() {
        return 19165;
    }
}
