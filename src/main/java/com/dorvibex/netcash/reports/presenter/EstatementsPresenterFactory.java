/*
 * Creates EstatementsPresenter objects by resolving twenty-four providers on each get() call.
 * Fourteen values go to the presenter constructor via newInstance, and ten more are set afterwards
 * through static PresenterInjector methods. The factory keeps only the final provider references
 * handed to its constructor or to create. It stores no presenter, so every get() returns a new
 * instance. Two pairs of providers share a type, SessionManager and ActionHandler, so only their
 * positions in the constructor and create argument lists keep them apart.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.pdf.ApproveReviewPdfBuilder;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.interactors.pdf.PdfRequest;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.tasks2.FilterPresenter;
import com.dorvibex.netcash.tasks2.FilterRequest;
import com.dorvibex.netcash.tasks2.IndexSelector;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.queue.DocumentsQueueOperativeData;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.navigation2.reports.ReportNavigator;
import com.dorvibex.netcash.report.mapping.FilterStatusMapper;
import com.dorvibex.netcash.report.mapping.StatementAdapter;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

/**
 * Immutable after construction: every field is a final provider reference, and get() reads them
 * without changing them.
 */
public final class EstatementsPresenterFactory implements Provider<EstatementsPresenter> {

  /**
   * First of fourteen providers consumed by the constructor, declared in the same order as the
   * newInstance parameters.
   */
  private final Provider<PresenterHost> hostProvider;

  private final Provider<FilterPresenter> filterPresenterProvider;

  private final Provider<StatementAdapter> statementAdapterProvider;

  private final Provider<FilterStatusMapper> filterStatusMapperProvider;

  private final Provider<SessionState> sessionStateProvider;

  private final Provider<ResourceProvider> resourcesProvider;

  private final Provider<IndexSelector> indexSelectorProvider;

  private final Provider<FilterRequest> filterRequestProvider;

  /**
   * Feeds the constructor's ActionHandler argument. refresherProvider has the same type and is
   * used only for setRefresher, so swapping the two arguments compiles without any warning.
   */
  private final Provider<ActionHandler> actionHandlerProvider;

  private final Provider<ReportNavigator> navigatorProvider;

  /**
   * Its value reaches the constructor as the documentsQueueData parameter of newInstance.
   */
  private final Provider<DocumentsQueueOperativeData> documentsQueueOperativeDataProvider;

  private final Provider<ApproveReviewPdfBuilder> reviewPdfBuilderProvider;

  /**
   * Feeds the constructor's SessionManager argument. The same type arrives again as
   * preferencesProvider for member injection, and the two may be different providers.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Last constructor provider; its value becomes the fourteenth and final argument of newInstance.
   */
  private final Provider<PdfRequest> pdfRequestProvider;

  /**
   * From this field on, the providers are read only after the presenter exists, each one supplying
   * a single PresenterInjector setter.
   */
  private final Provider<ScreenCounterRepository> screenCounterRepositoryProvider;

  private final Provider<AuthState> authStateProvider;

  /**
   * Used only by setPreferences. Since its type matches sessionManagerProvider, a mix-up between
   * the two positions is not caught by the compiler.
   */
  private final Provider<SessionManager> preferencesProvider;

  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<ReviewCallback> reviewCallbackProvider;

  private final Provider<ResetPasswordRequest> resetPasswordRequestProvider;

  private final Provider<SyncRequest> syncRequestProvider;

  private final Provider<RequestScheduler> requestSchedulerProvider;

  private final Provider<SessionTimeoutControl> sessionTimeoutControlProvider;

  /**
   * Second ActionHandler provider, read last in get() to set the refresher member.
   */
  private final Provider<ActionHandler> refresherProvider;

  /**
   * Only stores references and calls no provider. A null argument surfaces as a
   * NullPointerException on the first get() rather than here.
   */
  public EstatementsPresenterFactory(Provider<PresenterHost> hostProvider,
      Provider<FilterPresenter> filterPresenterProvider,
      Provider<StatementAdapter> statementAdapterProvider,
      Provider<FilterStatusMapper> filterStatusMapperProvider,
      Provider<SessionState> sessionStateProvider,
      Provider<ResourceProvider> resourcesProvider, Provider<IndexSelector> indexSelectorProvider,
      Provider<FilterRequest> filterRequestProvider,
      Provider<ActionHandler> actionHandlerProvider, Provider<ReportNavigator> navigatorProvider,
      Provider<DocumentsQueueOperativeData> documentsQueueOperativeDataProvider,
      Provider<ApproveReviewPdfBuilder> reviewPdfBuilderProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<PdfRequest> pdfRequestProvider,
      Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
      Provider<AuthState> authStateProvider, Provider<SessionManager> preferencesProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<ReviewCallback> reviewCallbackProvider,
      Provider<ResetPasswordRequest> resetPasswordRequestProvider,
      Provider<SyncRequest> syncRequestProvider,
      Provider<RequestScheduler> requestSchedulerProvider,
      Provider<SessionTimeoutControl> sessionTimeoutControlProvider,
      Provider<ActionHandler> refresherProvider) {
    this.hostProvider = hostProvider;
    this.filterPresenterProvider = filterPresenterProvider;
    this.statementAdapterProvider = statementAdapterProvider;
    this.filterStatusMapperProvider = filterStatusMapperProvider;
    this.sessionStateProvider = sessionStateProvider;
    this.resourcesProvider = resourcesProvider;
    this.indexSelectorProvider = indexSelectorProvider;
    this.filterRequestProvider = filterRequestProvider;
    this.actionHandlerProvider = actionHandlerProvider;
    this.navigatorProvider = navigatorProvider;
    this.documentsQueueOperativeDataProvider = documentsQueueOperativeDataProvider;
    this.reviewPdfBuilderProvider = reviewPdfBuilderProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.pdfRequestProvider = pdfRequestProvider;
    this.screenCounterRepositoryProvider = screenCounterRepositoryProvider;
    this.authStateProvider = authStateProvider;
    this.preferencesProvider = preferencesProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.reviewCallbackProvider = reviewCallbackProvider;
    this.resetPasswordRequestProvider = resetPasswordRequestProvider;
    this.syncRequestProvider = syncRequestProvider;
    this.requestSchedulerProvider = requestSchedulerProvider;
    this.sessionTimeoutControlProvider = sessionTimeoutControlProvider;
    this.refresherProvider = refresherProvider;
  }

  /**
   * Static counterpart of the constructor with the identical positional parameter list; it
   * performs no validation or caching.
   */
  public static EstatementsPresenterFactory create(Provider<PresenterHost> hostProvider,
      Provider<FilterPresenter> filterPresenterProvider,
      Provider<StatementAdapter> statementAdapterProvider,
      Provider<FilterStatusMapper> filterStatusMapperProvider,
      Provider<SessionState> sessionStateProvider,
      Provider<ResourceProvider> resourcesProvider, Provider<IndexSelector> indexSelectorProvider,
      Provider<FilterRequest> filterRequestProvider,
      Provider<ActionHandler> actionHandlerProvider, Provider<ReportNavigator> navigatorProvider,
      Provider<DocumentsQueueOperativeData> documentsQueueOperativeDataProvider,
      Provider<ApproveReviewPdfBuilder> reviewPdfBuilderProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<PdfRequest> pdfRequestProvider,
      Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
      Provider<AuthState> authStateProvider, Provider<SessionManager> preferencesProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<ReviewCallback> reviewCallbackProvider,
      Provider<ResetPasswordRequest> resetPasswordRequestProvider,
      Provider<SyncRequest> syncRequestProvider,
      Provider<RequestScheduler> requestSchedulerProvider,
      Provider<SessionTimeoutControl> sessionTimeoutControlProvider,
      Provider<ActionHandler> refresherProvider) {
    return new EstatementsPresenterFactory(hostProvider, filterPresenterProvider, statementAdapterProvider, filterStatusMapperProvider, sessionStateProvider, resourcesProvider, indexSelectorProvider, filterRequestProvider, actionHandlerProvider, navigatorProvider, documentsQueueOperativeDataProvider, reviewPdfBuilderProvider, sessionManagerProvider, pdfRequestProvider, screenCounterRepositoryProvider, authStateProvider, preferencesProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, refresherProvider);
  }

  /**
   * Constructs a presenter from resolved values and skips every PresenterInjector setter. Callers
   * going through this method alone must supply those ten members themselves if the presenter
   * needs them.
   */
  public static EstatementsPresenter newInstance(PresenterHost host,
      FilterPresenter filterPresenter, StatementAdapter statementAdapter,
      FilterStatusMapper filterStatusMapper, SessionState sessionState,
      ResourceProvider resources, IndexSelector indexSelector, FilterRequest filterRequest,
      ActionHandler actionHandler, ReportNavigator navigator,
      DocumentsQueueOperativeData documentsQueueData, ApproveReviewPdfBuilder reviewPdfBuilder,
      SessionManager sessionManager, PdfRequest pdfRequest) {
    return new EstatementsPresenter(host, filterPresenter, statementAdapter, filterStatusMapper, sessionState, resources, indexSelector, filterRequest, actionHandler, navigator, documentsQueueData, reviewPdfBuilder, sessionManager, pdfRequest);
  }

  /**
   * One call performs twenty-four provider.get() calls, fourteen for the constructor and ten for
   * the setters, and builds one presenter that is not retained here.
   */
  @Override
  public EstatementsPresenter get() {
    // Arguments are evaluated left to right, so providers are queried in declaration order. An
    // exception from any of them ends the call before a presenter exists.
    EstatementsPresenter instance = newInstance(hostProvider.get(), filterPresenterProvider.get(), statementAdapterProvider.get(), filterStatusMapperProvider.get(), sessionStateProvider.get(), resourcesProvider.get(), indexSelectorProvider.get(), filterRequestProvider.get(), actionHandlerProvider.get(), navigatorProvider.get(), documentsQueueOperativeDataProvider.get(), reviewPdfBuilderProvider.get(), sessionManagerProvider.get(), pdfRequestProvider.get());
    // Setters run only after the constructor returns, so the presenter's constructor cannot depend
    // on these members.
    PresenterInjector.setAccountSettings(instance, screenCounterRepositoryProvider.get());
    PresenterInjector.setPaymentSession(instance, authStateProvider.get());
    // Preferences come from preferencesProvider. sessionManagerProvider was already used
    // for the constructor above.
    PresenterInjector.setPreferences(instance, preferencesProvider.get());
    // The remaining setters follow the field order of the injected block; each takes a freshly
    // obtained provider value.
    PresenterInjector.setNavigator(instance, activityNavigatorProvider.get());
    PresenterInjector.setDataLoader(instance, reviewCallbackProvider.get());
    PresenterInjector.setPaymentEventHandler(instance, resetPasswordRequestProvider.get());
    PresenterInjector.setReceiptHandler(instance, syncRequestProvider.get());
    PresenterInjector.setEventPoster(instance, requestSchedulerProvider.get());
    PresenterInjector.setLoadingIndicator(instance, sessionTimeoutControlProvider.get());
    // refresherProvider, not actionHandlerProvider, provides this value, so the presenter can hold
    // two distinct ActionHandler objects.
    PresenterInjector.setRefresher(instance, refresherProvider.get());
    // Reached only after all ten setters complete; a failure in any of them propagates and no
    // instance is returned.
    return instance;
  }
}
