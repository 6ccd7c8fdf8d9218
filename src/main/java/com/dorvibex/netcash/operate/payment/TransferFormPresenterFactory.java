/*
 * Builds TransferFormPresenter objects for dependency injection. get() resolves eleven providers
 * in order for the presenter constructor through newInstance, then ten more, each passed to one
 * PresenterInjector setter on the new instance. Every call builds a new presenter and calls each
 * provider once, with nothing kept between calls. The setter sequence and the types fed to each
 * setter are the same as in SmbFormPresenterFactory.get().
 */
package com.dorvibex.netcash.operate.payment;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;
import app.keyboard.KeyboardController;
import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.payment.resume.BatchRequestBuilder;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.scheduling.RequestScheduler;

import javax.inject.Provider;

public final class TransferFormPresenterFactory implements Provider<TransferFormPresenter> {
  private final Provider<PresenterHost> presenterHostProvider;

  /**
   * Becomes the presenter's transferSession, the source of both the form and the
   * TransferTransaction product.
   */
  private final Provider<SessionHolder> sessionHolderProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<FragmentFlowContract> fragmentFlowProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * First of two ActivityNavigator providers; the presenter calls confirm() on this one in
   * onClose. navigatorProvider is a separate one, used only for setNavigator.
   */
  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  private final Provider<NumberFormatter> numberFormatterProvider;

  /**
   * Supplies the builder that prepareBinding hands to the base presenter and that
   * buildTransferQuery starts each TRANSFER query from.
   */
  private final Provider<BatchRequestBuilder> batchRequestBuilderProvider;

  /**
   * Becomes the presenter's ActionHandler, which gets onPause in buildTransferQuery and onDestroy
   * in the event handlers. refresherProvider is a different ActionHandler, used only for
   * setRefresher.
   */
  private final Provider<ActionHandler> actionHandlerProvider;

  /**
   * Feeds the two permission checks in updateContinueButton that enable or disable the form
   * fields.
   */
  private final Provider<PermissionChecker> permissionCheckerProvider;

  /**
   * First of the ten post-construction providers, read only after the presenter exists.
   */
  private final Provider<ScreenCounterRepository> screenCounterRepositoryProvider;

  private final Provider<AuthState> authStateProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ActivityNavigator> navigatorProvider;

  private final Provider<ReviewCallback> reviewCallbackProvider;

  private final Provider<ResetPasswordRequest> resetPasswordRequestProvider;

  private final Provider<SyncRequest> syncRequestProvider;

  private final Provider<RequestScheduler> requestSchedulerProvider;

  private final Provider<SessionTimeoutControl> sessionTimeoutControlProvider;

  private final Provider<ActionHandler> refresherProvider;

  /**
   * Stores the providers without resolving any. The two ActivityNavigator and the two
   * ActionHandler parameters would still compile if swapped but would land in the wrong role, so
   * keep this order in step with create and get.
   */
  public TransferFormPresenterFactory(Provider<PresenterHost> presenterHostProvider,
      Provider<SessionHolder> sessionHolderProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<FragmentFlowContract> fragmentFlowProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<NumberFormatter> numberFormatterProvider,
      Provider<BatchRequestBuilder> batchRequestBuilderProvider,
      Provider<ActionHandler> actionHandlerProvider,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
      Provider<AuthState> authStateProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<ActivityNavigator> navigatorProvider,
      Provider<ReviewCallback> reviewCallbackProvider,
      Provider<ResetPasswordRequest> resetPasswordRequestProvider,
      Provider<SyncRequest> syncRequestProvider,
      Provider<RequestScheduler> requestSchedulerProvider,
      Provider<SessionTimeoutControl> sessionTimeoutControlProvider,
      Provider<ActionHandler> refresherProvider) {
    this.presenterHostProvider = presenterHostProvider;
    this.sessionHolderProvider = sessionHolderProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.fragmentFlowProvider = fragmentFlowProvider;
    this.resourceProvider = resourceProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
    this.numberFormatterProvider = numberFormatterProvider;
    this.batchRequestBuilderProvider = batchRequestBuilderProvider;
    this.actionHandlerProvider = actionHandlerProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.screenCounterRepositoryProvider = screenCounterRepositoryProvider;
    this.authStateProvider = authStateProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.reviewCallbackProvider = reviewCallbackProvider;
    this.resetPasswordRequestProvider = resetPasswordRequestProvider;
    this.syncRequestProvider = syncRequestProvider;
    this.requestSchedulerProvider = requestSchedulerProvider;
    this.sessionTimeoutControlProvider = sessionTimeoutControlProvider;
    this.refresherProvider = refresherProvider;
  }

  /**
   * Forwards all twenty-one providers in the same order and adds no checks, so a null provider
   * surfaces only when get() calls it.
   */
  public static TransferFormPresenterFactory create(
      Provider<PresenterHost> presenterHostProvider,
      Provider<SessionHolder> sessionHolderProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<FragmentFlowContract> fragmentFlowProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<NumberFormatter> numberFormatterProvider,
      Provider<BatchRequestBuilder> batchRequestBuilderProvider,
      Provider<ActionHandler> actionHandlerProvider,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
      Provider<AuthState> authStateProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<ActivityNavigator> navigatorProvider,
      Provider<ReviewCallback> reviewCallbackProvider,
      Provider<ResetPasswordRequest> resetPasswordRequestProvider,
      Provider<SyncRequest> syncRequestProvider,
      Provider<RequestScheduler> requestSchedulerProvider,
      Provider<SessionTimeoutControl> sessionTimeoutControlProvider,
      Provider<ActionHandler> refresherProvider) {
    return new TransferFormPresenterFactory(presenterHostProvider, sessionHolderProvider, dateFormatterProvider, fragmentFlowProvider, resourceProvider, activityNavigatorProvider, keyboardControllerProvider, numberFormatterProvider, batchRequestBuilderProvider, actionHandlerProvider, permissionCheckerProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, navigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, refresherProvider);
  }

  /**
   * Arguments reach the presenter constructor by position, and the names here differ from the
   * presenter's own. Map them by type: ResourceProvider fifth, ActivityNavigator sixth,
   * BatchRequestBuilder ninth, ActionHandler tenth, PermissionChecker last.
   */
  public static TransferFormPresenter newInstance(PresenterHost presenterHost,
      SessionHolder sessionHolder, DateFormatter dateFormatter, FragmentFlowContract fragmentFlow,
      ResourceProvider resources, ActivityNavigator closer, KeyboardController keyboardController,
      NumberFormatter numberFormatter, BatchRequestBuilder paymentRepository,
      ActionHandler progressController, PermissionChecker accountHelper) {
    return new TransferFormPresenter(presenterHost, sessionHolder, dateFormatter, fragmentFlow, resources, closer, keyboardController, numberFormatter, paymentRepository, progressController, accountHelper);
  }

  /**
   * Construction comes before injection because each setter needs the instance. If any provider or
   * setter throws, no presenter is returned.
   */
  @Override
  public TransferFormPresenter get() {
    TransferFormPresenter instance = newInstance(presenterHostProvider.get(), sessionHolderProvider.get(), dateFormatterProvider.get(), fragmentFlowProvider.get(), resourceProvider.get(), activityNavigatorProvider.get(), keyboardControllerProvider.get(), numberFormatterProvider.get(), batchRequestBuilderProvider.get(), actionHandlerProvider.get(), permissionCheckerProvider.get());
    PresenterInjector.setAccountSettings(instance, screenCounterRepositoryProvider.get());
    PresenterInjector.setPaymentSession(instance, authStateProvider.get());
    PresenterInjector.setPreferences(instance, sessionManagerProvider.get());
    // setNavigator gets the ActivityNavigator from navigatorProvider; the constructor's came from
    // activityNavigatorProvider.
    PresenterInjector.setNavigator(instance, navigatorProvider.get());
    PresenterInjector.setDataLoader(instance, reviewCallbackProvider.get());
    PresenterInjector.setPaymentEventHandler(instance, resetPasswordRequestProvider.get());
    PresenterInjector.setReceiptHandler(instance, syncRequestProvider.get());
    PresenterInjector.setEventPoster(instance, requestSchedulerProvider.get());
    PresenterInjector.setLoadingIndicator(instance, sessionTimeoutControlProvider.get());
    // setRefresher gets the ActionHandler from refresherProvider, which is distinct from the one
    // the constructor received.
    PresenterInjector.setRefresher(instance, refresherProvider.get());
    return instance;
  }
}
