package com.dorvibex.netcash.operate.presenter;

import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.mapper2.TransactionDetailMapper;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import app.actions.ActionHandler;

import javax.inject.Provider;

/**
 * Builds an AmountEditPresenter: four dependencies go through the constructor and ten more are set
 * afterwards through PresenterInjector. Field names do not describe their contents, so go by each
 * field's type parameter when wiring.
 */
public final class AmountEditPresenterFactory implements Provider {

    private final Provider<PresenterHost> contextProvider;

    private final Provider<FragmentFlowContract> repositoryProvider;

    private final Provider<SessionHolder> modelProvider;

    private final Provider<TransactionDetailMapper> interactorProvider;

    private final Provider<ScreenCounterRepository> useCaseProvider;

    private final Provider<AuthState> validatorProvider;

    private final Provider<SessionManager> formatterProvider;

    private final Provider<ActivityNavigator> dataSourceProvider;

    private final Provider<ReviewCallback> trackerProvider;

    private final Provider<ResetPasswordRequest> navigatorProvider;

    private final Provider<SyncRequest> loggerProvider;

    private final Provider<RequestScheduler> analyticsProvider;

    private final Provider<SessionTimeoutControl> settingsProvider;

    private final Provider<ActionHandler> eventBusProvider;

    /**
     * Stores the providers without calling them, so no dependency is created until get() runs.
     */
    public AmountEditPresenterFactory(Provider<PresenterHost> contextProvider, Provider<FragmentFlowContract> repositoryProvider, Provider<SessionHolder> modelProvider, Provider<TransactionDetailMapper> interactorProvider, Provider<ScreenCounterRepository> useCaseProvider, Provider<AuthState> validatorProvider, Provider<SessionManager> formatterProvider, Provider<ActivityNavigator> dataSourceProvider, Provider<ReviewCallback> trackerProvider, Provider<ResetPasswordRequest> navigatorProvider, Provider<SyncRequest> loggerProvider, Provider<RequestScheduler> analyticsProvider, Provider<SessionTimeoutControl> settingsProvider, Provider<ActionHandler> eventBusProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.modelProvider = modelProvider;
        this.interactorProvider = interactorProvider;
        this.useCaseProvider = useCaseProvider;
        this.validatorProvider = validatorProvider;
        this.formatterProvider = formatterProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.trackerProvider = trackerProvider;
        this.navigatorProvider = navigatorProvider;
        this.loggerProvider = loggerProvider;
        this.analyticsProvider = analyticsProvider;
        this.settingsProvider = settingsProvider;
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * Static entry point that does the same as the constructor. Keep its parameter order in step
     * with the constructor's.
     */
    public static AmountEditPresenterFactory create(Provider<PresenterHost> contextProvider, Provider<FragmentFlowContract> repositoryProvider, Provider<SessionHolder> modelProvider, Provider<TransactionDetailMapper> interactorProvider, Provider<ScreenCounterRepository> useCaseProvider, Provider<AuthState> validatorProvider, Provider<SessionManager> formatterProvider, Provider<ActivityNavigator> dataSourceProvider, Provider<ReviewCallback> trackerProvider, Provider<ResetPasswordRequest> navigatorProvider, Provider<SyncRequest> loggerProvider, Provider<RequestScheduler> analyticsProvider, Provider<SessionTimeoutControl> settingsProvider, Provider<ActionHandler> eventBusProvider) {
        return new AmountEditPresenterFactory(contextProvider, repositoryProvider, modelProvider, interactorProvider, useCaseProvider, validatorProvider, formatterProvider, dataSourceProvider, trackerProvider, navigatorProvider, loggerProvider, analyticsProvider, settingsProvider, eventBusProvider);
    }

    /**
     * Creates the presenter from its constructor dependencies only. None of the injected members
     * are set, so a caller using this directly has to inject them itself.
     */
    public static AmountEditPresenter newInstance(PresenterHost context, FragmentFlowContract repository, SessionHolder model, TransactionDetailMapper interactor) {
        return new AmountEditPresenter(context, repository, model, interactor);
    }

    /**
     * Every call builds a new AmountEditPresenter and calls get() on all fourteen providers.
     */
    @Override
    public AmountEditPresenter get() {
        AmountEditPresenter instance = newInstance(this.contextProvider.get(), this.repositoryProvider.get(), this.modelProvider.get(), this.interactorProvider.get());
        // Member injection runs after construction and before the instance is returned, so no
        // caller ever sees a presenter with these members unset.
        PresenterInjector.setAccountSettings(instance, this.useCaseProvider.get());
        PresenterInjector.setPaymentSession(instance, this.validatorProvider.get());
        PresenterInjector.setPreferences(instance, this.formatterProvider.get());
        PresenterInjector.setNavigator(instance, this.dataSourceProvider.get());
        PresenterInjector.setDataLoader(instance, this.trackerProvider.get());
        PresenterInjector.setPaymentEventHandler(instance, this.navigatorProvider.get());
        PresenterInjector.setReceiptHandler(instance, this.loggerProvider.get());
        PresenterInjector.setEventPoster(instance, this.analyticsProvider.get());
        PresenterInjector.setLoadingIndicator(instance, this.settingsProvider.get());
        PresenterInjector.setRefresher(instance, this.eventBusProvider.get());
        return instance;
    }
}
