/*
 * Supplies LoanDrawTask instances by holding one javax.inject Provider for each constructor
 * dependency. get asks every provider for its current value and passes all ten, in the
 * constructor's order, to the static provideTask, which calls the LoanDrawTask constructor.
 * newFactory is a static alternative to the constructor. provideTask lets a caller build a task
 * from values already in hand, with no providers involved.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.api.callbacks.ResumeListFetcher;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.format.NumberFormatter;
import app.net.client.HttpClient;
import app.i18n.Localizer;
import app.date.DateHelper;

import javax.inject.Provider;

/**
 * Builds a new LoanDrawTask on every get(), resolving each dependency from its provider per
 * call.
 */
public final class LoanDrawTaskFactory implements Provider {

  /**
   * Each field holds the Provider for the matching LoanDrawTask constructor argument. No value is
   * fetched until get runs.
   */
  private final Provider<RequestScheduler> scheduler;

  private final Provider<Localizer> localizer;

  private final Provider<HttpClient> httpClient;

  private final Provider<ResumeListFetcher> fetcher;

  private final Provider<LoginDelegate> loginDelegate;

  private final Provider<SessionManager> sessionManager;

  private final Provider<SessionHolder> sessionHolder;

  private final Provider<DateHelper> dateHelper;

  private final Provider<DateFormatter> dateFormatter;

  private final Provider<NumberFormatter> numberFormatter;

  /**
   * Stores the providers without calling any, so building the factory resolves nothing.
   */
  public LoanDrawTaskFactory(
		  Provider<RequestScheduler> scheduler, Provider<Localizer> localizer, Provider<HttpClient> httpClient,
      Provider<ResumeListFetcher> fetcher, Provider<LoginDelegate> loginDelegate,
      Provider<SessionManager> sessionManager, Provider<SessionHolder> sessionHolder,
      Provider<DateHelper> dateHelper, Provider<DateFormatter> dateFormatter,
      Provider<NumberFormatter> numberFormatter) {
	this.scheduler = scheduler;
	this.localizer = localizer;
	this.httpClient = httpClient;
	this.fetcher = fetcher;
	this.loginDelegate = loginDelegate;
	this.sessionManager = sessionManager;
	this.sessionHolder = sessionHolder;
	this.dateHelper = dateHelper;
	this.dateFormatter = dateFormatter;
	this.numberFormatter = numberFormatter;
  }

  /**
   * Returns LoanDrawTask where the raw Provider declares Object, which is a covariant return.
   * Repeated calls can give tasks different dependency instances whenever a provider returns new
   * objects.
   */
  @Override
  public LoanDrawTask get() {
    return provideTask(scheduler.get(), localizer.get(), httpClient.get(), fetcher.get(),
        loginDelegate.get(), sessionManager.get(), sessionHolder.get(), dateHelper.get(),
        dateFormatter.get(), numberFormatter.get());
  }

  /**
   * Same as calling the constructor with the same providers in the same order.
   */
  public static LoanDrawTaskFactory newFactory(
      Provider<RequestScheduler> scheduler, Provider<Localizer> localizer,
      Provider<HttpClient> httpClient, Provider<ResumeListFetcher> fetcher,
      Provider<LoginDelegate> loginDelegate, Provider<SessionManager> sessionManager,
      Provider<SessionHolder> sessionHolder, Provider<DateHelper> dateHelper,
      Provider<DateFormatter> dateFormatter, Provider<NumberFormatter> numberFormatter) {
    return new LoanDrawTaskFactory(scheduler, localizer, httpClient, fetcher,
        loginDelegate, sessionManager, sessionHolder, dateHelper, dateFormatter,
        numberFormatter);
  }

  /**
   * Builds the task directly from resolved values. get routes through here, so the constructor
   * call appears in one place.
   */
  public static LoanDrawTask provideTask(RequestScheduler scheduler,
      Localizer localizer, HttpClient httpClient, ResumeListFetcher fetcher,
      LoginDelegate loginDelegate, SessionManager sessionManager,
      SessionHolder sessionHolder, DateHelper dateHelper, DateFormatter dateFormatter,
      NumberFormatter numberFormatter) {
    return new LoanDrawTask(scheduler, localizer, httpClient, fetcher, loginDelegate,
        sessionManager, sessionHolder, dateHelper, dateFormatter, numberFormatter);
  }
}
