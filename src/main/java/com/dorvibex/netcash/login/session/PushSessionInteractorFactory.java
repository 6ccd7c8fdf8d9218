/*
 * Supplies UserConfigTask instances to dependency injection from eleven providers. create wraps
 * the providers, and get resolves all eleven and hands the results to newInstance, which calls the
 * UserConfigTask constructor with them in the same fixed order. Nothing is cached: each get call
 * resolves every provider again and builds a new task. The argument order is positional, so
 * adding, removing or reordering a dependency means changing the fields, constructor, create, get
 * and newInstance together.
 */
package com.dorvibex.netcash.login.session;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.mapping.ErrorHandler;
import com.dorvibex.netcash.mapping.ServiceSessionHandler;
import com.dorvibex.netcash.mapping.UserConfigurationParser;
import com.dorvibex.netcash.mapping.UserConfigurationParser2;
import com.dorvibex.netcash.user.reports.RoleSource;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import app.net.client.HttpClient;
import app.i18n.Localizer;

import javax.inject.Provider;

public final class PushSessionInteractorFactory implements Provider<UserConfigTask> {
  /**
   * Field names do not match the types they supply: sessionStoreProvider yields a
   * RequestScheduler, configProvider an ErrorHandler, languageProvider a SessionStore and
   * pushProvider a RoleSource. Follow the types, not the names, when editing.
   */
  private final Provider<RequestScheduler> sessionStoreProvider;

  private final Provider<UserConfigurationParser> userDataProvider;

  private final Provider<UserConfigurationParser2> settingsProvider;

  private final Provider<ServiceSessionHandler> deviceInfoProvider;

  private final Provider<Localizer> logProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<JsonProcessor> requestProvider;

  private final Provider<SessionManager> customerProvider;

  private final Provider<ErrorHandler> configProvider;

  private final Provider<SessionStore> languageProvider;

  private final Provider<RoleSource> pushProvider;

  public PushSessionInteractorFactory(Provider<RequestScheduler> sessionStoreProvider, Provider<UserConfigurationParser> userDataProvider, Provider<UserConfigurationParser2> settingsProvider, Provider<ServiceSessionHandler> deviceInfoProvider, Provider<Localizer> logProvider, Provider<HttpClient> httpClientProvider, Provider<JsonProcessor> requestProvider, Provider<SessionManager> customerProvider, Provider<ErrorHandler> configProvider, Provider<SessionStore> languageProvider, Provider<RoleSource> pushProvider) {
    this.sessionStoreProvider = sessionStoreProvider;
    this.userDataProvider = userDataProvider;
    this.settingsProvider = settingsProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.logProvider = logProvider;
    this.httpClientProvider = httpClientProvider;
    this.requestProvider = requestProvider;
    this.customerProvider = customerProvider;
    this.configProvider = configProvider;
    this.languageProvider = languageProvider;
    this.pushProvider = pushProvider;
  }

  @Override
  public UserConfigTask get() {
    // Providers are evaluated left to right in constructor order. If one throws, the providers
    // after it are not called and no task is built.
    return newInstance(sessionStoreProvider.get(), userDataProvider.get(), settingsProvider.get(), deviceInfoProvider.get(), logProvider.get(), httpClientProvider.get(), requestProvider.get(), customerProvider.get(), configProvider.get(), languageProvider.get(), pushProvider.get());
  }

  public static PushSessionInteractorFactory create(Provider<RequestScheduler> sessionStoreProvider, Provider<UserConfigurationParser> userDataProvider, Provider<UserConfigurationParser2> settingsProvider, Provider<ServiceSessionHandler> deviceInfoProvider, Provider<Localizer> logProvider, Provider<HttpClient> httpClientProvider, Provider<JsonProcessor> requestProvider, Provider<SessionManager> customerProvider, Provider<ErrorHandler> configProvider, Provider<SessionStore> languageProvider, Provider<RoleSource> pushProvider) {
    return new PushSessionInteractorFactory(sessionStoreProvider, userDataProvider, settingsProvider, deviceInfoProvider, logProvider, httpClientProvider, requestProvider, customerProvider, configProvider, languageProvider, pushProvider);
  }

  /**
   * Direct construction path that bypasses the providers. Each argument lands in the
   * UserConfigTask constructor parameter at the same position.
   */
  public static UserConfigTask newInstance(RequestScheduler sessionStore, UserConfigurationParser userData, UserConfigurationParser2 settings, ServiceSessionHandler deviceInfo, Localizer log, HttpClient httpClient, JsonProcessor request, SessionManager customer, ErrorHandler config, SessionStore language, RoleSource push) {
    return new UserConfigTask(sessionStore, userData, settings, deviceInfo, log, httpClient, request, customer, config, language, push);
  }
}
