/*
 * Builds MessageSelectionPresenter instances for dependency injection. It holds eighteen
 * providers: eight go to the presenter's constructor, and the other ten go to PresenterInjector
 * setters once the presenter exists. Each get() call creates a new presenter and calls get() once
 * on every provider, so whether dependencies are shared depends on the providers themselves. The
 * constructor and create only store providers, and newInstance is the bare constructor call with
 * no member injection.
 */
package com.dorvibex.netcash.compose;

import com.dorvibex.netcash.accounts.tasks.AccountListRequest;
import com.dorvibex.netcash.SessionTimeoutControl;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;
import com.dorvibex.netcash.domain.entities.attachments.AttachmentDraft;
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
import com.dorvibex.netcash.transfer.history.mapper.SelectableLoader;

import javax.inject.Provider;

/**
 * A factory for creating a {@link MessageSelectionPresenter}.
 */
public final class MessageSelectionPresenterFactory implements Provider<MessageSelectionPresenter> {
  /**
   * Providers down to messageLoaderProvider feed the presenter constructor, in its parameter
   * order.
   */
  private final Provider<PresenterHost> messagesProvider;
  
  private final Provider<SelectableLoader> listMapperProvider;
  
  private final Provider<ActionHandler> analyticsProvider;
  
  private final Provider<AttachmentDraft> selectionRepositoryProvider;
  
  private final Provider<ActivityNavigator> navigatorProvider;
  
  private final Provider<ResourceProvider> resourcesProvider;
  
  /**
   * This is the second ActivityNavigator provider of three, and there are two ActionHandler
   * providers. Swapping same-typed arguments still compiles but wires the wrong object.
   */
  private final Provider<ActivityNavigator> routerProvider;
  
  private final Provider<AccountListRequest> messageLoaderProvider;
  
  /**
   * Providers from here on feed PresenterInjector setters after construction, not the constructor.
   */
  private final Provider<ScreenCounterRepository> screenCounterRepositoryProvider;
  
  private final Provider<AuthState> authStateProvider;
  
  private final Provider<SessionManager> sessionManagerProvider;
  
  private final Provider<ActivityNavigator> baseNavigatorProvider;
  
  private final Provider<ReviewCallback> reviewCallbackProvider;
  
  private final Provider<ResetPasswordRequest> resetPasswordRequestProvider;
  
  private final Provider<SyncRequest> syncRequestProvider;
  
  private final Provider<RequestScheduler> requestSchedulerProvider;
  
  private final Provider<SessionTimeoutControl> sessionTimeoutControlProvider;
  
  private final Provider<ActionHandler> refresherProvider;
  
  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public MessageSelectionPresenterFactory(
      Provider<PresenterHost> messagesProvider,
      Provider<SelectableLoader> listMapperProvider,
      Provider<ActionHandler> analyticsProvider,
      Provider<AttachmentDraft> selectionRepositoryProvider,
      Provider<ActivityNavigator> navigatorProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<ActivityNavigator> routerProvider,
      Provider<AccountListRequest> messageLoaderProvider,
      Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
      Provider<AuthState> authStateProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ActivityNavigator> baseNavigatorProvider,
      Provider<ReviewCallback> reviewCallbackProvider,
      Provider<ResetPasswordRequest> resetPasswordRequestProvider,
      Provider<SyncRequest> syncRequestProvider,
      Provider<RequestScheduler> requestSchedulerProvider,
      Provider<SessionTimeoutControl> sessionTimeoutControlProvider,
      Provider<ActionHandler> refresherProvider) {
    this.messagesProvider = messagesProvider;
    this.listMapperProvider = listMapperProvider;
    this.analyticsProvider = analyticsProvider;
    this.selectionRepositoryProvider = selectionRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.resourcesProvider = resourcesProvider;
    this.routerProvider = routerProvider;
    this.messageLoaderProvider = messageLoaderProvider;
    this.screenCounterRepositoryProvider = screenCounterRepositoryProvider;
    this.authStateProvider = authStateProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.baseNavigatorProvider = baseNavigatorProvider;
    this.reviewCallbackProvider = reviewCallbackProvider;
    this.resetPasswordRequestProvider = resetPasswordRequestProvider;
    this.syncRequestProvider = syncRequestProvider;
    this.requestSchedulerProvider = requestSchedulerProvider;
    this.sessionTimeoutControlProvider = sessionTimeoutControlProvider;
    this.refresherProvider = refresherProvider;
  }

  /**
   * Static entry point equal to the constructor, taking the same eighteen providers in the same
   * order.
   */
  public static MessageSelectionPresenterFactory create(
      Provider<PresenterHost> messagesProvider,
      Provider<SelectableLoader> listMapperProvider,
      Provider<ActionHandler> analyticsProvider,
      Provider<AttachmentDraft> selectionRepositoryProvider,
      Provider<ActivityNavigator> navigatorProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<ActivityNavigator> routerProvider,
      Provider<AccountListRequest> messageLoaderProvider,
      Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
      Provider<AuthState> authStateProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ActivityNavigator> baseNavigatorProvider,
      Provider<ReviewCallback> reviewCallbackProvider,
      Provider<ResetPasswordRequest> resetPasswordRequestProvider,
      Provider<SyncRequest> syncRequestProvider,
      Provider<RequestScheduler> requestSchedulerProvider,
      Provider<SessionTimeoutControl> sessionTimeoutControlProvider,
      Provider<ActionHandler> refresherProvider) {
    return new MessageSelectionPresenterFactory(messagesProvider, listMapperProvider, analyticsProvider, selectionRepositoryProvider, navigatorProvider, resourcesProvider, routerProvider, messageLoaderProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, baseNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, refresherProvider);
  }

  /**
   * Proxies {@link MessageSelectionPresenter#MessageSelectionPresenter(PresenterHost,
   * SelectableLoader, ActionHandler, AttachmentDraft, ActivityNavigator, ResourceProvider,
   * ActivityNavigator, AccountListRequest)}
   */
  public static MessageSelectionPresenter newInstance(PresenterHost messages, SelectableLoader listMapper, ActionHandler analytics, AttachmentDraft selectionRepository, ActivityNavigator navigator, ResourceProvider resources, ActivityNavigator router, AccountListRequest messageLoader) {
    // A presenter built here has none of the injector-set members; get() adds them.
    return new MessageSelectionPresenter(messages, listMapper, analytics, selectionRepository, navigator, resources, router, messageLoader);
  }

  @Override
  public MessageSelectionPresenter get() {
    // Arguments are positional: navigatorProvider fills navigator, used by confirmSelection, and
    // routerProvider fills router, used by onClose.
    MessageSelectionPresenter instance = newInstance(messagesProvider.get(), listMapperProvider.get(), analyticsProvider.get(), selectionRepositoryProvider.get(), navigatorProvider.get(), resourcesProvider.get(), routerProvider.get(), messageLoaderProvider.get());
    // Member injection runs after construction, so the presenter's constructor cannot rely on
    // these ten values. Each setter receives its provider's current get() result.
    PresenterInjector.setAccountSettings(instance, screenCounterRepositoryProvider.get());
    PresenterInjector.setPaymentSession(instance, authStateProvider.get());
    PresenterInjector.setPreferences(instance, sessionManagerProvider.get());
    PresenterInjector.setNavigator(instance, baseNavigatorProvider.get());
    PresenterInjector.setDataLoader(instance, reviewCallbackProvider.get());
    PresenterInjector.setPaymentEventHandler(instance, resetPasswordRequestProvider.get());
    PresenterInjector.setReceiptHandler(instance, syncRequestProvider.get());
    PresenterInjector.setEventPoster(instance, requestSchedulerProvider.get());
    PresenterInjector.setLoadingIndicator(instance, sessionTimeoutControlProvider.get());
    // The second ActionHandler comes from its own provider, apart from the analytics one passed to
    // the constructor.
    PresenterInjector.setRefresher(instance, refresherProvider.get());
    return instance;
  }
}
