/*
 * Calls the report endpoints over HTTP and turns the JSON replies into accounts, section pairs,
 * report records or summary text. Each method resolves its target through the Localizer from the
 * fallback hosts, its route and the mock flag. It then builds a request with RequestBuilder, runs
 * it on HttpClient and hands the JSON to a matching parser. The filter and summary calls send JSON
 * bodies and accept only 200 or 204. IOException, JSONException, TimeoutException and
 * NetworkFailureException are all rethrown as UnsupportedTypeException without the cause.
 */
package com.dorvibex.netcash.data.repository.reports.arp.source.service;

import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.endpoints.ApiRoutes;
import com.dorvibex.netcash.endpoints.ReportEndpoints;
import com.dorvibex.netcash.format.DateFormatter;
import com.dorvibex.netcash.mapping.ArpReportParser;
import com.dorvibex.netcash.mapping.FileContentParser;
import com.dorvibex.netcash.parser.json.AccountListParser;
import com.dorvibex.netcash.parser.json.ArpReportTypeParser;
import com.dorvibex.netcash.domain.entities.report.ReportAccount;
import com.dorvibex.netcash.domain.entities.report.IdNamePair;
import com.dorvibex.netcash.domain.entities.report.ReportFilter;
import com.dorvibex.netcash.domain.entities.report.ReportRecord;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.api.exceptions.NetworkFailureException;
import com.dorvibex.netcash.api.exceptions.TimeoutException;
import com.dorvibex.netcash.infrastructure.cache.error.UnsupportedTypeException;
import com.dorvibex.netcash.logging.SilentException;

import app.net.client.HttpClient;
import app.http.request.JsonRequestContent;
import app.http.request.RequestBuilder;
import app.i18n.Localizer;
import app.net.builder.Request;
import app.net.response.Response;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * ReportServiceImpl, implementación de servicio remoto para los reportes.
 *
 */
public class ReportServiceImpl implements ReportService {

    private final Localizer localizer;
    private final HttpClient httpClient;
    /**
     * Reads a Response into the JSONObject handed to the parsers.
     */
    private final JsonProcessor jsonReader;
    private final DateFormatter dateFormatter;
    private final AccountListParser accountMapper;
    private final ArpReportTypeParser sectionMapper;
    private final ArpReportParser reportMapper;
    private final FileContentParser summaryMapper;

    @Inject
    public ReportServiceImpl(
            Localizer localizer, HttpClient httpClient, JsonProcessor jsonReader,
            DateFormatter dateFormatter, AccountListParser accountMapper, ArpReportTypeParser sectionMapper,
            ArpReportParser reportMapper, FileContentParser summaryMapper) {

        this.localizer = localizer;
        this.httpClient = httpClient;
        this.jsonReader = jsonReader;
        this.dateFormatter = dateFormatter;
        this.accountMapper = accountMapper;
        this.sectionMapper = sectionMapper;
        this.reportMapper = reportMapper;
        this.summaryMapper = summaryMapper;
    }

    @Override
    public List<ReportAccount> getAccounts() throws UnsupportedTypeException {

        Request request;
        Response response;
        JSONObject json;

        // Filled from the parser result, so callers get a non-null list that is empty when the
        // parser returns null.
        List<ReportAccount> accounts = new ArrayList<>();

        // The accounts route comes from ApiRoutes, while the other three methods use
        // ReportEndpoints routes.
        String host = localizer.localizeWithFlag(ServerEndpoints.fallbackHosts, ApiRoutes.arpAccountsRoute, AppConfig.mockEnabled);

        try {
            RequestBuilder builder = new RequestBuilder(host);
            // Only this call uses GET; the others use POST.
            builder.get();
            request = builder.build();

            response = httpClient.execute(request);
            json = jsonReader.process(response);


            List<ReportAccount> result = accountMapper.parseAccounts(json);
            if(result != null) {
                accounts.addAll(result);
            }

            return accounts;

        } catch (IOException e) {
            throw new UnsupportedTypeException();
        } catch (JSONException e) {
            throw new UnsupportedTypeException();
        } catch (TimeoutException e) {
            throw new UnsupportedTypeException();
        } catch (NetworkFailureException e) {
            throw new UnsupportedTypeException();
        }
    }

    @Override
    public List<IdNamePair> getSections() throws UnsupportedTypeException {

        String host = localizer.localizeWithFlag(ServerEndpoints.fallbackHosts, ReportEndpoints.arpTypes, AppConfig.mockEnabled);

        try {
            RequestBuilder builder = new RequestBuilder(host);
            // Posts with no body and makes no status check, so the processor receives whatever
            // reply comes back.
            builder.post();
            Request request = builder.build();

            Response response = httpClient.execute(request);
            JSONObject json = jsonReader.process(response);

            // Returned as the parser gives it, without the null guard used for accounts.
            return sectionMapper.parseReportTypes(json);

        } catch (IOException e) {
            throw new UnsupportedTypeException();
        } catch (JSONException e) {
            throw new UnsupportedTypeException();
        } catch (TimeoutException e) {
            throw new UnsupportedTypeException();
        } catch (NetworkFailureException e) {
            throw new UnsupportedTypeException();
        }
    }


    @Override
    public String getReportSummary(ReportRecord report) throws UnsupportedTypeException {

        JsonRequestContent requestContent;
        JSONObject request_args;
        Request request;
        Response response;
        JSONObject json;

        String host = localizer.localizeWithFlag(ServerEndpoints.fallbackHosts, ReportEndpoints.arpReportImage, AppConfig.mockEnabled);

        try {

            // The summary is keyed by the section code, report type and version taken from the
            // record.
            request_args = new JSONObject();
            request_args.put("sectionCode", report.getSectionCode());
            request_args.put("reportType", report.getReportType());
            request_args.put("version", report.getVersion());

            // Wraps the JSON object as the body type that setJsonBody expects.
            JsonRequestContent.Builder parametersBuilder = new JsonRequestContent.Builder();
            parametersBuilder.setJson(request_args);
            requestContent = parametersBuilder.build();

            RequestBuilder builder = new RequestBuilder(host);
            builder.post();
            builder.setJsonBody(requestContent);
            request = builder.build();

            response = httpClient.execute(request);

            // A 200 reply is parsed. A 204 gives an empty JSONObject, so the parser still runs.
            // Any other code, such as 500, throws TimeoutException, which the catch below turns
            // into UnsupportedTypeException.
            if (response.getCode() == HttpURLConnection.HTTP_OK) {
                json = jsonReader.process(response);
            } else if (response.getCode() == HttpURLConnection.HTTP_NO_CONTENT) {
                json = new JSONObject();
            } else {
                throw new TimeoutException();
            }

            // On 204, readFileContent receives the empty object, so the text returned then is up
            // to that parser.
            return summaryMapper.readFileContent(json);

        } catch (IOException e) {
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
    public List<ReportRecord> getReportsByFilter(ReportFilter filter) throws UnsupportedTypeException {

        Request request;
        JSONObject json;
        JsonRequestContent parameters;
        Response response;

        String host = localizer.localizeWithFlag(ServerEndpoints.fallbackHosts, ReportEndpoints.arpReportsByFilter, AppConfig.mockEnabled);

        try {
            // A JSONException from building the body is caught along with the request errors
            // below.
            parameters = buildFilterContent(filter);

            RequestBuilder builder = new RequestBuilder(host);
            builder.post();
            builder.setJsonBody(parameters);
            request = builder.build();

            response = httpClient.execute(request);

            // Same status rule as the summary call: on 204, parseArpReport receives an empty
            // object.
            if (response.getCode() == HttpURLConnection.HTTP_OK) {
                json = jsonReader.process(response);
            } else if (response.getCode() == HttpURLConnection.HTTP_NO_CONTENT) {
                json = new JSONObject();
            } else {
                throw new TimeoutException();
            }

            return reportMapper.parseArpReport(json);

        } catch (IOException e) {
            throw new UnsupportedTypeException();
        } catch (JSONException e) {
            throw new UnsupportedTypeException();
        } catch (TimeoutException e) {
            throw new UnsupportedTypeException();
        } catch (NetworkFailureException e) {
            throw new UnsupportedTypeException();
        }
    }


    /**
     * buildFilterContent, arma el cuerpo de la petición a partir del filtro;
     * las fechas en cero y el tipo "-1" no se envían.
     */
    private JsonRequestContent buildFilterContent(ReportFilter filter) throws JSONException {
        JSONArray request_array;
        JSONObject request_args = new JSONObject();

        // A start date equal to the epoch (new Date(0)) counts as unset and is left out. A
        // SilentException from the getter or the formatter also drops just this field.
        try {
            if(!filter.getStart().equals(new Date(0))) {
                request_args.put("arpReportDateFrom", dateFormatter.formatDate(filter.getStart()));
            }
        } catch (SilentException ignored){
        }

        try {
            // Same rule for the end date, sent as arpReportDateTo.
            if(!filter.getEnd().equals(new Date(0))) {
                request_args.put("arpReportDateTo", dateFormatter.formatDate(filter.getEnd()));
            }
        } catch (SilentException ignored){
        }

        // With no types the key is omitted. With types, ids equal to "-1" are skipped, so ids
        // "-1", "4", "9" send ["4","9"], and a list holding only "-1" entries sends an empty
        // array.
        if(!filter.getReportTypes().isEmpty()){
            request_array = new JSONArray();

            for(int i=0; i<filter.getReportTypes().size(); i++){
                // Elements are cast to IdNamePair, so any other element type fails with
                // ClassCastException.
                if(!((IdNamePair) filter.getReportTypes().get(i)).getId().equals("-1")) {
                    request_array.put(((IdNamePair) filter.getReportTypes().get(i)).getId());
                }
            }

            request_args.put("arpReportType", request_array);
        }

        try {
            request_array = new JSONArray();

            // The account number is sent as a one-element array. If reading it throws
            // SilentException, the put below is skipped and no account key is sent.
            request_array.put(filter.getAccount().getNumber());
            request_args.put("account", request_array);

        } catch (SilentException ignored){
        }

        // Built even when no field was added, giving an empty JSON object as the body.
        JsonRequestContent.Builder parametersBuilder = new JsonRequestContent.Builder();
        parametersBuilder.setJson(request_args);
        return parametersBuilder.build();
    }
}
