/*
 * Sends approve or reject decisions for a set of contracts to the positive-pay approval endpoint
 * and reports the outcome. A caller first passes the contracts and the approve flag through
 * displayEntries, then runs the task. run builds a JSON body with the session language and one
 * entry per contract, posts it, and parses the returned statuses into contracts. A 400 response
 * posts EmptyEvent and a parsed response posts EntryPairEvent. I/O, JSON, timeout or network
 * failures post ReadyAction.
 */
package com.dorvibex.netcash.tasks2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.endpoints.ReportEndpoints;
import com.dorvibex.netcash.transactions.repository.TransactionRepository;
import com.dorvibex.netcash.payment.json.PositivePayItemParser;
import com.dorvibex.netcash.domain.entities.records.Contract;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.api.exceptions.NetworkFailureException;
import com.dorvibex.netcash.api.exceptions.TimeoutException;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;

import app.http.request.JsonRequestContent;
import app.http.request.RequestBuilder;
import app.net.client.HttpClient;
import app.net.builder.Request;
import app.net.response.Response;
import app.i18n.Localizer;

public class DecisioningSubmitTask implements EntryListView {

    private final RequestScheduler executor;
    private final Localizer localizer;
    private final HttpClient httpClient;
    private final JsonProcessor responseParser;
    private final SessionStore localeSource;
    private final TransactionRepository progressTracker;
    private final PositivePayItemParser statusMapper;

    /**
     * Set by displayEntries. run iterates it, so it must be set before run.
     */
    private List<Contract> decisions;
    /**
     * One flag for the whole batch: every entry gets "A" when true and "R" when false.
     */
    private boolean approved;

    @Inject
    public DecisioningSubmitTask(RequestScheduler executor, Localizer localizer,
                                 HttpClient httpClient, JsonProcessor responseParser,
                                 SessionStore localeSource, TransactionRepository progressTracker, PositivePayItemParser statusMapper) {
        this.executor = executor;
        this.localizer = localizer;
        this.httpClient = httpClient;
        this.responseParser = responseParser;
        this.localeSource = localeSource;
        this.progressTracker = progressTracker;
        this.statusMapper = statusMapper;
    }

    @Override
    public EntryListView displayEntries(List<Contract> entries, boolean enable) {
        this.decisions = entries;
        this.approved = enable;
        return this;
    }

    @Override
    public void run() {
        // Resolves the URL from the production host table and the approval endpoint, with the mock
        // flag passed to the localizer. It is built before the try, so an exception here escapes
        // run without an event.
        String url = localizer.localizeWithFlag(ServerEndpoints.productionHosts, ReportEndpoints.positivePayApproval, AppConfig.mockEnabled);
        try {
            JSONObject body = new JSONObject();
            body.put("localeString", localeSource.getCurrentLanguage());

            JSONArray json = new JSONArray();
            for (Contract transfer : decisions) {
                JSONObject jsObject = new JSONObject();
                jsObject.put("operation", transfer.getId());
                jsObject.put("cac", transfer.getBranch());
                // Maps the contract's alias code to a transaction type. "04" and "05" both become
                // DEP, and any other code sends an empty type rather than failing.
                switch (transfer.getAlias()) {
                    case "01":
                        jsObject.put("type", "REG");
                        break;
                    case "02":
                        jsObject.put("type", "PAY");
                        break;
                    case "03":
                        jsObject.put("type", "REV");
                        break;
                    case "04":
                    case "05":
                        jsObject.put("type", "DEP");
                        break;
                    case "06":
                        jsObject.put("type", "ACH");
                        break;
                    default:
                        jsObject.put("type", "");
                }
                jsObject.put("approval", approved ? "A" : "R");
                jsObject.put("astSequenceNr", transfer.getOwnerName());

                json.put(jsObject);
            }
            body.put("decisioning", json);

            JsonRequestContent.Builder builder = new JsonRequestContent.Builder();
            builder.setJson(body);
            RequestBuilder requestBuilder = new RequestBuilder(url);

            requestBuilder.post();
            requestBuilder.setJsonBody(builder.build());

            Request request = requestBuilder.build();
            Response response = httpClient.execute(request);

            // A 400 is a separate outcome: the body is not parsed and EmptyEvent is posted. Every
            // other status code, including other errors, goes on to the response parser.
            if (response.getCode() == 400) {
                executor.cancel(new EmptyEvent(this));
                return;
            }

            JSONObject responseObj = responseParser.process(response);
            List<Contract> reports = new ArrayList<>();
            List<Contract> movements = new ArrayList<>();
            readStatuses(reports, movements, responseObj);

            executor.cancel(new EntryPairEvent(this, reports, movements));
        } catch (IOException | JSONException | TimeoutException | NetworkFailureException e) {
            executor.cancel(new ReadyAction(this));
        }
    }


    @Override
    public int getId() {
        // Constant id returned by every instance of this task.
        return 19425;
    }

    /**
     * With no decisioningStatus array (optJSONArray returns null when the key is missing or isn't
     * an array), the lists stay empty and the repository is not touched. Otherwise each element is
     * mapped to a contract and appended in response order. The repository's transactions are
     * cleared once per element.
     */
    private void readStatuses(List<Contract> reports, List<Contract> movements, JSONObject json) {
        JSONArray statuses = json.optJSONArray("decisioningStatus");
        if (statuses == null) return;
        for (int j = 0; j < statuses.length(); j++) {
            JSONObject jsonDecisioningStatus = statuses.optJSONObject(j);
            Contract transaction = statusMapper.parsePositivePayItem(jsonDecisioningStatus);
            reports.add(transaction);
            progressTracker.clearTransactions();
        }
    }
}
