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

  public LoanDrawTaskFactory(
		  Provider<RequestScheduler> scheduler2, Provider<Localizer> localizer2, Provider<HttpClient> httpClient2,
      Provider<ResumeListFetcher> fetcher2, Provider<LoginDelegate> loginDelegate2,
      Provider<SessionManager> sessionManager2, Provider<SessionHolder> sessionHolder2,
      Provider<DateHelper> dateHelper2, Provider<DateFormatter> dateFormatter2,
      Provider<NumberFormatter> numberFormatter2) {
	this.scheduler = scheduler2;
	this.localizer = localizer2;
	this.httpClient = httpClient2;
	this.fetcher = fetcher2;
	this.loginDelegate = loginDelegate2;
	this.sessionManager = sessionManager2;
	this.sessionHolder = sessionHolder2;
	this.dateHelper = dateHelper2;
	this.dateFormatter = dateFormatter2;
	this.numberFormatter = numberFormatter2;
  }

  /**
   * Nothing is cached here: two get() calls give two separate tasks, each with its own flags.
   */
  @Override
  public LoanDrawTask get() {
    return provideTask(scheduler.get(), localizer.get(), httpClient.get(), fetcher.get(),
        loginDelegate.get(), sessionManager.get(), sessionHolder.get(), dateHelper.get(),
        dateFormatter.get(), numberFormatter.get());
  }

  /**
   * Static factory equivalent to the constructor, taking the same providers in the same order.
   */
  public static LoanDrawTaskFactory newFactory(
      Provider<RequestScheduler> scheduler2, Provider<Localizer> localizer2,
      Provider<HttpClient> httpClient2, Provider<ResumeListFetcher> fetcher2,
      Provider<LoginDelegate> loginDelegate2, Provider<SessionManager> sessionManager2,
      Provider<SessionHolder> sessionHolder2, Provider<DateHelper> dateHelper2,
      Provider<DateFormatter> dateFormatter2, Provider<NumberFormatter> numberFormatter2) {
    return new LoanDrawTaskFactory(scheduler2, localizer2, httpClient2, fetcher2,
        loginDelegate2, sessionManager2, sessionHolder2, dateHelper2, dateFormatter2,
        numberFormatter2);
  }

  /**
   * Builds the task straight from resolved dependencies, bypassing the providers.
   */
  public static LoanDrawTask provideTask(RequestScheduler scheduler2,
      Localizer localizer2, HttpClient httpClient2, ResumeListFetcher fetcher2,
      LoginDelegate loginDelegate2, SessionManager sessionManager2,
      SessionHolder sessionHolder2, DateHelper dateHelper2, DateFormatter dateFormatter2,
      NumberFormatter numberFormatter2) {
    return new LoanDrawTask(scheduler2, localizer2, httpClient2, fetcher2, loginDelegate2,
        sessionManager2, sessionHolder2, dateHelper2, dateFormatter2, numberFormatter2);
  }
}
