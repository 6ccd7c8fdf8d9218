/*
 * Builds a check-inquiry form presenter for a dependency-injection graph. A caller gets a factory
 * through create or the constructor, and the factory holds the twenty-one providers. Each get call
 * first resolves eleven providers in argument order and passes them to provideInstance, which runs
 * the presenter constructor. It then resolves the other ten one at a time and hands each, together
 * with the new presenter, to a static PresenterInjector method before returning the presenter. The
 * factory caches nothing between get calls, so whether two presenters share a dependency depends
 * only on how each provider is scoped.
 */
package com.dorvibex.netcash.checkinquiry.presenter;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.n.c.o.checks.SortedListPresenter;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.CheckInquiryOperativeData;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.OperativeSession;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.mapping2.DateFilterMapper;
import com.dorvibex.netcash.presentation.base.presenter.AmountRangePresenterImpl;
import com.dorvibex.netcash.r.operate.OperateRouter;
import app.actions.ActionHandler;
import app.date.DateHelper;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

/**
 * Provider that builds a CheckInquiryFormPresenterImpl from twenty-one dependency providers. Eleven
 * feed the constructor and ten are set afterwards through PresenterInjector.
 */
public final class CheckInquiryFormPresenterFactory implements Provider<CheckInquiryFormPresenterImpl> {
    /**
     * Provider references are set once in the constructor and never reassigned. Their declaration
     * order differs from the parameter order, but that is harmless because the constructor matches
     * them by name, not by position.
     */
    private final Provider<AmountRangePresenterImpl> amountRangePresenterProvider;
    private final Provider<PresenterHost> presenterHostProvider;
    private final Provider<OperativeSession> operativeSessionProvider;
    private final Provider<DateFormatter> dateFormatterProvider;
    private final Provider<ResourceProvider> resourceProviderProvider;
    private final Provider<CheckInquiryOperativeData> checkInquiryOperativeDataProvider;
    private final Provider<SortedListPresenter> sortedListPresenterProvider;
    private final Provider<CustomerDetails> customerDetailsProvider;
    private final Provider<OperateRouter> operateRouterProvider;
    private final Provider<DateFilterMapper> dateFilterMapperProvider;
    private final Provider<DateHelper> dateHelperProvider;
    /**
     * This field and the ones below it are read only by get for the setter calls that follow
     * construction. provideInstance never sees them.
     */
    private final Provider<ScreenCounterRepository> screenCounterRepositoryProvider;
    private final Provider<AuthState> authStateProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<ActivityNavigator> activityNavigatorProvider;
    private final Provider<ReviewCallback> reviewCallbackProvider;
    private final Provider<ResetPasswordRequest> resetPasswordRequestProvider;
    private final Provider<SyncRequest> syncRequestProvider;
    private final Provider<RequestScheduler> requestSchedulerProvider;
    private final Provider<SessionTimeoutControl> sessionTimeoutControlProvider;
    private final Provider<ActionHandler> actionHandlerProvider;
    /**
     * Stores each provider without calling get, so no dependency is resolved or created when the
     * factory is built. The first parameter is the presenter host and the amount-range presenter
     * is third, and create uses this same order.
     */
    public CheckInquiryFormPresenterFactory(Provider<PresenterHost> presenterHostProvider, Provider<OperativeSession> operativeSessionProvider, Provider<AmountRangePresenterImpl> amountRangePresenterProvider, Provider<DateFormatter> dateFormatterProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<CheckInquiryOperativeData> checkInquiryOperativeDataProvider, Provider<SortedListPresenter> sortedListPresenterProvider, Provider<CustomerDetails> customerDetailsProvider, Provider<OperateRouter> operateRouterProvider, Provider<DateFilterMapper> dateFilterMapperProvider, Provider<DateHelper> dateHelperProvider, Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
                                          Provider<AuthState> authStateProvider, Provider<SessionManager> sessionManagerProvider, Provider<ActivityNavigator> activityNavigatorProvider, Provider<ReviewCallback> reviewCallbackProvider, Provider<ResetPasswordRequest> resetPasswordRequestProvider, Provider<SyncRequest> syncRequestProvider,
                                          Provider<RequestScheduler> requestSchedulerProvider, Provider<SessionTimeoutControl> sessionTimeoutControlProvider, Provider<ActionHandler> actionHandlerProvider) {
        this.presenterHostProvider = presenterHostProvider;
        this.operativeSessionProvider = operativeSessionProvider;
        this.amountRangePresenterProvider = amountRangePresenterProvider;
        this.dateFormatterProvider = dateFormatterProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.checkInquiryOperativeDataProvider = checkInquiryOperativeDataProvider;
        this.sortedListPresenterProvider = sortedListPresenterProvider;
        this.customerDetailsProvider = customerDetailsProvider;
        this.operateRouterProvider = operateRouterProvider;
        this.dateFilterMapperProvider = dateFilterMapperProvider;
        this.dateHelperProvider = dateHelperProvider;
        this.screenCounterRepositoryProvider = screenCounterRepositoryProvider;
        // The providers stored from here down feed only the PresenterInjector calls in get.
        this.authStateProvider = authStateProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.activityNavigatorProvider = activityNavigatorProvider;
        this.reviewCallbackProvider = reviewCallbackProvider;
        this.resetPasswordRequestProvider = resetPasswordRequestProvider;
        this.syncRequestProvider = syncRequestProvider;
        this.requestSchedulerProvider = requestSchedulerProvider;
        this.sessionTimeoutControlProvider = sessionTimeoutControlProvider;
        this.actionHandlerProvider = actionHandlerProvider;
    }
    /**
     * Builds the presenter from already-resolved values using only the eleven-argument
     * constructor. Calling it directly skips the ten PresenterInjector setters that get applies,
     * so a presenter made this way has not received those ten values.
     */
    public static CheckInquiryFormPresenterImpl provideInstance(PresenterHost presenterHost, OperativeSession operativeSession, AmountRangePresenterImpl amountRangePresenter, DateFormatter dateFormatter, ResourceProvider resourceProvider, CheckInquiryOperativeData checkInquiryOperativeData, SortedListPresenter sortedListPresenter, CustomerDetails customerDetails, OperateRouter operateRouter, DateFilterMapper dateFilterMapper, DateHelper dateHelper) {
        // Arguments go to the constructor in exactly the order they arrive, so the caller must
        // supply them in the constructor's order.
        return new CheckInquiryFormPresenterImpl(presenterHost, operativeSession, amountRangePresenter, dateFormatter, resourceProvider, checkInquiryOperativeData, sortedListPresenter, customerDetails, operateRouter, dateFilterMapper, dateHelper);
    }
    /**
     * Static alternative to the constructor that takes the same twenty-one providers in the same
     * order. It only forwards them and resolves nothing.
     */
    public static CheckInquiryFormPresenterFactory create(Provider<PresenterHost> presenterHostProvider, Provider<OperativeSession> operativeSessionProvider, Provider<AmountRangePresenterImpl> amountRangePresenterProvider, Provider<DateFormatter> dateFormatterProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<CheckInquiryOperativeData> checkInquiryOperativeDataProvider, Provider<SortedListPresenter> sortedListPresenterProvider, Provider<CustomerDetails> customerDetailsProvider, Provider<OperateRouter> operateRouterProvider, Provider<DateFilterMapper> dateFilterMapperProvider, Provider<DateHelper> dateHelperProvider, Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
                                                       Provider<AuthState> authStateProvider, Provider<SessionManager> sessionManagerProvider, Provider<ActivityNavigator> activityNavigatorProvider, Provider<ReviewCallback> reviewCallbackProvider, Provider<ResetPasswordRequest> resetPasswordRequestProvider, Provider<SyncRequest> syncRequestProvider,
                                                       Provider<RequestScheduler> requestSchedulerProvider, Provider<SessionTimeoutControl> sessionTimeoutControlProvider, Provider<ActionHandler> actionHandlerProvider) {
        return new CheckInquiryFormPresenterFactory(presenterHostProvider, operativeSessionProvider, amountRangePresenterProvider, dateFormatterProvider, resourceProviderProvider, checkInquiryOperativeDataProvider, sortedListPresenterProvider, customerDetailsProvider, operateRouterProvider, dateFilterMapperProvider, dateHelperProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
    }
    /**
     * Each call asks all twenty-one providers once and builds a new presenter that the factory
     * does not keep, so repeated calls return separately constructed presenters.
     */
    @Override
    public CheckInquiryFormPresenterImpl get() {
        // Java evaluates these eleven get calls left to right before the constructor runs. If one
        // throws, no presenter is built and the providers after it are never asked. Nothing here
        // checks for null, so a null from any provider is passed on unchanged.
        CheckInquiryFormPresenterImpl instance = provideInstance(this.presenterHostProvider.get(), this.operativeSessionProvider.get(), this.amountRangePresenterProvider.get(), this.dateFormatterProvider.get(), this.resourceProviderProvider.get(), this.checkInquiryOperativeDataProvider.get(), this.sortedListPresenterProvider.get(), this.customerDetailsProvider.get(), this.operateRouterProvider.get(), this.dateFilterMapperProvider.get(), this.dateHelperProvider.get());
        // Setter injection starts only after the constructor has returned, so the presenter's
        // constructor cannot use any of these ten values. Every setter receives the same instance
        // just built.
        PresenterInjector.setAccountSettings(instance, this.screenCounterRepositoryProvider.get());
        PresenterInjector.setPaymentSession(instance, this.authStateProvider.get());
        PresenterInjector.setPreferences(instance, this.sessionManagerProvider.get());
        PresenterInjector.setNavigator(instance, this.activityNavigatorProvider.get());
        // Each setter call resolves its provider right before the call, so a provider that throws
        // here ends get with an exception. The presenter, already holding the earlier setter
        // values, is then dropped and never returned.
        PresenterInjector.setDataLoader(instance, this.reviewCallbackProvider.get());
        PresenterInjector.setPaymentEventHandler(instance, this.resetPasswordRequestProvider.get());
        PresenterInjector.setReceiptHandler(instance, this.syncRequestProvider.get());
        PresenterInjector.setEventPoster(instance, this.requestSchedulerProvider.get());
        PresenterInjector.setLoadingIndicator(instance, this.sessionTimeoutControlProvider.get());
        // This is the last of the ten setter calls. Nothing is set on the presenter after it.
        PresenterInjector.setRefresher(instance, this.actionHandlerProvider.get());
        // The presenter is returned only after all ten setters have run, so callers never see it
        // half-injected through this method.
        return instance;
    }
}
