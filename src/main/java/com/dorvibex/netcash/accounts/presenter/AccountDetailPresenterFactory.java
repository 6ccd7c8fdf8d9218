/*
 * Builds AccountDetailPresenter instances for javax.inject. Each get() call takes one value from
 * each of the 25 stored providers. The first fifteen go positionally to the presenter constructor
 * through newInstance, and the other ten reach the finished presenter through PresenterInjector
 * setters. All provider fields are final and set once, so the factory holds no mutable state and
 * can be asked for any number of presenters. create and the public constructor are
 * interchangeable, while newInstance builds a presenter from ready values without touching any
 * provider and without the setter step.
 */
package com.dorvibex.netcash.accounts.presenter;

import com.dorvibex.netcash.domain.entities.favorites.FavoriteAccounts;
import com.dorvibex.netcash.domain.entities.queue.DocumentsQueueOperativeData;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.consult.mapper.DetailedItemMapper;
import com.dorvibex.netcash.consult.mapper.TransactionMapperWrapper;
import com.dorvibex.netcash.account.task.TransactionListInteractor;
import com.dorvibex.netcash.account.task.AccountListControl;
import com.dorvibex.netcash.navigation.accounts.AccountsNavigator;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.pdf.ApproveReviewPdfBuilder;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.r.operate.OperateRouter;
import com.dorvibex.netcash.interactors.pdf.PdfRequest;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.SessionTimeoutControl;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, so code holding it as Provider sees get() returning Object;
 * the override narrows the return to AccountDetailPresenter.
 */
public final class AccountDetailPresenterFactory implements Provider {
  private final Provider<PresenterHost> viewProvider;
  /**
   * Field names here do not follow the types they hold, e.g. repositoryProvider supplies a
   * DetailedItemMapper and useCaseProvider a FavoriteAccounts; when changing the wiring, go by the
   * declared type and the position each field takes in get(), not by its name.
   */
  private final Provider<DetailedItemMapper> repositoryProvider;
  private final Provider<TransactionListInteractor> profileProvider;
  private final Provider<FavoriteAccounts> useCaseProvider;
  private final Provider<TransactionMapperWrapper> mapperProvider;
  private final Provider<AccountsNavigator> sessionProvider;
  private final Provider<AccountListControl> settingsProvider;
  /**
   * eventBusProvider and busProvider both supply ActionHandler: this one goes to the constructor
   * and busProvider to setRefresher; they are separate providers, so whether they yield the same
   * object depends on how each was bound.
   */
  private final Provider<ActionHandler> eventBusProvider;
  private final Provider<ResourceProvider> analyticsProvider;
  private final Provider<OperateRouter> preferencesProvider;
  private final Provider<PermissionChecker> currencyProvider;
  private final Provider<ApproveReviewPdfBuilder> formatterProvider;
  private final Provider<DocumentsQueueOperativeData> queueDataProvider;
  /**
   * accountProvider and loaderProvider both supply SessionManager: this one is a constructor
   * argument and loaderProvider goes to setPreferences, each fetched by its own get() call.
   */
  private final Provider<SessionManager> accountProvider;
  private final Provider<PdfRequest> productProvider;
  /**
   * Providers from here down are not constructor arguments; get() passes each one's value to its
   * own PresenterInjector setter after the presenter exists.
   */
  private final Provider<ScreenCounterRepository> cacheProvider;
  private final Provider<AuthState> validatorProvider;
  private final Provider<SessionManager> loaderProvider;
  private final Provider<ActivityNavigator> networkProvider;
  private final Provider<ReviewCallback> clockProvider;
  private final Provider<ResetPasswordRequest> storageProvider;
  private final Provider<SyncRequest> featureProvider;
  private final Provider<RequestScheduler> resourceProvider;
  private final Provider<SessionTimeoutControl> configProvider;
  private final Provider<ActionHandler> busProvider;

  /**
   * Only stores the providers, so nothing is created until get(); because two SessionManager and
   * two ActionHandler parameters share a type, swapping them would still compile and silently
   * rewire the presenter.
   */
  public AccountDetailPresenterFactory(Provider<PresenterHost> viewProvider,
      Provider<DetailedItemMapper> repositoryProvider,
      Provider<TransactionListInteractor> profileProvider, Provider<FavoriteAccounts> useCaseProvider,
      Provider<TransactionMapperWrapper> mapperProvider, Provider<AccountsNavigator> sessionProvider,
      Provider<AccountListControl> settingsProvider, Provider<ActionHandler> eventBusProvider,
      Provider<ResourceProvider> analyticsProvider, Provider<OperateRouter> preferencesProvider,
      Provider<PermissionChecker> currencyProvider,
      Provider<ApproveReviewPdfBuilder> formatterProvider,
      Provider<DocumentsQueueOperativeData> queueDataProvider,
      Provider<SessionManager> accountProvider, Provider<PdfRequest> productProvider,
      Provider<ScreenCounterRepository> cacheProvider, Provider<AuthState> validatorProvider,
      Provider<SessionManager> loaderProvider, Provider<ActivityNavigator> networkProvider,
      Provider<ReviewCallback> clockProvider, Provider<ResetPasswordRequest> storageProvider,
      Provider<SyncRequest> featureProvider, Provider<RequestScheduler> resourceProvider,
      Provider<SessionTimeoutControl> configProvider, Provider<ActionHandler> busProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
    this.profileProvider = profileProvider;
    this.useCaseProvider = useCaseProvider;
    this.mapperProvider = mapperProvider;
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsProvider = analyticsProvider;
    this.preferencesProvider = preferencesProvider;
    this.currencyProvider = currencyProvider;
    this.formatterProvider = formatterProvider;
    this.queueDataProvider = queueDataProvider;
    this.accountProvider = accountProvider;
    this.productProvider = productProvider;
    this.cacheProvider = cacheProvider;
    this.validatorProvider = validatorProvider;
    this.loaderProvider = loaderProvider;
    this.networkProvider = networkProvider;
    this.clockProvider = clockProvider;
    this.storageProvider = storageProvider;
    this.featureProvider = featureProvider;
    this.resourceProvider = resourceProvider;
    this.configProvider = configProvider;
    this.busProvider = busProvider;
  }

  /**
   * Static equivalent of the constructor with the same argument order and the same same-type pairs
   * to keep in place.
   */
  public static AccountDetailPresenterFactory create(Provider<PresenterHost> viewProvider,
      Provider<DetailedItemMapper> repositoryProvider,
      Provider<TransactionListInteractor> profileProvider, Provider<FavoriteAccounts> useCaseProvider,
      Provider<TransactionMapperWrapper> mapperProvider, Provider<AccountsNavigator> sessionProvider,
      Provider<AccountListControl> settingsProvider, Provider<ActionHandler> eventBusProvider,
      Provider<ResourceProvider> analyticsProvider, Provider<OperateRouter> preferencesProvider,
      Provider<PermissionChecker> currencyProvider,
      Provider<ApproveReviewPdfBuilder> formatterProvider,
      Provider<DocumentsQueueOperativeData> queueDataProvider,
      Provider<SessionManager> accountProvider, Provider<PdfRequest> productProvider,
      Provider<ScreenCounterRepository> cacheProvider, Provider<AuthState> validatorProvider,
      Provider<SessionManager> loaderProvider, Provider<ActivityNavigator> networkProvider,
      Provider<ReviewCallback> clockProvider, Provider<ResetPasswordRequest> storageProvider,
      Provider<SyncRequest> featureProvider, Provider<RequestScheduler> resourceProvider,
      Provider<SessionTimeoutControl> configProvider, Provider<ActionHandler> busProvider) {
    return new AccountDetailPresenterFactory(viewProvider, repositoryProvider, profileProvider, useCaseProvider, mapperProvider, sessionProvider, settingsProvider, eventBusProvider, analyticsProvider, preferencesProvider, currencyProvider, formatterProvider, queueDataProvider, accountProvider, productProvider, cacheProvider, validatorProvider, loaderProvider, networkProvider, clockProvider, storageProvider, featureProvider, resourceProvider, configProvider, busProvider);
  }

  /**
   * Only constructs, so a presenter made here does not receive the ten values get() adds through
   * PresenterInjector; parameter names do not match their types (duplicate is the
   * TransactionMapperWrapper, bus the PdfRequest), so follow the types when reordering.
   */
  public static AccountDetailPresenter newInstance(PresenterHost host, DetailedItemMapper repository,
      TransactionListInteractor session, FavoriteAccounts operations,
      TransactionMapperWrapper duplicate, AccountsNavigator preferences, AccountListControl app,
      ActionHandler currency, ResourceProvider formatter, OperateRouter eventBus,
      PermissionChecker analytics, ApproveReviewPdfBuilder view,
      DocumentsQueueOperativeData resources, SessionManager settings, PdfRequest bus) {
    return new AccountDetailPresenter(host, repository, session, operations, duplicate, preferences, app, currency, formatter, eventBus, analytics, view, resources, settings, bus);
  }

  @Override
  public AccountDetailPresenter get() {
    // Each of the fifteen providers is asked exactly once per get(), in constructor order, so a
    // provider that creates a new object per call gives every presenter its own instance.
    AccountDetailPresenter instance = newInstance(viewProvider.get(), repositoryProvider.get(), profileProvider.get(), useCaseProvider.get(), mapperProvider.get(), sessionProvider.get(), settingsProvider.get(), eventBusProvider.get(), analyticsProvider.get(), preferencesProvider.get(), currencyProvider.get(), formatterProvider.get(), queueDataProvider.get(), accountProvider.get(), productProvider.get());
    // Setter injection runs only after the constructor has returned, so the presenter's
    // constructor cannot rely on any of these ten values.
    PresenterInjector.setAccountSettings(instance, cacheProvider.get());
    PresenterInjector.setPaymentSession(instance, validatorProvider.get());
    PresenterInjector.setPreferences(instance, loaderProvider.get());
    PresenterInjector.setNavigator(instance, networkProvider.get());
    PresenterInjector.setDataLoader(instance, clockProvider.get());
    PresenterInjector.setPaymentEventHandler(instance, storageProvider.get());
    PresenterInjector.setReceiptHandler(instance, featureProvider.get());
    PresenterInjector.setEventPoster(instance, resourceProvider.get());
    PresenterInjector.setLoadingIndicator(instance, configProvider.get());
    PresenterInjector.setRefresher(instance, busProvider.get());
    // The factory keeps no reference to the returned presenter.
    return instance;
  }
}
