/*
 * Sends the contracts given through setItems to the decisioning endpoint as one JSON POST and
 * posts the outcome through the scheduler. run builds a body with the current language and one
 * entry per contract, then sends it with the HTTP client. On any reply other than 400, each
 * decisioningStatus entry is parsed back into a contract with PositivePayItemParser and collected
 * into a PairedListResult. setItems must be called before run, because run iterates the stored
 * list directly. I/O, JSON, timeout and network failures all become a LoadingAction event.
 */
package com.dorvibex.netcash.tasks2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dorvibex.netcash.api.exceptions.NetworkFailureException;
import com.dorvibex.netcash.api.exceptions.TimeoutException;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.endpoints.ReportEndpoints;

import app.http.request.JsonRequestContent;
import app.http.request.RequestBuilder;
import app.net.builder.Request;
import app.net.response.Response;

public class DecisioningSyncTask implements ItemsSink {

    private final com.dorvibex.netcash.scheduling.RequestScheduler bus;

    private final app.net.client.HttpClient httpClient;

    private final app.i18n.Localizer stringStore;

    private final com.dorvibex.netcash.api.callbacks.JsonProcessor jsonParser;

    private final com.dorvibex.netcash.transactions.repository.TransactionRepository statusTracker;

    private final com.dorvibex.netcash.payment.json.PositivePayItemParser decisionMapper;

    private final com.dorvibex.netcash.domain.entities.session2.SessionStore localeProvider;

    /**
     * Stays null until setItems is called; run requires it to be set.
     */
    private List<com.dorvibex.netcash.domain.entities.records.Contract> items;

    @Inject
    public DecisioningSyncTask(com.dorvibex.netcash.scheduling.RequestScheduler bus,
                               app.i18n.Localizer stringStore,
                               app.net.client.HttpClient httpClient,
                               com.dorvibex.netcash.api.callbacks.JsonProcessor jsonParser,
                               com.dorvibex.netcash.transactions.repository.TransactionRepository statusTracker,
                               com.dorvibex.netcash.payment.json.PositivePayItemParser decisionMapper,
                               com.dorvibex.netcash.domain.entities.session2.SessionStore localeProvider) {
        this.bus = bus;
        this.stringStore = stringStore;
        this.httpClient = httpClient;
        this.jsonParser = jsonParser;
        this.statusTracker = statusTracker;
        this.decisionMapper = decisionMapper;
        this.localeProvider = localeProvider;
    }

    @Override
    public ItemsSink setItems(List<com.dorvibex.netcash.domain.entities.records.Contract> items) {
        // The list is kept by reference, so changes the caller makes to it before run are what
        // gets sent.
        this.items = items;
        return this;
    }

    @Override
    public void run() {
        // The URL comes from stringStore combining the production host list, the decisioning path
        // and the mock flag.
        String url = stringStore.localizeWithFlag(ServerEndpoints.productionHosts,
                ReportEndpoints.positivePayDecisioning, com.dorvibex.netcash.config2.AppConfig.mockEnabled);
        try {
            JSONObject item = new JSONObject();
            // The top-level body holds the session language under localeString next to the
            // decisioning array.
            item.put("localeString", localeProvider.getCurrentLanguage());
            JSONArray decisions = new JSONArray();
            for (com.dorvibex.netcash.domain.entities.records.Contract d : items) {
                JSONObject jsonDecisioning = new JSONObject();
                jsonDecisioning.put("operation", d.getId());
                jsonDecisioning.put("cac", d.getBranch());
                // Codes "04" and "05" both map to DEP, and any code not listed is sent with an
                // empty type.
                switch (d.getAlias()) {
                    case "01":
                        jsonDecisioning.put("type", "REG");
                        break;
                    case "02":
                        jsonDecisioning.put("type", "PAY");
                        break;
                    case "03":
                        jsonDecisioning.put("type", "REV");
                        break;
                    case "04":
                    case "05":
                        jsonDecisioning.put("type", "DEP");
                        break;
                    case "06":
                        jsonDecisioning.put("type", "ACH");
                        break;
                    default:
                        jsonDecisioning.put("type", "");
                        break;
                }
                // Every entry is sent with instruction P and an empty reason, whatever the
                // contract holds.
                jsonDecisioning.put("instruction", "P");
                jsonDecisioning.put("reason", "");
                decisions.put(jsonDecisioning);
            }
            item.put("decisioning", decisions);

            JsonRequestContent.Builder jsonContent = new JsonRequestContent.Builder();
            jsonContent.setJson(item);
            JsonRequestContent content = jsonContent.build();

            // execute returns the Response directly, so run blocks until the reply arrives.
            RequestBuilder reqBuilder = new RequestBuilder(url);
            reqBuilder.post();
            reqBuilder.setJsonBody(content);
            Request request = reqBuilder.build();

            Response response = httpClient.execute(request);
            // A 400 posts DetailPresenter and returns before the body is parsed. Every other code
            // goes to jsonParser.process.
            if (response.getCode() == 400) {
                bus.cancel(new DetailPresenter(this));
                return;
            }
            JSONObject responseStack = jsonParser.process(response);
            List<com.dorvibex.netcash.domain.entities.records.Contract> failItems = new ArrayList<>();
            List<com.dorvibex.netcash.domain.entities.records.Contract> okayItems = new ArrayList<>();
            // optJSONArray gives null when the key is missing or not an array; then nothing is
            // parsed, but a result with empty lists is still posted.
            JSONArray decisioningStatus = responseStack.optJSONArray("decisioningStatus");
            if (decisioningStatus != null) {
                for (int j = 0; j < decisioningStatus.length(); j++) {
                    JSONObject o = decisioningStatus.optJSONObject(j);
                    com.dorvibex.netcash.domain.entities.records.Contract orig = decisionMapper.parsePositivePayItem(o);
                    okayItems.add(orig);
                    // The repository is cleared once for each status entry, so an empty or missing
                    // array leaves it untouched.
                    statusTracker.clearTransactions();
                }
            }
            bus.cancel(new PairedListResult(this, okayItems, failItems));
        } catch (IOException | JSONException | TimeoutException | NetworkFailureException e) {
            bus.cancel(new LoadingAction(this));
        }
    }

    @Override
    public int getId() {
        return 19165;
    }
}
