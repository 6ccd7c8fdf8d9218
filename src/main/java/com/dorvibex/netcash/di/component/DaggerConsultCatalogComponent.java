package com.dorvibex.netcash.di.component;

import android.view.LayoutInflater;

import com.dorvibex.netcash.AppConfig;
import com.dorvibex.netcash.core.base.common.analytics.AnalyticsTracker;
import com.dorvibex.netcash.core.base.common.dialogs.DialogManager;
import com.dorvibex.netcash.data.api.client.config.ClientConfig;
import com.dorvibex.netcash.data.repository.permissions.PermissionsRepository;
import com.dorvibex.netcash.data.repository.token.TokenRepository;
import com.dorvibex.netcash.di.module.consult.ConsultModule;
import com.dorvibex.netcash.di.module.consult.ConsultModule_ProvideConsultPresenterFactory;
import com.dorvibex.netcash.di.module.consultdata.ConsultDataModule;
import com.dorvibex.netcash.di.module.consultdata.ConsultDataModule_ProvideActivityTaskFactory;
import com.dorvibex.netcash.di.module.consultdata.ConsultDataModule_ProvideBalanceTaskFactory;
import com.dorvibex.netcash.di.module.consultdata.ConsultDataModule_ProvideDetailTaskFactory;
import com.dorvibex.netcash.di.module.consultdata.ConsultDataModule_ProvideImageTaskFactory;
import com.dorvibex.netcash.di.module.consultdata.ConsultDataModule_ProvideMenuTaskFactory;
import com.dorvibex.netcash.domain.entities.customer.profile.CustomerProfile;
import com.dorvibex.netcash.domain.entities.payments.config.PaymentsConfig;
import com.dorvibex.netcash.domain.entities.reports.config.ReportsConfig;
import com.dorvibex.netcash.domain.entities.user.permissions.UserPermissions;
import com.dorvibex.netcash.presentation.consult.view.ConsultFragment;
import com.dorvibex.netcash.presentation.consult.view.ConsultFragment_MembersInjector;
import com.dorvibex.netcash.presentation.consult.view.items.SubMenuItemRender;
import com.dorvibex.netcash.presenters.base.helpers.AnalyticsHelper;
import com.dorvibex.netcash.presenters.base.helpers.AnalyticsHelper_Factory;
import com.dorvibex.netcash.presenters.consult.main.ConsultPresenter;
import com.dorvibex.netcash.presenters.consult.main.ConsultPresenterImpl;
import com.dorvibex.netcash.presenters.consult.main.ConsultPresenterImpl_Factory;
import com.dorvibex.netcash.repository.consult.items.activity.ActivityRepository;
import com.dorvibex.netcash.repository.consult.items.balance.BalanceRepository;
import com.dorvibex.netcash.repository.consult.items.detail.DetailRepository;
import com.dorvibex.netcash.repository.consult.items.image.ImageRepository;
import com.dorvibex.netcash.security.SecurityManager;
import com.dorvibex.netcash.tasks.core.menu.MenuTask;
import com.dorvibex.netcash.tasks.core.menu.MenuTaskImpl;
import com.dorvibex.netcash.tasks.core.menu.MenuTaskImpl_Factory;
import com.dorvibex.netcash.tasks.core.reports.ActivityTask;
import com.dorvibex.netcash.tasks.core.reports.ActivityTaskImpl;
import com.dorvibex.netcash.tasks.core.reports.ActivityTaskImpl_Factory;
import com.dorvibex.netcash.tasks.core.reports.BalanceTask;
import com.dorvibex.netcash.tasks.core.reports.BalanceTaskImpl;
import com.dorvibex.netcash.tasks.core.reports.BalanceTaskImpl_Factory;
import com.dorvibex.netcash.tasks.core.reports.DetailTask;
import com.dorvibex.netcash.tasks.core.reports.DetailTaskImpl;
import com.dorvibex.netcash.tasks.core.reports.DetailTaskImpl_Factory;
import com.dorvibex.netcash.tasks.core.reports.ImageTask;
import com.dorvibex.netcash.tasks.core.reports.ImageTaskImpl;
import com.dorvibex.netcash.tasks.core.reports.ImageTaskImpl_Factory;
import com.dorvibex.netcash.tasks.core.session.LogoutTask;
import com.dorvibex.netcash.tasks.core.session.SessionTask;
import com.dorvibex.netcash.tasks.core.settings.SettingsTask;
import com.dorvibex.netcash.tasks.executor.TaskExecutor;
import com.dorvibex.netcash.util.locale.LocaleSettings;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Builds the consult screen's object graph. Every external dependency is pulled from the
 * AccountsComponent passed to the Builder; the two modules only map task and presenter
 * implementations to their interface types. The only public entry point is
 * inject(ConsultFragment).
 */
public final class DaggerConsultCatalogComponent implements ConsultComponent {
    private Provider<PermissionsRepository> permissionsRepositoryProvider;
    private Provider<SettingsTask> settingsTaskProvider;
    private Provider<SessionTask> sessionTaskProvider;
    private Provider<LogoutTask> logoutTaskProvider;
    private Provider<AppConfig> appConfigProvider;
    private Provider<DialogManager> dialogManagerProvider;
    private Provider<ConsultPresenterImpl> consultPresenterImplProvider;
    private Provider<ConsultPresenter> consultPresenterProvider;
    private Provider<ClientConfig> clientConfigProvider;
    private Provider<CustomerProfile> customerProfileProvider;
    private Provider<LocaleSettings> localeSettingsProvider;
    private Provider<TaskExecutor> taskExecutorProvider;
    private Provider<AnalyticsTracker> analyticsTrackerProvider;
    private Provider<TokenRepository> tokenRepositoryProvider;
    private Provider<MenuTaskImpl> menuTaskImplProvider;
    private Provider<MenuTask> menuTaskProvider;
    private Provider<AnalyticsHelper> analyticsHelperProvider;
    private Provider<SecurityManager> securityManagerProvider;
    private Provider<BalanceRepository> balanceRepositoryProvider;
    private Provider<BalanceTaskImpl> balanceTaskImplProvider;
    private Provider<BalanceTask> balanceTaskProvider;
    private Provider<ActivityRepository> activityRepositoryProvider;
    private Provider<ActivityTaskImpl> activityTaskImplProvider;
    private Provider<ActivityTask> activityTaskProvider;
    private Provider<DetailRepository> detailRepositoryProvider;
    private Provider<DetailTaskImpl> detailTaskImplProvider;
    private Provider<DetailTask> detailTaskProvider;
    private Provider<ImageRepository> imageRepositoryProvider;
    private Provider<ImageTaskImpl> imageTaskImplProvider;
    private Provider<ImageTask> imageTaskProvider;
    private Provider<ReportsConfig> reportsConfigProvider;
    private Provider<PaymentsConfig> paymentsConfigProvider;
    private Provider<UserPermissions> userPermissionsProvider;
    /**
     * Kept as a field because getSubMenuItemRender and injectConsultFragment read from it at
     * injection time, long after initialize has run.
     */
    private final AccountsComponent accountsComponent;

    /**
     * Each call returns a fresh Builder, so components built from separate calls share nothing but
     * the AccountsComponent they are given.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Creates a new SubMenuItemRender on every call, so each injected fragment gets its own
     * instance. A null inflater from the accounts component throws NullPointerException with the
     * message below, instead of handing the render a null.
     */
    private SubMenuItemRender getSubMenuItemRender() {
        LayoutInflater layoutInflater = accountsComponent.layoutInflater();
        Preconditions.checkNotNull(layoutInflater, "Cannot return null from a non-@Nullable component method");
        return new SubMenuItemRender(layoutInflater);
    }

    // Wires every provider needed to build the consult presenter.
    private void initialize(ConsultModule consultModule, ConsultDataModule consultDataModule,
            AccountsComponent accountsComponent) {
        // Assignment order matters: each create call and constructor stores the provider field's
        // value at the moment it runs. For example, taskExecutorProvider must be set before
        // MenuTaskImpl_Factory.create, or that factory would hold null.
        clientConfigProvider = new ClientConfigProvider(accountsComponent);
        customerProfileProvider = new CustomerProfileProvider(accountsComponent);
        localeSettingsProvider = new LocaleSettingsProvider(accountsComponent);
        taskExecutorProvider = new TaskExecutorProvider(accountsComponent);
        analyticsTrackerProvider = new AnalyticsTrackerProvider(accountsComponent);
        tokenRepositoryProvider = new TokenRepositoryProvider(accountsComponent);
        menuTaskImplProvider = MenuTaskImpl_Factory.create(taskExecutorProvider, analyticsTrackerProvider,
                tokenRepositoryProvider);
        // The presenter depends on the MenuTask interface provider, not on MenuTaskImpl directly,
        // so the module decides which implementation it receives.
        menuTaskProvider = ConsultDataModule_ProvideMenuTaskFactory.create(consultDataModule, menuTaskImplProvider);
        analyticsHelperProvider = AnalyticsHelper_Factory.create(analyticsTrackerProvider);
        securityManagerProvider = new SecurityManagerProvider(accountsComponent);
        balanceRepositoryProvider = new BalanceRepositoryProvider(accountsComponent);
        balanceTaskImplProvider = BalanceTaskImpl_Factory.create(taskExecutorProvider, balanceRepositoryProvider);
        balanceTaskProvider = ConsultDataModule_ProvideBalanceTaskFactory.create(consultDataModule,
                balanceTaskImplProvider);
        activityRepositoryProvider = new ActivityRepositoryProvider(accountsComponent);
        activityTaskImplProvider = ActivityTaskImpl_Factory.create(taskExecutorProvider, activityRepositoryProvider);
        activityTaskProvider = ConsultDataModule_ProvideActivityTaskFactory.create(consultDataModule,
                activityTaskImplProvider);
        detailRepositoryProvider = new DetailRepositoryProvider(accountsComponent);
        detailTaskImplProvider = DetailTaskImpl_Factory.create(taskExecutorProvider, detailRepositoryProvider);
        detailTaskProvider = ConsultDataModule_ProvideDetailTaskFactory.create(consultDataModule,
                detailTaskImplProvider);
        imageRepositoryProvider = new ImageRepositoryProvider(accountsComponent);
        // The image task is the only task that also takes customerProfileProvider, so
        // customerProfileProvider must already be set at this point.
        imageTaskImplProvider = ImageTaskImpl_Factory.create(taskExecutorProvider, imageRepositoryProvider,
                customerProfileProvider);
        imageTaskProvider = ConsultDataModule_ProvideImageTaskFactory.create(consultDataModule,
                imageTaskImplProvider);
        reportsConfigProvider = new ReportsConfigProvider(accountsComponent);
        paymentsConfigProvider = new PaymentsConfigProvider(accountsComponent);
        userPermissionsProvider = new UserPermissionsProvider(accountsComponent);
        // These six providers are needed only by the presenter factory below. They may move
        // anywhere in this method as long as they stay above it.
        permissionsRepositoryProvider = new PermissionsRepositoryProvider(accountsComponent);
        settingsTaskProvider = new SettingsTaskProvider(accountsComponent);
        sessionTaskProvider = new SessionTaskProvider(accountsComponent);
        logoutTaskProvider = new LogoutTaskProvider(accountsComponent);
        appConfigProvider = new AppConfigProvider(accountsComponent);
        dialogManagerProvider = new DialogManagerProvider(accountsComponent);
        // Twenty providers are passed in the factory's parameter order. The task arguments are the
        // module-mapped interface providers, so the presenter never sees the Impl providers.
        consultPresenterImplProvider = ConsultPresenterImpl_Factory.create(clientConfigProvider,
                customerProfileProvider, localeSettingsProvider, menuTaskProvider, analyticsHelperProvider,
                securityManagerProvider, balanceTaskProvider, activityTaskProvider, detailTaskProvider,
                imageTaskProvider, reportsConfigProvider, paymentsConfigProvider, userPermissionsProvider,
                permissionsRepositoryProvider, settingsTaskProvider, sessionTaskProvider, logoutTaskProvider,
                taskExecutorProvider, appConfigProvider, dialogManagerProvider);
        // DoubleCheck caches the first ConsultPresenter it produces. Every ConsultFragment
        // injected by this component instance then shares that one presenter, while a new
        // component yields a new one.
        consultPresenterProvider = DoubleCheck.provider(
                ConsultModule_ProvideConsultPresenterFactory.create(consultModule, consultPresenterImplProvider));
    }

    /**
     * Fields are set in this order: the shared presenter, a fresh render, then the tracker and
     * permissions read directly from the accounts component. If a later null check throws, the
     * fragment is left with the presenter and render already set.
     */
    private ConsultFragment injectConsultFragment(ConsultFragment fragment) {
        ConsultFragment_MembersInjector.injectPresenter(fragment, consultPresenterProvider.get());
        ConsultFragment_MembersInjector.injectSubMenuItemRender(fragment, getSubMenuItemRender());
        AnalyticsTracker analyticsTracker = accountsComponent.analyticsTracker();
        Preconditions.checkNotNull(analyticsTracker, "Cannot return null from a non-@Nullable component method");
        ConsultFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsTracker);
        // Read from the accounts component on every injection rather than through
        // userPermissionsProvider, so the fragment gets whatever the accounts component returns
        // right now.
        UserPermissions userPermissions = accountsComponent.userPermissions();
        Preconditions.checkNotNull(userPermissions, "Cannot return null from a non-@Nullable component method");
        ConsultFragment_MembersInjector.injectUserPermissions(fragment, userPermissions);
        return fragment;
    }

    /**
     * The return value of injectConsultFragment is dropped; callers get nothing back and see only
     * the fields set on the fragment they passed in.
     */
    @Override
    public void inject(ConsultFragment fragment) {
        injectConsultFragment(fragment);
    }

    /**
     * Only Builder.build calls this, and it has already checked that accountsComponent is not
     * null. initialize uses the parameter, but later methods use the field, so both must refer to
     * the same component.
     */
    private DaggerConsultCatalogComponent(ConsultModule consultModule, ConsultDataModule consultDataModule,
            AccountsComponent accountsComponent) {
        this.accountsComponent = accountsComponent;
        initialize(consultModule, consultDataModule, accountsComponent);
    }

    /**
     * Each of these static providers holds only the AccountsComponent, not this outer instance. It
     * defers the lookup to get(), so the accounts component is asked again on every call. A null
     * result throws NullPointerException at that get(), not at build time.
     */
    private static class DialogManagerProvider implements Provider<DialogManager> {
        private final AccountsComponent accountsComponent;

        DialogManagerProvider(AccountsComponent accountsComponent) {
            this.accountsComponent = accountsComponent;
        }

        @Override
        public DialogManager get() {
            DialogManager dialogManager = accountsComponent.dialogManager();
            Preconditions.checkNotNull(dialogManager, "Cannot return null from a non-@Nullable component method");
            return dialogManager;
        }
    }

    private static class AppConfigProvider implements Provider<AppConfig> {
        private final AccountsComponent accountsComponent;

        AppConfigProvider(AccountsComponent accountsComponent) {
            this.accountsComponent = accountsComponent;
        }

        @Override
        public AppConfig get() {
            AppConfig appConfig = accountsComponent.appConfig();
            Preconditions.checkNotNull(appConfig, "Cannot return null from a non-@Nullable component method");
            return appConfig;
        }
    }

    private static class LogoutTaskProvider implements Provider<LogoutTask> {
        private final AccountsComponent accountsComponent;

        LogoutTaskProvider(AccountsComponent accountsComponent) {
            this.accountsComponent = accountsComponent;
        }

        @Override
        public LogoutTask get() {
            LogoutTask logoutTask = accountsComponent.logoutTask();
            Preconditions.checkNotNull(logoutTask, "Cannot return null from a non-@Nullable component method");
            return logoutTask;
        }
    }

    private static class SessionTaskProvider implements Provider<SessionTask> {
        private final AccountsComponent accountsComponent;

        SessionTaskProvider(AccountsComponent accountsComponent) {
            this.accountsComponent = accountsComponent;
        }

        @Override
        public SessionTask get() {
            SessionTask sessionTask = accountsComponent.sessionTask();
            Preconditions.checkNotNull(sessionTask, "Cannot return null from a non-@Nullable component method");
            return sessionTask;
        }
    }

    private static class SettingsTaskProvider implements Provider<SettingsTask> {
        private final AccountsComponent accountsComponent;

        SettingsTaskProvider(AccountsComponent accountsComponent) {
            this.accountsComponent = accountsComponent;
        }

        @Override
        public SettingsTask get() {
            SettingsTask settingsTask = accountsComponent.settingsTask();
            Preconditions.checkNotNull(settingsTask, "Cannot return null from a non-@Nullable component method");
            return settingsTask;
        }
    }

    private static class PermissionsRepositoryProvider implements Provider<PermissionsRepository> {
        private final AccountsComponent accountsComponent;

        PermissionsRepositoryProvider(AccountsComponent accountsComponent) {
            this.accountsComponent = accountsComponent;
        }

        @Override
        public PermissionsRepository get() {
            PermissionsRepository permissionsRepository = accountsComponent.permissionsRepository();
            Preconditions.checkNotNull(permissionsRepository,
                    "Cannot return null from a non-@Nullable component method");
            return permissionsRepository;
        }
    }

    /**
     * Feeds only the presenter factory. injectConsultFragment asks the accounts component directly
     * instead of going through this provider.
     */
    private static class UserPermissionsProvider implements Provider<UserPermissions> {
        private final AccountsComponent accountsComponent;

        UserPermissionsProvider(AccountsComponent accountsComponent) {
            this.accountsComponent = accountsComponent;
        }

        @Override
        public UserPermissions get() {
            UserPermissions userPermissions = accountsComponent.userPermissions();
            Preconditions.checkNotNull(userPermissions, "Cannot return null from a non-@Nullable component method");
            return userPermissions;
        }
    }

    private static class PaymentsConfigProvider implements Provider<PaymentsConfig> {
        private final AccountsComponent accountsComponent;

        PaymentsConfigProvider(AccountsComponent accountsComponent) {
            this.accountsComponent = accountsComponent;
        }

        @Override
        public PaymentsConfig get() {
            PaymentsConfig paymentsConfig = accountsComponent.paymentsConfig();
            Preconditions.checkNotNull(paymentsConfig, "Cannot return null from a non-@Nullable component method");
            return paymentsConfig;
        }
    }

    private static class ReportsConfigProvider implements Provider<ReportsConfig> {
        private final AccountsComponent accountsComponent;

        ReportsConfigProvider(AccountsComponent accountsComponent) {
            this.accountsComponent = accountsComponent;
        }

        @Override
        public ReportsConfig get() {
            ReportsConfig reportsConfig = accountsComponent.reportsConfig();
            Preconditions.checkNotNull(reportsConfig, "Cannot return null from a non-@Nullable component method");
            return reportsConfig;
        }
    }

    private static class ImageRepositoryProvider implements Provider<ImageRepository> {
        private final AccountsComponent accountsComponent;

        ImageRepositoryProvider(AccountsComponent accountsComponent) {
            this.accountsComponent = accountsComponent;
        }

        @Override
        public ImageRepository get() {
            ImageRepository imageRepository = accountsComponent.imageRepository();
            Preconditions.checkNotNull(imageRepository, "Cannot return null from a non-@Nullable component method");
            return imageRepository;
        }
    }

    private static class DetailRepositoryProvider implements Provider<DetailRepository> {
        private final AccountsComponent accountsComponent;

        DetailRepositoryProvider(AccountsComponent accountsComponent) {
            this.accountsComponent = accountsComponent;
        }

        @Override
        public DetailRepository get() {
            DetailRepository detailRepository = accountsComponent.detailRepository();
            Preconditions.checkNotNull(detailRepository, "Cannot return null from a non-@Nullable component method");
            return detailRepository;
        }
    }

    private static class ActivityRepositoryProvider implements Provider<ActivityRepository> {
        private final AccountsComponent accountsComponent;

        ActivityRepositoryProvider(AccountsComponent accountsComponent) {
            this.accountsComponent = accountsComponent;
        }

        @Override
        public ActivityRepository get() {
            ActivityRepository activityRepository = accountsComponent.activityRepository();
            Preconditions.checkNotNull(activityRepository,
                    "Cannot return null from a non-@Nullable component method");
            return activityRepository;
        }
    }

    private static class BalanceRepositoryProvider implements Provider<BalanceRepository> {
        private final AccountsComponent accountsComponent;

        BalanceRepositoryProvider(AccountsComponent accountsComponent) {
            this.accountsComponent = accountsComponent;
        }

        @Override
        public BalanceRepository get() {
            BalanceRepository balanceRepository = accountsComponent.balanceRepository();
            Preconditions.checkNotNull(balanceRepository, "Cannot return null from a non-@Nullable component method");
            return balanceRepository;
        }
    }

    private static class SecurityManagerProvider implements Provider<SecurityManager> {
        private final AccountsComponent accountsComponent;

        SecurityManagerProvider(AccountsComponent accountsComponent) {
            this.accountsComponent = accountsComponent;
        }

        @Override
        public SecurityManager get() {
            SecurityManager securityManager = accountsComponent.securityManager();
            Preconditions.checkNotNull(securityManager, "Cannot return null from a non-@Nullable component method");
            return securityManager;
        }
    }

    private static class TokenRepositoryProvider implements Provider<TokenRepository> {
        private final AccountsComponent accountsComponent;

        TokenRepositoryProvider(AccountsComponent accountsComponent) {
            this.accountsComponent = accountsComponent;
        }

        @Override
        public TokenRepository get() {
            TokenRepository tokenRepository = accountsComponent.tokenRepository();
            Preconditions.checkNotNull(tokenRepository, "Cannot return null from a non-@Nullable component method");
            return tokenRepository;
        }
    }

    /**
     * Shared by the menu task factory and AnalyticsHelper_Factory, so both draw from the same
     * source of trackers.
     */
    private static class AnalyticsTrackerProvider implements Provider<AnalyticsTracker> {
        private final AccountsComponent accountsComponent;

        AnalyticsTrackerProvider(AccountsComponent accountsComponent) {
            this.accountsComponent = accountsComponent;
        }

        @Override
        public AnalyticsTracker get() {
            AnalyticsTracker analyticsTracker = accountsComponent.analyticsTracker();
            Preconditions.checkNotNull(analyticsTracker, "Cannot return null from a non-@Nullable component method");
            return analyticsTracker;
        }
    }

    /**
     * The same executor provider is handed to the menu, balance, activity, detail and image task
     * factories and to the presenter factory.
     */
    private static class TaskExecutorProvider implements Provider<TaskExecutor> {
        private final AccountsComponent accountsComponent;

        TaskExecutorProvider(AccountsComponent accountsComponent) {
            this.accountsComponent = accountsComponent;
        }

        @Override
        public TaskExecutor get() {
            TaskExecutor taskExecutor = accountsComponent.taskExecutor();
            Preconditions.checkNotNull(taskExecutor, "Cannot return null from a non-@Nullable component method");
            return taskExecutor;
        }
    }

    private static class LocaleSettingsProvider implements Provider<LocaleSettings> {
        private final AccountsComponent accountsComponent;

        LocaleSettingsProvider(AccountsComponent accountsComponent) {
            this.accountsComponent = accountsComponent;
        }

        @Override
        public LocaleSettings get() {
            LocaleSettings localeSettings = accountsComponent.localeSettings();
            Preconditions.checkNotNull(localeSettings, "Cannot return null from a non-@Nullable component method");
            return localeSettings;
        }
    }

    /**
     * Used by both the image task factory and the presenter factory.
     */
    private static class CustomerProfileProvider implements Provider<CustomerProfile> {
        private final AccountsComponent accountsComponent;

        CustomerProfileProvider(AccountsComponent accountsComponent) {
            this.accountsComponent = accountsComponent;
        }

        @Override
        public CustomerProfile get() {
            CustomerProfile customerProfile = accountsComponent.customerProfile();
            Preconditions.checkNotNull(customerProfile, "Cannot return null from a non-@Nullable component method");
            return customerProfile;
        }
    }

    private static class ClientConfigProvider implements Provider<ClientConfig> {
        private final AccountsComponent accountsComponent;

        ClientConfigProvider(AccountsComponent accountsComponent) {
            this.accountsComponent = accountsComponent;
        }

        @Override
        public ClientConfig get() {
            ClientConfig clientConfig = accountsComponent.clientConfig();
            Preconditions.checkNotNull(clientConfig, "Cannot return null from a non-@Nullable component method");
            return clientConfig;
        }
    }

    /**
     * Only accountsComponent can be set from outside. The two module fields have no setters, so
     * build always creates both modules itself.
     */
    public static final class Builder {
        private ConsultModule consultModule;
        private ConsultDataModule consultDataModule;
        private AccountsComponent accountsComponent;

        public Builder accountsComponent(AccountsComponent accountsComponent) {
            // Rejects null at the setter call, so a missing component fails where it was passed
            // instead of later inside build.
            Preconditions.checkNotNull(accountsComponent);
            this.accountsComponent = accountsComponent;
            return this;
        }

        public ConsultComponent build() {
            // Both modules are created fresh on each build, so separate components never share
            // module instances.
            if (consultModule == null) {
                consultModule = new ConsultModule();
            }
            if (consultDataModule == null) {
                consultDataModule = new ConsultDataModule();
            }
            // Throws IllegalStateException when accountsComponent was never set, because no
            // default can be created for it the way the modules are.
            Preconditions.checkBuilderRequirement(accountsComponent, AccountsComponent.class);
            return new DaggerConsultCatalogComponent(consultModule, consultDataModule, accountsComponent);
        }

        /**
         * Private so that instances can only be obtained through DaggerConsultCatalogComponent.builder().
         */
        private Builder() {}
    }
}
