/*
 * Validates a one-time password against the server and reports the result as an event. Callers set
 * the parameters with setOtpParams before calling run. run builds the endpoint URL, logs in again
 * when the session's filter settings are not valid, and posts a JSON body whose shape depends on
 * the OTP type, with the session token in a header. A 200 reply posts OtpValidatedEvent; any other
 * status posts an error event carrying a description parsed from the response, and an IO, JSON or
 * missing-field failure posts one with an empty message.
 */
package com.dorvibex.netcash.otp.validation;

import com.dorvibex.netcash.SharedConfig;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.endpoints.ProxyEndpoints;
import com.dorvibex.netcash.domain.entities.AuthMethod;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.infrastructure.cache.error.FieldNotFoundException;
import com.dorvibex.netcash.mapping.DescriptionParser;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import app.net.client.HttpClient;
import app.http.request.JsonRequestContent;
import app.http.request.RequestBuilder;
import app.i18n.Localizer;
import app.i18n.model.LanguageConstants;
import app.net.builder.Request;
import app.net.response.Response;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class OtpValidationTaskImpl implements OtpValidationTask {

    private final RequestScheduler eventBus;
    private final SessionManager session;
    private final LoginDelegate sessionChecker;
    private final HttpClient httpClient;
    private final Localizer urlProvider;
    private final DescriptionParser errorMessageMapper;
    /**
     * These four fields are filled by setOtpParams and read by run. If run comes first they are
     * null, and switching on a null otpType throws a NullPointerException.
     */
    private String baseUrl;
    private AuthMethod.AuthMethodType otpType;
    private String otpCode;
    private String serialNumber;

    @Inject
    public OtpValidationTaskImpl(RequestScheduler eventBus,
                          SessionManager session,
                          LoginDelegate sessionChecker,
                          HttpClient httpClient,
                          Localizer urlProvider,
                          DescriptionParser errorMessageMapper
    ) {
        this.eventBus = eventBus;
        this.session = session;
        this.sessionChecker = sessionChecker;
        this.httpClient = httpClient;
        this.urlProvider = urlProvider;
        this.errorMessageMapper = errorMessageMapper;
    }

    private void postSuccess() {
        // Both the success and the error outcome go through the scheduler's cancel, which posts
        // the event on the bus.
        eventBus.cancel(new OtpValidatedEvent(this));
    }

    private void postError(String message) {
        eventBus.cancel(new MetadataErrorEvent(this, message));
    }

    @Override
    public OtpValidationTask setOtpParams(
            String baseUrl,
            AuthMethod.AuthMethodType otpType,
            String otpCode,
            String serialNumber
    ){
        this.baseUrl = baseUrl;
        this.otpType = otpType;
        this.otpCode = otpCode;
        this.serialNumber = serialNumber;
        return this;

    }

    @Override
    public void run() {

        String url = this.urlProvider.localizeWithFlag(
                ServerEndpoints.fallbackHosts,
                ProxyEndpoints.initiateBtOtp,
                AppConfig.mockEnabled
        );

        // Outside the undefined mode the path segment and the validation action are appended
        if(SharedConfig.mode!=LanguageConstants.undefined)
        {
            // baseUrl is concatenated exactly as given, so any separator between the localized URL
            // and baseUrl must already be present in one of them.
            url = url + this.baseUrl + "/validateOtp";
        }

        try {

            // Logging in here comes before the token is read below, so the header carries the
            // token of the refreshed session.
            if (!session.getFilterSettings().isValid()) {
                sessionChecker.login();
            }

            JSONObject mainParameter = new JSONObject();
            JSONObject data = new JSONObject();

            // SMS and voice OTPs send the code as "password". Hardware and software tokens send
            // "code" plus "serialNumber" and differ only in the top-level code. Any other type
            // leaves data empty and sends no top-level code.
            switch (this.otpType) {

                case SMS_OTP:
                case VOICE_OTP:
                    mainParameter.put("code", "OTP_CODE_VALIDATION");
                    data.put("password", this.otpCode);
                    break;
                case HARDWARE_TOKEN:
                    mainParameter.put("code", "OTP_TOKENHW");
                    data.put("code", this.otpCode);
                    data.put("serialNumber", this.serialNumber);
                    break;
                case SOFTWARE_TOKEN:
                    mainParameter.put("code", "OTP_TOKENSW");
                    data.put("code", this.otpCode);
                    data.put("serialNumber", this.serialNumber);
                    break;
            }

            mainParameter.put("data", data);

            JsonRequestContent.Builder bodyBuilder = new JsonRequestContent.Builder();
            bodyBuilder.setJson(mainParameter);
            JsonRequestContent body = bodyBuilder.build();

            RequestBuilder requestBuilder = new RequestBuilder(url);
            requestBuilder.post();
            requestBuilder.addHeader("__token__", session.getFilterSettings().getToken());
            requestBuilder.addHeader("Content-Type", "application/json");
            requestBuilder.setJsonBody(body);

            Request request = requestBuilder.build();
            Response response = this.httpClient.execute(request);

            // Only an exact 200 counts as success; any other status, including other 2xx codes,
            // goes through the error description parser.
            if(response.getCode() == 200) {
                postSuccess();
            }
            else {
                String errorMessage = this.errorMessageMapper.parseDescription(response);
                postError(errorMessage);
            }

        } catch (IOException
                | JSONException
                | FieldNotFoundException e) {
            // The empty message tells subscribers that no server description is available.
            postError("");
        }
    }

    @Override
    public int getId () {
        // Every instance returns this same fixed id, so PendingRequests treats all OTP validation
        // tasks as one pending entry.
        return 51327;
    }
}
