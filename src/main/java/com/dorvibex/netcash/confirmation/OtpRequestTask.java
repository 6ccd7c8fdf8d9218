/*
 * Validates a one-time code with the server and reports the outcome as events. A caller sets the
 * code with withSignature and then calls run. run reads the last logged reference and user name,
 * builds the form in buildRequestParams, posts it to the URL built by encryptor, gives the raw
 * response to sessionManager.transform, parses it into a ValuedPair and hands that to
 * handleResponse. handleResponse passes one event per response to eventBus.cancel, then saves any
 * returned nonce through userRepository. The next buildRequestParams call reads that saved value
 * back as userTicket.
 */
package com.dorvibex.netcash.confirmation;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.otp.events.EmptyResultEvent;
import com.dorvibex.netcash.otp.events.ConfirmationErrorEvent;
import com.dorvibex.netcash.otp.events.ExpiredCodeEvent;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.config.ErrorMessages;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.endpoints.ServiceEndpoints;
import com.dorvibex.netcash.api.exceptions.NetworkFailureException;
import com.dorvibex.netcash.api.exceptions.TimeoutException;
import com.dorvibex.netcash.api.callbacks.RequestTransformer;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.mapping.EailResponseParser;
import com.dorvibex.netcash.keyvalue.ValuedPair;
import com.dorvibex.netcash.domain.entities.AuthMethod;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;

import app.http.request2.RequestBuilder;
import app.net.client.HttpClient;
import app.i18n.Localizer;
import app.net.builder.FormBuilder;
import app.net.builder.Request;
import app.net.builder.RequestBody;
import app.net.response.Response;

import java.io.IOException;
import java.util.Locale;

import javax.inject.Inject;

public class OtpRequestTask implements SignatureRequest {
    private final RequestScheduler eventBus;
    private final HttpClient networkClient;
    private final SessionStore preferences;
    private final RequestTransformer sessionManager;
    private final Localizer encryptor;
    private final SessionManager userRepository;
    private final EailResponseParser jsonParser;
    /**
     * Set by withSignature, so run must come after it; otherwise otpCode is still null when
     * buildRequestParams adds it to the form.
     */
    private String otpCode;


    @Inject
    public OtpRequestTask(
            RequestScheduler eventBus,
            HttpClient networkClient,
            Localizer encryptor,
            RequestTransformer sessionManager,
            SessionManager userRepository,
            EailResponseParser jsonParser,
            SessionStore preferences) {
        this.eventBus = eventBus;
        this.networkClient = networkClient;
        this.encryptor = encryptor;
        this.sessionManager = sessionManager;
        this.userRepository = userRepository;
        this.jsonParser = jsonParser;
        this.preferences = preferences;
    }

    /**
     * Used only for I/O, timeout and network failures; unlike the other post methods it sends a
     * plain BaseAction rather than an OTP-specific event.
     */
    private void postGenericError() {
        eventBus.cancel(new BaseAction(this));
    }

    private void postError(int message, KeyedList<AuthMethod> items) {
        eventBus.cancel(new ConfirmationErrorEvent(this,message,items));
    }

    private void postInvalidCode() {
        eventBus.cancel(new ExpiredCodeEvent(this));
    }

    /**
     * The branches are checked in order and the first match wins, so exactly one event is posted
     * per parsed response; the nonce step runs afterwards whichever branch was taken.
     */
    private void handleResponse(ValuedPair response) {
        final String CODIGO_OPERACION_EXITOSO = "ok";
        final String CODIGO_OTP_INVALIDO = "EAIL0049";
        final String code = response.getFirst();

        // Case-insensitive, so "OK" and "ok" both count as success.
        if (code.equalsIgnoreCase(CODIGO_OPERACION_EXITOSO)) {
            postSuccess();
        } else if (code.equals(CODIGO_OTP_INVALIDO)) {
            // Exact-case match, unlike the success check: a lowercase form of this code falls
            // through to the later branches.
            postInvalidCode();
        } else if (response.getCache().size() <= 0) {
            // Checked before the message lookup, so a known error code that arrives with no cached
            // items still produces EmptyResultEvent instead of ConfirmationErrorEvent.
            postEmptyResult();
        } else if (ErrorMessages.errorCodeMessages.containsKey(code)) {
            // The mapped value is a string resource id, sent together with the cached items that
            // ConfirmationErrorEvent exposes through getItems.
            postError(ErrorMessages.errorCodeMessages.get(code),response.getCache());
        } else {
            // Codes absent from ErrorMessages.errorCodeMessages fall back to the generic
            // unknown-error string.
            postError(R.string.error_unknown,response.getCache());
        }

        final String nonce = response.getSecond();

        if (!"".equalsIgnoreCase(nonce)) {
            // Replaces the identifier that buildRequestParams sends as userTicket on the next
            // request; an empty nonce keeps the previous one.
            userRepository.setUserIdentifier(nonce);
        }
    }

    /**
     * Genera el cuerpo del formulario con el usuario, el OTP y el ticket de sesión.
     */
    private RequestBody buildRequestParams(String referencia, String rfc){
        String userTicket, requestCode,idioma;
        // Holds the nonce saved by handleResponse from an earlier response, if there was one.
        userTicket = userRepository.getUserIdentifier();

        String language = preferences.getCurrentLanguage();
        // Any casing of "es" gives "ESP"; every other language, for example "en" or "fr", gives
        // "ING".
        idioma = language.equalsIgnoreCase("es") ? "ESP" : "ING";

        // Locale.ROOT keeps upper-casing independent of the device locale; null becomes an empty
        // string so the concatenation below does not insert the text "null".
        rfc = (rfc!=null)? rfc.trim().toUpperCase(Locale.ROOT): "";
        // Upper-cased like rfc but not trimmed, so surrounding spaces reach the server.
        referencia = (referencia!=null)? referencia.toUpperCase(Locale.ROOT): "";

        // Example: referencia "ab12" and rfc " xyz9 " give "00260316AB12XYZ9".
        requestCode = "00260316" +referencia +rfc;

        FormBuilder rb = new FormBuilder();
        rb.add("origen", "examplemobile");
        rb.add("eai_user", requestCode);
        rb.add("eai_OTPSMS", otpCode);
        rb.add("userTicket", userTicket);
        rb.add("Idioma", idioma);

        return rb.build();
    }



    private void postSuccess() {
        eventBus.cancel(new EmptyConfirmationEvent(this));
    }

    private void postEmptyResult() {
        eventBus.cancel(new EmptyResultEvent(this));
    }

    @Override
    public SignatureRequest withSignature(String signature) {
        // Keeps the code for the next run and returns this so the call can be chained before run.
        this.otpCode = signature;
        return this;
    }

    @Override
    public void run() {
        // Both values come from userRepository and may be null; buildRequestParams turns null into
        // an empty string.
        final String reference = userRepository.getLastLoggedReference();
        final String rfc = userRepository.getLastLoggedUserName();

        // The URL is built from the production hosts and the OTP validation endpoint, with
        // AppConfig.mockEnabled passed as the flag.
        final String destinationUrl = encryptor.localizeWithFlag(
                ServerEndpoints.productionHosts,
                ServiceEndpoints.mfaOtpValidation,
                AppConfig.mockEnabled);


        try {
            RequestBody body = buildRequestParams(reference, rfc);

            RequestBuilder rb = new RequestBuilder(destinationUrl);
            rb.post();
            rb.setContent(body);

            Request request = rb.build();


            Response httpResponse = networkClient.execute(request);
            // The raw response goes to sessionManager before the parser reads it.
            sessionManager.transform(httpResponse);

            // The cast requires parse to return a ValuedPair for this response.
            ValuedPair response = (ValuedPair) jsonParser.parse(httpResponse);
            handleResponse(response);

        } catch (IOException | TimeoutException | NetworkFailureException e) {
            // handleResponse is not reached on this path, so the stored identifier stays
            // unchanged.
            postGenericError();
        }
    }

    @Override
    public int getId() {
        // Constant identifier, the same for every instance of this task.
        return 751;
    }
}
