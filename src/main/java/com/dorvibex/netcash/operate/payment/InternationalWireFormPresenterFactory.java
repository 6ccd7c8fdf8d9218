/*
 * Builds InternationalWireFormPresenter instances on demand as a javax.inject Provider. The
 * constructor, or the equivalent static create, stores twenty-seven providers. Each get() call
 * pulls a value from every one of them. It passes the first seventeen to newInstance, which calls
 * the presenter's constructor, and then hands the remaining ten to PresenterInjector setters on
 * the new instance. Construction therefore always finishes before any setter runs. Each
 * constructor argument's position must match the presenter's constructor parameter order.
 */
package com.dorvibex.netcash.operate.payment;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.payment.resume.BaseRequestAction;
import com.dorvibex.netcash.payment.resume.BatchRequestBuilder;
import com.dorvibex.netcash.payment.resume.ReversalOptionsBuilder;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.scheduling.RequestScheduler;

import app.actions.ActionHandler;
import app.keyboard.KeyboardController;
import app.core.log.Logger;
import app.core.resources.ResourceProvider;
import app.core.common.text.validation.EmailValidator;

import javax.inject.Provider;

/**
 * Implemented as a raw Provider, but get() narrows the return type to
 * InternationalWireFormPresenter, so callers holding this class directly need no cast.
 */
public final class InternationalWireFormPresenterFactory implements Provider {
  /**
   * Field names do not describe what each provider supplies, so go by the type argument:
   * timeProvider supplies the EmailValidator and preferencesProvider the Logger, for example. The
   * providers from here through screenProvider feed the presenter's constructor in this
   * declaration order, and the ones after it feed the PresenterInjector setters.
   */
  private final Provider<PresenterHost> create;
  private final Provider<SessionHolder> paymentStoreProvider;
  private final Provider<DateFormatter> dateFormatterProvider;
  private final Provider<BaseRequestAction> settingsProvider;
  private final Provider<ReversalOptionsBuilder> loaderProvider;
  private final Provider<BatchRequestBuilder> queryProvider;
  private final Provider<EmailValidator> timeProvider;
  private final Provider<FragmentFlowContract> navigatorProvider;
  private final Provider<ResourceProvider> resourcesProvider;
  /**
   * closerProvider and dialogProvider have the same type, so swapping them still compiles:
   * closerProvider goes to the constructor and dialogProvider to setNavigator. Whether both yield
   * the same ActivityNavigator depends on how the two providers are bound.
   */
  private final Provider<ActivityNavigator> closerProvider;
  private final Provider<KeyboardController> loadingProvider;
  private final Provider<NumberFormatter> amountFormatterProvider;
  /**
   * progressControllerProvider goes to the constructor and busProvider to setRefresher; both
   * supply an ActionHandler, so the compiler cannot catch a swap.
   */
  private final Provider<ActionHandler> progressControllerProvider;
  private final Provider<Logger> preferencesProvider;
  private final Provider<PermissionChecker> validatorProvider;
  /**
   * A second NumberFormatter class from the format2 package, distinct from the formatter.number
   * one above; the fully qualified name keeps the two apart.
   */
  private final Provider<com.dorvibex.netcash.format2.NumberFormatter> inputParserProvider;
  private final Provider<JsonParserHelper> screenProvider;
  private final Provider<ScreenCounterRepository> loanQueryProvider;
  private final Provider<AuthState> transferProvider;
  private final Provider<SessionManager> confirmationProvider;
  private final Provider<ActivityNavigator> dialogProvider;
  private final Provider<ReviewCallback> sessionProvider;
  private final Provider<ResetPasswordRequest> configProvider;
  private final Provider<SyncRequest> dateProvider;
  private final Provider<RequestScheduler> analyticsProvider;
  private final Provider<SessionTimeoutControl> contextProvider;
  private final Provider<ActionHandler> busProvider;

  /**
   * Stores the providers without calling any of them, so no dependency is resolved until get()
   * runs.
   */
  public InternationalWireFormPresenterFactory(Provider<PresenterHost> create,
      Provider<SessionHolder> paymentStoreProvider, Provider<DateFormatter> dateFormatterProvider,
      Provider<BaseRequestAction> settingsProvider, Provider<ReversalOptionsBuilder> loaderProvider,
      Provider<BatchRequestBuilder> queryProvider, Provider<EmailValidator> timeProvider,
      Provider<FragmentFlowContract> navigatorProvider, Provider<ResourceProvider> resourcesProvider,
      Provider<ActivityNavigator> closerProvider, Provider<KeyboardController> loadingProvider,
      Provider<NumberFormatter> amountFormatterProvider,
      Provider<ActionHandler> progressControllerProvider, Provider<Logger> preferencesProvider,
      Provider<PermissionChecker> validatorProvider,
      Provider<com.dorvibex.netcash.format2.NumberFormatter> inputParserProvider, Provider<JsonParserHelper> screenProvider,
      Provider<ScreenCounterRepository> loanQueryProvider,
      Provider<AuthState> transferProvider,
      Provider<SessionManager> confirmationProvider, Provider<ActivityNavigator> dialogProvider,
      Provider<ReviewCallback> sessionProvider, Provider<ResetPasswordRequest> configProvider,
      Provider<SyncRequest> dateProvider,
      Provider<RequestScheduler> analyticsProvider, Provider<SessionTimeoutControl> contextProvider,
      Provider<ActionHandler> busProvider) {
    this.create = create;
    this.paymentStoreProvider = paymentStoreProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.settingsProvider = settingsProvider;
    this.loaderProvider = loaderProvider;
    this.queryProvider = queryProvider;
    this.timeProvider = timeProvider;
    this.navigatorProvider = navigatorProvider;
    this.resourcesProvider = resourcesProvider;
    this.closerProvider = closerProvider;
    this.loadingProvider = loadingProvider;
    this.amountFormatterProvider = amountFormatterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.preferencesProvider = preferencesProvider;
    this.validatorProvider = validatorProvider;
    this.inputParserProvider = inputParserProvider;
    this.screenProvider = screenProvider;
    this.loanQueryProvider = loanQueryProvider;
    this.transferProvider = transferProvider;
    this.confirmationProvider = confirmationProvider;
    this.dialogProvider = dialogProvider;
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
    this.dateProvider = dateProvider;
    this.analyticsProvider = analyticsProvider;
    this.contextProvider = contextProvider;
    this.busProvider = busProvider;
  }

  /**
   * Static equivalent of the constructor, taking the same twenty-seven arguments in the same
   * order; its first parameter is also named create.
   */
  public static InternationalWireFormPresenterFactory create(Provider<PresenterHost> create,
      Provider<SessionHolder> paymentStoreProvider, Provider<DateFormatter> dateFormatterProvider,
      Provider<BaseRequestAction> settingsProvider, Provider<ReversalOptionsBuilder> loaderProvider,
      Provider<BatchRequestBuilder> queryProvider, Provider<EmailValidator> timeProvider,
      Provider<FragmentFlowContract> navigatorProvider, Provider<ResourceProvider> resourcesProvider,
      Provider<ActivityNavigator> closerProvider, Provider<KeyboardController> loadingProvider,
      Provider<NumberFormatter> amountFormatterProvider,
      Provider<ActionHandler> progressControllerProvider, Provider<Logger> preferencesProvider,
      Provider<PermissionChecker> validatorProvider,
      Provider<com.dorvibex.netcash.format2.NumberFormatter> inputParserProvider, Provider<JsonParserHelper> screenProvider,
      Provider<ScreenCounterRepository> loanQueryProvider,
      Provider<AuthState> transferProvider,
      Provider<SessionManager> confirmationProvider, Provider<ActivityNavigator> dialogProvider,
      Provider<ReviewCallback> sessionProvider, Provider<ResetPasswordRequest> configProvider,
      Provider<SyncRequest> dateProvider,
      Provider<RequestScheduler> analyticsProvider, Provider<SessionTimeoutControl> contextProvider,
      Provider<ActionHandler> busProvider) {
    return new InternationalWireFormPresenterFactory(create, paymentStoreProvider, dateFormatterProvider, settingsProvider, loaderProvider, queryProvider, timeProvider, navigatorProvider, resourcesProvider, closerProvider, loadingProvider, amountFormatterProvider, progressControllerProvider, preferencesProvider, validatorProvider, inputParserProvider, screenProvider, loanQueryProvider, transferProvider, confirmationProvider, dialogProvider, sessionProvider, configProvider, dateProvider, analyticsProvider, contextProvider, busProvider);
  }

  /**
   * Calls the presenter's constructor directly with already-resolved values and no member
   * injection, so an instance built here lacks the ten values that get() sets afterwards.
   */
  public static InternationalWireFormPresenter newInstance(PresenterHost presenterHost,
      SessionHolder paymentStore, DateFormatter dateFormatter, BaseRequestAction settings,
      ReversalOptionsBuilder loader, BatchRequestBuilder query, EmailValidator time,
      FragmentFlowContract navigator, ResourceProvider resources, ActivityNavigator closer,
      KeyboardController loading, NumberFormatter amountFormatter,
      ActionHandler progressController, Logger preferences, PermissionChecker validator,
      com.dorvibex.netcash.format2.NumberFormatter inputParser, JsonParserHelper screen) {
    return new InternationalWireFormPresenter(presenterHost, paymentStore, dateFormatter, settings, loader, query, time, navigator, resources, closer, loading, amountFormatter, progressController, preferences, validator, inputParser, screen);
  }

  @Override
  public InternationalWireFormPresenter get() {
    // Every provider's get() is called on each call of this method, so each presenter receives
    // whatever instance each binding yields at that moment, fresh or shared by scope.
    InternationalWireFormPresenter instance = newInstance(create.get(), paymentStoreProvider.get(), dateFormatterProvider.get(), settingsProvider.get(), loaderProvider.get(), queryProvider.get(), timeProvider.get(), navigatorProvider.get(), resourcesProvider.get(), closerProvider.get(), loadingProvider.get(), amountFormatterProvider.get(), progressControllerProvider.get(), preferencesProvider.get(), validatorProvider.get(), inputParserProvider.get(), screenProvider.get());
    // Setter injection runs only after the constructor returns, in this fixed order. The setter
    // names do not match the injected types (setAccountSettings receives a
    // ScreenCounterRepository), so check each pairing against the type, not the name.
    PresenterInjector.setAccountSettings(instance, loanQueryProvider.get());
    PresenterInjector.setPaymentSession(instance, transferProvider.get());
    PresenterInjector.setPreferences(instance, confirmationProvider.get());
    PresenterInjector.setNavigator(instance, dialogProvider.get());
    PresenterInjector.setDataLoader(instance, sessionProvider.get());
    PresenterInjector.setPaymentEventHandler(instance, configProvider.get());
    PresenterInjector.setReceiptHandler(instance, dateProvider.get());
    PresenterInjector.setEventPoster(instance, analyticsProvider.get());
    PresenterInjector.setLoadingIndicator(instance, contextProvider.get());
    PresenterInjector.setRefresher(instance, busProvider.get());
    // The instance is returned with all ten setters applied; no other presenter method is called
    // here.
    return instance;
  }
}
