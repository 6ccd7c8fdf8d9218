/*
 * Checks whether a survey is available and reachable for the designator set beforehand, and
 * reports the outcome to the scheduler as an event. run first queries an availability endpoint
 * with the user id and the designator, then turns the JSON reply into a boolean. If that boolean
 * is true, it sends a HEAD request to the survey page for that designator. A 200 status sends
 * SyncTask; a false answer, any other status or any exception goes through retry, which sends
 * RefreshTask. Call setDesignator before run; the designator stays set across later runs.
 */
package com.dorvibex.netcash.background.tasks;

import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.endpoints.CashEndpoints;
import com.dorvibex.netcash.mapping.ResponseObjectParser;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.api.exceptions.NetworkFailureException;
import com.dorvibex.netcash.api.exceptions.TimeoutException;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;

import app.net.client.HttpClient;
import app.http.request.RequestBuilder;
import app.net.builder.QueryUrl;
import app.net.builder.Request;
import app.net.response.Response;
import app.i18n.Localizer;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class OpinionCheckTask implements OpinionTask {

    private final Localizer urlProvider;
    private final SessionManager userSession;
    private final HttpClient httpClient;
    private final JsonProcessor responseParser;
    private final ResponseObjectParser responseValidator;
    private final RequestScheduler taskRunner;

    /**
     * Set through setDesignator and reused by every later run until it is set again; it is null
     * until the first call.
     */
    private String designator;

    @Inject
    public OpinionCheckTask (
            RequestScheduler taskRunner,
            Localizer urlProvider,
            SessionManager userSession,
            HttpClient httpClient,
            JsonProcessor responseParser,
            ResponseObjectParser responseValidator) {
        this.taskRunner = taskRunner;
        this.urlProvider = urlProvider;
        this.userSession = userSession;
        this.httpClient = httpClient;
        this.responseParser = responseParser;
        this.responseValidator = responseValidator;
    }

    @Override
    public OpinionTask setDesignator(String designator) {
        this.designator = designator;
        return this;
    }

    @Override
    public void run() {
        // This URL is built outside the try, so anything this call throws leaves run without a
        // retry event.
        String serviceUrl = urlProvider.localizeWithFlag(
                ServerEndpoints.surveyHosts,
                CashEndpoints.opinatorAvailability,
                AppConfig.mockEnabled);

        try {
            QueryUrl.QueryBuilder queryBuilder = new QueryUrl.QueryBuilder();
            queryBuilder.add("id", userSession.loadConfiguration().getMatUserId());
            queryBuilder.add("designator", designator);
            QueryUrl queryUrl = queryBuilder.build();

            RequestBuilder builder = new RequestBuilder(serviceUrl);
            builder.get();
            builder.setQueryParam(queryUrl);
            Request request = builder.build();
            Response rawResponse = httpClient.execute(request);
            JSONObject rawJson = responseParser.process(rawResponse);
            boolean isAvailable = responseValidator.parseResponseObject(rawJson);
            if (isAvailable) {
                // The path is a fixed survey address with the designator and a trailing slash
                // appended, then passed through resolveHost.
                String surveyUrl = ServerEndpoints.resolveHost("https://www.opinator.com/opi/o/" + designator + "/");
                RequestBuilder remoteCheck = new RequestBuilder(surveyUrl);
                remoteCheck.head();
                Request check = remoteCheck.build();
                Response checkResponse  = httpClient.execute(check);
                int checkCode = checkResponse.getCode();
                // Only an exact 200 counts as reachable; a redirect or a 204 goes to retry.
                if (checkCode == 200) {
                    taskRunner.cancel(new SyncTask(this));
                } else {
                    retry();
                }
            } else {
                retry();
            }
        } catch (TimeoutException | NetworkFailureException | IOException | JSONException e) {
            retry();
        } catch (Exception e) {
            retry();
        }
    }

    public void retry() {
        taskRunner.cancel(new RefreshTask(this));
    }

    @Override
    public int getId() {
        return 854834953;
    }

}
