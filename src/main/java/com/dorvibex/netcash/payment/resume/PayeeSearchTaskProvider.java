/*
 * Wires PayeeSearchTask for injection from eight providers: a scheduler, a localizer, HTTP and
 * JSON helpers, a DebitQueryParser, a login delegate, a session manager and a permission checker.
 * They are captured once at construction and consulted only inside get(), which feeds them through
 * newInstance to the task's constructor.
 */
package com.dorvibex.netcash.payment.resume;

import app.net.client.HttpClient;
import app.i18n.Localizer;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.mapping.DebitQueryParser;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.scheduling.RequestScheduler;

import javax.inject.Provider;

/**
 * Builds a new PayeeSearchTask on every get(). It implements the raw Provider type, so get() can
 * declare PayeeSearchTask as its return type. Calls share instances only if the underlying providers
 * return the same ones.
 */
public final class PayeeSearchTaskProvider implements Provider {
  /**
   * The eight fields appear in the same order as the newInstance and PayeeSearchTask constructor
   * parameters.
   */
  private final Provider<RequestScheduler> schedulerProvider;

  private final Provider<Localizer> localizerProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<JsonProcessor> jsonProcessorProvider;

  private final Provider<DebitQueryParser> debitQueryParserProvider;

  /**
   * LoginDelegate and SessionManager are the pair AccountListTask and AccountSyncTask use to renew
   * a login; this class only passes them on.
   */
  private final Provider<LoginDelegate> loginDelegateProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * PermissionChecker is also a PaymentModeTask dependency, supplied there by AdapterModule.
   */
  private final Provider<PermissionChecker> permissionCheckerProvider;

  /**
   * Only stores the providers; none is called here.
   */
  public PayeeSearchTaskProvider(Provider<RequestScheduler> schedulerProvider, Provider<Localizer> localizerProvider, Provider<HttpClient> httpClientProvider, Provider<JsonProcessor> jsonProcessorProvider, Provider<DebitQueryParser> debitQueryParserProvider, Provider<LoginDelegate> loginDelegateProvider, Provider<SessionManager> sessionManagerProvider, Provider<PermissionChecker> permissionCheckerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.localizerProvider = localizerProvider;
    this.httpClientProvider = httpClientProvider;
    this.jsonProcessorProvider = jsonProcessorProvider;
    this.debitQueryParserProvider = debitQueryParserProvider;
    this.loginDelegateProvider = loginDelegateProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
  }

  /**
   * Adds nothing over the constructor and checks no argument, so a null provider surfaces only
   * when get() calls it.
   */
  public static PayeeSearchTaskProvider create(Provider<RequestScheduler> schedulerProvider, Provider<Localizer> localizerProvider, Provider<HttpClient> httpClientProvider, Provider<JsonProcessor> jsonProcessorProvider, Provider<DebitQueryParser> debitQueryParserProvider, Provider<LoginDelegate> loginDelegateProvider, Provider<SessionManager> sessionManagerProvider, Provider<PermissionChecker> permissionCheckerProvider) {
    return new PayeeSearchTaskProvider(schedulerProvider, localizerProvider, httpClientProvider, jsonProcessorProvider, debitQueryParserProvider, loginDelegateProvider, sessionManagerProvider, permissionCheckerProvider);
  }

  /**
   * The eight arguments go straight to the PayeeSearchTask constructor in this order.
   */
  public static PayeeSearchTask newInstance(RequestScheduler scheduler, Localizer localizer, HttpClient httpClient, JsonProcessor jsonProcessor, DebitQueryParser debitQueryParser, LoginDelegate loginDelegate, SessionManager sessionManager, PermissionChecker permissionChecker) {
    return new PayeeSearchTask(scheduler, localizer, httpClient, jsonProcessor, debitQueryParser, loginDelegate, sessionManager, permissionChecker);
  }

  @Override
  public PayeeSearchTask get() {
    // Providers are called left to right, scheduler first and permission checker last; one that
    // throws stops the build before later ones are called.
    return newInstance(schedulerProvider.get(), localizerProvider.get(), httpClientProvider.get(), jsonProcessorProvider.get(), debitQueryParserProvider.get(), loginDelegateProvider.get(), sessionManagerProvider.get(), permissionCheckerProvider.get());
  }
}
