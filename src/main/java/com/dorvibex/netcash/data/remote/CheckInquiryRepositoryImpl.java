/*
 * Sends check inquiry requests to the server and maps the answers: listing accounts, searching
 * checks page by page as PAID or otherwise STOPPED, loading one check's detail, and posting a
 * check's account fields to the image endpoint. Every public call takes the same path: resolve the
 * endpoint URL through the localizer, log in when the session's filter settings are not active,
 * build a JSON body with one of the private builders, POST it with the session token in a
 * __token__ header, turn the response into JSON with the JsonProcessor, and hand that JSON to a
 * mapper. The five checked failures caught in each call are rethrown as UnsupportedTypeException.
 * The TransactionQueryService methods at the end delegate to those four calls.
 */
package com.dorvibex.netcash.data.remote;

import com.dorvibex.netcash.data.remote.mapper.ImageResultMapper;
import com.dorvibex.netcash.data.remote.mapper.TransactionListMapper;
import com.dorvibex.netcash.data.remote.mapper.TransactionMapper;
import com.dorvibex.netcash.data.remote.mapper.TransactionRowListMapper;
import com.dorvibex.netcash.domain.entities.checks.AccountInfo;
import com.dorvibex.netcash.domain.entities.checks.BankAccount;
import com.dorvibex.netcash.domain.entities.checks.CheckFilter;
import com.dorvibex.netcash.domain.entities.checks.CheckPayment;
import com.dorvibex.netcash.domain.entities.checks.TransferDetails;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.CheckInquiryOperativeData;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.api.exceptions.NetworkFailureException;
import com.dorvibex.netcash.api.exceptions.TimeoutException;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.endpoints.ApiEndpoints;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.infrastructure.cache.error.FieldNotFoundException;
import com.dorvibex.netcash.infrastructure.cache.error.UnsupportedTypeException;
import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.cache.request.PageRange;
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.mapping.TransactionResultParser;
import com.dorvibex.netcash.app.interactors.LoginDelegate;

import app.http.request.JsonRequestContent;
import app.http.request.RequestBuilder;
import app.i18n.Localizer;
import app.net.builder.Request;
import app.net.response.Response;
import app.net.client.HttpClient;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementation for connect with server on wire.
 *
 */
public class CheckInquiryRepositoryImpl implements CheckInquiryRepository, TransactionQueryService {

    /**
     * Executes the one request that each public call builds; no call sends more than one.
     */
    private final HttpClient httpClient;
    /**
     * Its filter settings supply the active flag, which decides whether to log in, and the token
     * put in the __token__ header.
     */
    private final SessionManager sessionManager;
    private final Localizer localizer;
    private final JsonProcessor jsonProcessor;
    /**
     * Maps the account lookup response into the BankAccount list; only listChecks uses it.
     */
    private final TransactionRowListMapper inquiryConverter;
    /**
     * Called only when the session is not active, and always before the token is read for the
     * header.
     */
    private final LoginDelegate authenticator;
    /**
     * Used only by buildSearchRequest to format the filter's start and end dates.
     */
    private final DateFormatter dateFormatter;
    /**
     * Turns a search response into CheckPayment rows for searchChecks; a null result leads to an
     * empty DataHolder.
     */
    private final TransactionListMapper checkListParser;
    /**
     * Maps the detail response directly into AccountInfo for getCheckDetail.
     */
    private final TransactionMapper checkDetailParser;
    /**
     * Reads the result code of the image response; getCheckImage needs it to equal "0" before it
     * maps anything.
     */
    private final TransactionResultParser responseValidator;
    /**
     * Maps the image response into TransferDetails, only after the result code check in
     * getCheckImage passes.
     */
    private final ImageResultMapper updateResultParser;

    /**
     * Stores all eleven collaborators exactly as given; CheckInquiryRepositoryFactory.newInstance
     * passes them in this same order.
     */
    @Inject
    public CheckInquiryRepositoryImpl(HttpClient httpClient, SessionManager sessionManager,
                                      Localizer localizer, JsonProcessor jsonProcessor,
                                      TransactionRowListMapper inquiryConverter,
                                      LoginDelegate authenticator,
                                      DateFormatter dateFormatter, TransactionListMapper checkListParser,
                                      TransactionMapper checkDetailParser, TransactionResultParser responseValidator,
                                      ImageResultMapper updateResultParser) {
        this.httpClient = httpClient;
        this.sessionManager = sessionManager;
        this.localizer = localizer;
        this.jsonProcessor = jsonProcessor;
        this.inquiryConverter = inquiryConverter;
        this.authenticator = authenticator;
        this.dateFormatter = dateFormatter;
        this.checkListParser = checkListParser;
        this.checkDetailParser = checkDetailParser;
        this.updateResultParser = updateResultParser;
        this.responseValidator = responseValidator;
    }

    /**
     * Builds a fixed body that depends on no input: four name/value items under
     * requestParameters.item, an empty depends array, and paging from row 1 with 10000 rows per
     * page, so the whole account list is asked for in one response.
     */
    private JsonRequestContent buildAccountLookupRequest() throws JSONException{

        JSONObject request = new JSONObject();

        JSONObject requestParameters = new JSONObject();
        JSONArray items = new JSONArray();
        JSONObject productCode = new JSONObject();
        productCode.put("name", "PRODUCTCODE");
        productCode.put("value", "CM");
        items.put(productCode);
        JSONObject functionCode = new JSONObject();
        functionCode.put("name", "FUNCTIONCODE");
        functionCode.put("value", "INST");
        items.put(functionCode);
        JSONObject typeCode = new JSONObject();
        typeCode.put("name", "TYPECODE");
        typeCode.put("value", "CMINQ");
        items.put(typeCode);
        JSONObject inquiryID = new JSONObject();
        inquiryID.put("name", "INQUIRYID");
        inquiryID.put("value", 20506);
        items.put(inquiryID);
        requestParameters.put("item", items);

        request.put("requestParameters", requestParameters);
        request.put("depends", new JSONArray());
        request.put("startRow", 1);
        request.put("productCode", "CM");
        request.put("functionCode", "INST");
        request.put("rowsPerPage", 10000);
        request.put("fieldName", "ACCOUNTFILTERLOOKUP");
        request.put("typeCode", "CMINQ");

        JsonRequestContent.Builder builder = new JsonRequestContent.Builder();
        builder.setJson(request);

        return builder.build();
    }


    /**
     * Builds the detail body as one item array of name/value objects. Only TNUM carries the check
     * id passed in, and the rest are constants. The entries end up in the array in the order of
     * the put calls further down.
     */
    private JsonRequestContent buildCheckDetailRequest(String id) throws JSONException{
        JSONObject request = new JSONObject();

        JSONArray params = new JSONArray();
        JSONObject tnum = new JSONObject();
        tnum.put("name", "TNUM");
        tnum.put("value", id);
        JSONObject entryMethod = new JSONObject();
        entryMethod.put("name", "ENTRYMETHOD");
        entryMethod.put("value", "");
        JSONObject functionCode = new JSONObject();
        functionCode.put("name", "FUNCTIONCODE");
        JSONObject updateCount = new JSONObject();
        updateCount.put("name", "UPDATECOUNT__");
        updateCount.put("value", "0");
        JSONObject viewAction = new JSONObject();
        viewAction.put("name", "_saveWithWarning");
        JSONObject warningSave = new JSONObject();
        warningSave.put("name", "viewAction");
        warningSave.put("value", "INQUIRY");

        params.put(tnum);
        params.put(entryMethod);
        params.put(functionCode);
        params.put(updateCount);
        params.put(viewAction);
        params.put(warningSave);

        request.put("item", params);

        JsonRequestContent.Builder builder = new JsonRequestContent.Builder();
        builder.setJson(request);
        return builder.build();
    }


    /**
     * Builds the body for getCheckImage from ten name/value items, each copied from one
     * AccountInfo getter and appended in the order below. AMOUNT is taken from
     * getAmount().getValue(), so the account must carry an amount object before this runs.
     */
    private JsonRequestContent buildAccountSaveRequest(AccountInfo account) throws JSONException{
        JSONObject request = new JSONObject();

        JSONArray items = new JSONArray();
        JSONObject accountTitle = new JSONObject();
        accountTitle.put("name", "ACCOUNT_TITLE");
        accountTitle.put("value", account.getAccountTitle());
        JSONObject accountNumber = new JSONObject();
        accountNumber.put("name", "ACCOUNT_NUMBER");
        accountNumber.put("value", account.getAccountNumber());
        JSONObject abaNumber = new JSONObject();
        abaNumber.put("name", "ABA_NUMBER");
        abaNumber.put("value", account.getAbaNumber());
        JSONObject accountFilter = new JSONObject();
        accountFilter.put("name", "ACCOUNTFILTER");
        accountFilter.put("value", account.getAccountFilter());
        JSONObject bankCode = new JSONObject();
        bankCode.put("name", "BANKCODE");
        bankCode.put("value", account.getBankCode());
        JSONObject bankName = new JSONObject();
        bankName.put("name", "BANKNAME");
        bankName.put("value", account.getBankName());
        JSONObject amount = new JSONObject();
        amount.put("name", "AMOUNT");
        amount.put("value", account.getAmount().getValue());
        JSONObject sequenceNumber = new JSONObject();
        sequenceNumber.put("name", "PIC_SEQUENCE_NUMBER");
        sequenceNumber.put("value", account.getSequenceNumber());
        JSONObject imageLocation = new JSONObject();
        imageLocation.put("name", "IMAGELOCATION");
        imageLocation.put("value", account.getImageLocation());
        JSONObject serialNumber = new JSONObject();
        serialNumber.put("name", "SERIALNUMBER");
        serialNumber.put("value", account.getSerialNumber());

        items.put(accountTitle);
        items.put(accountNumber);
        items.put(abaNumber);
        items.put(accountFilter);
        items.put(bankCode);
        items.put(bankName);
        items.put(amount);
        items.put(sequenceNumber);
        items.put(imageLocation);
        items.put(serialNumber);

        request.put("item", items);

        JsonRequestContent.Builder builder = new JsonRequestContent.Builder();
        builder.setJson(request);
        return builder.build();
    }

    /**
     * Builds a search body for the given start row and page size. Filter parts that throw
     * SilentException count as unset: amount bounds become NaN, and dates and account become empty
     * strings. searchFields always holds the account filter first and the status filter last; the
     * amount, serial number and date filters sit between them and are added only when their inputs
     * are set.
     */
    private JsonRequestContent buildSearchRequest(CheckFilter filter, int startRow, int pageSize) throws JSONException{

        // NaN stands for an unset bound, so the isNaN checks further down can decide whether to
        // add the AMOUNT filter.
        Double doubleStartAmount;
        try {
            doubleStartAmount = filter.getStartAmount();
        } catch (SilentException e) {
            doubleStartAmount = Double.NaN;
        }
        Double doubleEndAmount;
        try {
            doubleEndAmount = filter.getEndAmount();
        } catch (SilentException e) {
            doubleEndAmount = Double.NaN;
        }
        // These two are read without the try/catch used for the bounds above. They feed the
        // SERIALNUMBER filter, which is added when either of them is not NaN.
        Double doubleStartingFromAmount = filter.getMinAmount();
        Double doubleEndingFromAmount = filter.getMaxAmount();
        String stringStartDate;
        try {
            // Dates are formatted as two-digit month, two-digit day and four-digit year separated
            // by slashes; if formatting fails, the empty string left here drops the date filter.
            stringStartDate = dateFormatter.formatWithPattern(filter.getStart(), "MM/dd/yyyy");
        } catch (SilentException e) {
            stringStartDate = "";
        }
        String stringEndDate;
        try {
            stringEndDate = dateFormatter.formatWithPattern(filter.getEnd(), "MM/dd/yyyy");
        } catch (SilentException e) {
            stringEndDate = "";
        }
        String account;
        try {
            account = filter.getAccount().getName();
        } catch (SilentException e) {
            account = "";
        }

        // Any check type other than PAID maps to the status STOPPED. The same test picks the
        // viewId below, so PAID gets "20504" and every other type gets "20505".
        String checkStatus = filter.getCheckType() ==
                CheckInquiryOperativeData.CheckType.PAID ? "PAID" : "STOPPED";

        JSONObject request = new JSONObject();
        request.put("startRow", startRow);
        request.put("rowsPerPage", pageSize);
        request.put("viewId", filter.getCheckType() ==
                CheckInquiryOperativeData.CheckType.PAID? "20504" : "20505");

        // Each searchFields entry has the same shape: fieldName, operator, dataType and
        // fieldValue. fieldValue is always an array, even when it holds one value.
        JSONArray params = new JSONArray();
        JSONObject fieldAccount = new JSONObject();
        fieldAccount.put("fieldName", "ACCOUNTFILTER");
        fieldAccount.put("operator", "EQ");
        fieldAccount.put("dataType", "text");
        // The account name is sent even when it is empty, so this filter is present in every
        // search.
        JSONArray account_filter = new JSONArray();
        account_filter.put(account);
        fieldAccount.put("fieldValue", account_filter);
        params.put(fieldAccount);

        // The AMOUNT filter is added when either bound is set, and the operator decides which
        // bounds go into fieldValue. For example, BETWEEN with start 100 and end 500 gives
        // operator BETWEEN and [100.0, 500.0], while MORE_THAN with start 100 gives GT and [100.0]
        // and ignores the end bound.
        if (!doubleStartAmount.isNaN() || !doubleEndAmount.isNaN()){
            JSONObject amount = new JSONObject();
            amount.put("fieldName", "AMOUNT");
            amount.put("dataType", "amount");
            JSONArray amountFilters = new JSONArray();

            // The greater-than operators use only the start bound and the less-than operators only
            // the end bound, so an unset value in the bound that is not used has no effect.
            switch (filter.getOperator()) {
                case MORE_THAN:
                    amount.put("operator", "GT");
                    amountFilters.put(doubleStartAmount);
                    break;
                case MORE_THAN_OR_EQUAL:
                    amount.put("operator", "GTEQ");
                    amountFilters.put(doubleStartAmount);
                    break;
                case BETWEEN:
                    amount.put("operator", "BETWEEN");
                    amountFilters.put(doubleStartAmount);
                    amountFilters.put(doubleEndAmount);
                    break;
                case LESS_THAN_OR_EQUAL:
                    amount.put("operator", "LTEQ");
                    amountFilters.put(doubleEndAmount);
                    break;
                case LESS_THAN:
                    amount.put("operator", "LT");
                    amountFilters.put(doubleEndAmount);
                    break;
            }
            amount.put("fieldValue", amountFilters);
            params.put(amount);
        }

        // Follows the same rules as the AMOUNT block but uses the min and max values and the
        // second operator. For example, LESS_THAN_OR_EQUAL with max 2000 gives LTEQ and [2000.0].
        if (!doubleStartingFromAmount.isNaN() || !doubleEndingFromAmount.isNaN()){

            JSONObject serialNumber = new JSONObject();
            serialNumber.put("fieldName", "SERIALNUMBER");
            serialNumber.put("dataType", "amount");
            JSONArray serialNumberFilters = new JSONArray();

            switch (filter.getSecondOperator()) {
                case MORE_THAN:
                    serialNumber.put("operator", "GT");
                    serialNumberFilters.put(doubleStartingFromAmount);
                    break;
                case MORE_THAN_OR_EQUAL:
                    serialNumber.put("operator", "GTEQ");
                    serialNumberFilters.put(doubleStartingFromAmount);
                    break;
                case BETWEEN:
                    serialNumber.put("operator", "BETWEEN");
                    serialNumberFilters.put(doubleStartingFromAmount);
                    serialNumberFilters.put(doubleEndingFromAmount);
                    break;
                case LESS_THAN_OR_EQUAL:
                    serialNumber.put("operator", "LTEQ");
                    serialNumberFilters.put(doubleEndingFromAmount);
                    break;
                case LESS_THAN:
                    serialNumber.put("operator", "LT");
                    serialNumberFilters.put(doubleEndingFromAmount);
                    break;
            }
            serialNumber.put("fieldValue", serialNumberFilters);
            params.put(serialNumber);
        }

        // Both dates are needed, and one empty date drops the whole filter. The field is
        // VALUE_DATE for PAID checks and TRAN_DATE for STOPPED ones, and the values always go in
        // start, end order under BETWEEN.
        if (!stringStartDate.equalsIgnoreCase("") && !stringEndDate.equalsIgnoreCase("")) {
            // Create date range filter
            JSONObject dates = new JSONObject();
            if (filter.getCheckType() ==
                    CheckInquiryOperativeData.CheckType.PAID) {
                dates.put("fieldName", "VALUE_DATE");
            } else if (filter.getCheckType() ==
                    CheckInquiryOperativeData.CheckType.STOPPED){
                dates.put("fieldName", "TRAN_DATE");
            }
            dates.put("operator", "BETWEEN");
            dates.put("dataType", "date");
            JSONArray dateFilters = new JSONArray();
            dateFilters.put(stringStartDate);
            dateFilters.put(stringEndDate);
            dates.put("fieldValue", dateFilters);
            // Add the filter to the request's parameters
            params.put(dates);
        }


        // Checks PAID or STOPPED
        JSONObject statusCode = new JSONObject();
        // Appended after every optional filter, with the single value PAID or STOPPED chosen at
        // the top of the method.
        statusCode.put("fieldName", "CHECKSTATUSCODE");
        statusCode.put("operator", "EQ");
        statusCode.put("dataType", "text");
        JSONArray checkStatusFilters = new JSONArray();
        checkStatusFilters.put(checkStatus);
        statusCode.put("fieldValue", checkStatusFilters);
        params.put(statusCode);

        request.put("searchFields", params);


        // Every search also sends requestParameters.item with initialRequest set to the string
        // "true", whatever the start row is.
        JSONObject requestParameters = new JSONObject();
        JSONArray items = new JSONArray();
        JSONObject initialRequest = new JSONObject();
        initialRequest.put("name", "initialRequest");
        initialRequest.put("value", "true");
        items.put(initialRequest);
        requestParameters.put("item", items);
        request.put("requestParameters", requestParameters);

        JsonRequestContent.Builder builder = new JsonRequestContent.Builder();
        builder.setJson(request);
        return builder.build();
    }


    /**
     * Lists the accounts available for check inquiries.
     *
     * @return Set of resulting accounts
     * @throws UnsupportedTypeException Error found
     */
    @Override
    public List<BankAccount> listChecks() throws UnsupportedTypeException {
        // Like the other calls, this one authenticates first when the session is not active.
        String url = localizer.localizeWithFlag(ServerEndpoints.fallbackHosts,
                ApiEndpoints.getCheckInquiryAccounts, AppConfig.mockEnabled);
        // The URL is resolved above, outside this try, so a failure there is not turned into
        // UnsupportedTypeException by the catch clauses below.
        try {
            if (!sessionManager.getFilterSettings().isActive()){
                authenticator.login();
            }
            JsonRequestContent requestContent = buildAccountLookupRequest();

            RequestBuilder rb = new RequestBuilder(url);
            rb.post();
            // The token is read after the login check, so a login done just above finishes before
            // the header value is taken.
            rb.addHeader("__token__", sessionManager.getFilterSettings().getToken());
            rb.setJsonBody(requestContent);
            Request accountRequest = rb.build();

            Response response = httpClient.execute(accountRequest);
            JSONObject jsonResponse = jsonProcessor.process(response);

            // The whole result of the single lookup is mapped at once; there is no paging here
            // because the body asks for 10000 rows from row 1.
            return inquiryConverter.mapRows(jsonResponse);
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
    public DataHolder<CheckPayment> searchChecks(PageRange range, CheckFilter filter)
            throws UnsupportedTypeException {
        // The range's first value is used as startRow and its second as rowsPerPage; for example,
        // a range of (21, 20) sends startRow 21 and rowsPerPage 20.
        int start = range.getFirst();
        int pageSize = range.getSecond();
        String url = localizer.localizeWithFlag(ServerEndpoints.fallbackHosts,
                ApiEndpoints.getCheckInquiryList, AppConfig.mockEnabled);
        try {

            if (!sessionManager.getFilterSettings().isActive()){
                authenticator.login();
            }
            JsonRequestContent requestContent = buildSearchRequest(filter, start, pageSize);

            // Build the request
            RequestBuilder rb = new RequestBuilder(url);
            rb.post();
            rb.addHeader("__token__", sessionManager.getFilterSettings().getToken());
            rb.setJsonBody(requestContent);
            Request accountRequest = rb.build();

            Response response = httpClient.execute(accountRequest);
            JSONObject jsonResponse = jsonProcessor.process(response);

            List<CheckPayment> transactions = checkListParser.parseTransactionList(jsonResponse);
            // If the parser returns null, this empty holder is returned as it is, with no range
            // and no loaded flag set.
            DataHolder<CheckPayment> holder = new DataHolder<>();
            if (transactions != null){
                holder = new DataHolder<>(transactions);
                holder.setRange(range);
                // The loaded flag is true only when the page came back full: with pageSize 20, 20
                // rows set it to true and 12 rows set it to false.
                holder.setLoaded(transactions.size() >= pageSize);
            }

            return holder;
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
     * Sends the check's id to the detail endpoint and maps the JSON straight to AccountInfo;
     * unlike getCheckImage, it checks no result code first.
     */
    @Override
    public AccountInfo getCheckDetail(CheckPayment checkPayment) throws UnsupportedTypeException {
        String url = localizer.localizeWithFlag(ServerEndpoints.fallbackHosts,
                ApiEndpoints.getCheckInquiryDetail, AppConfig.mockEnabled);
        try {

            if (!sessionManager.getFilterSettings().isActive()){
                authenticator.login();
            }

            JsonRequestContent requestContent = buildCheckDetailRequest(checkPayment.getId());

            // Build the request
            RequestBuilder rb = new RequestBuilder(url);
            rb.post();
            rb.addHeader("__token__", sessionManager.getFilterSettings().getToken());
            rb.setJsonBody(requestContent);
            Request accountRequest = rb.build();

            Response response = httpClient.execute(accountRequest);
            JSONObject jsonResponse = jsonProcessor.process(response);
            return checkDetailParser.mapTransaction(jsonResponse);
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
     * Posts every AccountInfo field and returns TransferDetails only after the response's result
     * code passes the check below.
     */
    @Override
    public TransferDetails getCheckImage(AccountInfo account) throws UnsupportedTypeException {

        // Load service url.
        String url = localizer.localizeWithFlag(ServerEndpoints.fallbackHosts,
                ApiEndpoints.getCheckInquiryImage, AppConfig.mockEnabled);

        try {

            if (!sessionManager.getFilterSettings().isActive()){
                authenticator.login();
            }

            JsonRequestContent requestContent = buildAccountSaveRequest(account);

            // Build the request
            RequestBuilder rb = new RequestBuilder(url);
            rb.post();
            rb.addHeader("__token__", sessionManager.getFilterSettings().getToken());
            rb.setJsonBody(requestContent);
            Request updateRequest = rb.build();
            // send request .
            Response response = httpClient.execute(updateRequest);

            // Process possible service error.
            JSONObject jsonResponse = jsonProcessor.process(response);
            // Any result code other than the string "0" stops the call with
            // UnsupportedTypeException before the mapper runs, so a rejected reply never reaches
            // updateResultParser.
            if (!responseValidator.parse(jsonResponse).getCode().equals("0")){
                throw new UnsupportedTypeException();
            }

            return updateResultParser.mapImageResult(jsonResponse);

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

    // TransactionQueryService (the paged check data source's remote side) under its own names.

    @Override
    public List<BankAccount> fetchItems() throws UnsupportedTypeException {
        // Same as listChecks. All four TransactionQueryService methods here pass their arguments
        // through unchanged, so both interfaces share one code path and fail in the same way.
        return listChecks();
    }

    @Override
    public DataHolder<CheckPayment> fetchPage(PageRange request, CheckFilter filter) throws UnsupportedTypeException {
        // Keeps searchChecks' parameter order, with the range first and the filter second, so the
        // range sets the start row and the page size exactly as above.
        return searchChecks(request, filter);
    }

    @Override
    public AccountInfo getDetail(CheckPayment checkPayment) throws UnsupportedTypeException {
        return getCheckDetail(checkPayment);
    }

    @Override
    public TransferDetails getSummary(AccountInfo accountInfo) throws UnsupportedTypeException {
        return getCheckImage(accountInfo);
    }
}
