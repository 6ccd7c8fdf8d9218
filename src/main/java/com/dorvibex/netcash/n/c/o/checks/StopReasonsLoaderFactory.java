/*
 * Supplies StopReasonsLoader instances for injection. It holds seven providers, one for each
 * constructor parameter, and resolves them only when get is called. Every get builds a new loader,
 * so two calls may receive different collaborators if the providers themselves hand out new
 * objects.
 */
package com.dorvibex.netcash.n.c.o.checks;

import javax.inject.Provider;

import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.data.remote.mapper.ReasonListParser;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.scheduling.RequestScheduler;

import app.i18n.Localizer;
import app.net.client.HttpClient;

public final class StopReasonsLoaderFactory implements Provider {
  private final Provider<RequestScheduler> taskExecutor;
  private final Provider<SessionManager> session;
  private final Provider<LoginDelegate> sessionRefresher;
  private final Provider<Localizer> urlBuilder;
  private final Provider<HttpClient> httpClient;
  private final Provider<JsonProcessor> responseParser;
  private final Provider<ReasonListParser> stopReasonParser;

  public StopReasonsLoaderFactory(Provider<RequestScheduler> taskExecutor, Provider<SessionManager> session, Provider<LoginDelegate> sessionRefresher, Provider<Localizer> urlBuilder, Provider<HttpClient> httpClient, Provider<JsonProcessor> responseParser, Provider<ReasonListParser> stopReasonParser) {  
    this.taskExecutor = taskExecutor;  
    this.session = session;  
    this.sessionRefresher = sessionRefresher;  
    this.urlBuilder = urlBuilder;  
    this.httpClient = httpClient;  
    this.responseParser = responseParser;  
    this.stopReasonParser = stopReasonParser;  
  }

  /**
   * Static entry point that only wraps the given providers; no dependency is requested here.
   */
  public static StopReasonsLoaderFactory create(Provider<RequestScheduler> taskExecutor, Provider<SessionManager> session, Provider<LoginDelegate> sessionRefresher, Provider<Localizer> urlBuilder, Provider<HttpClient> httpClient, Provider<JsonProcessor> responseParser, Provider<ReasonListParser> stopReasonParser) {  
    return new StopReasonsLoaderFactory(taskExecutor, session, sessionRefresher, urlBuilder, httpClient, responseParser, stopReasonParser);  
  }

  /**
   * Builds a loader straight from resolved dependencies, in the constructor's order: scheduler,
   * session, login delegate, localizer, HTTP client, JSON processor, reason parser.
   */
  public static StopReasonsLoader newInstance(RequestScheduler taskExecutor, SessionManager session, LoginDelegate sessionRefresher, Localizer urlBuilder, HttpClient httpClient, JsonProcessor responseParser, ReasonListParser stopReasonParser) {
    return new StopReasonsLoader(taskExecutor, session, sessionRefresher, urlBuilder, httpClient, responseParser, stopReasonParser);
  }

  /**
   * Requests each of the seven providers once per call and hands the results to newInstance in the
   * same order.
   */
  public StopReasonsLoader get() {  
    return newInstance(taskExecutor.get(), session.get(), sessionRefresher.get(), urlBuilder.get(), httpClient.get(), responseParser.get(), stopReasonParser.get());  
  }
}
