/*
 * Builds and sends a domestic wire creation request whose body is a list of name/value items, then
 * reports the outcome to the request scheduler. run logs in if needed and picks one of two payload
 * builders by the held transfer type. It wraps the payload, picks the plain or resubmit request,
 * executes it and parses the reply. The draft builder reads the selected debit account and
 * beneficiary from the session draft; the other copies attributes from the held recurring
 * transaction. setActive and clearState set two flags before run; run never resets them, so they
 * carry over to later runs of this instance.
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
import com.dorvibex.netcash.domain.entities.payment.DebitAccount;
import com.dorvibex.netcash.domain.entities.payment.BeneficiaryDetails;
import com.dorvibex.netcash.domain.entities.payment.TransferType;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.session4.SessionState;
import com.dorvibex.netcash.domain.entities.transaction.RecurringTransaction;
import com.dorvibex.netcash.endpoints.ApiEndpoints;
import com.dorvibex.netcash.format.NumberFormatter;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.infrastructure.cache.error.FieldNotFoundException;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.interactor.tasks.common.TextAction;
import com.dorvibex.netcash.scheduling.RequestScheduler;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.http.request.JsonRequestContent;
import app.http.request.RequestBuilder;
import app.i18n.Localizer;
import app.net.builder.Request;
import app.net.response.Response;
import app.net.client.HttpClient;

/**
 * setActive and clearState both return this, so callers can chain them before calling run.
 */
public class DomesticWireTask implements FlagSettable {
    private final HttpClient httpClient;
    private final LoginDelegate sessionManager;
    private final NumberFormatter amountFormatter;
    private final Localizer preferences;
    /**
     * Source of the amount, start date, label, selected debit account (getSelectedOffer) and
     * beneficiary (getSelectedProduct); only buildPaymentPayload reads it.
     */
    private final SessionState paymentDraft;
    /**
     * Gives the transfer type that picks the payload builder, and for non-SMB types the
     * RecurringTransaction that buildTransactionPayload copies from.
     */
    private final SessionHolder paymentHolder;
    private final RequestScheduler bus;
    private final ResumeListFetcher responseParser;
    private final SessionManager userContext;
    private final DateFormatter dateFormatter;
    /**
     * resubmit picks createResubmitRequest in run; saveWithWarning is sent as the boolean
     * _saveWithWarning item, but only by buildPaymentPayload.
     */
    private boolean resubmit, saveWithWarning;

    /**
     * With both flags false, a fresh task sends the plain request with _saveWithWarning false.
     */
    @Inject
    public DomesticWireTask(RequestScheduler bus,
                              Localizer preferences,
                              HttpClient httpClient,
                              ResumeListFetcher responseParser,
                              LoginDelegate sessionManager,
                              SessionManager userContext,
                              SessionState paymentDraft,
                              SessionHolder paymentHolder,
                              NumberFormatter amountFormatter,
                              DateFormatter dateFormatter) {
        this.bus = bus;
        this.preferences = preferences;
        this.httpClient = httpClient;
        this.responseParser = responseParser;
        this.sessionManager = sessionManager;
        this.userContext = userContext;
        this.paymentDraft = paymentDraft;
        this.paymentHolder = paymentHolder;
        this.dateFormatter = dateFormatter;
        this.amountFormatter = amountFormatter;
        //Setting to false
        resubmit = saveWithWarning = false;
    }

    /**
     * Builds one {"name": ..., "value": ...} item; a null value leaves the value key out, so the
     * item carries only its name (as for BILL_ID), while an empty string is still written as a
     * value (as for DUPLICATEREASON).
     */
    private JSONObject nameValue(String name, String value) throws JSONException {
        final JSONObject root = new JSONObject();
        root.put("name", name);
        if (value != null)
            root.put("value", value);
        return root;
    }

    /**
     * Unlike nameValue, always writes the value, and as a JSON boolean rather than a string, e.g.
     * {"name":"_saveWithWarning","value":false}.
     */
    private JSONObject booleanNameValue(String name, boolean value) throws JSONException {
        final JSONObject root = new JSONObject();
        root.put("name", name);
        root.put("value", value);
        return root;
    }

    /**
     * Looks up the debit account field stored under the same name; when the lookup yields null,
     * nameValue emits a name-only item. The account must not be null.
     */
    private JSONObject debitField(String name, DebitAccount account) throws JSONException {
        return nameValue(name, account.getFields().get(name));
    }

    /**
     * Same lookup as debitField, against the transaction's attribute map.
     */
    private JSONObject transactionField(String name, RecurringTransaction transaction) throws JSONException {
        return nameValue(name, transaction.getAttributes().get(name));
    }

    /**
     * Reads the beneficiary field under src but emits it under dst, e.g. src BENEBOOK_ID with dst
     * PARENTTNUM sends the address-book id under the name PARENTTNUM.
     */
    private JSONObject aliasedBeneficiaryField(String src, String dst, BeneficiaryDetails beneficiaryDetails) throws JSONException {
        return nameValue(dst, beneficiaryDetails.getFields().get(src));
    }

    private JSONObject beneficiaryField(String name, BeneficiaryDetails beneficiaryDetails) throws JSONException {
        return nameValue(name, beneficiaryDetails.getFields().get(name));
    }

    /**
     * Appends one item per name in argument order with no de-duplication, so a name passed twice
     * yields two identical items.
     */
    private void putTransactionFields(JSONArray array, RecurringTransaction transaction, String... names) throws JSONException {
        for (String name : names)
            array.put(transactionField(name, transaction));
    }

    /**
     * Payload for the three SMB transfer types, built from the session draft and the user context;
     * the result is {"item": [...]} with fixed values first, then debit account fields,
     * beneficiary fields, and the _saveWithWarning flag last.
     */
    private JSONObject buildPaymentPayload() throws JSONException {
        // The amount is formatted once and reused for credit and debit alongside the fixed
        // exchange rate of 1; the start date is formatted with the user's date pattern, and the
        // same string fills both VALUE_DATE and TRAN_DATE.
        final String amount = amountFormatter.formatDouble(paymentDraft.getAmount().getValue()),
                datePattern = userContext.getFilterSettings().getDatePattern(),
                dateVal = dateFormatter.formatWithPattern(paymentDraft.getStartDate(), datePattern),
                dateCol = dateVal,
                companyId = userContext.loadConfiguration().getCompanyId(),
                instructions = paymentDraft.getLabel();

        final JSONObject root = new JSONObject();
        final JSONArray parts = new JSONArray();
        parts.put(nameValue("CREDIT_AMOUNT", amount));
        parts.put(nameValue("DEBIT_AMOUNT", amount));
        parts.put(nameValue("EXCHANGE_RATE", "1"));
        parts.put(nameValue("VALUE_DATE", dateVal));
        parts.put(nameValue("TRAN_DATE", dateCol));
        // The configured company id fills both the parent group and the group item.
        parts.put(nameValue("PARENTUSERGROUP", companyId));
        parts.put(nameValue("USERGROUP", companyId));
        parts.put(nameValue("SPECIAL_INSTRUCTIONS", instructions));
        parts.put(nameValue("ALLOWCONTRACTRATEOVERRIDE", "1"));
        parts.put(nameValue("CONTACTHASBEENUPDATED", "NO"));
        parts.put(nameValue("ENTERED_AMOUNT_FLAG", "C"));
        // Fixed items are sent verbatim on every draft request; these empty strings are real
        // values, unlike the name-only BILL_ID item further down.
        parts.put(nameValue("DUPLICATEREASON", ""));
        parts.put(nameValue("ENTRYMETHOD", "0"));
        parts.put(nameValue("_saveIncomplete", ""));
        parts.put(nameValue("duplicateAccepted", ""));
        parts.put(nameValue("DETAILS_OF_CHARGES", "OUR"));
        // The draft's selected offer must be set before run, since every debitField call
        // dereferences it.
        final DebitAccount account = paymentDraft.getSelectedOffer();
        parts.put(debitField("ORIGINATOR_NAME", account));
        parts.put(debitField("ACCOUNTFILTER", account));
        parts.put(debitField("DEBIT_CURRENCY", account));
        parts.put(debitField("DEBIT_COUNTRY", account));
        parts.put(debitField("DEBIT_BANK_CODE", account));
        parts.put(debitField("DEBIT_BANKNAME", account));
        parts.put(debitField("DEBIT_INTERNATIONALBIC", account));
        parts.put(debitField("DEBIT_BANK_CODE_UI", account));
        parts.put(debitField("ORIGINATOR_ADDRESS_1", account));
        parts.put(debitField("DEBIT_ACCOUNT_TITLE", account));
        parts.put(debitField("DEBIT_ACCOUNT_BANK_NAME", account));
        parts.put(debitField("DEBIT_ACCOUNT_NUMBER", account));
        parts.put(debitField("DEBITACCOUNTEXTERNALFLAG", account));
        parts.put(debitField("ACCOUNT_TYPE", account));
        // Beneficiary data comes from the draft's selected product; some fields go out twice,
        // under their own name and under an alias, e.g. BENE_ACCOUNTTYPE is also sent as
        // BENE_ACCOUNT_TYPE.
        final BeneficiaryDetails beneficiary = paymentDraft.getSelectedProduct();
        parts.put(beneficiaryField("BENE_ACCOUNT", beneficiary));
        parts.put(beneficiaryField("BENE_ACCOUNTTYPE", beneficiary));
        parts.put(aliasedBeneficiaryField("BENE_ACCOUNTTYPE", "BENE_ACCOUNT_TYPE", beneficiary));
        parts.put(beneficiaryField("BENE_BANK_ID", beneficiary));
        parts.put(beneficiaryField("BENE_BANK_NAME", beneficiary));
        parts.put(beneficiaryField("BENE_NAME", beneficiary));
        parts.put(beneficiaryField("BENE_REFERENCE", beneficiary));
        parts.put(beneficiaryField("BENE_COUNTRY", beneficiary));
        parts.put(beneficiaryField("BENEBOOKCHILD_ID", beneficiary));
        parts.put(beneficiaryField("BENEBOOK_ID", beneficiary));
        parts.put(beneficiaryField("BENEBOOKUPDATECOUNT__", beneficiary));
        parts.put(beneficiaryField("BENE_ACCOUNT_CURRENCY", beneficiary));
        parts.put(beneficiaryField("BENE_BANK_STATE", beneficiary));
        parts.put(beneficiaryField("BENE_BANK_PROVINCE", beneficiary));
        parts.put(aliasedBeneficiaryField("BENE_BANK_IDTYPE", "BENE_BANK_TYPE", beneficiary));
        parts.put(beneficiaryField("BENE_BANK_ADDRESS_1", beneficiary));
        parts.put(beneficiaryField("BENE_BANK_ADDRESS_2", beneficiary));
        parts.put(beneficiaryField("BENE_BANK_ADDRESS_3", beneficiary));
        parts.put(beneficiaryField("BENE_BANK_COUNTRY", beneficiary));
        parts.put(beneficiaryField("BENE_ADDRESS_1", beneficiary));
        parts.put(beneficiaryField("BENE_ADDRESS_2", beneficiary));
        parts.put(beneficiaryField("BENE_CITY", beneficiary));
        parts.put(beneficiaryField("INTERMEDIARY_ID", beneficiary));
        parts.put(beneficiaryField("INTERMEDIARY_STATE", beneficiary));
        parts.put(beneficiaryField("CORR_BANK_ACCOUNT_NUMBER", beneficiary));
        parts.put(beneficiaryField("INTERMEDIARY_COUNTRY", beneficiary));
        parts.put(beneficiaryField("INTERMEDIARY_ADDRESS_1", beneficiary));
        parts.put(beneficiaryField("INTERMEDIARY_ADDRESS_2", beneficiary));
        parts.put(beneficiaryField("INTERMEDIARY_ADDRESS_3", beneficiary));
        parts.put(beneficiaryField("CORRESPONDENT_STATE", beneficiary));
        parts.put(beneficiaryField("CORRESPONDENT_TYPE", beneficiary));
        parts.put(beneficiaryField("CORRESPONDENT_NAME", beneficiary));
        parts.put(beneficiaryField("CORRESPONDENT_ID", beneficiary));
        parts.put(beneficiaryField("CORRESPONDENT_COUNTRY", beneficiary));
        parts.put(beneficiaryField("CORRESPONDENT_ADDRESS_1", beneficiary));
        parts.put(beneficiaryField("CORRESPONDENT_ADDRESS_2", beneficiary));
        parts.put(beneficiaryField("CORRESPONDENT_ADDRESS_3", beneficiary));
        parts.put(beneficiaryField("INTER_BANK_ACCOUNT_NUMBER", beneficiary));
        parts.put(beneficiaryField("INTERBANKIDENTRYMETHOD", beneficiary));
        parts.put(beneficiaryField("INTERMEDIARY_NAME", beneficiary));
        parts.put(beneficiaryField("INTERMEDIARY_IDTYPE", beneficiary));
        parts.put(nameValue("BILL_ID", null));
        // Bank city is read through getBankCity instead of the fields map used for the other
        // beneficiary items.
        parts.put(nameValue("BENE_BANK_CITY", paymentDraft.getSelectedProduct().getBankCity()));
        // These repeat stored beneficiary values under other names: book id as PARENTTNUM, child
        // id as CHILD_TNUM, update count as UPDATECOUNT__, account currency as CREDIT_CURRENCY.
        parts.put(aliasedBeneficiaryField("CORRBANKIDENTRYMETHOD", "BENEBANKIDENTRYMETHOD", beneficiary));
        parts.put(aliasedBeneficiaryField("BENEBOOK_ID", "PARENTTNUM", beneficiary));
        parts.put(aliasedBeneficiaryField("BENEBOOKCHILD_ID", "CHILD_TNUM", beneficiary));
        parts.put(aliasedBeneficiaryField("BENEBOOKUPDATECOUNT__", "UPDATECOUNT__", beneficiary));
        parts.put(aliasedBeneficiaryField("BENE_ACCOUNT_CURRENCY", "CREDIT_CURRENCY", beneficiary));
        // False until clearState is called on this instance and true from then on, since nothing
        // in this class sets it back.
        parts.put(booleanNameValue("_saveWithWarning", saveWithWarning));
        root.put("item", parts);
        return root;
    }

    /**
     * Payload for every non-SMB transfer type: copies the held transaction's attributes and then
     * appends computed and fixed items. The holder's product must be a RecurringTransaction, or
     * the cast throws ClassCastException, which is not among the exceptions run catches.
     */
    private JSONObject buildTransactionPayload() throws JSONException {
        final RecurringTransaction t = (RecurringTransaction) paymentHolder.getProduct();
        // The amount comes from the transaction's account value and the date from the transaction
        // date in the user's date pattern; one date string fills both TRAN_DATE and VALUE_DATE.
        final String amount = amountFormatter.formatDouble(t.getAccount().getValue()),
                dateDataFormat = userContext.getFilterSettings().getDatePattern(),
                dateStr = dateFormatter.formatWithPattern(t.getDate(), dateDataFormat);

        final JSONObject root = new JSONObject();
        final JSONArray parts = new JSONArray();
        // Copied attributes come first in the array, in this list's order, and the computed items
        // follow; DEBIT_CURRENCY and CUSTOMER_REFERENCE are listed twice and are therefore sent
        // twice.
        putTransactionFields(parts, t, "DEBIT_CURRENCY", "SPECIAL_INSTRUCTIONS", "CUSTOMER_REFERENCE",
                "BENE_NOTIFICATION_EMAIL",
                "BENE_NOTIFICATION_EMAIL2",
                "BENE_NOTIFICATION_EMAIL3",
                "BENE_NOTIFICATION_EMAIL4",
                "BENE_NOTIFICATION_EMAIL5",
                "ACCOUNTFILTER",
                "ALLOWBENEUNLOCK",
                "COMPANYNAME",
                "CONINTLWIREFLAG",
                "CREDIT_CURRENCY",
                "CUSTOMER_REFERENCE",
                "DEBIT_ACCOUNT_NUMBER",
                "DEBIT_CURRENCY",
                "FUNCTION",
                "KEY_ID",
                "LASTAPPROVER",
                "PARENTUSERGROUP",
                "PRODUCT",
                "PRODUCTDESC",
                "TEMPLATETNUM",
                "TEMPLATE_MAX_CURRENCY",
                "TYPE",
                "TYPE_DESCRIPTION",
                "ACCOUNT_TYPE",
                "BENEBANKIDENTRYMETHOD",
                "BENE_RETRIEVED_FLAG",
                "BENE_ACCOUNT",
                "BENEACCOUNT_SUBTYPE",
                "BENE_SUBACCOUNT_NUM",
                "BENE_TIEREDLOANTYPE",
                "BENE_ACCOUNT_EXTERNAL_FLAG",
                "BENE_ACCOUNT_TYPE",
                "BENE_ADDRESS_1",
                "BENE_ADDRESS_2",
                "BENE_CITY",
                "BENE_STATE",
                "BENE_PROVINCE",
                "BENE_COUNTRY",
                "BENE_POSTALCODE",
                "BENE_NAME",
                "BENE_INSTITUTION_ID",
                "BENE_INSTITUTION_TYPE",
                "BENE_IS_BANK",
                "BENE_PHONENUMBER",
                "BENE_BANK_ADDRESS_1",
                "BENE_BANK_ADDRESS_2",
                "BENE_BANK_CITY",
                "BENE_BANK_STATE",
                "BENE_BANK_COUNTRY",
                "BENE_BANK_ID",
                "BENE_BANK_NAME",
                "BENE_BANK_RETRIEVED_FLAG",
                "BENE_BANK_TYPE",
                "BENE_BANK_POSTALCODE",
                "BENE_BANK_ACCOUNT_NUMBER",
                "BENE_BANK_CODE",
                "BENE_BANK_LOCALID",
                "CORRESPONDENT_RETRIEVED_FLAG",
                "CORRESPONDENT_TYPE",
                "CORRESPONDENT_ADDRESS_1",
                "CORRESPONDENT_ADDRESS_2",
                "CORRESPONDENT_CITY",
                "CORRESPONDENT_COUNTRY",
                "CORRESPONDENT_ID",
                "CORRESPONDENT_NAME",
                "CORRESPONDENT_POSTALCODE",
                "CORRESPONDENT_STATE",
                "CUSTOMER_ADDRESS",
                "CUSTOMER_ADDRESS_2",
                "CUSTOMER_CITY",
                "CUSTOMER_ID",
                "CUSTOMER_NAME",
                "CUSTOMER_POSTALCODE",
                "CUSTOMER_REQUESTMETHOD",
                "CUSTOMER_STATE",
                "CUSTOMER_TELNUMBER",
                "DEBITACCOUNTEXTERNALFLAG",
                "DEBIT_ACCOUNT_BANK_NAME",
                "DEBIT_ACCOUNT_TITLE",
                "DEBIT_BANK_CODE",
                "DEBIT_COUNTRY",
                "DEBIT_BANKNAME",
                "DEBIT_INTERNATIONALBIC",
                "DEBIT_SUBACCOUNT_NUM",
                "DEBIT_TIEREDLOANTYPE",
                "DETAILS_OF_CHARGES",
                "INSTRUCTIONS_TO_BENE_BANK_1",
                "INSTRUCTIONS_TO_BENE_BANK_2",
                "INSTRUCTIONS_TO_BENE_BANK_3",
                "INSTRUCTIONS_TO_BENE_BANK_4",
                "INSTRUCTIONS_TO_BENE_BANK_5",
                "INSTRUCTIONS_TO_BENE_BANK_6",
                "INTERMEDIARY_RETRIEVED_FLAG",
                "INTERMEDIARY_COUNTRY",
                "INTERMEDIARY_TYPE",
                "INTERMEDIARY_ADDRESS_1",
                "INTERMEDIARY_ADDRESS_2",
                "INTERMEDIARY_CITY",
                "INTERMEDIARY_ID",
                "INTERMEDIARY_NAME",
                "INTERMEDIARY_POSTALCODE",
                "INTERMEDIARY_STATE",
                "OBI_TEXT_1",
                "OBI_TEXT_2",
                "OBI_TEXT_3",
                "OBI_TEXT_4",
                "ONUS_INDICATOR",
                "ORIGINATOR_COUNTRY",
                "ORIGINATOR_ID",
                "ORIGINATOR_ID_TYPE",
                "ORIGINATOR_NAME",
                "ORIGINATOR_ADDRESS_1",
                "ORIGINATOR_ADDRESS_2",
                "ORIGINATOR_CITY",
                "ORIGINATOR_POSTALCODE",
                "ORIGINATOR_STATE",
                "TEMPLATE_CODE",
                "TEMPLATE_DESCRIPTION",
                "TRANSACTION_CURRENCY",
                "CMB_BENE_ACCOUNT",
                "CMB_BENE_BANK_ID",
                "CMB_BENE_BANK_NAME",
                "CMB_BENE_ID",
                "CMB_BENE_NAME",
                "CMB_CREDIT_AMOUNT",
                "CMB_CREDIT_CURRENCY",
                "CMB_DBCR_FLAG",
                "CMB_DEBIT_ACCOUNT_NAME",
                "CMB_DEBIT_ACCOUNT_NUMBER",
                "CMB_DEBIT_AMOUNT",
                "CMB_DEBIT_BANK_CODE",
                "CMB_DEBIT_CURRENCY",
                "CMB_ORIGINATOR_ID",
                "CMB_ORIGINATOR_NAME",
                "CMB_TEMPLATE_CODE",
                "CMB_TEMPLATE_DESCRIPTION",
                "CMB_TOTALNUMITEMS",
                "CMB_TRANSACTION_AMOUNT",
                "CMB_TRANSACTION_CURRENCY",
                "CMB_TYPE_DESCRIPTION",
                "RESTRICTTEMPLATE_FLAG",
                "BENE_BANK_ADDRESS_1_VIRTUALFIELD",
                "BENE_BANK_CITY_VIRTUALFIELD",
                "ENTRYMETHOD_DESCRIPTION",
                "RTGSALLOWEXTREMITDOC");
        // One formatted amount fills credit, debit, transaction and indicative amounts, and both
        // rates are fixed at 1.
        parts.put(nameValue("CREDIT_AMOUNT", amount));
        parts.put(nameValue("DEBIT_AMOUNT", amount));
        parts.put(nameValue("TRANSACTION_AMOUNT", amount));
        parts.put(nameValue("INDICATIVEAMOUNT", amount));
        parts.put(nameValue("EXCHANGE_RATE", "1"));
        parts.put(nameValue("INDICATIVE_RATE", "1"));
        parts.put(nameValue("TRAN_DATE", dateStr));
        parts.put(nameValue("VALUE_DATE", dateStr));
        // Unlike the draft payload, USERGROUP here is the last logged user name rather than the
        // company id, and PARENTUSERGROUP only appears as the value copied from the transaction's
        // attributes.
        parts.put(nameValue("USERGROUP", userContext.getLastLoggedUserName()));
        parts.put(nameValue("FUNCTIONCODE", "INST"));
        parts.put(nameValue("ALLOWCONTRACTRATEOVERRIDE", "1"));
        parts.put(nameValue("CONTACTHASBEENUPDATED", "NO"));
        parts.put(nameValue("ENTERED_AMOUNT_FLAG", "C"));
        parts.put(nameValue("DUPLICATEREASON", ""));
        parts.put(nameValue("ENTRYMETHOD", "0"));
        parts.put(nameValue("_saveIncomplete", ""));
        parts.put(nameValue("duplicateAccepted", ""));
        parts.put(nameValue("EXCHANGERATETBD_FLAG", "Y"));
        parts.put(nameValue("MARKETCONVENTION", "D"));
        parts.put(nameValue("CREDIT_DEBIT_ENTERED", "Credit"));
        parts.put(nameValue("UPDATEADDRESSBOOK", "0"));
        parts.put(nameValue("SAVEASTEMPLATE", "0"));
        parts.put(nameValue("HideCharges", "1"));
        parts.put(nameValue("DefaultCharge", "OUR"));
        parts.put(nameValue("ALLOWBENENOTIFICATIONSWIRES", "1"));
        parts.put(nameValue("FXRATETYPE", "0"));
        parts.put(nameValue("ALLOWBYORDEROF", "0"));
        parts.put(nameValue("ALLOWMAXAMTPAYMENTFROMTMPL", "1"));
        parts.put(nameValue("CONSUMER_DISCLOSURE_USER_ACCEPTED", ""));
        root.put("item", parts);
        return root;
    }

    /**
     * Builds a POST with the session token from the filter settings, English language headers and
     * the JSON body; any Content-Type is removed before the JSON one is added.
     */
    private Request createRequest(String url, JsonRequestContent content) {
        RequestBuilder builder = new RequestBuilder(url);
        builder.post();
        builder.addHeader("__token__", userContext.getFilterSettings().getToken());
        builder.addHeader("Content-Language", "en");
        builder.addHeader("Accept-Language", "en-us");
        builder.removeHeader("Content-Type");
        builder.addHeader("Content-Type", "application/json; charset=utf-8");
        builder.addHeader("Content-Language", "en");
        builder.addHeader("Proxy-Connection", "keep-alive");
        builder.setJsonBody(content);
        return builder.build();
    }

    /**
     * Same headers and body as createRequest plus challenge-state: resubmit; a header change in
     * one must be copied to the other to keep the two variants alike.
     */
    private Request createResubmitRequest(String url, JsonRequestContent content) {
        RequestBuilder builder = new RequestBuilder(url);
        builder.post();
        builder.addHeader("__token__", userContext.getFilterSettings().getToken());
        builder.addHeader("Content-Language", "en");
        builder.addHeader("Accept-Language", "en-us");
        builder.removeHeader("Content-Type");
        builder.addHeader("Content-Type", "application/json; charset=utf-8");
        builder.addHeader("Content-Language", "en");
        builder.addHeader("Proxy-Connection", "keep-alive");
        builder.addHeader("challenge-state", "resubmit");
        builder.setJsonBody(content);
        return builder.build();
    }

    // Chooses whether the request is sent with the resubmit challenge state
    @Override
    public FlagSettable setActive(boolean isActive) {
        // Can be switched either way; run reads it once, when choosing the request variant.
        this.resubmit = isActive;
        return this;
    }

    // Marks the payment to be saved even if the server reports warnings
    @Override
    public FlagSettable clearState() {
        // Only sets the flag: after one call, every later draft payload from this instance carries
        // _saveWithWarning true.
        this.saveWithWarning = true;
        return this;
    }


    @Override
    public int getId() {
        return 89275;
    }

    /**
     * Every outcome, success or a caught failure, is reported by handing one event with this task
     * as source to bus.cancel; none of the caught exceptions are rethrown.
     */
    @Override
    public void run() {
        try {
            // Logging in comes first, so the token read later in createRequest is taken after the
            // login attempt.
            if (!userContext.getFilterSettings().isLoggedIn())
                sessionManager.login();
            // Resolves the create-wire URL from the fallback host list, the endpoint constant and
            // the mock setting.
            final String baseUrl = preferences.localizeWithFlag(ServerEndpoints.fallbackHosts, ApiEndpoints.createDomesticWire, AppConfig.mockEnabled);
            final TransferType type = paymentHolder.getOperation();
            // The three SMB types use the draft payload, and any other type, null included, uses
            // the transaction payload; e.g. SMB_EMPLOYEE_PAYROLL fails all three inequality checks
            // and goes to buildPaymentPayload.
            final JSONObject payload = type != TransferType.SMB
                    && type != TransferType.SMB_EMPLOYEE_PAYROLL
                    && type != TransferType.SMB_EMPLOYEE_REIMBURSE ? buildTransactionPayload() : buildPaymentPayload();
            final JsonRequestContent.Builder contentBuilder = new JsonRequestContent.Builder();
            contentBuilder.setJson(payload);
            final JsonRequestContent content = contentBuilder.build();
            // A prior setActive(true) adds the challenge-state header to this request.
            final Request request = resubmit ? createResubmitRequest(baseUrl, content) : createRequest(baseUrl, content);
            final Response response = httpClient.execute(request);
            // On success, the parsed reply's chained-action flag is the only value passed on,
            // inside a BooleanEvent.
            final PaymentResumeListResponse resumeItems = responseParser.fetchResumeList(response);
            bus.cancel(new BooleanEvent(this, resumeItems.isChainedAction()));
        } catch (SignatureRequiredException e) {
            // A response that cannot be parsed is reported as ActionEvent, separately from
            // the error responses handled below.
            bus.cancel(new ActionEvent(this));
        } catch (ErrorDetailsException e) {
            // The exception message goes out in a TextAction, while a ValidationException message
            // goes out in a TextEvent, so listeners can tell the two apart.
            bus.cancel(new TextAction(this, e.getMessage()));
        } catch (ValidationException e) {
            bus.cancel(new TextEvent(this, e.getMessage()));
        } catch (IOException | JSONException | FieldNotFoundException e) {
            // Network, JSON and missing-field failures all become a BaseAction that carries no
            // message.
            bus.cancel(new BaseAction(this));
        }
    }
}
