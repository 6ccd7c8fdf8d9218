/*
 * Requests the payee key-field inquiry list and hands the parsed beneficiary details to the
 * scheduler. run logs in if the session filter settings are invalid and builds a PAY inquiry body.
 * It sends the body with an explicit set of headers, including a Content-Length computed from the
 * body, and parses the raw response text as JSON before mapping it. Success posts
 * ReversalItemsLoaded. An IOException, JSONException or FieldNotFoundException posts FailureEvent
 * instead.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.config2.AppConfig;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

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
import com.dorvibex.netcash.endpoints.ApiEndpoints;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.login.session.FailureEvent;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.data.remote.mapper.BeneficiaryListParser;
import com.dorvibex.netcash.domain.entities.payment.BeneficiaryDetails;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.infrastructure.cache.error.FieldNotFoundException;

public class KeyFieldInquiryTask
    implements ReversalMarker
{

    private final Localizer endpoints;
    private final HttpClient httpClient;
    private final RequestScheduler responder;
    private final BeneficiaryListParser accountParser;
    private final LoginDelegate sessionVerifier;
    private final SessionManager sessionHolder;

    @Inject
    public KeyFieldInquiryTask(RequestScheduler responder, Localizer endpoints, HttpClient httpClient, BeneficiaryListParser accountParser,
            LoginDelegate sessionVerifier, SessionManager sessionHolder)
    {
        this.responder = responder;
        this.endpoints = endpoints;
        this.httpClient = httpClient;
        this.accountParser = accountParser;
        this.sessionVerifier = sessionVerifier;
        this.sessionHolder = sessionHolder;
    }

    @Override
    public void run()
    {
        try
        {
            // Logs in only when the session filter settings are invalid, before the token is read
            // for the header.
            if(!sessionHolder.getFilterSettings().isValid())
            {
                sessionVerifier.login();
            }
            String url = endpoints.localizeWithFlag(ServerEndpoints.fallbackHosts, ApiEndpoints.payeeNames, AppConfig.mockEnabled);
            JSONObject body = new JSONObject();
            // The body has three parts. IncludeMapData is 1. queryCriteria holds a KEY_FIELD
            // inquiry with a PAY, INST, SELECT action, typeCode "*" and entryMethod 0.
            // requestHeader carries a fixed requestId.
            body.put("IncludeMapData", 1);
            JSONObject queryCriteria = new JSONObject();
            queryCriteria.put("queryField", "KEY_FIELD");
            queryCriteria.put("inquiryId", "25556");
            JSONObject action = new JSONObject();
            action.put("productCode", "PAY");
            action.put("functionCode", "INST");
            action.put("actionMode", "SELECT");
            action.put("typeCode", "*");
            action.put("entryMethod", 0);
            queryCriteria.put("action", action);
            body.put("queryCriteria", queryCriteria);
            JSONObject requestHeader = new JSONObject();
            requestHeader.put("requestId", "1002");
            body.put("requestHeader", requestHeader);
            JsonRequestContent.Builder jsonBuilder = new JsonRequestContent.Builder();
            jsonBuilder.setJson(body);
            JsonRequestContent content = jsonBuilder.build();
            RequestBuilder reqBuilder = new RequestBuilder(url);
            reqBuilder.post();
            reqBuilder.addHeader("__token__", sessionHolder.getFilterSettings().getToken());
            reqBuilder.addHeader("Content-Language", "en");
            reqBuilder.addHeader("Accept-Language", "en-us");
            // Content-Type is removed before it is added, so the request carries this single
            // value, with its charset stated, in place of any earlier value.
            reqBuilder.removeHeader("Content-Type");
            reqBuilder.addHeader("Content-Type", "application/json; charset=utf-8");
            reqBuilder.addHeader("Content-Language", "en");
            reqBuilder.addHeader("Proxy-Connection", "keep-alive");
            // This length is computed from the serialized body. It has to match the serialized
            // body, so editing any body field changes what it must be.
            reqBuilder.addHeader("Content-Length", String.valueOf(body.toString().getBytes(StandardCharsets.UTF_8).length));
            reqBuilder.setJsonBody(content);
            Request req = reqBuilder.build();
            Response resp = httpClient.execute(req);
            // The response text is parsed directly with no JsonProcessor step, so invalid JSON
            // raises a JSONException and is reported as a failure.
            JSONObject json = new JSONObject(resp.getText());
            List<BeneficiaryDetails> accounts = accountParser.parseBeneficiaries(json);
            // On success the parsed list is wrapped in ReversalItemsLoaded, with this task as
            // source, and passed to responder.cancel.
            responder.cancel(new ReversalItemsLoaded(this, accounts));
            return;
        }
        catch(IOException e)
        {
            // Each caught exception type leads to the same FailureEvent with this task as source.
            // No detail of the error is kept.
            responder.cancel(new FailureEvent(this));
            return;
        }
        catch(JSONException e)
        {
            responder.cancel(new FailureEvent(this));
            return;
        }
        catch(FieldNotFoundException e)
        {
            responder.cancel(new FailureEvent(this));
            return;
        }
    }

    /**
     * Fixed identifier, distinct from the other tasks in this package.
     */
    @Override
    public int getId()
    {
        return 45214;
    }




}
