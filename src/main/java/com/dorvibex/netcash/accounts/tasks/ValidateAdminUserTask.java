/*
 * Validates a pending operation for a user with a second-factor code and reports the outcome as an
 * event. The caller sets the code through setOtp. run then takes the factor type letter and token
 * serial from the screen's AuthMethod and builds a form with the logged reference and user, the
 * tracked user's code and, except for hardware tokens, the stored PAU session.
 * ValidationResultParser turns the reply into a ServiceMessage: status "0" raises NoPayloadEvent,
 * three known error codes raise fixed localized texts, other errors raise the server text, and a
 * null message or any exception raises BaseAction.
 */
package com.dorvibex.netcash.accounts.tasks;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.endpoints.UserServiceEndpoints;
import com.dorvibex.netcash.mapping.ValidationResultParser;
import com.dorvibex.netcash.domain.entities.AuthMethod;
import com.dorvibex.netcash.domain.entities.ServiceMessage;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.users.User;
import com.dorvibex.netcash.domain.entities.state.SessionState;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import app.core.resources.ResourceProvider;
import app.net.builder.FormBuilder;
import app.net.builder.Request;
import app.net.builder.RequestBody;
import app.net.client.HttpClient;
import app.http.request.RequestBuilder;
import app.net.response.Response;
import app.i18n.Localizer;

import javax.inject.Inject;

import org.json.JSONObject;

public class ValidateAdminUserTask implements OtpInputStep {
    private final RequestScheduler scheduler;
    private final HttpClient httpClient;
    private final Localizer localizer;
    private final JsonProcessor jsonProcessor;
    private final ValidationResultParser parser;
    private final SessionManager sessionManager;
    private final SessionState sessionState;
    private final ResourceProvider resources;

    /**
     * Set by setOtp and sent as valorSegundoFactorVal; run sends whatever value is stored here at
     * the time.
     */
    private String otpCode;

    @Inject
    public ValidateAdminUserTask(RequestScheduler scheduler,
                             HttpClient httpClient,
                             Localizer localizer,
                             JsonProcessor jsonProcessor,
                             ValidationResultParser parser,
                             SessionManager sessionManager,
                             SessionState sessionState,
                             ResourceProvider resources) {
        this.scheduler = scheduler;
        this.httpClient = httpClient;
        this.localizer = localizer;
        this.jsonProcessor = jsonProcessor;
        this.parser = parser;
        this.sessionManager = sessionManager;
        this.sessionState = sessionState;
        this.resources = resources;
    }

    @Override
    public OtpInputStep setOtp(String otp) {
        otpCode = otp;
        return this;
    }

    /**
     * Two result paths carry text. showError raises ChallengeErrorEvent and showMessage raises
     * ValueEvent, so handlers can tell the two kinds of text apart by event type.
     */
    private void showError(String message) {
        scheduler.cancel(new ChallengeErrorEvent(this, message));
    }

    private void onSuccess() {
        scheduler.cancel(new NoPayloadEvent(this));
    }

    private void onFailure() {
        scheduler.cancel(new BaseAction(this));
    }

    private void showMessage(String message) {
        scheduler.cancel(new ValueEvent(this, message));
    }

    @Override
    public void run() {
        String reference = sessionManager.getLastLoggedReference();
        String user = sessionManager.getLastLoggedUserName();
        String hardwareSerial;
        String otpType;
        String userCode;

        User tracker = sessionState.getTracker();

        // The screen must hold an AuthMethod; its type decides both otpType and whether sesionPAU
        // is sent.
        AuthMethod method = sessionState.getScreen().getAuthMethod();
        AuthMethod.AuthMethodType methodType = method.getType();
        // Both token kinds map to "T", SMS_OTP to "S", VOICE_OTP to "V" and any other type to an
        // empty string. For example, HARDWARE_TOKEN gives "T" and also drops sesionPAU below.
        switch (methodType) {
            case SOFTWARE_TOKEN:
            case HARDWARE_TOKEN:
                otpType = "T";
                break;
            case SMS_OTP:
                otpType = "S";
                break;
            case VOICE_OTP:
                otpType = "V";
                break;
            default:
                otpType = "";

        }

        // The AuthMethod description is sent as numSerieToken for every method type, not only for
        // tokens.
        hardwareSerial = method.getDescription();
        userCode = "";

        // With no tracked user, codUsuarioValidado is sent as an empty string.
        if (tracker != null) {
            userCode = sessionState.getTracker().getId();
        }

        // Build the endpoints url
        final String endpoints = localizer.localizeWithFlag(ServerEndpoints.productionHosts, UserServiceEndpoints.validatePendingOp, AppConfig.mockEnabled);
        // The logged user fills both codUsuarioAdmin and codUsuarioValidador, while the tracked
        // user's code goes in codUsuarioValidado.
        FormBuilder builder = new FormBuilder();
        builder.add("codCanal", "0026");
        builder.add("codBancoInterno", "0316");
        builder.add("codEmpresa", reference);
        builder.add("codUsuarioAdmin", user);
        builder.add("codUsuarioValidador", user);
        builder.add("codUsuarioValidado", userCode);
        builder.add("tipoSegundoFactorVal", otpType);
        builder.add("valorSegundoFactorVal", otpCode);
        builder.add("numSerieToken", hardwareSerial);
        // Hardware tokens are validated without the PAU session
        if (methodType != AuthMethod.AuthMethodType.HARDWARE_TOKEN) {
            builder.add("sesionPAU", sessionState.getScreen().getPauSession());
        }

        RequestBody body = builder.build();

        // As in the other form tasks, one try covers building, executing and parsing the request,
        // so any exception ends in onFailure.
        try {
            RequestBuilder rb = new RequestBuilder(endpoints);
            rb.post();
            rb.setFormBody(body);
            Request request = rb.build();
            Response response = httpClient.execute(request);
            JSONObject json = jsonProcessor.process(response);
            ServiceMessage message = parser.parse(json);
            if (message != null) {
                if ("0".equals(message.getStatus())) {
                    onSuccess();
                } else {
                    // Error codes are checked in order against fixed strings. IU1651 raises a
                    // ValueEvent, while IU1502 and IU1537 raise a ChallengeErrorEvent, each with a
                    // localized resource text. A null error code throws NullPointerException here,
                    // which the catch turns into onFailure.
                    if (message.getErrorCode().equals("IU1651")) {
                        showMessage(resources.getString(R.string.user_admin_already_validated));
                    } else if(message.getErrorCode().equals("IU1502")) {
                        showError(resources.getString(R.string.error_change_password_was_used_in_the_past));
                    } else if (message.getErrorCode().equals("IU1537")) {
                        showError(resources.getString(R.string.user_has_not_pending_operations));
                    } else {
                        // Any other error code shows the server's own message text as a
                        // ValueEvent.
                        showMessage(message.getMessage());
                    }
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
        return 35899;
    }
}
