/*
 * Calls a SOAP reactivation service with a device id and a client id, then parses the returned
 * SoapObject into a Token. withValues must be called before run to set both ids. On success, the
 * token's value is sent as a StringDataTask. An ErrorCodeException becomes a CodedTask with its
 * code, and any other exception becomes a DefaultTask. Each of these events goes through the
 * scheduler's cancel method.
 */
package com.dorvibex.netcash.session;

import app.i18n.Localizer;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.session.token.AccessTokenParser;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.config.ServerKeys;
import com.dorvibex.netcash.endpoints.ServiceEndpoints;
import com.dorvibex.netcash.api.callbacks.ResultConsumer;
import com.dorvibex.netcash.api.exceptions.ErrorCodeException;
import com.dorvibex.netcash.network.http.ResponseHolder;
import com.dorvibex.netcash.network.http.RequestBuilder;
import com.dorvibex.netcash.network.http.XmlHttpClient;
import com.dorvibex.netcash.domain.entities.auth.Token;

import javax.inject.Inject;

import org.ksoap2.serialization.SoapObject;

public class DeviceReactivationTask implements TwoStringTask {

   /**
    * Computed once, when the class loads, from the production hosts' primary entry plus a fixed
    * path, and shared by every instance.
    */
   private static final String sessionServiceUrl = ServerEndpoints.productionHosts.lookup(ServerKeys.primary) + "/DFAUTH/slod_us_web/services/ServicioSesionConsultivaMovill";
   private final RequestScheduler executor;
   private final XmlHttpClient serviceClient;
   private final Localizer localizer;
   private final AccessTokenParser tokenParser;
   private final ResultConsumer resultConsumer;
   private String deviceId;
   private String clientId;
   /**
    * Written during run and read by notifySuccess, so notifySuccess must only be called after the
    * parse has succeeded.
    */
   private Token reactivationResult;

   @Inject
   public DeviceReactivationTask(RequestScheduler executor, XmlHttpClient serviceClient, Localizer localizer, AccessTokenParser tokenParser, ResultConsumer resultConsumer) {
      this.executor = executor;
      this.serviceClient = serviceClient;
      this.localizer = localizer;
      this.tokenParser = tokenParser;
      this.resultConsumer = resultConsumer;
   }

   private void notifySuccess() {
      this.executor.cancel(new StringDataTask(this, this.reactivationResult.getValue()));
   }

   private void notifyFailure() {
      this.executor.cancel(new DefaultTask(this));
   }

   private void notifyServiceError(int code) {
      CodedTask event = new CodedTask(this, code);
      this.executor.cancel(event);
   }

   @Override
   public TwoStringTask withValues(String deviceId, String clientId) {
      this.clientId = clientId;
      this.deviceId = deviceId;
      return this;
   }

   /**
    * Only an ErrorCodeException keeps its code, as a CodedTask. Every other exception ends as the
    * same DefaultTask.
    */
   @Override
   public void run() {
      // Resolved on each run from the production hosts and the reactivation endpoint, honoring the
      // mock flag.
      String serviceUrl = this.localizer.localizeWithFlag(ServerEndpoints.productionHosts, ServiceEndpoints.reactivateConsultativeSession, AppConfig.mockEnabled);

      try {
         RequestBuilder request = this.serviceClient.newRequest("http://core.sc.od.sl.bank.example", "reactivacionDispositivo");
         request.withParameter("canal", "appnativa");
         request.withParameter("desOrigen", "demomobile");
         // Two of the four parameters are fixed values, and these two come from withValues.
         request.withParameter("idDispositivo", this.deviceId);
         request.withParameter("idCliente", this.clientId);
         ResponseHolder response = this.serviceClient.executeRequest(serviceUrl, sessionServiceUrl);
         // A body that is not a SoapObject throws ClassCastException, which the catch-all turns
         // into a DefaultTask.
         this.reactivationResult = this.tokenParser.parse((SoapObject) response.getBody());
         // The consumer sees the body only after the token parsed, so a parse failure skips it.
         this.resultConsumer.consume(response.getBody());
         this.notifySuccess();
      } catch (ErrorCodeException e) {
         // This catch must stay ahead of the Exception catch for the code to be kept.
         this.notifyServiceError(e.getCode());
      } catch (Exception e) {
         this.notifyFailure();
      }

   }

   @Override
   public int getId() {
      // Fixed task identifier.
      return 854;
   }
}
