/*
 * Builds DocumentEmailPresenter instances from javax.inject providers. Eight resolved values go to
 * the constructor, and ten more are then passed to static PresenterInjector setters on the new
 * object. Providers are only stored when the factory is created and are resolved inside get, once
 * per call. create mirrors the constructor, and newInstance builds a presenter with only its
 * constructor dependencies. Two providers have the type ActivityNavigator and feed different
 * places.
 */
package com.dorvibex.netcash.presentation.startup.presenter;

import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.legal.preferences.LegalTermsPreferences;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.startup.tasks.EntityTask;
import com.dorvibex.netcash.startup.tasks.TokenTask;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;
import app.date.DateHelper;

import javax.inject.Provider;

public final class DocumentEmailPresenterFactory implements Provider {
  /**
   * There are eighteen providers. The first eight match the presenter constructor and the last ten
   * match the PresenterInjector calls in get.
   */
  private final Provider<PresenterHost> presenterHost;

  private final Provider<DateFormatter> dateFormatter;

  private final Provider<DateHelper> dateHelper;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Supplies the navigator the presenter keeps and calls confirm on after a DatedTask event.
   */
  private final Provider<ActivityNavigator> activityNavigator;

  private final Provider<LegalTermsPreferences> legalTermsPreferences;

  private final Provider<EntityTask> entityTask;

  private final Provider<TokenTask> tokenTask;

  private final Provider<ScreenCounterRepository> screenCounterRepository;

  private final Provider<AuthState> authState;

  private final Provider<SessionManager> sessionManager;

  /**
   * A second ActivityNavigator provider, used only for setNavigator. It is resolved separately
   * from activityNavigator, so the two navigators are the same object only if the providers make
   * them so.
   */
  private final Provider<ActivityNavigator> navigator;

  private final Provider<ReviewCallback> reviewCallback;

  private final Provider<ResetPasswordRequest> resetPasswordRequest;

  private final Provider<SyncRequest> syncRequest;

  private final Provider<RequestScheduler> requestScheduler;

  private final Provider<SessionTimeoutControl> sessionTimeoutControl;

  private final Provider<ActionHandler> actionHandler;

  /**
   * Stores all eighteen providers in declaration order and resolves none of them.
   */
  public DocumentEmailPresenterFactory(Provider<PresenterHost> presenterHost,
      Provider<DateFormatter> dateFormatter, Provider<DateHelper> dateHelper,
      Provider<ResourceProvider> resourceProvider, Provider<ActivityNavigator> activityNavigator,
      Provider<LegalTermsPreferences> legalTermsPreferences, Provider<EntityTask> entityTask,
      Provider<TokenTask> tokenTask,
      Provider<ScreenCounterRepository> screenCounterRepository, Provider<AuthState> authState,
      Provider<SessionManager> sessionManager, Provider<ActivityNavigator> navigator,
      Provider<ReviewCallback> reviewCallback,
      Provider<ResetPasswordRequest> resetPasswordRequest, Provider<SyncRequest> syncRequest,
      Provider<RequestScheduler> requestScheduler,
      Provider<SessionTimeoutControl> sessionTimeoutControl,
      Provider<ActionHandler> actionHandler) {
    this.presenterHost = presenterHost;
    this.dateFormatter = dateFormatter;
    this.dateHelper = dateHelper;
    this.resourceProvider = resourceProvider;
    this.activityNavigator = activityNavigator;
    this.legalTermsPreferences = legalTermsPreferences;
    this.entityTask = entityTask;
    this.tokenTask = tokenTask;
    this.screenCounterRepository = screenCounterRepository;
    this.authState = authState;
    this.sessionManager = sessionManager;
    this.navigator = navigator;
    this.reviewCallback = reviewCallback;
    this.resetPasswordRequest = resetPasswordRequest;
    this.syncRequest = syncRequest;
    this.requestScheduler = requestScheduler;
    this.sessionTimeoutControl = sessionTimeoutControl;
    this.actionHandler = actionHandler;
  }

  /**
   * Passes its arguments straight to the constructor in the same order. The two ActivityNavigator
   * parameters share a type, so swapping activityNavigator and navigator would still compile.
   */
  public static DocumentEmailPresenterFactory create(Provider<PresenterHost> presenterHost,
      Provider<DateFormatter> dateFormatter, Provider<DateHelper> dateHelper,
      Provider<ResourceProvider> resourceProvider, Provider<ActivityNavigator> activityNavigator,
      Provider<LegalTermsPreferences> legalTermsPreferences, Provider<EntityTask> entityTask,
      Provider<TokenTask> tokenTask,
      Provider<ScreenCounterRepository> screenCounterRepository, Provider<AuthState> authState,
      Provider<SessionManager> sessionManager, Provider<ActivityNavigator> navigator,
      Provider<ReviewCallback> reviewCallback,
      Provider<ResetPasswordRequest> resetPasswordRequest, Provider<SyncRequest> syncRequest,
      Provider<RequestScheduler> requestScheduler,
      Provider<SessionTimeoutControl> sessionTimeoutControl,
      Provider<ActionHandler> actionHandler) {
    return new DocumentEmailPresenterFactory(presenterHost, dateFormatter, dateHelper,
        resourceProvider, activityNavigator, legalTermsPreferences, entityTask, tokenTask,
        screenCounterRepository, authState, sessionManager, navigator, reviewCallback,
        resetPasswordRequest, syncRequest, requestScheduler, sessionTimeoutControl, actionHandler);
  }

  /**
   * A presenter built this way has no PresenterInjector members set; get sets them after calling
   * this.
   */
  public static DocumentEmailPresenter newInstance(PresenterHost presenterHost,
      DateFormatter dateFormatter, DateHelper dateHelper, ResourceProvider resourceProvider,
      ActivityNavigator activityNavigator, LegalTermsPreferences legalTermsPreferences,
      EntityTask entityTask, TokenTask tokenTask) {
    return new DocumentEmailPresenter(presenterHost, dateFormatter, dateHelper, resourceProvider,
        activityNavigator, legalTermsPreferences, entityTask, tokenTask);
  }

  @Override
  public DocumentEmailPresenter get() {
    // Each call resolves the eight constructor providers and constructs a new presenter, so every
    // get returns a distinct object.
    DocumentEmailPresenter instance =
        newInstance(presenterHost.get(), dateFormatter.get(), dateHelper.get(),
            resourceProvider.get(), activityNavigator.get(), legalTermsPreferences.get(),
            entityTask.get(), tokenTask.get());
    // Member setters run only after construction completes, so none of these values is visible
    // inside the presenter constructor.
    PresenterInjector.setAccountSettings(instance, screenCounterRepository.get());
    PresenterInjector.setPaymentSession(instance, authState.get());
    PresenterInjector.setPreferences(instance, sessionManager.get());
    // Uses navigator, not the activityNavigator that went to the constructor above.
    PresenterInjector.setNavigator(instance, navigator.get());
    PresenterInjector.setDataLoader(instance, reviewCallback.get());
    PresenterInjector.setPaymentEventHandler(instance, resetPasswordRequest.get());
    PresenterInjector.setReceiptHandler(instance, syncRequest.get());
    PresenterInjector.setEventPoster(instance, requestScheduler.get());
    PresenterInjector.setLoadingIndicator(instance, sessionTimeoutControl.get());
    PresenterInjector.setRefresher(instance, actionHandler.get());
    // Returned once all ten setters have been applied.
    return instance;
  }
}
