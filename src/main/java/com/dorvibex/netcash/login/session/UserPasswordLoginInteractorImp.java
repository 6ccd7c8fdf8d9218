package com.dorvibex.netcash.login.session;

import android.util.Base64;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.otp.events.EmptyResultEvent;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.config.ErrorMessages;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.endpoints.ServiceEndpoints;
import com.dorvibex.netcash.mapping.EailResponseParser;
import com.dorvibex.netcash.keyvalue.ValuedPair;
import com.dorvibex.netcash.domain.entities.state2.ViewState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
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
import app.core.log.Logger;

import java.io.IOException;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Caso de uso para iniciar sesion con usuario y clave
 */
public class UserPasswordLoginInteractorImp implements UserPasswordLoginInteractor {
    private final Localizer httpTransport;
    private final HttpClient httpClient;
    private final RequestTransformer responseHandler;
    private final EailResponseParser responseMapper;
    private final RequestScheduler session;

    private final AuthState fingerprintProvider;
    private final Logger logger;
    private final SessionStore languageProvider;
    private final ViewState tokenStore;
    private final SessionManager customerInfoProvider;
    /**
     * Set through setPassword before run(). A null value is sent as an empty password.
     */
    private String password;

    @Inject
    public UserPasswordLoginInteractorImp(RequestScheduler session,
                                          Localizer httpTransport,
                                          HttpClient httpClient,
                                          RequestTransformer responseHandler,
                                          EailResponseParser responseMapper,
                                          SessionManager customerInfo,
                                          ViewState tokenStore,
                                          SessionStore languageProvider,
                                          Logger logger,
                                          AuthState fingerprintProvider) {
        this.session = session;
        this.httpTransport = httpTransport;
        this.httpClient = httpClient;
        this.responseHandler = responseHandler;
        this.responseMapper = responseMapper;
        this.tokenStore = tokenStore;
        this.customerInfoProvider = customerInfo;
        this.languageProvider = languageProvider;
        this.logger = logger;
        this.fingerprintProvider = fingerprintProvider;
    }

    @Override
    public int getId() {
        return 700;
    }

    /**
     * Muestra pantalla de update de contraseña
     */
    private void showPasswordResetScreen() {
        // Used both for EAIL0063 and for code 1 without a cache.
        session.cancel(new EmptyResultEvent(this));
    }

    /**
     * Muestra pantalla de error de conexion
     */
    private void showNetworkError() {
        // BaseAction is the connection error event, as in CasLoginInteractorImp.
        session.cancel(new BaseAction(this));
    }

    /**
     * Muestra pantalla de desbloqueo
     */
    private void showUnlockScreen() {
        session.cancel(new ShowUnlockScreen(this));
    }

    /**
     * Escribe en comando el mensaje de error
     *
     * @param resId ID del recurso con el mensaje
     */
    private void showErrorMessage(int resId) {
        session.cancel(new ShowErrorMessage(this, resId));
    }

    /**
     * Gestiona la siguiente acción para la respuesta del login posterior
     */
    private void handleLoginResponse(ValuedPair response) {
        // Check order matters: ok, then EAIL0035, then EAIL0063, then code 1 split on whether the
        // cache is empty. Only after that comes the ErrorMessages lookup, with error_unknown as
        // the fallback.
        String responseCode = response.getFirst();

        if (responseCode.equalsIgnoreCase("ok")) {
            showLoginSuccess();
        } else if ("EAIL0035".equalsIgnoreCase(responseCode)) {
            showRetryScreen();
        } else if ("EAIL0063".equalsIgnoreCase(responseCode)) {
            showPasswordResetScreen();
        } else if (!response.getCache().isEmpty() && "1".equalsIgnoreCase(responseCode)) {
            tokenStore.setCache(response.getCache());
            showUnlockScreen();
        } else if (response.getCache().isEmpty() && "1".equalsIgnoreCase(responseCode)) {
            showPasswordResetScreen();
        } else {
            if (ErrorMessages.errorCodeMessages.containsKey(responseCode)) {
                showErrorMessage(ErrorMessages.errorCodeMessages.get(responseCode));
            } else {
                showErrorMessage(R.string.error_unknown);
            }
        }

        // Runs after every branch, errors included. An empty second value leaves the identifier
        // unchanged, but null is passed through because only "" is excluded.
        String tipoServicio = response.getSecond();
        // Validar si el tipo de servicio fue procesado
        if (!"".equalsIgnoreCase(tipoServicio))
            customerInfoProvider.setUserIdentifier(tipoServicio);
    }

    /**
     * Genera el cuerpo de la solicitud para iniciar sesion
     *
     * @param contractId     Numero de contrato
     * @param usrLastSession Ultimo usuario utilizado para iniciar sesion
     */
    private RequestBody buildLoginRequest(String contractId, String usrLastSession) {
        // Idioma
        String language = languageProvider.getCurrentLanguage().equalsIgnoreCase("es") ? "ESP" : "ING";
        // Usuario utilizado, igual al que inicio sesion o cadena vacia
        usrLastSession = usrLastSession != null ? usrLastSession.trim().toUpperCase(Locale.ROOT) : "";
        // Clave de usuario
        String clave = password == null ? "" : password;
        // Prefijo fijo, al que se concatenan el contrato y el usuario
        String eai_tipoCP = "00260316";
        // Usuario completo a enviar para la vlidacion del login
        String eai_user = eai_tipoCP + (contractId != null ? contractId.toUpperCase(Locale.ROOT) : "") + usrLastSession;
        // Se genera los datos para la autenticacion
        String mobileData = Base64.encodeToString(fingerprintProvider.getData(), Base64.NO_WRAP);
        // Formulario con el body para enviar la solicitud
        FormBuilder builder = new FormBuilder();

        // Example: language "es", contract "ab1" and user " jdoe " give Idioma "ESP" and eai_user
        // "00260316AB1JDOE". Any language other than es, case ignored, gives "ING".
        builder.add("origen", "examplemobile");
        // This form field is the literal "up". The local variable with the same name is only used
        // as the prefix of eai_user.
        builder.add("eai_tipoCP", "up");
        builder.add("eai_user", eai_user);
        builder.add("eai_password", clave);
        builder.add("Idioma", language);
        builder.add("eai_URLDestino", "success_eail_CAS.jsp");
        builder.add("mobileData", mobileData);

        return builder.build();
    }

    /**
     * Muestra la pantalla de reintento
     */
    private void showRetryScreen() {
        session.cancel(new ShowRetryScreen(this));
    }

    /**
     * Muestra la pantalla de inicio de sesion exitoso
     */
    private void showLoginSuccess() {
        session.cancel(new ShowLoginSuccessScreen(this));
    }

    /**
     * @param password Clave del usuario para iniciar sesion
     */
    @Override
    public UserPasswordLoginInteractor setPassword(String password) {
        this.password = password;
        return this;
    }


    @Override
    public void run() {
        // Contrato del usuario
        String contractId = customerInfoProvider.getLastLoggedReference();
        // Ultimo usuario utilizado
        String usrLastSession = customerInfoProvider.getLastLoggedUserName();
        // Endpoint del login
        String url = httpTransport.localizeWithFlag(ServerEndpoints.productionHosts, ServiceEndpoints.loginSlod, AppConfig.mockEnabled);
        // Both catch clauses post the same network error event, so any exception from building,
        // sending, parsing or handling the response ends as a network error.
        try {
            // Body de la solicitud para el login
            RequestBody content = buildLoginRequest(contractId, usrLastSession);
            RequestBuilder builder = new RequestBuilder(url);
            builder.post();
            builder.setContent(content);
            // Construir la solicitud
            Request request = builder.build();
            // Enviar solicitud y proceso la respuesta
            Response response = httpClient.execute(request);
            responseHandler.transform(response);
            ValuedPair desPair = (ValuedPair) responseMapper.parse(response);
            handleLoginResponse(desPair);
        } catch (IOException | TimeoutException | NetworkFailureException ex) {
            showNetworkError();
        } catch (Exception Ex) {
            showNetworkError();
        }
    }
}
