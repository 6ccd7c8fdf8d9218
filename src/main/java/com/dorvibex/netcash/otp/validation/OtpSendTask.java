/*
 * Sends a JSON POST that asks the server to deliver a one-time code to the configured phone
 * number. configure must run before run, since run reads the phone number, code type and path
 * suffix that configure stores. run builds the URL, logs in only when the session is not valid,
 * and sends the body {"code":"OTP_SEND_USA","data":{phoneNumber, language, messageType}} with the
 * session token. It then maps the result to an event passed to the scheduler's cancel method. The
 * caught checked exceptions all produce a failure event with an empty message.
 */
package com.dorvibex.netcash.otp.validation;

import app.http.request.JsonRequestContent;
import app.http.request.RequestBuilder;
import app.i18n.Localizer;
import app.i18n.model.LanguageConstants;
import app.net.builder.Request;
import app.net.response.Response;
import app.net.client.HttpClient;
import com.dorvibex.netcash.SharedConfig;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.endpoints.ProxyEndpoints;
import com.dorvibex.netcash.infrastructure.cache.error.FieldNotFoundException;
import com.dorvibex.netcash.domain.entities.AuthMethod;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.mapping.DescriptionParser;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Requests a one-time code by SMS or voice. It reports OtpSentEvent on status 200, otherwise
 * OtpFailureEvent with a message.
 */
public class OtpSendTask implements OtpRequestTask {

   private final RequestScheduler executor;
   private final SessionManager userSession;
   private final LoginDelegate sessionGuard;
   private final HttpClient transport;
   private final Localizer resourceProvider;
   private final SessionStore languageProvider;
   private final DescriptionParser errorMessageParser;
   /**
    * These three fields stay null until configure is called.
    */
   private String phoneNumber;
   private AuthMethod.AuthMethodType otpType;
   private String pathSuffix;

   @Inject
   public OtpSendTask(RequestScheduler executor, SessionManager userSession, LoginDelegate sessionGuard, HttpClient transport, Localizer resourceProvider, SessionStore languageProvider, DescriptionParser errorMessageParser) {
      this.executor = executor;
      this.userSession = userSession;
      this.sessionGuard = sessionGuard;
      this.transport = transport;
      this.resourceProvider = resourceProvider;
      this.languageProvider = languageProvider;
      this.errorMessageParser = errorMessageParser;
   }

   private void notifySuccess() {
      this.executor.cancel(new OtpSentEvent(this));
   }

   private void notifyFailure(String message) {
      this.executor.cancel(new OtpFailureEvent(this, message));
   }

   @Override
   public OtpRequestTask configure(String phoneNumber, AuthMethod.AuthMethodType otpType, String pathSuffix) {
      this.phoneNumber = phoneNumber;
      this.otpType = otpType;
      this.pathSuffix = pathSuffix;
      return this;
   }

   @Override
   public void run() {
      // Unlike the metadata task, this one resolves its base address from the fallback hosts.
      String url = this.resourceProvider.localizeWithFlag(ServerEndpoints.fallbackHosts, ProxyEndpoints.initiateBtOtp, AppConfig.mockEnabled);
      if(SharedConfig.mode != LanguageConstants.undefined) {
         // Example: base "B" and suffix "/x" give "B/x/initiateOtp".
         url = url + this.pathSuffix + "/initiateOtp";
      }

      try {
         // log in again when the current session is not valid
         if(!this.userSession.getFilterSettings().isValid()) {
            this.sessionGuard.login();
         }

         // The language is uppercased, so "en" is sent as "EN".
         String language = this.languageProvider.getCurrentLanguage().toUpperCase();
         JSONObject root = new JSONObject();
         root.put("code", "OTP_SEND_USA");
         JSONObject data = new JSONObject();
         data.put("phoneNumber", this.phoneNumber);
         data.put("language", language);
         // A null otpType makes this switch throw NullPointerException, which none of the catches
         // below handle.
         switch(this.otpType) {
         case SMS_OTP:
            data.put("messageType", "SMS");
            break;
         case VOICE_OTP:
            data.put("messageType", "VOICE");
            break;
         // Any other type leaves messageType out of the data object.
         default:
            break;
         }

         root.put("data", data);
         JsonRequestContent.Builder builder = new JsonRequestContent.Builder();
         builder.setJson(root);
         JsonRequestContent content = builder.build();
         RequestBuilder requestBuilder = new RequestBuilder(url);
         requestBuilder.post();
         // The token is read after the validity check, so a re-login above has already taken place
         // when this runs.
         requestBuilder.addHeader("__token__", this.userSession.getFilterSettings().getToken());
         requestBuilder.addHeader("Content-Type", "application/json");
         requestBuilder.setJsonBody(content);
         Request request = requestBuilder.build();
         this.userSession.loadConfiguration().getCompanyId().toUpperCase();
         this.userSession.loadConfiguration().getIdentification().toUpperCase();
         Response response = this.transport.execute(request);
         // Only exactly 200 counts as success. For example, a 201 reply goes to the failure branch
         // with a parsed description.
         if(response.getCode() == 200) {
            this.notifySuccess();
         } else {
            // If parsing the description throws FieldNotFoundException, the catch below reports an
            // empty message instead.
            String description = this.errorMessageParser.parseDescription(response);
            this.notifyFailure(description);
         }
      } catch (IOException e) {
         // An empty message tells listeners that no server description was available.
         this.notifyFailure("");
      } catch (JSONException e) {
         this.notifyFailure("");
      } catch (FieldNotFoundException e) {
         this.notifyFailure("");
      }

   }

   @Override
   public int getId() {
      // Fixed task identifier, distinct from the other tasks' ids.
      return 51325;
   }
}
