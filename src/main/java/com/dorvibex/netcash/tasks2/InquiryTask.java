/*
 * Asks a server for a search window and posts it as a LimitResult. run builds the endpoint URL
 * through the localizer and calls login on the LoginDelegate. It then builds a fixed JSON inquiry
 * body and sends it as a POST with the session token in a header. The processed reply goes through
 * SearchWindowParser. If one of the five caught exception types is thrown, a LimitResult with
 * fixed default values is posted instead, so both success and those failures end in a LimitResult.
 */
package com.dorvibex.netcash.tasks2;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InquiryTask implements ResultMarkerContract {

    private final com.dorvibex.netcash.scheduling.RequestScheduler scheduler;

    private final app.i18n.Localizer localizer;
    private final com.dorvibex.netcash.domain.entities.locale.SessionManager sessionManager;
    private final com.dorvibex.netcash.app.interactors.LoginDelegate sessionPreparer;
    private final app.net.client.HttpClient httpClient;
    private final com.dorvibex.netcash.api.callbacks.JsonProcessor jsonProcessor;
    private final com.dorvibex.netcash.mapping.SearchWindowParser searchWindowParser;

    @Inject
    public InquiryTask(com.dorvibex.netcash.scheduling.RequestScheduler scheduler,
                       app.i18n.Localizer localizer,
                       com.dorvibex.netcash.domain.entities.locale.SessionManager sessionManager,
                       com.dorvibex.netcash.app.interactors.LoginDelegate sessionPreparer,
                       app.net.client.HttpClient httpClient,
                       com.dorvibex.netcash.api.callbacks.JsonProcessor jsonProcessor,
                       com.dorvibex.netcash.mapping.SearchWindowParser searchWindowParser) {
        this.scheduler = scheduler;
        this.localizer = localizer;
        this.sessionManager = sessionManager;
        this.sessionPreparer = sessionPreparer;
        this.httpClient = httpClient;
        this.jsonProcessor = jsonProcessor;
        this.searchWindowParser = searchWindowParser;
    }

    /**
     * Builds the body {requestHeader:{requestId}, inquiryRequest:{startRow, rowsPerPage,
     * searchCriteria:{customFilters, searchType, inquiryId}}}. All values are constants, so each
     * call yields the same content.
     */
    private app.http.request.JsonRequestContent buildInquiryRequest() throws JSONException {
        JSONObject json = new JSONObject();
        JSONObject requestHeader = new JSONObject();
        requestHeader.put("requestId", "");
        json.put("requestHeader", requestHeader);

        JSONObject inquiryRequest = new JSONObject();
        // Starts at row 0 and asks for one row per page.
        inquiryRequest.put("startRow", 0);
        inquiryRequest.put("rowsPerPage", 1);

        JSONObject searchCriteria = new JSONObject();

        // Holds three filter objects, each with filterName DEPENDS and a two-string filterParam
        // array, added in the order below.
        JSONArray filterCriteria = new JSONArray();

        JSONObject filterCriteriaPar = new JSONObject();
        JSONArray filterParamPar = new JSONArray();
        filterParamPar.put("PRODUCTCODE");
        filterParamPar.put("GIR");
        filterCriteriaPar.put("filterParam", filterParamPar);
        filterCriteriaPar.put("filterName", "DEPENDS");
        filterCriteria.put(filterCriteriaPar);

        JSONObject filterCriteriaPar2 = new JSONObject();
        JSONArray filterParamPar2 = new JSONArray();
        filterParamPar2.put("FUNCTIONCODE");
        filterParamPar2.put("STMENT");
        filterCriteriaPar2.put("filterParam", filterParamPar2);
        filterCriteriaPar2.put("filterName", "DEPENDS");
        filterCriteria.put(filterCriteriaPar2);

        JSONObject filterCriteriaPar3 = new JSONObject();
        JSONArray filterParamPar3 = new JSONArray();
        filterParamPar3.put("TYPECODE");
        filterParamPar3.put("ESTMENT");
        filterCriteriaPar3.put("filterParam", filterParamPar3);
        filterCriteriaPar3.put("filterName", "DEPENDS");
        filterCriteria.put(filterCriteriaPar3);


        searchCriteria.put("customFilters", filterCriteria);

        searchCriteria.put("searchType", "5");
        searchCriteria.put("inquiryId", "29071");

        inquiryRequest.put("searchCriteria", searchCriteria);
        json.put("inquiryRequest", inquiryRequest);


        // Wraps the JSON tree in the content type that RequestBuilder.setJsonBody accepts.
        app.http.request.JsonRequestContent.Builder builder = new app.http.request.JsonRequestContent.Builder();
        builder.setJson(json);

        return builder.build();
    }

    /**
     * Posts the given limit
     */
    private void postLimit(com.dorvibex.netcash.domain.entities.report.NameValue limit) {
        // Hands the event to scheduler.cancel, the same call the other tasks in this package use
        // to deliver their results.
        scheduler.cancel(new LimitResult(this, limit));
    }

    /**
     * When it doesn't work, use this
     */
    private void postDefaultLimit() {
        // Fixed fallback values, passed to the NameValue constructor in this order.
        scheduler.cancel(new LimitResult(this, new com.dorvibex.netcash.domain.entities.report.NameValue("0", "180", "30")));
    }

    @Override
    public void run() {
        // Built before the try, so an exception thrown here is not turned into the default limit.
        String url = localizer.localizeWithFlag(com.dorvibex.netcash.config.ServerEndpoints.fallbackHosts, com.dorvibex.netcash.endpoints.ReportEndpoints.estatementDates, com.dorvibex.netcash.config2.AppConfig.mockEnabled);

        try {
            // Runs before the request is built and the token is read. An exception of a caught
            // type thrown from login also leads to the default limit.
            sessionPreparer.login();
            app.http.request.JsonRequestContent inquiryRequest = buildInquiryRequest();

            app.http.request.RequestBuilder builder = new app.http.request.RequestBuilder(url);
            builder.post();
            // The token is read from the session manager's filter settings at send time.
            builder.addHeader("__token__", sessionManager.getFilterSettings().getToken());
            builder.setJsonBody(inquiryRequest);
            app.net.builder.Request inquiry = builder.build();

            app.net.response.Response response = httpClient.execute(inquiry);
            JSONObject json = jsonProcessor.process(response);
            postLimit(searchWindowParser.parseSearchWindow(json));
        } catch (IOException e) {
            postDefaultLimit();
        } catch (com.dorvibex.netcash.api.exceptions.TimeoutException e) {
            postDefaultLimit();
        } catch (com.dorvibex.netcash.api.exceptions.NetworkFailureException e) {
            postDefaultLimit();
        } catch (JSONException e) {
            postDefaultLimit();
        } catch (com.dorvibex.netcash.infrastructure.cache.error.FieldNotFoundException e) {
            postDefaultLimit();
        }
    }

    @Override
    public int getId() {
        return 234246484;
    }
}
