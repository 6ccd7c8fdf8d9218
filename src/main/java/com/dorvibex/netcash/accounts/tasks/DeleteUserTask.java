/*
 * Removes a user through a form POST and reports the result as an event. run reads the logged
 * reference and user name from SessionManager and the tracked user's id from SessionState. It
 * posts them with fixed codes to the removeUser endpoint and maps the parsed ServiceMessage to one
 * of the three events named on onSuccess. No setup call is needed before run; the user removed is
 * whichever one SessionState tracks at that moment.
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

public class DeleteUserTask implements DeleteUserAction {
    private final RequestScheduler scheduler;
    private final HttpClient httpClient;
    private final Localizer localizer;
    private final JsonProcessor jsonProcessor;
    private final ErrorHandler errorHandler;
    private final SessionManager sessionManager;
    private final SessionState sessionState;

    @Inject
    public DeleteUserTask(RequestScheduler scheduler,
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

    /**
     * EmptyEvent on success, DeleteUserMessageEvent for a server message and DeleteUserFailedEvent for anything
     * else.
     */
    private void onSuccess() {
        scheduler.cancel(new EmptyEvent(this));
    }

    private void onFailure() {
        scheduler.cancel(new DeleteUserFailedEvent(this));
    }

    private void showMessage(String message) {
        scheduler.cancel(new DeleteUserMessageEvent(this, message));
    }

    @Override
    public void run() {
        String reference = sessionManager.getLastLoggedReference();
        String user = sessionManager.getLastLoggedUserName();
        String userCode;

        User tracker = sessionState.getTracker();

        // With no tracked user, codigoUsuarioBorrado is sent as an empty string.
        userCode = "";

        if (tracker != null) {
            userCode = sessionState.getTracker().getId();
        }

        // Build the endpoints url
        final String endpoints = localizer.localizeWithFlag(ServerEndpoints.productionHosts, UserServiceEndpoints.removeUser, AppConfig.mockEnabled);
        // Field names differ from ChangePasswordTask's form (subProducto with a capital P,
        // codigoUsuarioLogado, codigoUsuarioBorrado), so copying fields between the two forms
        // needs care.
        FormBuilder builder = new FormBuilder();
        builder.add("canal", "0026");
        builder.add("bancoInterno", "0316");
        builder.add("bancoProducto", "0316");
        builder.add("producto", "1380");
        builder.add("subProducto", "0");
        builder.add("referencia", reference);
        builder.add("codigoUsuarioLogado", user);
        builder.add("codigoUsuarioBorrado", userCode);

        RequestBody body = builder.build();

        // One try covers building, executing and parsing the request, so any exception there ends
        // in onFailure rather than leaving run.
        try {
            RequestBuilder rb = new RequestBuilder(endpoints);
            rb.post();
            rb.setFormBody(body);
            Request request = rb.build();
            Response response = httpClient.execute(request);
            JSONObject json = jsonProcessor.process(response);
            ServiceMessage message = errorHandler.parseError(json);
            // Status "0" means success and any other status shows the server text. A null message,
            // meaning the reply could not be read as a result, is treated as failure.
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
        return 904;
    }
}
