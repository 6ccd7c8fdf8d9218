/*
 * Registers a device, produces a Confirmation and posts it in a ShowRegistrationTask through the
 * injected RequestScheduler. Callers set device, client and alias through setRegistrationData
 * before run. run first checks SessionStore: a stored consultative or fingerprint session token
 * yields a local Confirmation and no network call. Otherwise run sends a SOAP request, maps the
 * response with SessionMapper and hands the body to ResultConsumer. It then reports success or one
 * of three failure events.
 */
package com.dorvibex.netcash.business.interactors.session;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.config.ServerKeys;
import com.dorvibex.netcash.endpoints.ServiceEndpoints;
import com.dorvibex.netcash.devices.remote.mapper.SessionMapper;
import com.dorvibex.netcash.domain.entities.auth.Confirmation;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.api.callbacks.ResultConsumer;
import com.dorvibex.netcash.api.exceptions.ErrorCodeException;
import com.dorvibex.netcash.network.http.RequestBuilder;
import com.dorvibex.netcash.network.http.ResponseHolder;
import com.dorvibex.netcash.network.http.XmlHttpClient;

import app.i18n.Localizer;

import java.util.Date;

import java.io.IOException;

import javax.inject.Inject;

public class DeviceRegisterTask implements RegisterTaskBuilder
{
  @Inject
  public DeviceRegisterTask(
          RequestScheduler schedulerExecutor,
          Localizer localizer,
          XmlHttpClient httpClient,
          SessionMapper mapper,
          ResultConsumer consumer,
          SessionStore store)
  {
    taskRunner = schedulerExecutor;
    this.localizer = localizer;
    soapClient = httpClient;
    sessionMapper = mapper;
    resultConsumer = consumer;
    sessionStore = store;
  }

  @Override
  public RegisterTaskBuilder setRegistrationData(String device, String client, String alias)
  {
    this.deviceId = device;
    this.clientId = client;
    this.alias = alias;

    return this;
  }

  @Override
  public void run()
  {
    String baseUrl = localizer.localizeWithFlag(
            ServerEndpoints.productionHosts, ServiceEndpoints.registerDevices, AppConfig.mockEnabled);

    // An existing session token makes the remote registration unnecessary.
    if (sessionStore.hasConsultativeSessionToken() || sessionStore.hasFingerprintSessionToken())
    {
      // The consultative token wins when both tokens are stored; the Confirmation is built from 0,
      // the token, an empty string and new Date(0L).
      if (sessionStore.hasConsultativeSessionToken())
      {
        registration = new Confirmation(0,
                sessionStore.getConsultativeSessionToken(),
                "",
                new Date(0L)
        );
      }
      else if (sessionStore.hasFingerprintSessionToken())
      {
        registration = new Confirmation(0,
                sessionStore.getFingerprintSessionToken(),
                "",
                new Date(0L)
        );
      }

      // The local path posts the same ShowRegistrationTask as a successful network call.
      showRegistered();
    }
    else
    {
      try
      {
        RequestBuilder requestBuilder = soapClient
                .newRequest("http://core.sc.od.sl.bank.example", "registrarDispositivo");
        requestBuilder.withParameter("canal", "appnativa");
        requestBuilder.withParameter("desOrigen", "bankmobile");
        requestBuilder.withParameter("alias", alias);
        requestBuilder.withParameter("idDispositivo", deviceId);
        requestBuilder.withParameter("idCliente", clientId);

        ResponseHolder response = soapClient.executeRequest(baseUrl, registerUrl);

        // The body must be a ksoap2 SoapObject; any other type throws ClassCastException, which is
        // caught below and reported as a generic failure.
        registration = sessionMapper.mapSession((org.ksoap2.serialization.SoapObject) response.getBody());

        resultConsumer.consume(response.getBody());

        showRegistered();
      }
      catch (ErrorCodeException ex)
      {
        // Code -7 posts ShowSuccessTask; any other code posts ShowRetryTask carrying that code, so
        // code 12 becomes ShowRetryTask(this, 12).
        if (ex.getCode().intValue() == -7)
        {
          showSessionError();
        }
        else
        {
          showRetryError(ex.getCode());
        }
      }
      catch (IOException ex)
      {
        showGenericError();
      }
      catch (Exception ex)
      {
        showGenericError();
      }
    }
  }

  @Override
  public int getId()
  {
    // Fixed identifier, different from the constants returned by DeviceCancelTask and LoginTask.
    return 987234;
  }

  private void showRetryError(int messageCode)
  {
    taskRunner.cancel(new ShowRetryTask(this, messageCode));
  }

  private void showRegistered()
  {
    // Passes whatever the registration field holds; ShowRegistrationTask accepts null and then
    // reports a null alias.
    taskRunner.cancel(new ShowRegistrationTask(this, registration));
  }

  private void showSessionError()
  {
    taskRunner.cancel(new ShowSuccessTask(this));
  }

  private void showGenericError()
  {
    taskRunner.cancel(new BaseAction(this));
  }

  private String alias;
  private String deviceId;
  private String clientId;
  /**
   * Assigned by run on either path before showRegistered reads it, and kept across repeated runs
   * of the same instance.
   */
  private Confirmation registration;

  /**
   * Same host and path as DeviceCancelTask's cancelUrl, built once per instance and passed as the
   * second argument of executeRequest.
   */
  private final String registerUrl = ServerEndpoints.productionHosts.lookup(ServerKeys.primary) + "/DFAUTH/slod_us_web/services/ServicioSesionConsultivaMovil";

  private final RequestScheduler taskRunner;
  private final Localizer localizer;
  private final XmlHttpClient soapClient;
  private final SessionMapper sessionMapper;
  private final ResultConsumer resultConsumer;
  private final SessionStore sessionStore;
}
