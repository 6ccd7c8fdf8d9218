/*
 * Produces FilterPresenter objects for dependency injection. Its seventeen providers stay
 * untouched until get runs. get first resolves seven of them into constructor arguments through
 * newInstance. It then resolves the remaining ten and hands each one, together with the new
 * instance, to a PresenterInjector setter. The ten setter-injected dependencies and their order
 * match AccountSelectionPresenterFactory; only the constructor set differs. Each get builds a
 * fresh presenter, so its date fields start from the constructor defaults.
 */
package com.dorvibex.netcash.accounts.presenter;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.account.task.StatementRequest;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.domain.entities.favorites.FavoriteAccounts;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.navigation.accounts.AccountsNavigator;
import com.dorvibex.netcash.presentation.base.presenter.AmountRangePresenterImpl;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

public final class FilterPresenterFactory implements Provider<FilterPresenter> {
  /**
   * The constructor providers run from componentProvider through resourceProvider. Several names
   * differ from what they yield, so go by type: basePresenterProvider supplies FavoriteAccounts,
   * navigatorProvider supplies the AmountRangePresenterImpl, and trackerProvider supplies the
   * AccountsNavigator.
   */
  private final Provider<PresenterHost> componentProvider;
  private final Provider<FavoriteAccounts> basePresenterProvider;
  /**
   * The AmountRangePresenterImpl this provider yields becomes the presenter's formValidator, which
   * decides whether the filter is applied.
   */
  private final Provider<AmountRangePresenterImpl> navigatorProvider;
  /**
   * Supplies the StatementRequest that the presenter executes after the range validates.
   */
  private final Provider<StatementRequest> syncerProvider;
  private final Provider<AccountsNavigator> trackerProvider;
  /**
   * The DateFormatter turns the filter's Date values into the text the presenter shows for the
   * start and end dates.
   */
  private final Provider<DateFormatter> dateFormatterProvider;
  /**
   * FilterPresenter uses the resolved ResourceProvider for its from, to, credit and debit strings.
   */
  private final Provider<ResourceProvider> resourceProvider;
  /**
   * From here to the end, each provider serves one PresenterInjector setter after construction;
   * for example, sessionProvider yields the ReviewCallback given to setDataLoader.
   */
  private final Provider<ScreenCounterRepository> accountStoreProvider;
  private final Provider<AuthState> transactionStoreProvider;
  private final Provider<SessionManager> categoryStoreProvider;
  private final Provider<ActivityNavigator> connectivityProvider;
  private final Provider<ReviewCallback> sessionProvider;
  private final Provider<ResetPasswordRequest> preferencesProvider;
  private final Provider<SyncRequest> exportProvider;
  private final Provider<RequestScheduler> loggerProvider;
  private final Provider<SessionTimeoutControl> settingsProvider;
  /**
   * The only ActionHandler in this factory, passed to setRefresher; unlike in
   * AccountSelectionPresenterFactory, no ActionHandler goes to the constructor.
   */
  private final Provider<ActionHandler> navigatorProvider2;

  /**
   * Stores the seventeen providers without resolving any; the parameter order must match create
   * and the field list.
   */
  public FilterPresenterFactory(Provider<PresenterHost> componentProvider,
                                Provider<FavoriteAccounts> basePresenterProvider,
                                Provider<AmountRangePresenterImpl> navigatorProvider,
                                Provider<StatementRequest> syncerProvider,
                                Provider<AccountsNavigator> trackerProvider,
                                Provider<DateFormatter> dateFormatterProvider,
                                Provider<ResourceProvider> resourceProvider,
                                Provider<ScreenCounterRepository> accountStoreProvider,
                                Provider<AuthState> transactionStoreProvider,
                                Provider<SessionManager> categoryStoreProvider,
                                Provider<ActivityNavigator> connectivityProvider,
                                Provider<ReviewCallback> sessionProvider,
                                Provider<ResetPasswordRequest> preferencesProvider,
                                Provider<SyncRequest> exportProvider,
                                Provider<RequestScheduler> loggerProvider,
                                Provider<SessionTimeoutControl> settingsProvider, Provider<ActionHandler> navigatorProvider2) {
    this.componentProvider = componentProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.navigatorProvider = navigatorProvider;
    this.syncerProvider = syncerProvider;
    this.trackerProvider = trackerProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.resourceProvider = resourceProvider;
    this.accountStoreProvider = accountStoreProvider;
    this.transactionStoreProvider = transactionStoreProvider;
    this.categoryStoreProvider = categoryStoreProvider;
    this.connectivityProvider = connectivityProvider;
    this.sessionProvider = sessionProvider;
    this.preferencesProvider = preferencesProvider;
    this.exportProvider = exportProvider;
    this.loggerProvider = loggerProvider;
    this.settingsProvider = settingsProvider;
    this.navigatorProvider2 = navigatorProvider2;
  }

  /**
   * Forwards its seventeen providers unchanged, and in the same order, to the constructor.
   */
  public static FilterPresenterFactory create(Provider<PresenterHost> componentProvider,
                                              Provider<FavoriteAccounts> basePresenterProvider,
                                              Provider<AmountRangePresenterImpl> navigatorProvider,
                                              Provider<StatementRequest> syncerProvider,
                                              Provider<AccountsNavigator> trackerProvider,
                                              Provider<DateFormatter> dateFormatterProvider,
                                              Provider<ResourceProvider> resourceProvider,
                                              Provider<ScreenCounterRepository> accountStoreProvider,
                                              Provider<AuthState> transactionStoreProvider,
                                              Provider<SessionManager> categoryStoreProvider,
                                              Provider<ActivityNavigator> connectivityProvider,
                                              Provider<ReviewCallback> sessionProvider,
                                              Provider<ResetPasswordRequest> preferencesProvider,
                                              Provider<SyncRequest> exportProvider,
                                              Provider<RequestScheduler> loggerProvider,
                                              Provider<SessionTimeoutControl> settingsProvider, Provider<ActionHandler> navigatorProvider2) {
    return new FilterPresenterFactory(componentProvider,
        basePresenterProvider,
        navigatorProvider,
        syncerProvider,
        trackerProvider,
        dateFormatterProvider,
        resourceProvider,
        accountStoreProvider,
        transactionStoreProvider,
        categoryStoreProvider,
        connectivityProvider,
        sessionProvider,
        preferencesProvider,
        exportProvider,
        loggerProvider,
        settingsProvider,
        navigatorProvider2);
  }

  /**
   * Builds the presenter directly from resolved values. The parameter names repeat the factory's
   * field names, so basePresenterProvider here is a FavoriteAccounts value, not a provider. A
   * presenter built only here lacks the ten setter-injected dependencies.
   */
  public static FilterPresenter newInstance(PresenterHost component, FavoriteAccounts basePresenterProvider, AmountRangePresenterImpl navigatorProvider, StatementRequest syncerProvider, AccountsNavigator trackerProvider, DateFormatter dateFormatterProvider, ResourceProvider resourceProvider) {
    return new FilterPresenter(component, basePresenterProvider, navigatorProvider, syncerProvider, trackerProvider, dateFormatterProvider, resourceProvider);
  }

  @Override
  public FilterPresenter get() {
    // Each constructor provider is asked once per get, in the order of FilterPresenter's
    // constructor parameters.
    FilterPresenter instance = newInstance(componentProvider.get(),
        basePresenterProvider.get(),
        navigatorProvider.get(),
        syncerProvider.get(),
        trackerProvider.get(),
        dateFormatterProvider.get(),
        resourceProvider.get());

    // The setters can run only once the instance exists; each line resolves one provider and
    // passes the value, together with the instance, to PresenterInjector.
    PresenterInjector.setAccountSettings(instance, accountStoreProvider.get());
    PresenterInjector.setPaymentSession(instance, transactionStoreProvider.get());
    PresenterInjector.setPreferences(instance, categoryStoreProvider.get());
    PresenterInjector.setNavigator(instance, connectivityProvider.get());
    PresenterInjector.setDataLoader(instance, sessionProvider.get());
    PresenterInjector.setPaymentEventHandler(instance, preferencesProvider.get());
    PresenterInjector.setReceiptHandler(instance, exportProvider.get());
    PresenterInjector.setEventPoster(instance, loggerProvider.get());
    PresenterInjector.setLoadingIndicator(instance, settingsProvider.get());
    PresenterInjector.setRefresher(instance, navigatorProvider2.get());
    // Returns a presenter wired with both the seven constructor dependencies and the ten setter
    // dependencies.
    return instance;
  }
}
