/*
 * Turns the draft transaction held in the session holder into a loan-draw request and posts it,
 * then reports the outcome as an event. buildRequestBody copies several hundred named entries from
 * the draft's field map into a JSON array of {"name","value"} objects under "item". It replaces
 * the amount and date entries with values formatted for the user, and fixes the payment type, the
 * selection and the warning flag. run logs in when needed, resolves the endpoint, posts the body
 * with a token header, and passes the parsed response to the resume-list fetcher. Each outcome,
 * success or one of the caught failures, goes to resultDispatcher.cancel as a distinct event
 * object. Two instance flags change the request: setEnabled adds a resubmit header, and reset
 * forces the warning flag; both persist across later run calls on the same instance.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.domain.entities.approve_review.PaymentResumeListResponse;
import com.dorvibex.netcash.api.callbacks.ResumeListFetcher;
import com.dorvibex.netcash.api.exceptions.ErrorDetailsException;
import com.dorvibex.netcash.api.exceptions.SignatureRequiredException;
import com.dorvibex.netcash.api.exceptions.ValidationException;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.transaction.DraftTransaction;
import com.dorvibex.netcash.endpoints.ApiEndpoints;
import com.dorvibex.netcash.format.NumberFormatter;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.infrastructure.cache.error.FieldNotFoundException;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.interactor.tasks.common.TextAction;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import app.date.DateHelper;
import app.http.request.JsonRequestContent;
import app.http.request.RequestBuilder;
import app.i18n.Localizer;
import app.net.builder.Request;
import app.net.response.Response;
import app.net.client.HttpClient;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentResumeTask4 implements FlagSettableBuilder {

    private final HttpClient httpClient;
    /**
     * Receives every outcome of run, success and failure alike, through its cancel method.
     */
    private final RequestScheduler resultDispatcher;
    private final Localizer stringResolver;
    /**
     * Parses the raw HTTP response; its exceptions decide which event run dispatches.
     */
    private final ResumeListFetcher paymentResumeApi;
    private final LoginDelegate sessionManager;
    /**
     * Source of the filter settings (authentication state, token, date format) and of the
     * reference sent as PARENTUSERGROUP.
     */
    private final SessionManager userContext;
    /**
     * Holds the transaction run sends; run expects it to hold a DraftTransaction.
     */
    private final SessionHolder paymentRequestHolder;
    private final DateHelper configStore;
    private final NumberFormatter amountFormatter;
    private final DateFormatter dateFormatter;
    /**
     * Read only in run; when true the request carries "challenge-state: resubmit". setEnabled can
     * turn it on or off again, so it persists for every later run on this instance until changed.
     */
    private boolean resubmit;
    /**
     * Set to true only by reset and to false only by the constructor, so once reset is called
     * every later body on this instance carries "_saveWithWarning": true.
     */
    private boolean saveWithWarning;

    /**
     * All collaborators are injected; both request flags start off, so a fresh instance sends a
     * plain request that takes its warning flag from the draft.
     */
    @Inject
    public PaymentResumeTask4(RequestScheduler resultDispatcher, Localizer stringResolver, HttpClient httpClient, ResumeListFetcher paymentResumeApi, LoginDelegate sessionManager,
                             SessionManager userContext, SessionHolder paymentRequestHolder, DateHelper configStore, NumberFormatter amountFormatter, DateFormatter dateFormatter) {
        this.resultDispatcher = resultDispatcher;
        this.stringResolver = stringResolver;
        this.httpClient = httpClient;
        this.paymentResumeApi = paymentResumeApi;
        this.sessionManager = sessionManager;
        this.userContext = userContext;
        this.paymentRequestHolder = paymentRequestHolder;
        this.configStore = configStore;
        this.dateFormatter = dateFormatter;
        this.amountFormatter = amountFormatter;
        this.resubmit = false;
        this.saveWithWarning = false;
    }

    /**
     * Builds the body in a fixed order: most entries come from the draft via createPaymentField,
     * and a few are overwritten with formatted or fixed values, so the array can hold a name
     * twice. The product must be non-null and have a non-null amount and field map, or a
     * NullPointerException is thrown before any JSON is produced; run does not catch that
     * exception.
     */
    private JsonRequestContent buildRequestBody(DraftTransaction product) throws JSONException {
        JsonRequestContent.Builder jsonRequestBuilder = new JsonRequestContent.Builder();

        final JSONObject body = new JSONObject();
        final JSONArray fields = new JSONArray();

        // The user's date pattern from the filter settings; the same formatted date is sent as
        // both TRAN_DATE and VALUE_DATE.
        final String dateFormat = userContext.getFilterSettings().getDateFormat();

        final String tranDate = dateFormatter.formatWithPattern(product.getValueDate(), dateFormat);
        // Formatted once and reused for CREDIT_AMOUNT, DEBIT_AMOUNT, CMB_DEBIT_AMOUNT,
        // TRANSACTION_AMOUNT and CMB_TRANSACTION_AMOUNT, so all five always carry the same text.
        final String amount = amountFormatter.formatDouble(product.getAmount().getValue());

        // Each call looks up the exact name in the draft's field map. A name the map lacks yields
        // an entry holding only "name", because org.json drops a key whose value is null.
        fields.put(createPaymentField("TOTALAMTCREDIT", product));
        fields.put(createPaymentField("ORDEROF_NAME", product));
        fields.put(createPaymentField("CUSTOMER_REFERENCE", product));
        fields.put(createPaymentField("TRANSACTION_CURRENCY", product));
        fields.put(createPaymentField("ACCOUNTFILTER", product));
        // The raw draft value for CREDIT_AMOUNT; a second CREDIT_AMOUNT entry with the formatted
        // amount is appended further down, and JSONArray keeps both in this order.
        fields.put(createPaymentField("CREDIT_AMOUNT", product));
        fields.put(createPaymentField("SPECIAL_INSTRUCTIONS", product));
        fields.put(createPaymentField("TEMPLATETNUM", product));
        fields.put(createPaymentField("EXTRACT_ID", product));
        fields.put(createPaymentField("BENE_INSTITUTION_TYPE", product));
        fields.put(createPaymentField("BILL_ID", product));
        fields.put(createPaymentField("USERDEFINEDDATEFIELD_10", product));
        fields.put(createPaymentField("DEBIT_ACCOUNT_TITLE", product));
        fields.put(createPaymentField("INTERMEDIARY_NAME", product));
        fields.put(createPaymentField("TEMPLATE_DESCRIPTION", product));
        fields.put(createPaymentField("QUICK_ENTRY_FLAG", product));
        fields.put(createPaymentField("SUBTYPE", product));
        fields.put(createPaymentField("ORDEROF_POSTALCODE", product));
        fields.put(createPaymentField("RATE_TRADED_BY_NAME", product));
        fields.put(createPaymentField("CMB_DBCR_FLAG", product));
        fields.put(createPaymentField("APPROVED_TIMESTAMP_6", product));
        fields.put(createPaymentField("DEBITACCOUNTEXTERNALFLAG", product));
        fields.put(createPaymentField("ORDERPARTYISINSTITUTION", product));
        fields.put(createPaymentField("APPROVED_TIMESTAMP_4", product));
        fields.put(createPaymentField("APPROVED_TIMESTAMP_3", product));

        // The formatted amount, sent in addition to the raw CREDIT_AMOUNT entry above rather than
        // replacing it.
        fields.put(createStringField("CREDIT_AMOUNT", amount));

        fields.put(createPaymentField("APPROVED_TIMESTAMP_2", product));
        fields.put(createPaymentField("APPROVED_TIMESTAMP_1", product));
        fields.put(createPaymentField("BATCHTYPEDESC", product));
        fields.put(createPaymentField("BENEBOOKCHILD_ID", product));
        fields.put(createPaymentField("DELETED_BY_NAME", product));
        fields.put(createPaymentField("CLEARINGMETHOD", product));
        fields.put(createPaymentField("REPAIRED_TIMESTAMP", product));
        fields.put(createPaymentField("TEMPLATE_CODE", product));
        fields.put(createPaymentField("QUALIFIEDACCEPT_REASON", product));
        fields.put(createPaymentField("CMB_TRANSACTION_CURRENCY", product));
        fields.put(createPaymentField("CUSTOMER_ADDRESS_2", product));
        fields.put(createPaymentField("STANDARD_AMOUNT", product));
        fields.put(createPaymentField("USERDEFINEDPOPUPFIELD_2", product));
        fields.put(createPaymentField("CORRESPONDENT_COUNTRY", product));
        fields.put(createPaymentField("USERDEFINEDPOPUPFIELD_1", product));
        fields.put(createPaymentField("EXTENDED_STATUS", product));
        fields.put(createPaymentField("TOTALAMTDEBIT", product));
        fields.put(createPaymentField("CORRESPONDENT_ADDRESS_2", product));
        fields.put(createPaymentField("CORRESPONDENT_ADDRESS_1", product));
        fields.put(createPaymentField("ORDEROF_COUNTRY", product));
        fields.put(createPaymentField("CUSTOMER_ADDRESS", product));
        fields.put(createPaymentField("CMB_TEMPLATE_DESCRIPTION", product));
        fields.put(createPaymentField("BENE_BANK_TYPE", product));
        fields.put(createPaymentField("CMB_BENE_BANK_ID", product));
        fields.put(createPaymentField("DELETED_BY", product));
        fields.put(createPaymentField("BENE_BANK_COUNTRY", product));
        fields.put(createPaymentField("BENE_SUBACCOUNT_NUM", product));
        fields.put(createPaymentField("BENEBOOK_ID", product));
        fields.put(createPaymentField("DEBIT_BANKNAME", product));
        fields.put(createPaymentField("USERDEFINEDPOPUPFIELD_4", product));
        fields.put(createPaymentField("USERDEFINEDPOPUPFIELD_3", product));
        fields.put(createPaymentField("APPROVER_REJECTION_USERGROUP", product));
        fields.put(createPaymentField("DEBIT_BANK_CODE", product));
        fields.put(createPaymentField("USERDEFINEDPOPUPFIELD_6", product));
        fields.put(createPaymentField("USERDEFINEDPOPUPFIELD_5", product));
        fields.put(createPaymentField("BENE_BANK_ACCOUNT_NUMBER", product));
        fields.put(createPaymentField("ORDEROF_ADDRESS_1", product));
        fields.put(createPaymentField("USERDEFINEDPOPUPFIELD_8", product));
        fields.put(createPaymentField("ORDEROF_ADDRESS_2", product));
        fields.put(createPaymentField("USERDEFINEDPOPUPFIELD_7", product));
        fields.put(createPaymentField("ENTERED_BY", product));
        fields.put(createPaymentField("ENTRYMETHOD", product));
        fields.put(createPaymentField("EXTRACTLOG_ID", product));
        fields.put(createPaymentField("USERDEFINEDPOPUPFIELD_9", product));
        fields.put(createPaymentField("OTHER_AMOUNT", product));
        fields.put(createPaymentField("UPDATECOUNT__", product));
        fields.put(createPaymentField("CMB_TEMPLATE_CODE", product));
        fields.put(createPaymentField("SECOND_CONFIRMATION_NUMBER", product));
        fields.put(createPaymentField("REPAIRED_BY_NAME", product));
        fields.put(createPaymentField("BENE_ACCOUNT_TYPE", product));
        fields.put(createPaymentField("LAST_ACTION_TIME", product));
        fields.put(createPaymentField("USERDEFINEDDATEFIELD_3", product));
        fields.put(createPaymentField("INDICATIVEAMOUNT", product));
        fields.put(createPaymentField("USERDEFINEDDATEFIELD_4", product));
        fields.put(createPaymentField("USERDEFINEDDATEFIELD_1", product));
        fields.put(createPaymentField("USERDEFINEDDATEFIELD_2", product));
        fields.put(createPaymentField("UNRELEASED_TIMESTAMP", product));
        fields.put(createPaymentField("CUSTOMER_TELNUMBER", product));
        fields.put(createPaymentField("USERDEFINEDDATEFIELD_7", product));
        fields.put(createPaymentField("USERDEFINEDDATEFIELD_8", product));
        fields.put(createPaymentField("USERDEFINEDDATEFIELD_5", product));
        fields.put(createPaymentField("CANCELED_BY_NAME", product));
        fields.put(createPaymentField("USERDEFINEDDATEFIELD_6", product));
        fields.put(createPaymentField("USERDEFINEDDATEFIELD_9", product));
        fields.put(createPaymentField("CMB_DEBIT_ACCOUNT_NAME", product));
        fields.put(createPaymentField("ORDEROF_ACCOUNT", product));
        fields.put(createPaymentField("TYPE_DESCRIPTION", product));
        fields.put(createPaymentField("RELEASED_TIMESTAMP", product));
        fields.put(createPaymentField("BENE_ADDRESS_1", product));
        fields.put(createPaymentField("BENE_ADDRESS_2", product));
        fields.put(createPaymentField("BENE_BANK_ID", product));
        fields.put(createPaymentField("BENE_POSTALCODE", product));
        fields.put(createPaymentField("CMB_BATCHNAME", product));
        fields.put(createPaymentField("BENE_BANK_POSTALCODE", product));
        fields.put(createPaymentField("TRANSACTIONSEQUENCENUMBER", product));
        fields.put(createPaymentField("APPROVED_USERGROUP_5", product));
        fields.put(createPaymentField("USERGROUPSEQUENCENUMBER", product));
        fields.put(createPaymentField("APPROVED_USERGROUP_6", product));
        fields.put(createPaymentField("APPROVED_USERGROUP_3", product));
        fields.put(createPaymentField("ONUS_INDICATOR", product));
        fields.put(createPaymentField("APPROVED_USERGROUP_4", product));
        fields.put(createPaymentField("MACFIELD", product));
        fields.put(createPaymentField("APPROVER_REJECTION_NAME", product));
        fields.put(createPaymentField("SECOND_CONFIRMATION_TIMESTAMP", product));
        fields.put(createPaymentField("UNRELEASED_BY_NAME", product));
        fields.put(createPaymentField("PRODUCTDESC", product));
        fields.put(createPaymentField("CMB_TOTALNUMITEMS", product));
        fields.put(createPaymentField("FIRST_CONFIRMATION_TIMESTAMP", product));
        fields.put(createPaymentField("PRODUCT", product));
        fields.put(createPaymentField("REPAIRED_BY", product));
        fields.put(createPaymentField("CUSTOMER_CITY", product));
        fields.put(createPaymentField("USERDEFINEDNUMBERFIELD_4", product));
        fields.put(createPaymentField("USERDEFINEDNUMBERFIELD_5", product));
        fields.put(createPaymentField("CMB_DEBIT_ACCOUNT_NUMBER", product));
        fields.put(createPaymentField("BALANCE_CHECK_TIMESTAMP", product));
        fields.put(createPaymentField("CORRESPONDENT_STATE", product));
        fields.put(createPaymentField("CMB_BENE_ACCOUNT", product));
        fields.put(createPaymentField("EXCHANGE_RATE", product));
        fields.put(createPaymentField("INTERMEDIARY_POSTALCODE", product));
        fields.put(createPaymentField("RATE_TRADED_BY", product));
        fields.put(createPaymentField("APPROVER_REJECTION_TIMESTAMP", product));
        fields.put(createPaymentField("DELETED_TIMESTAMP", product));
        fields.put(createPaymentField("REJECTION_BY", product));
        fields.put(createPaymentField("USERDEFINEDNUMBERFIELD_1", product));
        fields.put(createPaymentField("USERDEFINEDNUMBERFIELD_2", product));
        fields.put(createPaymentField("USERDEFINEDNUMBERFIELD_3", product));
        fields.put(createPaymentField("CLIENTCOMP_GROUPNUM", product));
        fields.put(createPaymentField("APPROVED_USERGROUP_1", product));
        fields.put(createPaymentField("APPROVED_USERGROUP_2", product));
        fields.put(createPaymentField("TNUM", product));
        fields.put(createPaymentField("HV_APPROVED_BY", product));
        fields.put(createPaymentField("CMB_ORIGINATOR_NAME", product));
        fields.put(createPaymentField("CORRESPONDENT_NAME", product));
        fields.put(createPaymentField("MT210_FIRST_CONFIRMATION_NUM", product));
        fields.put(createPaymentField("ACCOUNT_TYPE", product));
        fields.put(createPaymentField("CANCELED_USERGROUP", product));

        // DEBIT_AMOUNT is not read from the draft at all; it is always the formatted transaction
        // amount.
        fields.put(createStringField("DEBIT_AMOUNT", amount));

        fields.put(createPaymentField("CANCELED_TIMESTAMP", product));
        fields.put(createPaymentField("PAYMENTMETHOD", product));
        fields.put(createPaymentField("CMB_DEBIT_CURRENCY", product));
        fields.put(createPaymentField("ORIGINAL_TNUM", product));
        fields.put(createPaymentField("MESSAGE_NUMBER", product));
        fields.put(createPaymentField("UNRELEASED_BY", product));
        fields.put(createPaymentField("CHILDSEQUENCENUMBER", product));
        fields.put(createPaymentField("CMB_CREDIT_AMOUNT", product));
        fields.put(createPaymentField("NOTICE_TO_RECEIVE_SENT", product));
        fields.put(createPaymentField("ORIGINATOR_CITY", product));
        fields.put(createPaymentField("APPROVED_BY_PANELCODE_5", product));
        fields.put(createPaymentField("QUOTEEXPIRATION_TIMESTAMP", product));
        fields.put(createPaymentField("APPROVED_BY_PANELCODE_4", product));
        fields.put(createPaymentField("APPROVED_BY_PANELCODE_3", product));
        fields.put(createPaymentField("APPROVED_BY_PANELCODE_2", product));
        fields.put(createPaymentField("MT210_REJECTION_REASON", product));
        fields.put(createPaymentField("APPROVED_BY_PANELCODE_1", product));
        fields.put(createPaymentField("ORDEROF_CITY", product));
        fields.put(createPaymentField("CMB_TYPE_DESCRIPTION", product));
        fields.put(createPaymentField("PREFUNDINGRESULT", product));
        fields.put(createPaymentField("BENE_NAME", product));
        fields.put(createPaymentField("KEY_ID", product));
        fields.put(createPaymentField("BENE_BANK_STATE", product));
        fields.put(createPaymentField("CORRESPONDENT_POSTALCODE", product));
        fields.put(createPaymentField("CMB_VALUE_DATE", product));
        fields.put(createPaymentField("MT210_FIRST_CONFIRMATION_TS", product));
        fields.put(createPaymentField("APPROVED_BY_PANELCODE_6", product));
        fields.put(createPaymentField("DIGESTAUDITID", product));
        fields.put(createPaymentField("TEMPLATE_PROTECTFIELDS", product));
        fields.put(createPaymentField("IMPORTID", product));
        fields.put(createPaymentField("APPROVER_REJECTION_BY", product));
        fields.put(createPaymentField("EXCHANGERATETBD_FLAG", product));
        fields.put(createPaymentField("EXCHANGE_RATE_CONTRACTID", product));
        fields.put(createPaymentField("LASTAPPROVER", product));
        fields.put(createPaymentField("INTERMEDIARY_CITY", product));
        fields.put(createPaymentField("CREDIT_CURRENCY", product));
        fields.put(createPaymentField("DEBIT_ACCOUNT_BANK_NAME", product));
        fields.put(createPaymentField("ORIGINATOR_ADDRESS_1", product));
        fields.put(createPaymentField("ORIGINATOR_ADDRESS_2", product));
        fields.put(createPaymentField("PRINCIPAL_AMOUNT", product));

        // Like DEBIT_AMOUNT, CMB_DEBIT_AMOUNT comes only from the formatted amount, not from the
        // draft's own value.
        fields.put(createStringField("CMB_DEBIT_AMOUNT", amount));

        fields.put(createPaymentField("RELEASED_BY_NAME", product));
        fields.put(createPaymentField("TYPE", product));
        fields.put(createPaymentField("APPSTATUS", product));
        fields.put(createPaymentField("BENE_BANK_ADDRESS_1", product));
        fields.put(createPaymentField("BENE_BANK_ADDRESS_2", product));
        fields.put(createPaymentField("ORDEROF_STATE", product));
        fields.put(createPaymentField("CUTOFF_TIME", product));
        fields.put(createPaymentField("DEBIT_ASSIGNED_BY", product));
        fields.put(createPaymentField("APPROVED_BY_3", product));
        fields.put(createPaymentField("APPROVED_BY_2", product));
        fields.put(createPaymentField("APPROVED_BY_1", product));
        fields.put(createPaymentField("APPROVED_BY_6", product));
        fields.put(createPaymentField("FUNCTION", product));
        fields.put(createPaymentField("APPROVED_BY_5", product));
        fields.put(createPaymentField("APPROVED_BY_4", product));
        fields.put(createPaymentField("USERDEFINEDTEXTFIELD_6", product));
        fields.put(createPaymentField("USERDEFINEDTEXTFIELD_7", product));
        fields.put(createPaymentField("USERDEFINEDTEXTFIELD_4", product));
        fields.put(createPaymentField("USERDEFINEDTEXTFIELD_5", product));
        fields.put(createPaymentField("INSTRUCTIONCODE4", product));
        fields.put(createPaymentField("USERDEFINEDTEXTFIELD_2", product));
        fields.put(createPaymentField("ENTERED_TIMESTAMP", product));
        fields.put(createPaymentField("MODIFIED_BY_NAME", product));
        fields.put(createPaymentField("INSTRUCTIONCODE3", product));
        fields.put(createPaymentField("USERDEFINEDTEXTFIELD_3", product));
        fields.put(createPaymentField("USERDEFINEDTEXTFIELD_1", product));
        fields.put(createPaymentField("INSTRUCTIONCODE2", product));
        fields.put(createPaymentField("MODIFIED_USERGROUP", product));
        fields.put(createPaymentField("INSTRUCTIONCODE1", product));

        // The draft's value date rendered with the user's pattern; whatever the draft map holds
        // under TRAN_DATE is not consulted.
        fields.put(createStringField("TRAN_DATE", tranDate));

        fields.put(createPaymentField("BENE_BANK_NAME", product));
        fields.put(createPaymentField("ESCROW_AMOUNT", product));
        fields.put(createPaymentField("USERDEFINEDTEXTFIELD_8", product));
        fields.put(createPaymentField("DEBIT_TIEREDLOANTYPE", product));
        fields.put(createPaymentField("USERDEFINEDTEXTFIELD_9", product));
        fields.put(createPaymentField("IMPORTED_BY", product));
        fields.put(createPaymentField("UNAPPROVED_BY", product));
        fields.put(createPaymentField("UNRELEASED_USERGROUP", product));
        fields.put(createPaymentField("BENE_RETRIEVED_FLAG", product));
        fields.put(createPaymentField("INTERMEDIARY_RETRIEVED_FLAG", product));
        fields.put(createPaymentField("NUMBER_BBI_LINES_LOADED", product));
        fields.put(createPaymentField("PRIORITY_PAYMENT", product));
        fields.put(createPaymentField("CANCELED_BY", product));
        fields.put(createPaymentField("CMB_DEBIT_BANK_CODE", product));

        // Taken from the session context instead of the draft, so it reflects the current user's
        // last logged reference when the body is built.
        fields.put(createStringField("PARENTUSERGROUP", userContext.getLastLoggedReference()));

        fields.put(createPaymentField("RTGSKEY_ID", product));
        fields.put(createPaymentField("FILENAME_INBOUND", product));
        // The name contains a space, and the lookup uses the same string, so the draft map must
        // use the spaced key for this entry to get a value; the same holds for "INTERMEDIARY ID"
        // below.
        fields.put(createPaymentField("INTERMEDIARY TYPE", product));
        fields.put(createPaymentField("BENEACCOUNT_SUBTYPE", product));
        fields.put(createPaymentField("DELETED_USERGROUP", product));
        fields.put(createPaymentField("IMPORTED_USERGROUP", product));
        fields.put(createPaymentField("USERDEFINEDTEXTFIELD_10", product));
        fields.put(createPaymentField("AVAILABLE_BALANCE", product));
        fields.put(createPaymentField("INTERMEDIARY ID", product));
        fields.put(createPaymentField("TRADINGUSERID", product));
        fields.put(createPaymentField("NUMBER_OF_SIGNATURES", product));
        fields.put(createPaymentField("BENE_IS_BANK", product));
        fields.put(createPaymentField("CREATEDFROM", product));
        fields.put(createPaymentField("HIDDENFLAG", product));
        fields.put(createPaymentField("HOLDFLAG", product));
        fields.put(createPaymentField("ORIGINATOR_POSTALCODE", product));
        fields.put(createPaymentField("APPROVED_BY_NAME_3", product));
        fields.put(createPaymentField("HV_APPROVED_BY_NAME", product));
        fields.put(createPaymentField("APPROVED_BY_NAME_2", product));
        fields.put(createPaymentField("ORDEROF", product));
        fields.put(createPaymentField("CMB_ORIGINATOR_ID", product));
        fields.put(createPaymentField("APPROVED_BY_NAME_1", product));
        fields.put(createPaymentField("UNAPPROVED_BY_NAME", product));
        fields.put(createPaymentField("APPROVED_BY_NAME_6", product));
        fields.put(createPaymentField("APPROVED_BY_NAME_5", product));
        fields.put(createPaymentField("APPROVED_BY_NAME_4", product));
        fields.put(createPaymentField("CUSTOMER_STATE", product));
        fields.put(createPaymentField("BENE_ACCOUNTENTITLEMENT", product));
        fields.put(createPaymentField("CUSTOMER_POSTALCODE", product));
        fields.put(createPaymentField("OBI_TEXT_2", product));
        fields.put(createPaymentField("TOTALMAXAMOUNT", product));
        fields.put(createPaymentField("OBI_TEXT_1", product));
        fields.put(createPaymentField("OBI_TEXT_4", product));
        fields.put(createPaymentField("DEBIT_ASSIGNED_BY_NAME", product));
        fields.put(createPaymentField("OBI_TEXT_3", product));
        fields.put(createPaymentField("HV_APPROVED_TIMESTAMP", product));
        fields.put(createPaymentField("CORRESPONDENT_TYPE", product));
        fields.put(createPaymentField("BALANCECHECKRESULT", product));
        fields.put(createPaymentField("ENTERED_BY_NAME", product));
        fields.put(createPaymentField("CUSTOMER_REQUESTMETHOD", product));
        fields.put(createPaymentField("ORIGINATOR_ID_TYPE", product));
        fields.put(createPaymentField("CMB_CREDIT_CURRENCY", product));
        fields.put(createPaymentField("BENE_ACCOUNT", product));
        fields.put(createPaymentField("BENEBANKIDENTRYMETHOD", product));
        fields.put(createPaymentField("DEBIT_COUNTRY", product));
        fields.put(createPaymentField("RATEORTRADERESULT", product));
        fields.put(createPaymentField("USERDEFINEDAMOUNTFIELD_5", product));
        fields.put(createPaymentField("CMB_BENE_NAME", product));
        fields.put(createPaymentField("DEBIT_INTERNATIONALBIC", product));
        fields.put(createPaymentField("INTERMEDIARY_ADDRESS_1", product));
        fields.put(createPaymentField("USERDEFINEDAMOUNTFIELD_3", product));
        fields.put(createPaymentField("CLIENTCOMP_NAME", product));
        fields.put(createPaymentField("INTERMEDIARY_ADDRESS_2", product));
        fields.put(createPaymentField("USERDEFINEDAMOUNTFIELD_4", product));
        fields.put(createPaymentField("ACCOUNT_SUBTYPE", product));
        fields.put(createPaymentField("HV_APPROVED_BY_PANELCODE", product));
        fields.put(createPaymentField("INTERMEDIARY_COUNTRY", product));
        fields.put(createPaymentField("APPROVER_REJECTION_REASON", product));
        fields.put(createPaymentField("DEBIT_CURRENCY", product));
        fields.put(createPaymentField("RELEASED_BY", product));
        fields.put(createPaymentField("DETAILS_OF_CHARGES", product));
        fields.put(createPaymentField("ORIGINATOR_COUNTRY", product));
        fields.put(createPaymentField("ORIGINATOR_STATE", product));
        fields.put(createPaymentField("USERDEFINEDAMOUNTFIELD_1", product));
        fields.put(createPaymentField("USERDEFINEDAMOUNTFIELD_2", product));
        fields.put(createPaymentField("BENE_TIEREDLOANTYPE", product));
        fields.put(createPaymentField("REGULATORYREPORTINGLINE3", product));
        fields.put(createPaymentField("SOFT_ERROR_COUNT", product));
        fields.put(createPaymentField("REGULATORYREPORTINGLINE2", product));
        fields.put(createPaymentField("STATUS", product));
        fields.put(createPaymentField("NUMBER_OF_WARNINGS", product));
        fields.put(createPaymentField("RELEASED_USERGROUP", product));
        fields.put(createPaymentField("USERDEFINEDPOPUPFIELD_10", product));
        fields.put(createPaymentField("BENE_INSTITUTION_ID", product));
        fields.put(createPaymentField("TEMPLATESETNAME", product));
        fields.put(createPaymentField("INSTRUCTIONS_TO_BENE_BANK_6", product));
        fields.put(createPaymentField("BENE_BANK_CODE", product));
        fields.put(createPaymentField("INSTRUCTIONS_TO_BENE_BANK_5", product));
        fields.put(createPaymentField("DEBIT_SUBACCOUNT_NUM", product));
        fields.put(createPaymentField("INSTRUCTIONS_TO_BENE_BANK_4", product));
        fields.put(createPaymentField("REJECTION_REASON", product));
        fields.put(createPaymentField("UNAPPROVED_TIMESTAMP", product));
        fields.put(createPaymentField("INSTRUCTIONS_TO_BENE_BANK_3", product));
        fields.put(createPaymentField("INSTRUCTIONS_TO_BENE_BANK_2", product));
        fields.put(createPaymentField("INSTRUCTIONS_TO_BENE_BANK_1", product));
        fields.put(createPaymentField("REGULATORYREPORTINGLINE1", product));
        fields.put(createPaymentField("CORRESPONDENT_CITY", product));
        fields.put(createPaymentField("NUMBER_OBI_LINES_LOADED", product));
        fields.put(createPaymentField("BENE_BANK_LOCALID", product));
        fields.put(createPaymentField("CUSTOMER_ID", product));
        fields.put(createPaymentField("DEBITPARTYISINSTRUCTINGPARTY", product));
        fields.put(createPaymentField("RATE_TRADED_TIMESTAMP", product));
        fields.put(createPaymentField("STATUS_DESCRIPTION", product));

        // Same formatted string as TRAN_DATE, derived from the draft's value date.
        fields.put(createStringField("VALUE_DATE", tranDate));

        // Formatted amount again, so TRANSACTION_AMOUNT always matches DEBIT_AMOUNT and the
        // formatted CREDIT_AMOUNT.
        fields.put(createStringField("TRANSACTION_AMOUNT", amount));

        fields.put(createPaymentField("USERGROUP", product));
        fields.put(createPaymentField("BENE_BANK_RETRIEVED_FLAG", product));
        fields.put(createPaymentField("CMB_BENE_ID", product));
        fields.put(createPaymentField("BULK_PAYMENT", product));
        fields.put(createPaymentField("RATE_TRADED_USERGROUP", product));
        fields.put(createPaymentField("TEMPLATEUPDATECOUNT__", product));
        fields.put(createPaymentField("RTGSMACFIELD", product));
        fields.put(createPaymentField("TEMPLATECODEENTITLEMENT", product));

        // Last of the five amount entries filled from the single formatted amount.
        fields.put(createStringField("CMB_TRANSACTION_AMOUNT", amount));

        fields.put(createPaymentField("CHECKAPP_GROUPNUM", product));
        fields.put(createPaymentField("INTERMEDIARY_STATE", product));
        fields.put(createPaymentField("MODIFIED_BY", product));
        fields.put(createPaymentField("BENE_CITY", product));
        fields.put(createPaymentField("BENE_COUNTRY", product));
        fields.put(createPaymentField("MARKETCONVENTION", product));
        fields.put(createPaymentField("PREFUNDINGTIMESTAMP", product));
        fields.put(createPaymentField("CHECKAPP_DESC", product));
        fields.put(createPaymentField("APPROVE_FROM_GRID", product));
        fields.put(createPaymentField("DEBIT_ASSIGNED_USERGROUP", product));
        fields.put(createPaymentField("CMB_BENE_BANK_NAME", product));
        fields.put(createPaymentField("BENEBOOKUPDATECOUNT__", product));
        fields.put(createPaymentField("AGREEMENT_FORM_SIGNED", product));
        fields.put(createPaymentField("CORRESPONDENT_RETRIEVED_FLAG", product));
        fields.put(createPaymentField("BENE_ACCOUNT_EXTERNAL_FLAG", product));
        fields.put(createPaymentField("MODIFIED_TIMESTAMP", product));
        fields.put(createPaymentField("DEBIT_ACCOUNT_NUMBER", product));
        fields.put(createPaymentField("ORIGINATOR_ID", product));
        fields.put(createPaymentField("DIGEST", product));
        fields.put(createPaymentField("INTEREST_AMOUNT", product));
        fields.put(createPaymentField("EFFECTIVEDATE", product));
        fields.put(createPaymentField("CORRESPONDENT_ID", product));
        fields.put(createPaymentField("CONFIDENTIALFLAG", product));
        fields.put(createPaymentField("BENE_PHONENUMBER", product));
        fields.put(createPaymentField("FIRST_CONFIRMATION_NUMBER", product));
        fields.put(createPaymentField("BENE_STATE", product));
        fields.put(createPaymentField("CUSTOMER_NAME", product));
        fields.put(createPaymentField("MT210_STATUS", product));
        fields.put(createPaymentField("REGULATORYREPORTINGCODEWORD", product));
        fields.put(createPaymentField("REJECTION_USERGROUP", product));
        fields.put(createPaymentField("DEBIT_ASSIGNED_TIMESTAMP", product));
        fields.put(createPaymentField("EARLIEST_EXTRACT_TIMESTAMP", product));
        fields.put(createPaymentField("UNAPPROVED_USERGROUP", product));
        fields.put(createPaymentField("ORIGINATOR_NAME", product));
        fields.put(createPaymentField("EXTRACT_TIMESTAMP", product));
        fields.put(createPaymentField("AMOUNT_0", product));
        fields.put(createPaymentField("AMOUNT_1", product));
        fields.put(createPaymentField("AMOUNT_2", product));
        fields.put(createPaymentField("AMOUNT_3", product));
        fields.put(createPaymentField("AMOUNT_4", product));

        // Both payment-type entries are fixed to "LOANDRAW", whatever type the draft carries.
        fields.put(createStringField("_oldPaymentType", "LOANDRAW"));
        fields.put(createStringField("paymentType", "LOANDRAW"));

        // Fixed selection value naming the STANDARD_AMOUNT entry; it does not depend on the draft.
        fields.put(createStringField("SELECTION_0", "STANDARD_AMOUNT"));

        // A forced save-with-warning wins over the value stored on the transaction
        if (this.saveWithWarning) {
            // Sent as a JSON boolean, unlike the draft's value below, which is sent as whatever
            // string the map holds.
            fields.put(createBooleanField("_saveWithWarning", true));
        } else {
            // The lookup key is the upper-case "_SAVEWITHWARNING" while the sent name is
            // "_saveWithWarning". When the key is absent, no warning entry is added at all. When
            // the key is present with a null value, the entry carries only "name". A non-String
            // value throws ClassCastException, which run does not catch.
            if (product.getFields().containsKey("_SAVEWITHWARNING")) {
                fields.put(createStringField("_saveWithWarning", (String) product.getFields().get("_SAVEWITHWARNING")));
            }
        }

        // The server receives a single object whose "item" array holds every entry, e.g.
        // {"item":[{"name":"TOTALAMTCREDIT","value":"..."},...]}.
        body.put("item", fields);

        jsonRequestBuilder.setJson(body);

        return jsonRequestBuilder.build();
    }

    /**
     * Returns a new two-key object; with a null value org.json removes the "value" key, so the
     * result is {"name": key} alone.
     */
    private JSONObject createStringField(String key, String value) throws JSONException {
        JSONObject item = new JSONObject();
        item.put("name", key);
        item.put("value", value);
        return item;
    }

    /**
     * Same shape as createStringField, but the value is written as a JSON true or false rather
     * than a string.
     */
    private JSONObject createBooleanField(String key, boolean value) throws JSONException {
        JSONObject item = new JSONObject();
        item.put("name", key);
        item.put("value", value);
        return item;
    }

    /**
     * Casts the map value to String: a missing name gives a null value, and a value of another
     * type throws ClassCastException, which none of run's catch clauses handle.
     */
    private JSONObject createPaymentField(String fieldName, DraftTransaction product) throws JSONException {
        return createStringField(fieldName, (String) product.getFields().get(fieldName));
    }


    // Marks the request as a resubmission ("challenge-state: resubmit")
    @Override
    public FlagSettableBuilder setEnabled(boolean enabled) {
        // Also accepts false, so a caller can switch a resubmission back to a plain request before
        // the next run.
        this.resubmit = enabled;
        return this;
    }

    // Forces "_saveWithWarning" to true in the request body
    @Override
    public FlagSettableBuilder reset() {
        // There is no way to set this flag back to false, so the forced warning flag applies to
        // every later request from this instance.
        this.saveWithWarning = true;
        return this;
    }

    @Override
    public int getId() {
        // A fixed value, the same for every instance and every run.
        return 569344;
    }

    @Override
    public void run() {
        // Each path ends in exactly one dispatched event: success, or one of the four catch
        // clauses below. Exceptions outside those types, such as a ClassCastException from the
        // casts, leave run without dispatching anything.
        try {
            // Logs in before the token is read in either branch below, so both headers read the
            // token only after any login has run.
            if (!userContext.getFilterSettings().isAuthenticated()) {
                sessionManager.login();
            }

            // Resolved on every run from the fallback hosts, the loan-draw path and the mock flag,
            // so a change to the mock setting takes effect on the next run.
            final String endpoint = this.stringResolver.localizeWithFlag(ServerEndpoints.fallbackHosts, ApiEndpoints.createLoanDraw, AppConfig.mockEnabled);

            // Casts the held product; a holder holding another type throws ClassCastException,
            // which is not caught here.
            final DraftTransaction product = (DraftTransaction) paymentRequestHolder.getProduct();

            // The body is built once, before the branch, so a plain request and a resubmission
            // send identical bodies.
            JsonRequestContent jsonContent = buildRequestBody(product);

            Request httpRequest;

            // The two branches differ only in the extra challenge-state header; any other change
            // to the request must be made in both.
            if (resubmit) {
                RequestBuilder httpRequestBuilder = new RequestBuilder(endpoint);

                httpRequestBuilder.post();

                // The session token travels in the "__token__" header on every request,
                // resubmission or not.
                httpRequestBuilder.addHeader("__token__", userContext.getFilterSettings().getToken());
                httpRequestBuilder.addHeader("challenge-state", "resubmit");

                httpRequestBuilder.setJsonBody(jsonContent);

                httpRequest = httpRequestBuilder.build();
            } else {
                RequestBuilder httpRequestBuilder = new RequestBuilder(endpoint);

                httpRequestBuilder.post();

                httpRequestBuilder.addHeader("__token__", userContext.getFilterSettings().getToken());

                httpRequestBuilder.setJsonBody(jsonContent);

                httpRequest = httpRequestBuilder.build();

            }

            // A transport failure surfaces as IOException and lands in the last catch clause as a
            // BaseAction with no message.
            Response httpResponse = httpClient.execute(httpRequest);

            // Failures the server reports are raised here as the exception types caught below;
            // only a successful parse reaches the success event.
            PaymentResumeListResponse response = paymentResumeApi.fetchResumeList(httpResponse);

            // Success carries the response's chained-action flag to the receiver of the event.
            this.resultDispatcher.cancel(new BaseAccountTask(this, response.isChainedAction()));
        } catch (SignatureRequiredException parseException) {
            // A missing-signature response produces a LoanDrawParseFailedEvent, which carries no
            // message.
            this.resultDispatcher.cancel(new LoanDrawParseFailedEvent(this));
        } catch (ErrorDetailsException e) {
            // The exception message is passed on as the event's text, so the receiver can show the
            // server's error details.
            this.resultDispatcher.cancel(new TextAction(this, e.getMessage()));
        } catch (ValidationException e) {
            // Validation failures also pass their message on, but through a LabeledTask instead of
            // a TextAction, so the receiver can tell them apart from ErrorDetailsException.
            this.resultDispatcher.cancel(new LabeledTask(this, e.getMessage()));
        } catch (IOException | JSONException | FieldNotFoundException e) {
            // IOException, JSONException and FieldNotFoundException all become the same
            // message-less BaseAction, so the receiver cannot tell which of the three occurred.
            this.resultDispatcher.cancel(new BaseAction(this));
        }
    }
}
