/*
 * Posts a reversal for one transaction type as a JSON request carrying a token header, and reports
 * the outcome as an event through the RequestScheduler. Callers call withFilters to supply the
 * transaction type and form fields, and may call setPaged to set the resubmit flag, before calling
 * run. Run builds the URL from a localized base endpoint plus a path for the type, and wraps each
 * form field as a name and value object. It then posts the body and hands a PaymentResumeEvent,
 * SimpleRequest or BaseAction to the scheduler's cancel method, chosen by the response status or
 * the exception raised.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.api.callbacks.ResumeListFetcher;
import com.dorvibex.netcash.api.exceptions.ErrorDetailsException;
import com.dorvibex.netcash.api.exceptions.NetworkFailureException;
import com.dorvibex.netcash.api.exceptions.SignatureRequiredException;
import com.dorvibex.netcash.api.exceptions.TimeoutException;
import com.dorvibex.netcash.api.exceptions.ValidationException;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.domain.entities.approve_review.PaymentResumeListResponse;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.endpoints.TemplateEndpoints;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.SharedConfig;

import app.http.request.JsonRequestContent;
import app.http.request.RequestBuilder;
import app.i18n.Localizer;
import app.i18n.model.LanguageConstants;
import app.net.builder.Request;
import app.net.response.Response;
import app.net.client.HttpClient;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A task to submit a reversal of a transaction to an endpoint.
 */
public class ReverseRequestTask implements CriteriaBuilder {

    /**
     * Receives every outcome event from run through its cancel method.
     */
    private final RequestScheduler eventBus;
    /**
     * Set by setPaged; when true, run adds the challenge-state resubmit header.
     */
    boolean resubmit = false;
    /**
     * Form fields from withFilters. It must be non-null before run, because run iterates its
     * entries and no handler there catches NullPointerException.
     */
    HashMap<String,String> formFields;
    TransactionBase.TransactionType accountType;
    private final Localizer settings;
    private final HttpClient httpClient;
    private final SessionManager tokenProvider;
    private final JsonProcessor responseHandler;
    private final ResumeListFetcher responseParser;

    @Inject
    public ReverseRequestTask(RequestScheduler eventBus, Localizer settings, HttpClient httpClient, JsonProcessor responseHandler, ResumeListFetcher responseParser, SessionManager sessionManager, LoginDelegate loginDelegate) {
        this.eventBus = eventBus;
        this.settings = settings;
        this.httpClient = httpClient;
        this.tokenProvider = sessionManager;
        this.responseHandler = responseHandler;
        this.responseParser = responseParser;
        this.resubmit = false;
    }

    /**
     * Wraps one form field as an object with name and value keys; for example, ("amount", "10.00")
     * becomes {"name":"amount","value":"10.00"}. A JSONException returns null instead of
     * propagating.
     */
    private JSONObject buildField(String name, String value)
    {
        try
        {
            JSONObject field = new JSONObject();
            field.put("name", name);
            field.put("value", value);
            return field;
        }
        catch (JSONException e) {}
        return null;
    }

    /**
     * Stores the flag in resubmit rather than in any paging state, and returns this for chaining.
     */
    @Override
    public CriteriaBuilder setPaged(boolean resubmit)
    {
        this.resubmit = resubmit;
        return this;
    }

    /**
     * Stores both values by reference and returns this, so changes made to the map before run is
     * called appear in the posted body.
     */
    @Override
    public CriteriaBuilder withFilters(TransactionBase.TransactionType transactionType, HashMap<String, String> fields)
    {
        this.accountType = transactionType;
        this.formFields = fields;
        return this;
    }

    /**
     * Maps each supported type to its reverse path. Any other type falls to default and gets an
     * empty string, which leaves the base URL unchanged. A null type makes the switch throw
     * NullPointerException.
     */
    public String reversePathFor(TransactionBase.TransactionType transactionType)
    {
        switch (transactionType)
        {
            default:
                return "";
            case BDACHCC:
                return "/CashConcentration/reverse";
            case BDACHCCD:
                return "/CashConcentrationDisbursement/reverse";
            case BDACHCD:
                return "/CashDisbursement/reverse";
            case BDACHCSP:
                return "/ChildSupportPayments/reverse";
            case BDACHCRC:
                return "/ConsumerCollections/reverse";
            case BDACHCCP:
                return "/ConsumerCollectionsPayments/reverse";
            case BDACHCP:
                return "/ConsumerPayments/reverse";
            case BDACHCEC:
                return "/CorporateCollections/reverse";
            case BDACHCTX:
                return "/CorporateTradeExchange/reverse";
            case BDACHCVP:
                return "/CorporateVendorPayments/reverse";
            case BDACHDC:
                return "/DestroyedCheck/reverse";
            case BDACHIAT:
                return "/InternationalACHTransaction/reverse";
            case BDACHIIC:
                return "/InternetInitiatedCollections/reverse";
            case BDACHP:
                return "/Payroll/reverse";
            case BDACHTP:
                return "/TaxPayments/reverse";
            case BDACHTIC:
                return "/TelephoneInitiatedCollections/reverse";
        }
    }

    @Override
    public void run()
    {
        // The Localizer builds the base URL from the fallback hosts, the ACH detail template
        // endpoint and the mock flag.
        String url = this.settings.localizeWithFlag(ServerEndpoints.fallbackHosts, TemplateEndpoints.templateAchDetail, AppConfig.mockEnabled);
        // The type path is appended only when a language is set; for BDACHP this adds
        // /Payroll/reverse, and otherwise the base URL is posted as it is.
        if (SharedConfig.language != LanguageConstants.undefined)
            url += reversePathFor(this.accountType);
        try
        {
            JSONObject body = new JSONObject();
            JSONObject itemWrapper = new JSONObject();
            JSONArray items = new JSONArray();
            // HashMap iteration order is unspecified, so the fields in the array may not follow
            // insertion order.
            Iterator<Map.Entry<String, String>> iterator = this.formFields.entrySet().iterator();
            while (iterator.hasNext())
            {
                Map.Entry<String, String> entry = iterator.next();
                items.put(buildField(entry.getKey(), entry.getValue()));
            }
            // Produces the nested shape {"item":{"item":[...]}}; a single field gives
            // {"item":{"item":[{"name":"amount","value":"10.00"}]}}.
            itemWrapper.put("item", items);
            body.put("item", itemWrapper);
            JsonRequestContent.Builder contentBuilder = new JsonRequestContent.Builder();
            contentBuilder.setJson(body);
            JsonRequestContent content = contentBuilder.build();
            Request request;
            // Both branches post the same body with the token from the session manager's filter
            // settings in the __token__ header; only the resubmit branch adds challenge-state:
            // resubmit.
            if (this.resubmit)
            {
                RequestBuilder requestBuilder = new RequestBuilder(url);
                requestBuilder.post();
                requestBuilder.addHeader("__token__", this.tokenProvider.getFilterSettings().getToken());
                requestBuilder.addHeader("challenge-state", "resubmit");
                requestBuilder.setJsonBody(content);
                request = requestBuilder.build();
            }
            else
            {
            RequestBuilder requestBuilder = new RequestBuilder(url);
            requestBuilder.post();
            requestBuilder.addHeader("__token__", this.tokenProvider.getFilterSettings().getToken());
            requestBuilder.setJsonBody(content);
            request = requestBuilder.build();
            }
            Response response = this.httpClient.execute(request);
            // A 422 status is reported as a SimpleRequest, the same event sent for
            // SignatureRequiredException, and returns before the response is processed or parsed.
            if (response.getCode() == 422)
            {
                this.eventBus.cancel(new SimpleRequest(this));
                return;
            }
            // Processing runs before parsing, so an exception it raises goes to the handlers below
            // and no PaymentResumeEvent is sent.
            this.responseHandler.process(response);
            PaymentResumeListResponse resumeList = this.responseParser.fetchResumeList(response);
            this.eventBus.cancel(new PaymentResumeEvent(this, resumeList));
            return;
        }
        catch (IOException | TimeoutException | NetworkFailureException | JSONException e)
        {
            // Transport, timeout, network and JSON failures all produce a BaseAction event; each
            // handler returns, so each handled path sends one event.
            this.eventBus.cancel(new BaseAction(this));
            return;
        }
        catch (SignatureRequiredException e)
        {
            // A signature requirement maps to SimpleRequest, matching the 422 branch.
            this.eventBus.cancel(new SimpleRequest(this));
            return;
        }
        catch (ErrorDetailsException e)
        {
            this.eventBus.cancel(new BaseAction(this));
            return;
        }
        catch (ValidationException e){
            e.printStackTrace();
            this.eventBus.cancel(new BaseAction(this));
        }
        return;
    }

    /**
     * Returns a fixed identifier that is the same for every instance of this task.
     */
    @Override
    public int getId(){
        return 120272;
    }
}
