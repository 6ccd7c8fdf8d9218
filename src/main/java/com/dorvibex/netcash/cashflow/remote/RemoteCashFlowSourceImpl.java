/*
 * Fetches cash-flow accounts from the server with token-authenticated JSON POST requests.
 * fetchEntries resolves the cash-flow endpoint, turns the Period into a date pair with
 * DateRangeMapper, builds a search body filtering by account numbers and post date, and maps the
 * reply rows; getDefaultAccount posts a paging-only body to the consolidated-cash endpoint and
 * keeps the first row. Both share one pipeline, RequestBuilder then HttpClient.execute then
 * JsonProcessor.process then CashFlowListMapper.mapRows, and both turn I/O, timeout, network and
 * JSON failures into UnsupportedTypeException.
 */
package com.dorvibex.netcash.cashflow.remote;

import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.api.exceptions.NetworkFailureException;
import com.dorvibex.netcash.api.exceptions.TimeoutException;
import com.dorvibex.netcash.cashflow.mapping.CashFlowListMapper;
import com.dorvibex.netcash.cashflow.mapping.EntryClient;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.dashboard.CashFlowAccount;
import com.dorvibex.netcash.domain.entities.dashboard.Period;
import com.dorvibex.netcash.domain.entities.users.TextPair;
import com.dorvibex.netcash.endpoints.CashEndpoints;
import com.dorvibex.netcash.infrastructure.cache.error.UnsupportedTypeException;
import com.dorvibex.netcash.periods.DateRangeMapper;

import app.http.request.JsonRequestContent;
import app.http.request.RequestBuilder;
import app.net.client.HttpClient;
import app.net.builder.Request;
import app.net.response.Response;
import app.i18n.Localizer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts JSON search requests to the cash-flow and consolidated-cash endpoints and maps the rows of
 * each reply to CashFlowAccount objects.
 */
public class RemoteCashFlowSourceImpl implements RemoteCashFlowSource {
    private final HttpClient httpClient;
    private final Localizer config;
    private final JsonProcessor responseParser;
    private final CashFlowListMapper listMapper;
    /**
     * Converts a Period into the TextPair whose two values become the POST_DATE bounds of the
     * entries request.
     */
    private final DateRangeMapper preferences;
    /**
     * Source of the per-request token sent in the __token__ header.
     */
    private final SessionManager session;

    @Inject
    public RemoteCashFlowSourceImpl(HttpClient httpClient,
                                    Localizer config,
                                    JsonProcessor responseParser,
                                    CashFlowListMapper listMapper,
                                    EntryClient entryClient,
                                    DateRangeMapper preferences,
                                    SessionManager session) {
        this.httpClient = httpClient;
        this.config = config;
        this.responseParser = responseParser;
        this.listMapper = listMapper;
        this.preferences = preferences;
        this.session = session;
    }

    /**
     * Body with paging fields only, first row 1 and up to 1000 rows, written here as strings; it
     * carries no search fields, so the consolidated-cash request has no account or date filter.
     */
    private JsonRequestContent buildSummaryRequest() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("startRow", "1");
        json.put("rowsPerPage", "1000");

        JsonRequestContent.Builder builder = new JsonRequestContent.Builder();
        builder.setJson(json);
        return builder.build();
    }

    /**
     * Builds the paging fields as numbers plus a searchFields array. For accountNums {"100","200"}
     * and a pair (a, b) it yields an ACCOUNTNUM IN ["100","200"] option followed by a POST_DATE
     * BETWEEN [a, b] option; the order of values inside the IN list follows the set's iteration
     * order.
     */
    private JsonRequestContent buildEntriesRequest(Set<String> accountNums, TextPair pair) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("startRow", 1);
        json.put("rowsPerPage", 1000);

        JSONArray searchOptions = new JSONArray();

        // An empty set adds no account option, so only the date range is sent.
        if (accountNums.size() > 0) {
            JSONObject accountNumberOpt = new JSONObject();
            accountNumberOpt.put("fieldName", "ACCOUNTNUM");
            accountNumberOpt.put("dataType", "text");
            accountNumberOpt.put("operator", "IN");

            JSONArray values = new JSONArray();
            for (String val : accountNums)
                values.put(val);

            accountNumberOpt.put("fieldValue", values);

            searchOptions.put(accountNumberOpt);
        }

        JSONObject dateRangeOpt = new JSONObject();
        dateRangeOpt.put("operator", "BETWEEN");
        dateRangeOpt.put("dataType", "date");
        dateRangeOpt.put("fieldName", "POST_DATE");

        JSONArray dateRanges = new JSONArray();
        // The pair's first value goes before its second, giving the two BETWEEN bounds in that
        // order.
        dateRanges.put(pair.getFirst());
        dateRanges.put(pair.getSecond());

        dateRangeOpt.put("fieldValue", dateRanges);

        searchOptions.put(dateRangeOpt);

        json.put("searchFields", searchOptions);


        JsonRequestContent.Builder builder = new JsonRequestContent.Builder();
        builder.setJson(json);
        return builder.build();
    }


    @Override
    public List<CashFlowAccount> fetchEntries(Set<String> accountNums, Period period) throws UnsupportedTypeException {
        List<CashFlowAccount> results = new ArrayList<>();
        // The endpoint URL is resolved outside the try, so any exception from localizeWithFlag is
        // not converted to UnsupportedTypeException.
        String baseUrl = config.localizeWithFlag(ServerEndpoints.fallbackHosts, CashEndpoints.cashFlow, AppConfig.mockEnabled);

        try {
            // A JSONException from building the body is caught below just like a network failure.
            JsonRequestContent content = buildEntriesRequest(accountNums, preferences.map(period));

            RequestBuilder entryBuilder = new RequestBuilder(baseUrl);
            entryBuilder.post();
            // The token is read from the session on each call, so a refreshed token is used by the
            // next request.
            entryBuilder.addHeader("__token__", session.getFilterSettings().getToken());

            entryBuilder.setJsonBody(content);

            Request request = entryBuilder.build();
            Response response = httpClient.execute(request);

            JSONObject json = responseParser.process(response);
            List<CashFlowAccount> entries = listMapper.mapRows(json);

            // Mapped rows are copied into a new list, so the caller gets a list separate from the
            // mapper's.
            if (entries != null)
                results.addAll(entries);

            return results;
        }
        catch (IOException e) {
            // Each of the four failure kinds becomes a new UnsupportedTypeException without the
            // caught exception attached, so callers cannot tell them apart.
            throw new UnsupportedTypeException();
        } catch (TimeoutException e) {
            throw new UnsupportedTypeException();
        } catch (NetworkFailureException e) {
            throw new UnsupportedTypeException();
        } catch (JSONException e) {
            throw new UnsupportedTypeException();
        }
    }

    @Override
    public CashFlowAccount getDefaultAccount() throws UnsupportedTypeException {
        CashFlowAccount summary = new CashFlowAccount();
        // Same host resolution as fetchEntries but for the consolidated-cash endpoint, also done
        // outside the try.
        String baseUrl = config.localizeWithFlag(ServerEndpoints.fallbackHosts, CashEndpoints.consolidatedCash, AppConfig.mockEnabled);

        try {
            JsonRequestContent content = buildSummaryRequest();

            RequestBuilder detailBuilder = new RequestBuilder(baseUrl);
            detailBuilder.post();
            detailBuilder.addHeader("__token__", session.getFilterSettings().getToken());

            detailBuilder.setJsonBody(content);

            Request request = detailBuilder.build();
            Response response = httpClient.execute(request);
            JSONObject json = responseParser.process(response);
            List<CashFlowAccount> summaries = listMapper.mapRows(json);

            // Only the first mapped row is used; with no rows, the blank CashFlowAccount built above is
            // returned.
            if (summaries != null && !summaries.isEmpty())
                summary = summaries.get(0);

            return summary;
        }
        catch (IOException e) {
            // Failures are wrapped exactly as in fetchEntries.
            throw new UnsupportedTypeException();
        } catch (TimeoutException e) {
            throw new UnsupportedTypeException();
        } catch (NetworkFailureException e) {
            throw new UnsupportedTypeException();
        } catch (JSONException e) {
            throw new UnsupportedTypeException();
        }
    }
}
