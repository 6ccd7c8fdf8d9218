/*
 * Registers or withdraws the device's push token with the server. Callers set the operation and
 * token through the chained setters and then call run. run builds a nested JSON body from the
 * language, customer identifiers, app settings and hashed device id, and POSTs it only when a
 * non-empty token is set. The operation and token are mutable fields of this instance and persist
 * between runs. Every exception inside the try block is logged and swallowed, so callers get no
 * result or error back.
 */
package com.dorvibex.netcash.login.session;

import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.endpoints.DashboardApiPaths;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import app.http.request.RequestBuilder;
import app.http.request.JsonRequestContent;
import app.net.client.HttpClient;
import app.net.builder.Request;
import app.i18n.Localizer;
import app.core.context.DeviceIdentity;
import app.core.log.Logger;

import java.util.Locale;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * Tarea de casos de uso para registrar el token de notificaciones push
 */
public class RegisterForPushInteractorImp implements RegisterForPushInteractor {

    private final Localizer transport;
    private final SessionManager customerInfo;
    private final SessionStore languageSource;
    private final HttpClient pushSender;
    private final DeviceIdentity deviceIdSource;
    private final Logger logger;

    /**
     * The constructor sets these to REGISTER and an empty token. With the empty default, run
     * builds the request but never sends it.
     */
    private PushOperation operation;
    private String token;

    @Inject
    public RegisterForPushInteractorImp(SessionManager customerInfo,
                                        Localizer transport, Logger logger,
                                        SessionStore languageSource,
                                        HttpClient pushSender,
                                        DeviceIdentity deviceIdSource) {
        this.customerInfo = customerInfo;
        this.transport = transport;
        this.languageSource = languageSource;
        this.pushSender = pushSender;
        this.deviceIdSource = deviceIdSource;
        this.logger = logger;

        this.operation = PushOperation.REGISTER;
        this.token = "";
    }

    @Override
    public int getId() {
        return 648103;
    }

    /**
     * Genera el identificador de cliente
     */
    private String buildCustomerId()
    {
        // Reference comes first, then the user name. Both are upper-cased with the root locale,
        // only the user name is trimmed, and null parts become empty. Example: reference "ab12"
        // and user " jdoe " give "AB12JDOE".
        String reference = customerInfo.getLastLoggedReference();
        String userName = customerInfo.getLastLoggedUserName();
        userName = userName != null ? userName.trim().toUpperCase(Locale.ROOT) : "";
        reference = reference != null ? reference.toUpperCase(Locale.ROOT) : "";

        return reference + userName;
    }

    @Override
    public RegisterForPushInteractor setOption(PushOperation op) {
        // Stores op as given. A null op makes run fail at toString, and the catch block logs that
        // failure.
        this.operation = op;
        return this;
    }

    @Override
    public RegisterForPushInteractor setToken(String token) {
        // A null or empty token makes run skip the send.
        this.token = token;
        return this;
    }

    @Override
    public void run() {
        // Ensambla el URL
        String url = transport.localizeWithFlag(ServerEndpoints.productionHosts, DashboardApiPaths.registerPushUrl, AppConfig.mockEnabled);
        // The URL is resolved before the try block, so an exception from localizeWithFlag is not
        // caught by the logging handler.
        try {
            // Variables
            JSONObject json = new JSONObject();
            JSONObject registerUser = new JSONObject();
            JSONObject wenxHeader = new JSONObject();

            // WenxHeader
            wenxHeader.put("languageCode", languageSource.getCurrentLanguage());

            // Registro
            registerUser.put("wenxHeader", wenxHeader);
            // Sends the operation's wire code, "01" or "03".
            registerUser.put("option", operation.toString());
            // buildCustomerId runs twice, once here and once for userId. Both fields carry the
            // same value as long as the session manager returns the same reference and user name
            // each time.
            registerUser.put("customerNumber", buildCustomerId());
            registerUser.put("appId", AppConfig.environmentName);
            registerUser.put("platform","ANDROID");
            registerUser.put("appVersion", AppConfig.appVersion);
            registerUser.put("token", token);
            registerUser.put("deviceId", deviceIdSource.getHashedDeviceId());
            registerUser.put("channel","0026");
            registerUser.put("userId", buildCustomerId());
            registerUser.put("desModel", "");
            registerUser.put("codOsVersion", "");

            // Request final
            json.put("registerUser", registerUser);

            // Request por post
            JsonRequestContent.Builder builder = new JsonRequestContent.Builder();
            builder.setJson(json);
            JsonRequestContent content = builder.build();

            RequestBuilder builder1 = new RequestBuilder(url);
            builder1.post();
            // These header values are fixed, so the languageCode header is always "EN" even though
            // the body's wenxHeader carries the current language.
            builder1.addHeader("languageCode", "EN");
            builder1.addHeader("versionCode", "01");
            builder1.setJsonBody(content);
            // The request is built in every case. The token check that follows decides whether
            // pushSender.execute is called, and the response is never read.
            Request request = builder1.build();
            // Si trae token enviar la peticion
            if (token != null && !token.isEmpty()) pushSender.execute(request);
        } catch (Exception Ex) {
            // Logs any failure under this class's tag and returns normally, so run gives its
            // caller no sign of success or failure.
            logger.logError("RegisterForPushInteractorImp", Ex);
        }
    }
}
