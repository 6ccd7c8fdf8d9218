/*
 * Changes the user's password by posting a form with two fixed codes, the last logged reference
 * and user name, and the new and old passwords. The response is processed to JSON and parsed into
 * a ServiceMessage. Result code "0" sends a SuccessEvent, and any other code sends an
 * ErrorMessageEvent with the description. A null message or any exception during the request sends
 * a BaseAction. setPasswords must be called before run.
 */
package com.dorvibex.netcash.session;

import app.http.request.RequestBuilder;
import app.i18n.Localizer;
import app.net.builder.FormBuilder;
import app.net.builder.Request;
import app.net.builder.RequestBody;
import app.net.response.Response;
import app.net.client.HttpClient;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.endpoints.ServiceEndpoints;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.domain.entities.ServiceMessage;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.mapping.ErrorHandler;

import javax.inject.Inject;

import org.json.JSONObject;

public class PasswordChangeTaskImpl implements PasswordChangeTask {

   private final RequestScheduler executor;
   private final HttpClient transport;
   private final Localizer localizer;
   private final JsonProcessor responseMapper;
   private final ErrorHandler resultParser;
   private final SessionManager userSession;
   /**
    * Both stay null until setPasswords is called.
    */
   private String oldPassword;
   private String newPassword;

   @Inject
   public PasswordChangeTaskImpl(RequestScheduler executor, HttpClient transport, Localizer localizer, JsonProcessor responseMapper, ErrorHandler resultParser, SessionManager userSession) {
      this.executor = executor;
      this.transport = transport;
      this.localizer = localizer;
      this.responseMapper = responseMapper;
      this.resultParser = resultParser;
      this.userSession = userSession;
   }

   private void notifySuccess() {
      this.executor.cancel(new SuccessEvent(this));
   }

   private void notifyFailure() {
      this.executor.cancel(new BaseAction(this));
   }

   private void notifyError(String message) {
      this.executor.cancel(new ErrorMessageEvent(this, message));
   }

   @Override
   public PasswordChangeTask setPasswords(String oldPassword, String newPassword) {
      this.oldPassword = oldPassword;
      this.newPassword = newPassword;
      return this;
   }

   @Override
   public void run() {
      // The reference and user name come from the last login stored in the session, not from the
      // passwords given to this task.
      String reference = this.userSession.getLastLoggedReference();
      String userName = this.userSession.getLastLoggedUserName();
      String serviceUrl = this.localizer.localizeWithFlag(ServerEndpoints.productionHosts, ServiceEndpoints.settingsChangeSpecialWord, AppConfig.mockEnabled);
      FormBuilder form = new FormBuilder();
      form.add("canal", "0026");
      form.add("bancoInterno", "0316");
      form.add("referencia", reference);
      form.add("usuario", userName);
      form.add("nuevaPassword", this.newPassword);
      form.add("passwordAnterior", this.oldPassword);
      // The form is built outside the try, so an exception while building it leaves run uncaught
      // and no event is sent.
      RequestBody body = form.build();

      try {
         RequestBuilder requestBuilder = new RequestBuilder(serviceUrl);
         requestBuilder.post();
         requestBuilder.setFormBody(body);
         Request request = requestBuilder.build();
         Response response = this.transport.execute(request);
         JSONObject json = this.responseMapper.process(response);
         // A null result means no message could be read, and that is handled below as a plain
         // failure.
         ServiceMessage message = this.resultParser.parseError(json);
         if(message != null) {
            // result code "0" means the password was changed
            if("0".equals(message.getCode())) {
               this.notifySuccess();
            } else {
               // A null code also lands here, since "0".equals(null) is false.
               this.notifyError(message.getDescription());
            }
         } else {
            this.notifyFailure();
         }
      } catch (Exception e) {
         this.notifyFailure();
      }

   }

   @Override
   public int getId() {
      // Fixed task identifier.
      return 41809;
   }
}
