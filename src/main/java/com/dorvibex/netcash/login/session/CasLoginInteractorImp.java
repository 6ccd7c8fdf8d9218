/*
 * Logs in with a stored access token. run resolves the login URL and builds a form holding the
 * consultative token, or the fingerprint token if there is none. It POSTs the form through the
 * HTTP client, passes the response to the transformer and then to the parser, and reads the parsed
 * pair's first element as a result code. Each handled outcome ends in one TaskEvent, with this
 * task as its source, handed to session.cancel. I/O, timeout and network failures map to a
 * BaseAction event.
 */
package com.dorvibex.netcash.login.session;

import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.endpoints.ServiceEndpoints;
import com.dorvibex.netcash.mapping.EailResponseParser;
import com.dorvibex.netcash.keyvalue.ValuedPair;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.api.exceptions.NetworkFailureException;
import com.dorvibex.netcash.api.exceptions.TimeoutException;
import com.dorvibex.netcash.api.callbacks.RequestTransformer;
import app.http.request2.RequestBuilder;
import app.net.client.HttpClient;
import app.net.builder.FormBuilder;
import app.net.builder.Request;
import app.net.builder.RequestBody;
import app.net.response.Response;
import app.i18n.Localizer;

import java.io.IOException;

import javax.inject.Inject;

/**
 * Tarea para iniciar sesion con token de acceso
 */
public class CasLoginInteractorImp implements CasLoginAction {
    /**
     * Store that supplies the consultative and fingerprint tokens read when the form is built.
     */
    private final SessionStore customer;
    private final Localizer httpTransport;
    private final HttpClient httpClient;
    private final RequestTransformer responseHandler;
    private final EailResponseParser responseMapper;
    /**
     * Every outcome is reported through this scheduler's cancel method, with an event that wraps
     * this task.
     */
    private final RequestScheduler session;

    @Inject
    public CasLoginInteractorImp(RequestScheduler session,
                                 Localizer httpTransport,
                                 HttpClient httpClient,
                                 RequestTransformer responseHandler,
                                 EailResponseParser responseMapper,
                                 SessionManager customerInfo,
                                 SessionStore customer) {
        this.session = session;
        this.httpTransport = httpTransport;
        this.httpClient = httpClient;
        this.responseHandler = responseHandler;
        this.responseMapper = responseMapper;
        this.customer = customer;
    }

    @Override
    public int getId() {
        return 723;
    }

    /**
     * Muestra pantalla de error de red
     */
    private void showNetworkError() {
        session.cancel(new BaseAction(this));
    }

    /**
     * Muestra pantalla de credenciales invalidas
     */
    private void showInvalidCredentials() {
        session.cancel(new CloseEvent(this));
    }

    /**
     * Muestra pantalla de acceso bloqueado
     */
    private void showBlockedScreen() {
        session.cancel(new ShowBlockedScreen(this));
    }

    /**
     * Muestra pantalla de acceso bloqueado
     */
    private void showLockedScreen() {
        session.cancel(new ShowLockedScreen(this));
    }

    private void clearPendingState() {
    }

    /**
     * Gestiona la siguiente acción para la respuesta del login posterior
     */
    private void handleLoginResponse(ValuedPair response) {
        // The code must not be null, because equalsIgnoreCase is called on it. Comparisons ignore
        // case, so "OK" and "ok" both count as success.
        String responseCode = response.getFirst();

        if (responseCode.equalsIgnoreCase("ok")) {
            showLoginSuccess();
        } else {
            // EAIL0002 and EAIL0005 both lead to the same CloseEvent. Any code not listed in this
            // chain falls through to the generic error event.
            if (responseCode.equalsIgnoreCase("EAIL0002")) {
                showInvalidCredentials();
            } else {
                // EAIL0004 yields ShowLockedScreen and EAIL0063 yields ShowBlockedScreen; these
                // are two distinct event types despite their matching descriptions.
                if (responseCode.equalsIgnoreCase("EAIL0004")) {
                    showLockedScreen();
                } else if (responseCode.equalsIgnoreCase("EAIL0063")) {
                    showBlockedScreen();
                } else if (responseCode.equalsIgnoreCase("EAIL0005")) {
                    showInvalidCredentials();
                } else {
                    showGenericError();
                }
            }
        }
    }

    /**
     * Construye el formularia del request de login consultativo
     */
    private RequestBody buildLoginRequest() {
        // Stays empty when the store holds neither token. In that case the form is still built and
        // sent with an empty iv_accessToken.
        String token = "";

        // The consultative token wins when both exist; the fingerprint token is read only as a
        // fallback.
        if (customer.hasConsultativeSessionToken())
            token = customer.getConsultativeSessionToken();
        else if (customer.hasFingerprintSessionToken())
            token = customer.getFingerprintSessionToken();
        FormBuilder builder = new FormBuilder();

        // These form fields are fixed; only iv_accessToken varies between calls.
        builder.add("origen", "examplemobile");
        builder.add("iv_accessToken", token);
        builder.add("eai_URLDestino", "success_eail_CAS.jsp");

        return builder.build();
    }


    @Override
    public void run() {
        // Endpoint del login
        String url = httpTransport.localizeWithFlag(ServerEndpoints.productionHosts, ServiceEndpoints.loginConsultativeSession, AppConfig.mockEnabled);
        // The URL is resolved before the try block, so an exception from localizeWithFlag does not
        // become a network-error event.
        try {
            // Variables de peticion
            RequestBody content = buildLoginRequest();
            RequestBuilder builder = new RequestBuilder(url);
            builder.post();
            builder.setContent(content);
            Request request = builder.build();
            // Envia la peticion y la proceso
            Response response = httpClient.execute(request);
            // The transformer sees the response before the parser does. Any value it returns is
            // not used, and the parser reads the same Response object.
            responseHandler.transform(response);
            // The cast assumes the parser yields a ValuedPair for this endpoint. A
            // ClassCastException or any other unchecked exception is not among the caught types
            // and propagates out of run.
            ValuedPair desPair = (ValuedPair) responseMapper.parse(response);
            handleLoginResponse(desPair);
        } catch (IOException | TimeoutException | NetworkFailureException ex) {
            // Only these three exception types are mapped to the BaseAction event.
            showNetworkError();
        }
    }

    /**
     * Muestra mensaje de error generico
     */
    private void showGenericError() {
        session.cancel(new ShowGenericErrorScreen(this));
    }

    /**
     * Muestra pantalla de login consultativo exitoso
     */
    private void showLoginSuccess() {
        clearPendingState();
        session.cancel(new ShowSuccessScreen(this));
    }
}
