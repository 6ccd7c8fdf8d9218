/*
 * Requests the available day range from the lockbox-dates endpoint and posts it as an IndexedTask
 * with min and max days. run first refreshes the login when the session's filter settings are
 * invalid, then posts an empty JSON body with the session token header. The response goes through
 * jsonProcessor and the DaysAvailableMapper. Any of the five caught failures still posts an event,
 * built from fixed values, so exactly one IndexedTask is posted whether the request succeeds or
 * fails.
 */
package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.api.exceptions.NetworkFailureException;
import com.dorvibex.netcash.api.exceptions.TimeoutException;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.report.DaysAvailable;
import com.dorvibex.netcash.endpoints.ReportEndpoints;
import com.dorvibex.netcash.infrastructure.cache.error.FieldNotFoundException;
import com.dorvibex.netcash.mapping.DaysAvailableMapper;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import app.http.request.JsonRequestContent;
import app.http.request.RequestBuilder;
import app.net.builder.Request;
import app.net.response.Response;
import app.i18n.Localizer;
import app.net.client.HttpClient;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class DataSyncTask implements PlainTask {

    private final Localizer localizer;
    private final SessionManager sessionManager;
    private final LoginDelegate sessionRefresher;
    private final HttpClient httpClient;
    private final RequestScheduler taskRunner;
    private final JsonProcessor jsonProcessor;

    /**
     * The mapper that turns the response JSON into a DaysAvailable.
     */
    private DaysAvailableMapper userCredentials;

    @Inject public DataSyncTask(
            RequestScheduler taskRunner,
            Localizer localizer,
            SessionManager sessionManager,
            LoginDelegate sessionRefresher,
            HttpClient httpClient,
            JsonProcessor jsonProcessor,
            DaysAvailableMapper userCredentials) {
        this.taskRunner = taskRunner;
        this.localizer = localizer;
        this.sessionManager = sessionManager;
        this.sessionRefresher = sessionRefresher;
        this.httpClient = httpClient;
        this.jsonProcessor = jsonProcessor;
        this.userCredentials = userCredentials;
    }

    private void notifyAccountsResult(final DaysAvailable user) {
        // Passed to taskRunner.cancel with the min days first and the max days second.
        taskRunner.cancel(new IndexedTask(this, user.getMinDays(), user.getMaxDays()));
    }

    @Override
    public void run() {
        // The URL comes from the fallback hosts, with the mock flag passed to the localizer.
        final String url = localizer.localizeWithFlag(ServerEndpoints.fallbackHosts, ReportEndpoints.lockboxDates, AppConfig.mockEnabled);

        try {
            if (!this.sessionManager.getFilterSettings().isValid()) {
                // Runs before the token is read below, so the header uses the refreshed settings.
                sessionRefresher.login();
            }

            // The body is an empty JSON object; the request sends no parameters in it.
            final JSONObject jsonObject = new JSONObject();
            final JsonRequestContent.Builder contentBuilder = new JsonRequestContent.Builder();
            contentBuilder.setJson(jsonObject);
            final JsonRequestContent jsonRequestContent = contentBuilder.build();

            RequestBuilder builder = new RequestBuilder(url);
            builder.post();
            // Reads getFilterSettings again rather than reusing the earlier call, so it picks up
            // any change made by login.
            builder.addHeader("__token__", sessionManager.getFilterSettings().getToken());
            builder.setJsonBody(jsonRequestContent);

            final Request request = builder.build();

            final Response response = this.httpClient.execute(request);

            // jsonProcessor turns the raw response into JSON; failures reach the catch below
            // through its exceptions.
            final JSONObject responseObject = jsonProcessor.process(response);
            final DaysAvailable user = userCredentials.toDaysAvailable(responseObject);

            notifyAccountsResult(user);
        } catch (FieldNotFoundException | IOException | JSONException | NetworkFailureException | TimeoutException ex) {
            // Defaults used when the request fails
            notifyAccountsResult(new DaysAvailable(30, 180));
        }
    }

    /**
     * Fixed task id that differs from every other id in these files.
     */
    @Override
    public int getId() {
        return 6852;
    }
}
