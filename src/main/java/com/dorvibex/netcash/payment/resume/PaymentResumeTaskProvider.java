/*
 * Supplies PaymentResumeTask2 instances through the javax.inject Provider interface, holding one
 * Provider for each of the eleven values the task's constructor takes. Each get call resolves
 * every provider once, in field order, and hands the results to the static provideTask, which
 * invokes the constructor. newFactory wraps the constructor, and provideTask can also be called on
 * its own with resolved values. The class keeps no state besides the providers.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.session4.SessionState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.api.callbacks.ResumeListFetcher;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.format.NumberFormatter;
import com.dorvibex.netcash.utils.format.ValueFormatter;
import app.net.client.HttpClient;
import app.i18n.Localizer;

import javax.inject.Provider;

public final class PaymentResumeTaskProvider implements Provider {

  /**
   * One provider per PaymentResumeTask2 constructor argument, declared in the order that get
   * resolves them.
   */
  private final Provider<RequestScheduler> schedulerProvider;

  private final Provider<Localizer> localizerProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<ResumeListFetcher> fetcherProvider;

  private final Provider<LoginDelegate> loginDelegateProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Unlike LoanDrawTaskFactory, this set of providers includes SessionState and ValueFormatter and
   * has no DateHelper.
   */
  private final Provider<SessionState> sessionStateProvider;

  private final Provider<SessionHolder> sessionHolderProvider;

  private final Provider<ValueFormatter> valueFormatterProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<NumberFormatter> numberFormatterProvider;

  /**
   * Only stores the providers; none of them is called until get runs.
   */
  public PaymentResumeTaskProvider(
		  Provider<RequestScheduler> schedulerProvider, Provider<Localizer> localizerProvider,
		  Provider<HttpClient> httpClientProvider, Provider<ResumeListFetcher> fetcherProvider,
		  Provider<LoginDelegate> loginDelegateProvider, Provider<SessionManager> sessionManagerProvider,
		  Provider<SessionState> sessionStateProvider, Provider<SessionHolder> sessionHolderProvider,
		  Provider<ValueFormatter> valueFormatterProvider, Provider<DateFormatter> dateFormatterProvider,
		  Provider<NumberFormatter> numberFormatterProvider) {
    this.schedulerProvider = schedulerProvider;
    this.localizerProvider = localizerProvider;
    this.httpClientProvider = httpClientProvider;
    this.fetcherProvider = fetcherProvider;
    this.loginDelegateProvider = loginDelegateProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.sessionStateProvider = sessionStateProvider;
    this.sessionHolderProvider = sessionHolderProvider;
    this.valueFormatterProvider = valueFormatterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.numberFormatterProvider = numberFormatterProvider;
  }

  /**
   * Narrows the raw Provider's Object return to PaymentResumeTask2. Each call asks all eleven
   * providers again, so repeated calls can yield tasks with different dependency instances
   * whenever a provider returns new objects.
   */
  @Override
  public PaymentResumeTask2 get() {
    return provideTask(schedulerProvider.get(), localizerProvider.get(), httpClientProvider.get(),
        fetcherProvider.get(), loginDelegateProvider.get(), sessionManagerProvider.get(),
        sessionStateProvider.get(), sessionHolderProvider.get(), valueFormatterProvider.get(),
        dateFormatterProvider.get(), numberFormatterProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static PaymentResumeTaskProvider newFactory(
      Provider<RequestScheduler> schedulerProvider, Provider<Localizer> localizerProvider,
      Provider<HttpClient> httpClientProvider, Provider<ResumeListFetcher> fetcherProvider,
      Provider<LoginDelegate> loginDelegateProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<SessionState> sessionStateProvider, Provider<SessionHolder> sessionHolderProvider,
      Provider<ValueFormatter> valueFormatterProvider, Provider<DateFormatter> dateFormatterProvider,
      Provider<NumberFormatter> numberFormatterProvider) {
    return new PaymentResumeTaskProvider(schedulerProvider, localizerProvider, httpClientProvider,
        fetcherProvider, loginDelegateProvider, sessionManagerProvider, sessionStateProvider,
        sessionHolderProvider, valueFormatterProvider, dateFormatterProvider, numberFormatterProvider);
  }

  /**
   * Constructs the task from values already resolved. get delegates here, which keeps the single
   * constructor call in one place.
   */
  public static PaymentResumeTask2 provideTask(
		  RequestScheduler scheduler, Localizer localizer, HttpClient httpClient, ResumeListFetcher fetcher,
		  LoginDelegate loginDelegate, SessionManager sessionManager, SessionState sessionState,
		  SessionHolder sessionHolder, ValueFormatter valueFormatter, DateFormatter dateFormatter,
		  NumberFormatter numberFormatter) {
    return new PaymentResumeTask2(scheduler, localizer, httpClient, fetcher, loginDelegate, sessionManager,
        sessionState, sessionHolder, valueFormatter, dateFormatter, numberFormatter);
  }
}
