/*
 * Submits a stop-payment request for a check and reports the outcome to the scheduler as events.
 * run takes the account and the payment from the OperativeSession and builds a JSON form of
 * name/value fields. It posts that form with the session token and adds a challenge-state header
 * when setResubmit(true) was called. A successful parsed reply is stored and sent as a
 * PaymentResumeEvent, while a failed one has its messages joined into an ErrorMessageEvent. A
 * signature requirement becomes a challenge event, and I/O or parse failures become an
 * ErrorMessageEvent with an empty message.
 */
package com.dorvibex.netcash.n.c.o.checks;

import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.endpoints.ApiEndpoints;
import com.dorvibex.netcash.domain.entities.approve_review.PaymentResumeListResponse;
import com.dorvibex.netcash.domain.entities.checks.BankAccount;
import com.dorvibex.netcash.domain.entities.statement.PaymentDetails;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.OperativeSession;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.api.callbacks.ResumeListFetcher;
import com.dorvibex.netcash.api.exceptions.ErrorDetailsException;
import com.dorvibex.netcash.api.exceptions.SignatureRequiredException;
import com.dorvibex.netcash.api.exceptions.ValidationException;
import com.dorvibex.netcash.infrastructure.cache.error.FieldNotFoundException;
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.format.DateFormatter;
import com.dorvibex.netcash.format.NumberFormatter;

import java.io.IOException;
import java.util.Date;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.date.DateHelper;
import app.net.client.HttpClient;
import app.http.request.JsonRequestContent;
import app.http.request.RequestBuilder;
import app.net.builder.Request;
import app.net.response.Response;
import app.i18n.Localizer;

public class StopCheckTask implements StopCheckRequest {

    private final HttpClient httpClient;
    private final RequestScheduler taskQueue;
    private final SessionManager sessionManager;
    private final LoginDelegate sessionRefresher;
    private final Localizer endpointProvider;
    private final DateFormatter dateFormatter;
    private final NumberFormatter amountFormatter;
    private final OperativeSession stopCheckSource;
    private final DateHelper clock;
    private final ResumeListFetcher responseParser;
    /**
     * False by default; while it is true, run sends the request with the resubmit header.
     */
    private boolean resubmit;
    /**
     * Holds the last parsed reply; notifyResult reads it, so it must be assigned before
     * notifyResult is called.
     */
    private PaymentResumeListResponse response;

    @Inject
    public StopCheckTask(RequestScheduler taskQueue,
                  SessionManager sessionManager,
                  LoginDelegate sessionRefresher,
                  Localizer endpointProvider,
                  DateFormatter dateFormatter,
                  NumberFormatter amountFormatter,
                  OperativeSession stopCheckSource,
                  DateHelper clock,
                  HttpClient httpClient,
                  ResumeListFetcher responseParser) {
        this.taskQueue = taskQueue;
        this.sessionManager = sessionManager;
        this.sessionRefresher = sessionRefresher;
        this.endpointProvider = endpointProvider;
        this.dateFormatter = dateFormatter;
        this.amountFormatter = amountFormatter;
        this.stopCheckSource = stopCheckSource;
        this.clock = clock;
        this.httpClient = httpClient;
        this.responseParser = responseParser;
        resubmit = false;
    }

    /**
     * A null response with a true flag is how listeners tell a challenge apart from a result,
     * which uses false.
     */
    private void notifyChallenge() {
        PaymentResumeEvent paymentResumeEvent = new PaymentResumeEvent(this, null, true);
        taskQueue.cancel(paymentResumeEvent);
    }

    /**
     * The empty message separates transport and parse failures from server-reported errors, which
     * carry text.
     */
    private void notifyNetworkError() {
        ErrorMessageEvent networkError = new ErrorMessageEvent(this, "");
        taskQueue.cancel(networkError);
    }

    /**
     * Produces {"items":[{"item":[...]}]}, a single item wrapping the field array. Fields follow a
     * fixed order, and AMOUNT, MEMO, PAYEE, the two reason fields and SERIALNUM_TO are optional.
     */
    private JsonRequestContent buildStopRequest(BankAccount account, PaymentDetails scheduledPayment) throws JSONException {

        Date effectiveDate = clock.getNowWithoutMillis();
        // A payment date equal to new Date(0) counts as unset, so the current time without
        // milliseconds is sent; any other date is sent unchanged.
        if (scheduledPayment.getDate().compareTo(new Date(0)) != 0) {
            effectiveDate = scheduledPayment.getDate();
        }

        JSONObject drawbackMessage = new JSONObject();
        JSONObject draw = new JSONObject();
        JSONArray challengeSolution = new JSONArray();


        // Several field names differ from the accessors that feed them: ABA_NUMBER from
        // getBranchCode, BANKCODE from getType, BANKNAME from getAlias, and PAYEE from getStatus.
        // Keep these pairings when editing.
        JSONObject abaNumber = new JSONObject();
        abaNumber.put("name", "ABA_NUMBER");
        abaNumber.put("value", account.getBranchCode());
        challengeSolution.put(abaNumber);

        JSONObject accountCurrency = new JSONObject();
        accountCurrency.put("name", "ACCOUNTFILTER");
        accountCurrency.put("value", account.getCurrency());
        challengeSolution.put(accountCurrency);

        JSONObject accountNumber = new JSONObject();
        accountNumber.put("name", "ACCOUNT_NUMBER");
        accountNumber.put("value", account.getAccountKey());
        challengeSolution.put(accountNumber);

        JSONObject accountTittle = new JSONObject();
        accountTittle.put("name", "ACCOUNT_TITLE");
        accountTittle.put("value", account.getName());
        challengeSolution.put(accountTittle);

        // AMOUNT is left out when the value is NaN. If formatting throws SilentException, the
        // field is still sent, with an empty value.
        if (!scheduledPayment.getAmount().getValue().isNaN()) {
            JSONObject amountNumber = new JSONObject();
            amountNumber.put("name", "AMOUNT");
            String amount = "";
            try {
                amount = amountFormatter.formatDouble(scheduledPayment.getAmount().getValidAmount());
            } catch (SilentException e) {
            }
            amountNumber.put("value", amount);
            challengeSolution.put(amountNumber);
        }

        JSONObject bankCode = new JSONObject();
        bankCode.put("name", "BANKCODE");
        bankCode.put("value", account.getType());
        challengeSolution.put(bankCode);

        JSONObject aliasAccount = new JSONObject();
        aliasAccount.put("name", "BANKNAME");
        aliasAccount.put("value", account.getAlias());
        challengeSolution.put(aliasAccount);

        // MEMO and PAYEE are added only for non-empty values, and their getters must not return
        // null because isEmpty is called on them.
        if (!scheduledPayment.getNote().isEmpty()) {
            JSONObject challengeNote = new JSONObject();
            challengeNote.put("name", "MEMO");
            challengeNote.put("value", scheduledPayment.getNote());
            challengeSolution.put(challengeNote);
        }

        if (!scheduledPayment.getStatus().isEmpty()) {
            JSONObject recipient = new JSONObject();
            recipient.put("name", "PAYEE");
            recipient.put("value", scheduledPayment.getStatus());
            challengeSolution.put(recipient);
        }

        // A key that is empty or "-1" adds no reason fields; any other key is sent twice, for
        // example "3" gives both REASONCODE=3 and STOPPLACEMENT_REASON=3.
        String reasonSolution = scheduledPayment.getRecipient().getKey();
        if (!reasonSolution.isEmpty() && !reasonSolution.equals("-1")) {

            JSONObject reason = new JSONObject();
            reason.put("name", "REASONCODE");
            reason.put("value", reasonSolution);
            challengeSolution.put(reason);

            JSONObject reasonSTP = new JSONObject();
            reasonSTP.put("name", "STOPPLACEMENT_REASON");
            reasonSTP.put("value", reasonSolution);
            challengeSolution.put(reasonSTP);

        }

        JSONObject paymentId = new JSONObject();
        paymentId.put("name", "SERIALNUMBER");
        paymentId.put("value", scheduledPayment.getCode());
        challengeSolution.put(paymentId);

        if (!scheduledPayment.getReference().isEmpty()) {
            JSONObject reference = new JSONObject();
            reference.put("name", "SERIALNUM_TO");
            reference.put("value", scheduledPayment.getReference());
            challengeSolution.put(reference);
        }

        JSONObject date = new JSONObject();
        date.put("name", "TRAN_DATE");
        // The effective date chosen above is formatted with the date formatter's pattern.
        date.put("value", dateFormatter.formatDateWithPattern(effectiveDate));
        challengeSolution.put(date);

        JSONObject userGroup = new JSONObject();
        userGroup.put("name", "USERGROUP");
        // USERGROUP comes from the session's last logged reference rather than from the account.
        userGroup.put("value", sessionManager.getLastLoggedReference());
        challengeSolution.put(userGroup);

        JSONObject type = new JSONObject();
        type.put("name", "TYPE");
        type.put("value", "STOP");
        challengeSolution.put(type);

        JSONObject typeCheck = new JSONObject();
        typeCheck.put("name", "STOPTYPE");
        typeCheck.put("value", "CHECK");
        challengeSolution.put(typeCheck);

        JSONObject drawTypeCheck = new JSONObject();
        drawTypeCheck.put("name", "STOPTYPE_DESCRIPTION");
        drawTypeCheck.put("value", "Check");
        challengeSolution.put(drawTypeCheck);

        JSONObject functionCode = new JSONObject();
        functionCode.put("name", "FUNCTIONCODE");
        functionCode.put("value", "");
        challengeSolution.put(functionCode);

        // The field array sits under "item" in one object, and that object is the only element of
        // "items".
        draw.put("item", challengeSolution);
        JSONArray items = new JSONArray();
        items.put(draw);
        drawbackMessage.put("items", items);

        JsonRequestContent.Builder builder = new JsonRequestContent.Builder();
        builder.setJson(drawbackMessage);

        return builder.build();
    }

    /**
     * Sends the stored response with a false flag, the counterpart of notifyChallenge.
     */
    private void notifyResult() {
        PaymentResumeEvent paymentResumeEvent = new PaymentResumeEvent(this, response, false);
        taskQueue.cancel(paymentResumeEvent);
    }

    private void notifyError(String message) {
        ErrorMessageEvent errorMessageEvent = new ErrorMessageEvent(this, message);
        taskQueue.cancel(errorMessageEvent);
    }

    /**
     * Returns this so the flag can be chained before the task is scheduled.
     */
    @Override
    public StopCheckRequest setResubmit(boolean resubmit) {
        this.resubmit = resubmit;
        return this;
    }

    @Override
    public void run() {

        try {
            // The login refresh runs before the token is read, so both request variants below
            // carry the refreshed token.
            if (!sessionManager.getFilterSettings().isValid()) {
                sessionRefresher.login();
            }

            String endpoint = endpointProvider.localizeWithFlag(ServerEndpoints.fallbackHosts,
                    ApiEndpoints.createStopPayment, AppConfig.mockEnabled);
            // getAttempt supplies the account and getThreshold supplies the payment, as the
            // parameter types of buildStopRequest require.
            JsonRequestContent jsonRequestContent = buildStopRequest(stopCheckSource.getAttempt(), stopCheckSource.getThreshold());
            RequestBuilder builder = new RequestBuilder(endpoint);
            builder.post();
            builder.addHeader("__token__", sessionManager.getFilterSettings().getToken());
            builder.setJsonBody(jsonRequestContent);

            Request request = builder.build();
            // When resubmitting, the first request is replaced by one with the same endpoint,
            // token and body plus the header challenge-state: resubmit.
            if (resubmit) {
                builder = new RequestBuilder(endpoint);
                builder.post();
                builder.addHeader("__token__", sessionManager.getFilterSettings().getToken());
                builder.addHeader("challenge-state", "resubmit");
                builder.setJsonBody(jsonRequestContent);
                request = builder.build();
            }

            Response response = httpClient.execute(request);
            this.response = responseParser.fetchResumeList(response);
            // The response is stored before the branch, so notifyResult can read it from the
            // field.
            if (this.response.isResult()) {
                notifyResult();
            } else {
                // Each message is prefixed with a newline, so ["A","B"] becomes "\nA\nB" and an
                // empty list gives "".
                StringBuilder errors = new StringBuilder();
                for (String message : this.response.getMessages()) {
                    errors.append("\n");
                    errors.append(message);
                }
                notifyError(errors.toString());
            }

        } catch (SignatureRequiredException challengeException) {
            // SignatureRequiredException is the path by which a challenge reaches this task. It is reported
            // as a challenge, not as an error.
            notifyChallenge();

        } catch (ErrorDetailsException errorDetails) {
            // Server-reported error details are forwarded with the exception's message.
            notifyError(errorDetails.getMessage());

        } catch (ValidationException validationException) {
            notifyError(validationException.getMessage());

        } catch (IOException | FieldNotFoundException | JSONException | SilentException e) {
            // I/O, missing-field, JSON and formatting failures all end in the same empty-message
            // error event.
            notifyNetworkError();
        }
    }

    @Override
    public int getId() {
        return 564289;
    }
}
