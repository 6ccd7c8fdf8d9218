/*
 * Cancels a device registration through a SOAP call and reports the outcome as an event handed to
 * the injected RequestScheduler. Callers set the device and client identifiers and the silent flag
 * through the builder methods before run. run builds the request, executes it against the
 * localized base URL and cancelUrl, maps and consumes the response body, and then posts
 * RefreshSessionTask on success. Otherwise it posts one of several error events. The silent flag
 * decides how specific those failure events are.
 */
package com.dorvibex.netcash.business.interactors.session;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.config.ServerKeys;
import com.dorvibex.netcash.endpoints.ServiceEndpoints;
import com.dorvibex.netcash.devices.remote.mapper.ResultOriginMapper;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.api.callbacks.ResultConsumer;
import com.dorvibex.netcash.api.exceptions.ErrorCodeException;
import com.dorvibex.netcash.network.http.RequestBuilder;
import com.dorvibex.netcash.network.http.ResponseHolder;
import com.dorvibex.netcash.network.http.XmlHttpClient;

import app.i18n.Localizer;

import java.io.IOException;

import javax.inject.Inject;

public class DeviceCancelTask implements TaskBuilder
{
  @Inject
  public DeviceCancelTask(
          RequestScheduler schedulerExecutor,
          Localizer localizer,
          XmlHttpClient httpClient,
          ResultOriginMapper mapper,
          ResultConsumer consumer,
          SessionManager manager)
  {
    taskRunner = schedulerExecutor;
    this.localizer = localizer;
    soapClient = httpClient;
    resultOriginMapper = mapper;
    resultConsumer = consumer;
  }

  @Override
  public TaskBuilder setSilent(boolean silent)
  {
    // With true, failures map to code-specific events; with false, every failure posts
    // ShowDialogTask.
    this.silent = silent;
    return this;
  }

  @Override
  public TaskBuilder setDeviceAndClient(String device, String client)
  {
    this.deviceId = device;
    this.clientId = client;

    return this;
  }

  @Override
  public void run()
  {
    // Resolved again on each run, with AppConfig.mockEnabled passed to the localizer together with
    // the host table and endpoint.
    String baseUrl = localizer.localizeWithFlag(
            ServerEndpoints.productionHosts, ServiceEndpoints.unregisterDevices, AppConfig.mockEnabled);

    try
    {
      RequestBuilder requestBuilder = soapClient
              .newRequest("http://core.sc.od.sl.bank.example", "cancelacionDispositivos");
      requestBuilder.withParameter("canal", "appnativa");
      requestBuilder.withParameter("desOrigen", "bankmobile");
      requestBuilder.withParameter("idDisp", deviceId);
      requestBuilder.withParameter("idCliente", clientId);

      ResponseHolder response = soapClient.executeRequest(baseUrl, cancelUrl);

      // The body is cast to a ksoap2 SoapObject for the mapper; any other body type throws
      // ClassCastException, which the last catch turns into a failure event.
      resultOriginMapper.mapResult((org.ksoap2.serialization.SoapObject) response.getBody());
      resultConsumer.consume(response.getBody());

      // Reached only when mapping and consuming both return without throwing.
      showSuccess();
    }
    catch (ErrorCodeException ex)
    {
      // Example: with silent true and code -7, run posts ClearSessionTask; with silent true and
      // code 12, it posts ShowErrorTask carrying 12; with silent false, it posts ShowDialogTask
      // whatever the code.
      if (silent)
      {
        if (ex.getCode().intValue() == -7)
        {
          showSessionError();
        }
        else
        {
          showCodeError(ex.getCode());
        }
      }
      else
      {
        // just notify there was a reason for failure
        showDeviceError();
      }
    }
    catch (IOException ex)
    {
      // An I/O failure and any other Exception are handled alike: BaseAction when silent is
      // true, otherwise ShowDialogTask.
      if (silent)
      {
        showGenericError();
      }
      else
      {
        // just notify there was a reason for failure
        showDeviceError();
      }
    }
    catch (Exception ex)
    {
      if (silent)
      {
        showGenericError();
      }
      else
      {
        // just notify there was a reason for failure
        showDeviceError();
      }
    }
  }

  @Override
  public int getId()
  {
    // Fixed identifier for this task; DeviceRegisterTask and LoginTask return different constants.
    return 673462;
  }

  private void showDeviceError()
  {
    taskRunner.cancel(new ShowDialogTask(this));
  }

  private void showCodeError(int messageCode)
  {
    taskRunner.cancel(new ShowErrorTask(this, messageCode));
  }

  private void showSuccess()
  {
    taskRunner.cancel(new RefreshSessionTask(this));
  }

  private void showSessionError()
  {
    taskRunner.cancel(new ClearSessionTask(this));
  }

  private void showGenericError()
  {
    taskRunner.cancel(new BaseAction(this));
  }

  private String deviceId;
  private String clientId;
  /**
   * Starts as true, so a caller who never calls setSilent gets the code-specific failure events.
   */
  private boolean silent = true;

  /**
   * Built once per instance from the primary production host and passed as the second argument of
   * executeRequest.
   */
  private final String cancelUrl = ServerEndpoints.productionHosts.lookup(ServerKeys.primary) + "/DFAUTH/slod_us_web/services/ServicioSesionConsultivaMovil";

  private final RequestScheduler taskRunner;
  private final Localizer localizer;
  private final XmlHttpClient soapClient;
  private final ResultOriginMapper resultOriginMapper;
  private final ResultConsumer resultConsumer;
}
