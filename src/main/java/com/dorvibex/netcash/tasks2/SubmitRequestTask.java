/*
 * Sends a return-reason query as a JSON POST and turns the reply into a list of string pairs.
 * filter stores the language, the reason codes and two flags, and run reads them to build the
 * body, so filter must be called before run. run resolves the endpoint address through the
 * Localizer, builds the JSON body and the request, and executes it on the HTTP client. It then
 * passes the response through the JsonProcessor and maps it with ReturnReasonParser.
 */
package com.dorvibex.netcash.tasks2;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.endpoints.ReportEndpoints;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.payment.json.ReturnReasonParser;
import com.dorvibex.netcash.domain.entities.report.StringPair;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.api.exceptions.NetworkFailureException;
import com.dorvibex.netcash.api.exceptions.TimeoutException;

import app.net.client.HttpClient;
import app.http.request.JsonRequestContent;
import app.http.request.RequestBuilder;
import app.net.builder.Request;
import app.i18n.Localizer;
import app.net.response.Response;

/**
 * Posts a return-reason query built from the values given to filter(). The parsed list is handed
 * to the scheduler as ListResultTask, and any caught failure as ReturnReasonsFailedEvent.
 */
public class SubmitRequestTask implements DataLoadRequest {

    private final RequestScheduler dispatcher;
    private final Localizer stringProvider;
    private final HttpClient httpClient;
    private final JsonProcessor responseParser;
    private final ReturnReasonParser listMapper;

    private String language;
    private List<String> exceptionReasons;
    /**
     * Written to the body under the key "chk"; debit is written the same way under the key
     * "debit".
     */
    private boolean chk;
    private boolean debit;

    @Inject
    public SubmitRequestTask(RequestScheduler dispatcher, Localizer stringProvider, HttpClient httpClient,
                             JsonProcessor responseParser, ReturnReasonParser listMapper) {
        this.dispatcher = dispatcher;
        this.stringProvider = stringProvider;
        this.httpClient = httpClient;
        this.responseParser = responseParser;
        this.listMapper = listMapper;
    }

    @Override
    public DataLoadRequest filter(String language, List<String> exceptionReasons, boolean chk, boolean debit) {
        this.language = language;
        this.exceptionReasons = exceptionReasons;
        this.chk = chk;
        this.debit = debit;
        return this;
    }

    @Override
    public void run() {

        // Resolved outside the try, so an exception thrown here leaves run() instead of posting
        // ReturnReasonsFailedEvent.
        String request = this.stringProvider.localizeWithFlag(ServerEndpoints.productionHosts,
                ReportEndpoints.positivePayReturnReasons, AppConfig.mockEnabled);
        try {
            JSONObject jsonBody = new JSONObject();
            jsonBody.put("lang", language);

            JSONArray arr= new JSONArray();
            // Each reason becomes one array element, in list order. For example, ["A1", "B2"]
            // gives "codeExceptionReason": ["A1","B2"], and an empty list sends an empty array.
            for(String reason : exceptionReasons){
                arr.put(reason);
            }
            jsonBody.put("codeExceptionReason", arr);
            // The two flags are written as JSON booleans, not as strings.
            jsonBody.put("chk", chk);
            jsonBody.put("debit", debit);

            JsonRequestContent.Builder builder = new JsonRequestContent.Builder();
            builder.setJson(jsonBody);
            JsonRequestContent requestParams = builder.build();

            // The localized endpoint string is the request URL. The builder is set to POST and
            // given the JSON content before build creates the Request.
            RequestBuilder builder1 = new RequestBuilder(request);
            builder1.post();
            builder1.setJsonBody(requestParams);
            Request req = builder1.build();

            // Network, parsing and mapping all sit inside the try. Any of the four caught
            // exception types posts ReturnReasonsFailedEvent, and no ListResultTask is posted.
            Response res = httpClient.execute(req);
            JSONObject data = responseParser.process(res);
            List<StringPair> entities = listMapper.parseReturnReasons(data);
            dispatcher.cancel(new ListResultTask(this, entities));
        } catch (IOException | JSONException | TimeoutException | NetworkFailureException e) {
            dispatcher.cancel(new ReturnReasonsFailedEvent(this));
        }
    }

    @Override
    public int getId() {
        return 95634;
    }
}
