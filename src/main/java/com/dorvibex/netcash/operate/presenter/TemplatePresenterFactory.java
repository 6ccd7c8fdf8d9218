/*
 * Builds TemplatePresenter instances for the injection framework. It holds twenty-six providers:
 * the first sixteen feed the presenter's constructor through newInstance, and the other ten supply
 * base-presenter members that get() sets through PresenterInjector once the object exists. create
 * is a static entry point that wraps the same providers. get() draws one value from each provider
 * on every call.
 */
package com.dorvibex.netcash.operate.presenter;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.payment.resume.AccountFilterTask;
import com.dorvibex.netcash.payment.resume.AccountTypeTask2;
import com.dorvibex.netcash.payment.resume.CommandMarker;
import com.dorvibex.netcash.payment.resume.DetailRequestBase;
import com.dorvibex.netcash.payment.resume.ListRequestBase;
import com.dorvibex.netcash.payment.resume.MarkerEvent;
import com.dorvibex.netcash.payment.resume.ReportTask;
import com.dorvibex.netcash.payment.resume.SimpleTask;
import com.dorvibex.netcash.payment.resume.TaskMarker;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.mapper2.TransferItemMapper;

import javax.inject.Provider;

import app.actions.ActionHandler;
import app.core.log.Logger;
import app.core.resources.ResourceProvider;

/**
 * Implements the raw Provider type, so get() can declare TemplatePresenter as its return type,
 * while callers holding a raw Provider receive Object.
 */
public final class TemplatePresenterFactory implements Provider {
    /**
     * Providers up to loggerProvider match the TemplatePresenter constructor parameters one to
     * one, by position and type rather than by name.
     */
    private final Provider<PresenterHost> templateFactoryProvider;
    /**
     * Its ActionHandler becomes the presenter's loadingView, the object whose onPause and
     * onDestroy calls bracket each request.
     */
    private final Provider<ActionHandler> resourcesProvider;
    private final Provider<AccountFilterTask> transferProvider;
    private final Provider<AccountTypeTask2> oneToManyProvider;
    private final Provider<TaskMarker> transferUseCaseProvider;
    private final Provider<DetailRequestBase> manyToOneProvider;
    private final Provider<ListRequestBase> loanDrawProvider;
    private final Provider<CommandMarker> loanPaymentProvider;
    private final Provider<ReportTask> domesticWireProvider;
    private final Provider<MarkerEvent> markerEventProvider;
    private final Provider<SimpleTask> simpleTaskProvider;
    /**
     * Supplies the mapper that turns each transaction into a list item for the template list.
     */
    private final Provider<TransferItemMapper> transferItemMapperProvider;
    /**
     * This session holder is the one the presenter reads the category from and writes the
     * operation and product to.
     */
    private final Provider<SessionHolder> sessionHolderProvider;
    private final Provider<ActivityNavigator> activityNavigatorProvider;
    private final Provider<ResourceProvider> resourceProvider;
    private final Provider<Logger> loggerProvider;
    /**
     * From here on, each provider feeds one PresenterInjector setter in get() instead of the
     * constructor.
     */
    private final Provider<ScreenCounterRepository> screenCounterRepositoryProvider;
    private final Provider<AuthState> authStateProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    /**
     * A second ActivityNavigator provider, separate from activityNavigatorProvider. That one fills
     * the presenter's own navigator field, and this one fills the base member set by setNavigator.
     * Whether both give the same object depends on how they are bound.
     */
    private final Provider<ActivityNavigator> navigatorProvider;
    private final Provider<ReviewCallback> reviewCallbackProvider;
    private final Provider<ResetPasswordRequest> resetPasswordRequestProvider;
    private final Provider<SyncRequest> syncRequestProvider;
    private final Provider<RequestScheduler> requestSchedulerProvider;
    private final Provider<SessionTimeoutControl> sessionTimeoutControlProvider;
    /**
     * Also gives an ActionHandler like resourcesProvider, but its value goes to setRefresher
     * rather than becoming loadingView.
     */
    private final Provider<ActionHandler> refresherProvider;

    /**
     * Only stores the providers. Nothing is fetched until get() runs, so no dependency is created
     * when the factory itself is built.
     */
    public TemplatePresenterFactory(Provider<PresenterHost> templateFactoryProvider,
                                    Provider<ActionHandler> resourcesProvider,
                                    Provider<AccountFilterTask> transferProvider,
                                    Provider<AccountTypeTask2> oneToManyProvider,
                                    Provider<TaskMarker> transferUseCaseProvider,
                                    Provider<DetailRequestBase> manyToOneProvider,
                                    Provider<ListRequestBase> loanDrawProvider,
                                    Provider<CommandMarker> loanPaymentProvider,
                                    Provider<ReportTask> domesticWireProvider,
                                    Provider<MarkerEvent> markerEventProvider,
                                    Provider<SimpleTask> simpleTaskProvider,
                                    Provider<TransferItemMapper> transferItemMapperProvider,
                                    Provider<SessionHolder> sessionHolderProvider,
                                    Provider<ActivityNavigator> activityNavigatorProvider,
                                    Provider<ResourceProvider> resourceProvider,
                                    Provider<Logger> loggerProvider,
                                    Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
                                    Provider<AuthState> authStateProvider,
                                    Provider<SessionManager> sessionManagerProvider,
                                    Provider<ActivityNavigator> navigatorProvider,
                                    Provider<ReviewCallback> reviewCallbackProvider,
                                    Provider<ResetPasswordRequest> resetPasswordRequestProvider,
                                    Provider<SyncRequest> syncRequestProvider,
                                    Provider<RequestScheduler> requestSchedulerProvider,
                                    Provider<SessionTimeoutControl> sessionTimeoutControlProvider,
                                    Provider<ActionHandler> refresherProvider) {
        this.templateFactoryProvider = templateFactoryProvider;
        this.resourcesProvider = resourcesProvider;
        this.transferProvider = transferProvider;
        this.oneToManyProvider = oneToManyProvider;
        this.transferUseCaseProvider = transferUseCaseProvider;
        this.manyToOneProvider = manyToOneProvider;
        this.loanDrawProvider = loanDrawProvider;
        this.loanPaymentProvider = loanPaymentProvider;
        this.domesticWireProvider = domesticWireProvider;
        this.markerEventProvider = markerEventProvider;
        this.simpleTaskProvider = simpleTaskProvider;
        this.transferItemMapperProvider = transferItemMapperProvider;
        this.sessionHolderProvider = sessionHolderProvider;
        this.activityNavigatorProvider = activityNavigatorProvider;
        this.resourceProvider = resourceProvider;
        this.loggerProvider = loggerProvider;
        this.screenCounterRepositoryProvider = screenCounterRepositoryProvider;
        this.authStateProvider = authStateProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.navigatorProvider = navigatorProvider;
        this.reviewCallbackProvider = reviewCallbackProvider;
        this.resetPasswordRequestProvider = resetPasswordRequestProvider;
        this.syncRequestProvider = syncRequestProvider;
        this.requestSchedulerProvider = requestSchedulerProvider;
        this.sessionTimeoutControlProvider = sessionTimeoutControlProvider;
        this.refresherProvider = refresherProvider;
    }

    /**
     * Static factory with the same parameters, in the same order, as the constructor. Two
     * parameters share the ActionHandler type and two share ActivityNavigator, so swapping either
     * pair still compiles. The order here must therefore be kept in step with the constructor.
     */
    public static TemplatePresenterFactory create(Provider<PresenterHost> templateFactoryProvider,
                                                  Provider<ActionHandler> resourcesProvider,
                                                  Provider<AccountFilterTask> transferProvider,
                                                  Provider<AccountTypeTask2> oneToManyProvider,
                                                  Provider<TaskMarker> transferUseCaseProvider,
                                                  Provider<DetailRequestBase> manyToOneProvider,
                                                  Provider<ListRequestBase> loanDrawProvider,
                                                  Provider<CommandMarker> loanPaymentProvider,
                                                  Provider<ReportTask> domesticWireProvider,
                                                  Provider<MarkerEvent> markerEventProvider,
                                                  Provider<SimpleTask> simpleTaskProvider,
                                                  Provider<TransferItemMapper> transferItemMapperProvider,
                                                  Provider<SessionHolder> sessionHolderProvider,
                                                  Provider<ActivityNavigator> activityNavigatorProvider,
                                                  Provider<ResourceProvider> resourceProvider,
                                                  Provider<Logger> loggerProvider,
                                                  Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
                                                  Provider<AuthState> authStateProvider,
                                                  Provider<SessionManager> sessionManagerProvider,
                                                  Provider<ActivityNavigator> navigatorProvider,
                                                  Provider<ReviewCallback> reviewCallbackProvider,
                                                  Provider<ResetPasswordRequest> resetPasswordRequestProvider,
                                                  Provider<SyncRequest> syncRequestProvider,
                                                  Provider<RequestScheduler> requestSchedulerProvider,
                                                  Provider<SessionTimeoutControl> sessionTimeoutControlProvider,
                                                  Provider<ActionHandler> refresherProvider) {

        // Each argument is passed on unchanged; create adds no defaults or checks, so a null
        // provider only fails when get() calls it.
        return new TemplatePresenterFactory(templateFactoryProvider, resourcesProvider, transferProvider, oneToManyProvider, transferUseCaseProvider, manyToOneProvider, loanDrawProvider, loanPaymentProvider, domesticWireProvider, markerEventProvider, simpleTaskProvider, transferItemMapperProvider, sessionHolderProvider, activityNavigatorProvider, resourceProvider, loggerProvider,
                screenCounterRepositoryProvider, authStateProvider,
                sessionManagerProvider,
                navigatorProvider, reviewCallbackProvider,
                resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, refresherProvider);
    }

    /**
     * Builds the presenter from ready values without any providers. The result has none of the
     * PresenterInjector members set; get() applies them afterwards, and any other caller of this
     * method would have to do the same.
     */
    public static TemplatePresenter newInstance(PresenterHost templateFactory, ActionHandler resources,
                                                AccountFilterTask transferTemplatesUseCase,
                                                AccountTypeTask2 templateUseCase,
                                                TaskMarker transferUseCase,
                                                DetailRequestBase oneToManyUseCase,
                                                ListRequestBase loanDrawUseCase,
                                                CommandMarker loanPaymentUseCase,
                                                ReportTask internationalWireUseCase,
                                                MarkerEvent domesticWireUseCase,
                                                SimpleTask achUseCase,
                                                TransferItemMapper transferItemMapper,
                                                SessionHolder sessionHolder,
                                                ActivityNavigator navigator41,
                                                ResourceProvider resources2,
                                                Logger logger2) {

        // Arguments pass straight through by position, and the order, with
        // internationalWireUseCase before domesticWireUseCase, follows the TemplatePresenter
        // constructor.
        return new TemplatePresenter(templateFactory, resources, transferTemplatesUseCase, templateUseCase, transferUseCase, oneToManyUseCase, loanDrawUseCase, loanPaymentUseCase, internationalWireUseCase, domesticWireUseCase, achUseCase, transferItemMapper, sessionHolder, navigator41,
                resources2, logger2);
    }

    @Override
    public TemplatePresenter get() {
        // Calls get() on each of the sixteen constructor providers in order. The slots are filled
        // by type, so domesticWireProvider's ReportTask lands in internationalWireUseCase and
        // markerEventProvider's MarkerEvent lands in domesticWireUseCase.
        TemplatePresenter instance = newInstance(this.templateFactoryProvider.get(), this.resourcesProvider.get(), this.transferProvider.get(), this.oneToManyProvider.get(), this.transferUseCaseProvider.get(), this.manyToOneProvider.get(), this.loanDrawProvider.get(), this.loanPaymentProvider.get(), this.domesticWireProvider.get(), this.markerEventProvider.get(),this.simpleTaskProvider.get(), this.transferItemMapperProvider.get(), this.sessionHolderProvider.get(), this.activityNavigatorProvider.get(), this.resourceProvider.get(), this.loggerProvider.get());

        // Members injected into the base presenter
        PresenterInjector.setAccountSettings(instance, this.screenCounterRepositoryProvider.get());
        // These setters run after construction, so none of these members exist while the
        // TemplatePresenter constructor runs. Each value is drawn from its provider on every get()
        // call, so whether presenters share instances depends on each provider's binding.
        PresenterInjector.setPaymentSession(instance, this.authStateProvider.get());
        PresenterInjector.setPreferences(instance, this.sessionManagerProvider.get());
        // navigatorProvider, not activityNavigatorProvider, supplies this navigator.
        PresenterInjector.setNavigator(instance, this.navigatorProvider.get());
        PresenterInjector.setDataLoader(instance, this.reviewCallbackProvider.get());
        PresenterInjector.setPaymentEventHandler(instance, this.resetPasswordRequestProvider.get());
        PresenterInjector.setReceiptHandler(instance, this.syncRequestProvider.get());
        PresenterInjector.setEventPoster(instance, this.requestSchedulerProvider.get());
        PresenterInjector.setLoadingIndicator(instance, this.sessionTimeoutControlProvider.get());
        PresenterInjector.setRefresher(instance, this.refresherProvider.get());
        // Returned only after all ten setters have run, so callers of get() receive a presenter
        // with every member injected.
        return instance;
    }
}
