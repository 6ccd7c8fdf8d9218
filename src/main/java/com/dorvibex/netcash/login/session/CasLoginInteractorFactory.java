/*
 * Builds CasLoginInteractorImp instances for dependency injection from seven providers. create
 * wraps the providers in a factory. get resolves every provider and forwards the results to
 * newInstance, which calls the constructor directly, so callers that already hold concrete
 * dependencies can skip the providers. The argument order in get and newInstance is positional and
 * must stay in step with the constructor's parameter list.
 */
package com.dorvibex.netcash.login.session;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.mapping.EailResponseParser;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.api.callbacks.RequestTransformer;
import app.net.client.HttpClient;
import app.i18n.Localizer;

import javax.inject.Provider;

public final class CasLoginInteractorFactory implements Provider<CasLoginInteractorImp> {
  /**
   * Field names do not follow the types they supply: sessionProvider yields a RequestScheduler,
   * httpTransportProvider a Localizer and customerProvider a SessionStore. When editing, match
   * values by type and position rather than by name.
   */
  private final Provider<RequestScheduler> sessionProvider;

  private final Provider<Localizer> httpTransportProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<RequestTransformer> responseHandlerProvider;

  private final Provider<EailResponseParser> responseMapperProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SessionStore> customerProvider;

  public CasLoginInteractorFactory(Provider<RequestScheduler> sessionProvider, Provider<Localizer> httpTransportProvider, Provider<HttpClient> httpClientProvider, Provider<RequestTransformer> responseHandlerProvider, Provider<EailResponseParser> responseMapperProvider, Provider<SessionManager> sessionManagerProvider, Provider<SessionStore> customerProvider) {
    this.sessionProvider = sessionProvider;
    this.httpTransportProvider = httpTransportProvider;
    this.httpClientProvider = httpClientProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.customerProvider = customerProvider;
  }

  @Override
  public CasLoginInteractorImp get() {
    // Each call asks all seven providers again, left to right in constructor order, and builds a
    // fresh interactor. Whether the dependencies themselves are shared depends on what each
    // provider returns.
    return newInstance(sessionProvider.get(), httpTransportProvider.get(), httpClientProvider.get(), responseHandlerProvider.get(), responseMapperProvider.get(), sessionManagerProvider.get(), customerProvider.get());
  }

  public static CasLoginInteractorFactory create(Provider<RequestScheduler> sessionProvider, Provider<Localizer> httpTransportProvider, Provider<HttpClient> httpClientProvider, Provider<RequestTransformer> responseHandlerProvider, Provider<EailResponseParser> responseMapperProvider, Provider<SessionManager> sessionManagerProvider, Provider<SessionStore> customerProvider) {
    return new CasLoginInteractorFactory(sessionProvider, httpTransportProvider, httpClientProvider, responseHandlerProvider, responseMapperProvider, sessionManagerProvider, customerProvider);
  }

  /**
   * Direct construction path that needs no providers, for example in tests, as long as the seven
   * arguments come in constructor order.
   */
  public static CasLoginInteractorImp newInstance(RequestScheduler session, Localizer httpTransport, HttpClient httpClient, RequestTransformer responseHandler, EailResponseParser responseMapper, SessionManager sessionManager, SessionStore customer) {
    return new CasLoginInteractorImp(session, httpTransport, httpClient, responseHandler, responseMapper, sessionManager, customer);
  }
}
