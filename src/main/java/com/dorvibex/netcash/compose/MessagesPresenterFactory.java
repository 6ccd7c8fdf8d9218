/*
 * Builds MessagesPresenter instances for a javax.inject Provider graph. The constructor and create
 * only store twenty-six providers. get() resolves the first sixteen, in field order, as the
 * presenter's constructor arguments through newMessagesPresenter. It then resolves the last ten
 * and hands each to a static PresenterInjector setter on the new instance. Field names and
 * parameter names disagree both with the types they hold and with each other, so the declared
 * generic types and the positional order are the only reliable guide.
 */
package com.dorvibex.netcash.compose;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.accounts.AccountFetchBuilder;
import com.dorvibex.netcash.accounts.BulkArchiveRequest;
import com.dorvibex.netcash.accounts.BulkDeleteRequest;
import com.dorvibex.netcash.accounts.ClearRequest;
import com.dorvibex.netcash.accounts.GetSentMessagesInteractor;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.attachments.AttachmentDraft;
import com.dorvibex.netcash.domain.entities.attachments.AttachmentCursor;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.transfer.history.mapper.TransactionSummaryListMapper;
import com.dorvibex.netcash.presentation.messages.view.MessageIntentFactory;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

/**
 * Calls the same ten PresenterInjector setters, with the same value types and in the same order,
 * as MessageThreadPresenterFactory.
 */
public final class MessagesPresenterFactory implements Provider<MessagesPresenter> {
  /**
   * Supplies the PresenterHost, the first constructor argument. This field shares the class name,
   * so MessagesPresenterFactory.get() in get() calls this provider, not a static method.
   */
  private final Provider<PresenterHost> MessagesPresenterFactory;

  private final Provider<ClearRequest> messageStore;

  private final Provider<GetSentMessagesInteractor> attachmentStore;

  private final Provider<AccountFetchBuilder> contactStore;

  private final Provider<com.dorvibex.netcash.accounts.DeleteMessagesInteractor> clock;

  private final Provider<BulkDeleteRequest> navigator;

  private final Provider<BulkArchiveRequest> resources;

  /**
   * This is one of two ActionHandler providers. It is the eighth constructor argument and becomes
   * progressTracker, while eventBusSecond goes to setRefresher, so a swap between them still
   * compiles.
   */
  private final Provider<ActionHandler> eventBus;

  private final Provider<TransactionSummaryListMapper> recipientMapper;

  private final Provider<ResourceProvider> attachmentMapper;

  private final Provider<FragmentFlowContract> mapper;

  /**
   * This is one of two ActivityNavigator providers. It is the twelfth constructor argument, while
   * sessionStoreThird goes to setNavigator.
   */
  private final Provider<ActivityNavigator> sessionStore;

  private final Provider<MessageIntentFactory> screenFactory;

  private final Provider<AttachmentCursor> draftFactory;

  /**
   * attachments and attachmentFactory are the fifteenth and sixteenth constructor arguments, an
   * AttachmentDraft and a CustomerDetails. MessagesPresenter stores them as markReadUseCase and
   * analytics.
   */
  private final Provider<AttachmentDraft> attachments;

  private final Provider<CustomerDetails> attachmentFactory;

  /**
   * This is the first of the ten post-construction providers. Its ScreenCounterRepository goes to
   * setAccountSettings.
   */
  private final Provider<ScreenCounterRepository> attachmentFormatter;

  private final Provider<AuthState> subjectFormatter;

  private final Provider<SessionManager> sessionStoreSecond;

  private final Provider<ActivityNavigator> sessionStoreThird;

  private final Provider<ReviewCallback> preferences;

  private final Provider<ResetPasswordRequest> logger;

  private final Provider<SyncRequest> session;

  private final Provider<RequestScheduler> notifier;

  private final Provider<SessionTimeoutControl> formatter;

  private final Provider<ActionHandler> eventBusSecond;

  /**
   * Each parameter is stored in a field that bears another name; for example, controllerProvider
   * goes to messageStore and messageStoreProvider goes to attachmentStore. The types line up
   * position by position even though the names do not. No provider is called here.
   */
  public MessagesPresenterFactory(Provider<PresenterHost> presenterHostProvider,
      Provider<ClearRequest> controllerProvider,
      Provider<GetSentMessagesInteractor> messageStoreProvider,
      Provider<AccountFetchBuilder> attachmentStoreProvider,
      Provider<com.dorvibex.netcash.accounts.DeleteMessagesInteractor> contactStoreProvider,
      Provider<BulkDeleteRequest> clockProvider,
      Provider<BulkArchiveRequest> navigatorProvider, Provider<ActionHandler> resourcesProvider,
      Provider<TransactionSummaryListMapper> eventBusProvider,
      Provider<ResourceProvider> recipientMapperProvider,
      Provider<FragmentFlowContract> attachmentMapperProvider,
      Provider<ActivityNavigator> analyticsProvider,
      Provider<MessageIntentFactory> mapperProvider, Provider<AttachmentCursor> sessionStoreProvider,
      Provider<AttachmentDraft> screenFactoryProvider,
      Provider<CustomerDetails> draftFactoryProvider,
      Provider<ScreenCounterRepository> attachmentsProvider,
      Provider<AuthState> attachmentFactoryProvider,
      Provider<SessionManager> attachmentFormatterProvider,
      Provider<ActivityNavigator> subjectFormatterProvider,
      Provider<ReviewCallback> sessionStoreSecondProvider,
      Provider<ResetPasswordRequest> sessionStoreThirdProvider,
      Provider<SyncRequest> preferencesProvider, Provider<RequestScheduler> logProvider,
      Provider<SessionTimeoutControl> sessionProvider, Provider<ActionHandler> notifierProvider) {
    this.MessagesPresenterFactory = presenterHostProvider;
    this.messageStore = controllerProvider;
    this.attachmentStore = messageStoreProvider;
    this.contactStore = attachmentStoreProvider;
    this.clock = contactStoreProvider;
    this.navigator = clockProvider;
    this.resources = navigatorProvider;
    this.eventBus = resourcesProvider;
    this.recipientMapper = eventBusProvider;
    this.attachmentMapper = recipientMapperProvider;
    this.mapper = attachmentMapperProvider;
    this.sessionStore = analyticsProvider;
    this.screenFactory = mapperProvider;
    this.draftFactory = sessionStoreProvider;
    this.attachments = screenFactoryProvider;
    this.attachmentFactory = draftFactoryProvider;
    this.attachmentFormatter = attachmentsProvider;
    this.subjectFormatter = attachmentFactoryProvider;
    this.sessionStoreSecond = attachmentFormatterProvider;
    this.sessionStoreThird = subjectFormatterProvider;
    this.preferences = sessionStoreSecondProvider;
    this.logger = sessionStoreThirdProvider;
    this.session = preferencesProvider;
    this.notifier = logProvider;
    this.formatter = sessionProvider;
    this.eventBusSecond = notifierProvider;
  }

  /**
   * Forwards its twenty-six arguments to the constructor unchanged and in the same order.
   */
  public static MessagesPresenterFactory create(Provider<PresenterHost> presenterHostProvider,
      Provider<ClearRequest> controllerProvider,
      Provider<GetSentMessagesInteractor> messageStoreProvider,
      Provider<AccountFetchBuilder> attachmentStoreProvider,
      Provider<com.dorvibex.netcash.accounts.DeleteMessagesInteractor> contactStoreProvider,
      Provider<BulkDeleteRequest> clockProvider,
      Provider<BulkArchiveRequest> navigatorProvider, Provider<ActionHandler> resourcesProvider,
      Provider<TransactionSummaryListMapper> eventBusProvider,
      Provider<ResourceProvider> recipientMapperProvider,
      Provider<FragmentFlowContract> attachmentMapperProvider,
      Provider<ActivityNavigator> analyticsProvider,
      Provider<MessageIntentFactory> mapperProvider, Provider<AttachmentCursor> sessionStoreProvider,
      Provider<AttachmentDraft> screenFactoryProvider,
      Provider<CustomerDetails> draftFactoryProvider,
      Provider<ScreenCounterRepository> attachmentsProvider,
      Provider<AuthState> attachmentFactoryProvider,
      Provider<SessionManager> attachmentFormatterProvider,
      Provider<ActivityNavigator> subjectFormatterProvider,
      Provider<ReviewCallback> sessionStoreSecondProvider,
      Provider<ResetPasswordRequest> sessionStoreThirdProvider,
      Provider<SyncRequest> preferencesProvider, Provider<RequestScheduler> logProvider,
      Provider<SessionTimeoutControl> sessionProvider, Provider<ActionHandler> notifierProvider) {
    return new MessagesPresenterFactory(presenterHostProvider, controllerProvider, messageStoreProvider, attachmentStoreProvider, contactStoreProvider, clockProvider, navigatorProvider, resourcesProvider, eventBusProvider, recipientMapperProvider, attachmentMapperProvider, analyticsProvider, mapperProvider, sessionStoreProvider, screenFactoryProvider, draftFactoryProvider, attachmentsProvider, attachmentFactoryProvider, attachmentFormatterProvider, subjectFormatterProvider, sessionStoreSecondProvider, sessionStoreThirdProvider, preferencesProvider, logProvider, sessionProvider, notifierProvider);
  }

  /**
   * The parameter names are shifted against the types: controller is the ClearRequest, resources
   * the ActionHandler and eventBus the TransactionSummaryListMapper. They reach
   * MessagesPresenter's constructor in order as receivedCallback, progressTracker and
   * messageMapper. None of the ten setters run here.
   */
  public static MessagesPresenter newMessagesPresenter(PresenterHost presenterHost,
      ClearRequest controller, GetSentMessagesInteractor messageStore,
      AccountFetchBuilder attachmentStore,
      com.dorvibex.netcash.accounts.DeleteMessagesInteractor contactStore, BulkDeleteRequest clock,
      BulkArchiveRequest navigator, ActionHandler resources,
      TransactionSummaryListMapper eventBus, ResourceProvider recipientMapper,
      FragmentFlowContract attachmentMapper, ActivityNavigator analytics,
      MessageIntentFactory mapper, AttachmentCursor sessionStore, AttachmentDraft screenFactory,
      CustomerDetails draftFactory) {
    return new MessagesPresenter(presenterHost, controller, messageStore, attachmentStore, contactStore, clock, navigator, resources, eventBus, recipientMapper, attachmentMapper, analytics, mapper, sessionStore, screenFactory, draftFactory);
  }

  @Override
  public MessagesPresenter get() {
    // Resolves the sixteen constructor providers left to right. An exception from any of them
    // means no presenter is returned and no setter runs.
    MessagesPresenter instance = newMessagesPresenter(MessagesPresenterFactory.get(), messageStore.get(), attachmentStore.get(), contactStore.get(), clock.get(), navigator.get(), resources.get(), eventBus.get(), recipientMapper.get(), attachmentMapper.get(), mapper.get(), sessionStore.get(), screenFactory.get(), draftFactory.get(), attachments.get(), attachmentFactory.get());
    // These setters run only once the instance exists, and each asks its provider once. For
    // example, attachmentFormatter gives the ScreenCounterRepository for setAccountSettings, and
    // subjectFormatter the AuthState for setPaymentSession.
    PresenterInjector.setAccountSettings(instance, attachmentFormatter.get());
    PresenterInjector.setPaymentSession(instance, subjectFormatter.get());
    PresenterInjector.setPreferences(instance, sessionStoreSecond.get());
    PresenterInjector.setNavigator(instance, sessionStoreThird.get());
    PresenterInjector.setDataLoader(instance, preferences.get());
    PresenterInjector.setPaymentEventHandler(instance, logger.get());
    PresenterInjector.setReceiptHandler(instance, session.get());
    PresenterInjector.setEventPoster(instance, notifier.get());
    PresenterInjector.setLoadingIndicator(instance, formatter.get());
    PresenterInjector.setRefresher(instance, eventBusSecond.get());
    // Returned only after all ten setters have run.
    return instance;
  }
}
