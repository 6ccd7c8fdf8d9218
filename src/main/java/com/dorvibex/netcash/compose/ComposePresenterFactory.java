/*
 * Builds ComposePresenter instances for dependency injection from twenty-two providers. Twelve of
 * them feed the presenter's constructor, and the other ten are applied afterwards through
 * PresenterInjector setters on the same instance. Each get call calls every provider once and
 * constructs a new presenter, so whether dependencies are shared between presenters depends only
 * on what each provider returns. Which dependency reaches which slot is fixed by position and type
 * in the constructor and in get, not by the names of parameters or fields.
 */
package com.dorvibex.netcash.compose;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.accounts.tasks.AccountListRequest;
import com.dorvibex.netcash.accounts.RefreshRequest;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.attachments.AttachmentDraft;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.transfer.history.mapper.NamePairListMapper;
import com.dorvibex.netcash.transfer.history.mapper.SelectableLoader;
import com.dorvibex.netcash.r.messages.MessagesRouter;

import app.actions.ActionHandler;
import app.file.FileUtils;
import app.core.resources.ResourceProvider;
import app.validation.PasswordValidator;

import javax.inject.Provider;

public final class ComposePresenterFactory implements Provider<ComposePresenter> {
  /**
   * Supplies the PresenterHost that goes to the presenter's base constructor.
   */
  private final Provider<PresenterHost> composeComponent;

  /**
   * Its RefreshRequest becomes the task that send dispatches and prepareBinding passes to
   * setItems.
   */
  private final Provider<RefreshRequest> navigator;

  /**
   * Each get takes one AttachmentDraft from here; that presenter edits and resets this single
   * draft.
   */
  private final Provider<AttachmentDraft> draft;

  /**
   * Mapper that turns the draft's users into Selectable rows.
   */
  private final Provider<SelectableLoader> recipientMapper;

  /**
   * Mapper that turns draft documents into the NamePair attachment rows.
   */
  private final Provider<NamePairListMapper> attachmentMapper;

  /**
   * File helper that attachFile uses for the name, extension, MIME type and bytes.
   */
  private final Provider<FileUtils> fileHelper;

  /**
   * Constructor argument, used by onClose. navigatorProvider has the same type and goes to
   * setNavigator, so a swap compiles unnoticed.
   */
  private final Provider<ActivityNavigator> sessionStore;

  /**
   * Source of the screen titles, the forward tag format and every error string.
   */
  private final Provider<ResourceProvider> resources;

  /**
   * Judges empty title and subtitle in validate.
   */
  private final Provider<PasswordValidator> validator;

  /**
   * Becomes the presenter's loading indicator handler. refresherProvider shares the type and feeds
   * setRefresher, so keep the two distinct.
   */
  private final Provider<ActionHandler> eventBus;

  /**
   * Its AccountListRequest is the task saveDraft dispatches.
   */
  private final Provider<AccountListRequest> eventTracker;

  /**
   * Its MessagesRouter opens the dashboard after a successful send.
   */
  private final Provider<MessagesRouter> notifier;

  /**
   * This and the next nine providers are not constructor arguments; get applies each through the
   * PresenterInjector setter it is paired with there.
   */
  private final Provider<ScreenCounterRepository> screenCounterRepository;

  private final Provider<AuthState> authState;

  private final Provider<SessionManager> sessionManager;

  private final Provider<ActivityNavigator> navigatorProvider;

  private final Provider<ReviewCallback> reviewCallback;

  private final Provider<ResetPasswordRequest> resetPasswordRequest;

  private final Provider<SyncRequest> syncRequest;

  private final Provider<RequestScheduler> requestScheduler;

  /**
   * Fed to setLoadingIndicator in get.
   */
  private final Provider<SessionTimeoutControl> sessionTimeoutControl;

  private final Provider<ActionHandler> refresherProvider;

  /**
   * Only stores the providers without calling get, so nothing is resolved until get runs; each
   * parameter is assigned by position to the field of the same Provider type.
   */
  public ComposePresenterFactory(Provider<PresenterHost> composeComponentProvider,
      Provider<RefreshRequest> cloggerProvider,
      Provider<AttachmentDraft> presenterHostProvider,
      Provider<SelectableLoader> selectableLoaderProvider,
      Provider<NamePairListMapper> sessionStoreProvider, Provider<FileUtils> resourcesProvider,
      Provider<ActivityNavigator> eventBusProvider, Provider<ResourceProvider> recipientMapperProvider,
      Provider<PasswordValidator> attachmentMapperProvider,
      Provider<ActionHandler> fileHelperProvider,
      Provider<AccountListRequest> sessionStoreSecondProvider,
      Provider<MessagesRouter> sessionStoreThirdProvider,
      Provider<ScreenCounterRepository> attachmentFactoryProvider,
      Provider<AuthState> sessionManagerProvider,
      Provider<SessionManager> attachmentFormatterProvider,
      Provider<ActivityNavigator> navigatorProvider,
      Provider<ReviewCallback> reviewCallbackProvider,
      Provider<ResetPasswordRequest> resetPasswordRequestProvider,
      Provider<SyncRequest> preferencesProvider, Provider<RequestScheduler> requestSchedulerProvider,
      Provider<SessionTimeoutControl> logProvider, Provider<ActionHandler> refresherProvider) {
    this.composeComponent = composeComponentProvider;
    this.navigator = cloggerProvider;
    this.draft = presenterHostProvider;
    this.recipientMapper = selectableLoaderProvider;
    this.attachmentMapper = sessionStoreProvider;
    this.fileHelper = resourcesProvider;
    this.sessionStore = eventBusProvider;
    this.resources = recipientMapperProvider;
    this.validator = attachmentMapperProvider;
    this.eventBus = fileHelperProvider;
    this.eventTracker = sessionStoreSecondProvider;
    this.notifier = sessionStoreThirdProvider;
    this.screenCounterRepository = attachmentFactoryProvider;
    this.authState = sessionManagerProvider;
    this.sessionManager = attachmentFormatterProvider;
    this.navigatorProvider = navigatorProvider;
    this.reviewCallback = reviewCallbackProvider;
    this.resetPasswordRequest = resetPasswordRequestProvider;
    this.syncRequest = preferencesProvider;
    this.requestScheduler = requestSchedulerProvider;
    this.sessionTimeoutControl = logProvider;
    this.refresherProvider = refresherProvider;
  }

  /**
   * Static entry point that forwards all twenty-two providers, in the same order, to the
   * constructor.
   */
  public static ComposePresenterFactory create(Provider<PresenterHost> composeComponentProvider,
      Provider<RefreshRequest> cloggerProvider,
      Provider<AttachmentDraft> presenterHostProvider,
      Provider<SelectableLoader> selectableLoaderProvider,
      Provider<NamePairListMapper> sessionStoreProvider, Provider<FileUtils> resourcesProvider,
      Provider<ActivityNavigator> eventBusProvider, Provider<ResourceProvider> recipientMapperProvider,
      Provider<PasswordValidator> attachmentMapperProvider,
      Provider<ActionHandler> fileHelperProvider,
      Provider<AccountListRequest> sessionStoreSecondProvider,
      Provider<MessagesRouter> sessionStoreThirdProvider,
      Provider<ScreenCounterRepository> attachmentFactoryProvider,
      Provider<AuthState> sessionManagerProvider,
      Provider<SessionManager> attachmentFormatterProvider,
      Provider<ActivityNavigator> navigatorProvider,
      Provider<ReviewCallback> reviewCallbackProvider,
      Provider<ResetPasswordRequest> resetPasswordRequestProvider,
      Provider<SyncRequest> preferencesProvider, Provider<RequestScheduler> requestSchedulerProvider,
      Provider<SessionTimeoutControl> logProvider, Provider<ActionHandler> refresherProvider) {
    return new ComposePresenterFactory(composeComponentProvider, cloggerProvider, presenterHostProvider, selectableLoaderProvider, sessionStoreProvider, resourcesProvider, eventBusProvider, recipientMapperProvider, attachmentMapperProvider, fileHelperProvider, sessionStoreSecondProvider, sessionStoreThirdProvider, attachmentFactoryProvider, sessionManagerProvider, attachmentFormatterProvider, navigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, preferencesProvider, requestSchedulerProvider, logProvider, refresherProvider);
  }

  /**
   * Builds a presenter from resolved values in the presenter constructor's order, e.g.
   * presenterHost here is the AttachmentDraft that becomes the draft; the ten PresenterInjector
   * setters are not applied by this method.
   */
  public static ComposePresenter newComposePresenter(PresenterHost composeComponent,
      RefreshRequest clogger, AttachmentDraft presenterHost, SelectableLoader selectableLoader,
      NamePairListMapper sessionStore, FileUtils resources, ActivityNavigator eventBus,
      ResourceProvider recipientMapper, PasswordValidator attachmentMapper,
      ActionHandler fileHelper, AccountListRequest sessionStoreSecond,
      MessagesRouter sessionStoreThird) {
    return new ComposePresenter(composeComponent, clogger, presenterHost, selectableLoader, sessionStore, resources, eventBus, recipientMapper, attachmentMapper, fileHelper, sessionStoreSecond, sessionStoreThird);
  }

  @Override
  public ComposePresenter get() {
    // Resolves the twelve constructor values in order, e.g. the fifth, from attachmentMapper, is
    // the NamePairListMapper and the seventh, from sessionStore, is the ActivityNavigator that
    // onClose confirms.
    ComposePresenter instance = newComposePresenter(composeComponent.get(), navigator.get(), draft.get(), recipientMapper.get(), attachmentMapper.get(), fileHelper.get(), sessionStore.get(), resources.get(), validator.get(), eventBus.get(), eventTracker.get(), notifier.get());
    // Setter injection runs after construction, so none of these ten values are available inside
    // the ComposePresenter constructor.
    PresenterInjector.setAccountSettings(instance, screenCounterRepository.get());
    PresenterInjector.setPaymentSession(instance, authState.get());
    PresenterInjector.setPreferences(instance, sessionManager.get());
    PresenterInjector.setNavigator(instance, navigatorProvider.get());
    PresenterInjector.setDataLoader(instance, reviewCallback.get());
    PresenterInjector.setPaymentEventHandler(instance, resetPasswordRequest.get());
    PresenterInjector.setReceiptHandler(instance, syncRequest.get());
    PresenterInjector.setEventPoster(instance, requestScheduler.get());
    PresenterInjector.setLoadingIndicator(instance, sessionTimeoutControl.get());
    PresenterInjector.setRefresher(instance, refresherProvider.get());
    // Returned only after all ten setters have run.
    return instance;
  }
}
