/*
 * Builds MessageThreadPresenter instances for a javax.inject Provider graph. The constructor and
 * create only store the twenty-one providers, and nothing is resolved until get() runs. get()
 * first draws one value from each of the first eleven providers and passes them, in field order,
 * to the presenter's constructor through newMessagesPresenter. It then draws one value from each
 * of the remaining ten and hands them to static PresenterInjector setters on the finished
 * instance. Each get() call asks every provider again and returns a newly constructed presenter.
 */
package com.dorvibex.netcash.compose;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.attachments.AttachmentCursor;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.transfer.history.mapper.TransactionSummaryListMapper;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.accounts.DeleteMessagesInteractor;
import com.dorvibex.netcash.accounts.PageRequest;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.presentation.messages.view.MessageIntentFactory;
import com.dorvibex.netcash.r.messages.MessagesRouter;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

/**
 * The fields split by use: the first eleven feed the constructor and the last ten feed
 * PresenterInjector after construction. When adding or removing one, keep the constructor, create
 * and both halves of get() in the same order, because positional arguments are the only link
 * between them.
 */
public final class MessageThreadPresenterFactory implements Provider<MessageThreadPresenter> {
  /**
   * The declared type, not the field name, tells what each provider supplies. For example,
   * sessionProvider supplies a AttachmentCursor and resourcesProvider supplies a MessagesRouter.
   */
  private final Provider<PresenterHost> messageCacheProvider;

  private final Provider<PageRequest> threadRepositoryProvider;

  private final Provider<DeleteMessagesInteractor> accountProvider;

  private final Provider<TransactionSummaryListMapper> messageListProviderProvider;

  private final Provider<ResourceProvider> schedulerProvider;

  /**
   * This is one of two ActionHandler providers. It is the sixth constructor argument, while
   * busProvider goes to setRefresher, so swapping the two still compiles.
   */
  private final Provider<ActionHandler> eventBusProvider;

  private final Provider<FragmentFlowContract> navigatorProvider;

  /**
   * This is one of two ActivityNavigator providers. It is the eighth constructor argument, while
   * threadCacheProvider goes to setNavigator, so the compiler cannot catch the two being swapped.
   */
  private final Provider<ActivityNavigator> analyticsProvider;

  private final Provider<MessageIntentFactory> messageRouterProvider;

  private final Provider<AttachmentCursor> sessionProvider;

  private final Provider<MessagesRouter> resourcesProvider;

  /**
   * This is the first of the ten post-construction providers. Its ScreenCounterRepository goes to
   * setAccountSettings.
   */
  private final Provider<ScreenCounterRepository> sentMessagesUseCaseProvider;

  private final Provider<AuthState> receivedMessagesUseCaseProvider;

  private final Provider<SessionManager> deleteMessagesUseCaseProvider;

  /**
   * Same type as analyticsProvider, but it is used only after construction, through
   * PresenterInjector.setNavigator.
   */
  private final Provider<ActivityNavigator> threadCacheProvider;

  private final Provider<ReviewCallback> messageSenderProvider;

  private final Provider<ResetPasswordRequest> messageFilterProvider;

  private final Provider<SyncRequest> contactProvider;

  private final Provider<RequestScheduler> networkProvider;

  private final Provider<SessionTimeoutControl> configProvider;

  /**
   * Last provider resolved in get(). Its ActionHandler goes to setRefresher, separately from the
   * eventBusProvider value given to the constructor.
   */
  private final Provider<ActionHandler> busProvider;

  /**
   * Stores each provider as given and calls none of them, so building the factory does not touch
   * the dependency graph. A null provider surfaces only as a NullPointerException when get() calls
   * it.
   */
  public MessageThreadPresenterFactory(
      Provider<PresenterHost> messageCacheProvider,
      Provider<PageRequest> threadRepositoryProvider,
      Provider<DeleteMessagesInteractor> accountProvider,
      Provider<TransactionSummaryListMapper> messageListProviderProvider,
      Provider<ResourceProvider> schedulerProvider,
      Provider<ActionHandler> eventBusProvider,
      Provider<FragmentFlowContract> navigatorProvider,
      Provider<ActivityNavigator> analyticsProvider,
      Provider<MessageIntentFactory> messageRouterProvider,
      Provider<AttachmentCursor> sessionProvider,
      Provider<MessagesRouter> resourcesProvider,
      Provider<ScreenCounterRepository> sentMessagesUseCaseProvider,
      Provider<AuthState> receivedMessagesUseCaseProvider,
      Provider<SessionManager> deleteMessagesUseCaseProvider,
      Provider<ActivityNavigator> threadCacheProvider,
      Provider<ReviewCallback> messageSenderProvider,
      Provider<ResetPasswordRequest> messageFilterProvider,
      Provider<SyncRequest> contactProvider,
      Provider<RequestScheduler> networkProvider,
      Provider<SessionTimeoutControl> configProvider,
      Provider<ActionHandler> busProvider) {
    this.messageCacheProvider = messageCacheProvider;
    this.threadRepositoryProvider = threadRepositoryProvider;
    this.accountProvider = accountProvider;
    this.messageListProviderProvider = messageListProviderProvider;
    this.schedulerProvider = schedulerProvider;
    this.eventBusProvider = eventBusProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.messageRouterProvider = messageRouterProvider;
    this.sessionProvider = sessionProvider;
    this.resourcesProvider = resourcesProvider;
    this.sentMessagesUseCaseProvider = sentMessagesUseCaseProvider;
    this.receivedMessagesUseCaseProvider = receivedMessagesUseCaseProvider;
    this.deleteMessagesUseCaseProvider = deleteMessagesUseCaseProvider;
    this.threadCacheProvider = threadCacheProvider;
    this.messageSenderProvider = messageSenderProvider;
    this.messageFilterProvider = messageFilterProvider;
    this.contactProvider = contactProvider;
    this.networkProvider = networkProvider;
    this.configProvider = configProvider;
    this.busProvider = busProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor and only forwards them to it.
   */
  public static MessageThreadPresenterFactory create(
      Provider<PresenterHost> messageCacheProvider,
      Provider<PageRequest> threadRepositoryProvider,
      Provider<DeleteMessagesInteractor> accountProvider,
      Provider<TransactionSummaryListMapper> messageListProviderProvider,
      Provider<ResourceProvider> schedulerProvider,
      Provider<ActionHandler> eventBusProvider,
      Provider<FragmentFlowContract> navigatorProvider,
      Provider<ActivityNavigator> analyticsProvider,
      Provider<MessageIntentFactory> messageRouterProvider,
      Provider<AttachmentCursor> sessionProvider,
      Provider<MessagesRouter> resourcesProvider,
      Provider<ScreenCounterRepository> sentMessagesUseCaseProvider,
      Provider<AuthState> receivedMessagesUseCaseProvider,
      Provider<SessionManager> deleteMessagesUseCaseProvider,
      Provider<ActivityNavigator> threadCacheProvider,
      Provider<ReviewCallback> messageSenderProvider,
      Provider<ResetPasswordRequest> messageFilterProvider,
      Provider<SyncRequest> contactProvider,
      Provider<RequestScheduler> networkProvider,
      Provider<SessionTimeoutControl> configProvider,
      Provider<ActionHandler> busProvider) {
    return new MessageThreadPresenterFactory(
        messageCacheProvider,
        threadRepositoryProvider,
        accountProvider,
        messageListProviderProvider,
        schedulerProvider,
        eventBusProvider,
        navigatorProvider,
        analyticsProvider,
        messageRouterProvider,
        sessionProvider,
        resourcesProvider,
        sentMessagesUseCaseProvider,
        receivedMessagesUseCaseProvider,
        deleteMessagesUseCaseProvider,
        threadCacheProvider,
        messageSenderProvider,
        messageFilterProvider,
        contactProvider,
        networkProvider,
        configProvider,
        busProvider);
  }

  /**
   * Despite its name, this builds a MessageThreadPresenter from values that are already resolved.
   * It does not run the ten PresenterInjector calls that get() adds afterwards.
   */
  public static MessageThreadPresenter newMessagesPresenter(PresenterHost messageCache,
      PageRequest threadRepository, DeleteMessagesInteractor account,
      TransactionSummaryListMapper messageListProvider, ResourceProvider scheduler,
      ActionHandler eventBus, FragmentFlowContract navigator, ActivityNavigator analytics,
      MessageIntentFactory messageRouter, AttachmentCursor session, MessagesRouter resources) {
    return new MessageThreadPresenter(messageCache, threadRepository, account, messageListProvider,
        scheduler, eventBus, navigator, analytics, messageRouter, session, resources);
  }

  @Override
  public MessageThreadPresenter get() {
    // Resolves the eleven constructor providers left to right. If any provider throws, no
    // presenter is returned and none of the setters run.
    MessageThreadPresenter instance = newMessagesPresenter(messageCacheProvider.get(), threadRepositoryProvider.get(), accountProvider.get(), messageListProviderProvider.get(), schedulerProvider.get(), eventBusProvider.get(), navigatorProvider.get(), analyticsProvider.get(), messageRouterProvider.get(), sessionProvider.get(), resourcesProvider.get());
    // Setter injection needs the constructed instance, so these calls come after construction.
    // Each asks its provider once; for example, sentMessagesUseCaseProvider gives the
    // ScreenCounterRepository passed to setAccountSettings, and receivedMessagesUseCaseProvider
    // the AuthState for setPaymentSession.
    PresenterInjector.setAccountSettings(instance, sentMessagesUseCaseProvider.get());
    PresenterInjector.setPaymentSession(instance, receivedMessagesUseCaseProvider.get());
    PresenterInjector.setPreferences(instance, deleteMessagesUseCaseProvider.get());
    PresenterInjector.setNavigator(instance, threadCacheProvider.get());
    PresenterInjector.setDataLoader(instance, messageSenderProvider.get());
    PresenterInjector.setPaymentEventHandler(instance, messageFilterProvider.get());
    PresenterInjector.setReceiptHandler(instance, contactProvider.get());
    PresenterInjector.setEventPoster(instance, networkProvider.get());
    PresenterInjector.setLoadingIndicator(instance, configProvider.get());
    PresenterInjector.setRefresher(instance, busProvider.get());
    // The instance is returned only after all ten setters have run.
    return instance;
  }
}
