/*
 * Sends one account to the remote API to be added to the user's profile and reports the outcome as
 * an event. withAccount stores the account and display name that run later reads, so it must be
 * called first on each instance. run resolves the URL, logs in if the session is inactive, and
 * posts a four-item name/value JSON body with the session token as a header. It then parses the
 * reply and hands one of three events to the scheduler's cancel method: HttpRequestTask on status
 * "0", ErrorTask on any other status, BaseAction on an I/O, JSON or missing-field failure.
 */
package com.dorvibex.netcash.account.task;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.endpoints.ApiRoutes;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.mapping.TransactionResultParser;
import com.dorvibex.netcash.domain.entities.TransactionResult;
import com.dorvibex.netcash.domain.entities.accounts.AccountDetailed;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.infrastructure.cache.error.FieldNotFoundException;
import app.net.client.HttpClient;
import app.http.request.JsonRequestContent;
import app.http.request.RequestBuilder;
import app.net.builder.Request;
import app.net.response.Response;
import app.i18n.Localizer;

/**
 * <p>Adds a new account to the user's profile.</p>
 *
 * <p>It makes a request to the API to add the account and reports the result
 * through the bus.</p>
 *
 */
public class AddAccountTask implements AddAccountRequest {

    private final RequestScheduler bus;
    private final Localizer urlProvider;
    private final HttpClient httpClient;
    private final SessionManager sessionManager;
    private final TransactionResultParser responseParser;
    private final LoginDelegate sessionGuard;

    /**
     * Null until withAccount runs; run dereferences it while building the body, so withAccount
     * must come first.
     */
    private AccountDetailed account;
    private String accountName;

    /**
     * Creates a new task
     * @param bus used to communicate back the results
     * @param urlProvider used to fetch urls
     * @param httpClient used to make requests
     * @param responseParser used to parse the results
     */
    @Inject
    public AddAccountTask(RequestScheduler bus,
                          Localizer urlProvider,
                          HttpClient httpClient,
                          TransactionResultParser responseParser,
                          SessionManager sessionManager,
                          LoginDelegate sessionGuard) {
        this.bus = bus;
        this.urlProvider = urlProvider;
        this.httpClient = httpClient;
        this.sessionManager = sessionManager;
        this.responseParser = responseParser;
        this.sessionGuard = sessionGuard;
    }

    @Override
    public void run() {

        // The mock flag from AppConfig is passed along with the production hosts so the localizer
        // picks the final URL; this call sits before the try, so anything it throws does not
        // become a BaseAction event.
        String url = this.urlProvider.localizeWithFlag(
                ServerEndpoints.productionHosts,
                ApiRoutes.renameRoute,
                AppConfig.mockEnabled
        );

        try {
            // Login must happen before the headers are built, because the token header below is
            // read from the session settings after this point.
            if (!this.sessionManager.getFilterSettings().isSessionActive()) {
                this.sessionGuard.login();
            }


            JSONObject json = new JSONObject();

            // Each double-brace block is an anonymous JSONArray or JSONObject subclass whose
            // initializer reads account, accountName and sessionManager from this task at the
            // moment run executes.
            json.put("item", new JSONArray() {{
                put(new JSONObject() {{
                    put("name", "ACCOUNTNUM");
                    put("value", account.getDescription());
                }});

                put(new JSONObject() {{
                    put("name", "BANKCODE");
                    put("value", account.getAlias());
                }});

                put(new JSONObject() {{
                    put("name", "CLIENTACCOUNTNAME");
                    put("value", accountName);
                }});

                put(new JSONObject() {{
                    put("name", "USERGROUP");
                    put("value", sessionManager.loadConfiguration().getCompanyId());
                }});
            }});

            JsonRequestContent.Builder _jsonRequestBuilder = new JsonRequestContent.Builder();
            _jsonRequestBuilder.setJson(json);
            JsonRequestContent jsonRequest = _jsonRequestBuilder.build();

            RequestBuilder requestBuilder = new RequestBuilder(url);

            requestBuilder.post();
            requestBuilder.addHeader("__token__", this.sessionManager.getFilterSettings().getToken());
            requestBuilder.setJsonBody(jsonRequest);

            Request request = requestBuilder.build();

            Response response = this.httpClient.execute(request);
            JSONObject jsonResponse = new JSONObject(response.getText());
            TransactionResult result = this.responseParser.parse(jsonResponse);
            // The parsed result's code is replaced by the HTTP status code of the response.
            result.setCode(response.getCode());

            // Only a status of exactly "0" counts as success; the success event carries the name
            // given to withAccount, while any other status passes the server's message to
            // ErrorTask.
            if (result.getStatus().equals("0")) {
                this.bus.cancel(new HttpRequestTask(
                        this, this.accountName
                ));
            } else {
                this.bus.cancel(new ErrorTask(
                        this, result.getMessage()
                ));
            }
        } catch (IOException | JSONException | FieldNotFoundException e) {
            // Network, JSON and missing-field failures all end in a plain BaseAction event that
            // carries only the task, so listeners get no message in this case.
            this.bus.cancel(new BaseAction(this));
        }
    }

    @Override
    public AddAccountRequest withAccount(AccountDetailed account, String accountName) {
        this.account = account;
        this.accountName = accountName;

        return this;
    }

    @Override
    public int getId() {
        return 807;
    }
}
