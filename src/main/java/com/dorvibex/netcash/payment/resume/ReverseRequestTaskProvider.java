/*
 * Supplies ReverseRequestTask instances from seven injected Provider handles. Each call to get
 * resolves every handle and passes the results to the static build method, which returns a new
 * task. Tasks are therefore never shared between calls to get, which matters because each task
 * holds the per-run state set by withFilters and setPaged.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.api.callbacks.ResumeListFetcher;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.scheduling.RequestScheduler;

import app.i18n.Localizer;
import app.net.client.HttpClient;

import javax.inject.Provider;

public final class ReverseRequestTaskProvider
    implements Provider<ReverseRequestTask> {
  /**
   * Holds the RequestScheduler handle despite the field name; it becomes the task's eventBus.
   */
  private final Provider<RequestScheduler> create;

  private final Provider<Localizer> localizer;

  private final Provider<HttpClient> httpClient;

  private final Provider<JsonProcessor> jsonProcessor;

  private final Provider<ResumeListFetcher> resumeListFetcher;

  private final Provider<SessionManager> sessionManager;

  private final Provider<LoginDelegate> loginDelegate;

  public ReverseRequestTaskProvider(Provider<RequestScheduler> create, Provider<Localizer> localizer,
      Provider<HttpClient> httpClient, Provider<JsonProcessor> jsonProcessor,
      Provider<ResumeListFetcher> resumeListFetcher, Provider<SessionManager> sessionManager,
      Provider<LoginDelegate> loginDelegate) {
    this.create = create;
    this.localizer = localizer;
    this.httpClient = httpClient;
    this.jsonProcessor = jsonProcessor;
    this.resumeListFetcher = resumeListFetcher;
    this.sessionManager = sessionManager;
    this.loginDelegate = loginDelegate;
  }

  public static ReverseRequestTaskProvider create(Provider<RequestScheduler> create,
      Provider<Localizer> localizer, Provider<HttpClient> httpClient,
      Provider<JsonProcessor> jsonProcessor, Provider<ResumeListFetcher> resumeListFetcher,
      Provider<SessionManager> sessionManager, Provider<LoginDelegate> loginDelegate) {
    return new ReverseRequestTaskProvider(create, localizer, httpClient, jsonProcessor, resumeListFetcher, sessionManager, loginDelegate);
  }

  /**
   * Argument order matches the ReverseRequestTask constructor: scheduler, localizer, client, JSON
   * processor, resume list fetcher, session manager, login delegate.
   */
  public static ReverseRequestTask build(RequestScheduler create, Localizer localizer,
      HttpClient httpClient, JsonProcessor jsonProcessor, ResumeListFetcher resumeListFetcher,
      SessionManager sessionManager, LoginDelegate loginDelegate) {
    return new ReverseRequestTask(create, localizer, httpClient, jsonProcessor, resumeListFetcher, sessionManager, loginDelegate);
  }

  @Override
  public ReverseRequestTask get() {
    // Every handle is resolved on each call, so each new task gets its own lookup of the
    // scheduler, client and session manager.
    return build(create.get(), localizer.get(), httpClient.get(), jsonProcessor.get(), resumeListFetcher.get(), sessionManager.get(), loginDelegate.get());
  }
}
