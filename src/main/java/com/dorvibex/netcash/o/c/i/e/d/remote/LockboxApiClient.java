/*
 * Sends lockbox report queries to the server as JSON POST requests and turns each reply into
 * domain lists through a matching parser. Every public method takes the same path: resolve the
 * service URL with requestSender, call authenticator.login() when the session's filter settings
 * are not valid, build the payload, add the session token as the __token__ header, execute it on
 * httpExecutor, turn the Response into a JSONObject with retryPolicy, then parse. The client holds
 * only final injected collaborators, so calls share no mutable state. searchTransactions alone
 * repeats this per page, building each body with buildSearchRequest and buildSearchField.
 */
package com.dorvibex.netcash.o.c.i.e.d.remote;

import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.endpoints.ReportEndpoints;
import com.dorvibex.netcash.inquiry.parser.ImageParser;
import com.dorvibex.netcash.inquiry.parser.ItemTypeParser;
import com.dorvibex.netcash.inquiry.parser.LockboxDetailParser;
import com.dorvibex.netcash.inquiry.parser.LockboxInquiryParser;
import com.dorvibex.netcash.inquiry.parser.LockboxParser;
import com.dorvibex.netcash.domain.entities.report.Deposit;
import com.dorvibex.netcash.domain.entities.report.IndexedName;
import com.dorvibex.netcash.domain.entities.report.Party;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.api.exceptions.NetworkFailureException;
import com.dorvibex.netcash.api.exceptions.TimeoutException;
import com.dorvibex.netcash.infrastructure.cache.error.FieldNotFoundException;
import com.dorvibex.netcash.infrastructure.cache.error.UnsupportedTypeException;
import com.dorvibex.netcash.formatter.date.DateFormatter;

import app.net.client.HttpClient;
import app.http.request.JsonRequestContent;
import app.http.request.RequestBuilder;
import app.i18n.Localizer;
import app.net.builder.Request;
import app.net.response.Response;

import lombok.SneakyThrows;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LockboxApiClient implements LockboxApi {

    /**
     * requestSender is used only through localizeWithFlag, which takes the fallback hosts, an
     * endpoint constant and the mock flag and returns the service URL.
     */
    private final Localizer requestSender;
    private final SessionManager session;
    private final LoginDelegate authenticator;
    private final HttpClient httpExecutor;
    /**
     * retryPolicy is used only to turn each Response into the JSONObject passed to a parser.
     */
    private final JsonProcessor retryPolicy;
    /**
     * Each parser serves one method: depositParser fetchDeposits, transactionParser
     * searchTransactions, lockboxParser fetchLockboxes, batchParser fetchBatchItems and
     * checkImageParser fetchCheckImages.
     */
    private final ItemTypeParser depositParser;
    private final LockboxParser transactionParser;
    private final LockboxInquiryParser lockboxParser;
    private final LockboxDetailParser batchParser;
    private final ImageParser checkImageParser;
    /**
     * tracker only formats the search dates, always with the yyyyMMdd pattern.
     */
    private final DateFormatter tracker;

    @Inject
    public LockboxApiClient(Localizer requestSender,
                            SessionManager session, LoginDelegate authenticator, HttpClient httpExecutor,
                            JsonProcessor retryPolicy, ItemTypeParser depositParser,
                            LockboxParser transactionParser, LockboxInquiryParser lockboxParser,
                            LockboxDetailParser batchParser, ImageParser checkImageParser, DateFormatter tracker) {

        this.requestSender = requestSender;
        this.session = session;
        this.authenticator = authenticator;
        this.httpExecutor = httpExecutor;
        this.retryPolicy = retryPolicy;
        this.depositParser = depositParser;
        this.transactionParser = transactionParser;
        this.lockboxParser = lockboxParser;
        this.batchParser = batchParser;
        this.checkImageParser = checkImageParser;
        this.tracker = tracker;
    }

    /**
     * Builds the body for one page of searchTransactions: paging values, one ascending
     * DEPOSIT_DATE sort and four search filters. selectedLockboxes and selectedPaymentTypes must
     * be non-null, since a for-each over null throws NullPointerException, which none of the
     * caller's catch blocks handle; empty lists yield empty IN arrays.
     */
    private JsonRequestContent buildSearchRequest(Date fromDate,
                                                  Date toDate, List<Integer> selectedLockboxes,
                                                  List<String> selectedPaymentTypes, int startRow, int rowsPerPage) throws JSONException {

        JsonRequestContent result = null;
        // A null date leaves its string empty, and that empty string is still sent as the filter
        // value rather than the filter being left out.
        String fromDateString = "";
        String toDateString = "";

        // yyyyMMdd yields an eight-digit year, month, day string, the same layout as the
        // to_char(DEPOSIT_DATE,'YYYYMMDD') expression the date filters compare with.
        if (fromDate != null)
            fromDateString = tracker.formatWithPattern(fromDate, "yyyyMMdd");
        if (toDate != null)
            toDateString = tracker.formatWithPattern(toDate, "yyyyMMdd");

        JSONObject payload = new JSONObject();

        // searchTransactions starts startRow at 1 and raises it by rowsPerPage for each further
        // page.
        payload.put("startRow", startRow);
        payload.put("rowsPerPage", rowsPerPage);
        payload.put("dataOnly", 1);

        JSONArray sortFields = new JSONArray();

        JSONObject sortFilter = new JSONObject();
        sortFilter.put("sortOrder", "asc");
        sortFilter.put("fieldName", "DEPOSIT_DATE");
        sortFields.put(sortFilter);

        payload.put("sortFields", sortFields);

        JSONArray searchFields = new JSONArray();

        JSONArray fieldValueLockboxes = new JSONArray();
        // Lockbox ids are sent as strings, e.g. 42 becomes "42", even though this filter's
        // dataType is NUMBER.
        for (Integer fieldValue : selectedLockboxes) {
            fieldValueLockboxes.put(String.valueOf(fieldValue));
        }

        JSONArray fieldValuePaymentTypes = new JSONArray();
        for (String fieldValue : selectedPaymentTypes) {
            fieldValuePaymentTypes.put(String.valueOf(fieldValue));
        }

        JSONArray fieldValueFromDateString = new JSONArray();
        fieldValueFromDateString.put(fromDateString);

        JSONArray fieldValueToDateString = new JSONArray();
        fieldValueToDateString.put(toDateString);

        // The filters go in the order lockbox, payment type, lower date, upper date, and each
        // carries its values as a JSON array.
        searchFields.put(buildSearchField("IN", fieldValueLockboxes, "NUMBER", "LOCKBOX_ID"));
        searchFields.put(buildSearchField("IN", fieldValuePaymentTypes, "TEXT", "PAYMENT_TYPE"));
        // Both date filters compare the same expression with >= and <=, so both end days are
        // included; e.g. the same day for fromDate and toDate selects just that day.
        searchFields.put(buildSearchField(">=", fieldValueFromDateString, "NUMBER",
                "to_char(DEPOSIT_DATE,'YYYYMMDD')"));
        searchFields.put(buildSearchField("<=", fieldValueToDateString, "NUMBER",
                "to_char(DEPOSIT_DATE,'YYYYMMDD')"));

        payload.put("searchFields", searchFields);

        JsonRequestContent.Builder builder = new JsonRequestContent.Builder();
        builder.setJson(payload);
        result = builder.build();

        return result;
    }

    /**
     * Builds a single search field filter for the inquiry payload
     */
    private JSONObject buildSearchField(String operator, JSONArray fieldValue,
                                        String dataType, String fieldName) throws JSONException {

        JSONObject filter = new JSONObject();
        filter.put("operator", operator);
        // fieldValue is always an array, even for the single-value date filters.
        filter.put("fieldValue", fieldValue);
        filter.put("dataType", dataType);
        filter.put("fieldName", fieldName);
        return filter;
    }

    /**
     * Retrieves deposit data
     *
     * @return items
     * @throws UnsupportedTypeException if the request or response handling fails
     */
    @Override public List<IndexedName> fetchDeposits() throws UnsupportedTypeException {

        // The URL is resolved before the try block, so only failures inside the try are converted
        // to UnsupportedTypeException.
        String serviceUrl = this.requestSender.localizeWithFlag(ServerEndpoints.fallbackHosts, ReportEndpoints.lockboxTransactionTypes, AppConfig.mockEnabled);
        try {

            // The validity check and any login come before the token header is read, so the header
            // sees the filter settings as they stand after the login call.
            if (!this.session.getFilterSettings().isValid()) {
                this.authenticator.login();
            }

            JSONObject searchCriteria;
            JSONObject payload = new JSONObject();
            // The body nests searchCriteria inside inquiryRequest, beside an empty requestHeader
            // object; searchType and inquiryId are fixed for this query.
            payload.put("requestHeader", new JSONObject());
            JSONObject inquiryRequest = new JSONObject();
            searchCriteria = new JSONObject();

            searchCriteria.put("searchType", "5");
            searchCriteria.put("inquiryId", 22456);
            inquiryRequest.put("searchCriteria", searchCriteria);

            payload.put("inquiryRequest", inquiryRequest);

            JsonRequestContent.Builder builder = new JsonRequestContent.Builder();
            builder.setJson(payload);
            JsonRequestContent requestContent = builder.build();
            RequestBuilder requestBuilder = new RequestBuilder(serviceUrl);
            requestBuilder.post();
            // The token is read from the session on every request instead of being kept in the
            // client.
            requestBuilder.addHeader("__token__", this.session.getFilterSettings().getToken());
            requestBuilder.setJsonBody(requestContent);
            Request request = requestBuilder.build();
            Response response = this.httpExecutor.execute(request);
            JSONObject jsonResponse = this.retryPolicy.process(response);
            return this.depositParser.parseItemTypes(jsonResponse);
        } catch (IOException e) {
            throw new UnsupportedTypeException();
        } catch (JSONException e) {
            throw new UnsupportedTypeException();
        } catch (FieldNotFoundException e) {
            throw new UnsupportedTypeException();
        } catch (TimeoutException e) {
            throw new UnsupportedTypeException();
        } catch (NetworkFailureException e) {
            throw new UnsupportedTypeException();
        }
    }

    /**
     * Fetches lockbox inquiry data
     *
     * @return lockbox inquiry data
     * @throws UnsupportedTypeException if the request or response handling fails
     */
    @Override public List<Deposit> fetchLockboxes() throws UnsupportedTypeException {
        String serviceUrl = this.requestSender.localizeWithFlag(ServerEndpoints.fallbackHosts, ReportEndpoints.lockboxTypes, AppConfig.mockEnabled);
        try {
            if (!this.session.getFilterSettings().isValid()) {
                this.authenticator.login();
            }
            JSONObject payload = new JSONObject();
            payload.put("requestHeader", new JSONObject());
            JSONObject inquiryRequest = new JSONObject();
            JSONObject searchCriteria = new JSONObject();
            // Unlike fetchDeposits, this query adds an action object of type, product, function
            // and mode codes, and sends a different inquiryId.
            JSONObject action = new JSONObject();
            action.put("typeCode", "LBX_RPT");
            action.put("productCode", "GIR");
            action.put("functionCode", "LOCKBOX");
            action.put("actionMode", "SELECT");
            searchCriteria.put("action", action);
            searchCriteria.put("searchType", "5");
            searchCriteria.put("inquiryId", 22455);
            inquiryRequest.put("searchCriteria", searchCriteria);
            payload.put("inquiryRequest", inquiryRequest);
            JsonRequestContent.Builder builder = new JsonRequestContent.Builder();
            builder.setJson(payload);
            JsonRequestContent requestContent = builder.build();
            RequestBuilder requestBuilder = new RequestBuilder(serviceUrl);
            requestBuilder.post();
            requestBuilder.addHeader("__token__", this.session.getFilterSettings().getToken());
            requestBuilder.setJsonBody(requestContent);
            Request request = requestBuilder.build();
            final Response response = this.httpExecutor.execute(request);
            final JSONObject jsonResponse = this.retryPolicy.process(response);
            // The reply goes to lockboxParser, the LockboxInquiryParser, not to transactionParser.
            return this.lockboxParser.parseLockboxInquiry(jsonResponse);
        } catch (IOException e) {
            throw new UnsupportedTypeException();
        } catch (JSONException e) {
            throw new UnsupportedTypeException();
        } catch (FieldNotFoundException e) {
            throw new UnsupportedTypeException();
        } catch (TimeoutException e) {
            throw new UnsupportedTypeException();
        } catch (NetworkFailureException e) {
            throw new UnsupportedTypeException();
        }
    }

    /**
     * Fetches batch items data
     *
     * @param batchId for filtering
     * @return list of batch items
     * @throws UnsupportedTypeException if the request or response handling fails
     */
    @Override public List<Deposit> fetchBatchItems(int batchId, String depositType) throws UnsupportedTypeException {
        String serviceUrl;
        // depositType must not be null: a switch on a null String throws NullPointerException
        // before the try, so it is not converted. Matching is exact and case-sensitive; e.g.
        // "Credit Card Transactions" selects creditCardTransactions, while any other text, such as
        // lowercase "check transactions", reaches the default.
        switch (depositType) {
            case "Check Transactions":
                serviceUrl =
                        this.requestSender.localizeWithFlag(ServerEndpoints.fallbackHosts, ReportEndpoints.checkTransactions, AppConfig.mockEnabled);
                break;
            case "Credit Card Transactions":
                serviceUrl =
                        this.requestSender.localizeWithFlag(ServerEndpoints.fallbackHosts, ReportEndpoints.creditCardTransactions, AppConfig.mockEnabled);
                break;
            case "Document Only Transaction":
                serviceUrl =
                        this.requestSender.localizeWithFlag(ServerEndpoints.fallbackHosts, ReportEndpoints.docOnlyTransactions, AppConfig.mockEnabled);
                break;
            // The default resolves the same checkTransactions endpoint as the first case.
            default:
                serviceUrl =
                        this.requestSender.localizeWithFlag(ServerEndpoints.fallbackHosts, ReportEndpoints.checkTransactions, AppConfig.mockEnabled);
        }
        try {
            if (!this.session.getFilterSettings().isValid()) {
                this.authenticator.login();
            }
            JSONObject payload = new JSONObject();
            // Requests a single page of up to 100 rows from row 1, with dataOnly 0; no loop
            // follows, so only this one reply is parsed.
            payload.put("startRow", 1);
            payload.put("rowsPerPage", 100);
            payload.put("dataOnly", 0);
            JSONArray searchFields = new JSONArray();
            JSONObject batchIdFilter = new JSONObject();
            batchIdFilter.put("dataType", "number");
            batchIdFilter.put("fieldName", "BATCH_ID");
            batchIdFilter.put("operator", "IN");
            JSONArray fieldValue = new JSONArray();
            // batchId goes in as a number inside a one-element IN array, while searchTransactions
            // sends lockbox ids as strings.
            fieldValue.put(batchId);
            // filter is the same object as batchIdFilter, so fieldValue is added to that filter
            // before it joins searchFields.
            JSONObject filter = batchIdFilter;
            filter.put("fieldValue", fieldValue);
            searchFields.put(filter);
            payload.put("searchFields", searchFields);
            JsonRequestContent.Builder builder = new JsonRequestContent.Builder();
            builder.setJson(payload);
            JsonRequestContent requestContent = builder.build();
            final RequestBuilder requestBuilder = new RequestBuilder(serviceUrl);
            requestBuilder.post();
            requestBuilder.addHeader("__token__", this.session.getFilterSettings().getToken());
            requestBuilder.setJsonBody(requestContent);
            final Request request = requestBuilder.build();
            final Response response = this.httpExecutor.execute(request);
            final JSONObject jsonResponse = this.retryPolicy.process(response);
            return this.batchParser.parse(jsonResponse);
        } catch (IOException e) {
            throw new UnsupportedTypeException();
        } catch (JSONException e) {
            throw new UnsupportedTypeException();
        } catch (FieldNotFoundException e) {
            throw new UnsupportedTypeException();
        } catch (TimeoutException e) {
            throw new UnsupportedTypeException();
        } catch (NetworkFailureException e) {
            throw new UnsupportedTypeException();
        }
    }

    @SneakyThrows
    @Override public List<Deposit> searchTransactions(Date fromDate,
                                                      Date toDate, List<Integer> selectedLockboxes,
                                                      List<String> selectedPaymentTypes) {
        // Gathers the rows of every page in request order; a failure on any page throws, so pages
        // already read are dropped and nothing is returned.
        final List<Deposit> filteredDeposits = new ArrayList<>();

        // Page size, and also the count that decides whether another page is requested.
        int rowsPerPage = 250;

        String serviceUrl = requestSender.localizeWithFlag(ServerEndpoints.fallbackHosts, ReportEndpoints.lockboxes, AppConfig.mockEnabled);
        try {

            // Login is checked once before the loop, while the token is read again for each page
            // request.
            if (!this.session.getFilterSettings().isValid()) {
                this.authenticator.login();
            }

            boolean isLast = false;
            int startRow = 1;

            // Pages through the results until a page comes back short
            while (!isLast) {
                // Each page rebuilds the whole body; only startRow differs between pages.
                JsonRequestContent requestContent = buildSearchRequest(fromDate, toDate,
                        selectedLockboxes, selectedPaymentTypes, startRow, rowsPerPage);
                RequestBuilder requestBuilder = new RequestBuilder(serviceUrl);
                requestBuilder.post();
                requestBuilder.addHeader("__token__", this.session.getFilterSettings().getToken());
                requestBuilder.setJsonBody(requestContent);
                Request request = requestBuilder.build();
                Response response = this.httpExecutor.execute(request);
                JSONObject jsonResponse = this.retryPolicy.process(response);
                List<Deposit> searchResults = this.transactionParser.parseLockboxes(jsonResponse);
                filteredDeposits.addAll(searchResults);
                // A full page means more may follow. With 250 rows per page, replies of 250 and
                // then 40 rows send startRow 1 and then 251 and return 290 deposits. If the final
                // page holds exactly 250 rows, one more request is sent, and the loop ends only
                // when a reply's size differs from 250.
                if(searchResults.size() == rowsPerPage){
                    startRow += rowsPerPage;
                } else {
                    isLast = true;
                }
            }

        } catch (IOException e) {
            throw new UnsupportedTypeException();
        } catch (JSONException e) {
            throw new UnsupportedTypeException();
        } catch (FieldNotFoundException e) {
            throw new UnsupportedTypeException();
        } catch (TimeoutException e) {
            throw new UnsupportedTypeException();
        } catch (NetworkFailureException e) {
            throw new UnsupportedTypeException();
        }
        return filteredDeposits;
    }

    /**
     * Fetches items images
     *
     * @param transactionItemId item id as reference
     * @return list of party image data
     * @throws UnsupportedTypeException if the request or response handling fails
     */
    @Override public List<Party> fetchCheckImages(String transactionItemId) throws UnsupportedTypeException {
        String serviceUrl =
                this.requestSender.localizeWithFlag(ServerEndpoints.fallbackHosts, ReportEndpoints.lockboxImage, AppConfig.mockEnabled);

        try {
            if (!this.session.getFilterSettings().isValid()) {
                this.authenticator.login();
            }
            // The body is an item array of name/value pairs: the transaction item id, then a
            // FIELD_TYPE_CODE pair with a fixed value.
            JSONObject payload = new JSONObject();
            JSONArray items = new JSONArray();
            JSONObject item = new JSONObject();
            item.put("name", "TRANS_ITEM_ID");
            // With org.json, putting a null value removes the key, so a null transactionItemId
            // leaves this pair with no value entry.
            item.put("value", transactionItemId);
            items.put(item);
            // A new object is needed: JSONArray.put keeps the reference it is given, so reusing
            // the first object would overwrite the entry already added.
            item = new JSONObject();
            item.put("name", "FIELD_TYPE_CODE");
            item.put("value", "DISP_IMG_INDICATOR");
            items.put(item);
            payload.put("item", items);
            JsonRequestContent.Builder builder = new JsonRequestContent.Builder();
            builder.setJson(payload);
            JsonRequestContent requestContent = builder.build();
            RequestBuilder requestBuilder = new RequestBuilder(serviceUrl);
            requestBuilder.post();
            requestBuilder.addHeader("__token__", this.session.getFilterSettings().getToken());
            requestBuilder.setJsonBody(requestContent);
            Request request = requestBuilder.build();
            Response response = this.httpExecutor.execute(request);
            JSONObject jsonResponse = this.retryPolicy.process(response);
            return this.checkImageParser.parseImages(jsonResponse);
        } catch (IOException e) {
            throw new UnsupportedTypeException();
        } catch (JSONException e) {
            throw new UnsupportedTypeException();
        } catch (FieldNotFoundException e) {
            throw new UnsupportedTypeException();
        } catch (TimeoutException e) {
            throw new UnsupportedTypeException();
        } catch (NetworkFailureException e) {
            throw new UnsupportedTypeException();
        }
    }

}
