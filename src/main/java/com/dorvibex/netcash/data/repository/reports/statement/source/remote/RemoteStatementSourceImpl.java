/*
 * Loads transactions and accounts for a report request over HTTP. Both methods resolve the
 * endpoint from the server host list, a report path and the mock flag, then POST a JSON body
 * holding only the account's cac. A 200 response is parsed through JsonProcessor and a 204
 * response becomes an empty object; the JSON is then turned into rows by a list mapper. The two
 * methods differ only in the endpoint constant and the mapper, and each of the four caught failure
 * types leaves as UnsupportedTypeException.
 */
package com.dorvibex.netcash.data.repository.reports.statement.source.remote;

import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.endpoints.ReportEndpoints;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.data.repository.checks.checklists.datasource.mapper.IssuedChecksListMapper;
import com.dorvibex.netcash.data.repository.checks.checklists.datasource.mapper.VoidedChecksListMapper;
import com.dorvibex.netcash.domain.entities.report.ReportAccount;
import com.dorvibex.netcash.domain.entities.report.ReportRequest;
import com.dorvibex.netcash.domain.entities.records.DueInvoice;
import com.dorvibex.netcash.domain.entities.records.Invoice;
import com.dorvibex.netcash.infrastructure.cache.error.UnsupportedTypeException;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.api.exceptions.NetworkFailureException;
import com.dorvibex.netcash.api.exceptions.TimeoutException;

import app.http.request.JsonRequestContent;
import app.http.request.RequestBuilder;
import app.net.builder.Request;
import app.net.client.HttpClient;
import app.net.response.Response;
import app.i18n.Localizer;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoteStatementSourceImpl implements RemoteStatementSource {
    private final Localizer localizer;
    private final HttpClient requestClient;
    private final JsonProcessor responseJsonReader;
    private final IssuedChecksListMapper accountMapper;
    private final VoidedChecksListMapper transactionMapper;

    @Inject
    public RemoteStatementSourceImpl(Localizer localizer, HttpClient requestClient, JsonProcessor responseJsonReader, IssuedChecksListMapper accountMapper, VoidedChecksListMapper transactionMapper) {
        this.localizer = localizer;
        this.requestClient = requestClient;
        this.responseJsonReader = responseJsonReader;
        this.accountMapper = accountMapper;
        this.transactionMapper = transactionMapper;
    }

    @Override
    public List<DueInvoice> fetchTransactions(ReportRequest reportRequest) throws UnsupportedTypeException {

        // Assigned only once mapping succeeds; every other path inside the try ends in a throw.
        List<DueInvoice> mappedRows = null;

        // Resolved outside the try, so anything this call throws is not converted to
        // UnsupportedTypeException.
        String endpoint = this.localizer.localizeWithFlag(ServerEndpoints.productionHosts, ReportEndpoints.viewVoidCancelStatistics, AppConfig.mockEnabled);
        try {
            ReportAccount account = reportRequest.getAccount();
            JSONObject jSONObject = new JSONObject();
            // JSONObject.put can throw JSONException, and the catch below converts it like any
            // other JSON error.
            jSONObject.put("cac", account.getCac());
            JsonRequestContent.Builder builder = new JsonRequestContent.Builder();
            builder.setJson(jSONObject);
            JsonRequestContent build = builder.build();
            RequestBuilder requestBuilder = new RequestBuilder(endpoint);
            requestBuilder.post();
            requestBuilder.setJsonBody(build);
            Request request = requestBuilder.build();
            Response dataResponse = this.requestClient.execute(request);
            JSONObject response = null;
            // 204 means no content: map an empty object instead of failing
            if (dataResponse.getCode() == 200) {
                response = this.responseJsonReader.process(dataResponse);
            } else if (dataResponse.getCode() == 204) {
                response = new JSONObject();
            } else {
                // Any other status, for example 401 or 500, is raised as TimeoutException, so the
                // catch below maps it the same way as a transport failure.
                throw new TimeoutException();
            }
            // Runs inside the try, so any JSONException the mapper throws is converted as well.
            // The empty object from a 204 reaches the mapper exactly like a parsed body.
            mappedRows = this.transactionMapper.mapRows(response);
        } catch (IOException e2) {
            throw new UnsupportedTypeException();
        } catch (JSONException e3) {
            throw new UnsupportedTypeException();
        } catch (TimeoutException e4) {
            throw new UnsupportedTypeException();
        } catch (NetworkFailureException e5) {
            throw new UnsupportedTypeException();
        }
        return mappedRows;
    }

    @Override
    public List<Invoice> fetchAccounts(ReportRequest reportRequest) throws UnsupportedTypeException {
        List<Invoice> mappedRows = null;

        // Same flow as fetchTransactions; only the endpoint constant and the mapper differ.
        String endpoint = this.localizer.localizeWithFlag(ServerEndpoints.productionHosts, ReportEndpoints.viewIssues, AppConfig.mockEnabled);
        try {
            ReportAccount account = reportRequest.getAccount();
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("cac", account.getCac());
            JsonRequestContent.Builder builder = new JsonRequestContent.Builder();
            builder.setJson(jSONObject);
            JsonRequestContent build = builder.build();
            RequestBuilder requestBuilder = new RequestBuilder(endpoint);
            requestBuilder.post();
            requestBuilder.setJsonBody(build);
            Request request = requestBuilder.build();
            Response dataResponse = this.requestClient.execute(request);
            JSONObject response = null;
            if (dataResponse.getCode() == 200) {
                response = this.responseJsonReader.process(dataResponse);
            } else if (dataResponse.getCode() == 204) {
                response = new JSONObject();
            } else {
                throw new TimeoutException();
            }
            // Uses accountMapper, the IssuedChecksListMapper injected fourth, where
            // fetchTransactions uses the VoidedChecksListMapper.
            mappedRows = this.accountMapper.mapRows(response);
        } catch (IOException e2) {
            throw new UnsupportedTypeException();
        } catch (JSONException e3) {
            throw new UnsupportedTypeException();
        } catch (TimeoutException e4) {
            throw new UnsupportedTypeException();
        } catch (NetworkFailureException e5) {
            throw new UnsupportedTypeException();
        }
        return mappedRows;
    }
}
