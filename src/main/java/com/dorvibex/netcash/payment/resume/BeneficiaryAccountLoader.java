/*
 * Loads the accounts that can be debited for an RTGS transfer, narrows them by permission code and
 * by a text query, and hands the result to the scheduler. Callers set the instance up before run,
 * with withAccount for the search filter and withMemo for a beneficiary account that adds a
 * server-side dependency filter. run posts the request, decodes and parses the rows, applies
 * selectByCodes and then applySearchFilter, and passes an AccountIndex to responder.cancel. Every
 * caught failure, from login through parsing, is reported as a FailureEvent instead, so run does
 * not throw these checked exceptions to its caller.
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
import com.dorvibex.netcash.mapping.AccountRowsParser;
import com.dorvibex.netcash.domain.entities.accounts.AccountFilter;
import com.dorvibex.netcash.domain.entities.accounts.AccountIndex;
import com.dorvibex.netcash.domain.entities.payment.Beneficiary;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.api.exceptions.NetworkFailureException;
import com.dorvibex.netcash.api.exceptions.TimeoutException;
import com.dorvibex.netcash.infrastructure.cache.error.FieldNotFoundException;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;

public class BeneficiaryAccountLoader
    implements BeneficiaryAccountRequest
{

    private final Localizer endpoints;
    private final HttpClient httpClient;
    private final PermissionChecker codeSelector;
    private final RequestScheduler responder;
    private final AccountRowsParser accountMapper;
    private final LoginDelegate sessionVerifier;
    private final JsonProcessor responseDecoder;
    /**
     * Set by withMemo. When it is non-empty, run sends it as the second parameter of a "Depends"
     * filter on BENE_ACCOUNT. It starts as "" so run sends no custom filter until withMemo sets a
     * value.
     */
    private String beneficiaryAccount;
    /**
     * Holds the query read by applySearchFilter. It starts as a new AccountFilter and withAccount
     * replaces it.
     */
    private AccountFilter searchCriteria;

    @Inject
    public BeneficiaryAccountLoader(RequestScheduler responder, Localizer endpoints,
            HttpClient httpClient, JsonProcessor responseDecoder,
            AccountRowsParser accountMapper, LoginDelegate sessionVerifier,
            SessionManager sessionHolder, PermissionChecker codeSelector)
    {
        beneficiaryAccount = "";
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
     * Only a query exactly equal to "" skips filtering, and then the same list instance comes
     * back. Any other query produces a new list from filterBySearch.
     */
    private List<Beneficiary> applySearchFilter(List<Beneficiary> beneficiaries)
    {
        return !"".equalsIgnoreCase(searchCriteria.getQuery()) ? filterBySearch(searchCriteria.getQuery(), beneficiaries) : beneficiaries;
    }

    /**
     * Keeps beneficiaries whose lowercased name or raw account number contains the query. The
     * query is lowercased for the name comparison only.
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
     * Replaces the search filter and returns this loader so configuration can be chained before
     * run.
     */
    @Override
    public BeneficiaryAccountRequest withAccount(AccountFilter searchCriteria)
    {
        this.searchCriteria = searchCriteria;
        return this;
    }

    /**
     * The memo argument is stored as the beneficiary account used in the request's Depends filter.
     * Returns this for chaining.
     */
    @Override
    public BeneficiaryAccountRequest withMemo(String memo)
    {
        beneficiaryAccount = memo;
        return this;
    }

    @Override
    public void run()
    {
        try
        {
            // Logs in only when the session's filter settings are invalid. The token read for the
            // header comes from the same settings, so this check has to run before the request is
            // built.
            if(!sessionHolder.getFilterSettings().isValid())
            {
                sessionVerifier.login();
            }
            String url = endpoints.localizeWithFlag(ServerEndpoints.fallbackHosts, ApiEndpoints.transferDebitAccounts, AppConfig.mockEnabled);
            JSONObject body = new JSONObject();
            JSONObject queryCriteria = new JSONObject();
            // The action block marks the request as RTGS, INST, TRANSFER in INSERT mode.
            // subTypeCode and entryClass are sent as empty strings.
            JSONObject action = new JSONObject();
            action.put("productCode", "RTGS");
            action.put("functionCode", "INST");
            action.put("typeCode", "TRANSFER");
            action.put("actionMode", "INSERT");
            queryCriteria.put("action", action);
            queryCriteria.put("subTypeCode", "");
            queryCriteria.put("fieldName", "DEBIT_ACCOUNT_NUMBER");
            queryCriteria.put("entryClass", "");
            // Only a non-empty beneficiary account adds customFilters. With the default "" the key
            // is left out entirely. For example, withMemo("12345") yields customFilters
            // [{filterName: "Depends", filterParam: ["BENE_ACCOUNT", "12345"]}].
            if(!beneficiaryAccount.equalsIgnoreCase(""))
            {
                JSONArray customFilters = new JSONArray();
                JSONObject filter = new JSONObject();
                filter.put("filterName", "Depends");
                JSONArray filterParam = new JSONArray();
                filterParam.put("BENE_ACCOUNT");
                filterParam.put(beneficiaryAccount);
                filter.put("filterParam", filterParam);
                customFilters.put(filter);
                queryCriteria.put("customFilters", customFilters);
            }
            body.put("queryCriteria", queryCriteria);
            sessionHolder.getFilterSettings().getToken();
            JsonRequestContent.Builder jsonBuilder = new JsonRequestContent.Builder();
            jsonBuilder.setJson(body);
            jsonBuilder.setCharset("UTF-8");
            JsonRequestContent content = jsonBuilder.build();
            RequestBuilder reqBuilder = new RequestBuilder(url);
            reqBuilder.post();
            // The token is read from the session at send time and goes in the __token__ header.
            reqBuilder.addHeader("__token__", sessionHolder.getFilterSettings().getToken());
            reqBuilder.setJsonBody(content);
            Request req = reqBuilder.build();
            Response resp = httpClient.execute(req);
            JSONObject json = responseDecoder.process(resp);
            List<Beneficiary> beneficiaries = accountMapper.parseAccountRows(json);
            // Permission selection runs before the text search, so the search can only narrow the
            // set of permitted accounts.
            List<Beneficiary> selected = applySearchFilter(selectByCodes(beneficiaries));
            AccountIndex index = new AccountIndex(selected);
            // On success, an AccountIndex of the selected accounts is wrapped in
            // ReversalPaymentsLoaded, with this loader as source, and passed to responder.cancel.
            responder.cancel(new ReversalPaymentsLoaded(this, index));
            return;
        }
        catch(IOException e)
        {
            // This catch and the ones below all report the same FailureEvent sourced from this
            // loader. The caught exception itself is not passed on.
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
     * Asks the checker for code "6401", and falls back to "6402" only when that returns nothing.
     * Unlike LoanPaymentDebitAccountLoader, the result follows the checker's order, with one entry per
     * returned number.
     */
    public List<Beneficiary> selectByCodes(List<Beneficiary> beneficiaries)
    {
        List result = new ArrayList();
        List<String> numbers = new ArrayList<String>();
        for (Beneficiary beneficiary: beneficiaries)
            numbers.add(beneficiary.getAccountNumber());
        // Account numbers are passed in input order, one per beneficiary, repeats included. The
        // true argument goes to the checker unchanged.
        List<String> nearSelected = codeSelector.filterAccessibleItems("6401", numbers, true);
        // The fallback code is tried only on an empty result. If both codes return nothing, the
        // loop below adds nothing and the result is empty.
        if (nearSelected.isEmpty()) {
            nearSelected = codeSelector.filterAccessibleItems("6402", numbers, true);
        }
        // Builds a keyed view of the input so each permitted number can be turned back into a
        // Beneficiary through getByKey.
        KeyedList accountsNumKey = new KeyedList<>(beneficiaries);
        for (String number: nearSelected) {
            result.add(accountsNumKey.getByKey(number));
        }
        return result;
    }

    /**
     * Fixed identifier for this request type. Each task in this package returns a different
     * constant.
     */
    @Override
    public int getId()
    {
        return 54326;
    }

    /**
     * This session supplies both the validity check and the __token__ value. It is assigned in the
     * constructor even though it is declared last.
     */
    private final SessionManager sessionHolder;
}
