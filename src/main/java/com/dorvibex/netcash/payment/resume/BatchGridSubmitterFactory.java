/*
 * Supplies fully wired BatchGridSubmitter instances from ten injected providers. The providers are
 * stored at construction, either directly or through the static create method, and are not
 * resolved then. Each call to get() asks every provider for its current value and passes the ten
 * results, in a fixed order, to newInstance, which calls the BatchGridSubmitter constructor.
 * newInstance can also be called directly with ready-made dependencies, skipping the providers
 * altogether.
 */
package com.dorvibex.netcash.payment.resume;

import app.net.client.HttpClient;
import app.i18n.Localizer;
import com.dorvibex.netcash.format.NumberFormatter;
import com.dorvibex.netcash.transfer.type.mapping.TransferTypeMapper;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.session4.SessionState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.app.interactors.LoginDelegate;

import javax.inject.Provider;

/**
 * Implements the raw Provider type while get() declares a BatchGridSubmitter return, so callers
 * holding this class get the concrete type without a cast.
 */
public final class BatchGridSubmitterFactory implements Provider {
  private final Provider<RequestScheduler> eventBus;

  private final Provider<Localizer> stringProvider;

  private final Provider<HttpClient> httpClient;

  private final Provider<JsonProcessor> responseParser;

  private final Provider<LoginDelegate> sessionHandler;

  private final Provider<SessionManager> accountRepository;

  private final Provider<SessionHolder> paymentRepository;

  private final Provider<SessionState> limitRepository;

  private final Provider<TransferTypeMapper> feeCalculator;

  private final Provider<NumberFormatter> configProvider;

  public BatchGridSubmitterFactory(Provider<RequestScheduler> eventBus,
      Provider<Localizer> stringProvider, Provider<HttpClient> httpClient,
      Provider<JsonProcessor> responseParser, Provider<LoginDelegate> sessionHandler,
      Provider<SessionManager> accountRepository, Provider<SessionHolder> paymentRepository,
      Provider<SessionState> limitRepository, Provider<TransferTypeMapper> feeCalculator,
      Provider<NumberFormatter> configProvider) {
    this.eventBus = eventBus;
    this.stringProvider = stringProvider;
    this.httpClient = httpClient;
    this.responseParser = responseParser;
    this.sessionHandler = sessionHandler;
    this.accountRepository = accountRepository;
    this.paymentRepository = paymentRepository;
    this.limitRepository = limitRepository;
    this.feeCalculator = feeCalculator;
    this.configProvider = configProvider;
  }

  /**
   * Equivalent to the constructor; it only stores the providers, so a provider that cannot yield
   * its value fails later, on the first get(), not here.
   */
  public static BatchGridSubmitterFactory create(Provider<RequestScheduler> eventBus,
      Provider<Localizer> stringProvider, Provider<HttpClient> httpClient,
      Provider<JsonProcessor> responseParser, Provider<LoginDelegate> sessionHandler,
      Provider<SessionManager> accountRepository, Provider<SessionHolder> paymentRepository,
      Provider<SessionState> limitRepository, Provider<TransferTypeMapper> feeCalculator,
      Provider<NumberFormatter> configProvider) {
    return new BatchGridSubmitterFactory(eventBus, stringProvider, httpClient, responseParser, sessionHandler, accountRepository, paymentRepository, limitRepository, feeCalculator, configProvider);
  }

  /**
   * Builds a submitter from already resolved dependencies; the argument order here is the order in
   * which the BatchGridSubmitter constructor receives them.
   */
  public static BatchGridSubmitter newInstance(RequestScheduler eventBus,
      Localizer stringProvider, HttpClient httpClient, JsonProcessor responseParser,
      LoginDelegate sessionHandler, SessionManager accountRepository,
      SessionHolder paymentRepository, SessionState limitRepository,
      TransferTypeMapper feeCalculator, NumberFormatter configProvider) {
    return new BatchGridSubmitter(eventBus, stringProvider, httpClient, responseParser, sessionHandler, accountRepository, paymentRepository, limitRepository, feeCalculator, configProvider);
  }

  /**
   * Resolves all ten providers on every call, left to right, and returns a new submitter each
   * time; whether submitters share dependencies depends on what each provider returns.
   */
  @Override
  public BatchGridSubmitter get() {
    return newInstance(eventBus.get(), stringProvider.get(), httpClient.get(), responseParser.get(), sessionHandler.get(), accountRepository.get(), paymentRepository.get(), limitRepository.get(), feeCalculator.get(), configProvider.get());
  }
}
