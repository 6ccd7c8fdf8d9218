/*
 * Fetches NACHA batch model information for a selected ACH transaction type and hands the parsed
 * string to the scheduler. selectType sets the type. When SharedConfig.language is not undefined,
 * run uses that type to append a type-specific path to the base model-info URL. run always logs in
 * first, posts a fixed NACHA BATCH body and parses the raw response text. Success posts
 * ReversalMessage through postModelInfo. Any caught failure goes through reportFailure and posts
 * ReversalCancelled, not the FailureEvent the other tasks here use.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.config2.AppConfig;
import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.client.HttpClient;
import app.i18n.Localizer;
import app.i18n.model.LanguageConstants;
import app.http.request.JsonRequestContent;
import app.http.request.RequestBuilder;
import app.net.builder.Request;
import app.net.response.Response;
import com.dorvibex.netcash.SharedConfig;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.endpoints.ApiEndpoints;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.data.mapping.ModelInfoParser;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.infrastructure.cache.error.FieldNotFoundException;

public class NachaModelInfoTask
    implements ReversalTypeSelector
{

    private final Localizer endpoints;
    private final HttpClient httpClient;
    private final RequestScheduler responder;
    private final ModelInfoParser responseMapper;
    private final LoginDelegate sessionVerifier;
    private final JsonProcessor parser;
    /**
     * Set by selectType and null until then.
     */
    private TransactionBase.TransactionType accountType;

    @Inject
    public NachaModelInfoTask(RequestScheduler responder, Localizer endpoints, HttpClient httpClient,
            JsonProcessor parser, LoginDelegate sessionVerifier,
            SessionManager sessionHolder, ModelInfoParser responseMapper)
    {
        this.responder = responder;
        this.endpoints = endpoints;
        this.httpClient = httpClient;
        this.parser = parser;
        this.sessionVerifier = sessionVerifier;
        this.sessionHolder = sessionHolder;
        this.responseMapper = responseMapper;
    }

    /**
     * Maps each listed type to the path of its model-info service, so BDACHP gives
     * "/Payroll/getModelInfo". Any other type yields "", which leaves the URL unchanged. A null
     * type makes the switch throw a NullPointerException, so selectType must be called before run
     * whenever the path is appended.
     */
    private String modelInfoPath(TransactionBase.TransactionType type)
    {
        switch(type)
        {
        case BDACHCC:
            return "/CashConcentration/getModelInfo";

        case BDACHCCD:
            return "/CashConcentrationDisbursement/getModelInfo";

        case BDACHCD:
            return "/CashDisbursement/getModelInfo";

        case BDACHCSP:
            return "/ChildSupportPayments/getModelInfo";

        case BDACHCRC:
            return "/ConsumerCollections/getModelInfo";

        case BDACHCCP:
            return "/ConsumerCollectionsPayments/getModelInfo";

        case BDACHCP:
            return "/ConsumerPayments/getModelInfo";

        case BDACHCEC:
            return "/CorporateCollections/getModelInfo";

        case BDACHCTX:
            return "/CorporateTradeExchange/getModelInfo";

        case BDACHCVP:
            return "/CorporateVendorPayments/getModelInfo";

        case BDACHDC:
            return "/DestroyedCheck/getModelInfo";

        case BDACHIAT:
            return "/InternationalACHTransaction/getModelInfo";

        case BDACHIIC:
            return "/InternetInitiatedCollections/getModelInfo";

        case BDACHP:
            return "/Payroll/getModelInfo";

        case BDACHTP:
            return "/TaxPayments/getModelInfo";

        case BDACHTIC:
            return "/TelephoneInitiatedCollections/getModelInfo";

        default:
            return "";
        }
    }

    /**
     * Stores the type for the next run and returns this for chaining.
     */
    @Override
    public ReversalTypeSelector selectType(TransactionBase.TransactionType type)
    {
        accountType = type;
        return this;
    }

    /**
     * Wraps the given string in a ReversalMessage and passes it to responder.cancel. In run, that
     * string is the parsed model info.
     */
    public void postModelInfo(String url)
    {
        responder.cancel(new ReversalMessage(this, url));
    }

    @Override
    public void run()
    {
        try
        {
            // Unlike the other tasks in this package, login is called on every run without
            // checking the session filter settings first.
            sessionVerifier.login();
            String url = endpoints.localizeWithFlag(ServerEndpoints.fallbackHosts, ApiEndpoints.getBeneficiariesModelInfo, AppConfig.mockEnabled);
            // The type path is appended only when the shared language setting is defined.
            // Otherwise the request goes to the base URL.
            if (SharedConfig.language!=LanguageConstants.undefined) {
                url+=modelInfoPath(accountType);
            }
            JSONObject body = new JSONObject();
            body.put("entryMethod", 1);
            body.put("action", "INSERT");
            body.put("subtype", "NACHA");
            body.put("functionCode", "BATCH");
            JsonRequestContent.Builder jsonBuilder = new JsonRequestContent.Builder();
            jsonBuilder.setJson(body);
            JsonRequestContent content = jsonBuilder.build();
            RequestBuilder reqBuilder = new RequestBuilder(url);
            reqBuilder.post();
            reqBuilder.addHeader("__token__", sessionHolder.getFilterSettings().getToken());
            reqBuilder.setJsonBody(content);
            Request req = reqBuilder.build();
            Response resp = httpClient.execute(req);
            // The raw text is parsed directly, so malformed JSON raises a JSONException and ends
            // in reportFailure.
            JSONObject json = new JSONObject(resp.getText());
            String filesModelInfo = responseMapper.parse(json);
            postModelInfo(filesModelInfo);
            return;
        }
        catch(IOException e)
        {
            // IOException, JSONException and FieldNotFoundException all end the same way, and no
            // error detail is passed on.
            reportFailure();
            return;
        }
        catch(JSONException e)
        {
            reportFailure();
            return;
        }
        catch(FieldNotFoundException e)
        {
            reportFailure();
        }
    }

    /**
     * Reports a ReversalCancelled event sourced from this task.
     */
    public void reportFailure()
    {
        responder.cancel(new ReversalCancelled(this));
    }

    @Override
    public int getId()
    {
        return 23345472;
    }

    /**
     * Session that provides the __token__ header value. It is assigned in the constructor.
     */
    private final SessionManager sessionHolder;
}
