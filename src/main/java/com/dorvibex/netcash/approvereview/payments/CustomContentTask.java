/*
 * Requests custom content. run() posts an empty JSON object with the session token to the
 * customContent endpoint. On an HTTP 200 reply it parses the body into a CustomContentResponse and
 * passes it to the scheduler's cancel method as a CustomContentResult. Any other status code, and
 * every checked failure during the request or parsing, is reported as a VoidResult that holds only
 * this task. A server rejection and a transport error therefore reach the scheduler in the same
 * form. The parsed content is held in a field that postContent reads, so parsing must finish
 * before postContent is called.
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
import com.dorvibex.netcash.approve.parser.CustomContentParser;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.domain.entities.approve_review.CustomContentResponse;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.endpoints.PaymentEndpoints;
import com.dorvibex.netcash.infrastructure.cache.error.FieldNotFoundException;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.scheduling.RequestScheduler;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.client.HttpClient;

public class CustomContentTask implements PaymentResumeView {

   private final Localizer resources;
   private final SessionManager session;
   private final RequestScheduler eventBus;
   private final HttpClient httpClient;
   private final JsonProcessor httpJsonParser;
   private final CustomContentParser contentParser;
   private final LoginDelegate sessionHandler;
   /**
    * Holds the most recently parsed content. run() writes it just before postContent reads it, and
    * a failed request leaves it unchanged (null if no request has ever succeeded).
    */
   private CustomContentResponse content;

   @Inject
   public CustomContentTask(RequestScheduler eventBus,
                            Localizer resources,
                            SessionManager session,
                            LoginDelegate sessionHandler,
                            HttpClient httpClient,
                            JsonProcessor httpJsonParser,
                            CustomContentParser contentParser) {
      this.eventBus = eventBus;
      this.resources = resources;
      this.session = session;
      this.sessionHandler = sessionHandler;
      this.httpClient = httpClient;
      this.httpJsonParser = httpJsonParser;
      this.contentParser = contentParser;
   }
   
   private void postContent() {
      this.eventBus.cancel(new CustomContentResult(this, content));
   }

   /**
    * Posts a result that carries no data, only this task as its source.
    */
   private void postContentError() {
      this.eventBus.cancel(new VoidResult(this));
   }

   @Override public void run() {

      String endpoint = resources.localizeWithFlag(ServerEndpoints.fallbackHosts, PaymentEndpoints.customContent, AppConfig.mockEnabled);
      try {

         // Refreshes the login when the settings are not valid; this must come before the token is
         // read for the header below.
         if(!session.getFilterSettings().isValid()){
            sessionHandler.login();
         }

         JsonRequestContent.Builder builder = new JsonRequestContent.Builder();
         // No fields are sent: the body is an empty JSON object.
         builder.setJson(new JSONObject());
         JsonRequestContent json = builder.build();
         RequestBuilder requestBuilder = new RequestBuilder(endpoint);
         requestBuilder.post();
         requestBuilder.addHeader("__token__", session.getFilterSettings().getToken());
         requestBuilder.setJsonBody(json);
         Request request = requestBuilder.build();

         Response response = httpClient.execute(request);

         int statusCode = response.getCode();
         // Only exactly 200 counts as success. Any other code, including other 2xx codes such as
         // 204, takes the error path without the body being read.
         if (statusCode == 200) {
            JSONObject jsonObject = httpJsonParser.process(response);
            content = contentParser.parse(jsonObject);
            postContent();
         } else {
            postContentError();
         }

      } catch (IOException | TimeoutException | NetworkFailureException | JSONException | FieldNotFoundException e) {
         // All five checked exception types share the same error result, which carries no message.
         postContentError();
      }
   }

   @Override
   public int getId() {
      return 667832;
   }

}
