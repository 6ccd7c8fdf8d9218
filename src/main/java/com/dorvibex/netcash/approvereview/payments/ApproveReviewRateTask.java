/*
 * Fetches a rate for one transaction. The caller first sets a transaction number and update count
 * through withTnumAndUpdateCount. run() then builds a JSON body and posts it with the session
 * token to the internationalWireRates endpoint, and the mapper turns the reply into an
 * ApproveReviewRate. Every outcome goes to the scheduler's cancel method rather than being thrown.
 * A SUCCESS status yields an ApproveReviewRateResult. Any other status, a timeout or a network
 * failure yields a TextResult with a message. I/O, JSON and missing-field errors yield a bare
 * BaseAction. The tnum and updateCount fields carry state from the setter to run, so the setter
 * must come first.
 */
package com.dorvibex.netcash.approvereview.payments;

import app.http.request.JsonRequestContent;
import app.http.request.RequestBuilder;
import app.i18n.Localizer;
import app.net.builder.Request;
import app.net.response.Response;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.api.exceptions.NetworkFailureException;
import com.dorvibex.netcash.api.exceptions.TimeoutException;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.domain.entities.approve_review.ApproveReviewRate;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.endpoints.TemplateEndpoints;
import com.dorvibex.netcash.infrastructure.cache.error.FieldNotFoundException;
import com.dorvibex.netcash.mapping.ApproveReviewRateMapper;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.scheduling.RequestScheduler;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import app.net.client.HttpClient;

public class ApproveReviewRateTask implements RateRequestBuilder {

   private final Localizer resources;
   private final SessionManager session;
   private final RequestScheduler eventBus;
   private final ApproveReviewRateMapper rateService;
   private final LoginDelegate sessionHandler;
   private final JsonProcessor jsonParser;
   private final HttpClient httpClient;
   /**
    * Sent as the TNUM value. It starts as an empty string and stays that way until
    * withTnumAndUpdateCount is called.
    */
   private String tnum;
   /**
    * Sent as the UPDATECOUNT__ value, and is also empty until it is set.
    */
   private String updateCount;

   @Inject
   public ApproveReviewRateTask(RequestScheduler eventBus,
                                Localizer resources,
                                SessionManager session,
                                ApproveReviewRateMapper rateService,
                                LoginDelegate sessionHandler,
                                HttpClient httpClient,
                                JsonParserHelper tokenProvider,
                                JsonProcessor jsonParser) {
      this.eventBus = eventBus;
      this.resources = resources;
      this.session = session;
      this.rateService = rateService;
      this.sessionHandler = sessionHandler;
      this.httpClient = httpClient;
      this.jsonParser = jsonParser;
      this.tnum = "";
      this.updateCount = "";
   }

   /**
    * Reports failures that have no usable message (I/O, JSON, missing field) as a BaseAction that
    * holds only this task as its source.
    */
   private void postIoError() {
      this.eventBus.cancel(new BaseAction(this));
   }

   /**
    * Produces {"items":[{"data":[TNUM pair, TYPECODE pair, UPDATECOUNT__ pair]}]}: a single item
    * whose data is a list of name/value objects. TYPECODE is fixed to INTL. The other two values
    * come from the fields, so a call made before withTnumAndUpdateCount sends two empty strings.
    */
   private JsonRequestContent buildRateRequest() throws JSONException {
      // These locals shadow the fields with the same names, so the field values must be read
      // explicitly through this. in the lines below.
      JSONObject tnum, typeCode, updateCount;
      JSONObject root = new JSONObject();
      JSONArray data = new JSONArray();
      JSONArray items = new JSONArray();
      JSONObject item = new JSONObject();

      tnum = new JSONObject();
      tnum.put("name", "TNUM");
      tnum.put("value", this.tnum);
      
      typeCode = new JSONObject();
      typeCode.put("name", "TYPECODE");
      typeCode.put("value", "INTL");
      
      updateCount = new JSONObject();
      updateCount.put("name", "UPDATECOUNT__");
      updateCount.put("value", this.updateCount);
      
      data.put(tnum);
      data.put(typeCode);
      data.put(updateCount);
      
      item.put("data", data);
      items.put(item);

      root.put("items", items);
      JsonRequestContent.Builder builder = new JsonRequestContent.Builder();
      builder.setJson(root);

      return builder.build();
   }

   private void postRateSuccess(ApproveReviewRate rate) {
      this.eventBus.cancel(new ApproveReviewRateResult(this, rate));
   }

   /**
    * The text comes either from the mapped status message or from an exception;
    * Throwable.getMessage may return null, in which case null is posted.
    */
   private void postRateFailure(String details) {
      this.eventBus.cancel(new TextResult(this, details));
   }

   @Override
   public RateRequestBuilder withTnumAndUpdateCount(String tnum, String updateCount) {
      this.tnum = tnum;
      this.updateCount = updateCount;
      return this;
   }

   @Override public void run() {
      // Passes the fallback host list, the endpoint template and the mock flag to the localizer to
      // obtain the URL that the request is posted to.
      String endpoint = resources.localizeWithFlag(ServerEndpoints.fallbackHosts, TemplateEndpoints.internationalWireRates, AppConfig.mockEnabled);
      Request request;
      try {

         // Logs in again when the stored settings are not valid. This has to happen before the
         // header is added, because the token is read from the same settings a few lines later.
         if(!session.getFilterSettings().isValid()){
            sessionHandler.login();
         }

         JsonRequestContent json = buildRateRequest();
         RequestBuilder requestBuilder = new RequestBuilder(endpoint);
         requestBuilder.post();
         requestBuilder.addHeader("__token__", session.getFilterSettings().getToken());
         requestBuilder.setJsonBody(json);
         request = requestBuilder.build();
         SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
         sdf.setTimeZone(TimeZone.getDefault());

         // The call returns the response directly, so run() blocks its thread until a reply or an
         // exception arrives.
         Response response = httpClient.execute(request);

         JSONObject jsonObject = jsonParser.process(response);
         ApproveReviewRate rate = rateService.toApproveReviewRate(jsonObject);

         // Only the SUCCESS status counts as success. Any other status sends the mapped status
         // message instead of the rate.
         if (rate.getStatusCode() == ApproveReviewRate.RATE_STATUS.SUCCESS) {
            postRateSuccess(rate);
         } else {
            postRateFailure(rate.getStatusMessage());
         }

      } catch (TimeoutException ex) {
         // Timeouts and network failures go out in the same TextResult form as a failure reported
         // by the server, carrying the exception's message.
         postRateFailure(ex.getMessage());
      } catch (NetworkFailureException ne) {
         postRateFailure(ne.getMessage());
      } catch (IOException | JSONException | FieldNotFoundException ex) {
         // Transport and parse errors are collapsed into one BaseAction that carries no message.
         postIoError();
      }
   }

   @Override
   public int getId() {
      return 92104;
   }
}
