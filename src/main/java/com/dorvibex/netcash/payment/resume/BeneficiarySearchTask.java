/*
 * Task that fetches accounts from the ApiEndpoints.loanDrawFromAccounts endpoint, keeps those the
 * permission checker allows, narrows them by the filter's query text, and posts the result to the
 * scheduler as a PaymentListCommand over an AccountIndex. run logs in again when the session
 * settings are invalid, then POSTs a fixed JSON query body with the session token header. The
 * reply is parsed by the JSON processor and then the account parser. The filter starts as a new
 * AccountFilter and can be replaced through setCriteria before run. Network, timeout, JSON and
 * missing-field failures post a plain BaseAction.
 */
package com.dorvibex.netcash.payment.resume;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.endpoints.ApiEndpoints;
import com.dorvibex.netcash.infrastructure.cache.error.FieldNotFoundException;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.api.exceptions.NetworkFailureException;
import com.dorvibex.netcash.api.exceptions.TimeoutException;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.mapping.DebitQueryParser;
import com.dorvibex.netcash.domain.entities.accounts.AccountFilter;
import com.dorvibex.netcash.domain.entities.accounts.AccountIndex;
import com.dorvibex.netcash.domain.entities.payment.Beneficiary;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import app.net.client.HttpClient;
import app.http.request.JsonRequestContent;
import app.http.request.RequestBuilder;
import app.net.builder.Request;
import app.i18n.Localizer;
import app.net.response.Response;

public class BeneficiarySearchTask implements BeneficiarySearchRequest {
    private final RequestScheduler eventBus;
    private final Localizer requestFactory;
    private final HttpClient httpClient;
    private final JsonProcessor responseParser;
    private final DebitQueryParser accountParser;
    private final LoginDelegate sessionManager;
    private final SessionManager userStore;
    /**
     * Read only by applyFilter during run; setCriteria replaces it as a whole.
     */
    private AccountFilter filter;
    private final PermissionChecker labelProvider;



    @Inject
    public BeneficiarySearchTask(RequestScheduler eventBus,
                                 Localizer requestFactory,
                                 HttpClient httpClient,
                                 JsonProcessor responseParser,
                                 DebitQueryParser accountParser,
                                 LoginDelegate sessionManager,
                                 SessionManager userStore,
                                 PermissionChecker labelProvider) {
        this.eventBus = eventBus;
        this.requestFactory = requestFactory;
        this.httpClient = httpClient;
        this.responseParser = responseParser;
        this.accountParser = accountParser;
        this.sessionManager = sessionManager;
        this.userStore = userStore;
        // Defaulted so applyFilter has a filter even when setCriteria is never called.
        this.filter = new AccountFilter();
        this.labelProvider = labelProvider;
    }

    private List<Beneficiary> applyFilter(List<Beneficiary> beneficiaries) {
        // An empty query returns the input list itself rather than a copy; any other query builds
        // a new list.
        if (!"".equalsIgnoreCase(filter.getQuery())) {
            return filterByText(filter.getQuery(), beneficiaries);
        }

        return beneficiaries;
    }

    /**
     * Matches when the name, lower-cased in the default locale, contains the query lower-cased
     * likewise, or the account number contains the query as given. Both getters must return non-null.
     */
    private List<Beneficiary> filterByText(String query, List<Beneficiary> items) {
        List<Beneficiary> result = new ArrayList<>();
        for (Beneficiary item : items) {
            // The query is lowered again for each item, and matches keep their input order.
            String raw = item.getName().toLowerCase(Locale.getDefault());
            String stem = item.getAccountNumber();
            if (raw.contains(query.toLowerCase(Locale.getDefault())) || stem.contains(query)) {
                result.add(item);
            }
        }

        return result;
    }

    @Override
    public BeneficiarySearchRequest setCriteria(AccountFilter filter) {
        // Must be non-null, since applyFilter reads its query during run.
        this.filter = filter;
        return this;
    }

    @Override
    public BeneficiarySearchRequest search(String text) {
        this.acceptText(text);
        return this;
    }

    @Override
    public void run() {
        try {
            if (!userStore.getFilterSettings().isValid()) {
                sessionManager.login();
            }

            // The URL is built from the fallback host list and the endpoint constant, with the
            // mock flag passed through to the localizer.
            String url = requestFactory.localizeWithFlag(
                    ServerEndpoints.fallbackHosts,
                    ApiEndpoints.loanDrawFromAccounts,
                    AppConfig.mockEnabled);

            JSONObject json = new JSONObject();
            json.put("IncludeMapData", 1);

            // The query body is the same on every run: an INSERT action for the RTGS LOANDRAW
            // type, one Depends custom filter on Credit_Currency, and AccountNum as the query
            // field.
            JSONObject criteria = new JSONObject();
            JSONObject action = new JSONObject();
            action.put("actionMode", "INSERT");
            action.put("entryMethod", 0);
            action.put("functionCode", "INST");
            action.put("productCode", "RTGS");
            action.put("typeCode", "LOANDRAW");
            criteria.put("action", action);
            criteria.put("allowDuplicates", true);

            JSONArray customFilters = new JSONArray();
            JSONObject filter = new JSONObject();
            filter.put("filterName", "Depends");
            JSONArray filterParam = new JSONArray();
            filterParam.put("Credit_Currency");
            filterParam.put("NONE");
            filter.put("filterParam", filterParam);
            customFilters.put(filter);

            criteria.put("customFilters", customFilters);
            criteria.put("inquiryId", 19535);
            criteria.put("queryField", "AccountNum");
            json.put("queryCriteria", criteria);

            // Built but not attached to the request body
            JSONObject paging = new JSONObject();
            paging.put("queryOffset", 0);
            paging.put("queryPagesize", 0);
            paging.put("requestId", 0);

            JsonRequestContent.Builder builder = new JsonRequestContent.Builder();
            builder.setJson(json);
            JsonRequestContent jsonRequestContent = builder.build();

            RequestBuilder requestBuilder = new RequestBuilder(url);
            requestBuilder.post();
            // The token is read from the settings at send time, after any re-login above.
            requestBuilder.addHeader("__token__", userStore.getFilterSettings().getToken());
            requestBuilder.setJsonBody(jsonRequestContent);
            Request request = requestBuilder.build();

            Response response = httpClient.execute(request);
            JSONObject resultJson = responseParser.process(response);

            List<Beneficiary> accounts = accountParser.parse(resultJson);
            // Permission filtering runs before the text filter, so the query only narrows accounts
            // that are already allowed.
            List<Beneficiary> displayList = applyFilter(resolveAccounts(accounts));

            AccountIndex index = new AccountIndex<>(displayList);
            // The success outcome carries the index, while the failure outcome below carries only
            // the task.
            eventBus.cancel(new PaymentListCommand(this, index));
        } catch (IOException
                | TimeoutException
                | NetworkFailureException
                | JSONException
                | FieldNotFoundException e) {
            eventBus.cancel(new BaseAction(this));
        }
    }

    // Keeps the accounts allowed under permission code 6502, or under 6503 when none are
    public List<Beneficiary> resolveAccounts(List<Beneficiary> raw) {
        List<Beneficiary> result = new ArrayList<>();
        List<String> numbers = new ArrayList<>();

        for (Beneficiary account : raw) {
            numbers.add(account.getAccountNumber());
        }

        // Both calls get the full list of numbers, and 6503 is tried only when 6502 allows none,
        // so the two results are never merged.
        List<String> accts = labelProvider.filterAccessibleItems("6502", numbers, true);
        if (accts.isEmpty()) {
            accts = labelProvider.filterAccessibleItems("6503", numbers, true);
        }

        // Maps each allowed number back to its Beneficiary by key, so the output follows the order
        // of the checker's list, not the input order.
        KeyedList<Beneficiary> lookUp = new KeyedList<>(raw);
        for (String n : accts) {
            Beneficiary account = lookUp.getByKey(n);
            result.add(account);
        }

        return result;
    }

    public BeneficiarySearchTask acceptText(String text) {
        return this;
    }

    @Override
    public int getId() {
        // Fixed id for this task type.
        return 54350;
    }
}
