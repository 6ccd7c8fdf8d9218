/*
 * Task that submits the transfer held in the session holder to the ApiEndpoints.transferAdd
 * endpoint, after a re-login when the session settings are invalid. It builds a JSON item list of
 * name/value pairs from the transfer's attributes, amount, date, note and reference, plus fixed
 * values. The reply goes through the resume-list fetcher, and a RefreshWithFlagCommand with its
 * chained-action flag goes to the scheduler. Flags set before run add a challenge-state header or
 * a save-with-warning entry. Signature, error-detail and validation failures each post their own
 * command, and other failures post a BaseAction.
 */
package com.dorvibex.netcash.payment.resume;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.endpoints.ApiEndpoints;
import com.dorvibex.netcash.infrastructure.cache.error.FieldNotFoundException;
import com.dorvibex.netcash.api.callbacks.ResumeListFetcher;
import com.dorvibex.netcash.api.exceptions.ErrorDetailsException;
import com.dorvibex.netcash.api.exceptions.SignatureRequiredException;
import com.dorvibex.netcash.api.exceptions.ValidationException;
import com.dorvibex.netcash.format.NumberFormatter;
import com.dorvibex.netcash.domain.entities.approve_review.PaymentResumeListResponse;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.transaction.TransferTransaction;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.interactor.tasks.common.TextAction;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import app.net.client.HttpClient;
import app.http.request.JsonRequestContent;
import app.http.request.RequestBuilder;
import app.net.builder.Request;
import app.i18n.Localizer;
import app.net.response.Response;

public class SubmitTransferTask implements SelectableCommand {
    private final RequestScheduler eventBus;
    private final Localizer requestFactory;
    private final HttpClient httpClient;
    private final LoginDelegate sessionManager;
    private final SessionManager userStore;
    private final SessionHolder paymentStore;
    private final DateFormatter settingsStore;
    private final NumberFormatter masker;
    /**
     * Set by setSelected; when true, run adds the challenge-state header, and run itself never
     * clears it.
     */
    private boolean challengeResubmit;
    private final ResumeListFetcher responseParser;
    /**
     * Turned on only by reset, and never turned off, so once it is set every later run sends the
     * boolean save-with-warning pair.
     */
    private boolean saveWithWarning;

    @Inject
    public SubmitTransferTask(RequestScheduler eventBus,
                                         Localizer requestFactory,
                                         HttpClient httpClient,
                                         SessionManager userStore,
                                         LoginDelegate sessionManager,
                                         ResumeListFetcher responseParser,
                                         NumberFormatter masker,
                                         SessionHolder paymentStore,
                                         DateFormatter settingsStore) {

        this.eventBus = eventBus;
        this.requestFactory = requestFactory;
        this.httpClient = httpClient;
        this.userStore = userStore;
        this.sessionManager = sessionManager;
        this.responseParser = responseParser;
        this.masker = masker;
        this.paymentStore = paymentStore;
        this.settingsStore = settingsStore;

        this.challengeResubmit = false;
        this.saveWithWarning = false;
    }

    private JSONObject buildField(String field, TransferTransaction transferTransaction) throws JSONException {
        // The attribute value is cast to String, so a value of another type throws
        // ClassCastException, which run does not catch. A missing key gives null, which org.json's
        // put drops, leaving a pair with only a name.
        return jsonPair(field, (String) transferTransaction.getAttributes().get(field));
    }

    private void putFields(JSONArray array, TransferTransaction transferTransaction, String... fields) throws JSONException {
        for (String field : fields) {
            array.put(buildField(field, transferTransaction));
        }
    }

    private JSONObject jsonPair(String name, String value) throws JSONException {
        JSONObject pair = new JSONObject();
        pair.put("name", name);
        pair.put("value", value);
        return pair;
    }

    /**
     * Same shape as jsonPair, but the value stays a JSON boolean rather than a string.
     */
    private JSONObject jsonBoolPair(String name, boolean value) throws JSONException {
        JSONObject pair = new JSONObject();
        pair.put("name", name);
        pair.put("value", value);
        return pair;
    }

    @Override
    public SelectableCommand setSelected(boolean selected) {
        challengeResubmit = selected;
        return this;
    }

    @Override
    public SelectableCommand reset() {
        // Sets rather than clears the save-with-warning flag; no call here sets it back to false.
        saveWithWarning = true;
        return this;
    }

    @Override
    public void run() {
        try {
            if (!userStore.getFilterSettings().isValid()) {
                sessionManager.login();
            }

            String url = requestFactory.localizeWithFlag(ServerEndpoints.fallbackHosts, ApiEndpoints.transferAdd, AppConfig.mockEnabled);
            // The held product must be a TransferTransaction, or the cast throws
            // ClassCastException, which is not among the caught exceptions.
            TransferTransaction product = (TransferTransaction) paymentStore.getProduct();
            // One formatted amount, taken from the debit account, fills both CREDIT_AMOUNT and
            // DEBIT_AMOUNT below.
            String amount = masker.formatDouble(product.getDebitAccount().getAmount());
            // The date pattern comes from the session settings, and the same formatted string
            // fills both TRAN_DATE and VALUE_DATE.
            String tranDate = userStore.getFilterSettings().getDatePattern();
            String date = settingsStore.formatWithPattern(product.getDate(), tranDate);
            String instructions = product.getNote();
            String reference = product.getSourceReference();

            String companyId = userStore.loadConfiguration().getCompanyId();
            JSONObject json = new JSONObject();
            JSONArray item = new JSONArray();

            // Copies these attribute keys in this order, reading each value from the transfer's
            // attribute map by its exact key.
            putFields(item, product, "ACCOUNTFILTER", "BENE_ACCOUNTENTITLEMENT", "CREDIT_CURRENCY", "DEBIT_ACCOUNT_NUMBER",
                    "DEBIT_CURRENCY", "ACCOUNT_TYPE", "BENE_ACCOUNT", "BENE_ACCOUNT_TYPE",
                    "BENE_BANK_CODE", "BENE_BANK_COUNTRY", "BENE_BANK_NAME", "DEBITACCOUNTEXTERNALFLAG",
                    "DEBIT_ACCOUNT_BANK_NAME", "DEBIT_ACCOUNT_TITLE", "DEBIT_BANKNAME",
                    "DEBIT_BANK_CODE", "DEBIT_COUNTRY", "ORIGINATOR_COUNTRY",
                    "ORIGINATOR_NAME");

            // The fixed entries that follow are all sent as strings, including numeric-looking
            // ones such as EXCHANGE_RATE "1" and SAVEASTEMPLATE "0".
            item.put(jsonPair("CREDIT_AMOUNT", amount));
            item.put(jsonPair("DEBIT_AMOUNT", amount));
            item.put(jsonPair("FUNCTION", "INST"));
            item.put(jsonPair("PAYMENTMETHOD", " "));
            item.put(jsonPair("PRODUCT", "RTGS"));
            item.put(jsonPair("TRAN_DATE", date));
            item.put(jsonPair("TYPE", "TRANSFER"));
            item.put(jsonPair("USERGROUP", companyId));
            item.put(jsonPair("VALUE_DATE", date));
            item.put(jsonPair("BENE_BANK_RETRIEVED_FLAG", "Y"));
            item.put(jsonPair("CORRESPONDENT_RETRIEVED_FLAG", "Y"));
            item.put(jsonPair("DETAILS_OF_CHARGES", "SHA"));
            item.put(jsonPair("ENTERED_AMOUNT_FLAG", "C"));
            item.put(jsonPair("EXCHANGERATETBD_FLAG", "N"));
            item.put(jsonPair("EXCHANGE_RATE", "1"));
            item.put(jsonPair("INTERMEDIARY_RETRIEVED_FLAG", "Y"));
            item.put(jsonPair("SAVEASTEMPLATE", "0"));
            item.put(jsonPair("HideCharges", "0"));
            item.put(jsonPair("DefaultCharge", "SHA"));
            item.put(jsonPair("FXRATETYPE", "0"));
            item.put(jsonPair("ALLOWCONTRACTRATEOVERRIDE", "1"));
            item.put(jsonPair("FUNCTIONCODE", "INST"));

            // getNote must return non-null, and an empty note leaves SPECIAL_INSTRUCTIONS out
            // entirely.
            if (!instructions.isEmpty()) {
                item.put(jsonPair("SPECIAL_INSTRUCTIONS", instructions));
            }

            // The source reference is sent under TRANSFER_TIME, and only when it is present.
            if (reference != null) {
                item.put(jsonPair("TRANSFER_TIME", reference));
            }

            // The forced flag wins over the attribute. For example, after reset the value is the
            // boolean true; otherwise an attribute _SAVEWITHWARNING of "Y" is sent as the string
            // "Y" under the name _saveWithWarning.
            if (saveWithWarning) {
                item.put(jsonBoolPair("_saveWithWarning", true));
            } else {
                if (product.getAttributes().containsKey("_SAVEWITHWARNING")) {
                    item.put(jsonPair("_saveWithWarning", (String) product.getAttributes().get("_SAVEWITHWARNING")));
                }
            }

            json.put("item", item);
            JsonRequestContent.Builder builder = new JsonRequestContent.Builder();
            builder.setJson(json);

            JsonRequestContent jsonRequestContent = builder.build();
            Request request;
            // A resubmission after a challenge carries the extra challenge-state header
            if (challengeResubmit) {
                RequestBuilder requestBuilder = new RequestBuilder(url);
                requestBuilder.post();
                requestBuilder.addHeader("__token__", userStore.getFilterSettings().getToken());
                requestBuilder.addHeader("Content-Language", "en");
                requestBuilder.addHeader("Accept-Language", "en-us");
                // Removes any preset Content-Type before adding the JSON one with an explicit
                // charset.
                requestBuilder.removeHeader("Content-Type");
                requestBuilder.addHeader("Content-Type", "application/json; charset=utf-8");
                requestBuilder.addHeader("Content-Language", "en");
                requestBuilder.addHeader("Proxy-Connection", "keep-alive");
                // Length is the UTF-8 byte count of json.toString(), not its char count, so a
                // non-ASCII character such as é adds two bytes but counts as one char.
                requestBuilder.addHeader("Content-Length", String.valueOf(json.toString().getBytes(StandardCharsets.UTF_8).length));
                requestBuilder.addHeader("challenge-state", "resubmit");
                requestBuilder.setJsonBody(jsonRequestContent);
                request = requestBuilder.build();
            } else {
                // Same headers as the branch above minus challenge-state, so any header change
                // must be made in both branches.
                RequestBuilder requestBuilder = new RequestBuilder(url);
                requestBuilder.post();
                requestBuilder.addHeader("__token__", userStore.getFilterSettings().getToken());
                requestBuilder.addHeader("Content-Language", "en");
                requestBuilder.addHeader("Accept-Language", "en-us");
                requestBuilder.removeHeader("Content-Type");
                requestBuilder.addHeader("Content-Type", "application/json; charset=utf-8");
                requestBuilder.addHeader("Content-Language", "en");
                requestBuilder.addHeader("Proxy-Connection", "keep-alive");
                requestBuilder.addHeader("Content-Length", String.valueOf(json.toString().getBytes(StandardCharsets.UTF_8).length));
                requestBuilder.setJsonBody(jsonRequestContent);
                request = requestBuilder.build();
            }

            Response response = httpClient.execute(request);

            // isChainedAction from the parsed reply becomes the flag carried by the refresh
            // command.
            PaymentResumeListResponse resumeListResponse = responseParser.fetchResumeList(response);
            eventBus.cancel(new RefreshWithFlagCommand(this, resumeListResponse.isChainedAction()));
        } catch (SignatureRequiredException e) {
            eventBus.cancel(new CancelCommand(this));
        } catch (ErrorDetailsException e) {
            eventBus.cancel(new TextAction(this, e.getMessage()));
        } catch (ValidationException e) {
            eventBus.cancel(new NamedCommand(this, e.getMessage()));
        } catch (IOException | JSONException | FieldNotFoundException e) {
            eventBus.cancel(new BaseAction(this));
        }
    }

    @Override
    public int getId() {
        // Fixed id for this task type.
        return 54321;
    }
}
