/*
 * Submits one or more selected payments to an approval endpoint and reports the outcome through
 * the scheduler's cancel method. Callers configure the task with setPayments, setConfirmed and
 * setResubmit, which set the payments, dryRun and resubmit fields that run() later reads. The
 * payment list must be non-empty, because its first element chooses between the check endpoint and
 * the non-check endpoint. With more than one payment and dryRun false, two requests go out: one
 * marked DRYRUNONLY, then one marked _saveWithWarning. Only the second response decides the
 * result. A single payment is always sent once with _saveWithWarning.
 */
package com.dorvibex.netcash.approvereview.payments;

import app.http.request.JsonRequestContent;
import app.http.request.RequestBuilder;
import app.i18n.Localizer;
import app.net.builder.Request;
import app.net.response.Response;
import com.dorvibex.netcash.api.callbacks.ResumeListFetcher;
import com.dorvibex.netcash.api.exceptions.ErrorDetailsException;
import com.dorvibex.netcash.api.exceptions.SignatureRequiredException;
import com.dorvibex.netcash.api.exceptions.ValidationException;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.domain.entities.approve_review.Payment;
import com.dorvibex.netcash.domain.entities.approve_review.PaymentResumeListResponse;
import com.dorvibex.netcash.domain.entities.checks.CheckPayment;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.endpoints.ApiEndpoints;
import com.dorvibex.netcash.endpoints.PaymentEndpoints;
import com.dorvibex.netcash.infrastructure.cache.error.FieldNotFoundException;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.scheduling.RequestScheduler;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.net.client.HttpClient;

public class PaymentResumeListTask implements PaymentApproveView {

   private final Localizer resources;
   private final SessionManager session;
   private final RequestScheduler eventBus;
   private final HttpClient httpClient;
   private final ResumeListFetcher responseParser;
   private final LoginDelegate sessionHandler;
   /**
    * Most recent parsed reply. Each request overwrites it, so after a two-step submission it holds
    * the second reply, which is the one postSuccess sends.
    */
   private PaymentResumeListResponse response;
   private List<? extends Payment> payments;
   /**
    * When false, each built item carries DRYRUNONLY=true; when true, it carries
    * _saveWithWarning=true. setConfirmed sets it, and both submit methods can force it to true.
    */
   private boolean dryRun;
   /**
    * When true, each request is sent with an extra header, challenge-state: resubmit.
    */
   private boolean resubmit;

   @Inject
   public PaymentResumeListTask(RequestScheduler eventBus,
                                Localizer resources,
                                SessionManager session,
                                LoginDelegate sessionHandler,
                                HttpClient httpClient,
                                ResumeListFetcher responseParser) {
      this.eventBus = eventBus;
      this.resources = resources;
      this.session = session;
      this.sessionHandler = sessionHandler;
      this.httpClient = httpClient;
      this.dryRun = false;
      this.resubmit = false;
      this.responseParser = responseParser;
   }

   private void postSuccess() {
      this.eventBus.cancel(new PaymentResumeListResult(this, response, false));
   }

   private void postError(String message) {
      this.eventBus.cancel(new StringResult(this, message));
   }

   private void postNetworkError() {
      // A required signature is reported as a list result with a null response and its flag set to
      // true; postSuccess sends the same result type with false.
      this.eventBus.cancel(new PaymentResumeListResult(this, null, true));
   }

   private void postIoError() {
      this.eventBus.cancel(new BaseAction(this));
   }

   private void postFieldErrors(HashMap<String, String> details) {
      this.eventBus.cancel(new MapResult(this, details));
   }

   /**
    * Builds {"items":[{"item":[...]}, ...]} with one entry per payment. Each entry is a list of
    * name/value pairs in a fixed order: the dry-run or save-with-warning marker first, then
    * CONINTLWIREFLAG, TNUM, ENTRYMETHOD, FUNCTIONCODE, UPDATECOUNT__, PRODUCTCODE and TYPECODE.
    * The marker depends on the dryRun field at the time of the call. An empty list yields
    * {"items":[]}.
    */
   private JsonRequestContent buildPaymentsJson(List<? extends Payment> selectedPayments) throws JSONException {
      JSONObject root, payment;
      JSONObject tnum, entryMethod, functionCode, updateCount, productCode, typeCode, internationalWireFlag;
      JSONArray items, item;

      root = new JSONObject();
      items = new JSONArray();

      for (Payment selectedPayment : selectedPayments) {
         item = new JSONArray();
         tnum = new JSONObject();
         tnum.put("name", "TNUM");
         tnum.put("value", selectedPayment.getId());

         entryMethod = new JSONObject();
         entryMethod.put("name", "ENTRYMETHOD");
         entryMethod.put("value", selectedPayment.getEntryMethod());

         functionCode = new JSONObject();
         functionCode.put("name", "FUNCTIONCODE");
         functionCode.put("value", selectedPayment.getFunctionCode());

         updateCount = new JSONObject();
         updateCount.put("name", "UPDATECOUNT__");
         updateCount.put("value", selectedPayment.getUpdateCount());

         productCode = new JSONObject();
         productCode.put("name", "PRODUCTCODE");
         productCode.put("value", selectedPayment.getProductCode());

         typeCode = new JSONObject();
         typeCode.put("name", "TYPECODE");
         typeCode.put("value", selectedPayment.getTypeCode());

         internationalWireFlag = new JSONObject();
         internationalWireFlag.put("name", "CONINTLWIREFLAG");
         // CONINTLWIREFLAG gets "0" for INTL and an empty string for FEDWIRE, both compared
         // case-insensitively. For any other type code the pair has only its name and no value
         // key.
         if(selectedPayment.getTypeCode().equalsIgnoreCase("INTL")) {
            internationalWireFlag.put("value", "0");
         } else if (selectedPayment.getTypeCode().equalsIgnoreCase("FEDWIRE")) {
            internationalWireFlag.put("value", "");
         }

         if(!dryRun) {
            // This local shadows the dryRun field only inside this branch; the branch itself was
            // chosen by reading the field.
            JSONObject dryRun = new JSONObject();
            dryRun.put("name", "DRYRUNONLY");
            dryRun.put("value", "true");
            item.put(dryRun);
         } else {
            JSONObject saveWithWarning = new JSONObject();
            saveWithWarning.put("name", "_saveWithWarning");
            saveWithWarning.put("value", "true");
            item.put(saveWithWarning);
         }

         item.put(internationalWireFlag);
         item.put(tnum);
         item.put(entryMethod);
         item.put(functionCode);
         item.put(updateCount);
         item.put(productCode);
         item.put(typeCode);
         payment = new JSONObject();
         payment.put("item", item);
         items.put(payment);
      }

      root.put("items", items);
      JsonRequestContent.Builder builder = new JsonRequestContent.Builder();
      builder.setJson(root);

      return builder.build();
   }

   private void submitPayments(String endpoint) throws ValidationException, SignatureRequiredException, ErrorDetailsException, IOException, JSONException {
      // The body is built before the resubmit check, so both request variants send the same JSON.
      JsonRequestContent json = buildPaymentsJson(payments);
      RequestBuilder requestBuilder = new RequestBuilder(endpoint);
      requestBuilder.post();
      requestBuilder.addHeader("__token__", session.getFilterSettings().getToken());
      requestBuilder.setJsonBody(json);
      Request request = requestBuilder.build();

      // With resubmit set, the request built just above is replaced by one with the same method,
      // token and body plus the challenge-state header.
      if (resubmit) {
         requestBuilder = new RequestBuilder(endpoint);
         requestBuilder.post();
         requestBuilder.addHeader("__token__", session.getFilterSettings().getToken());
         requestBuilder.addHeader("challenge-state", "resubmit");
         requestBuilder.setJsonBody(json);
         request = requestBuilder.build();
      }

      Response httpResponse = httpClient.execute(request);

      response = responseParser.fetchResumeList(httpResponse);

      // On the first pass with dryRun false, the flag is set to true and this method calls itself.
      // The body is rebuilt with _saveWithWarning and a second request is sent. The recursion goes
      // only one level deep because dryRun is now true. Example: two payments with dryRun false
      // give a DRYRUNONLY request, then a _saveWithWarning request, and the second reply is
      // checked. An exception while handling the first reply ends the run before the second
      // request is sent.
      if (dryRun == false) {
         dryRun = true;
         submitPayments(endpoint);
      } else if (response.isResult()) {
         postSuccess();
      } else {
         // Joins the server messages with a newline in front of each. Messages A and B become
         // "\nA\nB", and an empty message list gives an empty error string.
         StringBuilder s = new StringBuilder();
         for (String msg : response.getMessages()) {
            s.append("\n").append(msg);
         }
         postError(s.toString());
      }
   }


   /**
    * Forces dryRun to true before the body is built, so a single payment is always sent once with
    * _saveWithWarning whatever setConfirmed was given. The field stays true afterwards.
    */
   private void submitSinglePayment(final String endpoint) throws ValidationException, SignatureRequiredException, ErrorDetailsException, IOException, JSONException {
      dryRun = true;
      JsonRequestContent json = buildPaymentsJson(payments);
      RequestBuilder requestBuilder = new RequestBuilder(endpoint);
      requestBuilder.post();
      requestBuilder.addHeader("__token__", session.getFilterSettings().getToken());
      requestBuilder.setJsonBody(json);
      Request request = requestBuilder.build();

      if (resubmit) {
         requestBuilder = new RequestBuilder(endpoint);
         requestBuilder.post();
         requestBuilder.addHeader("__token__", session.getFilterSettings().getToken());
         requestBuilder.addHeader("challenge-state", "resubmit");
         requestBuilder.setJsonBody(json);
         request = requestBuilder.build();
      }

      Response httpResponse = httpClient.execute(request);

      response = responseParser.fetchResumeList(httpResponse);

      if (response.isResult()) {
         postSuccess();
      } else {
         StringBuilder s = new StringBuilder();
         for (String msg : response.getMessages()) {
            s.append("\n").append(msg);
         }
         postError(s.toString());
      }
   }

   @Override
   public PaymentApproveView setConfirmed(boolean dryRun) {
      this.dryRun = dryRun;
      return this;
   }

   @Override
   public PaymentApproveView setResubmit(boolean resubmit) {
      this.resubmit = resubmit;
      return this;
   }

   @Override
   public PaymentApproveView setPayments(List<? extends Payment> payments) {
      this.payments = payments;
      return this;
   }

   @Override public void run() {

      // Fails if payments is unset or empty, because element 0 decides the endpoint for the whole
      // list; a mixed list follows whatever its first element is.
      boolean isCheck = payments.get(0) instanceof CheckPayment;

      String endpoint;
      if (isCheck) {
         endpoint = resources.localizeWithFlag(ServerEndpoints.fallbackHosts, ApiEndpoints.approvePaymentThirdRequest, AppConfig.mockEnabled);
      } else {
         endpoint = resources.localizeWithFlag(ServerEndpoints.fallbackHosts, PaymentEndpoints.approvePaymentThirdRequest, AppConfig.mockEnabled);
      }
      try {

         // Refreshes the login when the settings are not valid, before either submit method reads
         // the token.
         if(!session.getFilterSettings().isValid()){
            sessionHandler.login();
         }

         // Exactly one payment takes the single-request path; every other size goes through
         // submitPayments.
         if(payments.size() == 1){
            submitSinglePayment(endpoint);
         } else {
            submitPayments(endpoint);
         }

      } catch (SignatureRequiredException ex) {
         // Reported through postNetworkError, which sends a list result with a null response and
         // its flag set to true.
         postNetworkError();
      } catch (ErrorDetailsException ex) {
         // Field-level errors are forwarded as the exception's map of details.
         postFieldErrors(ex.getDetails());
      } catch (ValidationException ex) {
         // Validation failures are posted as text, with the exception's message.
         postError(ex.getMessage());
      } catch (IOException | JSONException | FieldNotFoundException ex) {
         // I/O and parse failures are reported as a BaseAction that carries no message.
         postIoError();
      }
   }

   @Override
   public int getId() {
      return 92104;
   }

}
