package com.dorvibex.netcash.payment.resume;

import java.io.IOException;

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
import com.dorvibex.netcash.domain.entities.payment.Beneficiary;
import com.dorvibex.netcash.domain.entities.payment.TransferType;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.transaction.TransactionLine;
import com.dorvibex.netcash.domain.entities.transaction.TransactionRequest;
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
 * Submits a one-to-many or many-to-one transfer (the session's TransactionRequest) to
 * /multiTransferAdd: one item per entry, with the request's party as the debit account of every
 * item (one-to-many) or as the credit account (many-to-one). The reply opens the summary
 * (ResumeListEvent), or the sign step when the server asks for a signature (RefreshEvent), as
 * SubmitTransferTask does. refresh() resends with the warnings accepted, as
 * SubmitTransferTask.reset() does.
 */
public class MultiTransferTask implements RefreshableQuery {

    private final RequestScheduler eventBus;
    private final Localizer requestFactory;
    private final HttpClient httpClient;
    private final SessionManager userStore;
    private final LoginDelegate sessionManager;
    private final ResumeListFetcher responseParser;
    private final NumberFormatter masker;
    private final SessionHolder paymentStore;
    private final DateFormatter dateFormatter;
    private boolean saveWithWarning;

    @Inject
    public MultiTransferTask(RequestScheduler eventBus,
                             Localizer requestFactory,
                             HttpClient httpClient,
                             SessionManager userStore,
                             LoginDelegate sessionManager,
                             ResumeListFetcher responseParser,
                             NumberFormatter masker,
                             SessionHolder paymentStore,
                             DateFormatter dateFormatter) {
        this.eventBus = eventBus;
        this.requestFactory = requestFactory;
        this.httpClient = httpClient;
        this.userStore = userStore;
        this.sessionManager = sessionManager;
        this.responseParser = responseParser;
        this.masker = masker;
        this.paymentStore = paymentStore;
        this.dateFormatter = dateFormatter;
    }

    @Override
    public RefreshableQuery refresh() {
        saveWithWarning = true;
        return this;
    }

    private static JSONObject pair(String name, Object value) throws JSONException {
        JSONObject pair = new JSONObject();
        pair.put("name", name);
        pair.put("value", value);
        return pair;
    }

    private JSONArray buildItem(Beneficiary debit, Beneficiary credit, TransactionLine line, String date,
                                String companyId) throws JSONException {
        String amount = masker.formatDouble(line.getAccount().getAmount());
        JSONArray item = new JSONArray();
        item.put(pair("DEBIT_ACCOUNT_NUMBER", debit.getAccountNumber()));
        item.put(pair("DEBIT_ACCOUNT_TITLE", debit.getName()));
        item.put(pair("DEBIT_CURRENCY", debit.getCurrency()));
        item.put(pair("BENE_ACCOUNT", credit.getAccountNumber()));
        item.put(pair("BENE_NAME", credit.getName()));
        item.put(pair("CREDIT_CURRENCY", credit.getCurrency()));
        item.put(pair("CREDIT_AMOUNT", amount));
        item.put(pair("DEBIT_AMOUNT", amount));
        item.put(pair("FUNCTION", "INST"));
        item.put(pair("PRODUCT", "RTGS"));
        item.put(pair("TYPE", "TRANSFER"));
        item.put(pair("USERGROUP", companyId));
        item.put(pair("TRAN_DATE", date));
        item.put(pair("VALUE_DATE", date));
        if (line.getDisplayName() != null && !line.getDisplayName().isEmpty()) {
            item.put(pair("SPECIAL_INSTRUCTIONS", line.getDisplayName()));
        }
        if (line.getReference() != null && !line.getReference().isEmpty()) {
            item.put(pair("TRANSFER_TIME", line.getReference()));
        }
        if (saveWithWarning) {
            item.put(pair("_saveWithWarning", true));
        }
        return item;
    }

    @Override
    public void run() {
        try {
            if (!userStore.getFilterSettings().isValid()) {
                sessionManager.login();
            }
            String url = requestFactory.localizeWithFlag(ServerEndpoints.fallbackHosts, ApiEndpoints.multiTransferAdd, AppConfig.mockEnabled);
            TransactionRequest product = (TransactionRequest) paymentStore.getProduct();
            boolean oneToMany = paymentStore.getOperation() == TransferType.TRANSFER_ONE_TO_MANY;
            String date = dateFormatter.formatWithPattern(product.getDate(), userStore.getFilterSettings().getDatePattern());
            String companyId = userStore.loadConfiguration().getCompanyId();

            JSONArray items = new JSONArray();
            for (TransactionLine line : product.getEntries()) {
                JSONObject entry = new JSONObject();
                entry.put("item", oneToMany
                        ? buildItem(product.getParty(), line.getParty(), line, date, companyId)
                        : buildItem(line.getParty(), product.getParty(), line, date, companyId));
                items.put(entry);
            }
            JSONObject json = new JSONObject();
            json.put("items", items);

            JsonRequestContent.Builder builder = new JsonRequestContent.Builder();
            builder.setJson(json);
            RequestBuilder requestBuilder = new RequestBuilder(url);
            requestBuilder.post();
            requestBuilder.addHeader("__token__", userStore.getFilterSettings().getToken());
            requestBuilder.setJsonBody(builder.build());
            Request request = requestBuilder.build();

            Response response = httpClient.execute(request);
            PaymentResumeListResponse resumeList = responseParser.fetchResumeList(response);
            saveWithWarning = false;
            eventBus.cancel(new ResumeListEvent(this, resumeList));
        } catch (SignatureRequiredException e) {
            // The server asks for the operation to be signed first, as for a single transfer.
            eventBus.cancel(new RefreshEvent(this));
        } catch (ErrorDetailsException e) {
            eventBus.cancel(new TextAction(this, e.getMessage()));
        } catch (ValidationException e) {
            eventBus.cancel(new MultiTransferValidationEvent(this, e.getMessage()));
        } catch (IOException | JSONException | FieldNotFoundException e) {
            eventBus.cancel(new BaseAction(this));
        }
    }

    @Override
    public int getId() {
        return 54322;
    }
}
