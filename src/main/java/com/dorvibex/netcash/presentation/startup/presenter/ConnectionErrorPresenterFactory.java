/*
 * Builds ConnectionErrorPresenter instances from javax.inject providers in two stages. The host,
 * resource provider and PortalTask go to the constructor, and ten further dependencies are then
 * passed to static PresenterInjector setters on the new object. Providers are stored when the
 * factory is made and resolved only inside get, so each dependency is looked up at the moment a
 * presenter is requested. create and newInstance are static shortcuts for building the factory and
 * for building a bare presenter.
 */
package com.dorvibex.netcash.presentation.startup.presenter;

import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.startup.tasks.PortalTask;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

public final class ConnectionErrorPresenterFactory implements Provider {
  /**
   * There are thirteen providers in all. The first three feed the constructor and the remaining
   * ten feed the PresenterInjector calls in get.
   */
  private final Provider<PresenterHost> presenterHost;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<PortalTask> portalTask;

  private final Provider<ScreenCounterRepository> screenCounterRepository;

  private final Provider<AuthState> authState;

  private final Provider<SessionManager> sessionManager;

  private final Provider<ActivityNavigator> activityNavigator;

  private final Provider<ReviewCallback> reviewCallback;

  private final Provider<ResetPasswordRequest> resetPasswordRequest;

  private final Provider<SyncRequest> syncRequest;

  private final Provider<RequestScheduler> requestScheduler;

  private final Provider<SessionTimeoutControl> sessionTimeoutControl;

  private final Provider<ActionHandler> actionHandler;

  /**
   * Only stores the providers and never calls get here, so building the factory resolves nothing.
   */
  public ConnectionErrorPresenterFactory(Provider<PresenterHost> presenterHost,
      Provider<ResourceProvider> resourceProvider, Provider<PortalTask> portalTask,
      Provider<ScreenCounterRepository> screenCounterRepository, Provider<AuthState> authState,
      Provider<SessionManager> sessionManager, Provider<ActivityNavigator> activityNavigator,
      Provider<ReviewCallback> reviewCallback,
      Provider<ResetPasswordRequest> resetPasswordRequest, Provider<SyncRequest> syncRequest,
      Provider<RequestScheduler> requestScheduler,
      Provider<SessionTimeoutControl> sessionTimeoutControl,
      Provider<ActionHandler> actionHandler) {
    this.presenterHost = presenterHost;
    this.resourceProvider = resourceProvider;
    this.portalTask = portalTask;
    this.screenCounterRepository = screenCounterRepository;
    this.authState = authState;
    this.sessionManager = sessionManager;
    this.activityNavigator = activityNavigator;
    this.reviewCallback = reviewCallback;
    this.resetPasswordRequest = resetPasswordRequest;
    this.syncRequest = syncRequest;
    this.requestScheduler = requestScheduler;
    this.sessionTimeoutControl = sessionTimeoutControl;
    this.actionHandler = actionHandler;
  }

  /**
   * Takes the same argument order as the constructor, which it calls directly, so adding a
   * dependency means changing both signatures and this call together.
   */
  public static ConnectionErrorPresenterFactory create(Provider<PresenterHost> presenterHost,
      Provider<ResourceProvider> resourceProvider, Provider<PortalTask> portalTask,
      Provider<ScreenCounterRepository> screenCounterRepository, Provider<AuthState> authState,
      Provider<SessionManager> sessionManager, Provider<ActivityNavigator> activityNavigator,
      Provider<ReviewCallback> reviewCallback,
      Provider<ResetPasswordRequest> resetPasswordRequest, Provider<SyncRequest> syncRequest,
      Provider<RequestScheduler> requestScheduler,
      Provider<SessionTimeoutControl> sessionTimeoutControl,
      Provider<ActionHandler> actionHandler) {
    return new ConnectionErrorPresenterFactory(presenterHost, resourceProvider, portalTask,
        screenCounterRepository, authState, sessionManager, activityNavigator, reviewCallback,
        resetPasswordRequest, syncRequest, requestScheduler, sessionTimeoutControl, actionHandler);
  }

  /**
   * Builds a presenter from already resolved values and sets none of the PresenterInjector
   * members; get adds those afterwards.
   */
  public static ConnectionErrorPresenter newInstance(PresenterHost presenterHost,
      ResourceProvider resourceProvider, PortalTask portalTask) {
    return new ConnectionErrorPresenter(presenterHost, resourceProvider, portalTask);
  }

  @Override
  public ConnectionErrorPresenter get() {
    // Every call resolves the three constructor providers and creates a new presenter, so two
    // calls give two separate presenter objects even when the providers hand back shared
    // dependencies.
    ConnectionErrorPresenter instance =
        newInstance(presenterHost.get(), resourceProvider.get(), portalTask.get());
    // These setters run after the constructor has returned, so the constructor body cannot see any
    // of these ten values. Each setter is paired with the type exactly as written here, so a type
    // change must be matched to the right setter.
    PresenterInjector.setAccountSettings(instance, screenCounterRepository.get());
    PresenterInjector.setPaymentSession(instance, authState.get());
    PresenterInjector.setPreferences(instance, sessionManager.get());
    PresenterInjector.setNavigator(instance, activityNavigator.get());
    PresenterInjector.setDataLoader(instance, reviewCallback.get());
    PresenterInjector.setPaymentEventHandler(instance, resetPasswordRequest.get());
    PresenterInjector.setReceiptHandler(instance, syncRequest.get());
    PresenterInjector.setEventPoster(instance, requestScheduler.get());
    PresenterInjector.setLoadingIndicator(instance, sessionTimeoutControl.get());
    PresenterInjector.setRefresher(instance, actionHandler.get());
    // The presenter is returned only after all ten setters have run.
    return instance;
  }
}
