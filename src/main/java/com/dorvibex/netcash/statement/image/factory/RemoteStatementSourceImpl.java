/*
 * Talks to the remote statement service over HTTP. Each public method follows the same path: it
 * resolves the endpoint URL through the localizer with the fallback hosts and the mock flag, logs
 * in, builds a JSON body, POSTs it with the session token in the __token__ header, turns the
 * response into JSON and maps it with one of the injected parsers. The private builders produce
 * the three request bodies. IOException, TimeoutException, NetworkFailureException, JSONException
 * and FieldNotFoundException are each turned into UnsupportedTypeException, so callers see one
 * failure type.
 */
package com.dorvibex.netcash.statement.image.factory;

import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.cache.error.FieldNotFoundException;
import com.dorvibex.netcash.infrastructure.cache.error.UnsupportedTypeException;
import com.dorvibex.netcash.infrastructure.cache.request.PageRange;
import com.dorvibex.netcash.api.exceptions.NetworkFailureException;
import com.dorvibex.netcash.api.exceptions.TimeoutException;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.data.repository.reports.statementimage.source.parser.ImageStatementParser;
import com.dorvibex.netcash.domain.entities.report.Transaction;
import com.dorvibex.netcash.domain.entities.report.StatementDetail;
import com.dorvibex.netcash.domain.entities.report.StatementFilter;
import com.dorvibex.netcash.domain.entities.report.Company;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.mapping.QueryRowsParser;
import com.dorvibex.netcash.mapping.TransactionResultParser;
import com.dorvibex.netcash.mapping.InquiryRowsParser;
import com.dorvibex.netcash.format.DateFormatter;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.endpoints.ReportEndpoints;

import app.http.request.JsonRequestContent;
import app.http.request.RequestBuilder;
import app.net.client.HttpClient;
import app.i18n.Localizer;
import app.net.builder.Request;
import app.net.response.Response;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RemoteStatementSourceImpl implements RemoteStatementSource {

    /**
     * Used here only to resolve endpoint URLs through localizeWithFlag.
     */
    private final Localizer apiClient;
    /**
     * Source of the token sent in the __token__ header on each request.
     */
    private final SessionManager sessionManager;
    private final JsonProcessor jsonProcessor;
    private final HttpClient httpExecutor;
    /**
     * login is called at the start of each public method, before the body is built.
     */
    private final LoginDelegate authenticator;
    /**
     * Maps a statement page response into transactions.
     */
    private final InquiryRowsParser listParser;
    /**
     * Formats the filter dates and the statement date into request strings.
     */
    private final DateFormatter responseParser;
    /**
     * Reads the response header in fetchStatementDetail to get its result code.
     */
    private final TransactionResultParser headerParser;
    private final ImageStatementParser detailMapper;
    /**
     * Maps the summary list response into companies.
     */
    private final QueryRowsParser summaryMapper;

    @Inject
    public RemoteStatementSourceImpl(Localizer apiClient, SessionManager sessionManager, LoginDelegate authenticator, HttpClient httpExecutor, JsonProcessor jsonProcessor, InquiryRowsParser listParser, DateFormatter responseParser, TransactionResultParser headerParser, ImageStatementParser detailMapper, QueryRowsParser summaryMapper) {
        this.apiClient = apiClient;
        this.sessionManager = sessionManager;
        this.authenticator = authenticator;
        this.httpExecutor = httpExecutor;
        this.jsonProcessor = jsonProcessor;
        this.listParser = listParser;
        this.responseParser = responseParser;
        this.headerParser = headerParser;
        this.detailMapper = detailMapper;
        this.summaryMapper = summaryMapper;
    }

    @Override
    public List<Company> fetchStatements() throws UnsupportedTypeException {
        JSONObject jsonResponse;
        JsonRequestContent payload;
        // Resolved outside the try block, so anything it throws is not mapped by the catches
        // below.
        String url = apiClient.localizeWithFlag(ServerEndpoints.fallbackHosts, ReportEndpoints.estatementTypes, AppConfig.mockEnabled);

        try {
            // Login runs before the token is read from the session manager for the header.
            authenticator.login();
            payload = buildSearchRequest();

            // Set to POST with a JSON body; the same build-and-execute steps repeat in the other
            // two public methods.
            RequestBuilder builder = new RequestBuilder(url);
            builder.post();
            builder.addHeader("__token__", sessionManager.getFilterSettings().getToken());
            builder.setJsonBody(payload);

            Request request = builder.build();
            Response response1 = httpExecutor.execute(request);

            // Only 200 and 204 are accepted: 200 is processed as JSON, 204 hands the parser an
            // empty JSONObject, and any other code throws TimeoutException, which the catch below
            // turns into UnsupportedTypeException.
            if (response1.getCode() == 200) {
                jsonResponse = jsonProcessor.process(response1);

            } else if (response1.getCode() == 204) {
                jsonResponse = new JSONObject();

            } else {
                throw new TimeoutException();
            }

            // A FieldNotFoundException or JSONException raised while mapping ends in the same
            // UnsupportedTypeException.
            return summaryMapper.parseQueryRows(jsonResponse);

        } catch (IOException e) {
            throw new UnsupportedTypeException();

        } catch (TimeoutException e) {
            throw new UnsupportedTypeException();

        } catch (NetworkFailureException e) {
            throw new UnsupportedTypeException();

        } catch (JSONException e) {
            throw new UnsupportedTypeException();

        } catch (FieldNotFoundException e) {
            throw new UnsupportedTypeException();
        }
    }

    @Override
    public DataHolder<Transaction> fetchStatementPage(StatementFilter filter, PageRange range) throws UnsupportedTypeException {
        // getFirst is the start row and getSecond the page size; for example, (21, 20) asks for
        // rows from 21, with 20 per page.
        int startRow = range.getFirst();
        int pageSize = range.getSecond();

        // Returned as it is when the parser yields null, with no range or loaded flag set.
        DataHolder<Transaction> response = new DataHolder<>();

        JSONObject jsonResponse;
        JsonRequestContent payload;

        String url = apiClient.localizeWithFlag(ServerEndpoints.fallbackHosts, ReportEndpoints.estatementsByFilter, AppConfig.mockEnabled);

        try {
            authenticator.login();
            payload = buildStatementsRequest(filter, startRow, pageSize);

            RequestBuilder builder = new RequestBuilder(url);
            builder.post();
            builder.addHeader("__token__", sessionManager.getFilterSettings().getToken());
            builder.setJsonBody(payload);

            Request request = builder.build();
            Response response1 = httpExecutor.execute(request);
            // There is no status check here; the response goes straight to the JSON processor.
            jsonResponse = jsonProcessor.process(response1);

            List<Transaction> items = listParser.parseInquiryRows(jsonResponse);
            if (items != null) {
                response = new DataHolder<>(items);
                response.setRange(range);
                // Loaded is true when a full page arrived: 20 items for a page size of 20 gives
                // true, and 7 items gives false.
                response.setLoaded(items.size() >= pageSize);
            }

        } catch (IOException e) {
            throw new UnsupportedTypeException();

        } catch (TimeoutException e) {
            throw new UnsupportedTypeException();

        } catch (NetworkFailureException e) {
            throw new UnsupportedTypeException();

        } catch (JSONException e) {
            throw new UnsupportedTypeException();

        } catch (FieldNotFoundException e) {
            throw new UnsupportedTypeException();
        }

        return response;
    }

    @Override
    public StatementDetail fetchStatementDetail(Transaction statement) throws UnsupportedTypeException {
        JSONObject jsonResponse;
        JsonRequestContent payload;
        String url = apiClient.localizeWithFlag(ServerEndpoints.fallbackHosts, ReportEndpoints.estatementImage, AppConfig.mockEnabled);

        try {
            authenticator.login();
            payload = buildDetailRequest(statement);

            RequestBuilder builder = new RequestBuilder(url);
            builder.post();
            builder.addHeader("__token__", sessionManager.getFilterSettings().getToken());
            builder.setJsonBody(payload);

            Request request = builder.build();
            Response response = httpExecutor.execute(request);
            jsonResponse = jsonProcessor.process(response);

            // getJSONObject throws JSONException when responseHeader is absent, which ends in
            // UnsupportedTypeException.
            JSONObject header = jsonResponse.getJSONObject("responseHeader");

            // Only a result code of "0" leads to mapping the body into a detail; any other code
            // throws UnsupportedTypeException directly.
            if ( headerParser.parse(header).getResultCode().equals("0") ) {
                return detailMapper.parse(jsonResponse);

            } else {
                throw new UnsupportedTypeException();
            }

        } catch (IOException e) {
            throw new UnsupportedTypeException();

        } catch (TimeoutException e) {
            throw new UnsupportedTypeException();

        } catch (NetworkFailureException e) {
            throw new UnsupportedTypeException();

        } catch (JSONException e) {
            throw new UnsupportedTypeException();

        } catch (FieldNotFoundException e) {
            throw new UnsupportedTypeException();
        }
    }

    /**
     * Builds a fixed request body that takes no caller input: map data included, a search query
     * with fixed inquiry and action codes, a header with page size 0 and offset 1, and a request
     * user block with blank fields.
     */
    private JsonRequestContent buildSearchRequest() throws JSONException {
        JSONObject data = new JSONObject();
        data.put("IncludeMapData", 1);

        JSONObject queryCriteria = new JSONObject();
        queryCriteria.put("inquiryId", "22416");
        queryCriteria.put("queryType", "SearchQuery");

        JSONObject action = new JSONObject();
        action.put("typeCode", "ESTMENT");
        action.put("entryMethod", 0);
        action.put("productCode", "GIR");
        action.put("actionMode", "SEARCH");
        action.put("functionCode", "STMENT");
        queryCriteria.put("action", action);

        data.put("queryCriteria", queryCriteria);

        JSONObject requestHeader = new JSONObject();
        requestHeader.put("queryPagesize", 0);
        requestHeader.put("queryOffset", 1);
        requestHeader.put("requestId", "");


        JSONObject requestUser = new JSONObject();
        requestUser.put("userId", "");
        JSONObject dataRequestUser = new JSONObject();
        JSONArray dataRequestUserArray = new JSONArray();
        JSONObject dataRequestUserItem = new JSONObject();
        dataRequestUserItem.put("name", "");
        dataRequestUserItem.put("value", "");
        dataRequestUserArray.put(dataRequestUserItem);
        dataRequestUser.put("item", dataRequestUserArray);
        requestUser.put("data", dataRequestUser);

        requestHeader.put("requestUser", requestUser);

        data.put("requestHeader", requestHeader);

        JsonRequestContent.Builder builder = new JsonRequestContent.Builder();
        builder.setJson(data);
        return builder.build();
    }

    /**
     * Builds the page request: startRow and rowsPerPage come from the range, and searchFields gets
     * one entry for each filter part that is present, in the order account, from date, to date,
     * statement type.
     */
    private JsonRequestContent buildStatementsRequest(StatementFilter filter, int startRow, int pageSize) throws JSONException {
        JSONObject data = new JSONObject();
        data.put("startRow", startRow);
        data.put("rowsPerPage", pageSize);
        // dataOnly is always sent as 0.
        data.put("dataOnly", 0);

        JSONArray searchFields = new JSONArray();

        // Each optional field has its own try block, so a SilentException while reading one part
        // drops only that entry and the others are still sent.
        try {
            JSONObject filterAccount = new JSONObject();
            filterAccount.put("fieldName", "ACCOUNTFILTER");
            filterAccount.put("operator", "IN");
            filterAccount.put("dataType", "text");

            JSONArray fieldValue = new JSONArray();
            // Sent as "bank code-id" (the alias holds the bank code), so "A" and id "7" give "A-7".
            fieldValue.put(filter.getAccount().getAlias() + "-" + filter.getAccount().getId());

            filterAccount.put("fieldValue", fieldValue);
            searchFields.put(filterAccount);
        } catch (SilentException e) {
            // the account filter is left out
        }

        try {
            // A start date equal to Date(0) counts as unset and adds no FROMDATE field; any other
            // start date is sent after passing through the date formatter.
            if (!filter.getStart().equals(new Date(0))) {
                JSONObject filterAccount = new JSONObject();
                filterAccount.put("operator", "=");
                filterAccount.put("dataType", "date");
                filterAccount.put("fieldName", "FROMDATE");

                JSONArray fieldValue = new JSONArray();
                fieldValue.put(responseParser.formatDateWithPattern(filter.getStart()));

                filterAccount.put("fieldValue", fieldValue);
                searchFields.put(filterAccount);
            }
        } catch (SilentException e) {
            // the start date filter is left out
        }

        try {
            // The same rule applies to the end date, which is sent as TODATE.
            if (!filter.getEnd().equals(new Date(0))) {
                JSONObject filterAccount = new JSONObject();
                filterAccount.put("operator", "=");
                filterAccount.put("dataType", "date");
                filterAccount.put("fieldName", "TODATE");

                JSONArray fieldValue = new JSONArray();
                fieldValue.put(responseParser.formatDateWithPattern(filter.getEnd()));

                filterAccount.put("fieldValue", fieldValue);
                searchFields.put(filterAccount);
            }
        } catch (SilentException e) {
            // the end date filter is left out
        }

        // An empty statement type id adds no STATTYPE field; this block has no SilentException
        // guard.
        if (!filter.getStatementType().getId().isEmpty()) {
            JSONObject filterAccount = new JSONObject();
            filterAccount.put("operator", "=");
            filterAccount.put("dataType", "text");
            filterAccount.put("fieldName", "STATTYPE");

            JSONArray fieldValue = new JSONArray();
            fieldValue.put(filter.getStatementType().getId());

            filterAccount.put("fieldValue", fieldValue);
            searchFields.put(filterAccount);
        }

        // An empty array is still sent when no filter part is present.
        data.put("searchFields", searchFields);

        // Every page request carries the initialRequest option set to "true".
        JSONObject options = new JSONObject();
        JSONArray item = new JSONArray();
        JSONObject option = new JSONObject();

        option.put("name", "initialRequest");
        option.put("value", "true");

        item.put(option);
        options.put("item", item);
        data.put("requestParameters", options);

        JsonRequestContent.Builder builder = new JsonRequestContent.Builder();
        builder.setJson(data);
        return builder.build();
    }

    /**
     * Maps transaction getters onto the named options that the detail endpoint receives; for
     * example, getDescription feeds ABANUMBER and getPayee feeds STATEMENTIMAGEID.
     */
    private JsonRequestContent buildDetailRequest(Transaction transaction) throws JSONException {
        JSONObject data = new JSONObject();
        JSONArray optionsArray = new JSONArray();

        JSONObject optionAbaNumber = new JSONObject();
        optionAbaNumber.put("name", "ABANUMBER");
        optionAbaNumber.put("value", transaction.getDescription());

        JSONObject optionStatementType = new JSONObject();
        optionStatementType.put("name", "STATEMENTTYPE");
        optionStatementType.put("value", transaction.getReference());

        JSONObject optionStatementImageId = new JSONObject();
        optionStatementImageId.put("name", "STATEMENTIMAGEID");
        optionStatementImageId.put("value", transaction.getPayee());

        JSONObject optionAccountNumber = new JSONObject();
        optionAccountNumber.put("name", "ACCOUNTNUMBER");
        optionAccountNumber.put("value", transaction.getCode());

        JSONObject optionClientAccountName = new JSONObject();
        optionClientAccountName.put("name", "CLIENTACCOUNTNAME");
        optionClientAccountName.put("value", transaction.getMemo());

        JSONObject optionDescription = new JSONObject();
        optionDescription.put("name", "DESCRIPTION");
        optionDescription.put("value", transaction.getTitle());

        JSONObject optionStatementDate = new JSONObject();
        // If formatting throws SilentException after the name is set, the option still goes into
        // the array, with a name and no value.
        try {
            optionStatementDate.put("name", "STATEMENTDATE");
            optionStatementDate.put("value", responseParser.formatDateWithPattern(transaction.getDate()));
        } catch (SilentException e) {
            // the date value is left out when it cannot be formatted
        }

        JSONObject optionDescription2 = new JSONObject();
        optionDescription2.put("name", "DESCRIPTION");
        optionDescription2.put("value", transaction.getTitle());

        // Array order is fixed at eight entries, with DESCRIPTION sixth and again eighth, both
        // holding the title.
        optionsArray.put(optionAbaNumber);
        optionsArray.put(optionStatementType);
        optionsArray.put(optionStatementImageId);
        optionsArray.put(optionAccountNumber);
        optionsArray.put(optionClientAccountName);
        optionsArray.put(optionDescription);
        optionsArray.put(optionStatementDate);
        optionsArray.put(optionDescription2);

        data.put("item", optionsArray);

        JsonRequestContent.Builder builder = new JsonRequestContent.Builder();
        builder.setJson(data);
        return builder.build();
    }
}
