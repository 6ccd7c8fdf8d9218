/*
 * Queries the originatorNames endpoint for the COMPIDNAME field of the USACH BATCH action with
 * subtype NACHA. It parses the reply into Metadata records and keeps those the permission check
 * allows. run calls login unconditionally, posts the query with the session token header, filters
 * the records in filterMatchingEntries and passes them in a ListEvent to the scheduler's cancel
 * method. IO, JSON and FieldNotFoundException failures are passed instead as a
 * NachaCompanyFailedEvent.
 */
package com.dorvibex.netcash.payment.resume;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import app.http.request.JsonRequestContent;
import app.http.request.RequestBuilder;
import app.i18n.Localizer;
import app.net.builder.Request;
import app.net.response.Response;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.data.remote.mapper.QueryResponseParser;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.payment.Metadata;
import com.dorvibex.netcash.endpoints.ApiEndpoints;
import com.dorvibex.netcash.infrastructure.cache.error.FieldNotFoundException;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import app.net.client.HttpClient;

public class NachaCompanyTask implements EmptyMarker {
    private final RequestScheduler resultPublisher;
    private final Localizer endpointResolver;
    private final HttpClient httpClient;
    private final QueryResponseParser entryParser;
    private final LoginDelegate sessionHandler;
    private final SessionManager sessionManager;
    /**
     * Permission lookup used by filterMatchingEntries.
     */
    private final PermissionChecker codeLookup;

    @Override
    public int getId() {
        // Constant id, the same for every instance.
        return 6666312;
    }

    @Inject
    public NachaCompanyTask(RequestScheduler resultPublisher, Localizer endpointResolver, HttpClient httpClient, QueryResponseParser entryParser, LoginDelegate sessionHandler, SessionManager sessionManager, PermissionChecker codeLookup) {
        this.resultPublisher = resultPublisher;
        this.endpointResolver = endpointResolver;
        this.httpClient = httpClient;
        this.entryParser = entryParser;
        this.sessionHandler = sessionHandler;
        this.sessionManager = sessionManager;
        this.codeLookup = codeLookup;
    }

    @Override
    public void run() {
        try {
            // Login runs on every call, without checking the session first, and before the token
            // header is read.
            sessionHandler.login();

            String endpoint = endpointResolver.localizeWithFlag(ServerEndpoints.fallbackHosts, ApiEndpoints.originatorNames, AppConfig.mockEnabled);

            JSONObject body = new JSONObject();
            JSONObject criteria = new JSONObject();

            JSONObject action = new JSONObject();
            action.put("productCode", "USACH");
            action.put("functionCode", "BATCH");
            action.put("actionMode", "INSERT");
            action.put("typeCode", "BDACHP");
            criteria.put("action", action);
            criteria.put("subTypeCode", "NACHA");
            criteria.put("fieldName", "COMPIDNAME");
            // No customFilters are sent, so the query carries no per-call values and every run
            // sends the same body.
            criteria.put("entryClass", "");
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

            // The text is parsed directly; a non-JSON reply throws JSONException and ends in the
            // failure event.
            JSONObject resultJson = new JSONObject(response.getText());

            List<Metadata> entries = entryParser.parseRecords(resultJson);
            entries = filterMatchingEntries(entries);
            resultPublisher.cancel(new ListEvent(this, entries));
        }
        catch(IOException | JSONException | FieldNotFoundException ex) {
            // Other exception types are not caught here and leave run without an event.
            resultPublisher.cancel(new NachaCompanyFailedEvent(this));
        }
    }

    /**
     * Records are matched by name. With names X, Y and Z and allowed names [Z, X], the result is
     * [Z's record, X's record]. If two records share a name, the map keeps the later one, and that
     * name is sent to the lookup twice.
     */
    public List<Metadata> filterMatchingEntries(List<Metadata> list) {
        List<String> codes = new ArrayList<>();
        Map<String, Metadata> map = new HashMap<>();
        for(var entry : list) {
            codes.add(entry.getName());
            map.put(entry.getName(), entry);
        }

        // Keep only the entries whose names pass the permission check, in the order it returns
        List<String> allowed = codeLookup.filterAccessibleItems("6201", codes, true);

        List<Metadata> result = new ArrayList<>();
        for(var code : allowed) {
            // Returned names that came from no record are dropped by this check; a name returned
            // twice adds its record twice.
            if(map.containsKey(code)) {
                result.add(map.get(code));
            }
        }

        return result;
    }
}
