/*
 * Creates a loan-draw payment from the draft transaction held in the session and reports the
 * server's answer to the RequestScheduler as an event. run first logs in if the session's filter
 * settings are invalid. It then builds a JSON body of name/value pairs from the draft's fields
 * plus computed amounts and dates, and posts it with the session token. Two flags shape the
 * request: setTypeCode adds a resubmit challenge header, and reset makes the body send
 * _saveWithWarning as true. Success and each caught exception type end in one scheduler.cancel
 * call with a matching event.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.interactor.tasks.common.TextAction;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.endpoints.ApiEndpoints;
import com.dorvibex.netcash.domain.entities.approve_review.PaymentResumeListResponse;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.transaction.DraftTransaction;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.api.callbacks.ResumeListFetcher;
import com.dorvibex.netcash.api.exceptions.ErrorDetailsException;
import com.dorvibex.netcash.api.exceptions.SignatureRequiredException;
import com.dorvibex.netcash.api.exceptions.ValidationException;
import com.dorvibex.netcash.infrastructure.cache.error.FieldNotFoundException;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.format.NumberFormatter;
import app.net.client.HttpClient;
import app.http.request.JsonRequestContent;
import app.http.request.RequestBuilder;
import app.net.builder.Request;
import app.net.response.Response;
import app.i18n.Localizer;
import app.date.DateHelper;

import java.io.IOException;
import java.util.Date;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoanDrawTask implements TransferRequestBuilder2 {
    private final RequestScheduler scheduler;
    private final Localizer localizer;
    private final HttpClient httpClient;
    private final ResumeListFetcher fetcher;
    private final LoginDelegate loginDelegate;
    private final SessionManager sessionManager;
    private final SessionHolder sessionHolder;
    private final DateHelper dateHelper;
    private final DateFormatter dateFormatter;
    private final NumberFormatter numberFormatter;
    /**
     * When true, run adds the challenge-state: resubmit header to the post.
     */
    private boolean overrideFlag;
    /**
     * Once true, every later body sends _saveWithWarning as boolean true. Nothing in this class
     * sets it back to false.
     */
    private boolean warningAccepted;

    @Inject
    public LoanDrawTask(RequestScheduler scheduler, Localizer localizer, HttpClient httpClient, ResumeListFetcher fetcher,
                              LoginDelegate loginDelegate, SessionManager sessionManager, SessionHolder sessionHolder,
                              DateHelper dateHelper, DateFormatter dateFormatter, NumberFormatter numberFormatter) {
        this.scheduler = scheduler;
        this.localizer = localizer;
        this.httpClient = httpClient;
        this.fetcher = fetcher;
        this.loginDelegate = loginDelegate;
        this.sessionManager = sessionManager;
        this.sessionHolder = sessionHolder;
        this.dateHelper = dateHelper;
        this.dateFormatter = dateFormatter;
        this.numberFormatter = numberFormatter;
        overrideFlag = false;
        warningAccepted = false;
    }

    /**
     * Stores the flag that run checks before adding the resubmit header, and returns this for
     * chaining.
     */
    @Override
    public TransferRequestBuilder2 setTypeCode(boolean typeCode) {
        overrideFlag = typeCode;
        return this;
    }

    /**
     * Only sets warningAccepted to true, leaving the other state as it is, and returns this.
     */
    @Override
    public TransferRequestBuilder2 reset() {
        warningAccepted = true;
        return this;
    }

    /**
     * Fixed id, identical for every instance.
     */
    @Override
    public int getId() {
        return 710203;
    }

    /**
     * Copies one draft field under the same name. The cast needs a String value. A missing key
     * gives null, and org.json then leaves out the value entry, so only the name is sent.
     */
    private JSONObject buildFieldJson(String name, DraftTransaction draft) throws JSONException {
        return createNameValue(name, (String) draft.getFields().get(name));
    }

    private JsonRequestContent buildPaymentBody(DraftTransaction draft) throws JSONException {
        JSONObject wrapper = new JSONObject();
        JSONArray items = new JSONArray();

        // TRAN_DATE is the current time without milliseconds, while VALUE_DATE comes from the
        // draft. Both use the date pattern from the session's filter settings.
        Date now = dateHelper.getNowWithoutMillis();
        String fmt = sessionManager.getFilterSettings().getDatePattern();
        String tranDate = dateFormatter.formatWithPattern(now, fmt);
        String valueDate = dateFormatter.formatWithPattern(draft.getDate(), fmt);

        // Both strings are formatted from the same account amount, so DEBIT_AMOUNT and
        // CREDIT_AMOUNT always carry the same text.
        String amtStr = numberFormatter.formatDouble(draft.getAccount().getAmount());
        String amt2 = numberFormatter.formatDouble(draft.getAccount().getAmount());

        // Each key is copied from the draft's fields in this order. Adding a key here sends it,
        // and a value that is not a String fails the cast in buildFieldJson.
        String[] keys = {
                "DEBIT_CURRENCY", "CREDIT_CURRENCY", "BENE_ACCOUNT", "DEBIT_ACCOUNT_NUMBER",
                "Debit_Country", "Debit_Bank_Code", "Debit_Bank_Code_UI", "Debit_BankName",
                "DEBIT_SUBACCOUNT_NUM", "DEBIT_TIEREDLOANTYPE", "Debit_InternationalBIC",
                "Originator_Address_1", "PaymentMethod", "Debit_Account_Title",
                "Debit_Account_Bank_Name", "Originator_Name", "Originator_City",
                "Originator_Address_2", "Account_Type", "AccountFilter", "Originator_Country",
                "TransferDebitAccountFilter", "ACCOUNT_SUBTYPE", "DEBITACCOUNTEXTERNALFLAG",
                "TransferDebitCurrency", "TransferDebitBankCode", "BENEACCOUNT_SUBTYPE",
                "Bene_Account_Type", "TransferCreditBankCode", "Bene_Bank_Code",
                "TransferCreditCurrency", "Bene_Bank_Name", "TransferCreditBene_AccountEntitlement",
                "Bene_AccountEntitlement", "Bene_Name"
        };
        putFields(items, draft, keys);

        items.put(createNameValue("DEBIT_AMOUNT", amtStr));
        items.put(createNameValue("CREDIT_AMOUNT", amt2));
        items.put(createNameValue("VALUE_DATE", valueDate));
        items.put(createNameValue("TRAN_DATE", tranDate));
        items.put(createNameValue("CUSTOMER_REFERENCE", ""));
        items.put(createNameValue("SPECIAL_INSTRUCTIONS", ""));
        // The old and new payment types are both LOANDRAW. PARENTUSERGROUP comes from the
        // session's last logged reference.
        items.put(createNameValue("_oldPaymentType", "LOANDRAW"));
        items.put(createNameValue("paymentType", "LOANDRAW"));
        items.put(createNameValue("PARENTUSERGROUP", sessionManager.getLastLoggedReference()));
        items.put(createNameValue("SELECTION_0", "STANDARD_AMOUNT"));
        // Adds five empty entries, AMOUNT_0 through AMOUNT_4.
        for (int i = 0; i < 5; i++) {
            items.put(createNameValue("AMOUNT_" + i, ""));
        }

        // There are three cases. After reset the flag goes out as boolean true. Otherwise a draft
        // _SAVEWITHWARNING value is forwarded as a string under the lower-case name. With neither,
        // no _saveWithWarning entry is sent.
        if (warningAccepted) {
            items.put(createBooleanNameValue("_saveWithWarning", true));
        } else if (draft.getFields().containsKey("_SAVEWITHWARNING")) {
            items.put(createNameValue("_saveWithWarning", (String) draft.getFields().get("_SAVEWITHWARNING")));
        }

        // The body is one object whose item key holds the whole array.
        wrapper.put("item", items);
        JsonRequestContent.Builder builder = new JsonRequestContent.Builder();
        builder.setJson(wrapper);
        return builder.build();
    }

    /**
     * Appends one name/value object per key, in the order given.
     */
    private void putFields(JSONArray items, DraftTransaction draft, String... keys) throws JSONException {
        for (String key : keys) {
            items.put(buildFieldJson(key, draft));
        }
    }

    private JSONObject createNameValue(String name, String value) throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put("name", name);
        obj.put("value", value);
        return obj;
    }

    /**
     * Same shape as createNameValue, but it puts a JSON boolean, so the server sees true rather
     * than the string "true".
     */
    private JSONObject createBooleanNameValue(String name, boolean value) throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put("name", name);
        obj.put("value", value);
        return obj;
    }

    @Override
    public void run() {
        try {
            // Login runs before the URL, body and token are read, so the later getFilterSettings()
            // calls see whatever state login leaves.
            if (!sessionManager.getFilterSettings().isValid()) {
                loginDelegate.login();
            }

            String url = localizer.localizeWithFlag(ServerEndpoints.fallbackHosts, ApiEndpoints.createLoanDraw, AppConfig.mockEnabled);
            // The session product must be a DraftTransaction. Any other type throws
            // ClassCastException, which none of the catches below handle.
            JsonRequestContent body = buildPaymentBody((DraftTransaction) sessionHolder.getProduct());
            Request request;
            // The two branches differ only by the challenge-state header.
            if (overrideFlag) {
                RequestBuilder builder = new RequestBuilder(url);
                builder.post();
                builder.addHeader("__token__", sessionManager.getFilterSettings().getToken());
                builder.addHeader("challenge-state", "resubmit");
                builder.setJsonBody(body);
                request = builder.build();
            } else {
                RequestBuilder builder = new RequestBuilder(url);
                builder.post();
                builder.addHeader("__token__", sessionManager.getFilterSettings().getToken());
                builder.setJsonBody(body);
                request = builder.build();
            }

            Response response = httpClient.execute(request);
            // The isChainedAction flag of the parsed resume list becomes the ToggleEvent value.
            PaymentResumeListResponse listResponse = fetcher.fetchResumeList(response);
            scheduler.cancel(new ToggleEvent(this, listResponse.isChainedAction()));
        } catch (SignatureRequiredException e) {
            scheduler.cancel(new TransferTaskBase(this));
        } catch (ErrorDetailsException e) {
            scheduler.cancel(new TextAction(this, e.getMessage()));
        } catch (ValidationException e) {
            scheduler.cancel(new TokenEvent(this, e.getMessage()));
        } catch (IOException | JSONException | FieldNotFoundException e) {
            scheduler.cancel(new BaseAction(this));
        }
    }
}
