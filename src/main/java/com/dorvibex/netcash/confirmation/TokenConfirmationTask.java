/*
 * Validates a token by POSTing a form to the URL built from ServiceEndpoints.mfaValidateHwswToken
 * and turning the parsed XML reply into an event for the scheduler. A caller first sets the token
 * through withToken or setToken. run then reads the last login reference and user name from the
 * session. buildParams adds the stored user identifier, the ViewState session description and the
 * token. handleResponse picks the event and stores any new ticket. IOException, TimeoutException
 * and NetworkFailureException become the failure event.
 */
package com.dorvibex.netcash.confirmation;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.api.callbacks.RequestTransformer;
import com.dorvibex.netcash.api.exceptions.NetworkFailureException;
import com.dorvibex.netcash.api.exceptions.TimeoutException;
import app.http.request2.RequestBuilder;
import com.dorvibex.netcash.config.ErrorMessages;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.domain.entities.AuthMethod;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.domain.entities.state2.ViewState;
import com.dorvibex.netcash.endpoints.ServiceEndpoints;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.keyvalue.ValuedPair;
import com.dorvibex.netcash.mapping.EailResponseParser;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.otp.events.EmptyResultEvent;
import com.dorvibex.netcash.otp.events.ConfirmationErrorEvent;
import com.dorvibex.netcash.scheduling.RequestScheduler;

import app.net.client.HttpClient;
import app.net.builder.FormBuilder;
import app.net.builder.Request;
import app.net.builder.RequestBody;
import app.net.response.Response;
import app.i18n.Localizer;

import java.io.IOException;
import java.util.Locale;

import javax.inject.Inject;

public class TokenConfirmationTask implements TokenRequest {
    private final RequestScheduler bus;
    private final HttpClient httpClient;
    private final Localizer settings;
    private final SessionManager session;
    private final ViewState userRepository;
    /**
     * This is the only mutable field. It stays null until setToken runs, and buildParams sends
     * whatever it holds as eai_tokenVasco, so set it before run.
     */
    private String token;
    @SuppressWarnings("rawtypes")
    private final RequestTransformer responseSaver;
    private final EailResponseParser xmlParser;


    @SuppressWarnings("rawtypes")
    @Inject
    public TokenConfirmationTask(RequestScheduler bus,
                                 HttpClient httpClient,
                                 Localizer settings,
                                 RequestTransformer responseSaver,
                                 SessionManager session,
                                 ViewState userRepository,
                                 EailResponseParser xmlParser,
                                 SessionStore languageStore) {
        this.bus = bus;
        this.httpClient = httpClient;
        this.settings = settings;
        this.responseSaver = responseSaver;
        this.session = session;
        this.userRepository = userRepository;
        this.xmlParser = xmlParser;
    }

    private void postFailure() {
        bus.cancel(new BaseAction(this));
    }

    private void postServerError(int errorId, KeyedList<AuthMethod> contacts) {
        bus.cancel(new ConfirmationErrorEvent(this, errorId, contacts));
    }

    /**
     * The state is checked for ok in any case and then for an empty cache. There is no EAIL0049
     * branch here, so that code is handled like any other error code.
     */
    private void handleResponse(ValuedPair result) {
        String state = result.getFirst();
        if (state.equalsIgnoreCase("ok")) {
            postSuccess();
        } else if (result.getCache().size() <= 0) {
            postNoData();
        } else {
            int errorId;

            // A code missing from ErrorMessages.errorCodeMessages falls back to
            // R.string.error_unknown; both paths pass the parsed cache as contacts.
            if (ErrorMessages.errorCodeMessages.containsKey(state)) {
                errorId = ErrorMessages.errorCodeMessages.get(state);
                postServerError(errorId, result.getCache());
            } else {
                errorId = R.string.error_unknown;
                postServerError(errorId, result.getCache());
            }
        }

        // An empty ticket keeps the stored identifier. Any other value replaces it after the event
        // is sent, and the next buildParams sends it as userTicket.
        String userTicket = result.getSecond();
        if (!"".equalsIgnoreCase(userTicket)) {
            session.setUserIdentifier(userTicket);
        }
    }

    private RequestBody buildParams(String customerNumber, String ident) {
        String userTicket = session.getUserIdentifier();
        String auth = userRepository.getSession().getDescription();

        // The ident is trimmed and upper-cased with Locale.ROOT, and null becomes empty. For
        // example, reference ab12 with a null ident gives eai_user 00260316AB12.
        if (ident != null) {
            ident = ident.trim().toUpperCase(Locale.ROOT);
        } else {
            ident = "";
        }
        String user = "00260316" +
                (customerNumber != null ? customerNumber.toUpperCase(Locale.ROOT) : "") + ident;

        // Unlike the signature request, no language field is sent; the token goes last as
        // eai_tokenVasco.
        FormBuilder params = new FormBuilder();
        params.add("origen", "examplemobile");
        params.add("eai_user", user);
        params.add("eai_tipoCPMFA", auth);
        params.add("userTicket", userTicket);
        params.add("eai_tokenVasco", token);

        return params.build();
    }

    /**
     * Reached for an ok state in any letter case.
     */
    private void postSuccess() {
        bus.cancel(new EmptyTokenEvent(this));
    }

    /**
     * Reached when the state is not ok and the parsed cache is empty.
     */
    private void postNoData() {
        bus.cancel(new EmptyResultEvent(this));
    }

    /**
     * Returns this so the call can be chained; withToken delegates here.
     */
    public TokenConfirmationTask setToken(String token) {
        this.token = token;
        return this;
    }

    @Override
    public TokenRequest withToken(String value) {
        return setToken(value);
    }

    @Override
    public void run() {
        RequestBody body;
        Request request;
        Response response;
        String customerNumber = session.getLastLoggedReference();
        String ident = session.getLastLoggedUserName();
        // The URL comes from the localizer using the production host list, the operation constant
        // and the mock flag.
        String requestUrl = settings.localizeWithFlag(ServerEndpoints.productionHosts,
                ServiceEndpoints.mfaValidateHwswToken,
                AppConfig.mockEnabled);

        try {
            body = buildParams(customerNumber, ident);

            RequestBuilder builder = new RequestBuilder(requestUrl);
            builder.post();
            builder.setContent(body);

            // No headers are added here, unlike the signature request.
            request = builder.build();

            response = httpClient.execute(request);
            // The response goes through responseSaver before xmlParser parses it into the
            // ValuedPair read by handleResponse.
            responseSaver.transform(response);
            ValuedPair result = (ValuedPair) xmlParser.parse(response);
            handleResponse(result);

        } catch (IOException | TimeoutException | NetworkFailureException e) {
            // Any of the three exception types, whether from building, sending or parsing, becomes
            // a BaseAction for this task; any other exception leaves run.
            postFailure();
        }
    }

    @Override
    public int getId() {
        // Fixed task id returned for this task type.
        return 945;
    }
}
