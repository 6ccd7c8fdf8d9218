/*
 * Submits a loan payment for the pending transaction held in the session and reports the outcome
 * through the request scheduler. run() first logs in again when the session's filter settings are
 * not valid. It then builds a JSON body of name/value fields from the transaction's attributes,
 * amount and date, posts it with the session token, and parses the response into a resume list.
 * Every result, failures included, is delivered as an event passed to session.cancel, with the
 * event type chosen by the outcome. Calling withDefaults() before run() makes the body carry an
 * explicit boolean _saveWithWarning.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.domain.entities.approve_review.PaymentResumeListResponse;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.transaction.PendingTransaction;
import com.dorvibex.netcash.api.callbacks.ResumeListFetcher;
import com.dorvibex.netcash.api.exceptions.ErrorDetailsException;
import com.dorvibex.netcash.api.exceptions.SignatureRequiredException;
import com.dorvibex.netcash.api.exceptions.ValidationException;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.config2.AppConfig;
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

public class LoanPaymentTask implements ChainableTask {

    /**
     * Scheduler that receives each outcome event through cancel; it is separate from
     * sessionManager despite its name.
     */
    private final RequestScheduler session;
    private final Localizer configStore;
    private final HttpClient httpClient;
    private final ResumeListFetcher resumeListFetcher;
    private final LoginDelegate loginDelegate;
    private final SessionManager sessionManager;
    /**
     * Source of the PendingTransaction being paid; run() casts its product to that type.
     */
    private final SessionHolder sessionHolder;
    private final DateHelper dateHelper;
    private final DateFormatter dateFormatter;
    private final NumberFormatter numberFormatter;

    /**
     * When true, the POST also carries a challenge-state header with the value resubmit; otherwise
     * both request variants are identical.
     */
    private boolean resubmit;
    /**
     * Set only by withDefaults(); when true it takes precedence over any _SAVEWITHWARNING
     * attribute on the transaction.
     */
    private boolean saveWithWarning;

    @Inject
    public LoanPaymentTask(RequestScheduler session,
                           Localizer configStore,
                           HttpClient httpClient,
                           ResumeListFetcher resumeListFetcher,
                           LoginDelegate loginDelegate,
                           SessionManager sessionManager,
                           SessionHolder sessionHolder,
                           DateHelper dateHelper,
                           DateFormatter dateFormatter,
                           NumberFormatter numberFormatter) {
        this.session = session;
        this.configStore = configStore;
        this.httpClient = httpClient;
        this.resumeListFetcher = resumeListFetcher;
        this.loginDelegate = loginDelegate;
        this.sessionManager = sessionManager;
        this.sessionHolder = sessionHolder;
        this.dateHelper = dateHelper;
        this.dateFormatter = dateFormatter;
        this.numberFormatter = numberFormatter;
        resubmit = false;
        saveWithWarning = false;
    }

    /**
     * Copies one transaction attribute as a name/value entry, casting the value to String; if the
     * value is null, org.json's put drops the value key, which leaves an entry holding only its
     * name.
     */
    private JSONObject buildFieldJson(String fieldName, PendingTransaction pendingTransaction) throws JSONException {
        return newJsonField(fieldName, (String) pendingTransaction.getAttributes().get(fieldName));
    }

    /**
     * Produces a JSON object whose item array holds one name/value object per field, in the order
     * added: copied attributes first, then fixed and computed fields, then the optional
     * save-with-warning entry.
     */
    private JsonRequestContent buildPaymentJson(PendingTransaction pendingTransaction) throws JSONException {
        JSONObject item = new JSONObject();
        JSONArray items = new JSONArray();
        // The date uses the pattern from the session's filter settings, so the same transaction
        // date can render differently per session; the one formatted string fills both VALUE_DATE
        // and TRAN_DATE.
        String pattern = sessionManager.getFilterSettings().getDatePattern();
        String date = dateFormatter.formatWithPattern(pendingTransaction.getDate(), pattern);
        // The amount is formatted once from the transaction's account and reused for the
        // currency-named field and CREDIT_AMOUNT.
        String move = numberFormatter.formatDouble(pendingTransaction.getAccount().getAmount());
        putFields(items,
                pendingTransaction,
                "DEBIT_CURRENCY", "CREDIT_CURRENCY", "BENE_ACCOUNT", "DEBIT_ACCOUNT_NUMBER", "Debit_Country",
                "Debit_Bank_Code", "Debit_Bank_Code_UI", "Debit_BankName", "Debit_InternationalBIC",
                "Originator_Address_1", "Originator_Address_2", "PaymentMethod", "Debit_Account_Title",
                "Debit_Account_Bank_Name", "Originator_Name", "Originator_City", "Account_Type",
                "AccountFilter", "Originator_Country", "TransferDebitAccountFilter", "ACCOUNT_SUBTYPE",
                "DEBITACCOUNTEXTERNALFLAG", "TransferDebitBankCode", "TransferDebitCurrency",
                "BENE_SUBACCOUNT_NUM", "BENE_TIEREDLOANTYPE", "BENEACCOUNT_SUBTYPE", "Bene_Bank_Code",
                "Bene_Name", "Bene_Bank_Name", "TransferCreditBankCode", "Bene_Account_Type",
                "TransferCreditBene_AccountEntitlement", "Bene_AccountEntitlement", "TransferCreditCurrency");
        items.put(newJsonField("CUSTOMER_REFERENCE", ""));
        items.put(newJsonField("SPECIAL_INSTRUCTIONS", ""));
        // The field name is the transaction's currency itself, not a fixed key: if getCurrency()
        // returns EUR, the entry is named EUR and holds the formatted amount.
        items.put(newJsonField(pendingTransaction.getCurrency(), move));
        items.put(newJsonField("CREDIT_AMOUNT", move));
        items.put(newJsonField("VALUE_DATE", date));
        items.put(newJsonField("TRAN_DATE", date));
        items.put(newJsonField("AMOUNT_0", ""));
        items.put(newJsonField("AMOUNT_1", ""));
        items.put(newJsonField("AMOUNT_2", ""));
        items.put(newJsonField("AMOUNT_3", ""));
        items.put(newJsonField("AMOUNT_4", ""));
        items.put(newJsonField("_oldPaymentType", "LOANPAY"));
        items.put(newJsonField("paymentType", "LOANPAY"));
        items.put(newJsonField("PARENTUSERGROUP", sessionManager.getLastLoggedReference()));
        items.put(newJsonField("SELECTION_0", "STANDARD_AMOUNT"));
        // Three cases: if the flag is set, the entry is a JSON boolean true; otherwise an existing
        // _SAVEWITHWARNING attribute is copied as a string under _saveWithWarning; otherwise no
        // such entry is sent.
        if (saveWithWarning) {
            items.put(newJsonBooleanField("_saveWithWarning", true));
        } else if (pendingTransaction.getAttributes().containsKey("_SAVEWITHWARNING")) {
            items.put(newJsonField("_saveWithWarning", (String) pendingTransaction.getAttributes().get("_SAVEWITHWARNING")));
        }
        item.put("item", items);
        JsonRequestContent.Builder contentBuilder = new JsonRequestContent.Builder();
        contentBuilder.setJson(item);
        return contentBuilder.build();
    }

    /**
     * Appends one entry per name in the given order; a JSONException from any entry stops the loop
     * and propagates to run().
     */
    private void putFields(JSONArray attributes, PendingTransaction pendingTransaction, String... fieldNames) throws JSONException {
        for (String name : fieldNames) {
            attributes.put(buildFieldJson(name, pendingTransaction));
        }
    }

    private JSONObject newJsonField(String name, String value) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("name", name);
        json.put("value", value);
        return json;
    }

    /**
     * Unlike newJsonField, this stores a JSON boolean rather than a string.
     */
    private JSONObject newJsonBooleanField(String name, boolean value) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("name", name);
        json.put("value", value);
        return json;
    }

    /**
     * Mutates and returns this same instance, so the flag stays on for every later run() of it.
     */
    @Override
    public ChainableTask withDefaults() {
        this.saveWithWarning = true;
        return this;
    }

    @Override
    public void run() {
        try {
            // Runs before the token is read below, so any login it triggers happens before the
            // request is built.
            if (!sessionManager.getFilterSettings().isValid()) {
                loginDelegate.login();
            }
            String uri = configStore.localizeWithFlag(ServerEndpoints.fallbackHosts, ApiEndpoints.createLoanPayment, AppConfig.mockEnabled);
            JsonRequestContent json = buildPaymentJson((PendingTransaction) sessionHolder.getProduct());
            Request request;
            // Both branches build the same POST with the __token__ header and the JSON body; only
            // the resubmit branch adds challenge-state.
            if (this.resubmit) {
                RequestBuilder builder = new RequestBuilder(uri);
                builder.post();
                builder.addHeader("__token__", sessionManager.getFilterSettings().getToken());
                builder.addHeader("challenge-state", "resubmit");
                builder.setJsonBody(json);
                request = builder.build();
            } else {
                RequestBuilder builder = new RequestBuilder(uri);
                builder.post();
                builder.addHeader("__token__", sessionManager.getFilterSettings().getToken());
                builder.setJsonBody(json);
                request = builder.build();

            }

            Response httpResponse = httpClient.execute(request);
            PaymentResumeListResponse paymentResumeListResponse = resumeListFetcher.fetchResumeList(httpResponse);
            // Success is also signalled through cancel, with an event that records whether the
            // response is a chained action.
            session.cancel(new ReversalRetryRequired(this, paymentResumeListResponse.isChainedAction()));
        } catch (SignatureRequiredException error) {
            session.cancel(new ReversalEmpty(this));
        } catch (ErrorDetailsException error) {
            session.cancel(new TextAction(this, error.getMessage()));
        } catch (ValidationException error) {
            session.cancel(new ReversalFailure(this, error.getMessage()));
        } catch (IOException | JSONException | FieldNotFoundException error) {
            session.cancel(new BaseAction(this));
        }
    }

    /**
     * Returns the same constant for every instance.
     */
    @Override
    public int getId() {
        return 1093623;
    }
}
