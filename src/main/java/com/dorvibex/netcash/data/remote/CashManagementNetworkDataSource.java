/*
 * Reads cash-management templates and their details from a remote server: each data method builds
 * a JSON body, posts it with the session token in a `__token__` header, decodes the response to a
 * JSONObject and hands it to one injected mapper or parser. The request builders are private
 * helpers. Several of them read the current product or category from the shared sessionHolder
 * rather than from method arguments, so that holder must be filled before the detail calls run.
 * Batch detail and entry URLs get type-specific suffixes from getEndpointPaths, but only while
 * SharedConfig.language is not undefined. IOException, TimeoutException, NetworkFailureException
 * and JSONException raised in a request are all rethrown as UnsupportedTypeException.
 */
package com.dorvibex.netcash.data.remote;

import com.dorvibex.netcash.SharedConfig;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.endpoints.TemplateEndpoints;
import com.dorvibex.netcash.transfer.type.mapping.TransferCategoryMapper;
import com.dorvibex.netcash.data.remote.mapper.AccountDetailsMapper;
import com.dorvibex.netcash.data.remote.mapper.AccountMapper;
import com.dorvibex.netcash.data.remote.mapper.BeneficiaryRowListParser;
import com.dorvibex.netcash.data.remote.mapper.DebitBatchMapper;
import com.dorvibex.netcash.data.remote.mapper.LoanQueryService;
import com.dorvibex.netcash.data.remote.mapper.TransactionDetailParser;
import com.dorvibex.netcash.data.remote.mapper.TransactionItemListParser;
import com.dorvibex.netcash.data.remote.mapper.TransactionListParser;
import com.dorvibex.netcash.data.remote.mapper.TransferBatchMapper;
import com.dorvibex.netcash.data.remote.mapper.TransferDetailMapper;
import com.dorvibex.netcash.data.remote.mapper.TransferFormParser;
import com.dorvibex.netcash.domain.entities.transaction.DraftTransaction;
import com.dorvibex.netcash.domain.entities.transaction.PendingTransaction;
import com.dorvibex.netcash.domain.entities.transaction.PaymentOrder;
import com.dorvibex.netcash.domain.entities.transaction.RecurringTransaction;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBatch;
import com.dorvibex.netcash.domain.entities.transaction.TransactionItem;
import com.dorvibex.netcash.domain.entities.transaction.TransactionRequest;
import com.dorvibex.netcash.domain.entities.transaction.TransferTransaction;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.api.exceptions.NetworkFailureException;
import com.dorvibex.netcash.api.exceptions.TimeoutException;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.cache.error.UnsupportedTypeException;
import com.dorvibex.netcash.infrastructure.cache.request.PageRange;
import com.dorvibex.netcash.config2.AppConfig;

import app.core.log.Logger;
import app.net.builder.Request;
import app.net.client.HttpClient;
import app.i18n.Localizer;
import app.i18n.model.LanguageConstants;
import app.http.request.JsonRequestContent;
import app.http.request.RequestBuilder;
import app.net.response.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements RemoteAccountService with one synchronous HTTP round trip per method, or two in
 * getAccountDetail. Every mapper is injected, so the class itself only shapes requests and picks
 * URLs.
 */
public class CashManagementNetworkDataSource  implements RemoteAccountService {

    private final HttpClient httpClient;
    private final Localizer localizer;
    /**
     * Turns each executed Response into the JSONObject that the chosen mapper parses; it runs
     * between httpClient.execute and every parse call.
     */
    private final JsonProcessor responseDecoder;
    /**
     * The token is read afresh through getFilterSettings() for each request, so a token swapped
     * between calls is used by the next request.
     */
    private final SessionManager sessionManager;
    /**
     * Shared session state holding the current product and loan status (category).
     * buildAccountRequest, buildTemplateSetRequest, buildSearchFields and getAccountDetail read it
     * instead of their arguments.
     */
    private final SessionHolder sessionHolder;
    /**
     * Maps a category to the list of product or type codes that buildSearchFields places in the
     * first search filter.
     */
    private final TransferCategoryMapper achProductMapper;
    private final TransactionListParser transactionListParser;
    private final AccountDetailsMapper detailParser;
    private final TransferDetailMapper transferDetailMapper;
    private final TransactionDetailParser batchDetailParser;
    private final AccountMapper accountMapper;
    private final LoanQueryService loanQueryService;
    private final TransferFormParser batchParser;
    private final TransactionItemListParser entryParser;
    private final Logger logger;
    private final BeneficiaryRowListParser beneficiaryRowListParser;
    private final DebitBatchMapper debitBatchMapper;
    private final TransferBatchMapper transferBatchMapper;


    /**
     * Parameters are listed in a different order from the fields; debitBatchMapper and
     * transferBatchMapper come ninth and tenth here. When adding a collaborator, match the
     * assignments by name rather than by position.
     */
    @Inject
    public CashManagementNetworkDataSource(HttpClient httpClient, Localizer localizer,
                                           JsonProcessor responseDecoder, SessionManager sessionManager,
                                           SessionHolder sessionHolder, TransferCategoryMapper achProductMapper,
                                           TransactionListParser transactionListParser, AccountDetailsMapper detailParser,
                                           DebitBatchMapper debitBatchMapper, TransferBatchMapper transferBatchMapper,
                                           TransferDetailMapper transferDetailMapper, TransactionDetailParser batchDetailParser,
                                           AccountMapper accountMapper, LoanQueryService loanQueryService,
                                           TransferFormParser batchParser, TransactionItemListParser entryParser,
                                           Logger logger, BeneficiaryRowListParser beneficiaryRowListParser) {
        this.httpClient = httpClient;
        this.localizer = localizer;
        this.responseDecoder = responseDecoder;
        this.sessionManager = sessionManager;
        this.sessionHolder = sessionHolder;
        this.achProductMapper = achProductMapper;
        this.transactionListParser = transactionListParser;
        this.detailParser = detailParser;
        this.transferDetailMapper = transferDetailMapper;
        this.batchDetailParser = batchDetailParser;
        this.accountMapper = accountMapper;
        this.loanQueryService = loanQueryService;
        this.batchParser = batchParser;
        this.entryParser = entryParser;
        this.logger = logger;
        this.beneficiaryRowListParser = beneficiaryRowListParser;
        this.debitBatchMapper = debitBatchMapper;
        this.transferBatchMapper = transferBatchMapper;
    }

    // Sub-paths appended to the batch read and children endpoints for a given batch type.
    static class EndpointPaths {
        /**
         * Suffix appended to the detail (read) URL; an empty string leaves that URL unchanged.
         */
        private final String readPath;
        /**
         * Suffix appended to the entries URL used by fetchBatchEntries and listAccountPageFor; an
         * empty string leaves that URL unchanged.
         */
        private final String childrenPath;

        public EndpointPaths(String readPath, String childrenPath) {
            this.readPath = readPath;
            this.childrenPath = childrenPath;
        }

        public String getChildrenPath() {
            return childrenPath;
        }

        public String getReadPath() {
            return readPath;
        }
    }

    /**
     * Asks for every entry of one batch in a single page: startRow 1 with rowsPerPage 100000,
     * keyed by batchSeqNumber rather than by a TNUM key field. fetchBatchEntries fills id with the
     * BATCHSEQNUM attribute taken from the detail response.
     */
    private JsonRequestContent buildBatchLookupRequest(String id) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("startRow", 1);
        json.put("rowsPerPage", 100000);
        json.put("subType", "NACHA");
        json.put("entryMethod", 0);
        json.put("action", "INSERT");
        json.put("batchSeqNumber", id);
        json.put("searchFields", new JSONArray());

        JsonRequestContent.Builder builder = new JsonRequestContent.Builder();
        builder.setJson(json);
        return builder.build();
    }

    /**
     * Paged form of the entry lookup, keyed by TNUM inside keyFields with action SELECT. from and
     * count go straight into startRow and rowsPerPage; listAccountPageFor passes the range's first
     * and second values, so range (1, 50) sends startRow 1 and rowsPerPage 50.
     */
    private JsonRequestContent buildEntryPageRequest(String id,  int from, int count) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("startRow", from);
        json.put("rowsPerPage", count);
        json.put("subType", "NACHA");
        json.put("entryMethod", 0);
        json.put("entryClass", "PPD");
        json.put("action", "SELECT");

        JSONArray outer = new JSONArray();
        JSONObject obj = new JSONObject();
        obj.put("name", "TNUM");
        obj.put("value", id);
        outer.put(obj);

        json.put("keyFields", outer);
        json.put("searchFields", new JSONArray());

        JsonRequestContent.Builder builder = new JsonRequestContent.Builder();
        builder.setJson(json);
        return builder.build();
    }

    /**
     * Body nested as {"item":{"item":[pairs]}}, two levels deep, unlike the single-level body of
     * buildAccountRequest. TNUM comes from the product's reference id, and TARGETFUNCTION BATCH
     * with FUNCTIONCODE BHTMPL mark it as a batch-template request.
     */
    private JsonRequestContent buildTemplateUpdateRequest(TransactionBase product) throws JSONException {
        JSONObject json = new JSONObject();

        JSONObject item = new JSONObject();
        JSONArray outer = new JSONArray();

        JSONObject obj = new JSONObject();
        obj.put("name", "TNUM");
        obj.put("value", product.getReferenceId());
        outer.put(obj);

        JSONObject updateCount = buildNameValue("UPDATECOUNT__", "1");
        outer.put(updateCount);

        JSONObject fromTemplate = buildNameValue("FROMTEMPLATE", "1");
        outer.put(fromTemplate);

        // A null value makes org.json drop the "value" key, so this entry goes out as
        // {"name":"ENTRYMETHOD"} only.
        JSONObject entryMethod = buildNameValue("ENTRYMETHOD", null);
        outer.put(entryMethod);

        JSONObject targetFunction = buildNameValue("TARGETFUNCTION", "BATCH");
        outer.put(targetFunction);

        JSONObject functionCode = buildNameValue("FUNCTIONCODE", "BHTMPL");
        outer.put(functionCode);

        JSONObject saveWithWarning = buildNameValue("_saveWithWarning", null);
        outer.put(saveWithWarning);

        item.put("item", outer);
        json.put("item", item);

        JsonRequestContent.Builder builder = new JsonRequestContent.Builder();
        builder.setJson(json);
        return builder.build();
    }


    /**
     * One page of up to 1000 rows, sorted by tnum descending so higher numbers come first. The
     * search filters depend on sessionHolder's category through buildSearchFields, so that state
     * must be set before listAccounts runs.
     */
    private JsonRequestContent buildTemplateListRequest() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("startRow", 1);
        json.put("rowsPerPage", 1000);
        json.put("dataOnly", 1);
        json.put("viewId", "29530");

        JSONArray arr= new JSONArray();

        JSONObject obj = new JSONObject();
        obj.put("fieldName", "tnum");
        obj.put("sortOrder", "desc");

        arr.put(obj);
        json.put("sortFields", arr);
        json.put("searchFields", buildSearchFields());

        JsonRequestContent.Builder builder = new JsonRequestContent.Builder();
        builder.setJson(json);
        return builder.build();
    }

    // Returns a {name, value} pair, or null if it cannot be built.
    private  JSONObject buildNameValue(String name, String value) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("name", name);
            // org.json removes a key when it is put with a null value, so a null value produces an
            // object with only "name". A JSONException here comes from the name, and every caller
            // in this class passes a literal name.
            obj.put("value", value);
            return obj;
        } catch (JSONException e) {
            logger.logError("TemplatesNetworkDataSourceImp", e);
            return null;
        }
    }

    /**
     * Builds the RTGS template-set body shared by getAccountHistory and getAccountRules. typeCode,
     * productCode, functionCode and the INQUIRYID value are fixed literals. Only SETNAME varies,
     * taken from the session product.
     */
    private JsonRequestContent buildTemplateSetRequest() throws JSONException {
        JSONObject json = new JSONObject();
        // The product is read once here; if sessionHolder holds none, product.getBranchId() below
        // raises a NullPointerException, which both callers catch and rethrow as
        // UnsupportedTypeException.
        TransactionBase product = sessionHolder.getProduct();
        json.put("typeCode", "TRANSFER");
        json.put("productCode", "RTGS");
        json.put("functionCode", "TMPLSET");

        JSONArray depends = new JSONArray();

        JSONObject dep = new JSONObject();
        dep.put("name", "SETNAME");
        // The product's branch id is sent as SETNAME, so sessionHolder must hold a product before
        // this runs.
        dep.put("value", product.getBranchId());
        depends.put(dep);
        json.put("depends", depends);

        // requestParameters wraps its pairs as {"item":[...]}, while depends above is a bare
        // array; the two shapes differ on purpose in the body sent.
        JSONObject requestParameters = new JSONObject();
        JSONArray item = new JSONArray();
        JSONObject inq = new JSONObject();
        inq.put("name", "INQUIRYID");
        inq.put("value", "19029");
        item.put(inq);
        requestParameters.put("item", item);

        json.put("requestParameters", requestParameters);

        // Zero is sent for both paging fields as literal values; this method takes no paging
        // arguments.
        json.put("startRow", 0);
        json.put("rowsPerPage", 0);


        JsonRequestContent.Builder builder = new JsonRequestContent.Builder();
        builder.setJson(json);
        return builder.build();
    }

    /**
     * Paged search with fieldName INDVNAME under the USACH product, BATCH function and BDACHP type
     * code, sent with empty searchFields and depends. from and count become startRow and
     * rowsPerPage without any adjustment.
     */
    private JsonRequestContent buildIndividualSearchRequest(int from, int count) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("startRow", from);
        json.put("rowsPerPage", count);
        json.put("dataOnly", 0);
        json.put("searchFields", new JSONArray());

        json.put("fieldName", "INDVNAME");
        json.put("subType", "NACHA");
        json.put("depends", new JSONArray());
        json.put("productCode", "USACH");
        json.put("functionCode", "BATCH");
        json.put("typeCode", "BDACHP");

        JsonRequestContent.Builder builder = new JsonRequestContent.Builder();
        builder.setJson(json);
        return builder.build();
    }

    /**
     * Flat body {"item":[pairs]} keyed by the session product's TNUM. A wire product yields seven
     * entries (TNUM plus six template pairs) and any other type yields one. Its callers are
     * getAccountSummary, getAccountStatus, getAccountLimits, getAccountOwner and
     * getAccountFeatures. Of these, only getAccountLimits catches the NullPointerException raised
     * when no product is held; the others let it propagate.
     */
    private JsonRequestContent buildAccountRequest() throws JSONException {
        JSONObject json = new JSONObject();
        JSONArray outer = new JSONArray();

        JSONObject obj = new JSONObject();
        obj.put("name", "TNUM");
        obj.put("value", sessionHolder.getProduct().getReferenceId());
        outer.put(obj);

        // Wire templates add the template pairs below, and every other type sends only TNUM.
        // getProduct() is read up to three times here, so sessionHolder must already hold a
        // product.
        if (sessionHolder.getProduct().getTransactionType() == TransactionBase.TransactionType.DOMESTIC_WIRE
                || sessionHolder.getProduct().getTransactionType() == TransactionBase.TransactionType.INTERNATIONAL_WIRE) {
            JSONObject updateCount = buildNameValue("UPDATECOUNT__", "1");
            outer.put(updateCount);

            JSONObject fromTemplate = buildNameValue("FROMTEMPLATE", "1");
            outer.put(fromTemplate);

            JSONObject entryMethod = buildNameValue("ENTRYMETHOD", null);
            outer.put(entryMethod);

            // TARGETFUNCTION INST and FUNCTIONCODE TMPL set this wire variant apart from the
            // batch-template pairs in buildTemplateUpdateRequest, which send BATCH and BHTMPL.
            JSONObject targetFunction = buildNameValue("TARGETFUNCTION", "INST");
            outer.put(targetFunction);

            JSONObject functionCode = buildNameValue("FUNCTIONCODE", "TMPL");
            outer.put(functionCode);

            JSONObject saveWithWarning = buildNameValue("_saveWithWarning", null);
            outer.put(saveWithWarning);
        }

        json.put("item", outer);

        JsonRequestContent.Builder builder = new JsonRequestContent.Builder();
        builder.setJson(json);
        return builder.build();
    }

    /**
     * First of the two calls made by getAccountDetail: posts the template-update body for product
     * to url and parses it with batchParser.parseForm. Exceptions are not caught here; the caller
     * converts them.
     */
    private TransactionBatch fetchTransferDetail(String url, TransactionBase product) throws NetworkFailureException, TimeoutException, IOException, JSONException {
        JsonRequestContent request = buildTemplateUpdateRequest(product);
        RequestBuilder builder = new RequestBuilder(url);
        builder.post();
        builder.addHeader("__token__", sessionManager.getFilterSettings().getToken());

        builder.setJsonBody(request);
        Request builtRequest = builder.build();

        // Blocking call; the thread waits for the response or for one of the declared failures.
        Response response = httpClient.execute(builtRequest);

        JSONObject json = responseDecoder.process(response);

        return batchParser.parseForm(json);
    }

    /**
     * Second call made by getAccountDetail: posts the batch lookup body for id and parses the
     * entries with entryParser for the given type. Like fetchTransferDetail, it leaves failures to
     * the caller.
     */
    private List<TransactionItem> fetchBatchEntries(TransactionBase.TransactionType type, String url, String id) throws NetworkFailureException, TimeoutException, IOException, JSONException {
        JsonRequestContent request = buildBatchLookupRequest(id);
        RequestBuilder builder = new RequestBuilder(url);
        builder.post();
        builder.addHeader("__token__", sessionManager.getFilterSettings().getToken());

        builder.setJsonBody(request);
        Request builtRequest = builder.build();
        Response response = httpClient.execute(builtRequest);

        JSONObject json = responseDecoder.process(response);

        return entryParser.parseItems(json, type);
    }

    /**
     * Returns two filters that are combined in the body: the category's codes with operator IN,
     * and STATUS EQ AP.
     */
    private JSONArray buildSearchFields() throws JSONException {
        // The category comes from sessionHolder, not from the category passed to listAccounts.
        // The filter therefore matches the chosen list URL only when the two agree.
        TransactionBase.TransactionCategory category = sessionHolder.getLoanStatus();

        JSONArray arr = new JSONArray();
        JSONObject obj = new JSONObject();
        // The ACH category filters on PRODUCT; any other category, including a null one, filters
        // on TYPE.
        obj.put("fieldName",  category == TransactionBase.TransactionCategory.ACH ? "PRODUCT" : "TYPE");
        obj.put("operator", "IN");
        obj.put("dataType", "text");

        JSONArray tmp = new JSONArray();
        // The filter values are copied one by one into a JSONArray. An empty list from the mapper
        // gives an empty IN list rather than omitting the filter.
        for (String str : achProductMapper.map(category)) {
            tmp.put(str);
        }

        obj.put("fieldValue", tmp);
        arr.put(obj);

        // A fresh object is needed because the first filter is already in arr; changing obj in
        // place would overwrite it.
        obj = new JSONObject();
        obj.put("fieldName", "STATUS");
        obj.put("operator", "EQ");
        obj.put("dataType", "text");

        tmp = new JSONArray();
        tmp.put("AP");

        obj.put("fieldValue", tmp);

        arr.put(obj);
        return arr;
    }

    /**
     * Unlike buildAccountRequest, the TNUM here is the id argument, not the session product. The
     * array holds 16 entries. The 11 null-valued ones go out with their name only, while
     * CONINTLWIREFLAG keeps an empty-string value.
     */
    private JsonRequestContent buildBatchUpdateRequest(String id) throws JSONException {
        JSONObject json = new JSONObject();
        JSONObject item = new JSONObject();
        JSONArray outer = new JSONArray();

        JSONObject obj = new JSONObject();
        obj.put("name", "TNUM");
        obj.put("value", id);
        outer.put(obj);

        JSONObject updateCount = buildNameValue("UPDATECOUNT__", "1");
        outer.put(updateCount);

        JSONObject entryMethod = buildNameValue("ENTRYMETHOD", "1");
        outer.put(entryMethod);

        JSONObject functionCode = buildNameValue("FUNCTIONCODE", "BATCH");
        outer.put(functionCode);

        JSONObject saveWithWarning = buildNameValue("_saveWithWarning", null);
        outer.put(saveWithWarning);

        JSONObject actionCode = buildNameValue("ACTIONCODE", null);
        outer.put(actionCode);

        JSONObject cmDecision = buildNameValue("CMDECISION", null);
        outer.put(cmDecision);

        JSONObject returnReasonCode = buildNameValue("CLIENTRETURNREASONCODE", null);
        outer.put(returnReasonCode);

        JSONObject returnReasonDesc = buildNameValue("CLIENTRETURNREASONDESC", null);
        outer.put(returnReasonDesc);

        JSONObject payIssueFlag = buildNameValue("PAYISSUE_FLAG", null);
        outer.put(payIssueFlag);

        // An empty string, unlike null, is kept by org.json, so this pair is sent as
        // {"name":"CONINTLWIREFLAG","value":""}.
        JSONObject intlWireFlag = buildNameValue("CONINTLWIREFLAG", "");
        outer.put(intlWireFlag);

        JSONObject disclosureAccepted = buildNameValue("CONSUMER_DISCLOSURE_USER_ACCEPTED", null);
        outer.put(disclosureAccepted);

        JSONObject disclosureRejected = buildNameValue("CONSUMER_DISCLOSURE_USER_REJECTED", null);
        outer.put(disclosureRejected);

        JSONObject duplicateAccepted = buildNameValue("duplicateAccepted", null);
        outer.put(duplicateAccepted);

        JSONObject contactChangesAccepted = buildNameValue("contactChangesAccepted", null);
        outer.put(contactChangesAccepted);

        JSONObject beneUpdatedChangesAccepted = buildNameValue("beneUpdatedChangesAccepted", null);
        outer.put(beneUpdatedChangesAccepted);

        // Same two-level item.item nesting as buildTemplateUpdateRequest.
        item.put("item", outer);
        json.put("item", item);

        JsonRequestContent.Builder builder = new JsonRequestContent.Builder();
        builder.setJson(json);
        return builder.build();
    }

    /**
     * Picks the list URL from the category argument but builds the filters from sessionHolder's
     * category, so a caller must keep the two in step.
     */
    @Override
    public List<TransactionBase> listAccounts(TransactionBase.TransactionCategory category) throws UnsupportedTypeException {
        List<TransactionBase> output = new ArrayList<>();

        // Default URL: TRANSFER reassigns the same value, and any category not tested below, or
        // null, keeps this templateList endpoint.
        String url = localizer.localizeWithFlag(ServerEndpoints.fallbackHosts, TemplateEndpoints.templateList, AppConfig.mockEnabled);
        if (category == TransactionBase.TransactionCategory.TRANSFER) {
            url = localizer.localizeWithFlag(ServerEndpoints.fallbackHosts, TemplateEndpoints.templateList, AppConfig.mockEnabled);
        } else if (category == TransactionBase.TransactionCategory.LOAN) {
            url = localizer.localizeWithFlag(ServerEndpoints.fallbackHosts, TemplateEndpoints.templateLoanList, AppConfig.mockEnabled);
        } else if (category == TransactionBase.TransactionCategory.WIRE) {
            url = localizer.localizeWithFlag(ServerEndpoints.fallbackHosts, TemplateEndpoints.templateWireList, AppConfig.mockEnabled);
        } else if (category == TransactionBase.TransactionCategory.ACH) {
            url = localizer.localizeWithFlag(ServerEndpoints.fallbackHosts, TemplateEndpoints.templateAchList, AppConfig.mockEnabled);
        }

        try {
            JsonRequestContent request = buildTemplateListRequest();

            RequestBuilder builder = new RequestBuilder(url);
            builder.post();
            // Language headers are fixed to English here; the other methods in this class send
            // only the token header.
            builder.addHeader("Content-Language", "en");
            builder.addHeader("Accept-Language", "en-us");
            builder.addHeader("__token__", sessionManager.getFilterSettings().getToken());

            builder.setJsonBody(request);
            Request builtRequest = builder.build();

            Response response = httpClient.execute(builtRequest);

            JSONObject json = responseDecoder.process(response);

            List<TransactionBase> products = transactionListParser.parseTransactions(json);
            // A null result from the parser leaves output empty rather than failing, so callers
            // get an empty list in that case.
            if (products != null) {
                output.addAll(products);
            }

        } catch (IOException e) {
            // Each catch builds a new UnsupportedTypeException with no arguments, so callers see
            // one exception type for all four failures and the original exception is not attached.
            throw  new UnsupportedTypeException();

        } catch (TimeoutException e) {
            throw  new UnsupportedTypeException();

        } catch (NetworkFailureException e) {
            throw  new UnsupportedTypeException();

        } catch (JSONException e) {
            throw  new UnsupportedTypeException();
        }

        return output;
    }


    /**
     * Two dependent POSTs: the detail first, then the entries, whose lookup key is read from the
     * detail response. Example: a session product of type BDACHP with language set sends the
     * detail to the templateAchDetail URL plus "/Payroll/read" and the entries to the
     * templateAchBeneficiaries URL plus "/Payroll/details/getChildren".
     */
    @Override
    public TransactionBatch getAccountDetail(String id, TransactionBase.TransactionType type) throws UnsupportedTypeException {
        String url = localizer.localizeWithFlag(ServerEndpoints.fallbackHosts, TemplateEndpoints.templateAchDetail, AppConfig.mockEnabled);
        String url2 = localizer.localizeWithFlag(ServerEndpoints.fallbackHosts, TemplateEndpoints.templateAchBeneficiaries, AppConfig.mockEnabled);
        // When language is undefined, both requests go to the base URLs with no type suffix.
        if (SharedConfig.language != LanguageConstants.undefined) {
            // These sub-paths come from the product held in sessionHolder, not from the type
            // argument. The type only reaches the entry parser.
            EndpointPaths paths = getEndpointPaths(sessionHolder.getProduct().getTransactionType());
            url = url + paths.getReadPath();
            url2 = url2 + paths.getChildrenPath();
        }

        try {
            TransactionBatch ret = fetchTransferDetail(url, sessionHolder.getProduct());
            // The entries call runs only after the detail succeeds, because it needs the
            // BATCHSEQNUM attribute. A failure in either call throws, so no batch is returned
            // without its entries.
            ret.setItems(fetchBatchEntries(type, url2, ret.getAttributes().get("BATCHSEQNUM")));

            return ret;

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

    /**
     * Posts the wire-aware account body to the loan payment detail endpoint and maps the reply
     * with transferDetailMapper.
     */
    @Override
    public PendingTransaction getAccountSummary(String id) throws UnsupportedTypeException {
        String url = localizer.localizeWithFlag(ServerEndpoints.fallbackHosts, TemplateEndpoints.templateLoanPaymentDetail, AppConfig.mockEnabled);

        try {
            // buildAccountRequest reads the product from sessionHolder, so the TNUM sent comes
            // from there.
            JsonRequestContent request = buildAccountRequest();

            RequestBuilder builder = new RequestBuilder(url);
            builder.post();
            builder.addHeader("__token__", sessionManager.getFilterSettings().getToken());

            builder.setJsonBody(request);
            Request builtRequest = builder.build();

            Response response = httpClient.execute(builtRequest);

            JSONObject json = responseDecoder.process(response);

            return transferDetailMapper.parseDetail(json);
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

    /**
     * Single-call version of getAccountDetail: the path suffix comes from the type argument, the
     * TNUM comes from id, and no entries are fetched. batchParser.parseFormForType receives the
     * same type used to pick the path.
     */
    @Override
    public TransactionBatch getAccountBalance(String id, TransactionBase.TransactionType type) throws UnsupportedTypeException {
        String url = localizer.localizeWithFlag(ServerEndpoints.fallbackHosts, TemplateEndpoints.templateAchDetail, AppConfig.mockEnabled);
        if (SharedConfig.language != LanguageConstants.undefined) {
            EndpointPaths paths = getEndpointPaths(type);
            url = url + paths.getReadPath();
        }

        try {
            // This is the only request body built from buildBatchUpdateRequest, sending
            // ENTRYMETHOD 1 and FUNCTIONCODE BATCH.
            JsonRequestContent request = buildBatchUpdateRequest(id);
            RequestBuilder builder = new RequestBuilder(url);
            builder.post();
            builder.addHeader("__token__", sessionManager.getFilterSettings().getToken());

            builder.setJsonBody(request);
            Request builtRequest = builder.build();

            Response response = httpClient.execute(builtRequest);

            JSONObject json = responseDecoder.process(response);
            return batchParser.parseFormForType(json, type);
        } catch (IOException e) {
            throw  new UnsupportedTypeException();

        } catch (TimeoutException e) {
            throw  new UnsupportedTypeException();

        } catch (NetworkFailureException e) {
            throw  new UnsupportedTypeException();

        } catch (JSONException e) {
            throw  new UnsupportedTypeException();
        }
    }

    /**
     * Posts the session product's account body to the loan draw detail endpoint and maps the reply
     * with detailParser.
     */
    @Override
    public DraftTransaction getAccountStatus(String id) throws UnsupportedTypeException {
        String url = localizer.localizeWithFlag(ServerEndpoints.fallbackHosts, TemplateEndpoints.templateLoanDrawDetail, AppConfig.mockEnabled);

        try {
            JsonRequestContent request = buildAccountRequest();

            RequestBuilder builder = new RequestBuilder(url);
            builder.post();
            builder.addHeader("__token__", sessionManager.getFilterSettings().getToken());

            builder.setJsonBody(request);
            Request builtRequest = builder.build();

            Response response = httpClient.execute(builtRequest);

            JSONObject json = responseDecoder.process(response);
            return detailParser.mapAccountDetails(json);

        } catch (IOException e) {
            throw  new UnsupportedTypeException();

        } catch (TimeoutException e) {
            throw  new UnsupportedTypeException();

        } catch (NetworkFailureException e) {
            throw  new UnsupportedTypeException();

        } catch (JSONException e) {
            throw  new UnsupportedTypeException();
        }
    }

    /**
     * The range's first and second values go out unchanged as startRow and rowsPerPage. The page
     * counts as loaded when the parser returns at least the second value's number of rows. For
     * example, range (1, 25) with 25 rows gives true, and with 10 rows gives false.
     */
    @Override
    public DataHolder<TransactionItem> listAccountPage(PageRange range) throws UnsupportedTypeException {
        int from = range.getFirst();
        int to = range.getSecond();

        String url = localizer.localizeWithFlag(ServerEndpoints.fallbackHosts, TemplateEndpoints.templateAchBeneficiaryLookup, AppConfig.mockEnabled);
        List<TransactionItem> list;
        try {
            JsonRequestContent request = buildIndividualSearchRequest(from,to);
            RequestBuilder builder = new RequestBuilder(url);
            builder.post();
            builder.addHeader("__token__", sessionManager.getFilterSettings().getToken());
            builder.setJsonBody(request);
            Request builtRequest = builder.build();
            Response response = httpClient.execute(builtRequest);
            JSONObject json = responseDecoder.process(response);

            list = beneficiaryRowListParser.parse(json);

        } catch (IOException e) {
            throw  new UnsupportedTypeException();

        } catch (TimeoutException e) {
            throw  new UnsupportedTypeException();

        } catch (NetworkFailureException e) {
            throw  new UnsupportedTypeException();

        } catch (JSONException e) {
            throw  new UnsupportedTypeException();
        }


        // list is definitely assigned here, because every catch above throws.
        DataHolder<TransactionItem> output = new DataHolder<>(list);
        output.setRange(range);
        output.setLoaded(list.size() >= to);
        return output;
    }

    /**
     * Unlike getAccountDetail, the children path comes from the type argument and the TNUM key
     * comes from id. The loaded rule is the same as in listAccountPage.
     */
    @Override
    public DataHolder<TransactionItem> listAccountPageFor(String id, TransactionBase.TransactionType type, PageRange range)
            throws UnsupportedTypeException {
        int from = range.getFirst();
        int to = range.getSecond();

        // Without a language set, the request goes to the bare templateAchBeneficiaries URL for
        // every type.
        String url = localizer.localizeWithFlag(ServerEndpoints.fallbackHosts, TemplateEndpoints.templateAchBeneficiaries, AppConfig.mockEnabled);
        if (SharedConfig.language != LanguageConstants.undefined) {
            EndpointPaths paths = getEndpointPaths(type);
            url = url + paths.getChildrenPath();
        }

        List<TransactionItem> list;
        try {
            JsonRequestContent request = buildEntryPageRequest(id, from, to);
            RequestBuilder builder = new RequestBuilder(url);
            builder.post();
            builder.addHeader("__token__", sessionManager.getFilterSettings().getToken());
            builder.setJsonBody(request);
            Request builtRequest = builder.build();

            Response response = httpClient.execute(builtRequest);
            JSONObject json = responseDecoder.process(response);

            list = entryParser.parseItems(json, type);

        } catch (IOException e) {
            throw  new UnsupportedTypeException();

        } catch (TimeoutException e) {
            throw  new UnsupportedTypeException();

        } catch (NetworkFailureException e) {
            throw  new UnsupportedTypeException();

        } catch (JSONException e) {
            throw  new UnsupportedTypeException();
        }

        DataHolder<TransactionItem> output = new DataHolder<>(list);
        output.setRange(range);
        // Compares the row count against the requested rowsPerPage; a full page sets loaded to
        // true.
        output.setLoaded(list.size() >= to);

        return output;
    }

    /**
     * Posts the session product's account body to the transfer detail endpoint and maps the reply
     * with batchDetailParser.
     */
    @Override
    public TransferTransaction getAccountLimits(String id) throws UnsupportedTypeException {
        String url = localizer.localizeWithFlag(ServerEndpoints.fallbackHosts, TemplateEndpoints.templateTransferDetail, AppConfig.mockEnabled);
        try {
            JsonRequestContent request = buildAccountRequest();

            RequestBuilder builder = new RequestBuilder(url);
            builder.post();
            builder.addHeader("__token__", sessionManager.getFilterSettings().getToken());

            builder.setJsonBody(request);
            Request builtRequest = builder.build();

            Response response = httpClient.execute(builtRequest);

            JSONObject json = responseDecoder.process(response);
            return batchDetailParser.parseDetail(json);

        } catch (IOException e) {
            throw  new UnsupportedTypeException();

        } catch (TimeoutException e) {
            throw  new UnsupportedTypeException();

        } catch (NetworkFailureException e) {
            throw  new UnsupportedTypeException();

        } catch (JSONException e) {
            throw  new UnsupportedTypeException();

        } catch (NullPointerException e) {
            throw  new UnsupportedTypeException();
        }
    }

    /**
     * Posts the account body to the international-wire detail endpoint. An INTERNATIONAL_WIRE
     * session product adds the template pairs, and the reply is parsed by loanQueryService.
     */
    @Override
    public PaymentOrder getAccountOwner(String id) throws UnsupportedTypeException {
        String url = localizer.localizeWithFlag(ServerEndpoints.fallbackHosts, TemplateEndpoints.templateInternationalWireDetail, AppConfig.mockEnabled);

        try {
            JsonRequestContent request = buildAccountRequest();
            RequestBuilder builder = new RequestBuilder(url);
            builder.post();
            builder.addHeader("__token__", sessionManager.getFilterSettings().getToken());
            builder.setJsonBody(request);
            Request builtRequest = builder.build();

            Response response = httpClient.execute(builtRequest);
            JSONObject json = responseDecoder.process(response);

            return loanQueryService.parse(json);

        } catch (IOException e) {
            throw  new UnsupportedTypeException();

        } catch (TimeoutException e) {
            throw  new UnsupportedTypeException();

        } catch (NetworkFailureException e) {
            throw  new UnsupportedTypeException();

        } catch (JSONException e) {
            throw  new UnsupportedTypeException();
        }
    }

    /**
     * Posts the RTGS template-set body, keyed by the product's branch id as SETNAME, to the
     * one-to-many detail endpoint. The reply is mapped with debitBatchMapper.
     */
    @Override
    public TransactionRequest getAccountHistory(String id) throws UnsupportedTypeException {
        String url = localizer.localizeWithFlag(ServerEndpoints.fallbackHosts, TemplateEndpoints.templateOneToManyDetail, AppConfig.mockEnabled);

        try {
            JsonRequestContent request = buildTemplateSetRequest();

            RequestBuilder builder = new RequestBuilder(url);
            builder.post();
            builder.addHeader("__token__", sessionManager.getFilterSettings().getToken());

            builder.setJsonBody(request);
            Request builtRequest = builder.build();

            Response response = httpClient.execute(builtRequest);

            JSONObject json = responseDecoder.process(response);

            return debitBatchMapper.parseDebitBatch(json);

        } catch (IOException e) {
            throw  new UnsupportedTypeException();

        } catch (TimeoutException e) {
            throw  new UnsupportedTypeException();

        } catch (NetworkFailureException e) {
            throw  new UnsupportedTypeException();

        } catch (JSONException e) {
            throw  new UnsupportedTypeException();

        } catch (NullPointerException e) {
            throw  new UnsupportedTypeException();
        }
    }

    /**
     * Posts the account body to the domestic-wire detail endpoint. A DOMESTIC_WIRE session product
     * adds the template pairs, and the reply is mapped by accountMapper.
     */
    @Override
    public RecurringTransaction getAccountFeatures(String id) throws UnsupportedTypeException {
        String url = localizer.localizeWithFlag(ServerEndpoints.fallbackHosts, TemplateEndpoints.templateDomesticWireDetail, AppConfig.mockEnabled);

        try {

            JsonRequestContent request = buildAccountRequest();
            RequestBuilder builder = new RequestBuilder(url);
            builder.post();
            builder.addHeader("__token__", sessionManager.getFilterSettings().getToken());
            builder.setJsonBody(request);
            Request builtRequest = builder.build();

            Response response = httpClient.execute(builtRequest);
            JSONObject json = responseDecoder.process(response);
            return accountMapper.map(json);

        } catch (IOException e) {
            throw  new UnsupportedTypeException();

        } catch (TimeoutException e) {
            throw  new UnsupportedTypeException();

        } catch (NetworkFailureException e) {
            throw  new UnsupportedTypeException();

        } catch (JSONException e) {
            throw  new UnsupportedTypeException();
        }
    }

    /**
     * This method shares its URL and request body with getAccountHistory and parses the result
     * with transferBatchMapper.
     */
    @Override
    public TransactionRequest getAccountRules(String id) throws UnsupportedTypeException {
        // Like getAccountHistory, it catches NullPointerException, so a missing session product
        // surfaces as UnsupportedTypeException.
        String url = localizer.localizeWithFlag(ServerEndpoints.fallbackHosts, TemplateEndpoints.templateOneToManyDetail, AppConfig.mockEnabled);
        try {
            JsonRequestContent request = buildTemplateSetRequest();
            RequestBuilder builder = new RequestBuilder(url);
            builder.post();
            builder.addHeader("__token__", sessionManager.getFilterSettings().getToken());

            builder.setJsonBody(request);
            Request builtRequest = builder.build();

            Response response = httpClient.execute(builtRequest);
            JSONObject json = responseDecoder.process(response);

            return transferBatchMapper.parseBeneficiaryBatch(json);

        } catch (IOException e) {
            throw  new UnsupportedTypeException();

        } catch (TimeoutException e) {
            throw  new UnsupportedTypeException();

        } catch (NetworkFailureException e) {
            throw  new UnsupportedTypeException();

        } catch (JSONException e) {
            throw  new UnsupportedTypeException();

        } catch (NullPointerException e) {
            throw  new UnsupportedTypeException();
        }
    }

    /**
     * Returns a new EndpointPaths on each call. Types with a dedicated sub-resource get a read
     * path and a matching children path; others get two empty strings and so keep the base URLs.
     * Switching on a null enum throws NullPointerException, and none of the three callers catches
     * it.
     */
    public EndpointPaths getEndpointPaths(TransactionBase.TransactionType safeValue) {
        switch (safeValue) {
            case BDACHCC:
                // Each pair has the form "/X/read" and "/X/details/getChildren" with the same
                // segment X, so a new type needs both strings kept in step.
                return new EndpointPaths("/CashConcentration/read", "/CashConcentration/details/getChildren");
            case BDACHCCD:
                return new EndpointPaths("/CashConcentrationDisbursement/read", "/CashConcentrationDisbursement/details/getChildren");
            case BDACHCD:
                return new EndpointPaths("/CashDisbursement/read", "/CashDisbursement/details/getChildren");
            case BDACHCSP:
                return new EndpointPaths("/ChildSupportPayments/read", "/ChildSupportPayments/details/getChildren");
            case BDACHCRC:
                return new EndpointPaths("/ConsumerCollections/read", "/ConsumerCollections/details/getChildren");
            case BDACHCCP:
                return new EndpointPaths("/ConsumerCollectionsPayments/read", "/ConsumerCollectionsPayments/details/getChildren");
            case BDACHCP:
                return new EndpointPaths("/ConsumerPayments/read", "/ConsumerPayments/details/getChildren");
            case BDACHCEC:
                return new EndpointPaths("/CorporateCollections/read", "/CorporateCollections/details/getChildren");
            case BDACHCTX:
                return new EndpointPaths("/CorporateTradeExchange/read", "/CorporateTradeExchange/details/getChildren");
            case BDACHCVP:
                return new EndpointPaths("/CorporateVendorPayments/read", "/CorporateVendorPayments/details/getChildren");
            case BDACHDC:
                return new EndpointPaths("/DestroyedCheck/read", "/DestroyedCheck/details/getChildren");
            case BDACHFP:
                // BDACHFP, BDACHAT, BDACHNFI, PASSTHRU and BDACHPMX are listed explicitly but
                // return the same empty pair as the default branch.
                return new EndpointPaths("", "");
            case BDACHIAT:
                return new EndpointPaths("/InternationalACHTransaction/read", "/InternationalACHTransaction/details/getChildren");
            case BDACHIIC:
                return new EndpointPaths("/InternetInitiatedCollections/read", "/InternetInitiatedCollections/details/getChildren");
            case BDACHAT:
                return new EndpointPaths("", "");
            case BDACHNFI:
                return new EndpointPaths("", "");
            case PASSTHRU:
                return new EndpointPaths("", "");
            case BDACHPMX:
                return new EndpointPaths("","");
            case BDACHP:
                return new EndpointPaths("/Payroll/read", "/Payroll/details/getChildren");
            case BDACHTP:
                return new EndpointPaths("/TaxPayments/read", "/TaxPayments/details/getChildren");
            case BDACHTIC:
                return new EndpointPaths("/TelephoneInitiatedCollections/read", "/TelephoneInitiatedCollections/details/getChildren");
            default:
                // Any type not listed, such as the wire types, also gets empty suffixes, so
                // callers never receive null from this method.
                return new EndpointPaths("", "");
        }
    }
}
