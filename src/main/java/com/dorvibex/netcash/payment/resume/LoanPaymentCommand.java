/*
 * Sends a loan-payment request for the transaction held in the session and turns the server's
 * answer into an outcome event. run() makes sure the session is active, resolves the endpoint URL,
 * and calls buildResumeRequest, which flattens the pending transaction into a JSON array of
 * name/value pairs under the key "item". The request is posted with the session token header, and
 * the response goes through the resume-list fetcher. The success case and each caught failure type
 * are handed to the scheduler's cancel method as an event object that carries this command. The
 * withWarning flag, switched on by reset(), changes how the _saveWithWarning field is written on
 * every later run.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.interactor.tasks.common.TextAction;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.infrastructure.cache.error.FieldNotFoundException;
import com.dorvibex.netcash.api.exceptions.ErrorDetailsException;
import com.dorvibex.netcash.api.exceptions.SignatureRequiredException;
import com.dorvibex.netcash.api.exceptions.ValidationException;
import com.dorvibex.netcash.api.callbacks.ResumeListFetcher;
import com.dorvibex.netcash.domain.entities.approve_review.PaymentResumeListResponse;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.transaction.PendingTransaction;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.endpoints.ApiEndpoints;
import com.dorvibex.netcash.formatter.date.DateFormatter;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.net.client.HttpClient;
import app.i18n.Localizer;
import app.net.builder.Request;
import app.http.request.JsonRequestContent;
import app.http.request.RequestBuilder;
import app.net.response.Response;
import app.date.DateHelper;

/**
 * Besides its injected collaborators it holds two mutable flags, so later runs of one instance can
 * differ from the first: after reset(), each request forces _saveWithWarning to true.
 */
public class LoanPaymentCommand implements ChainableCommand {

    /**
     * When true, run() adds a challenge-state header with the value "resubmit" to the POST;
     * otherwise the request is built the same way.
     */
    private boolean resubmitMode = false;
    /**
     * Set to true by reset() and never cleared within this class; while true it overrides any
     * _SAVEWITHWARNING value stored in the transaction details with a JSON boolean true.
     */
    private boolean withWarning = false;
    /**
     * Receives each handled outcome of run() through its cancel method: a success event, a refresh
     * command, or an error action, each built with this command as its first argument.
     */
    private final RequestScheduler eventBus;
    /**
     * Produces the request URL in run() from the endpoint constants and the mock flag.
     */
    private final Localizer configReader;
    /**
     * Executes the built request within run(); any IOException raised during the call lands in the
     * generic failure branch.
     */
    private final HttpClient transport;
    /**
     * Parses the raw Response; its result supplies the chained-action flag for the success event.
     */
    private final ResumeListFetcher resumeApi;
    /**
     * Called to log in again before the request when the session's filter settings report that
     * they are not active.
     */
    private final LoginDelegate sessionRefresher;
    /**
     * Source of per-session values: the date pattern used for TRAN_DATE and VALUE_DATE, the token
     * sent in the __token__ header, the active flag checked in run(), and the reference written as
     * PARENTUSERGROUP.
     */
    private final SessionManager userSession;
    /**
     * Supplies the product that run() casts to PendingTransaction; any other type makes the cast
     * throw ClassCastException, which no catch in run() handles.
     */
    private final SessionHolder paymentHolder;
    private final DateHelper keyValueStore;
    /**
     * Turns the transaction date into text with the session's date pattern inside
     * buildResumeRequest.
     */
    private final DateFormatter fieldEncryptor;

    /**
     * All collaborators come in through injection and are stored unchanged; only the two boolean
     * flags carry state between runs.
     */
    @Inject
    public LoanPaymentCommand(RequestScheduler eventBus,
                              Localizer configReader,
                              HttpClient transport,
                              ResumeListFetcher resumeApi,
                              LoginDelegate sessionRefresher,
                              SessionManager userSession,
                              SessionHolder paymentHolder,
                              DateHelper keyValueStore,
                              DateFormatter fieldEncryptor) {
        this.eventBus = eventBus;
        this.configReader = configReader;
        this.transport = transport;
        this.resumeApi = resumeApi;
        this.sessionRefresher = sessionRefresher;
        this.userSession = userSession;
        this.paymentHolder = paymentHolder;
        this.keyValueStore = keyValueStore;
        this.fieldEncryptor = fieldEncryptor;
    }

    /**
     * Switches the command into save-with-warning mode and returns the same instance, so the
     * caller can keep using the returned reference; the change persists for every later run of
     * this object.
     */
    @Override
    public ChainableCommand reset() {
        withWarning = true;
        return this;
    }

    /**
     * Builds the request body as {"item": [ ... ]}, one JSON object per field with a "name" and a
     * "value". Most entries copy the detail of the same name from the transaction's details map. A
     * few are computed here: five amount fields, two date fields, PARENTUSERGROUP, three constants
     * and the optional _saveWithWarning. JSONArray keeps insertion order, so the fields reach the
     * server in the order written below. A JSONException from any put aborts the whole build, and
     * run() reports it as the generic failure.
     */
    private JsonRequestContent buildResumeRequest(PendingTransaction pending) throws JSONException {
        JSONObject root = new JSONObject();
        JSONArray fields = new JSONArray();
        // The pattern is read once and the formatted date is reused for both TRAN_DATE and
        // VALUE_DATE, so those two fields always carry the same string.
        String format = userSession.getFilterSettings().getDateFormat();
        String transactionDate = fieldEncryptor
                .formatWithPattern(pending.getDate(), format);
        // detailField looks the name up verbatim in the details map. With details {"BENE_NAME":
        // "X"}, the BENE_NAME entry becomes {"name":"BENE_NAME","value":"X"}, while a name absent
        // from the map yields a null value.
        fields.put(detailField("TOTALAMTCREDIT", pending));
        fields.put(detailField("ORDEROF_NAME", pending));
        fields.put(detailField("CUSTOMER_REFERENCE", pending));
        fields.put(detailField("TRANSACTION_CURRENCY", pending));
        fields.put(detailField("ACCOUNTFILTER", pending));
        fields.put(detailField("CREDIT_AMOUNT", pending));
        fields.put(detailField("SPECIAL_INSTRUCTIONS", pending));
        fields.put(detailField("TEMPLATETNUM", pending));
        fields.put(detailField("EXTRACT_ID", pending));
        fields.put(detailField("BENE_INSTITUTION_TYPE", pending));
        fields.put(detailField("ENTERED_AMOUNT_FLAG", pending));
        fields.put(detailField("BILL_ID", pending));
        fields.put(detailField("USERDEFINEDDATEFIELD_10", pending));
        fields.put(detailField("BENE_BANK_CITY", pending));
        fields.put(detailField("DEBIT_ACCOUNT_TITLE", pending));
        fields.put(detailField("INTERMEDIARY_NAME", pending));
        fields.put(detailField("TEMPLATE_DESCRIPTION", pending));
        fields.put(detailField("QUICK_ENTRY_FLAG", pending));
        fields.put(detailField("SUBTYPE", pending));
        fields.put(detailField("ORDEROF_POSTALCODE", pending));
        fields.put(detailField("RATE_TRADED_BY_NAME", pending));
        fields.put(detailField("CMB_DBCR_FLAG", pending));
        fields.put(detailField("APPROVED_TIMESTAMP_6", pending));
        fields.put(detailField("REJECTION_TIMESTAMP", pending));
        fields.put(detailField("ROUTINGMETHOD", pending));
        fields.put(detailField("APPROVED_TIMESTAMP_5", pending));
        fields.put(detailField("DEBITACCOUNTEXTERNALFLAG", pending));
        fields.put(detailField("ORDERPARTYISINSTITUTION", pending));
        fields.put(detailField("APPROVED_TIMESTAMP_4", pending));
        fields.put(detailField("APPROVED_TIMESTAMP_3", pending));
        // Adding does not replace: the CREDIT_AMOUNT copied from the details earlier stays in the
        // array, and this second entry with the same name carries the transaction amount as text.
        // The same amount string is also sent as DEBIT_AMOUNT, CMB_DEBIT_AMOUNT,
        // TRANSACTION_AMOUNT and CMB_TRANSACTION_AMOUNT. A null amount or value throws
        // NullPointerException here, which run() does not catch.
        fields.put(stringField("CREDIT_AMOUNT", pending.getAmount().getValue().toString()));
        fields.put(detailField("APPROVED_TIMESTAMP_2", pending));
        fields.put(detailField("APPROVED_TIMESTAMP_1", pending));
        fields.put(detailField("BATCHTYPEDESC", pending));
        fields.put(detailField("BENEBOOKCHILD_ID", pending));
        fields.put(detailField("DELETED_BY_NAME", pending));
        fields.put(detailField("CLEARINGMETHOD", pending));
        fields.put(detailField("REPAIRED_TIMESTAMP", pending));
        fields.put(detailField("TEMPLATE_CODE", pending));
        fields.put(detailField("QUALIFIEDACCEPT_REASON", pending));
        fields.put(detailField("CMB_TRANSACTION_CURRENCY", pending));
        fields.put(detailField("CUSTOMER_ADDRESS_2", pending));
        fields.put(detailField("STANDARD_AMOUNT", pending));
        fields.put(detailField("USERDEFINEDPOPUPFIELD_2", pending));
        fields.put(detailField("CORRESPONDENT_COUNTRY", pending));
        fields.put(detailField("USERDEFINEDPOPUPFIELD_1", pending));
        fields.put(detailField("EXTENDED_STATUS", pending));
        fields.put(detailField("TOTALAMTDEBIT", pending));
        fields.put(detailField("CORRESPONDENT_ADDRESS_2", pending));
        fields.put(detailField("CORRESPONDENT_ADDRESS_1", pending));
        fields.put(detailField("ORDEROF_COUNTRY", pending));
        fields.put(detailField("CUSTOMER_ADDRESS", pending));
        fields.put(detailField("CMB_TEMPLATE_DESCRIPTION", pending));
        fields.put(detailField("BENE_BANK_TYPE", pending));
        fields.put(detailField("CMB_BENE_BANK_ID", pending));
        fields.put(detailField("DELETED_BY", pending));
        fields.put(detailField("BENE_BANK_COUNTRY", pending));
        fields.put(detailField("BENE_SUBACCOUNT_NUM", pending));
        fields.put(detailField("BENEBOOK_ID", pending));
        fields.put(detailField("DEBIT_BANKNAME", pending));
        fields.put(detailField("USERDEFINEDPOPUPFIELD_4", pending));
        fields.put(detailField("USERDEFINEDPOPUPFIELD_3", pending));
        fields.put(detailField("APPROVER_REJECTION_USERGROUP", pending));
        fields.put(detailField("DEBIT_BANK_CODE", pending));
        fields.put(detailField("USERDEFINEDPOPUPFIELD_6", pending));
        fields.put(detailField("USERDEFINEDPOPUPFIELD_5", pending));
        fields.put(detailField("BENE_BANK_ACCOUNT_NUMBER", pending));
        fields.put(detailField("ORDEROF_ADDRESS_1", pending));
        fields.put(detailField("USERDEFINEDPOPUPFIELD_8", pending));
        fields.put(detailField("ORDEROF_ADDRESS_2", pending));
        fields.put(detailField("USERDEFINEDPOPUPFIELD_7", pending));
        fields.put(detailField("ENTERED_BY", pending));
        fields.put(detailField("ENTRYMETHOD", pending));
        fields.put(detailField("EXTRACTLOG_ID", pending));
        fields.put(detailField("USERDEFINEDPOPUPFIELD_9", pending));
        fields.put(detailField("OTHER_AMOUNT", pending));
        fields.put(detailField("UPDATECOUNT__", pending));
        fields.put(detailField("CMB_TEMPLATE_CODE", pending));
        fields.put(detailField("SECOND_CONFIRMATION_NUMBER", pending));
        fields.put(detailField("REPAIRED_BY_NAME", pending));
        fields.put(detailField("BENE_ACCOUNT_TYPE", pending));
        fields.put(detailField("LAST_ACTION_TIME", pending));
        fields.put(detailField("USERDEFINEDDATEFIELD_3", pending));
        fields.put(detailField("INDICATIVEAMOUNT", pending));
        fields.put(detailField("USERDEFINEDDATEFIELD_4", pending));
        fields.put(detailField("USERDEFINEDDATEFIELD_1", pending));
        fields.put(detailField("USERDEFINEDDATEFIELD_2", pending));
        fields.put(detailField("UNRELEASED_TIMESTAMP", pending));
        fields.put(detailField("CUSTOMER_TELNUMBER", pending));
        fields.put(detailField("USERDEFINEDDATEFIELD_7", pending));
        fields.put(detailField("USERDEFINEDDATEFIELD_8", pending));
        fields.put(detailField("USERDEFINEDDATEFIELD_5", pending));
        fields.put(detailField("CANCELED_BY_NAME", pending));
        fields.put(detailField("USERDEFINEDDATEFIELD_6", pending));
        fields.put(detailField("USERDEFINEDDATEFIELD_9", pending));
        fields.put(detailField("CMB_DEBIT_ACCOUNT_NAME", pending));
        fields.put(detailField("ORDEROF_ACCOUNT", pending));
        fields.put(detailField("TYPE_DESCRIPTION", pending));
        fields.put(detailField("RELEASED_TIMESTAMP", pending));
        fields.put(detailField("BENE_ADDRESS_1", pending));
        fields.put(detailField("BENE_ADDRESS_2", pending));
        fields.put(detailField("BENE_BANK_ID", pending));
        fields.put(detailField("BENE_POSTALCODE", pending));
        fields.put(detailField("CMB_BATCHNAME", pending));
        fields.put(detailField("BENE_BANK_POSTALCODE", pending));
        fields.put(detailField("TRANSACTIONSEQUENCENUMBER", pending));
        fields.put(detailField("APPROVED_USERGROUP_5", pending));
        fields.put(detailField("USERGROUPSEQUENCENUMBER", pending));
        fields.put(detailField("APPROVED_USERGROUP_6", pending));
        fields.put(detailField("APPROVED_USERGROUP_3", pending));
        fields.put(detailField("ONUS_INDICATOR", pending));
        fields.put(detailField("APPROVED_USERGROUP_4", pending));
        fields.put(detailField("MACFIELD", pending));
        fields.put(detailField("APPROVER_REJECTION_NAME", pending));
        fields.put(detailField("SECOND_CONFIRMATION_TIMESTAMP", pending));
        fields.put(detailField("UNRELEASED_BY_NAME", pending));
        fields.put(detailField("PRODUCTDESC", pending));
        fields.put(detailField("CMB_TOTALNUMITEMS", pending));
        fields.put(detailField("FIRST_CONFIRMATION_TIMESTAMP", pending));
        fields.put(detailField("PRODUCT", pending));
        fields.put(detailField("REPAIRED_BY", pending));
        fields.put(detailField("CUSTOMER_CITY", pending));
        fields.put(detailField("USERDEFINEDNUMBERFIELD_4", pending));
        fields.put(detailField("USERDEFINEDNUMBERFIELD_5", pending));
        fields.put(detailField("CMB_DEBIT_ACCOUNT_NUMBER", pending));
        fields.put(detailField("BALANCE_CHECK_TIMESTAMP", pending));
        fields.put(detailField("CORRESPONDENT_STATE", pending));
        fields.put(detailField("CMB_BENE_ACCOUNT", pending));
        fields.put(detailField("EXCHANGE_RATE", pending));
        fields.put(detailField("INTERMEDIARY_POSTALCODE", pending));
        fields.put(detailField("RATE_TRADED_BY", pending));
        fields.put(detailField("APPROVER_REJECTION_TIMESTAMP", pending));
        fields.put(detailField("DELETED_TIMESTAMP", pending));
        fields.put(detailField("REJECTION_BY", pending));
        fields.put(detailField("USERDEFINEDNUMBERFIELD_1", pending));
        fields.put(detailField("USERDEFINEDNUMBERFIELD_2", pending));
        fields.put(detailField("USERDEFINEDNUMBERFIELD_3", pending));
        fields.put(detailField("CLIENTCOMP_GROUPNUM", pending));
        fields.put(detailField("APPROVED_USERGROUP_1", pending));
        fields.put(detailField("APPROVED_USERGROUP_2", pending));
        fields.put(detailField("TNUM", pending));
        fields.put(detailField("HV_APPROVED_BY", pending));
        fields.put(detailField("CMB_ORIGINATOR_NAME", pending));
        fields.put(detailField("CORRESPONDENT_NAME", pending));
        fields.put(detailField("MT210_FIRST_CONFIRMATION_NUM", pending));
        fields.put(detailField("ACCOUNT_TYPE", pending));
        fields.put(detailField("CANCELED_USERGROUP", pending));
        fields.put(stringField("DEBIT_AMOUNT", pending.getAmount().getValue().toString()));
        fields.put(detailField("CANCELED_TIMESTAMP", pending));
        fields.put(detailField("PAYMENTMETHOD", pending));
        fields.put(detailField("CMB_DEBIT_CURRENCY", pending));
        fields.put(detailField("ORIGINAL_TNUM", pending));
        fields.put(detailField("MESSAGE_NUMBER", pending));
        fields.put(detailField("UNRELEASED_BY", pending));
        fields.put(detailField("CHILDSEQUENCENUMBER", pending));
        fields.put(detailField("CMB_CREDIT_AMOUNT", pending));
        fields.put(detailField("SURROGATETNUM", pending));
        fields.put(detailField("NOTICE_TO_RECEIVE_SENT", pending));
        fields.put(detailField("ORIGINATOR_CITY", pending));
        fields.put(detailField("APPROVED_BY_PANELCODE_5", pending));
        fields.put(detailField("QUOTEEXPIRATION_TIMESTAMP", pending));
        fields.put(detailField("APPROVED_BY_PANELCODE_4", pending));
        fields.put(detailField("APPROVED_BY_PANELCODE_3", pending));
        fields.put(detailField("APPROVED_BY_PANELCODE_2", pending));
        fields.put(detailField("MT210_REJECTION_REASON", pending));
        fields.put(detailField("APPROVED_BY_PANELCODE_1", pending));
        fields.put(detailField("ORDEROF_CITY", pending));
        fields.put(detailField("CMB_TYPE_DESCRIPTION", pending));
        fields.put(detailField("PREFUNDINGRESULT", pending));
        fields.put(detailField("BENE_NAME", pending));
        fields.put(detailField("KEY_ID", pending));
        fields.put(detailField("BENE_BANK_STATE", pending));
        fields.put(detailField("CORRESPONDENT_POSTALCODE", pending));
        fields.put(detailField("CMB_VALUE_DATE", pending));
        fields.put(detailField("MT210_FIRST_CONFIRMATION_TS", pending));
        fields.put(detailField("APPROVED_BY_PANELCODE_6", pending));
        fields.put(detailField("DIGESTAUDITID", pending));
        fields.put(detailField("TEMPLATE_PROTECTFIELDS", pending));
        fields.put(detailField("IMPORTID", pending));
        fields.put(detailField("APPROVER_REJECTION_BY", pending));
        fields.put(detailField("EXCHANGERATETBD_FLAG", pending));
        fields.put(detailField("EXCHANGE_RATE_CONTRACTID", pending));
        fields.put(detailField("LASTAPPROVER", pending));
        fields.put(detailField("INTERMEDIARY_CITY", pending));
        fields.put(detailField("CREDIT_CURRENCY", pending));
        fields.put(detailField("DEBIT_ACCOUNT_BANK_NAME", pending));
        fields.put(detailField("ORIGINATOR_ADDRESS_1", pending));
        fields.put(detailField("ORIGINATOR_ADDRESS_2", pending));
        fields.put(detailField("PRINCIPAL_AMOUNT", pending));
        fields.put(stringField("CMB_DEBIT_AMOUNT", pending.getAmount().getValue().toString()));
        fields.put(detailField("RELEASED_BY_NAME", pending));
        fields.put(detailField("TYPE", pending));
        fields.put(detailField("APPSTATUS", pending));
        fields.put(detailField("BENE_BANK_ADDRESS_1", pending));
        fields.put(detailField("BENE_BANK_ADDRESS_2", pending));
        fields.put(detailField("ORDEROF_STATE", pending));
        fields.put(detailField("CUTOFF_TIME", pending));
        fields.put(detailField("DEBIT_ASSIGNED_BY", pending));
        fields.put(detailField("APPROVED_BY_3", pending));
        fields.put(detailField("APPROVED_BY_2", pending));
        fields.put(detailField("APPROVED_BY_1", pending));
        fields.put(detailField("APPROVED_BY_6", pending));
        fields.put(detailField("FUNCTION", pending));
        fields.put(detailField("APPROVED_BY_5", pending));
        fields.put(detailField("APPROVED_BY_4", pending));
        fields.put(detailField("USERDEFINEDTEXTFIELD_6", pending));
        fields.put(detailField("USERDEFINEDTEXTFIELD_7", pending));
        fields.put(detailField("USERDEFINEDTEXTFIELD_4", pending));
        fields.put(detailField("USERDEFINEDTEXTFIELD_5", pending));
        fields.put(detailField("INSTRUCTIONCODE4", pending));
        fields.put(detailField("USERDEFINEDTEXTFIELD_2", pending));
        fields.put(detailField("ENTERED_TIMESTAMP", pending));
        fields.put(detailField("MODIFIED_BY_NAME", pending));
        fields.put(detailField("INSTRUCTIONCODE3", pending));
        fields.put(detailField("USERDEFINEDTEXTFIELD_3", pending));
        fields.put(detailField("USERDEFINEDTEXTFIELD_1", pending));
        fields.put(detailField("INSTRUCTIONCODE2", pending));
        fields.put(detailField("MODIFIED_USERGROUP", pending));
        fields.put(detailField("INSTRUCTIONCODE1", pending));
        // TRAN_DATE takes the date formatted with the session pattern rather than a raw detail, so
        // changing the user's date format changes what is sent here and in VALUE_DATE.
        fields.put(stringField("TRAN_DATE", transactionDate));
        fields.put(detailField("BENE_BANK_NAME", pending));
        fields.put(detailField("ESCROW_AMOUNT", pending));
        fields.put(detailField("USERDEFINEDTEXTFIELD_8", pending));
        fields.put(detailField("DEBIT_TIEREDLOANTYPE", pending));
        fields.put(detailField("USERDEFINEDTEXTFIELD_9", pending));
        fields.put(detailField("IMPORTED_BY", pending));
        fields.put(detailField("UNAPPROVED_BY", pending));
        fields.put(detailField("UNRELEASED_USERGROUP", pending));
        fields.put(detailField("BENE_RETRIEVED_FLAG", pending));
        fields.put(detailField("INTERMEDIARY_RETRIEVED_FLAG", pending));
        fields.put(detailField("NUMBER_BBI_LINES_LOADED", pending));
        fields.put(detailField("PRIORITY_PAYMENT", pending));
        fields.put(detailField("CANCELED_BY", pending));
        fields.put(detailField("REPAIRED_USERGROUP", pending));
        fields.put(detailField("CMB_DEBIT_BANK_CODE", pending));
        // PARENTUSERGROUP comes from the session's last logged reference, not from the transaction
        // details.
        fields.put(stringField("PARENTUSERGROUP", userSession.getLastLoggedReference()));
        fields.put(detailField("RTGSKEY_ID", pending));
        fields.put(detailField("FILENAME_INBOUND", pending));
        // The name contains a space and is looked up exactly as written, so the details map must
        // hold "INTERMEDIARY TYPE" with that space for a value to be sent; the same holds for
        // "INTERMEDIARY ID" below.
        fields.put(detailField("INTERMEDIARY TYPE", pending));
        fields.put(detailField("BENEACCOUNT_SUBTYPE", pending));
        fields.put(detailField("DELETED_USERGROUP", pending));
        fields.put(detailField("IMPORTED_USERGROUP", pending));
        fields.put(detailField("USERDEFINEDTEXTFIELD_10", pending));
        fields.put(detailField("AVAILABLE_BALANCE", pending));
        fields.put(detailField("INTERMEDIARY ID", pending));
        fields.put(detailField("TRADINGUSERID", pending));
        fields.put(detailField("NUMBER_OF_SIGNATURES", pending));
        fields.put(detailField("BENE_IS_BANK", pending));
        fields.put(detailField("CREATEDFROM", pending));
        fields.put(detailField("HIDDENFLAG", pending));
        fields.put(detailField("HOLDFLAG", pending));
        fields.put(detailField("ORIGINATOR_POSTALCODE", pending));
        fields.put(detailField("APPROVED_BY_NAME_3", pending));
        fields.put(detailField("HV_APPROVED_BY_NAME", pending));
        fields.put(detailField("APPROVED_BY_NAME_2", pending));
        fields.put(detailField("ORDEROF", pending));
        fields.put(detailField("CMB_ORIGINATOR_ID", pending));
        fields.put(detailField("APPROVED_BY_NAME_1", pending));
        fields.put(detailField("UNAPPROVED_BY_NAME", pending));
        fields.put(detailField("APPROVED_BY_NAME_6", pending));
        fields.put(detailField("APPROVED_BY_NAME_5", pending));
        fields.put(detailField("APPROVED_BY_NAME_4", pending));
        fields.put(detailField("CUSTOMER_STATE", pending));
        fields.put(detailField("BENE_ACCOUNTENTITLEMENT", pending));
        fields.put(detailField("CUSTOMER_POSTALCODE", pending));
        fields.put(detailField("OBI_TEXT_2", pending));
        fields.put(detailField("TOTALMAXAMOUNT", pending));
        fields.put(detailField("OBI_TEXT_1", pending));
        fields.put(detailField("OBI_TEXT_4", pending));
        fields.put(detailField("DEBIT_ASSIGNED_BY_NAME", pending));
        fields.put(detailField("OBI_TEXT_3", pending));
        fields.put(detailField("HV_APPROVED_TIMESTAMP", pending));
        fields.put(detailField("CORRESPONDENT_TYPE", pending));
        fields.put(detailField("BALANCECHECKRESULT", pending));
        fields.put(detailField("ENTERED_BY_NAME", pending));
        fields.put(detailField("CUSTOMER_REQUESTMETHOD", pending));
        fields.put(detailField("ORIGINATOR_ID_TYPE", pending));
        fields.put(detailField("CMB_CREDIT_CURRENCY", pending));
        fields.put(detailField("BENE_ACCOUNT", pending));
        fields.put(detailField("BENEBANKIDENTRYMETHOD", pending));
        fields.put(detailField("DEBIT_COUNTRY", pending));
        fields.put(detailField("RATEORTRADERESULT", pending));
        fields.put(detailField("USERDEFINEDAMOUNTFIELD_5", pending));
        fields.put(detailField("CMB_BENE_NAME", pending));
        fields.put(detailField("DEBIT_INTERNATIONALBIC", pending));
        fields.put(detailField("INTERMEDIARY_ADDRESS_1", pending));
        fields.put(detailField("USERDEFINEDAMOUNTFIELD_3", pending));
        fields.put(detailField("CLIENTCOMP_NAME", pending));
        fields.put(detailField("INTERMEDIARY_ADDRESS_2", pending));
        fields.put(detailField("USERDEFINEDAMOUNTFIELD_4", pending));
        fields.put(detailField("ACCOUNT_SUBTYPE", pending));
        fields.put(detailField("HV_APPROVED_BY_PANELCODE", pending));
        fields.put(detailField("INTERMEDIARY_COUNTRY", pending));
        fields.put(detailField("APPROVER_REJECTION_REASON", pending));
        fields.put(detailField("DEBIT_CURRENCY", pending));
        fields.put(detailField("RELEASED_BY", pending));
        fields.put(detailField("DETAILS_OF_CHARGES", pending));
        fields.put(detailField("ORIGINATOR_COUNTRY", pending));
        fields.put(detailField("ORIGINATOR_STATE", pending));
        fields.put(detailField("USERDEFINEDAMOUNTFIELD_1", pending));
        fields.put(detailField("USERDEFINEDAMOUNTFIELD_2", pending));
        fields.put(detailField("BENE_TIEREDLOANTYPE", pending));
        fields.put(detailField("REGULATORYREPORTINGLINE3", pending));
        fields.put(detailField("SOFT_ERROR_COUNT", pending));
        fields.put(detailField("REGULATORYREPORTINGLINE2", pending));
        fields.put(detailField("STATUS", pending));
        fields.put(detailField("NUMBER_OF_WARNINGS", pending));
        fields.put(detailField("RELEASED_USERGROUP", pending));
        fields.put(detailField("USERDEFINEDPOPUPFIELD_10", pending));
        fields.put(detailField("BENE_INSTITUTION_ID", pending));
        fields.put(detailField("TEMPLATESETNAME", pending));
        fields.put(detailField("INSTRUCTIONS_TO_BENE_BANK_6", pending));
        fields.put(detailField("BENE_BANK_CODE", pending));
        fields.put(detailField("INSTRUCTIONS_TO_BENE_BANK_5", pending));
        fields.put(detailField("DEBIT_SUBACCOUNT_NUM", pending));
        fields.put(detailField("INSTRUCTIONS_TO_BENE_BANK_4", pending));
        fields.put(detailField("REJECTION_REASON", pending));
        fields.put(detailField("UNAPPROVED_TIMESTAMP", pending));
        fields.put(detailField("INSTRUCTIONS_TO_BENE_BANK_3", pending));
        fields.put(detailField("INSTRUCTIONS_TO_BENE_BANK_2", pending));
        fields.put(detailField("INSTRUCTIONS_TO_BENE_BANK_1", pending));
        fields.put(detailField("REGULATORYREPORTINGLINE1", pending));
        fields.put(detailField("CORRESPONDENT_CITY", pending));
        fields.put(detailField("NUMBER_OBI_LINES_LOADED", pending));
        fields.put(detailField("BENE_BANK_LOCALID", pending));
        fields.put(detailField("CUSTOMER_ID", pending));
        fields.put(detailField("DEBITPARTYISINSTRUCTINGPARTY", pending));
        fields.put(detailField("RATE_TRADED_TIMESTAMP", pending));
        fields.put(detailField("STATUS_DESCRIPTION", pending));
        fields.put(stringField("VALUE_DATE", transactionDate));
        fields.put(stringField("TRANSACTION_AMOUNT", pending.getAmount().getValue().toString()));
        fields.put(detailField("USERGROUP", pending));
        fields.put(detailField("BENE_BANK_RETRIEVED_FLAG", pending));
        fields.put(detailField("CMB_BENE_ID", pending));
        fields.put(detailField("BULK_PAYMENT", pending));
        fields.put(detailField("RATE_TRADED_USERGROUP", pending));
        fields.put(detailField("TEMPLATEUPDATECOUNT__", pending));
        fields.put(detailField("RTGSMACFIELD", pending));
        fields.put(detailField("TEMPLATECODEENTITLEMENT", pending));
        fields.put(stringField("CMB_TRANSACTION_AMOUNT", pending.getAmount().getValue().toString()));
        fields.put(detailField("CHECKAPP_GROUPNUM", pending));
        fields.put(detailField("INTERMEDIARY_STATE", pending));
        fields.put(detailField("MODIFIED_BY", pending));
        fields.put(detailField("BENE_CITY", pending));
        fields.put(detailField("BENE_COUNTRY", pending));
        fields.put(detailField("MARKETCONVENTION", pending));
        fields.put(detailField("PREFUNDINGTIMESTAMP", pending));
        fields.put(detailField("CHECKAPP_DESC", pending));
        fields.put(detailField("APPROVE_FROM_GRID", pending));
        fields.put(detailField("DEBIT_ASSIGNED_USERGROUP", pending));
        fields.put(detailField("CMB_BENE_BANK_NAME", pending));
        fields.put(detailField("BENEBOOKUPDATECOUNT__", pending));
        fields.put(detailField("AGREEMENT_FORM_SIGNED", pending));
        fields.put(detailField("CORRESPONDENT_RETRIEVED_FLAG", pending));
        fields.put(detailField("BENE_ACCOUNT_EXTERNAL_FLAG", pending));
        fields.put(detailField("MODIFIED_TIMESTAMP", pending));
        fields.put(detailField("DEBIT_ACCOUNT_NUMBER", pending));
        fields.put(detailField("ORIGINATOR_ID", pending));
        fields.put(detailField("DIGEST", pending));
        fields.put(detailField("INTEREST_AMOUNT", pending));
        fields.put(detailField("EFFECTIVEDATE", pending));
        fields.put(detailField("CORRESPONDENT_ID", pending));
        fields.put(detailField("CONFIDENTIALFLAG", pending));
        fields.put(detailField("BENE_PHONENUMBER", pending));
        fields.put(detailField("FIRST_CONFIRMATION_NUMBER", pending));
        fields.put(detailField("BENE_STATE", pending));
        fields.put(detailField("CUSTOMER_NAME", pending));
        fields.put(detailField("MT210_STATUS", pending));
        fields.put(detailField("REGULATORYREPORTINGCODEWORD", pending));
        fields.put(detailField("REJECTION_USERGROUP", pending));
        fields.put(detailField("DEBIT_ASSIGNED_TIMESTAMP", pending));
        fields.put(detailField("EARLIEST_EXTRACT_TIMESTAMP", pending));
        fields.put(detailField("UNAPPROVED_USERGROUP", pending));
        fields.put(detailField("ORIGINATOR_NAME", pending));
        fields.put(detailField("EXTRACT_TIMESTAMP", pending));
        fields.put(detailField("AMOUNT_0", pending));
        fields.put(detailField("AMOUNT_1", pending));
        fields.put(detailField("AMOUNT_2", pending));
        fields.put(detailField("AMOUNT_3", pending));
        fields.put(detailField("AMOUNT_4", pending));
        // These markers are sent with every request regardless of the transaction: both
        // payment-type fields carry LOANPAY.
        fields.put(stringField("_oldPaymentType", "LOANPAY"));
        fields.put(stringField("paymentType", "LOANPAY"));
        // SELECTION_0 always holds the literal name STANDARD_AMOUNT, independent of the
        // STANDARD_AMOUNT detail copied earlier.
        fields.put(stringField("SELECTION_0", "STANDARD_AMOUNT"));
        // There are three cases. In reset mode the flag is sent as a JSON boolean true. Otherwise
        // a stored _SAVEWITHWARNING detail is forwarded as a string under the camel-case name.
        // With neither, no _saveWithWarning field is added at all.
        if (withWarning) {
            fields.put(booleanField("_saveWithWarning", true));
        } else if (pending.getDetails().containsKey("_SAVEWITHWARNING")) {
            fields.put(stringField("_saveWithWarning",
                    (String) pending.getDetails().get("_SAVEWITHWARNING")));
        }
        // The array sits under the single key "item"; the root object has no other members.
        root.put("item", fields);
        // Wraps the root object as request content; run() passes it to RequestBuilder.setJsonBody.
        JsonRequestContent.Builder builder = new JsonRequestContent.Builder();
        builder.setJson(root);
        return builder.build();
    }

    /**
     * Builds one {"name": ..., "value": ...} pair. With org.json, putting a null value removes the
     * key instead of storing null, so a null value produces an object that holds only "name".
     */
    private JSONObject stringField(String name, String value) throws JSONException {
        JSONObject field = new JSONObject();
        field.put("name", name);
        field.put("value", value);
        return field;
    }

    /**
     * Same shape as stringField, but it stores a JSON boolean, so the value goes out unquoted; it
     * is used only for the forced _saveWithWarning.
     */
    private JSONObject booleanField(String name, boolean value) throws JSONException {
        JSONObject field = new JSONObject();
        field.put("name", name);
        field.put("value", value);
        return field;
    }

    /**
     * Copies the detail named exactly like the output field. The cast assumes every looked-up
     * detail is a String; a number or other object there throws ClassCastException, which is not
     * among the exceptions run() catches. A missing key gives null and so a name-only field.
     */
    private JSONObject detailField(String name, PendingTransaction transaction) throws JSONException {
        String value = (String) transaction.getDetails().get(name);
        return stringField(name, value);
    }

    /**
     * Performs one full submit in sequence within this call: refresh the login if needed, build
     * the URL and body, post, parse, then post an outcome event. Login runs before the token is
     * read, so the __token__ header carries the token held after that step. Exceptions outside the
     * four caught groups, such as ClassCastException or NullPointerException, propagate to the
     * caller and post no event.
     */
    @Override
    public void run() {
        try {
            // The active flag lives in the session's filter settings; when it is false the
            // delegate logs in before anything else, and a caught exception thrown during login
            // ends the run through the matching branch.
            if (!userSession.getFilterSettings().isActive()) {
                sessionRefresher.login();
            }

            // Resolves the create-loan-payment endpoint against the fallback hosts, passing the
            // mock setting from AppConfig as the flag.
            String url = configReader.localizeWithFlag(
                    ServerEndpoints.fallbackHosts,
                    ApiEndpoints.createLoanPayment,
                    AppConfig.mockEnabled);

            // Read after the optional login, so this is whatever product the session holds at that
            // moment.
            PendingTransaction pending = (PendingTransaction) paymentHolder.getProduct();
            // A JSONException thrown while building the body skips the network call and lands in
            // the generic failure branch.
            JsonRequestContent content = buildResumeRequest(pending);

            Request httpRequest;
            // Both branches build a POST with the same URL, token header and JSON body; the
            // resubmit branch only adds the challenge-state header.
            if (resubmitMode) {
                // Resubmit with challenge header
                RequestBuilder builder = new RequestBuilder(url);
                builder.post();
                // The token is read from the session at send time, after the optional login above.
                builder.addHeader("__token__", userSession.getFilterSettings().getToken());
                builder.addHeader("challenge-state", "resubmit");
                builder.setJsonBody(content);
                httpRequest = builder.build();
            } else {
                // Normal submit
                RequestBuilder builder = new RequestBuilder(url);
                builder.post();
                builder.addHeader("__token__", userSession.getFilterSettings().getToken());
                builder.setJsonBody(content);
                httpRequest = builder.build();
            }

            // Sends the request and waits for the response within this call; an IOException here
            // goes to the generic failure branch.
            Response response = transport.execute(httpRequest);
            // Parsing happens before any event is posted, so a response that makes the fetcher
            // throw produces one failure event and no success event.
            PaymentResumeListResponse payment = resumeApi.fetchResumeList(response);
            // On success, the event tells listeners whether the server marked the payment as a
            // chained action.
            eventBus.cancel(new ResumeSuccessEvent(this, payment.isChainedAction()));
        } catch (SignatureRequiredException ioe2) {
            // SignatureRequiredException is reported as an expired session, not as a parse failure.
            eventBus.cancel(new RefreshCommand(this));
        } catch (ErrorDetailsException ioe3) {
            // Server-side error details are passed on as text: the exception message becomes the
            // TextAction payload.
            eventBus.cancel(new TextAction(this, ioe3.getMessage()));
        } catch (ValidationException ioe4) {
            // Validation failures carry their message in an AccountRequest instead of the generic
            // action.
            eventBus.cancel(new AccountRequest(this, ioe4.getMessage()));
        } catch (IOException | JSONException | FieldNotFoundException ioe5) {
            // IO, JSON-building and missing-field failures share one BaseAction that carries no
            // message, so listeners cannot tell them apart from the event alone.
            eventBus.cancel(new BaseAction(this));
        }
    }

    /**
     * Returns a fixed identifier; every instance of this command reports the same value.
     */
    @Override
    public int getId() {
        return 978832;
    }
}
