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
 * feed the constructor and ten are set afterwards through PresenterInjector. Field names do not
 * describe their types, so go by each field's type when rewiring.
 */
public final class CheckInquiryFormPresenterFactory implements Provider<CheckInquiryFormPresenterImpl> {
    private final Provider<AmountRangePresenterImpl> navigator;
    private final Provider<PresenterHost> checkInquiryView;
    private final Provider<OperativeSession> checkInquiryUseCase;
    private final Provider<DateFormatter> repository;
    private final Provider<ResourceProvider> session;
    private final Provider<CheckInquiryOperativeData> operativeData;
    private final Provider<SortedListPresenter> operativeMapper;
    private final Provider<CustomerDetails> operativeInteractor;
    private final Provider<OperateRouter> resourceProvider;
    private final Provider<DateFilterMapper> operativeRouter;
    private final Provider<DateHelper> analytics;
    private final Provider<ScreenCounterRepository> errorMapper;
    private final Provider<AuthState> confirmationUseCase;
    private final Provider<SessionManager> statusMapper;
    private final Provider<ActivityNavigator> dialogHelper;
    private final Provider<ReviewCallback> limitsProvider;
    private final Provider<ResetPasswordRequest> reportHelper;
    private final Provider<SyncRequest> timeoutPolicy;
    private final Provider<RequestScheduler> configProvider;
    private final Provider<SessionTimeoutControl> appContext;
    private final Provider<ActionHandler> preferences;
    /**
     * AmountRangePresenterImpl comes third here, after PresenterHost and OperativeSession, not
     * first as in the field list. create and provideInstance use this same order, so callers must
     * follow the signature rather than the field declarations.
     */
    public CheckInquiryFormPresenterFactory(Provider<PresenterHost> checkInquiryView, Provider<OperativeSession> checkInquiryUseCase, Provider<AmountRangePresenterImpl> navigator, Provider<DateFormatter> repository, Provider<ResourceProvider> session, Provider<CheckInquiryOperativeData> operativeData, Provider<SortedListPresenter> operativeMapper, Provider<CustomerDetails> operativeInteractor, Provider<OperateRouter> resourceProvider, Provider<DateFilterMapper> operativeRouter, Provider<DateHelper> analytics, Provider<ScreenCounterRepository> errorMapper,
                                          Provider<AuthState> confirmationUseCase, Provider<SessionManager> statusMapper, Provider<ActivityNavigator> dialogHelper, Provider<ReviewCallback> limitsProvider, Provider<ResetPasswordRequest> reportHelper, Provider<SyncRequest> timeoutPolicy,
                                          Provider<RequestScheduler> configProvider, Provider<SessionTimeoutControl> appContext, Provider<ActionHandler> preferences) {
        this.checkInquiryView = checkInquiryView;
        this.checkInquiryUseCase = checkInquiryUseCase;
        this.navigator = navigator;
        this.repository = repository;
        this.session = session;
        this.operativeData = operativeData;
        this.operativeMapper = operativeMapper;
        this.operativeInteractor = operativeInteractor;
        this.resourceProvider = resourceProvider;
        this.operativeRouter = operativeRouter;
        this.analytics = analytics;
        this.errorMapper = errorMapper;
        this.confirmationUseCase = confirmationUseCase;
        this.statusMapper = statusMapper;
        this.dialogHelper = dialogHelper;
        this.limitsProvider = limitsProvider;
        this.reportHelper = reportHelper;
        this.timeoutPolicy = timeoutPolicy;
        this.configProvider = configProvider;
        this.appContext = appContext;
        this.preferences = preferences;
    }
    /**
     * Builds a presenter with constructor arguments only. The ten values that get() sets
     * afterwards are absent from an instance made here.
     */
    public static CheckInquiryFormPresenterImpl provideInstance(PresenterHost checkInquiryView, OperativeSession checkInquiryUseCase, AmountRangePresenterImpl navigator, DateFormatter repository, ResourceProvider session, CheckInquiryOperativeData operativeData, SortedListPresenter operativeMapper, CustomerDetails operativeInteractor, OperateRouter resourceProvider, DateFilterMapper operativeRouter, DateHelper analytics) {
        return new CheckInquiryFormPresenterImpl(checkInquiryView, checkInquiryUseCase, navigator, repository, session, operativeData, operativeMapper, operativeInteractor, resourceProvider, operativeRouter, analytics);
    }
    /**
     * Only stores the providers. Nothing is resolved until get() is called.
     */
    public static CheckInquiryFormPresenterFactory create(Provider<PresenterHost> checkInquiryViewProvider, Provider<OperativeSession> checkInquiryUseCaseProvider, Provider<AmountRangePresenterImpl> navigatorProvider, Provider<DateFormatter> repositoryProvider, Provider<ResourceProvider> sessionProvider, Provider<CheckInquiryOperativeData> operativeDataProvider, Provider<SortedListPresenter> operativeMapperProvider, Provider<CustomerDetails> operativeInteractorProvider, Provider<OperateRouter> resourceProviderProvider, Provider<DateFilterMapper> operativeRouterProvider, Provider<DateHelper> analyticsProvider, Provider<ScreenCounterRepository> errorMapperProvider,
                                                       Provider<AuthState> confirmationUseCaseProvider, Provider<SessionManager> statusMapperProvider, Provider<ActivityNavigator> dialogHelperProvider, Provider<ReviewCallback> limitsProviderProvider, Provider<ResetPasswordRequest> reportHelperProvider, Provider<SyncRequest> timeoutPolicyProvider,
                                                       Provider<RequestScheduler> configProviderProvider, Provider<SessionTimeoutControl> appContextProvider, Provider<ActionHandler> preferencesProvider) {
        return new CheckInquiryFormPresenterFactory(checkInquiryViewProvider, checkInquiryUseCaseProvider, navigatorProvider, repositoryProvider, sessionProvider, operativeDataProvider, operativeMapperProvider, operativeInteractorProvider, resourceProviderProvider, operativeRouterProvider, analyticsProvider, errorMapperProvider, confirmationUseCaseProvider, statusMapperProvider, dialogHelperProvider, limitsProviderProvider, reportHelperProvider, timeoutPolicyProvider, configProviderProvider, appContextProvider, preferencesProvider);
    }
    @Override
    public CheckInquiryFormPresenterImpl get() {
        // A new presenter is built on every call, and every provider's get() is invoked once per
        // call. Whether a dependency is shared between presenters is up to its provider, not this
        // factory.
        CheckInquiryFormPresenterImpl instance = provideInstance(this.checkInquiryView.get(), this.checkInquiryUseCase.get(), this.navigator.get(), this.repository.get(), this.session.get(), this.operativeData.get(), this.operativeMapper.get(), this.operativeInteractor.get(), this.resourceProvider.get(), this.operativeRouter.get(), this.analytics.get());
        // These setters run only after the constructor returns, so the presenter's constructor
        // cannot see any of these ten values. Setter names do not match the injected types; the
        // pairing is by position here, for example ScreenCounterRepository goes to
        // setAccountSettings and SessionTimeoutControl to setLoadingIndicator. Keep each type with
        // its setter when reordering.
        PresenterInjector.setAccountSettings(instance, this.errorMapper.get());
        PresenterInjector.setPaymentSession(instance, this.confirmationUseCase.get());
        PresenterInjector.setPreferences(instance, this.statusMapper.get());
        PresenterInjector.setNavigator(instance, this.dialogHelper.get());
        PresenterInjector.setDataLoader(instance, this.limitsProvider.get());
        PresenterInjector.setPaymentEventHandler(instance, this.reportHelper.get());
        PresenterInjector.setReceiptHandler(instance, this.timeoutPolicy.get());
        PresenterInjector.setEventPoster(instance, this.configProvider.get());
        PresenterInjector.setLoadingIndicator(instance, this.appContext.get());
        PresenterInjector.setRefresher(instance, this.preferences.get());
        // The returned presenter has all twenty-one dependencies applied; none are cached on this
        // factory.
        return instance;
    }
}
