/*
 * Builds LockboxTransactionsPresenter for javax.inject. get() calls each of twelve providers once
 * and passes their values through newInstance to the presenter constructor. It then calls ten more
 * providers and hands each value to a PresenterInjector static setter on the new instance before
 * returning it. create is a static shorthand for the constructor. newInstance builds a presenter
 * from ready values but applies none of the ten setters. Several providers share a type: two
 * SessionManager and two ActionHandler, so each pair can be swapped without a compile error.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.pdf.ApproveReviewPdfBuilder;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.interactors.pdf.PdfRequest;
import com.dorvibex.netcash.tasks2.ReportTask;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.queue.DocumentsQueueOperativeData;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.report.mapping.ActionLabelMapper;
import com.dorvibex.netcash.report.mapping.LockboxMapperProvider;
import com.dorvibex.netcash.navigation2.reports.ReportNavigator;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

/**
 * Provider that builds a new LockboxTransactionsPresenter on every get(). It holds only the providers and
 * no presenter, so nothing is cached between calls.
 */
public final class LockboxTransactionsPresenterFactory implements Provider<LockboxTransactionsPresenter> {
  private final Provider<PresenterHost> contextProvider;

  private final Provider<SessionState> accountRepositoryProvider;

  private final Provider<LockboxMapperProvider> queryProvider;

  private final Provider<ActionLabelMapper> reportProvider;

  /**
   * Holds ResourceProvider and feeds the constructor's preferences argument, while
   * resourcesProvider below holds a ReportTask.
   */
  private final Provider<ResourceProvider> preferencesProvider;

  private final Provider<ReportTask> resourcesProvider;

  /**
   * First of two ActionHandler providers: this one feeds the constructor, while busProvider feeds
   * setRefresher.
   */
  private final Provider<ActionHandler> eventBusProvider;

  private final Provider<ReportNavigator> sessionProvider;

  private final Provider<DocumentsQueueOperativeData> operativeDataProvider;

  private final Provider<ApproveReviewPdfBuilder> filterProvider;

  /**
   * First of two SessionManager providers: this one feeds the constructor's last SessionManager
   * argument, while rateProvider feeds setPreferences.
   */
  private final Provider<SessionManager> currencyProvider;

  /**
   * Holds PdfRequest and is the twelfth and last constructor argument.
   */
  private final Provider<PdfRequest> dateProvider;

  /**
   * From here down, each provider feeds one PresenterInjector setter in get() instead of the
   * constructor.
   */
  private final Provider<ScreenCounterRepository> exportProvider;

  private final Provider<AuthState> printProvider;

  private final Provider<SessionManager> rateProvider;

  private final Provider<ActivityNavigator> bankProvider;

  private final Provider<ReviewCallback> sectionProvider;

  private final Provider<ResetPasswordRequest> locationProvider;

  private final Provider<SyncRequest> configProvider;

  private final Provider<RequestScheduler> networkProvider;

  private final Provider<SessionTimeoutControl> analyticsProvider;

  private final Provider<ActionHandler> busProvider;

  /**
   * Only stores the providers; none is called until get(), so no dependency is resolved while this
   * factory is built.
   */
  public LockboxTransactionsPresenterFactory(
      Provider<PresenterHost> contextProvider,
      Provider<SessionState> accountRepositoryProvider,
      Provider<LockboxMapperProvider> queryProvider,
      Provider<ActionLabelMapper> reportProvider,
      Provider<ResourceProvider> preferencesProvider,
      Provider<ReportTask> resourcesProvider,
      Provider<ActionHandler> eventBusProvider,
      Provider<ReportNavigator> sessionProvider,
      Provider<DocumentsQueueOperativeData> operativeDataProvider,
      Provider<ApproveReviewPdfBuilder> filterProvider,
      Provider<SessionManager> currencyProvider,
      Provider<PdfRequest> dateProvider,
      Provider<ScreenCounterRepository> exportProvider,
      Provider<AuthState> printProvider,
      Provider<SessionManager> rateProvider,
      Provider<ActivityNavigator> bankProvider,
      Provider<ReviewCallback> sectionProvider,
      Provider<ResetPasswordRequest> locationProvider,
      Provider<SyncRequest> configProvider,
      Provider<RequestScheduler> networkProvider,
      Provider<SessionTimeoutControl> analyticsProvider,
      Provider<ActionHandler> busProvider) {
    this.contextProvider = contextProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.queryProvider = queryProvider;
    this.reportProvider = reportProvider;
    this.preferencesProvider = preferencesProvider;
    this.resourcesProvider = resourcesProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.operativeDataProvider = operativeDataProvider;
    this.filterProvider = filterProvider;
    this.currencyProvider = currencyProvider;
    this.dateProvider = dateProvider;
    this.exportProvider = exportProvider;
    this.printProvider = printProvider;
    this.rateProvider = rateProvider;
    this.bankProvider = bankProvider;
    this.sectionProvider = sectionProvider;
    this.locationProvider = locationProvider;
    this.configProvider = configProvider;
    this.networkProvider = networkProvider;
    this.analyticsProvider = analyticsProvider;
    this.busProvider = busProvider;
  }

  @Override
  public LockboxTransactionsPresenter get() {
    // Each of the twelve constructor providers is called once per get(), in parameter order.
    LockboxTransactionsPresenter instance =
        newInstance(
            contextProvider.get(),
            accountRepositoryProvider.get(),
            queryProvider.get(),
            reportProvider.get(),
            preferencesProvider.get(),
            resourcesProvider.get(),
            eventBusProvider.get(),
            sessionProvider.get(),
            operativeDataProvider.get(),
            filterProvider.get(),
            currencyProvider.get(),
            dateProvider.get());
    // Members of the base presenter are injected after construction.
    PresenterInjector.setAccountSettings(instance, exportProvider.get());
    // The setters run in this fixed order, one provider per setter, after the constructor has
    // returned.
    PresenterInjector.setPaymentSession(instance, printProvider.get());
    // Preferences come from rateProvider, not from currencyProvider, even though both are
    // SessionManager providers.
    PresenterInjector.setPreferences(instance, rateProvider.get());
    // The navigator set here is an ActivityNavigator from bankProvider, separate from the
    // ReportNavigator passed to the constructor.
    PresenterInjector.setNavigator(instance, bankProvider.get());
    PresenterInjector.setDataLoader(instance, sectionProvider.get());
    PresenterInjector.setPaymentEventHandler(instance, locationProvider.get());
    PresenterInjector.setReceiptHandler(instance, configProvider.get());
    PresenterInjector.setEventPoster(instance, networkProvider.get());
    PresenterInjector.setLoadingIndicator(instance, analyticsProvider.get());
    // Refresher gets busProvider's ActionHandler, which is separate from the eventBusProvider
    // value given to the constructor.
    PresenterInjector.setRefresher(instance, busProvider.get());
    return instance;
  }

  /**
   * Forwards all twenty-two providers to the constructor in the same order; the same-typed pairs
   * must keep their positions.
   */
  public static LockboxTransactionsPresenterFactory create(
      Provider<PresenterHost> contextProvider,
      Provider<SessionState> accountRepositoryProvider,
      Provider<LockboxMapperProvider> queryProvider,
      Provider<ActionLabelMapper> reportProvider,
      Provider<ResourceProvider> preferencesProvider,
      Provider<ReportTask> resourcesProvider,
      Provider<ActionHandler> eventBusProvider,
      Provider<ReportNavigator> sessionProvider,
      Provider<DocumentsQueueOperativeData> operativeDataProvider,
      Provider<ApproveReviewPdfBuilder> filterProvider,
      Provider<SessionManager> currencyProvider,
      Provider<PdfRequest> dateProvider,
      Provider<ScreenCounterRepository> exportProvider,
      Provider<AuthState> printProvider,
      Provider<SessionManager> rateProvider,
      Provider<ActivityNavigator> bankProvider,
      Provider<ReviewCallback> sectionProvider,
      Provider<ResetPasswordRequest> locationProvider,
      Provider<SyncRequest> configProvider,
      Provider<RequestScheduler> networkProvider,
      Provider<SessionTimeoutControl> analyticsProvider,
      Provider<ActionHandler> busProvider) {
    return new LockboxTransactionsPresenterFactory(
        contextProvider,
        accountRepositoryProvider,
        queryProvider,
        reportProvider,
        preferencesProvider,
        resourcesProvider,
        eventBusProvider,
        sessionProvider,
        operativeDataProvider,
        filterProvider,
        currencyProvider,
        dateProvider,
        exportProvider,
        printProvider,
        rateProvider,
        bankProvider,
        sectionProvider,
        locationProvider,
        configProvider,
        networkProvider,
        analyticsProvider,
        busProvider);
  }

  /**
   * Calls only the constructor, so a presenter made here lacks the ten members set by
   * PresenterInjector in get().
   */
  public static LockboxTransactionsPresenter newInstance(
      PresenterHost context,
      SessionState accountRepository,
      LockboxMapperProvider queryProvider,
      ActionLabelMapper reportProvider,
      ResourceProvider preferences,
      ReportTask resources,
      ActionHandler eventBus,
      ReportNavigator sessionProvider,
      DocumentsQueueOperativeData operativeDataProvider,
      ApproveReviewPdfBuilder filterProvider,
      SessionManager currencyProvider,
      PdfRequest dateProvider) {
    // Argument order must match the LockboxTransactionsPresenter constructor. Names here do not describe
    // the types, so check the types when reordering.
    return new LockboxTransactionsPresenter(
        context,
        accountRepository,
        queryProvider,
        reportProvider,
        preferences,
        resources,
        eventBus,
        sessionProvider,
        operativeDataProvider,
        filterProvider,
        currencyProvider,
        dateProvider);
  }
}
