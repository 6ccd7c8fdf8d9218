/*
 * Sends report requests to a remote service and turns the replies into report type groups, pages
 * of filled reports, pages of report ids, or a raw PDF download. Each public method runs in the
 * same order: resolve the endpoint string through the Localizer, call login on the LoginDelegate,
 * then build the request with the session token in the __token__ header and execute it on the
 * HttpClient. The three private builders produce the JSON POST bodies, and the three JSON calls
 * hand their reply to the JsonProcessor and one injected mapper. The PDF download instead sends a
 * GET with query parameters and returns the body bytes. The checked exceptions each method catches
 * are rethrown as UnsupportedTypeException.
 */
package com.dorvibex.netcash.reports.remote;

import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.endpoints.ReportEndpoints;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.format.DateFormatter;
import com.dorvibex.netcash.mapping.GroupedIdsMapper;
import com.dorvibex.netcash.mapping.RowsMapper;
import com.dorvibex.netcash.mapping.StringListMapper;
import com.dorvibex.netcash.domain.entities.report.NamedBytes;
import com.dorvibex.netcash.domain.entities.report.ReportGroupFilter;
import com.dorvibex.netcash.domain.entities.report.TagGroup;
import com.dorvibex.netcash.domain.entities.records.Movement;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.api.exceptions.NetworkFailureException;
import com.dorvibex.netcash.api.exceptions.TimeoutException;
import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.cache.error.FieldNotFoundException;
import com.dorvibex.netcash.infrastructure.cache.error.UnsupportedTypeException;
import com.dorvibex.netcash.infrastructure.cache.request.PageRange;
import com.dorvibex.netcash.logging.SilentException;

import app.http.request.JsonRequestContent;
import app.http.request.RequestBuilder;
import app.net.client.HttpClient;
import app.net.builder.QueryUrl;
import app.net.builder.Request;
import app.net.response.Response;
import app.i18n.Localizer;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RemoteReportService implements ReportService {
    /**
     * All dependencies are final and set only in the constructor, so an instance keeps no mutable
     * state of its own and each call builds its request from scratch.
     */
    private final Localizer resources;
    private final SessionManager session;
    private final LoginDelegate networkChecker;
    private final HttpClient httpClient;
    /**
     * Turns a Response into the JSONObject the mappers read; searchFilledReports and
     * searchReportIds call it with no status check of their own, while getReportTypes calls it
     * only for status 200.
     */
    private final JsonProcessor errorTranslator;
    private final RowsMapper filledReportParser;
    private final StringListMapper reportIdSearchParser;
    private final DateFormatter dateFormatter;
    private final GroupedIdsMapper reportTypeParser;

    /**
     * The parameter order differs from the field order: reportIdSearchParser comes before
     * filledReportParser, which is the order RemoteReportServiceFactory.newInstance passes them
     * in.
     */
    @Inject
    public RemoteReportService(Localizer resources, SessionManager session,
                               LoginDelegate networkChecker, HttpClient httpClient,
                               JsonProcessor errorTranslator, StringListMapper reportIdSearchParser,
                               RowsMapper filledReportParser, DateFormatter dateFormatter,
                               GroupedIdsMapper reportTypeParser) {
        this.resources = resources;
        this.session = session;
        this.networkChecker = networkChecker;
        this.httpClient = httpClient;
        this.errorTranslator = errorTranslator;
        this.filledReportParser = filledReportParser;
        this.reportIdSearchParser = reportIdSearchParser;
        this.dateFormatter = dateFormatter;
        this.reportTypeParser = reportTypeParser;
    }

    /**
     * Builds the POST body for searchFilledReports: the page bounds, a fixed newest-first sort on
     * REPORTDATE, and a searchFields array holding up to three criteria taken from the filter.
     * Each criterion is appended only after it is fully built, so a SilentException thrown partway
     * through a block leaves no half-built entry in the array.
     */
    private JsonRequestContent buildFilledReportRequest(ReportGroupFilter filter, int startRow, int rowsPerPage) throws JSONException {
        JSONObject report = new JSONObject();
        report.put("startRow", startRow);
        report.put("rowsPerPage", rowsPerPage);

        JSONArray sort = new JSONArray();
        JSONObject sortDate = new JSONObject();
        sortDate.put("fieldName", "REPORTDATE");
        sortDate.put("sortOrder", "DESC");
        sort.put(sortDate);
        report.put("sortFields", sort);

        JSONArray jsonArray = new JSONArray();
        // A null group name adds no REPORTID criterion; otherwise the name is matched with EQ as a
        // one-element array.
        if (filter.getGroupName() != null) {
            JSONObject searchBoth = new JSONObject();
            searchBoth.put("fieldName", "REPORTID");
            searchBoth.put("operator", "EQ");
            searchBoth.put("dataType", "text");

            JSONArray jsonArray1 = new JSONArray();
            jsonArray1.put(filter.getGroupName());
            searchBoth.put("fieldValue", jsonArray1);
            jsonArray.put(searchBoth);
        }

        // If getValues throws SilentException, the REPORTDESC IN criterion is dropped; an empty
        // list still adds the criterion, with an empty fieldValue array.
        try {
            List<String> values = filter.getValues();
            JSONObject searchFor = new JSONObject();
            searchFor.put("fieldName", "REPORTDESC");
            searchFor.put("operator", "IN");
            searchFor.put("dataType", "text");

            JSONArray inList = new JSONArray();
            for (String value : values) {
                inList.put(value);
            }

            searchFor.put("fieldValue", inList);
            jsonArray.put(searchFor);
        } catch (SilentException ignored) {
        }

        // A start or end equal to Date(0) counts as unset here. If either one equals the epoch, no
        // date criterion is added at all, not even a one-sided one: for example, a start at the
        // epoch with any real end date gives no date filter. The GTEQ and LTEQ criteria below are
        // reached only when this block throws SilentException.
        try {
            if (!(filter.getStart().equals(new Date(0)) || filter.getEnd().equals(new Date(0)))) {
                JSONObject searchFor = new JSONObject();
                searchFor.put("operator", "BETWEEN");
                searchFor.put("dataType", "date");
                searchFor.put("fieldName", "REPORTDATE");
                JSONArray jsonArray1 = new JSONArray();

                jsonArray1.put(dateFormatter.formatDate(filter.getStart()));
                jsonArray1.put(dateFormatter.formatDate(filter.getEnd()));

                searchFor.put("fieldValue", jsonArray1);
                jsonArray.put(searchFor);
            }
        } catch (SilentException ignored) {
            // First fallback: a lower bound on the start date alone. If this block also throws
            // SilentException, the end-only upper bound is tried next, so at most one date
            // criterion reaches the array.
            try {
                if (!filter.getStart().equals(new Date(0))) {
                    JSONObject searchStart = new JSONObject();
                    searchStart.put("operator", "GTEQ");
                    searchStart.put("dataType", "date");
                    searchStart.put("fieldName", "REPORTDATE");
                    JSONArray startArray = new JSONArray();
                    startArray.put(dateFormatter.formatDate(filter.getStart()));
                    searchStart.put("fieldValue", startArray);
                    jsonArray.put(searchStart);
                }
            } catch (SilentException ignored2) {
                try {
                    if (!filter.getEnd().equals(new Date(0))) {
                        JSONObject searchEnd = new JSONObject();
                        searchEnd.put("operator", "LTEQ");
                        searchEnd.put("dataType", "date");
                        searchEnd.put("fieldName", "REPORTDATE");
                        JSONArray endArray = new JSONArray();
                        endArray.put(dateFormatter.formatDate(filter.getEnd()));
                        searchEnd.put("fieldValue", endArray);
                        jsonArray.put(searchEnd);
                    }
                } catch (SilentException ignored1) {
                }
            }
        }

        report.put("searchFields", jsonArray);

        JsonRequestContent.Builder jsonBuilder = new JsonRequestContent.Builder();
        jsonBuilder.setJson(report);
        return jsonBuilder.build();
    }

    /**
     * Body for getReportTypes: startRow and rowsPerPage are both 0 and there are no searchFields,
     * and the ascending sort entries on REPORTID and then LEGACYSYSTEMREPORTTYPE are appended in
     * that order.
     */
    private JsonRequestContent buildReportTypesRequest() throws JSONException {
        JSONObject legacy = new JSONObject();
        legacy.put("startRow", 0);
        legacy.put("rowsPerPage", 0);

        JSONArray sort = new JSONArray();
        JSONObject sortReportTypes = new JSONObject();
        sortReportTypes.put("sortOrder", "ASC");
        sortReportTypes.put("fieldName", "REPORTID");
        JSONObject sortLegacySystemReportTypes = new JSONObject();
        sortLegacySystemReportTypes.put("sortOrder", "ASC");
        sortLegacySystemReportTypes.put("fieldName", "LEGACYSYSTEMREPORTTYPE");
        sort.put(sortReportTypes);
        sort.put(sortLegacySystemReportTypes);
        legacy.put("sortFields", sort);

        JsonRequestContent.Builder jsonBuilder = new JsonRequestContent.Builder();
        jsonBuilder.setJson(legacy);
        return jsonBuilder.build();
    }

    /**
     * Body for searchReportIds: a REPORTIDLOOKUP request with fixed product, function and type
     * codes, repeated as name/value pairs under requestParameters.item, plus one REPORTID CONTAINS
     * criterion carrying the search string.
     */
    private JsonRequestContent buildReportIdSearchRequest(String searchString, int startRow, int rowsPerPage) throws JSONException {
        JSONObject reportSearch = new JSONObject();

        // A non-empty search always asks for the first 250 matches instead of the requested page
        if (!searchString.equalsIgnoreCase("")) {
            reportSearch.put("startRow", 1);
            reportSearch.put("rowsPerPage", 250);
        } else {
            // With an empty search string the caller's page passes through unchanged, and the
            // CONTAINS criterion below still carries the empty string.
            reportSearch.put("startRow", startRow);
            reportSearch.put("rowsPerPage", rowsPerPage);
        }

        reportSearch.put("fieldName", "REPORTIDLOOKUP");
        reportSearch.put("typeCode", "*");
        reportSearch.put("productCode", "_ADMIN");
        reportSearch.put("functionCode", "*");
        reportSearch.put("entryClass", JSONObject.NULL);
        reportSearch.put("depends", new JSONArray());

        JSONObject requestParameters = new JSONObject();
        JSONArray jsonArray = new JSONArray();

        JSONObject productCode = new JSONObject();
        productCode.put("name", "PRODUCTCODE");
        productCode.put("value", "_ADMIN");
        jsonArray.put(productCode);

        JSONObject functionCode = new JSONObject();
        functionCode.put("name", "FUNCTIONCODE");
        functionCode.put("value", "*");
        jsonArray.put(functionCode);

        JSONObject typeCode = new JSONObject();
        typeCode.put("name", "TYPECODE");
        typeCode.put("value", "*");
        jsonArray.put(typeCode);

        JSONObject inquiryId = new JSONObject();
        inquiryId.put("name", "INQUIRYID");
        // INQUIRYID is a fixed value, put as a number rather than a string.
        inquiryId.put("value", 17269);
        jsonArray.put(inquiryId);

        requestParameters.put("item", jsonArray);
        reportSearch.put("requestParameters", requestParameters);

        JSONObject searchParams = new JSONObject();
        JSONArray jsonArray2 = new JSONArray();
        searchParams.put("fieldName", "REPORTID");
        searchParams.put("operator", "CONTAINS");

        jsonArray2.put(searchString);

        searchParams.put("fieldValue", jsonArray2);
        searchParams.put("dataType", "text");

        JSONArray jsonArray3 = new JSONArray();
        jsonArray3.put(searchParams);
        reportSearch.put("searchFields", jsonArray3);

        JsonRequestContent.Builder jsonBuilder = new JsonRequestContent.Builder();
        jsonBuilder.setJson(reportSearch);
        return jsonBuilder.build();
    }

    /**
     * The endpoint is resolved before the try block, so anything that call throws is not
     * converted. A 204 reply counts as an empty result: reportTypeParser receives a new empty
     * JSONObject instead of a processed body. Any other non-200 status throws TimeoutException,
     * which the catch below turns into UnsupportedTypeException along with the other listed
     * failures.
     */
    @Override
    public List<TagGroup> getReportTypes() throws UnsupportedTypeException {
        String legacyTypes = resources.localizeWithFlag(ServerEndpoints.fallbackHosts, ReportEndpoints.legacyTypes, AppConfig.mockEnabled);
        try {
            // login runs before the request is built, so the session token for the __token__
            // header is read only after it returns.
            networkChecker.login();
            JsonRequestContent requestContent = buildReportTypesRequest();
            RequestBuilder requestBuilder = new RequestBuilder(legacyTypes);
            requestBuilder.post();
            requestBuilder.addHeader("__token__", session.getFilterSettings().getToken());
            requestBuilder.setJsonBody(requestContent);
            Request request = requestBuilder.build();
            Response response = httpClient.execute(request);
            JSONObject jsonObject;
            if (response.getCode() == 200) {
                jsonObject = errorTranslator.process(response);
            } else if (response.getCode() == 204) {
                jsonObject = new JSONObject();
            } else {
                throw new TimeoutException();
            }
            return reportTypeParser.toGroupedIds(jsonObject);
        } catch (IOException | TimeoutException | NetworkFailureException | JSONException | FieldNotFoundException ignored) {
            throw new UnsupportedTypeException();
        }
    }

    /**
     * Unlike getReportTypes there is no status-code branch, and the response goes straight to
     * errorTranslator. If filledReportParser returns null, the method returns the empty DataHolder
     * created above, and this code sets neither its range nor its loaded flag.
     */
    @Override
    public DataHolder<Movement> searchFilledReports(ReportGroupFilter filter, PageRange range) throws UnsupportedTypeException {
        int startRow = range.getFirst();
        int rowsPerPage = range.getSecond();
        DataHolder<Movement> dataHolder = new DataHolder<>();
        String legacyReportIds = resources.localizeWithFlag(ServerEndpoints.fallbackHosts, ReportEndpoints.legaciesByFilter, AppConfig.mockEnabled);
        try {
            networkChecker.login();
            JsonRequestContent requestContent = buildFilledReportRequest(filter, startRow, rowsPerPage);
            RequestBuilder requestBuilder = new RequestBuilder(legacyReportIds);
            requestBuilder.post();
            requestBuilder.addHeader("__token__", session.getFilterSettings().getToken());
            requestBuilder.setJsonBody(requestContent);
            Request request = requestBuilder.build();
            Response response = httpClient.execute(request);
            JSONObject jsonObject = errorTranslator.process(response);
            List<Movement> movements = filledReportParser.toRows(jsonObject);
            if (movements != null) {
                dataHolder = new DataHolder<>(movements);
                dataHolder.setRange(range);
                // The loaded flag is true when a full page came back. With rowsPerPage 20, 20 rows
                // give true and 7 rows give false.
                dataHolder.setLoaded(movements.size() >= rowsPerPage);
            }
            return dataHolder;
        } catch (IOException | TimeoutException | NetworkFailureException | JSONException | FieldNotFoundException ignored) {
            throw new UnsupportedTypeException();
        }
    }

    /**
     * Same flow as searchFilledReports, but the body comes from buildReportIdSearchRequest and the
     * result from reportIdSearchParser.
     */
    @Override
    public DataHolder<String> searchReportIds(String searchString, PageRange range) throws UnsupportedTypeException {
        int startRow = range.getFirst();
        int rowsPerPage = range.getSecond();
        DataHolder<String> dataHolder = new DataHolder<>();
        String reportIdsFiltered = resources.localizeWithFlag(ServerEndpoints.fallbackHosts, ReportEndpoints.legacyReportIds, AppConfig.mockEnabled);
        try {
            networkChecker.login();
            JsonRequestContent requestContent = buildReportIdSearchRequest(searchString, startRow, rowsPerPage);
            RequestBuilder requestBuilder = new RequestBuilder(reportIdsFiltered);
            requestBuilder.post();
            requestBuilder.addHeader("__token__", session.getFilterSettings().getToken());
            requestBuilder.setJsonBody(requestContent);
            Request request = requestBuilder.build();
            Response response = httpClient.execute(request);
            JSONObject jsonObject = errorTranslator.process(response);
            List<String> strings = reportIdSearchParser.toStringList(jsonObject);
            if (strings != null) {
                dataHolder = new DataHolder<>(strings);
                dataHolder.setRange(range);
                // The count is compared with the caller's rowsPerPage even when a non-empty search
                // asked the server for 250 rows. With rowsPerPage 50, 120 returned ids give true
                // and 30 give false.
                dataHolder.setLoaded(strings.size() >= rowsPerPage);
            }
            return dataHolder;
        } catch (IOException | TimeoutException | NetworkFailureException | JSONException | FieldNotFoundException ignored) {
            throw new UnsupportedTypeException();
        }
    }

    /**
     * Fetches the filled report as a GET with format, disposition, type and filledReportId query
     * parameters, and sends Cache-Control no-cache alongside the token. Only IOException and
     * FieldNotFoundException are caught, so the UnsupportedTypeException thrown for a non-200
     * status reaches the caller directly.
     */
    @Override
    public NamedBytes downloadReportPdf(Movement movement) throws UnsupportedTypeException {
        String legacyImage = resources.localizeWithFlag(ServerEndpoints.fallbackHosts, ReportEndpoints.legacyImage, AppConfig.mockEnabled);
        try {
            networkChecker.login();
            QueryUrl.QueryBuilder queryBuilder = new QueryUrl.QueryBuilder();
            queryBuilder.add("format", "PDF");
            queryBuilder.add("disposition", "view");
            queryBuilder.add("type", "legacy");
            // filledReportId is taken from the movement's getCurrency value.
            queryBuilder.add("filledReportId", movement.getCurrency());
            QueryUrl queryUrl = queryBuilder.build();
            RequestBuilder requestBuilder = new RequestBuilder(legacyImage);
            requestBuilder.get();
            requestBuilder.addHeader("__token__", session.getFilterSettings().getToken());
            requestBuilder.addHeader("Cache-Control", "no-cache");
            requestBuilder.setQueryParam(queryUrl);
            Request request = requestBuilder.build();
            Response response = httpClient.execute(request);
            if (response.getCode() != 200) throw new UnsupportedTypeException();
            // The content-type header value is cast to String and stored with the raw body bytes,
            // so the NamedBytes carries whatever type the server declares.
            String contentType = (String) response.getHeaders().get("content-type");
            byte[] data = response.getBytes();
            return new NamedBytes(data, contentType);
        } catch (IOException | FieldNotFoundException ignored) {
            throw new UnsupportedTypeException();
        }
    }
}
