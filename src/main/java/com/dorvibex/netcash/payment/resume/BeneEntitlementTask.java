/*
 * Fetches a list of beneficiary accounts for the RTGS TRANSFER action and narrows it by permission
 * and by a text query. Before run, callers may set a debit account number with withName and an
 * AccountFilter with withDetails. run logs in if needed, posts a query for the
 * BENE_ACCOUNTENTITLEMENT field and maps the reply to Beneficiary objects. It keeps the permitted
 * ones in selectEntitlements, applies the text query and passes an AccountIndex in a ResultEvent
 * to the scheduler's cancel method. Every exception inside run is reported instead as a BaseAction
 * event.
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

import app.http.request.JsonRequestContent;
import app.http.request.RequestBuilder;
import app.i18n.Localizer;
import app.net.builder.Request;
import app.net.response.Response;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.api.exceptions.NetworkFailureException;
import com.dorvibex.netcash.api.exceptions.TimeoutException;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.domain.entities.accounts.AccountFilter;
import com.dorvibex.netcash.domain.entities.accounts.AccountIndex;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.payment.Beneficiary;
import com.dorvibex.netcash.endpoints.ApiEndpoints;
import com.dorvibex.netcash.infrastructure.cache.error.FieldNotFoundException;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.mapping.BeneficiaryListMapper;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import app.net.client.HttpClient;

public class BeneEntitlementTask implements DetailsSetter {
    private final RequestScheduler resultPublisher;
    private final Localizer endpointResolver;
    private final HttpClient httpClient;
    private final JsonProcessor responseParser;
    private final BeneficiaryListMapper entityParser;
    private final LoginDelegate sessionHandler;
    private final SessionManager sessionManager;
    /**
     * Empty means no debit-account filter is sent; withName replaces it.
     */
    private String debitAccountNumber;
    /**
     * Its query decides the text filtering in applyFilter; withDetails replaces it, and a null
     * filter there throws inside run and ends as a BaseAction.
     */
    private AccountFilter filterCriteria;
    private final PermissionChecker codeLookup;

    @Override
    public int getId() {
        // Constant id, the same for every instance.
        return 5432;
    }

    @Inject
    public BeneEntitlementTask(RequestScheduler resultPublisher,
                               Localizer endpointResolver,
                               HttpClient httpClient,
                               JsonProcessor responseParser,
                               BeneficiaryListMapper entityParser,
                               LoginDelegate sessionHandler,
                               SessionManager sessionManager,
                               PermissionChecker codeLookup) {
        this.resultPublisher = resultPublisher;
        this.endpointResolver = endpointResolver;
        this.httpClient = httpClient;
        this.responseParser = responseParser;
        this.entityParser = entityParser;
        this.sessionHandler = sessionHandler;
        this.sessionManager = sessionManager;
        // These defaults let run work when neither withName nor withDetails was called.
        debitAccountNumber = "";
        filterCriteria = new AccountFilter();
        this.codeLookup = codeLookup;
    }

    @Override
    public void run() {
        try {
            if (!sessionManager.getFilterSettings().isLoggedIn()) {
                sessionHandler.login();
            }

            String endpoint = endpointResolver.localizeWithFlag(ServerEndpoints.fallbackHosts, ApiEndpoints.transferCreditAccounts, AppConfig.mockEnabled);

            JSONObject body = new JSONObject();
            JSONObject criteria = new JSONObject();

            JSONObject action = new JSONObject();
            action.put("productCode", "RTGS");
            action.put("functionCode", "INST");
            action.put("typeCode", "TRANSFER");
            action.put("actionMode", "INSERT");
            criteria.put("action", action);
            criteria.put("subTypeCode", "");
            criteria.put("fieldName", "BENE_ACCOUNTENTITLEMENT");
            criteria.put("entryClass", "");
            // Only the empty string skips the filter. With withName("1234") the criteria gain
            // customFilters
            // [{"filterName":"Depends","filterParam":["DEBIT_ACCOUNT_NUMBER","1234"]}].
            if (!debitAccountNumber.equalsIgnoreCase("")) {
                JSONArray array = new JSONArray();
                JSONObject filter = new JSONObject();
                filter.put("filterName", "Depends");
                JSONArray params = new JSONArray();
                params.put("DEBIT_ACCOUNT_NUMBER");
                params.put(debitAccountNumber);
                filter.put("filterParam", params);
                array.put(filter);
                criteria.put("customFilters", array);
            }
            body.put("queryCriteria", criteria);

            JsonRequestContent.Builder builder = new JsonRequestContent.Builder();
            builder.setJson(body);

            JsonRequestContent content = builder.build();

            RequestBuilder requestBuilder = new RequestBuilder(endpoint);
            requestBuilder.post();
            requestBuilder.addHeader("__token__", sessionManager.getFilterSettings().getToken());
            requestBuilder.setJsonBody(content);

            Request request = requestBuilder.build();

            Response response = httpClient.execute(request);

            // The reply goes through the JsonProcessor rather than being parsed from its text
            // here.
            JSONObject resultJson = responseParser.process(response);

            List<Beneficiary> list = entityParser.toBeneficiaries(resultJson);
            // Permission selection runs first, so the text query only ever sees permitted entries,
            // in the order the lookup returned them.
            list = selectEntitlements(list);

            list = applyFilter(list);

            AccountIndex index = new AccountIndex(list);
            resultPublisher.cancel(new ResultEvent(this, index));
        } catch (IOException | TimeoutException | NetworkFailureException | JSONException | FieldNotFoundException ex) {
            resultPublisher.cancel(new BaseAction(this));
        }
        catch(Exception ex) {
            resultPublisher.cancel(new BaseAction(this));
        }

    }

    @Override
    public DetailsSetter withName(String name) {
        // Stores a debit account number, not a name; passing "" turns the Depends filter off
        // again.
        debitAccountNumber = name;
        return this;
    }

    @Override
    public DetailsSetter withDetails(AccountFilter filter) {
        filterCriteria = filter;
        return this;
    }

    private List<Beneficiary> applyFilter(List<Beneficiary> inputList) {
        List<Beneficiary> list = inputList;
        // Only an empty query skips filtering. With query "12", a beneficiary whose account number
        // is "001234" is kept even when its name lacks "12".
        if (!"".equalsIgnoreCase(filterCriteria.getQuery())) {
            list = filterByText(filterCriteria.getQuery(), list);
        }
        return list;
    }

    /**
     * Keeps entries whose default-locale-lowercased name contains the lowercased filterValue or
     * whose raw account number contains filterValue, preserving input order.
     */
    private List<Beneficiary> filterByText(String filterValue, List<Beneficiary> list) {
        List<Beneficiary> filtered = new ArrayList<>();
        for (Beneficiary entry : list) {
            String name = entry.getName().toLowerCase(Locale.getDefault());
            String account = entry.getAccountNumber();
            if (!name.contains(filterValue.toLowerCase(Locale.getDefault())) && !account.contains(filterValue)) {
                continue;
            }
            filtered.add(entry);
        }
        return filtered;
    }

    /**
     * Result order follows the order the lookup returns, not the input order, and each returned
     * value adds one entry. For accounts A, B and C, if the first lookup returns nothing and the
     * second returns [C, A], the result is [C's entry, A's entry].
     */
    public List<Beneficiary> selectEntitlements(List<Beneficiary> list) {
        List<Beneficiary> entitlements = new ArrayList<>();
        List<String> accounts = new ArrayList<>();

        for(var entry : list) {
            accounts.add(entry.getAccountNumber());
        }

        // Fall back to the second permission code when the first one allows no account
        List<String> selected = codeLookup.filterItems("6401", accounts);
        // When both lookups return empty lists, the loop below adds nothing and an empty list is
        // returned.
        if(selected.isEmpty()) {
            selected = codeLookup.filterItems("6402", accounts);
        }

        // The selected values, which come from account numbers, are looked up in the list through
        // getByKey.
        KeyedList<Beneficiary> holder = new KeyedList<>(list);
        for(var code : selected) {
            entitlements.add(holder.getByKey(code));
        }

        return entitlements;
    }
}
