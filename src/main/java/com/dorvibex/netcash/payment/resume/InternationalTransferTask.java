/*
 * Fetches an indicative exchange rate for an international transfer and hands the amount and rate
 * to the scheduler. buildOptions must be called first: it sets which side the amount was entered
 * on, the amount, and both currencies, and run reads these fields. When the two currencies match
 * ignoring case, run skips the network and reports a ReversalAmount built from 1 and the entered
 * amount. Otherwise it posts an INTL rate request and reports one of three events: ReversalAmount,
 * ReversalRejected when the parsed amount or rate is missing, or FailureEvent on any caught error.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.config2.AppConfig;
import java.io.IOException;
import java.math.BigDecimal;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.client.HttpClient;
import app.i18n.Localizer;
import app.http.request.JsonRequestContent;
import app.http.request.RequestBuilder;
import app.net.builder.Request;
import app.net.response.Response;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.endpoints.TemplateEndpoints;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.login.session.FailureEvent;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.mapping.IndicativeRateParser;
import com.dorvibex.netcash.domain.entities.payment.AmountRate;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.api.exceptions.NetworkFailureException;
import com.dorvibex.netcash.api.exceptions.TimeoutException;
import com.dorvibex.netcash.infrastructure.cache.error.FieldNotFoundException;

public class InternationalTransferTask
    implements ReversalOptionsBuilder
{

    private final Localizer endpoints;
    private final HttpClient httpClient;
    private final RequestScheduler responder;
    private final IndicativeRateParser responseMapper;
    private final LoginDelegate authGuard;
    private final JsonProcessor parser;
    private final SessionManager sessionHolder;

    @Inject
    public InternationalTransferTask(RequestScheduler responder, LoginDelegate authGuard,
            SessionManager sessionHolder, IndicativeRateParser responseMapper, Localizer endpoints,
            HttpClient httpClient, JsonProcessor parser)
    {
        this.responder = responder;
        this.authGuard = authGuard;
        this.sessionHolder = sessionHolder;
        this.endpoints = endpoints;
        this.responseMapper = responseMapper;
        this.httpClient = httpClient;
        this.parser = parser;
    }

    /**
     * Stores the options for the next run and returns this for chaining. The last argument is
     * stored as the credit currency. Nothing is validated here, and run needs a non-null credit
     * currency because it compares it first.
     */
    @Override
    public ReversalOptionsBuilder buildOptions(boolean debit, Double amount, String currency, String filesModelInfo)
    {
        isDebitEntered = debit;
        this.amount = amount;
        debitCurrency = currency;
        creditCurrency = filesModelInfo;
        return this;
    }

    @Override
    public void run()
    {
        // Same-currency transfers, compared ignoring case (for example "usd" and "USD"), need no
        // quote, so no login or request happens.
        if(creditCurrency.equalsIgnoreCase(debitCurrency))
        {
            responder.cancel(new ReversalAmount(this, new BigDecimal(1), amount));
            return;
        }
        try
        {
            // Logs in only when the session filter settings are invalid, and this happens before
            // the token is read for the header.
            if(!sessionHolder.getFilterSettings().isValid())
            {
                authGuard.login();
            }
            String url = endpoints.localizeWithFlag(ServerEndpoints.fallbackHosts, TemplateEndpoints.exchangeRate, AppConfig.mockEnabled);
            try
            {
                // A null amount is sent as "0". Otherwise Double.toString is used, so 250.5
                // becomes "250.5" and 100 becomes "100.0".
                String stringAmount = amount != null ? amount.toString() : "0";
                JSONObject body = new JSONObject();
                body.put("actionMode", "INSERT");
                // The entered amount goes on one side and "0" on the other. With debit entered and
                // amount 100.0, the body carries debitAmount "100.0", creditAmount "0" and
                // enteredAmountFlag "D". With credit entered, the amounts swap and the flag is
                // "C".
                body.put("creditAmount", isDebitEntered ? "0" : stringAmount);
                body.put("creditCurrency", creditCurrency);
                body.put("debitAmount", isDebitEntered ? stringAmount : "0");
                body.put("debitCurrency", debitCurrency);
                body.put("enteredAmountFlag", isDebitEntered ? "D" : "C");
                body.put("status", "EN");
                body.put("typeCode", "INTL");
                JsonRequestContent.Builder jsonBuilder = new JsonRequestContent.Builder();
                jsonBuilder.setJson(body);
                JsonRequestContent content = jsonBuilder.build();
                RequestBuilder reqBuilder = new RequestBuilder(url);
                reqBuilder.post();
                reqBuilder.addHeader("__token__", sessionHolder.getFilterSettings().getToken());
                reqBuilder.setJsonBody(content);
                Request req = reqBuilder.build();
                Response resp = httpClient.execute(req);
                JSONObject json = parser.process(resp);
                AmountRate rate = responseMapper.parseIndicativeRate(json);
                // Both values must be present to report a result. A response missing either one is
                // reported as ReversalRejected rather than as a failure.
                if(rate.getAmount() != null && rate.getRate() != null)
                {
                    responder.cancel(new ReversalAmount(this, rate.getAmount(), rate.getRate()));
                    return;
                } else
                {
                    responder.cancel(new ReversalRejected(this));
                    return;
                }
            }
            catch(IOException e)
            {
                // The inner catches handle transport, timeout, network and JSON errors from
                // building or sending the request. The outer catch handles FieldNotFoundException
                // from anywhere in the outer block, including the session check and the URL
                // lookup.
                responder.cancel(new FailureEvent(this));
            }
            catch(TimeoutException e)
            {
                responder.cancel(new FailureEvent(this));
            }
            catch(NetworkFailureException e)
            {
                responder.cancel(new FailureEvent(this));
            }
            catch(JSONException e)
            {
                responder.cancel(new FailureEvent(this));
            }
        }
        catch(FieldNotFoundException e)
        {
            responder.cancel(new FailureEvent(this));
        }
    }

    /**
     * Fixed identifier, distinct from the other tasks in this package.
     */
    @Override
    public int getId()
    {
        return 121534;
    }

    /**
     * Set only by buildOptions and read by run. They keep their last values between runs.
     */
    private boolean isDebitEntered;
    private Double amount;
    private String debitCurrency;
    private String creditCurrency;
}
