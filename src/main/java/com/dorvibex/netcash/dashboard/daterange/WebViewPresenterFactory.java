/*
 * Builds WebViewPresenter instances for injection from fourteen providers. The first four feed the
 * presenter's constructor. Each of the other ten supplies a value that a PresenterInjector setter
 * puts on the new instance. Every get asks every provider again, so whether presenters share
 * collaborators depends on the providers supplied. create and the public constructor build the
 * factory the same way, while createWebViewPresenter builds a presenter from ready values without
 * the setter step.
 */
package com.dorvibex.netcash.dashboard.daterange;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.dashboard.preferences.DashboardPreferences;

import app.actions.ActionHandler;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class WebViewPresenterFactory implements Provider {;
  /**
   * Supplies the PresenterHost handed to the presenter's constructor and passed on to
   * BasePresenter.
   */
  private final Provider<PresenterHost> contextProvider;

  /**
   * Supplies the DashboardPreferences the presenter reads the selected account name from on each
   * refresh.
   */
  private final Provider<DashboardPreferences> accountProvider;

  /**
   * Supplies the fragment navigator the presenter uses to set its root WebViewFragment.
   */
  private final Provider<FragmentFlowContract> navigatorProvider;

  /**
   * Supplies the ActivityNavigator stored by the constructor and used by onClose.
   * backNavigatorProvider has the same type, but its value goes to setNavigator instead.
   */
  private final Provider<ActivityNavigator> closerProvider;

  /**
   * This provider and the nine after it are not constructor arguments; their values are set on the
   * presenter by PresenterInjector in get.
   */
  private final Provider<ScreenCounterRepository> settingsProvider;

  private final Provider<AuthState> userProvider;

  private final Provider<SessionManager> currencyProvider;

  private final Provider<ActivityNavigator> backNavigatorProvider;

  private final Provider<ReviewCallback> formatterProvider;

  private final Provider<ResetPasswordRequest> resourceProvider;

  private final Provider<SyncRequest> preferencesProvider;

  private final Provider<RequestScheduler> networkProvider;

  private final Provider<SessionTimeoutControl> configProvider;

  private final Provider<ActionHandler> loggerProvider;;

  /**
   * Only stores the providers and calls none of them, so nothing is resolved until get runs.
   */
  public WebViewPresenterFactory(Provider<PresenterHost> contextProvider,
                            Provider<DashboardPreferences> accountProvider,
                            Provider<FragmentFlowContract> navigatorProvider,
                            Provider<ActivityNavigator> closerProvider,
                            Provider<ScreenCounterRepository> settingsProvider,
                            Provider<AuthState> userProvider,
                            Provider<SessionManager> currencyProvider,
                            Provider<ActivityNavigator> backNavigatorProvider,
                            Provider<ReviewCallback> formatterProvider,
                            Provider<ResetPasswordRequest> resourceProvider,
                            Provider<SyncRequest> preferencesProvider,
                            Provider<RequestScheduler> networkProvider,
                            Provider<SessionTimeoutControl> configProvider,
                            Provider<ActionHandler> loggerProvider) {
    this.contextProvider = contextProvider;
    this.accountProvider = accountProvider;
    this.navigatorProvider = navigatorProvider;
    this.closerProvider = closerProvider;
    this.settingsProvider = settingsProvider;
    this.userProvider = userProvider;
    this.currencyProvider = currencyProvider;
    this.backNavigatorProvider = backNavigatorProvider;
    this.formatterProvider = formatterProvider;
    this.resourceProvider = resourceProvider;
    this.preferencesProvider = preferencesProvider;
    this.networkProvider = networkProvider;
    this.configProvider = configProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static WebViewPresenterFactory create(Provider<PresenterHost> contextProvider,
                               Provider<DashboardPreferences> accountProvider,
                               Provider<FragmentFlowContract> navigatorProvider,
                               Provider<ActivityNavigator> closerProvider,
                               Provider<ScreenCounterRepository> settingsProvider,
                               Provider<AuthState> userProvider,
                               Provider<SessionManager> currencyProvider,
                               Provider<ActivityNavigator> backNavigatorProvider,
                               Provider<ReviewCallback> formatterProvider,
                               Provider<ResetPasswordRequest> resourceProvider,
                               Provider<SyncRequest> preferencesProvider,
                               Provider<RequestScheduler> networkProvider,
                               Provider<SessionTimeoutControl> configProvider,
                               Provider<ActionHandler> loggerProvider) {
    return new WebViewPresenterFactory(contextProvider, accountProvider, navigatorProvider, closerProvider, settingsProvider, userProvider, currencyProvider, backNavigatorProvider, formatterProvider, resourceProvider, preferencesProvider, networkProvider, configProvider, loggerProvider);
  }

  /**
   * Builds a presenter from already resolved values and skips the ten PresenterInjector setters
   * that get applies afterwards.
   */
  public static WebViewPresenter createWebViewPresenter(PresenterHost context,
      DashboardPreferences account, FragmentFlowContract fragmentNavigator, ActivityNavigator closer) {
    return new WebViewPresenter(context, account, fragmentNavigator, closer);
  }

  @Override
  public WebViewPresenter get() {
    // Each constructor provider is asked for a value here, once per call to get.
    WebViewPresenter instance = createWebViewPresenter(contextProvider.get(), accountProvider.get(), navigatorProvider.get(), closerProvider.get());
    // These setters run after construction, so none of the injected values are available inside
    // the presenter's constructor.
    PresenterInjector.setAccountSettings(instance, settingsProvider.get());
    PresenterInjector.setPaymentSession(instance, userProvider.get());
    PresenterInjector.setPreferences(instance, currencyProvider.get());
    // This ActivityNavigator comes from a separate provider, so it may or may not be the same
    // object the constructor received as closer.
    PresenterInjector.setNavigator(instance, backNavigatorProvider.get());
    PresenterInjector.setDataLoader(instance, formatterProvider.get());
    PresenterInjector.setPaymentEventHandler(instance, resourceProvider.get());
    PresenterInjector.setReceiptHandler(instance, preferencesProvider.get());
    PresenterInjector.setEventPoster(instance, networkProvider.get());
    PresenterInjector.setLoadingIndicator(instance, configProvider.get());
    PresenterInjector.setRefresher(instance, loggerProvider.get());
    // The instance is returned only after all ten setters have run.
    return instance;
  }
}
