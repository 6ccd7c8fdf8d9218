package com.dorvibex.netcash.payment.resume;

import java.io.IOException;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dorvibex.netcash.api.callbacks.ResumeListFetcher;
import com.dorvibex.netcash.api.exceptions.ErrorDetailsException;
import com.dorvibex.netcash.api.exceptions.SignatureRequiredException;
import com.dorvibex.netcash.api.exceptions.ValidationException;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.domain.entities.approve_review.PaymentResumeListResponse;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.transaction.PaymentOrder;
import com.dorvibex.netcash.endpoints.ApiEndpoints;
import com.dorvibex.netcash.format.NumberFormatter;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.infrastructure.cache.error.FieldNotFoundException;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.interactor.tasks.common.TextAction;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import app.http.request.JsonRequestContent;
import app.http.request.RequestBuilder;
import app.i18n.Localizer;
import app.net.builder.Request;
import app.net.client.HttpClient;
import app.net.response.Response;

/**
 * Sends the held international wire (the template's fields with the amount and value date of the
 * form) to ApiEndpoints.createInternationalWire. Done is a FlagEvent; a reply that asks for the
 * signature (error 101) a ProgressEvent; a refusal an InternationalWireValidationEvent; a warning a TextAction.
 */
public class InternationalWireTask implements TransferTaskConfig {
    private final RequestScheduler eventBus;
    private final Localizer requestFactory;
    private final HttpClient httpClient;
    private final SessionManager userStore;
    private final LoginDelegate sessionManager;
    private final ResumeListFetcher responseParser;
    private final NumberFormatter amountFormatter;
    private final SessionHolder paymentStore;
    private final DateFormatter dateFormatter;
    private boolean resubmit;
    private boolean saveWithWarning;

    @Inject
    public InternationalWireTask(RequestScheduler eventBus, Localizer requestFactory, HttpClient httpClient,
                                 SessionManager userStore, LoginDelegate sessionManager, ResumeListFetcher responseParser,
                                 NumberFormatter amountFormatter, SessionHolder paymentStore, DateFormatter dateFormatter) {
        this.eventBus = eventBus;
        this.requestFactory = requestFactory;
        this.httpClient = httpClient;
        this.userStore = userStore;
        this.sessionManager = sessionManager;
        this.responseParser = responseParser;
        this.amountFormatter = amountFormatter;
        this.paymentStore = paymentStore;
        this.dateFormatter = dateFormatter;
    }

    private static JSONObject pair(String name, Object value) throws JSONException {
        JSONObject pair = new JSONObject();
        pair.put("name", name);
        pair.put("value", value);
        return pair;
    }

    @Override
    public TransferTaskConfig setSaveWithWarning() {
        saveWithWarning = true;
        return this;
    }

    @Override
    public TransferTaskConfig setResubmit(boolean resubmit) {
        this.resubmit = resubmit;
        return this;
    }

    @Override
    public int getId() {
        return 54325;
    }

    @Override
    public void run() {
        try {
            if (!userStore.getFilterSettings().isValid()) {
                sessionManager.login();
            }
            String url = requestFactory.localizeWithFlag(ServerEndpoints.fallbackHosts, ApiEndpoints.createInternationalWire, AppConfig.mockEnabled);
            PaymentOrder wire = (PaymentOrder) paymentStore.getProduct();
            String amount = amountFormatter.formatDouble(wire.getDebitAccount().getAmount());
            String date = dateFormatter.formatWithPattern(wire.getValueDate(), userStore.getFilterSettings().getDatePattern());
            JSONArray item = new JSONArray();
            for (Map.Entry<String, String> field : wire.getAttributes().entrySet()) {
                item.put(pair(field.getKey(), field.getValue()));
            }
            item.put(pair("DEBIT_AMOUNT", amount));
            item.put(pair("VALUE_DATE", date));
            item.put(pair("TRAN_DATE", date));
            item.put(pair("USERGROUP", userStore.loadConfiguration().getCompanyId()));
            if (saveWithWarning) {
                item.put(pair("_saveWithWarning", true));
            }
            JSONObject json = new JSONObject();
            json.put("item", item);
            JsonRequestContent.Builder content = new JsonRequestContent.Builder();
            content.setJson(json);
            RequestBuilder builder = new RequestBuilder(url);
            builder.post();
            builder.addHeader("__token__", userStore.getFilterSettings().getToken());
            builder.addHeader("Accept-Language", "en-us");
            builder.removeHeader("Content-Type");
            builder.addHeader("Content-Type", "application/json; charset=utf-8");
            if (resubmit) {
                builder.addHeader("challenge-state", "resubmit");
            }
            builder.setJsonBody(content.build());
            Request request = builder.build();
            Response response = httpClient.execute(request);
            PaymentResumeListResponse reply = responseParser.fetchResumeList(response);
            eventBus.cancel(new FlagEvent(this, reply.isChainedAction()));
        } catch (SignatureRequiredException e) {
            eventBus.cancel(new ProgressEvent(this));
        } catch (ErrorDetailsException e) {
            eventBus.cancel(new TextAction(this, e.getMessage()));
        } catch (ValidationException e) {
            eventBus.cancel(new InternationalWireValidationEvent(this, e.getMessage()));
        } catch (IOException | JSONException | FieldNotFoundException e) {
            eventBus.cancel(new BaseAction(this));
        }
    }
}
