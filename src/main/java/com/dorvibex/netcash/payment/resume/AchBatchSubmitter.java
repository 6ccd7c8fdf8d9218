/*
 * Builds the JSON body for creating an ACH batch and posts it to the ACH payment endpoint, then
 * reports the outcome as an event. run() first renews the login if the filter settings are not
 * valid. It then builds the URL and picks one of four body builders. A template body comes from
 * the draft SessionState; payroll, reimburse and general transfer bodies come from the batch held
 * in paymentStore. The flags set by withForced, withReload and reset shape the request, so they
 * must be set before run(). Nothing here clears them, so they carry over to later runs of the same
 * instance.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.SharedConfig;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.endpoints.ApiEndpoints;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.interactor.tasks.common.TextAction;
import com.dorvibex.netcash.format.NumberFormatter;
import com.dorvibex.netcash.transfer.type.mapping.TransferTypeMapper;
import com.dorvibex.netcash.domain.entities.approve_review.PaymentResumeListResponse;
import com.dorvibex.netcash.domain.entities.payment.TransferType;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.session4.SessionState;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBatch;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.api.callbacks.ResumeListFetcher;
import com.dorvibex.netcash.api.exceptions.ErrorDetailsException;
import com.dorvibex.netcash.api.exceptions.SignatureRequiredException;
import com.dorvibex.netcash.api.exceptions.ValidationException;
import com.dorvibex.netcash.infrastructure.cache.error.FieldNotFoundException;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import app.http.request.JsonRequestContent;
import app.http.request.RequestBuilder;
import app.net.client.HttpClient;
import app.i18n.Localizer;
import app.i18n.model.LanguageConstants;
import app.net.builder.Request;
import app.net.response.Response;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AchBatchSubmitter implements ListQuery {

    private final RequestScheduler dispatcher;
    private final Localizer settings;
    private final HttpClient httpClient;
    private final JsonProcessor payrollService;
    private final LoginDelegate sessionRefresher;
    private final SessionManager session;
    private final TransferTypeMapper typeMapper;
    private final SessionHolder paymentStore;
    private final SessionState draft;
    private final DateFormatter dateFormatter;
    private final NumberFormatter amountFormatter;
    private final ResumeListFetcher responseParser;

    /**
     * When true, run() sends the extra challenge-state: resubmit header. Set only through
     * withForced.
     */
    private boolean challengeMode;
    /**
     * When true, run() builds the body from the draft via buildTemplateJson instead of from the
     * stored batch. Set only through withReload.
     */
    private boolean useTemplate;
    /**
     * When true, every body builder appends a boolean _saveWithWarning entry. Set only by reset(),
     * and nothing here sets it back to false.
     */
    private boolean saveWithWarning;

    @Inject
    public AchBatchSubmitter(RequestScheduler dispatcher,
                             Localizer settings,
                             HttpClient httpClient,
                             JsonProcessor payrollService,
                             LoginDelegate sessionRefresher,
                             SessionManager session,
                             SessionState draft,
                             TransferTypeMapper typeMapper,
                             SessionHolder paymentStore,
                             NumberFormatter amountFormatter,
                             ResumeListFetcher responseParser,
                             DateFormatter dateFormatter) {
        this.dispatcher = dispatcher;
        this.settings = settings;
        this.httpClient = httpClient;
        this.payrollService = payrollService;
        this.sessionRefresher = sessionRefresher;
        this.session = session;
        this.draft = draft;
        this.typeMapper = typeMapper;
        this.paymentStore = paymentStore;
        this.amountFormatter = amountFormatter;
        this.responseParser = responseParser;
        this.dateFormatter = dateFormatter;
        this.challengeMode = false;
        this.useTemplate = false;
        this.saveWithWarning = false;
    }

    /**
     * Copies one batch attribute under the same name it is stored under. A null attribute value
     * gives a name-only entry, because jsonField drops the value key.
     */
    private JSONObject buildFieldJson(String name, TransactionBatch t) throws JSONException {
        return jsonField(name, t.getAttribute(name));
    }

    /**
     * Reads from the draft SessionState, not from paymentStore. Offer details feed most originator
     * and bank fields, and product fields feed BATCHSEQNUM, INDVID and INDVNAME. Any key missing
     * from those maps yields null, which becomes a name-only entry rather than an error.
     */
    private JSONObject buildTemplateJson() throws JSONException {
        String amount = amountFormatter.formatDouble(draft.getAmount().getAmount());
        String description = this.draft.getLabel();
        String datePattern = session.getFilterSettings().getDatePattern();
        String effectiveDate = dateFormatter.formatWithPattern(draft.getStartDate(), datePattern);
        JSONObject json = new JSONObject();
        JSONArray innerArray = new JSONArray();
        HashMap<String, String> propsMap = this.draft.getSelectedProduct().getFields();
        HashMap<String, String> attrMap = this.draft.getSelectedOffer().getDetails();
        // A null value makes this a name-only entry, {"name":"BILL_ID"}.
        innerArray.put(jsonField("BILL_ID", null));
        innerArray.put(jsonField("BATCHTYPEDESC", this.draft.getContract().getDescription()));
        innerArray.put(jsonField("CLIENTCOMP_GROUPNUM", attrMap.get("CLIENTCOMP_GROUPNUM")));
        innerArray.put(jsonField("EFFECTIVEDATE", effectiveDate));
        innerArray.put(jsonField("TOTALAMTCREDIT", amount));
        innerArray.put(jsonField("BATCHSEQNUM", propsMap.get("BATCHSEQNUM")));
        innerArray.put(jsonField("INDVID", propsMap.get("BENE_REFERENCE")));
        innerArray.put(jsonField("INDVNAME", propsMap.get("BENE_NAME")));
        innerArray.put(jsonField("USERGROUP", session.getCompany().getCompanyId()));
        innerArray.put(jsonField("BANKCODE", attrMap.get("BANKCODE")));
        innerArray.put(jsonField("DESTCOUNTRYCODE", attrMap.get("DESTCOUNTRYCODE")));
        innerArray.put(jsonField("DESTCURRENCYCODE", attrMap.get("DESTCURRENCYCODE")));
        innerArray.put(jsonField("ENTRYCLASS", attrMap.get("ENTRYCLASS")));
        innerArray.put(jsonField("ENTRYDESC", attrMap.get("ENTRYDESC")));
        // Fixed values, not read from the draft.
        innerArray.put(jsonField("ENTRYMETHOD", "0"));
        innerArray.put(jsonField("FOREIGNEXCHREFINDICATOR", "1"));
        innerArray.put(jsonField("OFFSETACCOUNTNUM", attrMap.get("OFFSETACCOUNTNUM")));
        innerArray.put(jsonField("ORIGADDRESS", attrMap.get("ORIGADDRESS")));
        innerArray.put(jsonField("ORIGBANKCOUNTRY", attrMap.get("ORIGBANKCOUNTRY")));
        innerArray.put(jsonField("ORIGBANKNAME", attrMap.get("ORIGBANKNAME")));
        innerArray.put(jsonField("ORIGBANKQUALIFIER", attrMap.get("ORIGBANKQUALIFIER")));
        innerArray.put(jsonField("ORIGCITY", attrMap.get("ORIGCITY")));
        innerArray.put(jsonField("ORIGCOMPID", attrMap.get("ORIGCOMPID")));
        innerArray.put(jsonField("ORIGCOMPNAME", attrMap.get("ORIGCOMPNAME")));
        innerArray.put(jsonField("ORIGCOUNTRY", attrMap.get("ORIGCOUNTRY")));
        innerArray.put(jsonField("ORIGCURRENCYCODE", attrMap.get("ORIGCURRENCYCODE")));
        innerArray.put(jsonField("ORIGPOSTALCODE", attrMap.get("ORIGPOSTALCODE")));
        innerArray.put(jsonField("ORIGPROVINCE", attrMap.get("ORIGPROVINCE")));
        innerArray.put(jsonField("ORIGSTATE", attrMap.get("ORIGSTATE")));
        innerArray.put(jsonField("BATCHCOMMENT", description));
        // Both entries go out with no value. When saveWithWarning is set, a second
        // _saveWithWarning entry carrying true follows after these placeholders.
        innerArray.put(jsonField("_saveIncomplete", null));
        innerArray.put(jsonField("_saveWithWarning", null));

        if (saveWithWarning) {
            innerArray.put(jsonBoolField("_saveWithWarning", true));
        }

        // Every builder returns the same nesting: {"item":{"item":[field entries...]}}.
        JSONObject entryObject = new JSONObject();
        entryObject.put("item", innerArray);
        json.put("item", entryObject);
        return json;
    }

    /**
     * Builds a new payroll batch header from the stored batch. It copies 13 attributes as they
     * are, fixes BATCHTYPEDESC, and sends zero totals and counts. The stored product must be a
     * TransactionBatch, because a ClassCastException is not caught in run().
     */
    private JSONObject buildPayrollJson() throws JSONException {
        JSONObject param = new JSONObject();
        TransactionBatch batch = (TransactionBatch) paymentStore.getProduct();
        String datePattern = session.getFilterSettings().getDatePattern();
        String effectiveDate = dateFormatter.formatWithPattern(batch.getDate(), datePattern);
        JSONArray ds = new JSONArray();
        putFields(ds, batch, "CLIENTCOMP_GROUPNUM", "BATCHSEQNUM", "BANKCODE", "DESTCOUNTRYCODE", "DESTCURRENCYCODE", "ENTRYCLASS", "ENTRYDESC", "ORIGBANKCOUNTRY", "ORIGBANKNAME", "ORIGBANKQUALIFIER", "ORIGCOMPID", "ORIGCOMPNAME", "ORIGCURRENCYCODE");
        ds.put(jsonField("BATCHTYPEDESC", "ACH.payroll"));
        ds.put(jsonField("EFFECTIVEDATE", effectiveDate));
        ds.put(jsonField("TOTALAMTCREDIT", "0.00"));
        ds.put(jsonField("TOTALAMTDEBIT", "0.00"));
        ds.put(jsonField("USERGROUP", session.getCompany().getCompanyId()));
        ds.put(jsonField("SAMEDAYACH", "0"));
        ds.put(jsonField("TOTALNUMCREDIT", "0"));
        ds.put(jsonField("TOTALNUMDEBIT", "0"));
        // Read straight from the attribute map and cast. A value that is not a String would throw
        // ClassCastException, and a missing key gives a name-only entry.
        ds.put(jsonField("COMPIDNAME", (String) batch.getAttributes().get("NAME")));
        ds.put(jsonField("SAVEASTEMPLATE", "0"));
        ds.put(jsonField("RESTRICTTEMPLATE_FLAG", "0"));

        // The flag wins. Otherwise the batch's own _SAVEWITHWARNING attribute (upper-case key) is
        // copied under the lower-case field name. If neither is present, no _saveWithWarning entry
        // is sent.
        if (saveWithWarning) {
            ds.put(jsonBoolField("_saveWithWarning", true));
        } else if (batch.getAttributes().containsKey("_SAVEWITHWARNING")) {
            ds.put(jsonField("_saveWithWarning", batch.getAttribute("_SAVEWITHWARNING")));
        }

        JSONObject fa = new JSONObject();
        fa.put("item", ds);
        param.put("item", fa);
        return param;
    }

    /**
     * Matches buildPayrollJson except in three ways: ENTRYDESC is the fixed REIMBURSE instead of
     * copied (so 12 attributes are copied), the type text differs, and TYPE_DESCRIPTION and
     * CMB_TYPE_DESCRIPTION are added.
     */
    private JSONObject buildReimburseJson() throws JSONException {
        JSONObject param = new JSONObject();
        TransactionBatch batch = (TransactionBatch) paymentStore.getProduct();
        String datePattern = session.getFilterSettings().getDatePattern();
        String effectiveDate = dateFormatter.formatWithPattern(batch.getDate(), datePattern);
        JSONArray ds = new JSONArray();
        putFields(ds, batch, "CLIENTCOMP_GROUPNUM", "BATCHSEQNUM", "BANKCODE", "DESTCOUNTRYCODE", "DESTCURRENCYCODE", "ENTRYCLASS", "ORIGBANKCOUNTRY", "ORIGBANKNAME", "ORIGBANKQUALIFIER", "ORIGCOMPID", "ORIGCOMPNAME", "ORIGCURRENCYCODE");
        ds.put(jsonField("BATCHTYPEDESC", "ACH.reimburse"));
        ds.put(jsonField("EFFECTIVEDATE", effectiveDate));
        ds.put(jsonField("TOTALAMTCREDIT", "0.00"));
        ds.put(jsonField("TOTALAMTDEBIT", "0.00"));
        ds.put(jsonField("TYPE_DESCRIPTION", "ACH.reimburse"));
        ds.put(jsonField("USERGROUP", session.getCompany().getCompanyId()));
        ds.put(jsonField("ENTRYDESC", "REIMBURSE"));
        ds.put(jsonField("SAMEDAYACH", "0"));
        ds.put(jsonField("TOTALNUMCREDIT", "0"));
        ds.put(jsonField("TOTALNUMDEBIT", "0"));
        ds.put(jsonField("CMB_TYPE_DESCRIPTION", "ACH.reimburse"));
        ds.put(jsonField("COMPIDNAME", (String) batch.getAttributes().get("NAME")));
        ds.put(jsonField("SAVEASTEMPLATE", "0"));
        ds.put(jsonField("RESTRICTTEMPLATE_FLAG", "0"));

        if (saveWithWarning) {
            ds.put(jsonBoolField("_saveWithWarning", true));
        } else if (batch.getAttributes().containsKey("_SAVEWITHWARNING")) {
            ds.put(jsonField("_saveWithWarning", batch.getAttribute("_SAVEWITHWARNING")));
        }

        JSONObject fa = new JSONObject();
        fa.put("item", ds);
        param.put("item", fa);
        return param;
    }

    /**
     * Builds the full header for a general ACH transfer. The count is the number of items in
     * paymentStore's current entry, and the total is the batch account amount. Both are repeated
     * across several total fields.
     */
    private JSONObject buildTransferJson() throws JSONException {
        JSONObject param = new JSONObject();
        TransactionBatch batch = (TransactionBatch) paymentStore.getProduct();
        String count = String.valueOf(paymentStore.getCurrent().getItems().size());
        String totalAmount = amountFormatter.formatDouble(batch.getAccount().getAmount());
        String datePattern = session.getFilterSettings().getDatePattern();
        String effectiveDate = dateFormatter.formatWithPattern(batch.getDate(), datePattern);
        JSONArray ar = new JSONArray();
        // The entries are sent in argument order. A name listed twice, such as ENTRYMETHOD,
        // appears twice in the array.
        putFields(ar, batch,
                "ACCOUNTFILTER", "BATCHTYPEDESC", "CLEARINGMETHOD", "CLIENTCOMP_GROUPNUM", "ENTRYMETHOD", "CLIENTCOMP_NAME", "FUNCTION", "KEY_ID", "LASTAPPROVER", "LAST_ACTION_TIME", "PARENTUSERGROUP", "PRODUCT", "PRODUCTDESC", "SUBTYPE", "TEMPLATETNUM", "TEMPLATE_MAX_AMOUNT", "TEMPLATE_MAX_CURRENCY", "TYPE", "TYPE_DESCRIPTION",
                "BANKCODE", "BATCHCOMMENT", "BATCHSEQNUM", "DESTCOUNTRYCODE", "DESTCURRENCYCODE", "ENTRYCLASS", "ENTRYDESC", "ENTRYTYPE", "FOREIGNEXCHINDICATOR", "FOREIGNEXCHREF", "FOREIGNEXCHREFINDICATOR", "HEADERLASTPAYDATE", "IMMEDDEST", "IMMEDDESTNAME", "IMMEDDESTNAME_INBOUND", "IMMEDDEST_INBOUND", "IMMEDORIG", "IMMEDORIGNAME", "IMMEDORIGNAME_INBOUND", "IMMEDORIG_INBOUND", "OFFSETACCOUNTNAME", "OFFSETACCOUNTNUM", "OFFSETACCOUNTTYPE", "OFFSETACHABA", "OFFSETBANKCODE", "OFFSETTYPE", "ORIGABA", "ORIGADDRESS", "ORIGBANKCOUNTRY", "ORIGBANKNAME", "ORIGBANKQUALIFIER", "ORIGCITY", "ORIGCOMPID", "ORIGCOMPNAME", "ORIGCOUNTRY", "ORIGCURRENCYCODE", "ORIGINATOR_BANK_CODE_TYPE", "ORIGINATOR_FULL_NAME", "ORIGPAYMODEXID", "ORIGPOSTALCODE", "ORIGPROVINCE", "ORIGSTATE", "ORIGSTATUSCODE", "ORIGCODE", "ORIGDETAILS", "ORIGREF", "PREEXTRACT_STATUS", "PREEXTRACT_TIMESTAMP", "SERVICECLASSCODE", "SPECIAL_INSTRUCTIONS", "TEMPLATECODE", "TEMPLATEDESCRIPTION", "UE_COMPDISCDATA", "UE_ENTRYDESC", "CMB_BATCHNAME", "CMB_BENE_ACCOUNT", "CMB_BENE_BANK_ID", "CMB_BENE_BANK_NAME", "CMB_BENE_ID", "CMB_BENE_NAME", "CMB_CREDIT_CURRENCY", "CMB_DBCR_FLAG", "CMB_DEBIT_ACCOUNT_NAME", "CMB_DEBIT_ACCOUNT_NUMBER", "CMB_DEBIT_BANK_CODE", "CMB_DEBIT_CURRENCY", "CMB_ORIGINATOR_ID", "CMB_ORIGINATOR_NAME", "CMB_TEMPLATE_CODE", "CMB_TEMPLATE_DESCRIPTION", "CMB_TRANSACTION_CURRENCY", "CMB_TYPE_DESCRIPTION",
                "ENTRYMETHOD_DESCRIPTION", "COMPIDNAME"
        );
        // USERGROUP always comes from the session company, not from the batch attributes.
        ar.put(jsonField("USERGROUP", session.getCompany().getCompanyId()));

        // HEALTHCARE is added only for BDACHCVP batches.
        if (batch.getTransactionType() == TransactionBase.TransactionType.BDACHCVP) {
            ar.put(buildFieldJson("HEALTHCARE", batch));
        }

        ar.put(jsonField("CMB_TOTALNUMITEMS", count));
        ar.put(jsonField("CMB_TRANSACTION_AMOUNT", totalAmount));
        ar.put(jsonField("EFFECTIVEDATE", effectiveDate));

        // add fields for credit or debit transactions
        if (batch.getTransactionType() == TransactionBase.TransactionType.BDACHCC ||
                batch.getTransactionType() == TransactionBase.TransactionType.BDACHCRC ||
                batch.getTransactionType() == TransactionBase.TransactionType.BDACHCEC ||
                batch.getTransactionType() == TransactionBase.TransactionType.BDACHTIC ||
                batch.getTransactionType() == TransactionBase.TransactionType.BDACHIIC) {

            // For the five collection-style types listed above, the total goes on the debit side.
            // For example, 3 items totalling 150 give TOTALAMTDEBIT and CMB_DEBIT_AMOUNT set to
            // the formatted 150 and TOTALNUMDEBIT set to 3, with the credit fields set to "0".
            ar.put(jsonField("TOTALAMTCREDIT", "0"));
            ar.put(jsonField("TOTALAMTDEBIT", totalAmount));
            ar.put(jsonField("TOTALNUMCREDIT", "0"));
            ar.put(jsonField("TOTALNUMDEBIT", count));
            ar.put(jsonField("CMB_CREDIT_AMOUNT", "0"));
            ar.put(jsonField("CMB_DEBIT_AMOUNT", totalAmount));

        } else {
            // Every other type puts the same total and count on the credit side instead, with the
            // debit fields set to "0".
            ar.put(jsonField("TOTALAMTCREDIT", totalAmount));
            ar.put(jsonField("TOTALAMTDEBIT", "0"));
            ar.put(jsonField("TOTALNUMCREDIT", count));
            ar.put(jsonField("TOTALNUMDEBIT", "0"));
            ar.put(jsonField("CMB_CREDIT_AMOUNT", totalAmount));
            ar.put(jsonField("CMB_DEBIT_AMOUNT", "0"));
        }

        ar.put(jsonField("TRANSACTION_AMOUNT", totalAmount));
        ar.put(jsonField("TRAN_DATE", effectiveDate));
        ar.put(jsonField("SAMEDAYACH", "0"));
        // Equal to the full item count.
        ar.put(jsonField("TOTALNUMNOTONUS", count));
        ar.put(jsonField("SAVEASTEMPLATE", "0"));
        ar.put(jsonField("RESTRICTTEMPLATE_FLAG", "0"));

        if (saveWithWarning) {
            ar.put(jsonBoolField("_saveWithWarning", true));
        } else if (batch.getAttributes().containsKey("_SAVEWITHWARNING")) {
            ar.put(jsonField("_saveWithWarning", batch.getAttribute("_SAVEWITHWARNING")));
        }

        JSONObject fa = new JSONObject();
        fa.put("item", ar);
        param.put("item", fa);
        return param;
    }

    /**
     * Maps a transaction type to the path appended to the base URL. Types without a case keep the
     * empty string, so the URL is left unchanged.
     */
    private String endpointFor(TransactionBase.TransactionType t) {
        String endpoint = "";
        switch (t) {
            case BDACHCC:
                endpoint = "/CashConcentration/add";
                break;
            case BDACHCCD:
                endpoint = "/CashConcentrationDisbursement/add";
                break;
            case BDACHCD:
                endpoint = "/CashDisbursement/add";
                break;
            case BDACHCSP:
                endpoint = "/ChildSupportPayments/add";
                break;
            case BDACHCRC:
                endpoint = "/ConsumerCollections/add";
                break;
            case BDACHCCP:
                endpoint = "/ConsumerCollectionsPayments/add";
                break;
            case BDACHCP:
                endpoint = "/ConsumerPayments/add";
                break;
            case BDACHCEC:
                endpoint = "/CorporateCollections/add";
                break;
            case BDACHCTX:
                endpoint = "/CorporateTradeExchange/add";
                break;
            case BDACHCVP:
                endpoint = "/CorporateVendorPayments/add";
                break;
            case BDACHDC:
                endpoint = "/DestroyedCheck/add";
                break;
            case BDACHIAT:
                endpoint = "/InternationalACHTransaction/add";
                break;
            case BDACHIIC:
                endpoint = "/InternetInitiatedCollections/add";
                break;
            case BDACHP:
                endpoint = "/Payroll/add";
                break;
            case BDACHTP:
                endpoint = "/TaxPayments/add";
                break;
            case BDACHTIC:
                endpoint = "/TelephoneInitiatedCollections/add";
                break;
        }
        return endpoint;
    }

    /**
     * Appends one entry per name, in the order given, using buildFieldJson.
     */
    private void putFields(JSONArray ar, TransactionBatch batch, String... fields) throws JSONException {
        for (String f : fields) {
            ar.put(buildFieldJson(f, batch));
        }
    }

    /**
     * The value key is added only when the value is non-null. For example, ("BILL_ID", null) gives
     * {"name":"BILL_ID"}, and ("ENTRYMETHOD","0") gives {"name":"ENTRYMETHOD","value":"0"}.
     */
    private JSONObject jsonField(String name, String value) throws JSONException {
        JSONObject field = new JSONObject();
        field.put("name", name);
        if (value != null) {
            field.put("value", value);
        }
        return field;
    }

    /**
     * Stores the value as a JSON boolean, where jsonField would give the string "true".
     */
    private JSONObject jsonBoolField(String name, boolean value) throws JSONException {
        JSONObject field = new JSONObject();
        field.put("name", name);
        field.put("value", value);
        return field;
    }

    /**
     * Sets challengeMode and returns this instance so calls can be chained before run().
     */
    @Override
    public ListQuery withForced(boolean forced) {
        this.challengeMode = forced;
        return this;
    }

    /**
     * Only sets saveWithWarning to true. The other flags are left as they are.
     */
    @Override
    public ListQuery reset() {
        this.saveWithWarning = true;
        return this;
    }

    @Override
    public void run() {
        try {
            // The login must happen before the token header is read further down, so the request
            // carries the renewed token.
            if (!session.getFilterSettings().isValid()) {
                sessionRefresher.login();
            }
            String url = settings.localizeWithFlag(ServerEndpoints.fallbackHosts, ApiEndpoints.createAchPayment, AppConfig.mockEnabled);
            JSONObject jsonParam;
            if (useTemplate) {
                // The type-specific path is appended only when SharedConfig.language is not
                // undefined. Otherwise the request goes to the base URL alone.
                if (SharedConfig.language != LanguageConstants.undefined) {
                    url += endpointFor(typeMapper.map(draft.getContract().getTransferType()));
                }
                jsonParam = buildTemplateJson();
            } else {
                TransactionBatch batch = (TransactionBatch) paymentStore.getProduct();
                if (SharedConfig.language != LanguageConstants.undefined) {
                    url += endpointFor(batch.getTransactionType());
                }
                // The stored operation picks the body. Employee reimburse and payroll get their
                // dedicated builders, and any other operation gets the general transfer body.
                if (paymentStore.getOperation() == TransferType.SMB_EMPLOYEE_REIMBURSE || paymentStore.getOperation() == TransferType.SMB_EMPLOYEE_PAYROLL) {
                    if (paymentStore.getOperation() == TransferType.SMB_EMPLOYEE_REIMBURSE) {
                        jsonParam = buildReimburseJson();
                    } else {
                        jsonParam = buildPayrollJson();
                    }
                } else {
                    jsonParam = buildTransferJson();
                }
            }
            JsonRequestContent.Builder contentBuilder = new JsonRequestContent.Builder();
            contentBuilder.setJson(jsonParam);
            JsonRequestContent content = contentBuilder.build();
            Request request;
            // The two branches build the same POST and differ only in the challenge-state header.
            if (challengeMode) {
                RequestBuilder builder = new RequestBuilder(url);
                builder.post();
                builder.addHeader("__token__", session.getFilterSettings().getToken());
                builder.addHeader("Content-Language", "en");
                builder.addHeader("Accept-Language", "en-us");
                // The Content-Type header is removed before it is added, so the request carries a
                // single Content-Type.
                builder.removeHeader("Content-Type");
                builder.addHeader("Content-Type", "application/json; charset=utf-8");
                builder.addHeader("Content-Language", "en");
                builder.addHeader("Proxy-Connection", "keep-alive");
                // The length counts UTF-8 bytes, not characters. For example, the text "é" is 1
                // character but 2 bytes.
                builder.addHeader("Content-Length", String.valueOf(jsonParam.toString().getBytes(StandardCharsets.UTF_8).length));
                builder.addHeader("challenge-state", "resubmit");
                builder.setJsonBody(content);
                request = builder.build();
            } else {
                RequestBuilder builder = new RequestBuilder(url);
                builder.post();
                builder.addHeader("__token__", session.getFilterSettings().getToken());
                builder.addHeader("Content-Language", "en");
                builder.addHeader("Accept-Language", "en-us");
                builder.removeHeader("Content-Type");
                builder.addHeader("Content-Type", "application/json; charset=utf-8");
                builder.addHeader("Content-Language", "en");
                builder.addHeader("Proxy-Connection", "keep-alive");
                builder.addHeader("Content-Length", String.valueOf(jsonParam.toString().getBytes(StandardCharsets.UTF_8).length));
                builder.setJsonBody(content);
                request = builder.build();
            }
            Response httpResponse = httpClient.execute(request);
            // A successful parse sends a RetryEvent that carries the response's chained-action
            // flag.
            PaymentResumeListResponse response = responseParser.fetchResumeList(httpResponse);
            dispatcher.cancel(new RetryEvent(this, response.isChainedAction()));
        } catch (SignatureRequiredException e) {
            dispatcher.cancel(new SimpleEvent(this));
        } catch (ErrorDetailsException e) {
            dispatcher.cancel(new TextAction(this, e.getMessage()));
        } catch (ValidationException e) {
            dispatcher.cancel(new AchBatchValidationEvent(this, e.getMessage()));
        } catch (IOException | JSONException | FieldNotFoundException e) {
            dispatcher.cancel(new BaseAction(this));
        }
    }

    /**
     * Sets useTemplate, which selects the draft-based body in run(), and returns this instance for
     * chaining.
     */
    @Override
    public ListQuery withReload(boolean reload) {
        this.useTemplate = reload;
        return this;
    }

    @Override
    public int getId() {
        return 64285;
    }
}
