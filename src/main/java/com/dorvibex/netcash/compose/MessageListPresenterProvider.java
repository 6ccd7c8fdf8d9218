/*
 * Builds a new MessageListPresenter on each get() call. Four providers feed the constructor
 * through newInstance. Ten more are applied afterwards through PresenterInjector setters. The
 * setter stage uses the same ten PresenterInjector methods as the detail presenter factory in this
 * package. Here the SessionManager, ActivityNavigator and ActionHandler providers appear only once
 * each and go to setPreferences, setNavigator and setRefresher.
 */
package com.dorvibex.netcash.compose;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.attachments.AttachmentDraft;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.accounts.PageRequest;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.scheduling.RequestScheduler;

import app.actions.ActionHandler;

import javax.inject.Provider;

public final class MessageListPresenterProvider implements Provider<MessageListPresenter> {
  /**
   * The fields from here through fragmentFlow are the constructor dependencies, in newInstance's
   * argument order.
   */
  private final Provider<PresenterHost> host;

  private final Provider<PageRequest> pageRequest;

  private final Provider<AttachmentDraft> attachmentDraft;

  private final Provider<FragmentFlowContract> fragmentFlow;

  /**
   * The fields from here on are applied after construction, so the presenter's constructor cannot
   * use them.
   */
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
   * Only stores the providers. Nothing is resolved until get() is called.
   */
  public MessageListPresenterProvider(Provider<PresenterHost> host,
      Provider<PageRequest> pageRequest, Provider<AttachmentDraft> attachmentDraft,
      Provider<FragmentFlowContract> fragmentFlow,
      Provider<ScreenCounterRepository> screenCounterRepository, Provider<AuthState> authState,
      Provider<SessionManager> sessionManager, Provider<ActivityNavigator> activityNavigator,
      Provider<ReviewCallback> reviewCallback, Provider<ResetPasswordRequest> resetPasswordRequest,
      Provider<SyncRequest> syncRequest, Provider<RequestScheduler> requestScheduler,
      Provider<SessionTimeoutControl> sessionTimeoutControl,
      Provider<ActionHandler> actionHandler) {
    this.host = host;
    this.pageRequest = pageRequest;
    this.attachmentDraft = attachmentDraft;
    this.fragmentFlow = fragmentFlow;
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
   * Static factory that passes all fourteen providers to the constructor in the same order.
   */
  public static MessageListPresenterProvider create(Provider<PresenterHost> host,
      Provider<PageRequest> pageRequest, Provider<AttachmentDraft> attachmentDraft,
      Provider<FragmentFlowContract> fragmentFlow,
      Provider<ScreenCounterRepository> screenCounterRepository, Provider<AuthState> authState,
      Provider<SessionManager> sessionManager, Provider<ActivityNavigator> activityNavigator,
      Provider<ReviewCallback> reviewCallback, Provider<ResetPasswordRequest> resetPasswordRequest,
      Provider<SyncRequest> syncRequest, Provider<RequestScheduler> requestScheduler,
      Provider<SessionTimeoutControl> sessionTimeoutControl,
      Provider<ActionHandler> actionHandler) {
    return new MessageListPresenterProvider(host, pageRequest, attachmentDraft, fragmentFlow, screenCounterRepository, authState, sessionManager, activityNavigator, reviewCallback, resetPasswordRequest, syncRequest, requestScheduler, sessionTimeoutControl, actionHandler);
  }

  /**
   * Covers only the four constructor arguments. A presenter built this way alone has none of the
   * setter-injected members applied.
   */
  public static MessageListPresenter newInstance(PresenterHost host, PageRequest pageRequest,
      AttachmentDraft attachmentDraft, FragmentFlowContract fragmentFlow) {
    return new MessageListPresenter(host, pageRequest, attachmentDraft, fragmentFlow);
  }

  @Override
  public MessageListPresenter get() {
    // Each call resolves every provider and builds a new presenter.
    MessageListPresenter instance = newInstance(host.get(), pageRequest.get(), attachmentDraft.get(), fragmentFlow.get());
    PresenterInjector.setAccountSettings(instance, screenCounterRepository.get());
    PresenterInjector.setPaymentSession(instance, authState.get());
    // The single SessionManager provider is applied as the preferences member.
    PresenterInjector.setPreferences(instance, sessionManager.get());
    // The single ActivityNavigator provider is applied as the navigator member.
    PresenterInjector.setNavigator(instance, activityNavigator.get());
    PresenterInjector.setDataLoader(instance, reviewCallback.get());
    PresenterInjector.setPaymentEventHandler(instance, resetPasswordRequest.get());
    PresenterInjector.setReceiptHandler(instance, syncRequest.get());
    PresenterInjector.setEventPoster(instance, requestScheduler.get());
    PresenterInjector.setLoadingIndicator(instance, sessionTimeoutControl.get());
    // The single ActionHandler provider is applied as the refresher member, and the result is
    // returned only after all ten setters have run.
    PresenterInjector.setRefresher(instance, actionHandler.get());
    return instance;
  }
}
