package com.dorvibex.netcash.payment.resume;

import app.i18n.model.LocalizedMessage;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.net.builder.Request;
import app.i18n.Localizer;
import app.http.request.JsonRequestContent;
import app.http.request.RequestBuilder;
import app.net.response.Response;
import app.net.client.HttpClient;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.endpoints.ApiEndpoints;
import com.dorvibex.netcash.mapping.BeneficiaryQueryParser;
import com.dorvibex.netcash.domain.entities.accounts.AccountFilter;
import com.dorvibex.netcash.domain.entities.accounts.AccountIndex;
import com.dorvibex.netcash.domain.entities.payment.Beneficiary;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.api.exceptions.NetworkFailureException;
import com.dorvibex.netcash.api.exceptions.TimeoutException;
import com.dorvibex.netcash.infrastructure.cache.error.FieldNotFoundException;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;

/**
 * Fetches the accounts available as debit accounts for a loan draw, keeps the ones the user
 * is entitled to and filters them by the search criteria.
 */

public class DebitAccountLoader implements EntryClassSetter {

    /**
     * Parses the generic response envelope; the account list is read from its result by
     * accountParser.
     */
    private final JsonProcessor responseParser;
    private final HttpClient httpClient;
    private final Localizer urlProvider;
    private final RequestScheduler callback;

    private final BeneficiaryQueryParser accountParser;
    private final LoginDelegate authHandler;
    private final SessionManager session;
    private final PermissionChecker entitlements;

    // Criteria used to filter the fetched accounts.
    private AccountFilter searchCriteria;

    /**
     * Creates a new interaction where all of the depended-on entities are injected.
     *
     * @param callback       The communication bridge to the originator of this request.
     * @param urlProvider    The communication bridge used to url parsing & configurations.
     * @param httpClient     The communication bridge used to retrieve the data remotely.
     * @param responseParser An instance for parsing the generic response format
     * @param accountParser      An object that knows how to unmarshall the json structure into model entities
     */
    @Inject
    public DebitAccountLoader(RequestScheduler callback,
                              Localizer urlProvider,
                              HttpClient httpClient,
                              JsonProcessor responseParser,
                              BeneficiaryQueryParser accountParser,
                              LoginDelegate authHandler,
                              SessionManager session,
                              PermissionChecker entitlements) {
        this.callback = callback;
        this.urlProvider = urlProvider;
        this.httpClient = httpClient;
        this.responseParser = responseParser;
        this.accountParser = accountParser;
        this.authHandler = authHandler;
        this.session = session;
        this.entitlements = entitlements;
    }

    /**
     * An empty query returns the entitled list unchanged; any other query narrows it with
     * filterByText.
     */
    private List<Beneficiary> filterByCriteria(List<Beneficiary> accounts) {
        return !"".equalsIgnoreCase(searchCriteria.getQuery())
                ? filterByText(searchCriteria.getQuery(), accounts)
                : accounts;
    }

    /**
     * The account name and the query are both lowercased with the default locale for the name
     * match. The kind is compared without any case change.
     */
    private List<Beneficiary> filterByText(String accountName, List<Beneficiary> accountsList) {

        List<Beneficiary> filtered = new ArrayList<>();

        for (Beneficiary account : accountsList) {
            String lowerCaseName = account.getName().toLowerCase(Locale.getDefault());
            String lowerCaseNum = account.getKind();

            // An account is kept when either its name or its kind contains the query, and it is
            // added at most once.
            if (lowerCaseName.contains(accountName.toLowerCase(Locale.getDefault())) || lowerCaseNum.contains(accountName))
                filtered.add(account);
        }

        return filtered;
    }

    /**
     * Stores the criteria and returns this task so the caller can chain straight into scheduling
     * it.
     */
    @Override
    public EntryClassSetter setEntity(AccountFilter criteria) {
        this.searchCriteria = criteria;
        return this;
    }

    /**
     * Steps run in order: make sure of a session, post the query, parse the accounts, keep
     * entitled ones, then apply the text filter. Success and every caught failure both end in one
     * callback.cancel call.
     */
    @Override
    public void run() {

        try {

            // Ensure we are logged in, in order to have a valid token
            if (!session.getFilterSettings().isValid())
                authHandler.login();

            // Retrieve the accounts endpoint.
             LocalizedMessage loanDrawToAccounts = ApiEndpoints.loanDrawToAccounts;
             // Resolves the accounts URL under the server configuration key; the mock flag is
             // passed through so the same call can target a mock server.
             String target = urlProvider.localizeWithFlag(ServerEndpoints.fallbackHosts,
                    loanDrawToAccounts,
                    AppConfig.mockEnabled);

            // Create a Json with the body part of the request
            JSONObject jsonObject = new JSONObject();
             // The body fields are sent verbatim as the server expects them for a loan draw
             // account query.
             jsonObject.put("IncludeMapData", 1);
             JSONObject inJson = new JSONObject();
             JSONObject action = new JSONObject();
             action.put("actionMode", "INSERT");
             action.put("entryMethod", 0);
             action.put("functionCode", "INST");
             action.put("productCode", "RTGS");
             action.put("typeCode", "LOANDRAW");
             inJson.put("action", action);
             inJson.put("allowDuplicates", true);
             JSONArray customFiltersList = new JSONArray();
             JSONObject customFilters = new JSONObject();
             customFilters.put("filterName", "Depends");
             JSONArray customFiltersSubList = new JSONArray();
             customFiltersSubList.put("Debit_Currency");
             customFiltersSubList.put("NONE");
             customFilters.put("filterParam", customFiltersSubList);
             customFiltersList.put(customFilters);
             inJson.put("customFilters", customFiltersList);
             inJson.put("inquiryId", 19536);
            inJson.put("queryField", "AccountNum");

            jsonObject.put("queryCriteria", inJson);
           JSONObject paging = new JSONObject();
            paging.put("queryOffset", 0);
            paging.put("queryPagesize", 0);
            paging.put("requestId", 0);
            JsonRequestContent.Builder jsonContentBuilder = new JsonRequestContent.Builder();
            jsonContentBuilder.setJson(jsonObject);
            JsonRequestContent content = jsonContentBuilder.build();



            // Build an http SDK request
            RequestBuilder requestBuilder = new RequestBuilder(target);
            requestBuilder.post();
            // Read after the login check so a token obtained by ensureLoggedIn is the one sent.
            String token = session.getFilterSettings().getToken();

            requestBuilder.addHeader("__token__", token);
            requestBuilder.setJsonBody(content);
            Request request = requestBuilder.build();

            // Perform the actual request to the server using the bridge abstraction
            Response response = httpClient.execute(request);
            // Extract the response body from the response
            JSONObject json = responseParser.process(response);
            // Transform the response body to domain entities
            List<Beneficiary> accounts = accountParser.parse(json);
            // keep only the accounts the user is entitled to
            accounts = selectByEntitlement(accounts);
            // perform initial filtering by criteria
            accounts = filterByCriteria(accounts);
            // Transform to the simplest structure this callback can understand
            AccountIndex accountIndex = new AccountIndex<>(accounts);
            // Signal the main thread the result obtained from this request.
            callback.cancel(new EntityCallAction(this, accountIndex));

        } catch (IOException | TimeoutException | NetworkFailureException | JSONException | FieldNotFoundException e) {
            // Any listed failure reports a BaseAction with no accounts, so the caller gets no
            // partial list.
            callback.cancel(new BaseAction(this));
        }
    }

    /**
     * Keeps only the accounts the user holds an entitlement for.
     *
     * @param accounts list of accounts
     * @return a list of accounts by entitlements
     */
    public List<Beneficiary> selectByEntitlement(List<Beneficiary> accounts) {

        List<Beneficiary> result = new ArrayList<>();

        List<String> textValues = new ArrayList<>();

        for (Beneficiary account : accounts) {
            textValues.add(account.getAccountNumber());
        }

        // Filter by entitlement
        List<String> entitledAccounts = entitlements.filterItems("6502", textValues);

        // Fall back to entitlement 6503 when no account matches 6502
        if (entitledAccounts.isEmpty()) {
            // "6503" is only consulted when "6502" grants nothing, so results from the two
            // entitlements are never combined.
            entitledAccounts = entitlements.filterItems("6503", textValues);
        }

        // Lets each entitled account number be turned back into its account.
        KeyedList<Beneficiary> keyedAccounts = new KeyedList<>(accounts);

        // Go back from string list to account list
        for (String entitledAccount : entitledAccounts) {
            result.add(keyedAccounts.getByKey(entitledAccount));
        }

        return result;
    }
    @Override
    public int getId() {
        // Fixed identifier returned by every instance of this task.
        return 54351;
    }
}
