/*
 * Sends a password change for a user as a form POST and reports the outcome as an event. The
 * caller first stores the new password through selectProduct. run then reads the logged reference
 * and user name from SessionManager and the tracked user's id from SessionState, builds the form
 * and posts it. It maps the parsed ServiceMessage as follows: status "0" gives a ResultEvent,
 * another status gives a BlockErrorEvent with the server text, and no message or any exception
 * gives a RetryEvent.
 */
package com.dorvibex.netcash.accounts.tasks;

import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.endpoints.UserServiceEndpoints;
import com.dorvibex.netcash.mapping.ErrorHandler;
import com.dorvibex.netcash.domain.entities.ServiceMessage;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.users.User;
import com.dorvibex.netcash.domain.entities.state.SessionState;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import app.net.builder.FormBuilder;
import app.net.builder.Request;
import app.net.builder.RequestBody;
import app.net.client.HttpClient;
import app.http.request.RequestBuilder;
import app.net.response.Response;
import app.i18n.Localizer;

import javax.inject.Inject;

import org.json.JSONObject;

public class ChangePasswordTask implements ProductSelectionStep {
    private final RequestScheduler scheduler;
    private final HttpClient httpClient;
    private final Localizer localizer;
    private final JsonProcessor jsonProcessor;
    private final ErrorHandler errorHandler;
    private final SessionManager sessionManager;
    private final SessionState sessionState;

    /**
     * Set by selectProduct and read only by run, which sends whatever value is stored here as
     * nuevaClaveAcceso.
     */
    private String newPassword;

    @Inject
    public ChangePasswordTask(RequestScheduler scheduler,
                            HttpClient httpClient,
                            Localizer localizer,
                            JsonProcessor jsonProcessor,
                            ErrorHandler errorHandler,
                            SessionManager sessionManager,
                            SessionState sessionState) {
        this.scheduler = scheduler;
        this.httpClient = httpClient;
        this.localizer = localizer;
        this.jsonProcessor = jsonProcessor;
        this.errorHandler = errorHandler;
        this.sessionManager = sessionManager;
        this.sessionState = sessionState;
    }

    @Override
    public ChangePasswordTask selectProduct(String password) {
        newPassword = password;
        return this;
    }

    /**
     * Each outcome helper wraps this task in its own event type and passes it to scheduler.cancel;
     * run picks the helper from the reply it gets.
     */
    private void onSuccess() {
        scheduler.cancel(new ResultEvent(this));
    }

    private void onFailure() {
        scheduler.cancel(new RetryEvent(this));
    }

    private void showMessage(String message) {
        scheduler.cancel(new BlockErrorEvent(this, message));
    }

    @Override
    public void run() {

        String reference = sessionManager.getLastLoggedReference();
        String user = sessionManager.getLastLoggedUserName();
        String userCode;

        User tracker = sessionState.getTracker();

        // With no tracked user, codUsuario is sent as an empty string rather than left out.
        userCode = "";

        if (tracker != null) {
            userCode = sessionState.getTracker().getId();
        }

        // Build the endpoints url
        final String endpoints = localizer.localizeWithFlag(ServerEndpoints.productionHosts, UserServiceEndpoints.administrationChangeUserSpecialWord, AppConfig.mockEnabled);
        // Fixed codes for canal, the two banks, producto and subproducto come first. Then follow
        // the session reference, the logged user as codUsuarioAdmin, the tracked user's code and
        // the new password.
        FormBuilder builder = new FormBuilder();
        builder.add("canal", "0026");
        builder.add("bancoInterno", "0316");
        builder.add("bancoProducto", "0316");
        builder.add("producto", "1380");
        builder.add("subproducto", "0");
        builder.add("referencia", reference);
        builder.add("codUsuarioAdmin", user);
        builder.add("codUsuario", userCode);
        builder.add("nuevaClaveAcceso", newPassword);

        RequestBody body = builder.build();

        // Building, executing and parsing the request all sit in one try, so a network error, an
        // unreadable reply or a parsing failure ends in onFailure instead of leaving run.
        try {
            RequestBuilder rb = new RequestBuilder(endpoints);
            rb.post();
            rb.setFormBody(body);
            Request request = rb.build();
            Response response = httpClient.execute(request);
            JSONObject json = jsonProcessor.process(response);
            ServiceMessage message = errorHandler.parseError(json);
            // A null ServiceMessage counts as failure. Only the exact status string "0" is
            // success, so a status of "00" or null goes to showMessage with the server text.
            if (message != null) {
                if ("0".equals(message.getStatus())) {
                    onSuccess();
                } else {
                    showMessage(message.getMessage());
                }
            } else {
                onFailure();
            }
        } catch (Exception e) {
            onFailure();
        }
    }

    @Override
    public int getId() {
        return 906;
    }
}
