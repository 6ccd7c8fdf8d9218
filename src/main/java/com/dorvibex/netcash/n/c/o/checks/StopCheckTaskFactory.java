/*
 * Creates a new StopCheckTask on each get call from ten providers, and each call resolves every
 * provider once. create only wraps the ten providers in a factory. newInstance passes dependencies
 * that are already resolved straight to the StopCheckTask constructor. The constructor, create,
 * newInstance and get all use the same argument order, so adding or reordering a dependency means
 * editing all four together.
 */
package com.dorvibex.netcash.n.c.o.checks;

import javax.inject.Provider;

import com.dorvibex.netcash.api.callbacks.ResumeListFetcher;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.OperativeSession;
import com.dorvibex.netcash.format.DateFormatter;
import com.dorvibex.netcash.format.NumberFormatter;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import app.date.DateHelper;
import app.i18n.Localizer;
import app.net.client.HttpClient;

public final class StopCheckTaskFactory implements Provider {
  private final Provider<RequestScheduler> requestScheduler;

  private final Provider<SessionManager> accountProvider;

  private final Provider<LoginDelegate> loginDelegateProvider;

  private final Provider<Localizer> clockProvider;

  private final Provider<DateFormatter> filterProvider;

  private final Provider<NumberFormatter> sorterProvider;

  private final Provider<OperativeSession> riskProvider;

  private final Provider<DateHelper> logProvider;

  private final Provider<HttpClient> navigatorProvider;

  private final Provider<ResumeListFetcher> resourceProvider;

  /**
   * Each parameter is stored in the field of the same name, in the order received; when wiring, go
   * by each provider's declared type rather than its name.
   */
  public StopCheckTaskFactory(Provider<RequestScheduler> requestScheduler,
      Provider<SessionManager> accountProvider, Provider<LoginDelegate> loginDelegateProvider,
      Provider<Localizer> clockProvider, Provider<DateFormatter> filterProvider,
      Provider<NumberFormatter> sorterProvider, Provider<OperativeSession> riskProvider,
      Provider<DateHelper> logProvider, Provider<HttpClient> navigatorProvider,
      Provider<ResumeListFetcher> resourceProvider) {
    this.requestScheduler = requestScheduler;
    this.accountProvider = accountProvider;
    this.loginDelegateProvider = loginDelegateProvider;
    this.clockProvider = clockProvider;
    this.filterProvider = filterProvider;
    this.sorterProvider = sorterProvider;
    this.riskProvider = riskProvider;
    this.logProvider = logProvider;
    this.navigatorProvider = navigatorProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Only constructs the factory; no provider is resolved until get is called.
   */
  public static  StopCheckTaskFactory create(
      Provider<RequestScheduler> requestScheduler, Provider<SessionManager> accountProvider,
      Provider<LoginDelegate> loginDelegateProvider, Provider<Localizer> clockProvider,
      Provider<DateFormatter> filterProvider, Provider<NumberFormatter> sorterProvider,
      Provider<OperativeSession> riskProvider, Provider<DateHelper> logProvider,
      Provider<HttpClient> navigatorProvider, Provider<ResumeListFetcher> resourceProvider) {
    return new StopCheckTaskFactory(
        requestScheduler,
        accountProvider,
        loginDelegateProvider,
        clockProvider,
        filterProvider,
        sorterProvider,
        riskProvider,
        logProvider,
        navigatorProvider,
        resourceProvider);
  }

  public static StopCheckTask newInstance(RequestScheduler requestScheduler,
      SessionManager accountProvider, LoginDelegate loginDelegateProvider, Localizer clockProvider,
      DateFormatter filterProvider, NumberFormatter sorterProvider,
      OperativeSession riskProvider, DateHelper logProvider, HttpClient navigatorProvider,
      ResumeListFetcher resourceProvider) {
    // The arguments are passed on in exactly the order they were received.
    return new StopCheckTask(requestScheduler, accountProvider, loginDelegateProvider, clockProvider, filterProvider, sorterProvider, riskProvider, logProvider, navigatorProvider, resourceProvider);
  }

  @Override
  public StopCheckTask get() {
    // get calls each provider's get in field order, so a provider that creates new instances gives
    // every task its own dependencies.
    return newInstance(
        requestScheduler.get(),
        accountProvider.get(),
        loginDelegateProvider.get(),
        clockProvider.get(),
        filterProvider.get(),
        sorterProvider.get(),
        riskProvider.get(),
        logProvider.get(),
        navigatorProvider.get(),
        resourceProvider.get());
  }
}
