/*
 * Supplies LoanPaymentTask instances from ten injected providers, including a ResumeListFetcher, a
 * DateHelper and a DateFormatter. The constructor and the static create method only store the
 * providers, and nothing is resolved until get() is called. Each get() resolves every provider and
 * hands the values to newInstance, which invokes the LoanPaymentTask constructor with them in a
 * fixed order. Callers that already hold the dependencies can call newInstance themselves and
 * bypass the providers.
 */
package com.dorvibex.netcash.payment.resume;

import app.date.DateHelper;
import app.net.client.HttpClient;
import app.i18n.Localizer;
import com.dorvibex.netcash.format.NumberFormatter;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.api.callbacks.ResumeListFetcher;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.formatter.date.DateFormatter;

import javax.inject.Provider;

/**
 * The override of get() narrows the raw Provider's return type to LoanPaymentTask, so callers
 * holding this factory type need no cast.
 */
public final class LoanPaymentTaskFactory implements Provider {
  private final Provider<RequestScheduler> eventBus;

  private final Provider<Localizer> stringProvider;

  private final Provider<HttpClient> httpClient;

  private final Provider<ResumeListFetcher> responseParser;

  private final Provider<LoginDelegate> sessionHandler;

  private final Provider<SessionManager> accountRepository;

  private final Provider<SessionHolder> paymentRepository;

  private final Provider<DateHelper> analyticsTracker;

  private final Provider<DateFormatter> resourceLoader;

  private final Provider<NumberFormatter> configProvider;

  public LoanPaymentTaskFactory(Provider<RequestScheduler> eventBus,
      Provider<Localizer> stringProvider, Provider<HttpClient> httpClient,
      Provider<ResumeListFetcher> responseParser, Provider<LoginDelegate> sessionHandler,
      Provider<SessionManager> accountRepository, Provider<SessionHolder> paymentRepository,
      Provider<DateHelper> analyticsTracker, Provider<DateFormatter> resourceLoader,
      Provider<NumberFormatter> configProvider) {
    this.eventBus = eventBus;
    this.stringProvider = stringProvider;
    this.httpClient = httpClient;
    this.responseParser = responseParser;
    this.sessionHandler = sessionHandler;
    this.accountRepository = accountRepository;
    this.paymentRepository = paymentRepository;
    this.analyticsTracker = analyticsTracker;
    this.resourceLoader = resourceLoader;
    this.configProvider = configProvider;
  }

  /**
   * Only wraps the constructor; no provider is queried here, so a failing dependency surfaces on
   * the first get().
   */
  public static LoanPaymentTaskFactory create(Provider<RequestScheduler> eventBus,
      Provider<Localizer> stringProvider, Provider<HttpClient> httpClient,
      Provider<ResumeListFetcher> responseParser, Provider<LoginDelegate> sessionHandler,
      Provider<SessionManager> accountRepository, Provider<SessionHolder> paymentRepository,
      Provider<DateHelper> analyticsTracker, Provider<DateFormatter> resourceLoader,
      Provider<NumberFormatter> configProvider) {
    return new LoanPaymentTaskFactory(eventBus, stringProvider, httpClient, responseParser, sessionHandler, accountRepository, paymentRepository, analyticsTracker, resourceLoader, configProvider);
  }

  /**
   * Static, so a task can be built from resolved values without a factory instance; the arguments
   * reach the LoanPaymentTask constructor in the order listed.
   */
  public static LoanPaymentTask newInstance(RequestScheduler eventBus, Localizer stringProvider,
      HttpClient httpClient, ResumeListFetcher responseParser, LoginDelegate sessionHandler,
      SessionManager accountRepository, SessionHolder paymentRepository,
      DateHelper analyticsTracker, DateFormatter resourceLoader, NumberFormatter configProvider) {
    return new LoanPaymentTask(eventBus, stringProvider, httpClient, responseParser, sessionHandler, accountRepository, paymentRepository, analyticsTracker, resourceLoader, configProvider);
  }

  /**
   * Queries all ten providers afresh on each call, in argument order, and always returns a new
   * task; tasks share a dependency only if a provider returns the same instance.
   */
  @Override
  public LoanPaymentTask get() {
    return newInstance(eventBus.get(), stringProvider.get(), httpClient.get(), responseParser.get(), sessionHandler.get(), accountRepository.get(), paymentRepository.get(), analyticsTracker.get(), resourceLoader.get(), configProvider.get());
  }
}
