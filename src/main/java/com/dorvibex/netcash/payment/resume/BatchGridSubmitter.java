/*
 * Sends a "grids" JSON save request for the rows of a transaction batch and reports the outcome to
 * the scheduler. Callers set the grid name with withAccountNumber and can switch on single mode
 * with withSaveWarning before calling run. In single mode, run fetches a batch sequence number and
 * builds one row from the session's selected beneficiary, reference and amount. Otherwise it walks
 * the current batch items and builds an employee-style or ACH-style row for each. The fields
 * gridName and singleMode carry this configuration between calls, and run clears singleMode so
 * that each call to withSaveWarning(true) affects one run.
 */
package com.dorvibex.netcash.payment.resume;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dorvibex.netcash.SharedConfig;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.endpoints.ApiEndpoints;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.payment.BeneficiaryDetails;
import com.dorvibex.netcash.domain.entities.payment.PaymentMethod;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.session4.SessionState;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBatch;
import com.dorvibex.netcash.domain.entities.transaction.TransactionItem;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.infrastructure.cache.error.FieldNotFoundException;
import com.dorvibex.netcash.api.exceptions.NetworkFailureException;
import com.dorvibex.netcash.api.exceptions.TimeoutException;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.format.NumberFormatter;
import com.dorvibex.netcash.transfer.type.mapping.TransferTypeMapper;
import app.http.request.JsonRequestContent;
import app.http.request.RequestBuilder;
import app.net.client.HttpClient;
import app.i18n.Localizer;
import com.dorvibex.netcash.config.ServerKeys;
import app.net.builder.Request;
import app.net.response.Response;

public class BatchGridSubmitter implements PaymentRequestBuilder {
    /**
     * Receives the outcome of run: on success a WrappedTask, and on failure a ReversalDescription
     * carrying the error text, both passed to cancel.
     */
    private final RequestScheduler dispatcher;
    /**
     * Builds base URLs from the fallback hosts, an endpoint constant and the mock flag, both for
     * the save call and for the batch sequence call.
     */
    private final Localizer urlResolver;
    private final HttpClient httpClient;
    private final JsonProcessor responseHandler;
    /**
     * run calls login unconditionally at its start, while fetchBatchSequence calls it only when
     * the current session is not active.
     */
    private final LoginDelegate sessionGuard;
    /**
     * Supplies the session token for the "__token__" header and the current user's company id,
     * which every row builder writes as USERGROUP.
     */
    private final SessionManager userSession;
    /**
     * Source of the batch product, its current item list and the category that picks the row
     * layout in batch mode.
     */
    private final SessionHolder batchHolder;
    /**
     * Single-mode data source: selected beneficiary, reference used as ACCOUNTNUMBER, amount and
     * contract. run also writes BATCHSEQNUM back into the selected beneficiary's attributes.
     */
    private final SessionState paymentDataSource;
    /**
     * Written into the grid object as "name"; if withAccountNumber was never called it stays null
     * and, with org.json, putting null removes the key, so the grid then has no name.
     */
    private String gridName;
    /**
     * Chooses between the single-row path and the batch loop in run; it starts false and run
     * resets it to false whenever it was true.
     */
    private boolean singleMode;
    /**
     * Turns a numeric amount into the string sent as AMOUNT in every row layout.
     */
    private final NumberFormatter amountFormatter;
    /**
     * Used only in single mode, to turn the contract's type code into the transaction type that
     * chooses the URL suffix and the row builder.
     */
    private final TransferTypeMapper typeMapper;

    /**
     * All collaborators are injected; singleMode starts false, so run takes the batch path unless
     * withSaveWarning(true) is called first.
     */
    @Inject
    public BatchGridSubmitter(RequestScheduler dispatcher, Localizer urlResolver, HttpClient httpClient, JsonProcessor responseHandler, LoginDelegate sessionGuard, SessionManager userSession, SessionHolder batchHolder, SessionState paymentDataSource, TransferTypeMapper typeMapper, NumberFormatter amountFormatter) {
        this.dispatcher = dispatcher;
        this.urlResolver = urlResolver;
        this.httpClient = httpClient;
        this.responseHandler = responseHandler;
        this.sessionGuard = sessionGuard;
        this.userSession = userSession;
        this.batchHolder = batchHolder;
        this.paymentDataSource = paymentDataSource;
        this.amountFormatter = amountFormatter;
        this.typeMapper = typeMapper;
        this.singleMode = false;
    }

    /**
     * Maps a transaction type to the save path appended to the base URL, for example BDACHP gives
     * "/Payroll/saveChildren". Types without a case fall through to an empty suffix, leaving the
     * URL unchanged. A null type makes the switch throw NullPointerException, which run reports as
     * "Unexpected error!".
     */
    private String pathForType(TransactionBase.TransactionType type) {
        switch (type) {
            case BDACHCC:
                return "/CashConcentration/saveChildren";
            case BDACHCCD:
                return "/CashConcentrationDisbursement/saveChildren";
            case BDACHCD:
                return "/CashDisbursement/saveChildren";
            case BDACHCSP:
                return "/ChildSupportPayments/saveChildren";
            case BDACHCRC:
                return "/ConsumerCollections/saveChildren";
            case BDACHCCP:
                return "/ConsumerCollectionsPayments/saveChildren";
            case BDACHCP:
                return "/ConsumerPayments/saveChildren";
            case BDACHCEC:
                return "/CorporateCollections/saveChildren";
            case BDACHCTX:
                return "/CorporateTradeExchange/saveChildren";
            case BDACHCVP:
                return "/CorporateVendorPayments/saveChildren";
            case BDACHDC:
                return "/DestroyedCheck/saveChildren";
            case BDACHIAT:
                return "/InternationalACHTransaction/saveChildren";
            case BDACHIIC:
                return "/InternetInitiatedCollections/saveChildren";
            case BDACHP:
                return "/Payroll/saveChildren";
            case BDACHTP:
                return "/TaxPayments/saveChildren";
            case BDACHTIC:
                return "/TelephoneInitiatedCollections/saveChildren";
            // Any type not listed above, so the request goes to the base save URL with no suffix.
            default:
                return "";
        }
    }

    /**
     * Called only as the last step of a run that got through request, response processing and JSON
     * parsing without an exception.
     */
    private void notifySuccess() {
        dispatcher.cancel(new WrappedTask(this));
    }

    /**
     * Each catch clause in run passes its own fixed message, so the message text identifies which
     * exception type ended the run.
     */
    private void notifyError(String errorMessage) {
        dispatcher.cancel(new ReversalDescription(this, errorMessage));
    }

    /**
     * Builds the name/value row for one ACH batch item. Batch-level fields come from the batch's
     * attribute map through accountFieldEntry, per-item fields are read from the item's attribute
     * map, AMOUNT comes from the item's account, and USERGROUP comes from the session. A few flags
     * are fixed constants. Entries appear in put order, and each attribute is cast to String, so a
     * non-String value throws ClassCastException, which run reports as "Unexpected error!".
     */
    private JSONArray buildAchItems(TransactionBatch loan, TransactionItem paymentMethod) throws JSONException {
        JSONArray jsonArray = new JSONArray();
        // Account number and type come from the item, not the batch, because they differ for each
        // beneficiary in the grid.
        jsonArray.put(newNameValue("ACCOUNTNUMBER", (String) paymentMethod.getAttributes().get("ACCOUNTNUMBER")));
        jsonArray.put(newNameValue("ACCOUNTTYPE", (String) paymentMethod.getAttributes().get("ACCOUNTTYPE")));
        jsonArray.put(accountFieldEntry("ACCOUNT_DESC", loan));
        jsonArray.put(accountFieldEntry("ACCOUNT_GROUPNUM", loan));
        jsonArray.put(accountFieldEntry("ACHUSKEY_ID", loan));
        jsonArray.put(accountFieldEntry("ACHUSMACFIELD", loan));
        jsonArray.put(accountFieldEntry("ADDENDAINDICATOR", loan));
        // The amount is formatted from the item's account amount rather than read as an attribute
        // string, so it follows amountFormatter's formatting.
        jsonArray.put(newNameValue("AMOUNT", amountFormatter.formatDouble(paymentMethod.getAccount().getAmount())));
        jsonArray.put(accountFieldEntry("AMOUNTPRENOTE", loan));
        jsonArray.put(accountFieldEntry("APPROVE_FROM_GRID", loan));
        jsonArray.put(accountFieldEntry("AUTHAGENCYNAME", loan));
        jsonArray.put(accountFieldEntry("BANKCODE", loan));
        jsonArray.put(accountFieldEntry("BATCHTNUM", loan));
        jsonArray.put(accountFieldEntry("BATCHSEQNUM", loan));
        // The three address-book ids are taken from the item so that the saved row stays linked to
        // its beneficiary-book entry.
        jsonArray.put(newNameValue("BENEBOOKCHILD_ID", (String) paymentMethod.getAttributes().get("BENEBOOKCHILD_ID")));
        jsonArray.put(newNameValue("BENEBOOKUPDATECOUNT__", (String) paymentMethod.getAttributes().get("BENEBOOKUPDATECOUNT__")));
        jsonArray.put(newNameValue("BENEBOOK_ID", (String) paymentMethod.getAttributes().get("BENEBOOK_ID")));
        jsonArray.put(accountFieldEntry("BENETRANDESC", loan));
        jsonArray.put(accountFieldEntry("CANCELED_BY", loan));
        jsonArray.put(accountFieldEntry("CANCELED_TIMESTAMP", loan));
        jsonArray.put(accountFieldEntry("CANCELED_USERGROUP", loan));
        jsonArray.put(accountFieldEntry("CARDTRANSTYPECODE", loan));
        jsonArray.put(accountFieldEntry("CHECKNUM", loan));
        jsonArray.put(accountFieldEntry("COMPDESCDATE", loan));
        jsonArray.put(accountFieldEntry("COMPDISCDATA", loan));
        jsonArray.put(accountFieldEntry("COST_CENTER", loan));
        jsonArray.put(accountFieldEntry("CREATEDFROM", loan));
        jsonArray.put(accountFieldEntry("CSPARENTNAME", loan));
        jsonArray.put(accountFieldEntry("CSSSN", loan));
        jsonArray.put(accountFieldEntry("DELETED_BY", loan));
        jsonArray.put(accountFieldEntry("DELETED_BY_NAME", loan));
        jsonArray.put(accountFieldEntry("DELETED_TIMESTAMP", loan));
        jsonArray.put(accountFieldEntry("DELETED_USERGROUP", loan));
        jsonArray.put(accountFieldEntry("DESTCOUNTRYCODE", loan));
        jsonArray.put(newNameValue("DESTCURRENCYCODE", (String) paymentMethod.getAttributes().get("DESTCURRENCYCODE")));
        jsonArray.put(accountFieldEntry("DIGEST", loan));
        jsonArray.put(accountFieldEntry("DIGESTAUDITID", loan));
        jsonArray.put(newNameValue("DISCDATA", (String) paymentMethod.getAttributes().get("DISCDATA")));
        jsonArray.put(accountFieldEntry("EFFECTIVEDATE_TRANS", loan));
        jsonArray.put(newNameValue("ENTERED_BY", (String) paymentMethod.getAttributes().get("ENTERED_BY")));
        jsonArray.put(newNameValue("ENTERED_BY_NAME", (String) paymentMethod.getAttributes().get("ENTERED_BY_NAME")));
        jsonArray.put(newNameValue("ENTERED_TIMESTAMP", (String) paymentMethod.getAttributes().get("ENTERED_TIMESTAMP")));
        jsonArray.put(accountFieldEntry("ENTRYCLASS", loan));
        jsonArray.put(accountFieldEntry("ENTRYDESC", loan));
        jsonArray.put(accountFieldEntry("ENTRYMETHOD", loan));
        jsonArray.put(accountFieldEntry("ENTRYTYPE", loan));
        jsonArray.put(accountFieldEntry("ERRORCODE", loan));
        jsonArray.put(newNameValue("ERRORS", (String) paymentMethod.getAttributes().get("ERRORS")));
        jsonArray.put(accountFieldEntry("EXPIRATIONDATE", loan));
        jsonArray.put(accountFieldEntry("EXTENDED_STATUS", loan));
        jsonArray.put(newNameValue("HOLDFLAG", (String) paymentMethod.getAttributes().get("HOLDFLAG")));
        jsonArray.put(accountFieldEntry("IMPORTID", loan));
        jsonArray.put(newNameValue("INDVID", (String) paymentMethod.getAttributes().get("INDVID")));
        jsonArray.put(newNameValue("INDVNAME", (String) paymentMethod.getAttributes().get("INDVNAME")));
        jsonArray.put(accountFieldEntry("ITEMRESEARCHNUM", loan));
        jsonArray.put(accountFieldEntry("JOBID", loan));
        jsonArray.put(newNameValue("LASTPAYDATE", (String) paymentMethod.getAttributes().get("LASTPAYDATE")));
        jsonArray.put(accountFieldEntry("MAXIMUMAMOUNT", loan));
        jsonArray.put(accountFieldEntry("MESSAGE", loan));
        jsonArray.put(newNameValue("MODIFIED_BY", (String) paymentMethod.getAttributes().get("MODIFIED_BY")));
        jsonArray.put(newNameValue("MODIFIED_BY_NAME", (String) paymentMethod.getAttributes().get("MODIFIED_BY_NAME")));
        jsonArray.put(newNameValue("MODIFIED_TIMESTAMP", (String) paymentMethod.getAttributes().get("MODIFIED_TIMESTAMP")));
        jsonArray.put(newNameValue("MODIFIED_USERGROUP", (String) paymentMethod.getAttributes().get("MODIFIED_USERGROUP")));
        jsonArray.put(accountFieldEntry("NACHAREFCODE", loan));
        jsonArray.put(accountFieldEntry("NACHATRACENUM_INBOUND", loan));
        jsonArray.put(accountFieldEntry("NACHATRACENUM_INTERNAL", loan));
        jsonArray.put(accountFieldEntry("NACHATRACENUM_OUTBOUND", loan));
        jsonArray.put(accountFieldEntry("NORMALIZEDACCOUNTNUMBER", loan));
        jsonArray.put(accountFieldEntry("NUMADDENDARECORDS", loan));
        jsonArray.put(accountFieldEntry("NUMBER_OF_SIGNATURES", loan));
        jsonArray.put(accountFieldEntry("OFACSCRIND1", loan));
        jsonArray.put(accountFieldEntry("OFACSCRIND2", loan));
        jsonArray.put(accountFieldEntry("OFFSETACCOUNTNAME_TRANS", loan));
        jsonArray.put(accountFieldEntry("OFFSETACCOUNT_TRANS", loan));
        jsonArray.put(accountFieldEntry("OFFSETBANKCODE_TRANS", loan));
        jsonArray.put(accountFieldEntry("OFFSETBANK_ID_TRANS", loan));
        jsonArray.put(accountFieldEntry("ONUS_INDICATOR", loan));
        jsonArray.put(accountFieldEntry("ORIGCODE_TRANS", loan));
        jsonArray.put(accountFieldEntry("ORIGCOMPFULLNAME", loan));
        jsonArray.put(accountFieldEntry("ORIGCOMPID", loan));
        jsonArray.put(accountFieldEntry("ORIGCOMPNAME", loan));
        jsonArray.put(accountFieldEntry("ORIGCOMPNAME_TRANS", loan));
        jsonArray.put(accountFieldEntry("ORIGCOUNTRYCODE", loan));
        jsonArray.put(accountFieldEntry("ORIGCURRENCYCODE", loan));
        jsonArray.put(accountFieldEntry("ORIGDETAILS_TRANS", loan));
        jsonArray.put(accountFieldEntry("ORIGINAL_TNUM", loan));
        jsonArray.put(accountFieldEntry("ORIGREF_TRANS", loan));
        jsonArray.put(accountFieldEntry("PARENTUSERGROUP", loan));
        jsonArray.put(accountFieldEntry("PAYMENTADDENDA", loan));
        jsonArray.put(accountFieldEntry("PAYMENTTYPECODE", loan));
        jsonArray.put(accountFieldEntry("PAYMODEXID", loan));
        jsonArray.put(accountFieldEntry("NORMALIZEDACCOUNTNUMBER", loan));
        jsonArray.put(accountFieldEntry("PAYMODEX_DPA", loan));
        jsonArray.put(accountFieldEntry("PAYMODEX_PAYMENT_NUMBER", loan));
        jsonArray.put(accountFieldEntry("PRENOTEADDENDA", loan));
        jsonArray.put(newNameValue("PRENOTEDATE", (String) paymentMethod.getAttributes().get("PRENOTEDATE")));
        jsonArray.put(newNameValue("PRENOTEFLAG", (String) paymentMethod.getAttributes().get("PRENOTEFLAG")));
        jsonArray.put(accountFieldEntry("PROCESSCONTROL", loan));
        jsonArray.put(accountFieldEntry("PRODUCT", loan));
        jsonArray.put(accountFieldEntry("PRODUCTDESC", loan));
        jsonArray.put(newNameValue("RECEIVABA", (String) paymentMethod.getAttributes().get("RECEIVABA")));
        jsonArray.put(newNameValue("RECEIVBANKCOUNTRYCODE", (String) paymentMethod.getAttributes().get("RECEIVBANKCOUNTRYCODE")));
        jsonArray.put(newNameValue("RECEIVBANKNAME", (String) paymentMethod.getAttributes().get("RECEIVBANKNAME")));
        jsonArray.put(accountFieldEntry("RECEIVBANKQUALIFIER", loan));
        jsonArray.put(accountFieldEntry("RECEIVBANKTYPE", loan));
        jsonArray.put(accountFieldEntry("RECEIVCODE_TRANS", loan));
        jsonArray.put(accountFieldEntry("RECEIVCOMPID", loan));
        jsonArray.put(accountFieldEntry("RECEIVCOMPNAME", loan));
        jsonArray.put(accountFieldEntry("RECEIVDETAILS_TRANS", loan));
        jsonArray.put(accountFieldEntry("RECEIVRBANKCODE", loan));
        jsonArray.put(accountFieldEntry("RECEIVREF_TRANS", loan));
        jsonArray.put(accountFieldEntry("REJECTION_BY", loan));
        jsonArray.put(accountFieldEntry("REJECTION_REASON", loan));
        jsonArray.put(accountFieldEntry("REJECTION_TIMESTAMP", loan));
        jsonArray.put(accountFieldEntry("REJECTION_USERGROUP", loan));
        jsonArray.put(accountFieldEntry("REMIT_COMMUNICATION", loan));
        jsonArray.put(accountFieldEntry("REMIT_DESC", loan));
        jsonArray.put(accountFieldEntry("REMIT_TYPE", loan));
        jsonArray.put(accountFieldEntry("RETURNS_ACCOUNTNAME_TRANS", loan));
        jsonArray.put(accountFieldEntry("RETURNS_ACCOUNT_TRANS", loan));
        jsonArray.put(accountFieldEntry("RETURNS_BANKCODE_TRANS", loan));
        jsonArray.put(accountFieldEntry("RETURNS_BANK_ID_TRANS", loan));
        jsonArray.put(accountFieldEntry("SERVICECLASSCODE", loan));
        jsonArray.put(accountFieldEntry("SETTLEMENTDATE_TRANS", loan));
        jsonArray.put(newNameValue("STARTDATE", (String) paymentMethod.getAttributes().get("STARTDATE")));
        jsonArray.put(accountFieldEntry("STATUS", loan));
        jsonArray.put(accountFieldEntry("STATUS_DESCRIPTION", loan));
        jsonArray.put(accountFieldEntry("SUBMIT_TIMESTAMP", loan));
        jsonArray.put(accountFieldEntry("SUBTYPE", loan));
        jsonArray.put(accountFieldEntry("TAXIDNUMBER", loan));
        jsonArray.put(accountFieldEntry("TAXTYPECODE", loan));
        jsonArray.put(accountFieldEntry("TEMPLATECODE", loan));
        jsonArray.put(accountFieldEntry("TEMPLATETNUM", loan));
        jsonArray.put(accountFieldEntry("TEMPLATE_PROTECTFIELDS", loan));
        jsonArray.put(accountFieldEntry("TERMINALCITY", loan));
        jsonArray.put(accountFieldEntry("TERMINALSTATE", loan));
        jsonArray.put(accountFieldEntry("TNUM", loan));
        jsonArray.put(accountFieldEntry("TRANCODELIVE", loan));
        jsonArray.put(accountFieldEntry("TRANCODEPRENOTE", loan));
        jsonArray.put(accountFieldEntry("TRANCOMMENT", loan));
        jsonArray.put(accountFieldEntry("TRANSACTIONSEQUENCENUMBER", loan));
        jsonArray.put(newNameValue("TRANTYPE", (String) paymentMethod.getAttributes().get("TRANTYPE")));
        jsonArray.put(newNameValue("TYPE", (String) paymentMethod.getAttributes().get("TYPE")));
        jsonArray.put(accountFieldEntry("TYPEDESC", loan));
        jsonArray.put(newNameValue("USERDEFINEDAMOUNTFIELD_CHILD_1", (String) paymentMethod.getAttributes().get("USERDEFINEDAMOUNTFIELD_CHILD_1")));
        jsonArray.put(newNameValue("USERDEFINEDAMOUNTFIELD_CHILD_2", (String) paymentMethod.getAttributes().get("USERDEFINEDAMOUNTFIELD_CHILD_2")));
        jsonArray.put(accountFieldEntry("USERDEFINEDAMOUNTFIELD_CHILD_3", loan));
        jsonArray.put(accountFieldEntry("USERDEFINEDAMOUNTFIELD_CHILD_4", loan));
        jsonArray.put(accountFieldEntry("USERDEFINEDAMOUNTFIELD_CHILD_5", loan));
        jsonArray.put(newNameValue("USERDEFINEDDATEFIELD_CHILD_1", (String) paymentMethod.getAttributes().get("USERDEFINEDDATEFIELD_CHILD_1")));
        jsonArray.put(accountFieldEntry("USERDEFINEDDATEFIELD_CHILD_10", loan));
        jsonArray.put(newNameValue("USERDEFINEDDATEFIELD_CHILD_2", (String) paymentMethod.getAttributes().get("USERDEFINEDDATEFIELD_CHILD_2")));
        jsonArray.put(accountFieldEntry("USERDEFINEDDATEFIELD_CHILD_3", loan));
        jsonArray.put(accountFieldEntry("USERDEFINEDDATEFIELD_CHILD_4", loan));
        jsonArray.put(accountFieldEntry("USERDEFINEDDATEFIELD_CHILD_5", loan));
        jsonArray.put(accountFieldEntry("USERDEFINEDDATEFIELD_CHILD_6", loan));
        jsonArray.put(accountFieldEntry("USERDEFINEDDATEFIELD_CHILD_7", loan));
        jsonArray.put(accountFieldEntry("USERDEFINEDDATEFIELD_CHILD_8", loan));
        jsonArray.put(accountFieldEntry("USERDEFINEDDATEFIELD_CHILD_9", loan));
        jsonArray.put(newNameValue("USERDEFINEDNUMBERFIELD_CHILD_1", (String) paymentMethod.getAttributes().get("USERDEFINEDNUMBERFIELD_CHILD_1")));
        jsonArray.put(newNameValue("USERDEFINEDNUMBERFIELD_CHILD_2", (String) paymentMethod.getAttributes().get("USERDEFINEDNUMBERFIELD_CHILD_2")));
        jsonArray.put(accountFieldEntry("USERDEFINEDNUMBERFIELD_CHILD_3", loan));
        jsonArray.put(accountFieldEntry("USERDEFINEDNUMBERFIELD_CHILD_4", loan));
        jsonArray.put(accountFieldEntry("USERDEFINEDNUMBERFIELD_CHILD_5", loan));
        jsonArray.put(newNameValue("USERDEFINEDPOPUPFIELD_CHILD_1", (String) paymentMethod.getAttributes().get("USERDEFINEDPOPUPFIELD_CHILD_1")));
        jsonArray.put(accountFieldEntry("USERDEFINEDPOPUPFIELD_CHILD_10", loan));
        jsonArray.put(newNameValue("USERDEFINEDPOPUPFIELD_CHILD_2", (String) paymentMethod.getAttributes().get("USERDEFINEDPOPUPFIELD_CHILD_2")));
        jsonArray.put(accountFieldEntry("USERDEFINEDPOPUPFIELD_CHILD_3", loan));
        jsonArray.put(accountFieldEntry("USERDEFINEDPOPUPFIELD_CHILD_4", loan));
        jsonArray.put(accountFieldEntry("USERDEFINEDPOPUPFIELD_CHILD_5", loan));
        jsonArray.put(accountFieldEntry("USERDEFINEDPOPUPFIELD_CHILD_6", loan));
        jsonArray.put(accountFieldEntry("USERDEFINEDPOPUPFIELD_CHILD_7", loan));
        jsonArray.put(accountFieldEntry("USERDEFINEDPOPUPFIELD_CHILD_8", loan));
        jsonArray.put(accountFieldEntry("USERDEFINEDPOPUPFIELD_CHILD_9", loan));
        jsonArray.put(accountFieldEntry("USERDEFINEDTEXTFIELD_CHILD_1", loan));
        jsonArray.put(accountFieldEntry("USERDEFINEDTEXTFIELD_CHILD_10", loan));
        jsonArray.put(accountFieldEntry("USERDEFINEDTEXTFIELD_CHILD_2", loan));
        jsonArray.put(accountFieldEntry("USERDEFINEDTEXTFIELD_CHILD_3", loan));
        jsonArray.put(accountFieldEntry("USERDEFINEDTEXTFIELD_CHILD_4", loan));
        jsonArray.put(accountFieldEntry("USERDEFINEDTEXTFIELD_CHILD_5", loan));
        jsonArray.put(accountFieldEntry("USERDEFINEDTEXTFIELD_CHILD_6", loan));
        jsonArray.put(accountFieldEntry("USERDEFINEDTEXTFIELD_CHILD_7", loan));
        jsonArray.put(accountFieldEntry("USERDEFINEDTEXTFIELD_CHILD_8", loan));
        jsonArray.put(accountFieldEntry("USERDEFINEDTEXTFIELD_CHILD_9", loan));
        // USERGROUP is taken from the logged-in user's company id instead of any stored attribute,
        // matching the other row builders.
        jsonArray.put(newNameValue("USERGROUP", this.userSession.getCurrentUser().getCompanyId()));
        jsonArray.put(accountFieldEntry("VENDOR_NAME", loan));
        jsonArray.put(accountFieldEntry("VENDOR_NUMBER", loan));
        jsonArray.put(accountFieldEntry("VENDOR_SITE", loan));
        jsonArray.put(accountFieldEntry("WITHHOLDINGTAX_AMT", loan));
        jsonArray.put(accountFieldEntry("WITHHOLDINGTAX_CODE", loan));
        jsonArray.put(accountFieldEntry("ZERODOLLARLIVE", loan));
        jsonArray.put(accountFieldEntry("ADDBENE", loan));
        jsonArray.put(accountFieldEntry("ClientComp_Name", loan));
        // These flags are sent as the constant "0" whatever the batch or item holds.
        jsonArray.put(newNameValue("DONTINCLDAFTER", "0"));
        jsonArray.put(newNameValue("DONTINCLDBEFORE", "0"));
        jsonArray.put(accountFieldEntry("RECEIVABALOOKUP", loan));
        jsonArray.put(accountFieldEntry("REFCODE", loan));
        jsonArray.put(accountFieldEntry("TemplateDesc", loan));
        // Also fixed at "0" in this layout, the same value the employee layout uses.
        jsonArray.put(newNameValue("UPDATEADDRESSBOOK", "0"));
        jsonArray.put(accountFieldEntry("UserDefinedAmountField_1", loan));
        jsonArray.put(accountFieldEntry("UserDefinedAmountField_1_Def", loan));
        jsonArray.put(accountFieldEntry("UserDefinedAmountField_2", loan));
        jsonArray.put(accountFieldEntry("UserDefinedAmountField_2_Def", loan));
        jsonArray.put(accountFieldEntry("UserDefinedAmountField_3", loan));
        jsonArray.put(accountFieldEntry("UserDefinedAmountField_3_Def", loan));
        jsonArray.put(accountFieldEntry("UserDefinedAmountField_4", loan));
        jsonArray.put(accountFieldEntry("UserDefinedAmountField_4_Def", loan));
        jsonArray.put(accountFieldEntry("UserDefinedAmountField_5", loan));
        jsonArray.put(accountFieldEntry("UserDefinedAmountField_5_Def", loan));
        jsonArray.put(accountFieldEntry("UserDefinedDateField_1", loan));
        jsonArray.put(accountFieldEntry("UserDefinedDateField_10", loan));
        jsonArray.put(accountFieldEntry("UserDefinedDateField_2", loan));
        jsonArray.put(accountFieldEntry("UserDefinedDateField_3", loan));
        jsonArray.put(accountFieldEntry("UserDefinedDateField_7", loan));
        jsonArray.put(accountFieldEntry("UserDefinedDateField_4", loan));
        jsonArray.put(accountFieldEntry("UserDefinedDateField_5", loan));
        jsonArray.put(accountFieldEntry("UserDefinedDateField_6", loan));
        jsonArray.put(accountFieldEntry("UserDefinedDateField_8", loan));
        jsonArray.put(accountFieldEntry("UserDefinedDateField_9", loan));
        jsonArray.put(accountFieldEntry("UserDefinedFieldProperties", loan));
        jsonArray.put(accountFieldEntry("UserDefinedNumberField_1", loan));
        jsonArray.put(accountFieldEntry("UserDefinedNumberField_1_Def", loan));
        jsonArray.put(accountFieldEntry("UserDefinedNumberField_2", loan));
        jsonArray.put(accountFieldEntry("UserDefinedNumberField_2_Def", loan));
        jsonArray.put(accountFieldEntry("UserDefinedNumberField_3", loan));
        jsonArray.put(accountFieldEntry("UserDefinedNumberField_3_Def", loan));
        jsonArray.put(accountFieldEntry("UserDefinedNumberField_4", loan));
        jsonArray.put(accountFieldEntry("UserDefinedNumberField_4_Def", loan));
        jsonArray.put(accountFieldEntry("UserDefinedNumberField_5", loan));
        jsonArray.put(accountFieldEntry("UserDefinedNumberField_5_Def", loan));
        jsonArray.put(accountFieldEntry("UserDefinedPopupField_1", loan));
        jsonArray.put(accountFieldEntry("UserDefinedPopupField_10", loan));
        jsonArray.put(accountFieldEntry("UserDefinedPopupField_2", loan));
        jsonArray.put(accountFieldEntry("UserDefinedPopupField_3", loan));
        jsonArray.put(accountFieldEntry("UserDefinedPopupField_4", loan));
        jsonArray.put(accountFieldEntry("UserDefinedPopupField_5", loan));
        jsonArray.put(accountFieldEntry("UserDefinedPopupField_6", loan));
        jsonArray.put(accountFieldEntry("UserDefinedPopupField_7", loan));
        jsonArray.put(accountFieldEntry("UserDefinedPopupField_8", loan));
        jsonArray.put(accountFieldEntry("UserDefinedPopupField_9", loan));
        jsonArray.put(accountFieldEntry("UserDefinedTextField_1", loan));
        jsonArray.put(accountFieldEntry("UserDefinedTextField_10", loan));
        jsonArray.put(accountFieldEntry("UserDefinedTextField_10_Def", loan));
        jsonArray.put(accountFieldEntry("UserDefinedTextField_1_Def", loan));
        jsonArray.put(accountFieldEntry("UserDefinedTextField_2", loan));
        jsonArray.put(accountFieldEntry("UserDefinedTextField_2_Def", loan));
        jsonArray.put(accountFieldEntry("UserDefinedTextField_3", loan));
        jsonArray.put(accountFieldEntry("UserDefinedTextField_3_Def", loan));
        jsonArray.put(accountFieldEntry("UserDefinedTextField_4", loan));
        jsonArray.put(accountFieldEntry("UserDefinedTextField_4_Def", loan));
        jsonArray.put(accountFieldEntry("UserDefinedTextField_5", loan));
        jsonArray.put(accountFieldEntry("UserDefinedTextField_5_Def", loan));
        jsonArray.put(accountFieldEntry("UserDefinedTextField_6", loan));
        jsonArray.put(accountFieldEntry("UserDefinedTextField_6_Def", loan));
        jsonArray.put(accountFieldEntry("UserDefinedTextField_7", loan));
        jsonArray.put(accountFieldEntry("UserDefinedTextField_7_Def", loan));
        jsonArray.put(accountFieldEntry("UserDefinedTextField_8", loan));
        jsonArray.put(accountFieldEntry("UserDefinedTextField_8_Def", loan));
        jsonArray.put(accountFieldEntry("UserDefinedTextField_9", loan));
        jsonArray.put(accountFieldEntry("UserDefinedTextField_9_Def", loan));
        jsonArray.put(accountFieldEntry("UserTab_AuthAgencyName", loan));
        jsonArray.put(accountFieldEntry("UserTab_ClientComp_Name", loan));
        jsonArray.put(accountFieldEntry("UserTab_TemplateCode", loan));
        jsonArray.put(accountFieldEntry("UserTab_TemplateDesc", loan));
        jsonArray.put(accountFieldEntry("ABAFREEFORM", loan));
        // WORKSEQNUMBER is copied from the item's attributes here, whereas the employee layout
        // numbers rows by their position.
        jsonArray.put(newNameValue("WORKSEQNUMBER", (String) paymentMethod.getAttributes().get("WORKSEQNUMBER")));
        return jsonArray;
    }

    /**
     * Builds the single row for a BDACHCP contract from session data. The reference becomes
     * ACCOUNTNUMBER, and the beneficiary's bank code fills both RECEIVABA and RECEIVRBANKCODE. The
     * beneficiary's BENE_REFERENCE attribute and name become INDVID and INDVNAME. If the batch
     * sequence fetch returned null, BATCHSEQNUM is emitted with only its name.
     */
    private JSONArray buildPaymentItems(String batch) throws JSONException {
        // The selected beneficiary must be present; a null here throws NullPointerException on the
        // first getter, which run reports as "Unexpected error!".
        BeneficiaryDetails beneficiaryDetails = this.paymentDataSource.getSelectedProduct();
        String contractNumber = this.paymentDataSource.getReference();
        Money amountValue = this.paymentDataSource.getAmount();
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(newNameValue("ACCOUNTNUMBER", contractNumber));
        jsonArray.put(newNameValue("BATCHSEQNUM", batch));
        jsonArray.put(newNameValue("ACCOUNTTYPE", beneficiaryDetails.getAccountType()));
        jsonArray.put(newNameValue("AMOUNT", this.amountFormatter.formatDouble(amountValue.getAmount())));
        jsonArray.put(newNameValue("ENTRYMETHOD", "0"));
        jsonArray.put(newNameValue("HOLDFLAG", "0"));
        jsonArray.put(newNameValue("PRENOTEFLAG", "0"));
        jsonArray.put(newNameValue("RECEIVABA", beneficiaryDetails.getBankCode()));
        jsonArray.put(newNameValue("RECEIVRBANKCODE", beneficiaryDetails.getBankCode()));
        jsonArray.put(newNameValue("RECEIVBANKCOUNTRYCODE", beneficiaryDetails.getBankCountryCode()));
        jsonArray.put(newNameValue("RECEIVBANKNAME", beneficiaryDetails.getBankName()));
        jsonArray.put(newNameValue("INDVID", (String) beneficiaryDetails.getAttributes().get("BENE_REFERENCE")));
        jsonArray.put(newNameValue("INDVNAME", beneficiaryDetails.getName()));
        jsonArray.put(newNameValue("USERGROUP", this.userSession.getCurrentUser().getCompanyId()));
        jsonArray.put(newNameValue("BENEBOOKCHILD_ID", (String) beneficiaryDetails.getAttributes().get("BENEBOOKCHILD_ID")));
        jsonArray.put(newNameValue("BENEBOOK_ID", (String) beneficiaryDetails.getAttributes().get("BENEBOOK_ID")));
        jsonArray.put(newNameValue("BENEBOOKUPDATECOUNT__", (String) beneficiaryDetails.getAttributes().get("BENEBOOKUPDATECOUNT__")));
        // Fixed at "1" because the single-mode grid holds exactly one item.
        jsonArray.put(newNameValue("WORKSEQNUMBER", "1"));
        // Constant validation method sent only in the two single-mode layouts.
        jsonArray.put(newNameValue("init_ABAValidationMethod", "popup"));
        return jsonArray;
    }

    /**
     * Builds the row for one SMB employee item with fewer fields than the ACH layout.
     * ACCOUNTNUMBER comes from BENE_ACCOUNTNUMBER instead of ACCOUNTNUMBER, and BATCHSEQNUM is
     * read back from the item, which run fills just before calling. rowNumber becomes
     * WORKSEQNUMBER; run passes i + 1, so the third item (i = 2) is sent as "3".
     */
    private JSONArray buildEmployeeItems(TransactionBatch loan, TransactionItem paymentMethod, Integer rowNumber) throws JSONException {
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(newNameValue("ACCOUNTNUMBER", (String) paymentMethod.getAttributes().get("BENE_ACCOUNTNUMBER")));
        jsonArray.put(newNameValue("ACCOUNTTYPE", (String) paymentMethod.getAttributes().get("ACCOUNTTYPE")));
        jsonArray.put(newNameValue("AMOUNT", this.amountFormatter.formatDouble(paymentMethod.getAccount().getAmount())));
        jsonArray.put(newNameValue("BENEBOOKCHILD_ID", (String) paymentMethod.getAttributes().get("BENEBOOKCHILD_ID")));
        jsonArray.put(newNameValue("BENEBOOKUPDATECOUNT__", (String) paymentMethod.getAttributes().get("BENEBOOKUPDATECOUNT__")));
        jsonArray.put(newNameValue("BENEBOOK_ID", (String) paymentMethod.getAttributes().get("BENEBOOK_ID")));
        // The destination currency is read from the batch's attributes, so every employee row in
        // one request carries the same value.
        jsonArray.put(accountFieldEntry("DESTCURRENCYCODE", loan));
        jsonArray.put(newNameValue("HOLDFLAG", "0"));
        jsonArray.put(newNameValue("INDVID", (String) paymentMethod.getAttributes().get("INDVID")));
        jsonArray.put(newNameValue("INDVNAME", (String) paymentMethod.getAttributes().get("INDVNAME")));
        jsonArray.put(newNameValue("PRENOTEFLAG", "0"));
        // Depends on run having put BATCHSEQNUM into the item's attributes before this call; if
        // the fetch returned null, the pair carries no value.
        jsonArray.put(newNameValue("BATCHSEQNUM", (String) paymentMethod.getAttributes().get("BATCHSEQNUM")));
        jsonArray.put(newNameValue("RECEIVABA", (String) paymentMethod.getAttributes().get("RECEIVABA")));
        jsonArray.put(newNameValue("RECEIVBANKNAME", (String) paymentMethod.getAttributes().get("RECEIVBANKNAME")));
        jsonArray.put(newNameValue("USERGROUP", this.userSession.getCurrentUser().getCompanyId()));
        jsonArray.put(newNameValue("DONTINCLDAFTER", "0"));
        jsonArray.put(newNameValue("DONTINCLDBEFORE", "0"));
        jsonArray.put(newNameValue("UPDATEADDRESSBOOK", "0"));
        // ABAFREEFORM is fixed to "popup" here, whereas the ACH layout copies it from the batch.
        jsonArray.put(newNameValue("ABAFREEFORM", "popup"));
        jsonArray.put(newNameValue("WORKSEQNUMBER", rowNumber.toString()));
        return jsonArray;
    }

    /**
     * Builds the single row for every single-mode type other than BDACHCP. It differs from
     * buildPaymentItems in two ways: ACCOUNTTYPE comes from the contract rather than the
     * beneficiary. The beneficiary's BENE_REFERENCE attribute and name go into RECEIVCOMPID and
     * RECEIVCOMPNAME instead of INDVID and INDVNAME.
     */
    private JSONArray buildOtherItems(String batch) throws JSONException {
        BeneficiaryDetails beneficiaryDetails = this.paymentDataSource.getSelectedProduct();
        // The contract must be present for getAccountType; run already dereferenced it when
        // mapping the type code in single mode.
        PaymentMethod paymentMethod = this.paymentDataSource.getContract();
        String contractNumber = this.paymentDataSource.getReference();
        Money amountValue = this.paymentDataSource.getAmount();
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(newNameValue("ACCOUNTNUMBER", contractNumber));
        jsonArray.put(newNameValue("ACCOUNTTYPE", paymentMethod.getAccountType()));
        jsonArray.put(newNameValue("BATCHSEQNUM", batch));
        jsonArray.put(newNameValue("AMOUNT", this.amountFormatter.formatDouble(amountValue.getAmount())));
        jsonArray.put(newNameValue("ENTRYMETHOD", "0"));
        jsonArray.put(newNameValue("HOLDFLAG", "0"));
        jsonArray.put(newNameValue("PRENOTEFLAG", "0"));
        jsonArray.put(newNameValue("RECEIVABA", beneficiaryDetails.getBankCode()));
        jsonArray.put(newNameValue("RECEIVRBANKCODE", beneficiaryDetails.getBankCode()));
        jsonArray.put(newNameValue("RECEIVBANKCOUNTRYCODE", beneficiaryDetails.getBankCountryCode()));
        jsonArray.put(newNameValue("RECEIVBANKNAME", beneficiaryDetails.getBankName()));
        jsonArray.put(newNameValue("RECEIVCOMPID", (String) beneficiaryDetails.getAttributes().get("BENE_REFERENCE")));
        jsonArray.put(newNameValue("RECEIVCOMPNAME", beneficiaryDetails.getName()));
        jsonArray.put(newNameValue("USERGROUP", this.userSession.getCurrentUser().getCompanyId()));
        jsonArray.put(newNameValue("BENEBOOKCHILD_ID", (String) beneficiaryDetails.getAttributes().get("BENEBOOKCHILD_ID")));
        jsonArray.put(newNameValue("BENEBOOK_ID", (String) beneficiaryDetails.getAttributes().get("BENEBOOK_ID")));
        jsonArray.put(newNameValue("BENEBOOKUPDATECOUNT__", (String) beneficiaryDetails.getAttributes().get("BENEBOOKUPDATECOUNT__")));
        // One item per single-mode grid, so the sequence number is fixed at "1".
        jsonArray.put(newNameValue("WORKSEQNUMBER", "1"));
        jsonArray.put(newNameValue("init_ABAValidationMethod", "popup"));
        return jsonArray;
    }

    /**
     * Every field is sent as a separate object {"name": key, "value": value}. With org.json, a
     * null value removes the key, so a missing attribute yields an object with only "name".
     */
    private JSONObject newNameValue(String key, String value) throws JSONException {
        JSONObject pair = new JSONObject();
        pair.put("name", key);
        pair.put("value", value);
        return pair;
    }

    /**
     * Reads the batch attribute stored under the same key as the field name, for example
     * "CHECKNUM" in gives the batch's "CHECKNUM" attribute out.
     */
    private JSONObject accountFieldEntry(String key, TransactionBatch loan) throws JSONException {
        return newNameValue(key, (String) loan.getAttributes().get(key));
    }

    /**
     * Posts an empty JSON object to the batch sequence endpoint and returns the raw response body,
     * unparsed, as the sequence number. Any status other than 200, or an IOException, gives null
     * instead, and callers store that null as BATCHSEQNUM. A FieldNotFoundException propagates to
     * run, which reports it as "bt error!".
     */
    private String fetchBatchSequence() throws FieldNotFoundException {
        // Logs in only when needed, so the token read below belongs to an active session; run has
        // normally already logged in by this point.
        if (!this.userSession.getSession().isActive()) {
            this.sessionGuard.login();
        }
        String url = this.urlResolver.localizeWithFlag(ServerEndpoints.fallbackHosts, ApiEndpoints.getBatchSequenceNumber, AppConfig.mockEnabled);
        JsonRequestContent.Builder jsonRequestBuilder = new JsonRequestContent.Builder();
        // The endpoint is called with an empty JSON object as its body.
        jsonRequestBuilder.setJson(new JSONObject());
        JsonRequestContent jsonRequestContent = jsonRequestBuilder.build();
        RequestBuilder requestBuilder = new RequestBuilder(url);
        requestBuilder.post();
        // Authentication is sent in the "__token__" header, the same way as in the main save
        // request.
        requestBuilder.addHeader("__token__", this.userSession.getSession().getToken());
        requestBuilder.setJsonBody(jsonRequestContent);
        Request request = requestBuilder.build();
        try {
            Response response = this.httpClient.execute(request);
            // Only exactly 200 counts as success; other 2xx codes also return null.
            if (response.getCode() == 200) {
                return response.getText();
            }
            return null;
        } catch (IOException e) {
            // The failure is printed and swallowed, so run carries on with a null batch number
            // instead of reporting a connectivity error.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Despite the parameter name, the value is stored as the grid name sent in the request. It
     * returns this so that it can be chained with withSaveWarning before run.
     */
    @Override
    public PaymentRequestBuilder withAccountNumber(String name) {
        this.gridName = name;
        return this;
    }

    /**
     * Logs in, picks the transaction type, and builds the URL. In single mode it builds one row,
     * and otherwise one row per batch item. It then posts the grids body with the session token,
     * hands the response to responseHandler, requires a JSON body, and finally signals success.
     * Every exception is caught and reported through notifyError with a message chosen by its
     * type, so run never throws to its caller.
     */
    @Override
    public void run() {
        try {
            // Logs in unconditionally before any session data or token is read.
            this.sessionGuard.login();
            // The cast runs in both modes; a product that is not a TransactionBatch throws
            // ClassCastException and the run ends with "Unexpected error!".
            TransactionBatch loan = (TransactionBatch) this.batchHolder.getProduct();
            String url = this.urlResolver.localizeWithFlag(ServerEndpoints.fallbackHosts, ApiEndpoints.saveBeneficiariesData, AppConfig.mockEnabled);
            TransactionBase.TransactionType type;
            // Single mode takes the type from the session contract's type code, while batch mode
            // uses the batch's own type.
            if (this.singleMode) {
                type = this.typeMapper.map(this.paymentDataSource.getContract().getTypeCode());
            } else {
                type = loan.getTransactionType();
            }
            // In the demo environment the base URL is used as is; elsewhere the type-specific
            // suffix from pathForType is appended.
            if (SharedConfig.environment != ServerKeys.demo) {
                url = url + pathForType(type);
            }
            // Loop index over the batch items; i + 1 also serves as the employee row number.
            int i = 0;
            JSONObject jsonObject = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            // The body has the shape
            // {"grids":[{"name":gridName,"items":[{"item":[{name,value},...]},...]}]}, built from
            // the inside out below.
            JSONObject jsonGrid = new JSONObject();
            jsonGrid.put("name", this.gridName);
            JSONArray jsonArrayItems = new JSONArray();
            // Fetched lazily, at most once per run when the fetch succeeds, and then shared by
            // every employee row. A null result leaves it null, so the fetch is retried for the
            // next employee row.
            String batchNumber = null;
            if (this.singleMode) {
                // Cleared before the fetch, so even if this run fails the next run takes the batch
                // path unless withSaveWarning(true) is called again.
                this.singleMode = false;
                String batch = fetchBatchSequence();
                // Stores the fetched number, possibly null, on the selected beneficiary in
                // addition to sending it in the row.
                this.paymentDataSource.getSelectedProduct().getAttributes().put("BATCHSEQNUM", batch);
                JSONObject jsonObject2 = new JSONObject();
                // BDACHCP selects the payment layout; every other type, including a null mapping
                // result, uses the other layout.
                jsonObject2.put("item", type == TransactionBase.TransactionType.BDACHCP ? buildPaymentItems(batch) : buildOtherItems(batch));
                jsonArrayItems.put(jsonObject2);
            } else {
                // The item list size is read again on each pass, and each item becomes one
                // {"item": [...]} entry in the grid.
                while (i < this.batchHolder.getCurrent().getItems().size()) {
                    TransactionItem primaryObject = (TransactionItem) this.batchHolder.getCurrent().getItems().get(i);
                    JSONObject jsonObject2 = new JSONObject();
                    JSONArray jsonArrayItem = new JSONArray();
                    // If the category is neither SMB_EMPLOYEE nor ACH, the row stays an empty
                    // array but is still appended. A null category throws NullPointerException and
                    // is reported as "Unexpected error!".
                    if (this.batchHolder.getLoanStatus().equals(TransactionBase.TransactionCategory.SMB_EMPLOYEE)) {
                        if (batchNumber == null) {
                            batchNumber = fetchBatchSequence();
                        }
                        // The number is written into both the batch and the item attributes;
                        // buildEmployeeItems reads the item's copy.
                        loan.getAttributes().put("BATCHSEQNUM", batchNumber);
                        primaryObject.getAttributes().put("BATCHSEQNUM", batchNumber);
                        jsonArrayItem = buildEmployeeItems(loan, primaryObject, i + 1);
                    } else if (this.batchHolder.getLoanStatus().equals(TransactionBase.TransactionCategory.ACH)) {
                        // The ACH layout reads BATCHSEQNUM from the batch as it is, with no
                        // sequence fetch.
                        jsonArrayItem = buildAchItems(loan, primaryObject);
                    }
                    jsonObject2.put("item", jsonArrayItem);
                    jsonArrayItems.put(jsonObject2);
                    i++;
                }
            }
            // Assembles the outer wrapper only after every item has been built, so an exception
            // during row building means nothing is sent.
            jsonGrid.put("items", jsonArrayItems);
            jsonArray.put(jsonGrid);
            jsonObject.put("grids", jsonArray);
            JsonRequestContent.Builder jsonRequestBuilder = new JsonRequestContent.Builder();
            jsonRequestBuilder.setJson(jsonObject);
            JsonRequestContent jsonRequestContent = jsonRequestBuilder.build();
            RequestBuilder requestBuilder = new RequestBuilder(url);
            requestBuilder.post();
            requestBuilder.addHeader("__token__", this.userSession.getSession().getToken());
            requestBuilder.setJsonBody(jsonRequestContent);
            Request request = requestBuilder.build();
            // An IOException from the call skips response handling and ends with "conectivity
            // error!".
            Response response = this.httpClient.execute(request);
            // Any exception thrown while processing the response skips the parse and the success
            // signal and falls into the matching catch below.
            this.responseHandler.process(response);
            // the body must be valid JSON, otherwise the parse error is reported
            new JSONObject(response.getText());
            // Reached only when the request, response processing and body parse all completed
            // without an exception.
            notifySuccess();
        } catch (IOException e) {
            notifyError("conectivity error!");
        } catch (JSONException e) {
            notifyError("parse json error!");
        } catch (FieldNotFoundException e) {
            notifyError("bt error!");
        } catch (TimeoutException e) {
            notifyError("status error!");
        } catch (NetworkFailureException e) {
            notifyError("ConsultiveSessionException error!");
        } catch (Exception e) {
            notifyError("Unexpected error!");
        }
    }

    /**
     * A true flag makes the next run take the single-row path once, because run clears the flag
     * again. It returns this for chaining.
     */
    @Override
    public PaymentRequestBuilder withSaveWarning(boolean warningSuccess) {
        this.singleMode = warningSuccess;
        return this;
    }

    /**
     * Returns a fixed constant, the same for every instance, whatever its configuration.
     */
    @Override
    public int getId() {
        return 897867848;
    }
}
