package com.dorvibex.netcash.di.component;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.view.LayoutInflater;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.transaction.repository.TransactionRepository;
import com.dorvibex.netcash.di.providers.ConverterModule;
import com.dorvibex.netcash.di.providers.ValidatorFactory;
import com.dorvibex.netcash.di.providers.notifications.FeatureModule;
import com.dorvibex.netcash.di.providers.notifications.FeatureModule_ProvideAlertViewFactory;
import com.dorvibex.netcash.di.providers.notifications.FeatureModule_ProvideDetailContractFactory;
import com.dorvibex.netcash.di.providers.notifications.FeatureModule_ProvideListPresenterFactory;
import com.dorvibex.netcash.di.providers.notifications.ProviderModule;
import com.dorvibex.netcash.di.providers.notifications.ProviderModule_ProvideAccountsRequestFactory;
import com.dorvibex.netcash.di.providers.notifications.ProviderModule_ProvideLoadAccountRequestFactory;
import com.dorvibex.netcash.di.providers.notifications.ProviderModule_ProvideSaveCodesRequestFactory;
import com.dorvibex.netcash.di.providers.notifications.ProviderModule_ProvideSendCodesRequestFactory;
import com.dorvibex.netcash.di.providers.notifications.ProviderModule_ProvideServiceSelectionTaskFactory;
import com.dorvibex.netcash.domain.entities.activity.selection.SelectionState;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.alerts.ListPresenterFactory;
import com.dorvibex.netcash.alerts.AlertView;
import com.dorvibex.netcash.alerts.AlertsPresenter;
import com.dorvibex.netcash.alerts.AlertsPresenterFactory;
import com.dorvibex.netcash.alerts.DetailContract;
import com.dorvibex.netcash.alerts.DetailPresenter;
import com.dorvibex.netcash.alerts.DetailPresenterFactory;
import com.dorvibex.netcash.alerts.ListPresenter;
import com.dorvibex.netcash.alerts.mapping.AlertCategoryMapper_Factory;
import com.dorvibex.netcash.alerts.mapping.AlertIconMapper_Factory;
import com.dorvibex.netcash.alerts.mapping.AlertListMapper;
import com.dorvibex.netcash.alerts.mapping.AlertListMapper_Factory;
import com.dorvibex.netcash.alerts.mapping.AlertMapper;
import com.dorvibex.netcash.alerts.mapping.AlertMapper_Factory;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.date.DefaultDateFormatter;
import com.dorvibex.netcash.formatter.date.DefaultDateFormatterFactory;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.tasks.AccountsRequest;
import com.dorvibex.netcash.tasks.LoadAccountRequest;
import com.dorvibex.netcash.tasks.LoadAccountTask;
import com.dorvibex.netcash.tasks.LoadAccountTaskFactory;
import com.dorvibex.netcash.tasks.SaveCodesRequest;
import com.dorvibex.netcash.tasks.SaveCodesTask;
import com.dorvibex.netcash.tasks.SaveCodesTaskFactory;
import com.dorvibex.netcash.tasks.SendCodesRequest;
import com.dorvibex.netcash.tasks.SendCodesTask;
import com.dorvibex.netcash.tasks.SendCodesTaskFactory;
import com.dorvibex.netcash.tasks.ServiceSelectionTask;
import com.dorvibex.netcash.tasks.ServiceSelector;
import com.dorvibex.netcash.tasks.ServiceSelectorFactory;
import com.dorvibex.netcash.tasks.TransactionListLoader;
import com.dorvibex.netcash.tasks.TransactionListLoaderFactory;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.navigation2.notifications.ApproveReviewNavigator;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.base.view.items.SortableHeaderRender;
import com.dorvibex.netcash.presentation.notifications.presenter.items.AlertItemRender;
import com.dorvibex.netcash.presentation.notifications.view.AlertsDetailFragment;
import com.dorvibex.netcash.presentation.notifications.view.AlertsDetailFragmentInjector;
import com.dorvibex.netcash.presentation.notifications.view.AlertsFragment;
import com.dorvibex.netcash.presentation.notifications.view.AlertsFragmentInjector;
import com.dorvibex.netcash.presentation.notifications.view.SystemNotificationDetailFragment;
import com.dorvibex.netcash.presentation.notifications.view.SystemNotificationDetailFragmentInjector;
import app.actions.ActionHandler;
import app.core.log.Logger;
import app.core.resources.ResourceProvider;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Dagger component that injects the notifications screens.
 */
public final class NotificationsComponent implements NotificationsMembersInjector {

    /** The presenter host provider. */
    private Provider<PresenterHost> presenterHostProvider;

    /** The accounts request provider. */
    private Provider<AccountsRequest> accountsRequestProvider;

    /** The transaction repository provider. */
    private Provider<TransactionRepository> transactionRepositoryProvider;

    /** The request scheduler provider. */
    private Provider<RequestScheduler> requestSchedulerProvider;

    /** The log provider. */
    private Provider<Logger> loggerProvider;

    /** The transaction list loader provider. */
    private Provider<TransactionListLoader> transactionListLoaderProvider;

    /** The save codes request provider. */
    private Provider<SaveCodesRequest> saveCodesRequestProvider;

    /** The save codes task provider. */
    private Provider<SaveCodesTask> saveCodesTaskProvider;

    /** The send codes request provider. */
    private Provider<SendCodesRequest> sendCodesRequestProvider;

    /** The send codes task provider. */
    private Provider<SendCodesTask> sendCodesTaskProvider;

    /** The service selection task provider. */
    private Provider<ServiceSelectionTask> serviceSelectionTaskProvider;

    /** The service selector provider. */
    private Provider<ServiceSelector> serviceSelectorProvider;

    /** The alerts use case provider. */
    private Provider<LoadAccountRequest> loadAccountRequestProvider;

    /** The analytics provider. */
    private Provider<LoadAccountTask> loadAccountTaskProvider;

    /** The error handler provider. */
    private Provider<ActionHandler> actionHandlerProvider;

    /** The resource provider provider. */
    private Provider<ResourceProvider> resourceProviderProvider;

    /** The tab sheet provider. */
    private Provider<PermissionChecker> permissionCheckerProvider;

    /** The alert list mapper provider. */
    private Provider<AlertListMapper> alertListMapperProvider;

    /** The alert presenter factory provider. */
    private Provider<ListPresenter> alertDetailPresenterProvider;

    /** The detail presenter provider. */
    private Provider<DetailPresenter> detailPresenterProvider;

    /** The alerts presenter provider. */
    private Provider<ListPresenter> listPresenterProvider;

    /** The system presenter provider. */
    private Provider<AlertsPresenter> alertsPresenterProvider;

    /** The provide alert state presenter provider. */
    private Provider<DetailContract> detailContractProvider;

    /** The provide system presenter provider. */
    private Provider<AlertView> alertViewProvider;

    /** The alert mapper provider. */
    private Provider<AlertMapper> alertMapperProvider;

    /** The date formatter provider. */
    private Provider<DateFormatter> dateFormatterProvider;

    /** The default date formatter provider. */
    private Provider<DefaultDateFormatter> defaultDateFormatterProvider;

    /** The selection state provider. */
    private Provider<SelectionState> selectionStateProvider;

    /** The approve review navigator provider. */
    private Provider<ApproveReviewNavigator> approveReviewNavigatorProvider;

    /** The screen counter repository provider. */
    private Provider<ScreenCounterRepository> screenCounterRepositoryProvider;

    /** The auth state provider. */
    private Provider<AuthState> authStateProvider;

    /** The session manager provider. */
    private Provider<SessionManager> sessionManagerProvider;

    /** The activity navigator provider. */
    private Provider<ActivityNavigator> activityNavigatorProvider;

    /** The review callback provider. */
    private Provider<ReviewCallback> reviewCallbackProvider;

    /** The presenter provider. */
    private Provider<ResetPasswordRequest> presenterProvider;

    /** The fragment factory provider. */
    private Provider<SyncRequest> syncRequestProvider;

    /** The provide tester presenter provider. */
    private Provider<SessionTimeoutControl> sessionTimeoutControlProvider;

    /** The component. */
    private final AccountsComponent component;

    /**
     * Builder.
     *
     * @return the builder
     */
    public static Builder builder() {
        // Each call returns a fresh builder with no parent component and no modules set.
        return new Builder();
    }

    /**
     * Creates the alert item render.
     *
     * @return the alert item render
     */
    private AlertItemRender alertItemRender() {
        // A new render is made on every call, and nothing here caches it. The inflater and
        // resources are read from the parent component at call time. A null from either one throws
        // NullPointerException with the given message.
        return new AlertItemRender(checkNotNull(component.layoutInflater(),
                        "Cannot return null from a non-@Nullable component method"),
                checkNotNull(component.resources(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Creates the empty item render.
     *
     * @return the empty item render
     */
    private EmptyItemRender emptyItemRender() {
        // This also makes a new instance on each call, using the same two parent values as the
        // alert item render.
        return new EmptyItemRender(checkNotNull(component.layoutInflater(),
                        "Cannot return null from a non-@Nullable component method"),
                checkNotNull(component.resources(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Creates the sortable header render.
     *
     * @return the sortable header render
     */
    private SortableHeaderRender sortableHeaderRender() {
        // The header render needs only the layout inflater. A null inflater fails here with
        // NullPointerException.
        return new SortableHeaderRender(checkNotNull(component.layoutInflater(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Initialize.
     *
     * @param featureModuleParam the feature module param
     * @param converterModuleParam the converter module param
     * @param providerModuleParam the provider module param
     * @param appComponentParam the app component param
     */
    @SuppressWarnings("unchecked")
    private void initialize(final FeatureModule featureModuleParam, final ConverterModule converterModuleParam,
                final ProviderModule providerModuleParam, final AccountsComponent appComponentParam) {
        // The order of assignments in this method matters. Each create call and each constructor
        // reads the provider fields at the moment it runs. A field must therefore be assigned
        // before any factory that takes it is built. If an assignment moved below its first use,
        // that factory would receive null instead of the provider. These wrapper classes only keep
        // the parent reference and do not ask the parent for anything until get() is called.
        presenterHostProvider = new PresenterHostProvider(appComponentParam);
        transactionRepositoryProvider = new TransactionRepositoryProvider(appComponentParam);
        requestSchedulerProvider = new RequestSchedulerProvider(appComponentParam);
        loggerProvider = new LoggerProvider(appComponentParam);
        // The repository, scheduler and logger providers are passed as the same Provider objects
        // to several factories below. The factories share the source, and each get() decides what
        // instance comes back.
        transactionListLoaderProvider = TransactionListLoaderFactory.create(transactionRepositoryProvider,
                requestSchedulerProvider, loggerProvider);
        accountsRequestProvider =
                ProviderModule_ProvideAccountsRequestFactory.create(providerModuleParam, transactionListLoaderProvider);
        saveCodesTaskProvider = SaveCodesTaskFactory.create(transactionRepositoryProvider, requestSchedulerProvider);
        saveCodesRequestProvider =
                ProviderModule_ProvideSaveCodesRequestFactory.create(providerModuleParam, saveCodesTaskProvider);
        serviceSelectorProvider = ServiceSelectorFactory.create(transactionRepositoryProvider, requestSchedulerProvider);
        serviceSelectionTaskProvider =
                ProviderModule_ProvideServiceSelectionTaskFactory.create(providerModuleParam, serviceSelectorProvider);
        sendCodesTaskProvider = SendCodesTaskFactory.create(transactionRepositoryProvider, requestSchedulerProvider);
        sendCodesRequestProvider =
                ProviderModule_ProvideSendCodesRequestFactory.create(providerModuleParam, sendCodesTaskProvider);
        actionHandlerProvider = new ActionHandlerProvider(appComponentParam);
        resourceProviderProvider = new ResourceProviderProvider(appComponentParam);
        // The date formatter chain starts from resourceProviderProvider, so that provider must be
        // assigned before this line. The converter module is then combined with the default
        // formatter to supply the DateFormatter used by the alert mapper.
        defaultDateFormatterProvider = DefaultDateFormatterFactory.create(resourceProviderProvider);
        dateFormatterProvider = ValidatorFactory.create(converterModuleParam, defaultDateFormatterProvider);
        // The category and icon mapper factories are created inline and kept in no field, so no
        // other binding in this component receives them.
        alertMapperProvider = AlertMapper_Factory.create(dateFormatterProvider, AlertCategoryMapper_Factory.getInstance(),
                AlertIconMapper_Factory.getInstance(), loggerProvider);
        // The list mapper is built on the alert mapper, which in turn needs the date formatter and
        // logger. All three must be assigned before this line.
        alertListMapperProvider = AlertListMapper_Factory.create(alertMapperProvider);
        selectionStateProvider = new SelectionStateProvider(appComponentParam);
        approveReviewNavigatorProvider = new ApproveReviewNavigatorProvider(appComponentParam);
        screenCounterRepositoryProvider = new ScreenCounterRepositoryProvider(appComponentParam);
        authStateProvider = new AuthStateProvider(appComponentParam);
        sessionManagerProvider = new SessionManagerProvider(appComponentParam);
        activityNavigatorProvider = new ActivityNavigatorProvider(appComponentParam);
        reviewCallbackProvider = new ReviewCallbackProvider(appComponentParam);
        presenterProvider = new ResetPasswordRequestProvider(appComponentParam);
        syncRequestProvider = new SyncRequestProvider(appComponentParam);
        sessionTimeoutControlProvider = new SessionTimeoutControlProvider(appComponentParam);
        // This factory takes twenty providers, and every one of them must already be assigned
        // above. The arguments are matched by position, so swapping two arguments of the same type
        // would still compile but wire the wrong dependency.
        alertDetailPresenterProvider = ListPresenterFactory.create(presenterHostProvider,
                accountsRequestProvider, saveCodesRequestProvider, serviceSelectionTaskProvider,
                sendCodesRequestProvider, actionHandlerProvider, alertListMapperProvider, resourceProviderProvider,
                selectionStateProvider, approveReviewNavigatorProvider, screenCounterRepositoryProvider,
                authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider,
                presenterProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider,
                actionHandlerProvider);
        // DoubleCheck caches the list presenter for the life of this component. It is built on the
        // first get(), and that same instance is returned to every AlertsFragment this component
        // injects afterwards.
        listPresenterProvider = DoubleCheck.provider(
                FeatureModule_ProvideListPresenterFactory.create(featureModuleParam, alertDetailPresenterProvider));
        // The load-account task and request are used only by the detail presenter, so they can be
        // built after the list presenter. They must stay above the DetailPresenter_Factory call
        // that captures loadAccountRequestProvider.
        loadAccountTaskProvider = LoadAccountTaskFactory.create(transactionRepositoryProvider, requestSchedulerProvider,
                loggerProvider);
        loadAccountRequestProvider =
                ProviderModule_ProvideLoadAccountRequestFactory.create(providerModuleParam, loadAccountTaskProvider);
        // The permission checker reaches only the detail presenter. No other factory in this
        // component takes permissionCheckerProvider.
        permissionCheckerProvider = new PermissionCheckerProvider(appComponentParam);
        // This call captures loadAccountRequestProvider and permissionCheckerProvider, so both assignments must
        // remain above it.
        detailPresenterProvider = DetailPresenterFactory.create(presenterHostProvider,
                selectionStateProvider, approveReviewNavigatorProvider, loadAccountRequestProvider, actionHandlerProvider,
                resourceProviderProvider, permissionCheckerProvider, screenCounterRepositoryProvider, authStateProvider,
                sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, presenterProvider,
                syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider,
                actionHandlerProvider);
        // Same caching as the list presenter. One DetailContract is built on first use and shared
        // by every AlertsDetailFragment this component injects.
        detailContractProvider = DoubleCheck.provider(
                FeatureModule_ProvideDetailContractFactory.create(featureModuleParam, detailPresenterProvider));
        // The system presenter takes only parent-backed providers plus the presenter host. It does
        // not depend on the request, mapper or formatter chains built earlier.
        alertsPresenterProvider = AlertsPresenterFactory.create(presenterHostProvider, selectionStateProvider,
                screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider,
                reviewCallbackProvider, presenterProvider, syncRequestProvider, requestSchedulerProvider,
                sessionTimeoutControlProvider, actionHandlerProvider);
        // One AlertView is built on first use and shared by every SystemNotificationDetailFragment
        // this component injects.
        alertViewProvider = DoubleCheck.provider(FeatureModule_ProvideAlertViewFactory.create(
                featureModuleParam, alertsPresenterProvider));
    }

    /**
     * Injects the members of the alerts detail fragment.
     *
     * @param instance the instance
     * @return the alerts detail fragment
     */
    private AlertsDetailFragment injectAlertsDetailFragmentMembers(AlertsDetailFragment instance) {
        // The first get() on the cached provider is what builds the detail presenter. That work
        // therefore happens during the first fragment injection, not when the component is
        // created.
        AlertsDetailFragmentInjector.injectPresenter(instance, detailContractProvider.get());
        return instance;
    }

    /**
     * Injects the members of the system notification detail fragment.
     *
     * @param instanceParam the instance param
     * @return the system notification detail fragment
     */
    private SystemNotificationDetailFragment injectSystemNotificationDetailFragmentMembers(
            SystemNotificationDetailFragment instanceParam) {
        // The session is read straight from the parent component on each injection rather than
        // through sessionManagerProvider. Both paths end at the same parent method. The session is
        // set before the presenter, so if building the presenter throws, the fragment keeps a
        // session but has no presenter.
        SystemNotificationDetailFragmentInjector.injectSession(instanceParam, checkNotNull(
                component.sessionManager(), "Cannot return null from a non-@Nullable component method"));
        // This injection gets the cached AlertView, so every system notification detail fragment
        // from this component shares one presenter.
        SystemNotificationDetailFragmentInjector.injectPresenter(instanceParam, alertViewProvider.get());
        return instanceParam;
    }

    /**
     * Injects the members of the alerts fragment.
     *
     * @param instanceParam the instance param
     * @return the alerts fragment
     */
    private AlertsFragment injectAlertsFragmentMembers(AlertsFragment instanceParam) {
        // Each AlertsFragment gets its own three renders because the helpers create new ones on
        // every call. The list presenter, by contrast, is the cached instance shared with other
        // fragments from this component.
        AlertsFragmentInjector.injectEmptyItemRender(instanceParam, emptyItemRender());
        AlertsFragmentInjector.injectAlertItemRender(instanceParam, alertItemRender());
        AlertsFragmentInjector.injectSortableHeaderRender(instanceParam, sortableHeaderRender());
        // A null from the parent stops injection here with NullPointerException. At that point the
        // renders are already set, but the session and presenter are not.
        AlertsFragmentInjector.injectDialogPresenter(instanceParam, checkNotNull(component.dialogPresenter(),
                "Cannot return null from a non-@Nullable component method"));
        AlertsFragmentInjector.injectSession(instanceParam, checkNotNull(component.sessionManager(),
                "Cannot return null from a non-@Nullable component method"));
        // This is the DoubleCheck-wrapped list presenter. The first fragment injected triggers its
        // construction, including the whole ListPresenterFactory chain.
        AlertsFragmentInjector.injectAlertsPresenter(instanceParam, listPresenterProvider.get());
        return instanceParam;
    }

    /**
     * Do injection.
     *
     * @param instance the instance
     */
    @Override
    public void injectAlertsDetailFragment(final AlertsDetailFragment instance) {
        // The helper returns the same object it was given, so dropping the result loses nothing.
        injectAlertsDetailFragmentMembers(instance);
    }

    /**
     * Do injection.
     *
     * @param instance the instance
     */
    @Override
    public void injectSystemNotificationDetailFragment(final SystemNotificationDetailFragment instance) {
        // Injection sets the session first and then the presenter, as the helper's order dictates.
        injectSystemNotificationDetailFragmentMembers(instance);
    }

    /**
     * Do injection.
     *
     * @param instance the instance
     */
    @Override
    public void injectAlertsFragment(final AlertsFragment instance) {
        // Injection sets the renders, the values read from the parent and then the presenter, in
        // the order the helper uses.
        injectAlertsFragmentMembers(instance);
    }

    /**
     * Instantiates a new notifications component.
     *
     * @param featureModuleParam the feature module param
     * @param converterModuleParam the converter module param
     * @param providerModuleParam the provider module param
     * @param appComponentParam the app component param
     */
    private NotificationsComponent(final FeatureModule featureModuleParam, final ConverterModule converterModuleParam,
            final ProviderModule providerModuleParam, final AccountsComponent appComponentParam) {
        // The field is used by the render helpers and the injection methods, which read the parent
        // directly. initialize works from the parameter instead, so these two steps do not depend
        // on each other's order.
        this.component = appComponentParam;
        initialize(featureModuleParam, converterModuleParam, providerModuleParam, appComponentParam);
    }

    /**
     * Builder for {@link NotificationsComponent}.
     */
    public static final class Builder {

        /** The accounts component. */
        private AccountsComponent accountsComponent;

        /** The feature module. */
        private FeatureModule featureModule;

        /** The converter module. */
        private ConverterModule converterModule;

        /** The provider module. */
        private ProviderModule providerModule;

        /**
         * Instantiates a new builder.
         */
        private Builder() {}

        /**
         * Builds the component.
         *
         * @return the notifications members injector
         */
        public NotificationsMembersInjector build() {
            // The builder has no setters for the modules. On the first build these fields are
            // therefore always null and fresh modules are created. Later builds on the same
            // builder reuse those same module instances.
            if (featureModule == null) {
                this.featureModule = new FeatureModule();
            }
            if (converterModule == null) {
                this.converterModule = new ConverterModule();
            }
            if (providerModule == null) {
                this.providerModule = new ProviderModule();
            }
            // Throws IllegalStateException if accountsComponent was never set. It is the only
            // input a caller must supply.
            checkBuilderRequirement(accountsComponent, AccountsComponent.class);
            // Every build returns a new component with its own DoubleCheck caches, so presenters
            // are never shared between two components, even when both come from one builder.
            return new NotificationsComponent(featureModule, converterModule, providerModule, accountsComponent);
        }

        /**
         * Accounts component.
         *
         * @param accountsComponentParam the accounts component param
         * @return the builder
         */
        public Builder accountsComponent(final AccountsComponent accountsComponentParam) {
            // A null argument fails here at once with NullPointerException instead of at build.
            // Calling this again replaces the earlier value.
            this.accountsComponent = checkNotNull(accountsComponentParam);
            return this;
        }
    }

    /**
     * The Class PresenterHostProvider.
     */
    private static class PresenterHostProvider implements Provider<PresenterHost> {

        /** The component. */
        private final AccountsComponent component;

        /**
         * Instantiates a new provided config.
         *
         * @param componentParam the component param
         */
        PresenterHostProvider(final AccountsComponent componentParam) {
            this.component = componentParam;
        }

        /**
         * Gets the presenter host from the component.
         *
         * @return the presenter host
         */
        @Override
        public PresenterHost get() {
            // The parent is asked again on every get(), and nothing is cached in this wrapper.
            // Callers therefore see whatever lifetime the parent gives the value. A null result
            // throws NullPointerException with the given message.
            return checkNotNull(component.presenterHost(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The Class TransactionRepositoryProvider.
     */
    private static class TransactionRepositoryProvider implements Provider<TransactionRepository> {

        /** The component. */
        private final AccountsComponent component;

        /**
         * Instantiates a new provided analytics.
         *
         * @param componentParam the component param
         */
        TransactionRepositoryProvider(final AccountsComponent componentParam) {
            this.component = componentParam;
        }

        /**
         * Gets the transaction repository from the component.
         *
         * @return the transaction repository
         */
        @Override
        public TransactionRepository get() {
            // The repository is fetched from the parent on each call. The transaction list loader,
            // the code tasks, the service selector and the load-account task all reach it through
            // this one wrapper.
            return checkNotNull(component.exposeTransactionRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The Class RequestSchedulerProvider.
     */
    private static class RequestSchedulerProvider implements Provider<RequestScheduler> {

        /** The component. */
        private final AccountsComponent component;

        /**
         * Instantiates a new provided preferences.
         *
         * @param componentParam the component param
         */
        RequestSchedulerProvider(final AccountsComponent componentParam) {
            this.component = componentParam;
        }

        /**
         * Gets the request scheduler from the component.
         *
         * @return the request scheduler
         */
        @Override
        public RequestScheduler get() {
            // The scheduler is read from the parent on each call. It feeds both the task factories
            // and the three presenter factories.
            return checkNotNull(component.requestScheduler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The Class LoggerProvider.
     */
    private static class LoggerProvider implements Provider<Logger> {

        /** The component. */
        private final AccountsComponent component;

        /**
         * Instantiates a new provided logger.
         *
         * @param componentParam the component param
         */
        LoggerProvider(final AccountsComponent componentParam) {
            this.component = componentParam;
        }

        /**
         * Gets the logger from the component.
         *
         * @return the logger
         */
        @Override
        public Logger get() {
            // The logger is fetched from the parent on each get(). It is shared by the list
            // loader, the load-account task and the alert mapper.
            return checkNotNull(component.logger(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The Class ActionHandlerProvider.
     */
    private static class ActionHandlerProvider implements Provider<ActionHandler> {

        /** The component. */
        private final AccountsComponent component;

        /**
         * Instantiates a new provided error handler.
         *
         * @param componentParam the component param
         */
        ActionHandlerProvider(final AccountsComponent componentParam) {
            this.component = componentParam;
        }

        /**
         * Gets the action handler from the component.
         *
         * @return the action handler
         */
        @Override
        public ActionHandler get() {
            // The action handler is fetched from the parent on each get(). A null result throws
            // NullPointerException.
            return checkNotNull(component.actionHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The Class ResourceProviderProvider.
     */
    private static class ResourceProviderProvider implements Provider<ResourceProvider> {

        /** The component. */
        private final AccountsComponent component;

        /**
         * Instantiates a new provided presenter factory.
         *
         * @param componentParam the component param
         */
        ResourceProviderProvider(final AccountsComponent componentParam) {
            this.component = componentParam;
        }

        /**
         * Gets the resource provider from the component.
         *
         * @return the resource provider
         */
        @Override
        public ResourceProvider get() {
            // This calls the same parent method the render helpers use, so the renders and the
            // resource-based providers share one source.
            return checkNotNull(component.resources(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The Class SelectionStateProvider.
     */
    private static class SelectionStateProvider implements Provider<SelectionState> {

        /** The component. */
        private final AccountsComponent component;

        /**
         * Instantiates a new provided entity provider.
         *
         * @param componentParam the component param
         */
        SelectionStateProvider(final AccountsComponent componentParam) {
            this.component = componentParam;
        }

        /**
         * Gets the selection state from the component.
         *
         * @return the selection state
         */
        @Override
        public SelectionState get() {
            // The selection state is read from the parent on each call and reaches all three
            // presenters.
            return checkNotNull(component.selectionState(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The Class ApproveReviewNavigatorProvider.
     */
    private static class ApproveReviewNavigatorProvider implements Provider<ApproveReviewNavigator> {

        /** The component. */
        private final AccountsComponent component;

        /**
         * Instantiates a new provided system resources.
         *
         * @param componentParam the component param
         */
        ApproveReviewNavigatorProvider(final AccountsComponent componentParam) {
            this.component = componentParam;
        }

        /**
         * Gets the approve review navigator from the component.
         *
         * @return the approve review navigator
         */
        @Override
        public ApproveReviewNavigator get() {
            return checkNotNull(component.approveReviewNavigator(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The Class ScreenCounterRepositoryProvider.
     */
    private static class ScreenCounterRepositoryProvider implements Provider<ScreenCounterRepository> {

        /** The component. */
        private final AccountsComponent component;

        /**
         * Instantiates a new provided entity datasource.
         *
         * @param componentParam the component param
         */
        ScreenCounterRepositoryProvider(final AccountsComponent componentParam) {
            this.component = componentParam;
        }

        /**
         * Gets the screen counter repository from the component.
         *
         * @return the screen counter repository
         */
        @Override
        public ScreenCounterRepository get() {
            return checkNotNull(component.screenCounterRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The Class AuthStateProvider.
     */
    private static class AuthStateProvider implements Provider<AuthState> {

        /** The component. */
        private final AccountsComponent component;

        /**
         * Instantiates a new provided entity mapper.
         *
         * @param componentParam the component param
         */
        AuthStateProvider(final AccountsComponent componentParam) {
            this.component = componentParam;
        }

        /**
         * Gets the auth state from the component.
         *
         * @return the auth state
         */
        @Override
        public AuthState get() {
            return checkNotNull(component.authState(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The Class SessionManagerProvider.
     */
    private static class SessionManagerProvider implements Provider<SessionManager> {

        /** The component. */
        private final AccountsComponent component;

        /**
         * Instantiates a new provided entity repository.
         *
         * @param componentParam the component param
         */
        SessionManagerProvider(final AccountsComponent componentParam) {
            this.component = componentParam;
        }

        /**
         * Gets the session manager from the component.
         *
         * @return the session manager
         */
        @Override
        public SessionManager get() {
            // This is the same parent method the fragment injection methods call directly for
            // their session field.
            return checkNotNull(component.sessionManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The Class ActivityNavigatorProvider.
     */
    private static class ActivityNavigatorProvider implements Provider<ActivityNavigator> {

        /** The component. */
        private final AccountsComponent component;

        /**
         * Instantiates a new provided presenter C.
         *
         * @param componentParam the component param
         */
        ActivityNavigatorProvider(final AccountsComponent componentParam) {
            this.component = componentParam;
        }

        /**
         * Gets the activity navigator from the component.
         *
         * @return the activity navigator
         */
        @Override
        public ActivityNavigator get() {
            return checkNotNull(component.activityNavigator(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The Class ReviewCallbackProvider.
     */
    private static class ReviewCallbackProvider implements Provider<ReviewCallback> {

        /** The component. */
        private final AccountsComponent component;

        /**
         * Instantiates a new provided repository B.
         *
         * @param componentParam the component param
         */
        ReviewCallbackProvider(final AccountsComponent componentParam) {
            this.component = componentParam;
        }

        /**
         * Gets the review callback from the component.
         *
         * @return the review callback
         */
        @Override
        public ReviewCallback get() {
            return checkNotNull(component.reviewCallback(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The Class ResetPasswordRequestProvider.
     */
    private static class ResetPasswordRequestProvider implements Provider<ResetPasswordRequest> {

        /** The component. */
        private final AccountsComponent component;

        /**
         * Instantiates a new provided use case A.
         *
         * @param componentParam the component param
         */
        ResetPasswordRequestProvider(final AccountsComponent componentParam) {
            this.component = componentParam;
        }

        /**
         * Gets the reset password request from the component.
         *
         * @return the reset password request
         */
        @Override
        public ResetPasswordRequest get() {
            return checkNotNull(component.resetPasswordRequest(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The Class SyncRequestProvider.
     */
    private static class SyncRequestProvider implements Provider<SyncRequest> {

        /** The component. */
        private final AccountsComponent component;

        /**
         * Instantiates a new provided fragment factory 2.
         *
         * @param componentParam the component param
         */
        SyncRequestProvider(final AccountsComponent componentParam) {
            this.component = componentParam;
        }

        /**
         * Gets the sync request from the component.
         *
         * @return the sync request
         */
        @Override
        public SyncRequest get() {
            return checkNotNull(component.syncRequest(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The Class SessionTimeoutControlProvider.
     */
    private static class SessionTimeoutControlProvider implements Provider<SessionTimeoutControl> {

        /** The component. */
        private final AccountsComponent component;

        /**
         * Instantiates a new provided fragment factory.
         *
         * @param componentParam the component param
         */
        SessionTimeoutControlProvider(final AccountsComponent componentParam) {
            this.component = componentParam;
        }

        /**
         * Gets the session timeout control from the component.
         *
         * @return the session timeout control
         */
        @Override
        public SessionTimeoutControl get() {
            // The value is read fresh from the parent on every call. A null result fails with
            // NullPointerException.
            return checkNotNull(component.sessionTimeoutControl(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The Class PermissionCheckerProvider.
     */
    private static class PermissionCheckerProvider implements Provider<PermissionChecker> {

        /** The component. */
        private final AccountsComponent component;

        /**
         * Instantiates a new tab sheet provider.
         *
         * @param componentParam the component param
         */
        PermissionCheckerProvider(final AccountsComponent componentParam) {
            this.component = componentParam;
        }

        /**
         * Gets the permission checker from the component.
         *
         * @return the permission checker
         */
        @Override
        public PermissionChecker get() {
            // The permission checker is read from the parent on each call and is consumed only by
            // the detail presenter.
            return checkNotNull(component.permissionChecker(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
