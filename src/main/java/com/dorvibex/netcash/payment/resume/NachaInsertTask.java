/*
 * Sends a NACHA insert request and reports the outcome through the request scheduler. run first
 * logs in if the session is disconnected. It then picks one of three endpoint URLs from the
 * contract's commission code and the account's loan status, and posts a fixed JSON body with the
 * session token. The reply must parse as a JSON object. Success and each kind of failure are
 * reported by passing an object that wraps this task to executor.cancel, and failures carry a
 * short message chosen by exception type.
 */
package com.dorvibex.netcash.payment.resume;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.endpoints.ApiEndpoints;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.session4.SessionState;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.infrastructure.cache.error.FieldNotFoundException;
import app.net.client.HttpClient;
import app.net.builder.Request;
import app.http.request.JsonRequestContent;
import app.http.request.RequestBuilder;
import app.net.response.Response;
import app.i18n.Localizer;

public class NachaInsertTask implements AccountTask {

    // Fields
    private final LoginDelegate reconnector;
    private final SessionHolder accountRepository;
    private final SessionState userProfile;

    private final RequestScheduler executor;
    private final Localizer config;
    private final HttpClient httpClient;
    private final SessionManager session;

    @Inject
    public NachaInsertTask(RequestScheduler executor,
                           Localizer config,
                           HttpClient httpClient,
                           LoginDelegate reconnector,
                           SessionState userProfile,
                           SessionManager session,
                           SessionHolder accountRepository) {

        this.executor = executor;
        this.config = config;
        this.httpClient = httpClient;
        this.reconnector = reconnector;
        this.session = session;
        this.userProfile = userProfile;
        this.accountRepository = accountRepository;
    }

    @Override
    public int getId() {
        // The same constant id is returned by every NachaInsertTask instance.
        return 46542368;
    }

    @Override
    public void run() {

        try {

            // Login runs only when the session reports no connection. Anything it throws skips the
            // request and is handled by the catches below.
            if (!session.getFilterSettings().isConnected()) {
                reconnector.login();
            }

            // Text extraction
            String attribute = "";
            try {
                // A failure anywhere in this lookup, for example a missing contract, is swallowed
                // and attribute stays empty. Routing then falls through to the loan-status check.
                attribute = userProfile.getContract().getCommission();
            } catch (Exception e) {}


            // Endpoint URL
            String url;
            // Routing order: commission code BDACHCP picks the consumer endpoint, otherwise an
            // SMB_EMPLOYEE loan status picks payroll, otherwise corporate vendor. If getCommission
            // or getLoanStatus returns null, the equals call throws and the final catch reports an
            // unexpected error.
            if (attribute.equals("BDACHCP")) {
                url = config.localizeWithFlag(ServerEndpoints.fallbackHosts,
                        ApiEndpoints.resetChildrenConsumer,
                        AppConfig.mockEnabled);
            } else  if (accountRepository.getLoanStatus().equals(TransactionBase.TransactionCategory.SMB_EMPLOYEE)) {
                    url = config.localizeWithFlag(ServerEndpoints.fallbackHosts,
                            ApiEndpoints.resetChildrenPayroll,
                            AppConfig.mockEnabled);
            } else {
                url = config.localizeWithFlag(ServerEndpoints.fallbackHosts,
                        ApiEndpoints.resetChildrenCorporateVendor,
                        AppConfig.mockEnabled);
            }


            // Request body
            JSONObject protobuf = new JSONObject();
            // The body is a fixed three-field object, and no user or account data goes into it.
            protobuf.put("subType", "NACHA");
            protobuf.put("entryMethod", "0");
            protobuf.put("action", "INSERT");

            JsonRequestContent.Builder builder = new JsonRequestContent.Builder();
            builder.setJson(protobuf);
            JsonRequestContent payload = builder.build();

            // Request construction
            RequestBuilder requestBuilder = new RequestBuilder(url);
            requestBuilder.post();
            // The token is read at this point, after the optional login above.
            requestBuilder.addHeader("__token__", session.getFilterSettings().getToken());
            requestBuilder.addHeader("Content-Language", "en");
            requestBuilder.addHeader("Accept-Language", "en-us");
            requestBuilder.removeHeader("Content-Type");
            requestBuilder.addHeader("Content-Type", "application/json; charset=utf-8");
            requestBuilder.addHeader("Content-Language", "en");
            requestBuilder.addHeader("Proxy-Connection", "keep-alive");
            // The length is counted in UTF-8 bytes of protobuf.toString(). For this all-ASCII body
            // that is 55 bytes whatever order the keys print in.
            requestBuilder.addHeader("Content-Length",
                    String.valueOf(protobuf.toString().getBytes(StandardCharsets.UTF_8).length));
            requestBuilder.setJsonBody(payload);
            Request request = requestBuilder.build();
            Response response = httpClient.execute(request); //this is where we get the string data
            // Reply text that is not a JSON object throws JSONException here, so notifySuccess is
            // reached only for replies that parse.
            JSONObject jsonResponse = new JSONObject(response.getText());

            // This call sits inside the try, so an exception thrown while reporting success is
            // itself reported as an error by the catches below.
            notifySuccess();

        } catch (IOException e) {
            // Handlers are checked in order. IO and JSON failures get their own messages, and the
            // last clause catches everything else, including null dereferences from the session or
            // profile lookups.
            notifyError("conectivity error!");
        } catch (JSONException e) {
            notifyError("parse json error!");
        } catch (FieldNotFoundException e) {
            notifyError("bt error!");
        } catch (Exception e) {
            notifyError("Unexpected error!");
        }
    }

    private void notifySuccess() {
        // Both outcomes go through executor.cancel with an object wrapping this task, and only the
        // error path adds a message.
        executor.cancel(new BaseActionTwo(this));
    }

    private void notifyError(String message) {
        executor.cancel(new NamedBaseAction(this, message));
    }
}
