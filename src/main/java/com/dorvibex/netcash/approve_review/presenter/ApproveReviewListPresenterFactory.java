/*
 * Supplies ApproveReviewListPresenter instances for dependency injection by holding one Provider
 * per dependency and resolving them only when get() runs. The static create method forwards its
 * providers unchanged to the constructor, which only stores them. get() resolves the first 23 into
 * newInstance, which calls the presenter's constructor, then passes the remaining ten one by one
 * to PresenterInjector setters on the new instance. The constructor, create and the field list
 * share one positional order, and newInstance repeats the first 23 of it, so all of them must be
 * kept in step when a dependency is added, removed or moved. Apart from the providers the factory
 * keeps no state, so get() calls do not affect each other.
 */
package com.dorvibex.netcash.approve_review.presenter;

import com.dorvibex.netcash.approve.mapping.PendingPaymentListMapper;
import com.dorvibex.netcash.approvereview.payments.ApprovalSubmitter;
import com.dorvibex.netcash.approvereview.payments.ApprovePaymentsCommand;
import com.dorvibex.netcash.approvereview.payments.PaymentApproveView;
import com.dorvibex.netcash.approvereview.payments.PaymentResumeView;
import com.dorvibex.netcash.approvereview.payments.UnapprovePaymentsCommand;
import com.dorvibex.netcash.approvereview.payments.PendingPaymentsView;
import com.dorvibex.netcash.approvereview.payments.TrackingPaymentsLoader;
import com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.queue.DocumentsQueueOperativeData;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.payment2.PaymentState;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.interactors.pdf.PdfRequest;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation2.approve_review.PaymentNavigator;
import com.dorvibex.netcash.pdf.ApproveReviewPdfBuilder;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.core.list.ListSanitizer;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.approvereview.payments.RateRequestBuilder;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

/**
 * Builds an ApproveReviewListPresenter from 23 constructor dependencies plus ten PresenterInjector
 * setters. The setters match ApproveReviewPresenterFactory in types and order. Each get() fetches
 * all 33 providers again and returns a new presenter.
 */
public final class ApproveReviewListPresenterFactory implements Provider<ApproveReviewListPresenter> {
    /**
     * Fields from contextProvider through sortProvider are resolved in get() in declaration order
     * and passed, in that same order, as the presenter's constructor arguments; contextProvider
     * gives the first, the PresenterHost.
     */
    private final Provider<PresenterHost> contextProvider;

    /**
     * Second constructor argument. busStoreProvider has the same ActionHandler type but feeds
     * setRefresher instead, so the compiler cannot catch the two being swapped in an argument
     * list.
     */
    private final Provider<ActionHandler> eventBusProvider;

    private final Provider<ApproveReviewOperativeData> operativeDataProvider;

    private final Provider<PaymentState> queueItemProvider;

    private final Provider<ResourceProvider> preferencesProvider;

    private final Provider<PendingPaymentsView> loaderProvider;

    private final Provider<TrackingPaymentsLoader> cacheProvider;

    private final Provider<PaymentApproveView> mapperProvider;

    private final Provider<PendingPaymentListMapper> routerProvider;

    private final Provider<PaymentNavigator> resourcesProvider;

    private final Provider<PaymentResumeView> clockProvider;

    private final Provider<ApprovalSubmitter> localStoreProvider;

    private final Provider<ApprovePaymentsCommand> remoteProvider;

    private final Provider<UnapprovePaymentsCommand> syncProvider;

    private final Provider<RateRequestBuilder> dispatcherProvider;

    private final Provider<PermissionChecker> logProvider;

    private final Provider<SessionHolder> documentStoreProvider;

    private final Provider<CustomerDetails> statusMapperProvider;

    /**
     * Nineteenth constructor argument. balanceStoreProvider has the same SessionManager type and
     * goes to setPreferences, so a swap between these two also compiles without error.
     */
    private final Provider<SessionManager> totalsProvider;

    private final Provider<ListSanitizer> errorProvider;

    private final Provider<DocumentsQueueOperativeData> queueDataProvider;

    private final Provider<ApproveReviewPdfBuilder> reporterProvider;

    /**
     * Twenty-third and last constructor dependency; every field after it is injected through a
     * PresenterInjector setter once the presenter exists.
     */
    private final Provider<PdfRequest> sortProvider;

    /**
     * Fields from paymentsFilterProvider through busStoreProvider each feed exactly one setter in
     * get(), in declaration order: setAccountSettings, setPaymentSession, setPreferences,
     * setNavigator, setDataLoader, setPaymentEventHandler, setReceiptHandler, setEventPoster,
     * setLoadingIndicator, setRefresher.
     */
    private final Provider<ScreenCounterRepository> paymentsFilterProvider;

    private final Provider<AuthState> statusProvider;

    /**
     * Second SessionManager provider, resolved separately from totalsProvider; it reaches the
     * presenter only through setPreferences.
     */
    private final Provider<SessionManager> balanceStoreProvider;

    /**
     * In ApproveReviewPresenterFactory, trackerProvider feeds the constructor. This one feeds
     * setNavigator, so the name alone does not give the role.
     */
    private final Provider<ActivityNavigator> trackerProvider;

    private final Provider<ReviewCallback> settingsStoreProvider;

    private final Provider<ResetPasswordRequest> storageStoreProvider;

    private final Provider<SyncRequest> serviceStoreProvider;

    private final Provider<RequestScheduler> networkStoreProvider;

    private final Provider<SessionTimeoutControl> sessionStoreProvider;

    /**
     * Second ActionHandler provider, resolved separately from eventBusProvider; it reaches the
     * presenter only through setRefresher.
     */
    private final Provider<ActionHandler> busStoreProvider;

    /**
     * Stores all 33 providers without calling get(), so building the factory creates no
     * dependency. Nothing is checked for null here; a null provider fails with a
     * NullPointerException only when get() dereferences it.
     */
    public ApproveReviewListPresenterFactory(Provider<PresenterHost> contextProvider, Provider<ActionHandler> eventBusProvider, Provider<ApproveReviewOperativeData> operativeDataProvider, Provider<PaymentState> queueItemProvider, Provider<ResourceProvider> preferencesProvider, Provider<PendingPaymentsView> loaderProvider, Provider<TrackingPaymentsLoader> cacheProvider, Provider<PaymentApproveView> mapperProvider, Provider<PendingPaymentListMapper> routerProvider, Provider<PaymentNavigator> resourcesProvider, Provider<PaymentResumeView> clockProvider, Provider<ApprovalSubmitter> localStoreProvider, Provider<ApprovePaymentsCommand> remoteProvider, Provider<UnapprovePaymentsCommand> syncProvider, Provider<RateRequestBuilder> dispatcherProvider, Provider<PermissionChecker> logProvider, Provider<SessionHolder> documentStoreProvider, Provider<CustomerDetails> statusMapperProvider, Provider<SessionManager> totalsProvider, Provider<ListSanitizer> errorProvider, Provider<DocumentsQueueOperativeData> queueDataProvider, Provider<ApproveReviewPdfBuilder> reporterProvider, Provider<PdfRequest> sortProvider, Provider<ScreenCounterRepository> paymentsFilterProvider, Provider<AuthState> statusProvider, Provider<SessionManager> balanceStoreProvider, Provider<ActivityNavigator> trackerProvider, Provider<ReviewCallback> settingsStoreProvider, Provider<ResetPasswordRequest> storageStoreProvider, Provider<SyncRequest> serviceStoreProvider, Provider<RequestScheduler> networkStoreProvider, Provider<SessionTimeoutControl> sessionStoreProvider, Provider<ActionHandler> busStoreProvider) {
        this.contextProvider = contextProvider;
        this.eventBusProvider = eventBusProvider;
        this.operativeDataProvider = operativeDataProvider;
        this.queueItemProvider = queueItemProvider;
        this.preferencesProvider = preferencesProvider;
        this.loaderProvider = loaderProvider;
        this.cacheProvider = cacheProvider;
        this.mapperProvider = mapperProvider;
        this.routerProvider = routerProvider;
        this.resourcesProvider = resourcesProvider;
        this.clockProvider = clockProvider;
        this.localStoreProvider = localStoreProvider;
        this.remoteProvider = remoteProvider;
        this.syncProvider = syncProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.logProvider = logProvider;
        this.documentStoreProvider = documentStoreProvider;
        this.statusMapperProvider = statusMapperProvider;
        this.totalsProvider = totalsProvider;
        this.errorProvider = errorProvider;
        this.queueDataProvider = queueDataProvider;
        this.reporterProvider = reporterProvider;
        this.sortProvider = sortProvider;
        this.paymentsFilterProvider = paymentsFilterProvider;
        this.statusProvider = statusProvider;
        this.balanceStoreProvider = balanceStoreProvider;
        this.trackerProvider = trackerProvider;
        this.settingsStoreProvider = settingsStoreProvider;
        this.storageStoreProvider = storageStoreProvider;
        this.serviceStoreProvider = serviceStoreProvider;
        this.networkStoreProvider = networkStoreProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.busStoreProvider = busStoreProvider;
    }

    /**
     * The presenter is complete only when this method returns: if any provider throws, either
     * before construction or during the setters, the exception escapes and the instance is never
     * handed out.
     */
    @Override
    public ApproveReviewListPresenter get() {
        // Java evaluates arguments left to right, so the 23 constructor providers are called in
        // field order, contextProvider first and sortProvider last, before any setter provider is
        // touched.
        ApproveReviewListPresenter instance = newInstance(contextProvider.get(), eventBusProvider.get(), operativeDataProvider.get(), queueItemProvider.get(), preferencesProvider.get(), loaderProvider.get(), cacheProvider.get(), mapperProvider.get(), routerProvider.get(), resourcesProvider.get(), clockProvider.get(), localStoreProvider.get(), remoteProvider.get(), syncProvider.get(), dispatcherProvider.get(), logProvider.get(), documentStoreProvider.get(), statusMapperProvider.get(), totalsProvider.get(), errorProvider.get(), queueDataProvider.get(), reporterProvider.get(), sortProvider.get());
        // Runs only after construction. These ten calls mirror ApproveReviewPresenterFactory call
        // for call, with the same ten types.
        PresenterInjector.setAccountSettings(instance, paymentsFilterProvider.get());
        // Setter names follow PresenterInjector and do not match the field names, so pair each
        // setter with its provider by the parameter type.
        PresenterInjector.setPaymentSession(instance, statusProvider.get());
        // Takes the SessionManager from balanceStoreProvider, not the one from totalsProvider that
        // already went into the constructor.
        PresenterInjector.setPreferences(instance, balanceStoreProvider.get());
        PresenterInjector.setNavigator(instance, trackerProvider.get());
        PresenterInjector.setDataLoader(instance, settingsStoreProvider.get());
        PresenterInjector.setPaymentEventHandler(instance, storageStoreProvider.get());
        PresenterInjector.setReceiptHandler(instance, serviceStoreProvider.get());
        PresenterInjector.setEventPoster(instance, networkStoreProvider.get());
        PresenterInjector.setLoadingIndicator(instance, sessionStoreProvider.get());
        // Last injection; its ActionHandler comes from busStoreProvider, a different provider from
        // the eventBusProvider used for the constructor's second argument.
        PresenterInjector.setRefresher(instance, busStoreProvider.get());
        return instance;
    }

    /**
     * Static entry point that forwards all 33 providers to the constructor in the same order,
     * adding no checks or caching of its own.
     */
    public static ApproveReviewListPresenterFactory create(Provider<PresenterHost> contextProvider,
                                                        Provider<ActionHandler> eventBusProvider,
                                                        Provider<ApproveReviewOperativeData> operativeDataProvider,
                                                        Provider<PaymentState> queueItemProvider,
                                                        Provider<ResourceProvider> preferencesProvider,
                                                        Provider<PendingPaymentsView> loaderProvider,
                                                        Provider<TrackingPaymentsLoader> cacheProvider,
                                                        Provider<PaymentApproveView> mapperProvider,
                                                        Provider<PendingPaymentListMapper> routerProvider,
                                                        Provider<PaymentNavigator> resourcesProvider,
                                                        Provider<PaymentResumeView> clockProvider,
                                                        Provider<ApprovalSubmitter> localStoreProvider,
                                                        Provider<ApprovePaymentsCommand> remoteProvider,
                                                        Provider<UnapprovePaymentsCommand> syncProvider,
                                                        Provider<RateRequestBuilder> dispatcherProvider,
                                                        Provider<PermissionChecker> logProvider,
                                                        Provider<SessionHolder> documentStoreProvider,
                                                        Provider<CustomerDetails> statusMapperProvider,
                                                        Provider<SessionManager> totalsProvider,
                                                        Provider<ListSanitizer> errorProvider,
                                                        Provider<DocumentsQueueOperativeData> queueDataProvider,
                                                        Provider<ApproveReviewPdfBuilder> reporterProvider,
                                                        Provider<PdfRequest> sortProvider,
                                                        Provider<ScreenCounterRepository> paymentsFilterProvider,
                                                        Provider<AuthState> statusProvider,
                                                        Provider<SessionManager> balanceStoreProvider,
                                                        Provider<ActivityNavigator> trackerProvider,
                                                        Provider<ReviewCallback> settingsStoreProvider,
                                                        Provider<ResetPasswordRequest> storageStoreProvider,
                                                        Provider<SyncRequest> serviceStoreProvider,
                                                        Provider<RequestScheduler> networkStoreProvider,
                                                        Provider<SessionTimeoutControl> sessionStoreProvider,
                                                        Provider<ActionHandler> busStoreProvider) {
        return new ApproveReviewListPresenterFactory(contextProvider, eventBusProvider, operativeDataProvider, queueItemProvider, preferencesProvider, loaderProvider, cacheProvider, mapperProvider, routerProvider, resourcesProvider, clockProvider, localStoreProvider, remoteProvider, syncProvider, dispatcherProvider, logProvider, documentStoreProvider, statusMapperProvider, totalsProvider, errorProvider, queueDataProvider, reporterProvider, sortProvider, paymentsFilterProvider, statusProvider, balanceStoreProvider, trackerProvider, settingsStoreProvider, storageStoreProvider, serviceStoreProvider, networkStoreProvider, sessionStoreProvider, busStoreProvider);
    }

    /**
     * Builds the presenter from values that are already resolved and performs none of the ten
     * setter injections, so a presenter made only through this method lacks those dependencies
     * until the PresenterInjector setters are called.
     */
    public static ApproveReviewListPresenter newInstance(PresenterHost context,
                                                      ActionHandler eventBus,
                                                      ApproveReviewOperativeData operativeData,
                                                      PaymentState queueItem,
                                                      ResourceProvider preferences,
                                                      PendingPaymentsView loader,
                                                      TrackingPaymentsLoader cache,
                                                      PaymentApproveView mapper,
                                                      PendingPaymentListMapper router,
                                                      PaymentNavigator resources,
                                                      PaymentResumeView clock,
                                                      ApprovalSubmitter localStore,
                                                      ApprovePaymentsCommand remote,
                                                      UnapprovePaymentsCommand sync,
                                                      RateRequestBuilder dispatcher,
                                                      PermissionChecker log,
                                                      SessionHolder documentStore,
                                                      CustomerDetails statusMapper,
                                                      SessionManager totals,
                                                      ListSanitizer error,
                                                      DocumentsQueueOperativeData queueData,
                                                      ApproveReviewPdfBuilder reporter,
                                                      PdfRequest sort) {
        // Parameters go to the presenter constructor in the order they are declared here; get()
        // relies on this order when it lists the providers.
        return new ApproveReviewListPresenter(context, eventBus, operativeData, queueItem, preferences, loader, cache, mapper, router, resources, clock, localStore, remote, sync, dispatcher, log, documentStore, statusMapper, totals, error, queueData, reporter, sort);
    }
}
