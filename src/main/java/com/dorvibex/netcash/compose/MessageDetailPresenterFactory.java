/*
 * Builds a new MessageDetailPresenter on each get() call from twenty-six injected providers, using
 * two stages. Sixteen providers feed the presenter's constructor through newInstance. The other
 * ten are handed to PresenterInjector setters once the object exists. Several providers share a
 * type (two of SessionManager, two of ActivityNavigator, two of ActionHandler), so the argument
 * order in the constructor, create and get() is the only thing that keeps each one in the right
 * slot. Swapping two of them would still compile.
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
import com.dorvibex.netcash.transfer.history.mapper.TagListMapper;
import com.dorvibex.netcash.transfer.history.mapper.TransactionDetailsMapper;
import com.dorvibex.netcash.accounts.BulkDeleteRequest;
import com.dorvibex.netcash.accounts.DeleteMessagesInteractor;
import com.dorvibex.netcash.accounts.GetMessageAttachmentInteractor;
import com.dorvibex.netcash.accounts.LoadDetailRequest;
import com.dorvibex.netcash.accounts.LoadPageRequest;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.presentation.messages.view.MessageIntentFactory;
import com.dorvibex.netcash.r.messages.MessagesRouter;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

public final class MessageDetailPresenterFactory implements Provider<MessageDetailPresenter> {
  /**
   * The fields from here through attachmentDraft are the sixteen constructor dependencies, in the
   * same order newInstance takes them.
   */
  private final Provider<PresenterHost> host;

  private final Provider<DeleteMessagesInteractor> deleteInteractor;

  private final Provider<LoadDetailRequest> loadDetailRequest;

  private final Provider<LoadPageRequest> loadPageRequest;

  private final Provider<GetMessageAttachmentInteractor> attachmentInteractor;

  private final Provider<BulkDeleteRequest> bulkDeleteRequest;

  private final Provider<TransactionDetailsMapper> transactionDetailsMapper;

  private final Provider<TagListMapper> tagListMapper;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ActionHandler> actionHandler;

  private final Provider<FragmentFlowContract> fragmentFlow;

  private final Provider<ActivityNavigator> activityNavigator;

  private final Provider<MessageIntentFactory> messageIntentFactory;

  private final Provider<MessagesRouter> messagesRouter;

  private final Provider<SessionManager> sessionManager;

  private final Provider<AttachmentDraft> attachmentDraft;

  /**
   * The fields from here to the end are applied after construction by PresenterInjector, so the
   * presenter's constructor cannot rely on them being set.
   */
  private final Provider<ScreenCounterRepository> screenCounterRepository;

  private final Provider<AuthState> authState;

  /**
   * It has the same type as sessionManager but is a separate provider. This one goes to
   * setPreferences, while sessionManager goes to the constructor.
   */
  private final Provider<SessionManager> preferencesProvider;

  /**
   * It has the same type as activityNavigator. This one goes to setNavigator, while
   * activityNavigator goes to the constructor.
   */
  private final Provider<ActivityNavigator> navigatorProvider;

  private final Provider<ReviewCallback> reviewCallback;

  private final Provider<ResetPasswordRequest> resetPasswordRequest;

  private final Provider<SyncRequest> syncRequest;

  private final Provider<RequestScheduler> requestScheduler;

  private final Provider<SessionTimeoutControl> sessionTimeoutControl;

  /**
   * It has the same type as actionHandler. This one goes to setRefresher, while actionHandler goes
   * to the constructor.
   */
  private final Provider<ActionHandler> refresherProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs.
   */
  public MessageDetailPresenterFactory(Provider<PresenterHost> host,
      Provider<DeleteMessagesInteractor> deleteInteractor,
      Provider<LoadDetailRequest> loadDetailRequest, Provider<LoadPageRequest> loadPageRequest,
      Provider<GetMessageAttachmentInteractor> attachmentInteractor,
      Provider<BulkDeleteRequest> bulkDeleteRequest,
      Provider<TransactionDetailsMapper> transactionDetailsMapper,
      Provider<TagListMapper> tagListMapper, Provider<ResourceProvider> resourceProvider,
      Provider<ActionHandler> actionHandler, Provider<FragmentFlowContract> fragmentFlow,
      Provider<ActivityNavigator> activityNavigator,
      Provider<MessageIntentFactory> messageIntentFactory,
      Provider<MessagesRouter> messagesRouter, Provider<SessionManager> sessionManager,
      Provider<AttachmentDraft> attachmentDraft,
      Provider<ScreenCounterRepository> screenCounterRepository, Provider<AuthState> authState,
      Provider<SessionManager> preferencesProvider, Provider<ActivityNavigator> navigatorProvider,
      Provider<ReviewCallback> reviewCallback, Provider<ResetPasswordRequest> resetPasswordRequest,
      Provider<SyncRequest> syncRequest, Provider<RequestScheduler> requestScheduler,
      Provider<SessionTimeoutControl> sessionTimeoutControl,
      Provider<ActionHandler> refresherProvider) {
    this.host = host;
    this.deleteInteractor = deleteInteractor;
    this.loadDetailRequest = loadDetailRequest;
    this.loadPageRequest = loadPageRequest;
    this.attachmentInteractor = attachmentInteractor;
    this.bulkDeleteRequest = bulkDeleteRequest;
    this.transactionDetailsMapper = transactionDetailsMapper;
    this.tagListMapper = tagListMapper;
    this.resourceProvider = resourceProvider;
    this.actionHandler = actionHandler;
    this.fragmentFlow = fragmentFlow;
    this.activityNavigator = activityNavigator;
    this.messageIntentFactory = messageIntentFactory;
    this.messagesRouter = messagesRouter;
    this.sessionManager = sessionManager;
    this.attachmentDraft = attachmentDraft;
    this.screenCounterRepository = screenCounterRepository;
    this.authState = authState;
    this.preferencesProvider = preferencesProvider;
    this.navigatorProvider = navigatorProvider;
    this.reviewCallback = reviewCallback;
    this.resetPasswordRequest = resetPasswordRequest;
    this.syncRequest = syncRequest;
    this.requestScheduler = requestScheduler;
    this.sessionTimeoutControl = sessionTimeoutControl;
    this.refresherProvider = refresherProvider;
  }

  /**
   * Static entry point that forwards its arguments unchanged, in the same positional order, to the
   * constructor.
   */
  public static MessageDetailPresenterFactory create(Provider<PresenterHost> host,
      Provider<DeleteMessagesInteractor> deleteInteractor,
      Provider<LoadDetailRequest> loadDetailRequest, Provider<LoadPageRequest> loadPageRequest,
      Provider<GetMessageAttachmentInteractor> attachmentInteractor,
      Provider<BulkDeleteRequest> bulkDeleteRequest,
      Provider<TransactionDetailsMapper> transactionDetailsMapper,
      Provider<TagListMapper> tagListMapper, Provider<ResourceProvider> resourceProvider,
      Provider<ActionHandler> actionHandler, Provider<FragmentFlowContract> fragmentFlow,
      Provider<ActivityNavigator> activityNavigator,
      Provider<MessageIntentFactory> messageIntentFactory,
      Provider<MessagesRouter> messagesRouter, Provider<SessionManager> sessionManager,
      Provider<AttachmentDraft> attachmentDraft,
      Provider<ScreenCounterRepository> screenCounterRepository, Provider<AuthState> authState,
      Provider<SessionManager> preferencesProvider, Provider<ActivityNavigator> navigatorProvider,
      Provider<ReviewCallback> reviewCallback, Provider<ResetPasswordRequest> resetPasswordRequest,
      Provider<SyncRequest> syncRequest, Provider<RequestScheduler> requestScheduler,
      Provider<SessionTimeoutControl> sessionTimeoutControl,
      Provider<ActionHandler> refresherProvider) {
    return new MessageDetailPresenterFactory(host, deleteInteractor, loadDetailRequest, loadPageRequest, attachmentInteractor, bulkDeleteRequest, transactionDetailsMapper, tagListMapper, resourceProvider, actionHandler, fragmentFlow, activityNavigator, messageIntentFactory, messagesRouter, sessionManager, attachmentDraft, screenCounterRepository, authState, preferencesProvider, navigatorProvider, reviewCallback, resetPasswordRequest, syncRequest, requestScheduler, sessionTimeoutControl, refresherProvider);
  }

  /**
   * Builds the presenter from already-resolved values, covering only the sixteen constructor
   * dependencies. A caller using this directly gets an object whose ten setter-injected members
   * are left unapplied.
   */
  public static MessageDetailPresenter newInstance(PresenterHost host,
      DeleteMessagesInteractor deleteInteractor, LoadDetailRequest loadDetailRequest,
      LoadPageRequest loadPageRequest, GetMessageAttachmentInteractor attachmentInteractor,
      BulkDeleteRequest bulkDeleteRequest, TransactionDetailsMapper transactionDetailsMapper,
      TagListMapper tagListMapper, ResourceProvider resourceProvider, ActionHandler actionHandler,
      FragmentFlowContract fragmentFlow, ActivityNavigator activityNavigator,
      MessageIntentFactory messageIntentFactory, MessagesRouter messagesRouter,
      SessionManager sessionManager, AttachmentDraft attachmentDraft) {
    return new MessageDetailPresenter(host, deleteInteractor, loadDetailRequest, loadPageRequest, attachmentInteractor, bulkDeleteRequest, transactionDetailsMapper, tagListMapper, resourceProvider, actionHandler, fragmentFlow, activityNavigator, messageIntentFactory, messagesRouter, sessionManager, attachmentDraft);
  }

  @Override
  public MessageDetailPresenter get() {
    // Every provider is asked for a value on each call. Whether those values are shared or fresh
    // depends on how each provider is scoped, but the presenter itself is always new.
    MessageDetailPresenter instance = newInstance(host.get(), deleteInteractor.get(), loadDetailRequest.get(), loadPageRequest.get(), attachmentInteractor.get(), bulkDeleteRequest.get(), transactionDetailsMapper.get(), tagListMapper.get(), resourceProvider.get(), actionHandler.get(), fragmentFlow.get(), activityNavigator.get(), messageIntentFactory.get(), messagesRouter.get(), sessionManager.get(), attachmentDraft.get());
    // The ten setter calls run only after construction finishes, and each passes the value from
    // its own provider.
    PresenterInjector.setAccountSettings(instance, screenCounterRepository.get());
    PresenterInjector.setPaymentSession(instance, authState.get());
    PresenterInjector.setPreferences(instance, preferencesProvider.get());
    PresenterInjector.setNavigator(instance, navigatorProvider.get());
    PresenterInjector.setDataLoader(instance, reviewCallback.get());
    PresenterInjector.setPaymentEventHandler(instance, resetPasswordRequest.get());
    PresenterInjector.setReceiptHandler(instance, syncRequest.get());
    PresenterInjector.setEventPoster(instance, requestScheduler.get());
    PresenterInjector.setLoadingIndicator(instance, sessionTimeoutControl.get());
    PresenterInjector.setRefresher(instance, refresherProvider.get());
    // The instance is returned only after all ten setters have run.
    return instance;
  }
}
