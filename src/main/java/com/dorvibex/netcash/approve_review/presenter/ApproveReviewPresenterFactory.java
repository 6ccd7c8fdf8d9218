package com.dorvibex.netcash.approve_review.presenter;

import com.dorvibex.netcash.approve.mapping.PaymentStatusMapWrapper;
import com.dorvibex.netcash.approvereview.payments.WireDetailBuilder;
import com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData;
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
import com.dorvibex.netcash.SessionTimeoutControl;

import app.actions.ActionHandler;

import javax.inject.Provider;

/**
 * Builds an ApproveReviewPresenter in two steps: six dependencies go through the constructor, then
 * ten more are set through PresenterInjector. Every get() asks each provider again and returns a
 * new presenter.
 */
public final class ApproveReviewPresenterFactory implements Provider<ApproveReviewPresenter> {
    private final Provider<PresenterHost> contextProvider;

    private final Provider<WireDetailBuilder> repositoryProvider;

    private final Provider<ApproveReviewOperativeData> operativeDataProvider;

    /**
     * ActionHandler is requested twice: this provider feeds the constructor, and busProvider feeds
     * setRefresher.
     */
    private final Provider<ActionHandler> eventBusProvider;

    /**
     * ActivityNavigator is requested twice: this provider feeds the constructor, and
     * navigatorProvider feeds setNavigator.
     */
    private final Provider<ActivityNavigator> trackerProvider;

    private final Provider<PaymentStatusMapWrapper> filterProvider;

    /**
     * Supplies the ScreenCounterRepository passed to setAccountSettings. Read each field by its
     * type and by where get() uses it.
     */
    private final Provider<ScreenCounterRepository> filterStoreProvider;

    private final Provider<AuthState> statusStoreProvider;

    private final Provider<SessionManager> balanceProvider;

    private final Provider<ActivityNavigator> navigatorProvider;

    private final Provider<ReviewCallback> settingsProvider;

    private final Provider<ResetPasswordRequest> storageProvider;

    private final Provider<SyncRequest> serviceProvider;

    private final Provider<RequestScheduler> networkProvider;

    private final Provider<SessionTimeoutControl> sessionProvider;

    private final Provider<ActionHandler> busProvider;

    /**
     * Arguments are positional and two types repeat: ActionHandler at positions 4 and 16, and
     * ActivityNavigator at 5 and 10. Swapping either pair still compiles but wires constructor and
     * setter instances the wrong way round.
     */
    public ApproveReviewPresenterFactory(Provider<PresenterHost> contextProvider, Provider<WireDetailBuilder> repositoryProvider, Provider<ApproveReviewOperativeData> operativeDataProvider, Provider<ActionHandler> eventBusProvider, Provider<ActivityNavigator> trackerProvider, Provider<PaymentStatusMapWrapper> filterProvider, Provider<ScreenCounterRepository> filterStoreProvider, Provider<AuthState> statusStoreProvider, Provider<SessionManager> balanceProvider, Provider<ActivityNavigator> navigatorProvider, Provider<ReviewCallback> settingsProvider, Provider<ResetPasswordRequest> storageProvider, Provider<SyncRequest> serviceProvider, Provider<RequestScheduler> networkProvider, Provider<SessionTimeoutControl> sessionProvider, Provider<ActionHandler> busProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.operativeDataProvider = operativeDataProvider;
        this.eventBusProvider = eventBusProvider;
        this.trackerProvider = trackerProvider;
        this.filterProvider = filterProvider;
        this.filterStoreProvider = filterStoreProvider;
        this.statusStoreProvider = statusStoreProvider;
        this.balanceProvider = balanceProvider;
        this.navigatorProvider = navigatorProvider;
        this.settingsProvider = settingsProvider;
        this.storageProvider = storageProvider;
        this.serviceProvider = serviceProvider;
        this.networkProvider = networkProvider;
        this.sessionProvider = sessionProvider;
        this.busProvider = busProvider;
    }

    @Override
    public ApproveReviewPresenter get() {
        // The setters need a constructed instance, and all ten run before the presenter is
        // returned. Nothing here orders the setters among themselves.
        ApproveReviewPresenter instance = newInstance(contextProvider.get(), repositoryProvider.get(), operativeDataProvider.get(), eventBusProvider.get(), trackerProvider.get(), filterProvider.get());

        PresenterInjector.setAccountSettings(instance, filterStoreProvider.get());
        PresenterInjector.setPaymentSession(instance, statusStoreProvider.get());
        PresenterInjector.setPreferences(instance, balanceProvider.get());
        PresenterInjector.setNavigator(instance, navigatorProvider.get());
        PresenterInjector.setDataLoader(instance, settingsProvider.get());
        PresenterInjector.setPaymentEventHandler(instance, storageProvider.get());
        PresenterInjector.setReceiptHandler(instance, serviceProvider.get());
        PresenterInjector.setEventPoster(instance, networkProvider.get());
        PresenterInjector.setLoadingIndicator(instance, sessionProvider.get());
        PresenterInjector.setRefresher(instance, busProvider.get());
        return instance;
    }

    public static ApproveReviewPresenterFactory create(Provider<PresenterHost> contextProvider,
                                                        Provider<WireDetailBuilder> repositoryProvider,
                                                        Provider<ApproveReviewOperativeData> operativeDataProvider,
                                                        Provider<ActionHandler> eventBusProvider,
                                                        Provider<ActivityNavigator> trackerProvider,
                                                        Provider<PaymentStatusMapWrapper> filterProvider,
                                                        Provider<ScreenCounterRepository> filterStoreProvider,
                                                        Provider<AuthState> statusStoreProvider,
                                                        Provider<SessionManager> balanceProvider,
                                                        Provider<ActivityNavigator> navigatorProvider,
                                                        Provider<ReviewCallback> settingsProvider,
                                                        Provider<ResetPasswordRequest> storageProvider,
                                                        Provider<SyncRequest> serviceProvider,
                                                        Provider<RequestScheduler> networkProvider,
                                                        Provider<SessionTimeoutControl> sessionProvider,
                                                        Provider<ActionHandler> busProvider) {
        return new ApproveReviewPresenterFactory(contextProvider, repositoryProvider, operativeDataProvider, eventBusProvider, trackerProvider, filterProvider, filterStoreProvider, statusStoreProvider, balanceProvider, navigatorProvider, settingsProvider, storageProvider, serviceProvider, networkProvider, sessionProvider, busProvider);
    }

    /**
     * Constructs without the ten setter calls, so a presenter made only through this method lacks
     * those members.
     */
    public static ApproveReviewPresenter newInstance(PresenterHost context,
                                                     WireDetailBuilder repository,
                                                     ApproveReviewOperativeData operativeData,
                                                     ActionHandler eventBus,
                                                     ActivityNavigator tracker,
                                                     PaymentStatusMapWrapper filterStore) {
        return new ApproveReviewPresenter(context, repository, operativeData, eventBus, tracker, filterStore);
    }
}
