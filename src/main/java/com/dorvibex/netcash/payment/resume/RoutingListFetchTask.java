package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.config2.AppConfig;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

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
import com.dorvibex.netcash.data.remote.mapper.QueryResponseMapper;
import com.dorvibex.netcash.domain.entities.payment.DebitAccount;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.infrastructure.cache.error.FieldNotFoundException;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;

/**
 * Fetches the accounts an SMB payment can be paid from, for the payment method picked (its type,
 * description and code), keeps those the user is entitled to under the SMB service (6201) and
 * posts them as MovementsEvent. Wire types (FEDWIRE, INTL) ask the wire list, the others the ACH
 * list. Any caught failure posts a FailureEvent instead.
 */
public class RoutingListFetchTask implements QueryBuilder {

    private final RequestScheduler scheduler;
    private final Localizer settings;
    private final HttpClient httpClient;
    private final QueryResponseMapper responseMapper;
    private final LoginDelegate sessionManager;
    private final SessionManager userSession;
    private final PermissionChecker preferences;
    private String type = "";
    private String description = "";
    private String code = "";

    @Inject
    public RoutingListFetchTask(RequestScheduler scheduler, Localizer settings, HttpClient httpClient, QueryResponseMapper responseMapper,
            LoginDelegate sessionManager, SessionManager userSession, PermissionChecker preferences) {
        this.scheduler = scheduler;
        this.settings = settings;
        this.httpClient = httpClient;
        this.responseMapper = responseMapper;
        this.sessionManager = sessionManager;
        this.userSession = userSession;
        this.preferences = preferences;
    }

    /** The payment method's type (e.g. NACHA, FEDWIRE, INTL). */
    @Override
    public QueryBuilder filterByName(String name) {
        this.type = name;
        return this;
    }

    /** The payment method's description and code. */
    @Override
    public QueryBuilder filterByRange(String start, String end) {
        this.description = start;
        this.code = end;
        return this;
    }

    @Override
    public void run() {
        try {
            if (!userSession.getFilterSettings().isValid()) {
                sessionManager.login();
            }
            boolean wire = "FEDWIRE".equals(type) || "INTL".equals(type);
            String url = settings.localizeWithFlag(ServerEndpoints.fallbackHosts,
                    wire ? ApiEndpoints.smbFromAccountsWire : ApiEndpoints.smbFromAccountsWireSecondary, AppConfig.mockEnabled);
            JSONObject body = new JSONObject();
            body.put("IncludeMapData", 1);
            JSONObject queryCriteria = new JSONObject();
            queryCriteria.put("queryField", "ACCOUNTFILTER");
            queryCriteria.put("inquiryId", "25557");
            JSONObject action = new JSONObject();
            action.put("productCode", "PAY");
            action.put("functionCode", "INST");
            action.put("actionMode", "INSERT");
            action.put("typeCode", type);
            action.put("entryMethod", 0);
            queryCriteria.put("action", action);
            JSONArray customFilters = new JSONArray();
            JSONObject filter = new JSONObject();
            filter.put("filterName", "Depends");
            JSONArray filterParam = new JSONArray();
            filterParam.put("PAYMENT_METHOD");
            filterParam.put(code);
            filterParam.put(description);
            filter.put("filterParam", filterParam);
            customFilters.put(filter);
            queryCriteria.put("customFilters", customFilters);
            body.put("queryCriteria", queryCriteria);
            JsonRequestContent.Builder jsonBuilder = new JsonRequestContent.Builder();
            jsonBuilder.setJson(body);
            RequestBuilder reqBuilder = new RequestBuilder(url);
            reqBuilder.post();
            reqBuilder.addHeader("__token__", userSession.getFilterSettings().getToken());
            reqBuilder.setJsonBody(jsonBuilder.build());
            Request req = reqBuilder.build();
            Response resp = httpClient.execute(req);
            JSONObject json = new JSONObject(resp.getText());
            scheduler.cancel(new MovementsEvent(this, entitled(responseMapper.parseQueryResponse(json))));
        } catch (IOException | JSONException | FieldNotFoundException e) {
            scheduler.cancel(new FailureEvent(this));
        }
    }

    /** The accounts whose number the user holds under the SMB service, in the server's order. */
    private List<DebitAccount> entitled(List<DebitAccount> accounts) {
        List<String> numbers = new ArrayList<>();
        for (DebitAccount account : accounts) {
            numbers.add(account.getAccountNumber());
        }
        List<String> allowed = preferences.filterAccessibleItems("6201", numbers, true);
        List<DebitAccount> result = new ArrayList<>();
        for (DebitAccount account : accounts) {
            if (allowed.contains(account.getAccountNumber())) {
                result.add(account);
            }
        }
        return result;
    }

    @Override
    public int getId() {
        return 45215;
    }
}
