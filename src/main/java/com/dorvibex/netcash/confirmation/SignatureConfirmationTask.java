/*
 * Sends one form POST to the URL built from ServiceEndpoints.mfaRequestOperation and turns the
 * parsed XML reply into an event for the scheduler. run reads the last login reference and user
 * name from the session. buildParams combines them with the stored user identifier, the ViewState
 * session description and the current language to make the form fields. The response passes
 * through responseSaver and xmlParser, and handleResponse then picks the event. The ticket in the
 * reply is written back to the session, so the next request sends it. IOException,
 * TimeoutException and NetworkFailureException become the failure event.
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
import com.dorvibex.netcash.otp.events.ExpiredCodeEvent;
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

public class SignatureConfirmationTask implements ConfirmationRequest {
    private final RequestScheduler bus;
    private final HttpClient httpClient;
    private final Localizer settings;
    private final SessionManager session;
    private final ViewState userRepository;
    @SuppressWarnings("rawtypes")
    private final RequestTransformer responseSaver;
    private final EailResponseParser xmlParser;
    private final SessionStore languageStore;

    @SuppressWarnings("rawtypes")
    @Inject
    public SignatureConfirmationTask(RequestScheduler bus,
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
        this.languageStore = languageStore;
    }

    /**
     * Network, timeout and I/O failures from run end here, handing a BaseAction for this task to
     * bus.cancel.
     */
    private void postFailure() {
        bus.cancel(new BaseAction(this));
    }

    /**
     * errorId is a string resource id chosen in handleResponse; contacts is the parsed reply's
     * cache, passed on unchanged.
     */
    private void postServerError(int errorId, KeyedList<AuthMethod> contacts) {
        bus.cancel(new ConfirmationErrorEvent(this, errorId, contacts));
    }

    /**
     * In the shown code, this is used only for the EAIL0049 state.
     */
    private void postBlocked() {
        bus.cancel(new ExpiredCodeEvent(this));
    }

    /**
     * An ok state, in any letter case, leads here.
     */
    private void postSuccess() {
        bus.cancel(new EmptyPaymentsEvent(this));
    }

    /**
     * Reached when the state is neither ok nor EAIL0049 and the parsed cache is empty.
     */
    private void postNoData() {
        bus.cancel(new EmptyResultEvent(this));
    }

    /**
     * The checks run in order: "ok", then "EAIL0049", then an empty cache. So an error code that
     * comes with no contacts yields EmptyResultEvent rather than ConfirmationErrorEvent.
     */
    private void handleResponse(ValuedPair result) {
        // getFirst holds the state or error code from the reply; every comparison ignores case, so
        // OK and ok both count as success.
        String state = result.getFirst();
        if ("ok".equalsIgnoreCase(state)) {
            postSuccess();
        } else if (state.equalsIgnoreCase("EAIL0049")) {
            postBlocked();
        } else if (result.getCache().size() <= 0) {
            postNoData();
        } else {
            int errorId;

            // A known code maps to its message resource, and any code absent from
            // ErrorMessages.errorCodeMessages falls back to R.string.error_unknown; both paths
            // send the same cache.
            if (ErrorMessages.errorCodeMessages.containsKey(state)) {
                errorId = ErrorMessages.errorCodeMessages.get(state);
                postServerError(errorId, result.getCache());
            } else {
                errorId = R.string.error_unknown;
                postServerError(errorId, result.getCache());
            }
        }

        // The ticket is stored whichever event was sent. An empty ticket leaves the stored
        // identifier unchanged. buildParams reads the stored value back as userTicket on the next
        // run.
        String userTicket = result.getSecond();
        if (!"".equalsIgnoreCase(userTicket)) {
            session.setUserIdentifier(userTicket);
        }
    }

    private RequestBody buildParams(String customerNumber, String ident) {
        // This is the ticket that handleResponse stored from the previous reply.
        String userTicket = session.getUserIdentifier();
        String auth = userRepository.getSession().getDescription();

        // Only es, in any case, maps to ESP; every other language, for example en or fr, is sent
        // as ING.
        String language = languageStore.getCurrentLanguage();
        if (language.equalsIgnoreCase("es")) language = "ESP";
        else
            language = "ING";

        // Locale.ROOT keeps the trimming and upper-casing independent of the device locale; a null
        // ident becomes empty.
        if (ident != null) {
            ident = ident.trim().toUpperCase(Locale.ROOT);
        } else {
            ident = "";
        }
        // eai_user is the fixed prefix, then the upper-cased reference, then the ident. For
        // example, reference ab12 and ident " x9 " give 00260316AB12X9. A null part adds nothing.
        String user = "00260316" +
                (customerNumber != null ? customerNumber.toUpperCase(Locale.ROOT) : "") + ident;

        FormBuilder params = new FormBuilder();
        params.add("origen", "examplemobile");
        params.add("eai_user", user);
        params.add("eai_tipoCPMFA", auth);
        params.add("userTicket", userTicket);
        params.add("Idioma", language);

        return params.build();
    }

    @Override
    public void run() {
        RequestBody body;
        Request request;
        Response response;
        // The reference and user name of the last login feed eai_user through buildParams.
        String customerNumber = session.getLastLoggedReference();
        String ident = session.getLastLoggedUserName();
        // The URL comes from the localizer using the production host list, the operation constant
        // and the mock flag.
        String requestUrl = settings.localizeWithFlag(ServerEndpoints.productionHosts,
                ServiceEndpoints.mfaRequestOperation,
                AppConfig.mockEnabled);

        try {
            body = buildParams(customerNumber, ident);

            RequestBuilder builder = new RequestBuilder(requestUrl);
            builder.post();
            builder.setContent(body);

            builder.addHeader("Content-Language", "en");
            // The form body goes by POST, and the Accept header asks for XML, which xmlParser then
            // reads.
            builder.addHeader("Accept", "text/xml");

            request = builder.build();

            response = httpClient.execute(request);
            // The response goes to responseSaver first; xmlParser then parses it into the
            // ValuedPair that handleResponse reads.
            responseSaver.transform(response);
            ValuedPair result = (ValuedPair) xmlParser.parse(response);
            handleResponse(result);

        } catch (IOException | TimeoutException | NetworkFailureException e) {
            // Any of the three exception types, whether thrown while building, sending or parsing,
            // becomes the failure event; any other exception leaves run.
            postFailure();
        }
    }

    @Override
    public int getId() {
        // Fixed task id returned for this task type.
        return 555;
    }
}
