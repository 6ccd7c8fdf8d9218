/*
 * Supplies RegisterForPushInteractorImp instances to dependency injection. get resolves all six
 * providers, left to right in constructor order, and passes the results to newInstance, which
 * calls the constructor directly; create only wraps the providers. Each get call yields a new
 * interactor, so its option and token start from the constructor defaults rather than from any
 * earlier call.
 */
package com.dorvibex.netcash.login.session;

import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import app.net.client.HttpClient;
import app.i18n.Localizer;
import app.core.context.DeviceIdentity;
import app.core.log.Logger;

import javax.inject.Provider;

public final class RegisterForPushInteractorFactory implements Provider<RegisterForPushInteractorImp> {
  private final Provider<SessionManager> customerInfoProvider;

  private final Provider<Localizer> transportProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<SessionStore> languageSourceProvider;

  /**
   * pushSenderProvider supplies the HttpClient that sends the registration, and
   * languageSourceProvider supplies the SessionStore that gives the language code. Match these by
   * type, not by field name.
   */
  private final Provider<HttpClient> pushSenderProvider;

  private final Provider<DeviceIdentity> deviceIdSourceProvider;

  public RegisterForPushInteractorFactory(Provider<SessionManager> customerInfoProvider, Provider<Localizer> transportProvider, Provider<Logger> loggerProvider, Provider<SessionStore> languageSourceProvider, Provider<HttpClient> pushSenderProvider, Provider<DeviceIdentity> deviceIdSourceProvider) {
    this.customerInfoProvider = customerInfoProvider;
    this.transportProvider = transportProvider;
    this.loggerProvider = loggerProvider;
    this.languageSourceProvider = languageSourceProvider;
    this.pushSenderProvider = pushSenderProvider;
    this.deviceIdSourceProvider = deviceIdSourceProvider;
  }

  @Override
  public RegisterForPushInteractorImp get() {
    return newInstance(customerInfoProvider.get(), transportProvider.get(), loggerProvider.get(), languageSourceProvider.get(), pushSenderProvider.get(), deviceIdSourceProvider.get());
  }

  public static RegisterForPushInteractorFactory create(Provider<SessionManager> customerInfoProvider, Provider<Localizer> transportProvider, Provider<Logger> loggerProvider, Provider<SessionStore> languageSourceProvider, Provider<HttpClient> pushSenderProvider, Provider<DeviceIdentity> deviceIdSourceProvider) {
    return new RegisterForPushInteractorFactory(customerInfoProvider, transportProvider, loggerProvider, languageSourceProvider, pushSenderProvider, deviceIdSourceProvider);
  }

  /**
   * Positional bridge to the constructor, so a parameter reorder must be made in both places.
   */
  public static RegisterForPushInteractorImp newInstance(SessionManager customerInfo, Localizer transport, Logger logger, SessionStore languageSource, HttpClient pushSender, DeviceIdentity deviceIdSource) {
    return new RegisterForPushInteractorImp(customerInfo, transport, logger, languageSource, pushSender, deviceIdSource);
  }
}
