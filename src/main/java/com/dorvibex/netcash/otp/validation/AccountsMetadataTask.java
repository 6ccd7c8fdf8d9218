/*
 * Fetches the account metadata list with an authenticated GET and reports the parsed accounts as a
 * task event. setPathSuffix must be called before run whenever SharedConfig.mode is not undefined,
 * because run appends the suffix to the URL. run logs in and builds a JSON identity header from
 * the session configuration. It sends the request, passes the response to the validator and then
 * to the device-list mapper. Success sends an AccountsLoadedEvent and failure sends a BaseAction,
 * both through the scheduler's cancel method.
 */
package com.dorvibex.netcash.otp.validation;

import app.http.request.RequestBuilder;
import app.i18n.Localizer;
import app.i18n.model.LanguageConstants;
import app.net.builder.Request;
import app.net.response.Response;
import app.net.client.HttpClient;
import com.dorvibex.netcash.SharedConfig;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.endpoints.ProxyEndpoints;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.api.callbacks.RequestTransformer;
import com.dorvibex.netcash.api.exceptions.NetworkFailureException;
import com.dorvibex.netcash.api.exceptions.TimeoutException;
import com.dorvibex.netcash.infrastructure.cache.error.FieldNotFoundException;
import com.dorvibex.netcash.infrastructure.cache.error.UnsupportedTypeException;
import com.dorvibex.netcash.domain.entities.labels.IdentifiedLabel;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.data.remote.mapper.DeviceListMapper;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;

public class AccountsMetadataTask implements MetadataTask {

   private final Localizer resourceProvider;
   private final RequestScheduler executor;
   private final HttpClient transport;
   private final SessionManager userSession;
   private final LoginDelegate sessionGuard;
   private final JsonProcessor responseMapper;
   private final DeviceListMapper accountsParser;
   private final RequestTransformer responseValidator;
   /**
    * Set only by setPathSuffix. If it was never set and the mode is not undefined, string
    * concatenation puts the text null into the URL.
    */
   private String pathSuffix;

   @Inject
   public AccountsMetadataTask(Localizer resourceProvider, RequestScheduler executor, HttpClient transport, SessionManager userSession, LoginDelegate sessionGuard, JsonProcessor responseMapper, DeviceListMapper accountsParser, RequestTransformer responseValidator) {
      this.resourceProvider = resourceProvider;
      this.executor = executor;
      this.transport = transport;
      this.userSession = userSession;
      this.sessionGuard = sessionGuard;
      this.responseMapper = responseMapper;
      this.accountsParser = accountsParser;
      this.responseValidator = responseValidator;
   }

   @Override
   public MetadataTask setPathSuffix(String pathSuffix) {
      this.pathSuffix = pathSuffix;
      return this;
   }

   @Override
   public void run() {
      // Checked request and parsing exceptions are rethrown as UnsupportedTypeException, so a
      // single outer handler publishes the failure. Runtime exceptions such as
      // NullPointerException are not caught.
      try {
         // The localizer picks the base address from the production hosts and the metadata
         // endpoint, taking the mock flag into account.
         String baseUrl = this.resourceProvider.localizeWithFlag(ServerEndpoints.productionHosts, ProxyEndpoints.signDevicesMetadata, AppConfig.mockEnabled);
         // Example: base "B" and suffix "/x" give "B/x/getMetadata". When the mode is undefined,
         // the base URL is used unchanged and the suffix is ignored.
         String url = SharedConfig.mode != LanguageConstants.undefined?baseUrl + this.pathSuffix + "/getMetadata":baseUrl;

         try {
            // Login runs on every call, before any session value is read, so the header and token
            // below come from the session as it stands after login.
            this.sessionGuard.login();
            // Example: company id "acme" and identification "u1" give
            // {"userGroup":"ACME","userId":"U1","tenantId":"Default"}. A null company id or
            // identification throws NullPointerException, which no catch here handles.
            String header = "{\"userGroup\":\"" + this.userSession.loadConfiguration().getCompanyId().toUpperCase() + "\",\"userId\":\"" + this.userSession.loadConfiguration().getIdentification().toUpperCase() + "\",\"tenantId\":\"Default\"}";
            RequestBuilder requestBuilder = new RequestBuilder(url);
            requestBuilder.get();
            requestBuilder.addHeader("IPLAT_HEADER", header);
            requestBuilder.addHeader("MOBILE", "true");
            // The token is read only after login() has returned.
            requestBuilder.addHeader("__token__", this.userSession.getFilterSettings().getToken());
            requestBuilder.addHeader("Content-Type", "application/json");
            requestBuilder.addHeader("Cache-Control", "no-cache");
            Request request = requestBuilder.build();
            Response response = this.transport.execute(request);
            // Its return value is discarded. A checked exception it throws, of a caught type,
            // takes the failure path before any parsing happens.
            this.responseValidator.transform(response);
            // The list is parsed from the same response object that the validator just inspected.
            List<IdentifiedLabel> accounts = this.accountsParser.mapDevices(response);
            // The transport's connection was already released: execute() closes the response once
            // it is read.
            this.executor.cancel(new AccountsLoadedEvent(this, accounts));
         } catch (IOException e) {
            // every request or parsing failure is handled by the outer catch
            throw new UnsupportedTypeException();
         } catch (TimeoutException e) {
            throw new UnsupportedTypeException();
         } catch (NetworkFailureException e) {
            throw new UnsupportedTypeException();
         } catch (JSONException e) {
            throw new UnsupportedTypeException();
         } catch (FieldNotFoundException e) {
            throw new UnsupportedTypeException();
         }
      } catch (UnsupportedTypeException e) {
         // The failure event carries only the task, so listeners get no detail about which step
         // failed.
         this.executor.cancel(new BaseAction(this));
      }

   }

   @Override
   public int getId() {
      // Fixed task identifier. It differs from the ids returned by the other tasks in this package
      // and in the session package.
      return 964326;
   }
}
