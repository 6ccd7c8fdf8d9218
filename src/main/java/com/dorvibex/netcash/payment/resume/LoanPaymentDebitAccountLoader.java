/*
 * Loads the debit accounts offered for a loan payment, keeps only those the permission checker
 * allows and the text query matches, and hands them to the scheduler as an AccountIndex. The
 * search filter can be set through withAccount or setCriteria before run. run posts a fixed RTGS
 * LOANPAY inquiry, decodes and parses the response, applies selectByCodes and then
 * applySearchFilter, and posts ReversalEntriesLoaded. Any caught transport, timeout, network, JSON
 * or missing-field error is reported as FailureEvent instead.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.config2.AppConfig;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.net.client.HttpClient;
import app.i18n.Localizer;
import app.http.request.JsonRequestContent;
import app.http.request.RequestBuilder;
import app.net.builder.Request;
import app.net.response.Response;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.endpoints.ApiEndpoints;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.login.session.FailureEvent;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.mapping.BeneficiaryQueryParser;
import com.dorvibex.netcash.domain.entities.accounts.AccountFilter;
import com.dorvibex.netcash.domain.entities.accounts.AccountIndex;
import com.dorvibex.netcash.domain.entities.payment.Beneficiary;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.api.exceptions.NetworkFailureException;
import com.dorvibex.netcash.api.exceptions.TimeoutException;
import com.dorvibex.netcash.infrastructure.cache.error.FieldNotFoundException;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;

public class LoanPaymentDebitAccountLoader
    implements DebitAccountRequest
{

    private final Localizer endpoints;
    private final HttpClient httpClient;
    private final PermissionChecker codeSelector;
    private final RequestScheduler responder;
    private final BeneficiaryQueryParser accountMapper;
    private final LoginDelegate sessionVerifier;
    private final JsonProcessor responseDecoder;
    /**
     * Search filter read by applySearchFilter during run. It starts as a new AccountFilter until
     * withAccount or setCriteria replaces it.
     */
    private AccountFilter searchCriteria;

    @Inject
    public LoanPaymentDebitAccountLoader(RequestScheduler responder, Localizer endpoints,
            HttpClient httpClient, JsonProcessor responseDecoder,
            BeneficiaryQueryParser accountMapper, LoginDelegate sessionVerifier,
            SessionManager sessionHolder, PermissionChecker codeSelector)
    {
        this.responder = responder;
        this.endpoints = endpoints;
        this.httpClient = httpClient;
        this.responseDecoder = responseDecoder;
        this.accountMapper = accountMapper;
        this.sessionVerifier = sessionVerifier;
        this.sessionHolder = sessionHolder;
        this.searchCriteria = new AccountFilter();
        this.codeSelector = codeSelector;
    }

    /**
     * The query is compared with the empty string. Only exactly "" skips filtering and returns the
     * same list, and any other query yields a new list from filterBySearch.
     */
    private List<Beneficiary> applySearchFilter(List<Beneficiary> beneficiaries)
    {
        return !"".equalsIgnoreCase(searchCriteria.getQuery()) ? filterBySearch(searchCriteria.getQuery(), beneficiaries) : beneficiaries;
    }

    /**
     * Keeps a beneficiary when its lowercased name or its unchanged account number contains the
     * query. The query is lowercased for the name comparison only. For example, "smi" and "Smi"
     * both match "John Smith". Input order is kept.
     */
    private List<Beneficiary> filterBySearch(final String query, List<Beneficiary> beneficiaries)
    {
        List<Beneficiary> filtered = new ArrayList();
        for(Beneficiary beneficiary : beneficiaries){
            String beneficiaryName = beneficiary.getName().toLowerCase(Locale.getDefault());
            String beneficiaryAccount = beneficiary.getAccountNumber();
            if(!beneficiaryName.contains(query.toLowerCase(Locale.getDefault())) && !beneficiaryAccount.contains(query))
            {
                continue;
            }
            filtered.add(beneficiary);
        }
        return filtered;
    }

    /**
     * Returns the concrete loader type, while withAccount returns the interface type. Both set the
     * same field.
     */
    public LoanPaymentDebitAccountLoader setCriteria(AccountFilter searchCriteria)
    {
        this.searchCriteria = searchCriteria;
        return this;
    }

    /**
     * Delegates to setCriteria, so both entry points share one assignment.
     */
    @Override
    public DebitAccountRequest withAccount(AccountFilter searchCriteria)
    {
        setCriteria(searchCriteria);
        return this;
    }

    @Override
    public void run()
    {
        try
        {
            // Logs in only when the session filter settings are invalid. The token header reads
            // from the same settings afterwards.
            if(!sessionHolder.getFilterSettings().isValid())
            {
                sessionVerifier.login();
            }
            String url = endpoints.localizeWithFlag(ServerEndpoints.fallbackHosts, ApiEndpoints.loanPaymentDebitAccounts, AppConfig.mockEnabled);
            JSONObject body = new JSONObject();
            body.put("IncludeMapData", 1);
            JSONObject queryCriteria = new JSONObject();
            JSONObject action = new JSONObject();
            action.put("actionMode", "INSERT");
            action.put("entryMethod", 0);
            action.put("functionCode", "INST");
            action.put("productCode", "RTGS");
            action.put("typeCode", "LOANPAY");
            queryCriteria.put("action", action);
            // The server is asked to allow duplicates, and selectByCodes keeps every duplicate
            // whose account number is permitted.
            queryCriteria.put("allowDuplicates", true);
            // This Depends filter, pairing Debit_Currency with "NONE", is always sent. In
            // BeneficiaryAccountLoader the filter is added only when a beneficiary account is set.
            JSONArray customFilters = new JSONArray();
            JSONObject filter = new JSONObject();
            filter.put("filterName", "Depends");
            JSONArray filterParam = new JSONArray();
            filterParam.put("Debit_Currency");
            filterParam.put("NONE");
            filter.put("filterParam", filterParam);
            customFilters.put(filter);
            queryCriteria.put("customFilters", customFilters);
            queryCriteria.put("inquiryId", 19534);
            queryCriteria.put("queryField", "AccountNum");
            body.put("queryCriteria", queryCriteria);
            JSONObject queryPager = new JSONObject();
            queryPager.put("queryOffset", 0);
            queryPager.put("queryPagesize", 0);
            queryPager.put("requestId", 0);
            JsonRequestContent.Builder jsonBuilder = new JsonRequestContent.Builder();
            jsonBuilder.setJson(body);
            JsonRequestContent content = jsonBuilder.build();
            RequestBuilder reqBuilder = new RequestBuilder(url);
            reqBuilder.post();
            reqBuilder.addHeader("__token__", sessionHolder.getFilterSettings().getToken());
            reqBuilder.setJsonBody(content);
            Request req = reqBuilder.build();
            Response resp = httpClient.execute(req);
            JSONObject json = responseDecoder.process(resp);
            List<Beneficiary> beneficiaries = accountMapper.parse(json);
            // Permission selection runs first, so the text search only narrows accounts that are
            // already permitted.
            List<Beneficiary> selected = applySearchFilter(selectByCodes(beneficiaries));
            AccountIndex accountIndex = new AccountIndex(selected);
            // On success the index is wrapped in ReversalEntriesLoaded and passed to
            // responder.cancel. The method then ends without an explicit return.
            responder.cancel(new ReversalEntriesLoaded(this, accountIndex));
        }
        catch(IOException e)
        {
            // Every caught exception type results in the same FailureEvent sourced from this
            // loader.
            responder.cancel(new FailureEvent(this));
            return;
        }
        catch(TimeoutException e)
        {
            responder.cancel(new FailureEvent(this));
            return;
        }
        catch(NetworkFailureException e)
        {
            responder.cancel(new FailureEvent(this));
            return;
        }
        catch(JSONException e)
        {
            responder.cancel(new FailureEvent(this));
        }
        catch(FieldNotFoundException e)
        {
            responder.cancel(new FailureEvent(this));
        }
    }

    /**
     * Keeps, in input order, the beneficiaries whose account number the checker returns for code
     * "6501". It falls back to "6504" only when the first result is empty. For example, with
     * accounts A(111), B(222) and C(333) and a checker result of ["333", "111"], the result is [A,
     * C]. If both codes return nothing, the result is empty. Each contains call scans the returned
     * list, so the cost grows with both list sizes.
     */
    public List<Beneficiary> selectByCodes(List<Beneficiary> beneficiaries)
    {
        List<Beneficiary> result = new ArrayList<Beneficiary>();
        List<String> numbers = new ArrayList<String>();
        for (Beneficiary beneficiary: beneficiaries)
            numbers.add(beneficiary.getAccountNumber());
        List<String> nearSelected = codeSelector.filterItems("6501", numbers);
        if (nearSelected.isEmpty()) {
            nearSelected = codeSelector.filterItems("6504", numbers);
        }
        for (Beneficiary beneficiary: beneficiaries) {
            if (nearSelected.contains(beneficiary.getAccountNumber()))
                result.add(beneficiary);
        }
        return result;
    }

    /**
     * Fixed identifier, distinct from the other tasks in this package.
     */
    @Override
    public int getId()
    {
        return 54352;
    }

    /**
     * This session supplies both the validity check and the __token__ header value. It is assigned
     * in the constructor.
     */
    private final SessionManager sessionHolder;
}
