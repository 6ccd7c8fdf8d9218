/*
 * Supplies MultiAccountPresenter instances to the injector. The constructor and create() only
 * store sixteen providers; nothing is resolved until get(). Inside get(), the presenter's
 * constructor runs, and reads the SessionHolder snapshot, before any PresenterInjector setter is
 * applied, so that constructor can rely only on its own six arguments. Values are fetched again on
 * each call, so sharing between presenters depends on each provider's scope.
 */
package com.dorvibex.netcash.operate.presenter;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.mapper2.AccountModelMapperAdapter;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

/**
 * Provider for MultiAccountPresenter. It passes six dependencies to the constructor, then sets the
 * same ten members as EmptyAccountPresenterFactory.
 */
public final class MultiAccountPresenterFactory implements Provider {
    private final Provider<PresenterHost> component;
    /**
     * Fragment navigation; the presenter uses it to open the account detail fragment.
     */
    private final Provider<FragmentFlowContract> flow;
    /**
     * Same type as paymentFlow: this one reaches the constructor and backs the presenter's
     * confirm() calls, while paymentFlow goes to setNavigator. Swapping the two would still
     * compile.
     */
    private final Provider<ActivityNavigator> flowProvider;
    private final Provider<ResourceProvider> resources;
    /**
     * The presenter reads its snapshot from this holder while being built, so whatever snapshot
     * the holder has at get() time is the one that presenter keeps.
     */
    private final Provider<SessionHolder> operationRepository;
    private final Provider<AccountModelMapperAdapter> mapperProvider;
    /**
     * This and the nine fields below feed one PresenterInjector setter each in get(), in
     * declaration order, from setAccountSettings through setRefresher.
     */
    private final Provider<ScreenCounterRepository> accountRepository;
    private final Provider<AuthState> accountTypeRepository;
    private final Provider<SessionManager> paymentRepository;
    private final Provider<ActivityNavigator> paymentFlow;
    private final Provider<ReviewCallback> paymentStatus;
    private final Provider<ResetPasswordRequest> inquiryRepository;
    private final Provider<SyncRequest> operativeRepository;
    private final Provider<RequestScheduler> settingsRepository;
    private final Provider<SessionTimeoutControl> sessionRepository;
    private final Provider<ActionHandler> resourceProvider;

    public MultiAccountPresenterFactory(Provider<PresenterHost> component, Provider<FragmentFlowContract> flow, Provider<ActivityNavigator> flowProvider, Provider<ResourceProvider> resources, Provider<SessionHolder> operationRepository, Provider<AccountModelMapperAdapter> mapperProvider, Provider<ScreenCounterRepository> accountRepository, Provider<AuthState> accountTypeRepository, Provider<SessionManager> paymentRepository, Provider<ActivityNavigator> paymentFlow, Provider<ReviewCallback> paymentStatus, Provider<ResetPasswordRequest> inquiryRepository, Provider<SyncRequest> operativeRepository, Provider<RequestScheduler> settingsRepository, Provider<SessionTimeoutControl> sessionRepository, Provider<ActionHandler> resourceProvider) {
        this.component = component;
        this.flow = flow;
        this.flowProvider = flowProvider;
        this.resources = resources;
        this.operationRepository = operationRepository;
        this.mapperProvider = mapperProvider;
        this.accountRepository = accountRepository;
        this.accountTypeRepository = accountTypeRepository;
        this.paymentRepository = paymentRepository;
        this.paymentFlow = paymentFlow;
        this.paymentStatus = paymentStatus;
        this.inquiryRepository = inquiryRepository;
        this.operativeRepository = operativeRepository;
        this.settingsRepository = settingsRepository;
        this.sessionRepository = sessionRepository;
        this.resourceProvider = resourceProvider;
    }

    /**
     * Static way to build the factory; the sixteen arguments pass through in constructor order.
     */
    public static MultiAccountPresenterFactory create(Provider<PresenterHost> component, Provider<FragmentFlowContract> flow, Provider<ActivityNavigator> flowProvider, Provider<ResourceProvider> resources, Provider<SessionHolder> operationRepository, Provider<AccountModelMapperAdapter> mapperProvider, Provider<ScreenCounterRepository> accountRepository, Provider<AuthState> accountTypeRepository, Provider<SessionManager> paymentRepository, Provider<ActivityNavigator> paymentFlow, Provider<ReviewCallback> paymentStatus, Provider<ResetPasswordRequest> inquiryRepository, Provider<SyncRequest> operativeRepository, Provider<RequestScheduler> settingsRepository, Provider<SessionTimeoutControl> sessionRepository, Provider<ActionHandler> resourceProvider) {
        return new MultiAccountPresenterFactory(component, flow, flowProvider, resources, operationRepository, mapperProvider, accountRepository, accountTypeRepository, paymentRepository, paymentFlow, paymentStatus, inquiryRepository, operativeRepository, settingsRepository, sessionRepository, resourceProvider);
    }

    /**
     * Builds the presenter from ready values with none of the setter steps applied; the fragment
     * navigator comes before the activity navigator, as in the constructor.
     */
    public static MultiAccountPresenter createPresenter(PresenterHost host, FragmentFlowContract fragmentNavigator, ActivityNavigator activityNavigator, ResourceProvider resources, SessionHolder operationRepository, AccountModelMapperAdapter mapper) {
        return new MultiAccountPresenter(host, fragmentNavigator, activityNavigator, resources, operationRepository, mapper);
    }

    @Override
    public MultiAccountPresenter get() {
        // The six providers are asked left to right, and the constructor reads the snapshot at
        // once, before the setters below run.
        MultiAccountPresenter presenter = createPresenter(this.component.get(), this.flow.get(), this.flowProvider.get(), this.resources.get(), this.operationRepository.get(), this.mapperProvider.get());
        // Each provider is asked once per call; if one throws, the half-built presenter is never
        // returned.
        PresenterInjector.setAccountSettings(presenter, this.accountRepository.get());
        PresenterInjector.setPaymentSession(presenter, this.accountTypeRepository.get());
        PresenterInjector.setPreferences(presenter, this.paymentRepository.get());
        PresenterInjector.setNavigator(presenter, this.paymentFlow.get());
        PresenterInjector.setDataLoader(presenter, this.paymentStatus.get());
        PresenterInjector.setPaymentEventHandler(presenter, this.inquiryRepository.get());
        PresenterInjector.setReceiptHandler(presenter, this.operativeRepository.get());
        PresenterInjector.setEventPoster(presenter, this.settingsRepository.get());
        PresenterInjector.setLoadingIndicator(presenter, this.sessionRepository.get());
        PresenterInjector.setRefresher(presenter, this.resourceProvider.get());
        return presenter;
    }
}
