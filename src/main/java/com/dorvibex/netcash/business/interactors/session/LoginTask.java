/*
 * Sends a form-encoded login POST and turns the parsed reply into one event posted through the
 * injected RequestScheduler. setUser stores the value that run places in the eai_password field,
 * next to the SessionManager signature in eai_user. run builds the form, executes the request,
 * lets RequestTransformer process the response and parses it into a ValuedPair. handleResponse
 * then picks the event from the pair's first value and may store the second as the user
 * identifier.
 */
package com.dorvibex.netcash.business.interactors.session;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.config.ErrorMessages;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.endpoints.ServiceEndpoints;
import com.dorvibex.netcash.mapping.EailResponseParser;
import com.dorvibex.netcash.keyvalue.ValuedPair;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.state2.ViewState;
import com.dorvibex.netcash.api.callbacks.RequestTransformer;
import com.dorvibex.netcash.api.exceptions.NetworkFailureException;
import com.dorvibex.netcash.api.exceptions.TimeoutException;

import app.net.builder.FormBuilder;
import app.net.builder.Request;
import app.net.builder.RequestBody;
import app.net.client.HttpClient;
import app.i18n.Localizer;
import app.http.request2.RequestBuilder;
import app.net.response.Response;

import java.io.IOException;

import javax.inject.Inject;

public class LoginTask implements LoginTaskBuilder
{

  @Inject
  public LoginTask(
          RequestScheduler taskRunner,
          Localizer localizer,
          HttpClient httpClient,
          RequestTransformer requestTransformer,
          EailResponseParser responseParser,
          SessionManager sessionManager,
          ViewState viewState,
          SessionStore sessionStore)
  {
    this.taskRunner = taskRunner;
    this.localizer = localizer;
    this.httpClient = httpClient;
    this.requestTransformer = requestTransformer;
    this.responseParser = responseParser;
    this.sessionManager = sessionManager;
  }

  @Override
  public LoginTaskBuilder setUser(String user)
  {
    this.user = user;

    return this;
  }

  @Override
  public void run()
  {
    String baseUrl = localizer.localizeWithFlag(
            ServerEndpoints.productionHosts, ServiceEndpoints.validateCsSpecialWord, AppConfig.mockEnabled);

    try
    {
      // Built inside run, so the form uses the user value and signature current at run time.
      final RequestBody request = buildLoginForm();

      RequestBuilder requestBuilder = new RequestBuilder(baseUrl);
      requestBuilder.post();
      requestBuilder.setContent(request);
      Request loginRequest = requestBuilder.build();

      // Transform runs before parse, so the parser sees the response after RequestTransformer has
      // handled it; the cast throws ClassCastException if the parser returns another type, and
      // that exception is not caught here.
      Response response = httpClient.execute(loginRequest);
      requestTransformer.transform(response);
      ValuedPair result = (ValuedPair) responseParser.parse(response);
      handleResponse(result);

    }
    catch (IOException | TimeoutException | NetworkFailureException ex)
    {
      // Only these three exception types are caught and reported as BaseAction; any other
      // unchecked exception propagates out of run.
      showNetworkError();
    }
  }

  @Override
  public int getId()
  {
    // Fixed identifier for this task, different from the device task constants.
    return 34703;
  }

  private void showUserBlocked()
  {
    taskRunner.cancel(new ShowUserBlockedTask(this));
  }

  private void showPasswordExpired()
  {
    taskRunner.cancel(new ShowPasswordExpiredTask(this));
  }

  private void showLoginAccepted()
  {
    taskRunner.cancel(new LoginAcceptedTask(this));
  }

  private void showBadPassword()
  {
    taskRunner.cancel(new ShowBadPasswordTask(this));
  }

  private void showNetworkError()
  {
    taskRunner.cancel(new BaseAction(this));
  }

  private void showResultError(int messageCode)
  {
    taskRunner.cancel(new ShowUnknownErrorTask(this, messageCode));
  }

  private RequestBody buildLoginForm()
  {
    String userInstance = user;
    // A null user is sent as an empty eai_password instead of failing.
    if (userInstance == null)
    {
      userInstance = "";
    }

    String signature = sessionManager.getSignature();
    FormBuilder builder = new FormBuilder();

    builder.add("origen", "bankmobile");
    builder.add("eai_tipoCP", "up");
    builder.add("eai_user", signature);
    builder.add("eai_password", userInstance);
    builder.add("eai_URLDestino", "success_eail_CAS.jsp");

    return builder.build();
  }

  /**
   * Codes are compared without regard to case and tested in order, so a code matching an earlier
   * check never reaches errorCodeMessages. Example: ok or 1 posts LoginAcceptedTask, EAIL0035
   * posts ShowPasswordExpiredTask, and a code found nowhere posts ShowUnknownErrorTask with
   * R.string.error_unknown.
   */
  private void handleResponse(ValuedPair result)
  {
    String longCode = result.getFirst();
    if (longCode.equalsIgnoreCase("ok") || "1".equalsIgnoreCase(longCode))
    {
      showLoginAccepted();
    }
    else if ("EAIL0062".equalsIgnoreCase(longCode) || "EAIL0018".equalsIgnoreCase(longCode))
    {
      showLoginAccepted();
    }
    else if ("EAIL0035".equalsIgnoreCase(longCode))
    {
      showPasswordExpired();
    }
    else if ("EAIL0033".equalsIgnoreCase(longCode) || "EAIL0020".equalsIgnoreCase(longCode))
    {
      showUserBlocked();
    }
    else if (ErrorMessages.errorCodeMessages.containsKey(longCode))
    {
      showBadPassword();
    }
    else
    {
      showResultError(R.string.error_unknown);
    }

    // Runs after the event is posted, whatever the code was; an empty second value leaves the
    // stored identifier unchanged.
    String shortCode = result.getSecond();
    if (!"".equalsIgnoreCase(shortCode))
    {
      sessionManager.setUserIdentifier(shortCode);
    }
  }

  private String user;

  private final RequestScheduler taskRunner;
  private final Localizer localizer;
  private final HttpClient httpClient;
  private final RequestTransformer requestTransformer;
  private final EailResponseParser responseParser;
  private final SessionManager sessionManager;
}
