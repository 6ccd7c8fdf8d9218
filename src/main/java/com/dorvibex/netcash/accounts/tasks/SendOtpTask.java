/*
 * Requests a one-time code for the logged user over a form POST and stores the session value the
 * server returns. run clears the screen label, builds a form from the logged reference and user
 * plus the screen's AuthMethod, posts it, and maps the reply through SessionResponseMapper into a
 * pair. A first value of "0" stores the second value as the PAU session on the screen and raises
 * DeleteSuccessEvent. Any other value, a null pair or one of the four caught exception types
 * raises BaseAction. ValidateAdminUserTask later sends the stored PAU session for methods other
 * than HARDWARE_TOKEN.
 */
package com.dorvibex.netcash.accounts.tasks;

import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.endpoints.UserServiceEndpoints;
import com.dorvibex.netcash.mapping.SessionResponseMapper;
import com.dorvibex.netcash.keyvalue.SwappedStringPair;
import com.dorvibex.netcash.domain.entities.AuthMethod;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.state.SessionState;
import com.dorvibex.netcash.api.exceptions.NetworkFailureException;
import com.dorvibex.netcash.api.exceptions.TimeoutException;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import app.net.builder.FormBuilder;
import app.net.builder.Request;
import app.net.builder.RequestBody;
import app.net.client.HttpClient;
import app.http.request.RequestBuilder;
import app.net.response.Response;
import app.i18n.Localizer;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class SendOtpTask implements ResultTag {
    private final RequestScheduler scheduler;
    private final HttpClient httpClient;
    private final Localizer localizer;
    private final JsonProcessor jsonProcessor;
    private final SessionManager sessionManager;
    private final SessionState sessionState;
    private final SessionResponseMapper responseMapper;

    @Inject
    public SendOtpTask(RequestScheduler scheduler,
                       HttpClient httpClient,
                       Localizer localizer,
                       JsonProcessor jsonProcessor,
                       SessionManager sessionManager,
                       SessionState sessionState,
                       SessionResponseMapper responseMapper) {
        this.scheduler = scheduler;
        this.httpClient = httpClient;
        this.localizer = localizer;
        this.jsonProcessor = jsonProcessor;
        this.sessionManager = sessionManager;
        this.sessionState = sessionState;
        this.responseMapper = responseMapper;
    }

    /**
     * The screen must hold an AuthMethod here. SMS_OTP maps to "SMS", VOICE_OTP to "VOICE" and any
     * other type to an empty string for tipoDispositivoOTP, and the method's hint is sent as
     * telefono.
     */
    private RequestBody buildOtpRequest(String reference, String user) {
        AuthMethod method = sessionState.getScreen().getAuthMethod();
        String otpType = "";

        if (method.getType() == AuthMethod.AuthMethodType.SMS_OTP)
            otpType = "SMS";
        else
        if (method.getType() == AuthMethod.AuthMethodType.VOICE_OTP)
            otpType = "VOICE";

        FormBuilder builder = new FormBuilder();
        // Unlike the user forms, this one uses cod-prefixed field names and sends the reference as
        // codEmpresa.
        builder.add("codEmpresa", reference);
        builder.add("codUsuario", user);
        builder.add("codCanal", "0026");
        builder.add("codBancoInterno", "0316");
        builder.add("codBancoProd", "0316");
        builder.add("codProducto", "1380");
        builder.add("codSubproducto", "0");
        builder.add("telefono", method.getHint());
        builder.add("tipoDispositivoOTP", otpType);
        RequestBody body = builder.build();
        return body;
    }

    /**
     * Success raises a DeleteSuccessEvent and failure a BaseAction; neither carries the reply
     * data, which stays on the screen instead.
     */
    private void onSuccess() {
        scheduler.cancel(new DeleteSuccessEvent(this));
    }

    private void onFailure() {
        scheduler.cancel(new BaseAction(this));
    }

    @Override
    public void run() {
        String reference = sessionManager.getLastLoggedReference();
        String user = sessionManager.getLastLoggedUserName();
        // The old PAU session is cleared before the request, ahead of storing the new one; the
        // chosen sign method stays, since the request reads it.
        sessionState.getScreen().clearLabel();

        // The endpoint is built before the try, so a failure in localizeWithFlag leaves run
        // without raising any event.
        final String endpoints = localizer.localizeWithFlag(ServerEndpoints.productionHosts, UserServiceEndpoints.requestOtpUserAdmin, AppConfig.mockEnabled);
        try {

            // The form is built inside the try, after clearLabel has already run, so a failed
            // request still leaves the label cleared.
            RequestBody body = buildOtpRequest(reference,user);
            RequestBuilder rb = new RequestBuilder(endpoints);
            rb.post();
            rb.setFormBody(body);
            Request request = rb.build();
            Response response = httpClient.execute(request);
            JSONObject json = jsonProcessor.process(response);
            // As the checks below use it, the pair's first value is the status and its second the
            // new PAU session.
            SwappedStringPair sessionResponse = responseMapper.toSessionResponse(json);
            if (sessionResponse != null) {
                if ("0".equals(sessionResponse.getFirst())) {
                    // The session is stored before onSuccess, so anything reading the screen after
                    // the event already finds the new value.
                    sessionState.getScreen().setPauSession(sessionResponse.getSecond());
                    onSuccess();
                } else {
                    onFailure();
                }
            } else {
                onFailure();
            }
        } catch (IOException | TimeoutException | NetworkFailureException | JSONException ex) {
            onFailure();
        }
    }

    @Override
    public int getId() {
        return 3691;
    }
}
