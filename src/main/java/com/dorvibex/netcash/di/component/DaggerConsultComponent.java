/*
 * Builds a child dependency graph that takes every shared object from a parent AccountsComponent
 * and uses it to fill a ConsultFragment. The Builder must be given the parent before build(). The
 * constructor then runs initialize once, which wires providers that either call back into the
 * parent or construct task objects each time they are read. Only the presenter provider caches its
 * result, so repeated inject calls share one presenter while each fragment gets its own item
 * renderer. Calls into the parent happen when a provider lambda is read, not when the component is
 * built.
 */
package com.dorvibex.netcash.di.component;

import android.view.LayoutInflater;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.account.repository.AccountRepository;
import com.dorvibex.netcash.account.task.BuildSectionsTask;
import com.dorvibex.netcash.account.task.SectionsTask;
import com.dorvibex.netcash.consult.mapper.ConsultSectionMapper;
import com.dorvibex.netcash.data.repository.reports.statements.StatementRepository;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.menu.DestinationObserver;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation2.reports.ReportNavigator;
import com.dorvibex.netcash.presentation.consult.view.ConsultFragment;
import com.dorvibex.netcash.presentation.consult.view.ConsultFragment_MembersInjector;
import com.dorvibex.netcash.presentation.consult.view.items.SubMenuItemRender;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.reports.ReportsPresenter;
import com.dorvibex.netcash.reports.ReportsPresenterFactory;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.tasks2.CancellableAction;
import com.dorvibex.netcash.tasks2.CancellableTask;
import com.dorvibex.netcash.tasks2.CustomerSearchTask;
import com.dorvibex.netcash.tasks2.CustomerSearchTaskContract;
import com.dorvibex.netcash.tasks2.FilterTask;
import com.dorvibex.netcash.tasks2.FilterTaskImpl;
import com.dorvibex.netcash.tasks2.LoadItemsTask;
import com.dorvibex.netcash.tasks2.LoadRepositoryTask;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Injects the consult (reports menu) screen from an AccountsComponent: its ReportsPresenter, held
 * once per component, a new SubMenuItemRender, and the report navigator.
 */
public final class DaggerConsultComponent implements ConsultComponent {
    /**
     * Message for the NullPointerException that Preconditions.checkNotNull throws when a parent
     * accessor returns null; such a null surfaces at the first read of the affected provider, not
     * at build time.
     */
    private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

    /**
     * Kept after initialize because inject reads the layout inflater and the report navigator from
     * the parent directly on every call.
     */
    private final AccountsComponent accountsComponent;
    /**
     * Assigned once in initialize and never reassigned afterwards; the DoubleCheck wrapper makes
     * it hand out one shared presenter.
     */
    private Provider<ReportsPresenter> reportsPresenterProvider;

    /**
     * Private, so instances come only from Builder.build, which has already checked that the
     * parent was supplied.
     */
    private DaggerConsultComponent(AccountsComponent accountsComponent) {
        this.accountsComponent = accountsComponent;
        initialize(accountsComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Lambdas that wrap a parent accessor query the parent again on every get(), and lambdas that
     * call new build a fresh object on every get(). Only the DoubleCheck at the end limits how
     * often any of them runs.
     */
    private void initialize(final AccountsComponent c) {
        Provider<PresenterHost> presenterHostProvider = () -> Preconditions.checkNotNull(c.presenterHost(), NON_NULL);
        Provider<SessionState> sessionStateProvider = () -> Preconditions.checkNotNull(c.exposeReportSessionState(), NON_NULL);
        Provider<ReportNavigator> reportNavigatorProvider = () -> Preconditions.checkNotNull(c.reportNavigator(), NON_NULL);
        Provider<ResourceProvider> resourceProviderProvider = () -> Preconditions.checkNotNull(c.resourceProvider(), NON_NULL);
        // Read by every task provider below, so each task built receives whatever scheduler the
        // parent returns at that moment.
        Provider<RequestScheduler> requestSchedulerProvider = () -> Preconditions.checkNotNull(c.requestScheduler(), NON_NULL);
        Provider<AccountRepository> accountRepositoryProvider = () -> Preconditions.checkNotNull(c.exposeAccountRepository(), NON_NULL);
        Provider<StatementRepository> statementRepositoryProvider = () -> Preconditions.checkNotNull(c.exposeStatementRepository(), NON_NULL);
        // Each get() constructs a new BuildSectionsTask, pulling the scheduler and resources
        // through their providers and the permission checker straight from the parent.
        Provider<SectionsTask> sectionsTaskProvider = () -> new BuildSectionsTask(requestSchedulerProvider.get(), resourceProviderProvider.get(), c.permissionChecker());
        Provider<ConsultSectionMapper> consultSectionMapperProvider = () -> new ConsultSectionMapper(resourceProviderProvider.get());
        Provider<DestinationObserver> destinationObserverProvider = () -> Preconditions.checkNotNull(c.destinationObserver(), NON_NULL);
        // These providers are typed by interface while the lambdas choose the concrete classes, so
        // swapping an implementation only means editing its lambda.
        Provider<CustomerSearchTaskContract> customerSearchTaskProvider = () -> new CustomerSearchTask(requestSchedulerProvider.get(), accountRepositoryProvider.get());
        Provider<CancellableAction> loadItemsTaskProvider = () -> new LoadItemsTask(requestSchedulerProvider.get(), c.exposeTransferRepository());
        Provider<CancellableTask> loadRepositoryTaskProvider = () -> new LoadRepositoryTask(requestSchedulerProvider.get(), statementRepositoryProvider.get());
        // The filter task receives the session state through sessionStateProvider, so it gets the
        // value the parent returns at the moment this task is created.
        Provider<FilterTask> filterTaskProvider = () -> new FilterTaskImpl(requestSchedulerProvider.get(), c.exposeCheckRepository(), sessionStateProvider.get());
        Provider<ScreenCounterRepository> screenCounterRepositoryProvider = () -> Preconditions.checkNotNull(c.screenCounterRepository(), NON_NULL);
        Provider<AuthState> authStateProvider = () -> Preconditions.checkNotNull(c.authState(), NON_NULL);
        Provider<SessionManager> sessionManagerProvider = () -> Preconditions.checkNotNull(c.sessionManager(), NON_NULL);
        Provider<ActivityNavigator> activityNavigatorProvider = () -> Preconditions.checkNotNull(c.getActivityNavigator(), NON_NULL);
        Provider<ReviewCallback> reviewCallbackProvider = () -> Preconditions.checkNotNull(c.reviewCallback(), NON_NULL);
        Provider<ResetPasswordRequest> resetPasswordRequestProvider = () -> Preconditions.checkNotNull(c.resetPasswordRequest(), NON_NULL);
        Provider<SyncRequest> syncRequestProvider = () -> Preconditions.checkNotNull(c.syncRequest(), NON_NULL);
        Provider<SessionTimeoutControl> sessionTimeoutControlProvider = () -> Preconditions.checkNotNull(c.sessionTimeoutControl(), NON_NULL);
        Provider<ActionHandler> actionHandlerProvider = () -> Preconditions.checkNotNull(c.actionHandler(), NON_NULL);
        // DoubleCheck calls the factory at most once after a successful creation and returns the
        // cached presenter from then on, locking so that concurrent first calls still yield a
        // single instance. If creation throws, nothing is cached and the next get() tries again.
        this.reportsPresenterProvider = DoubleCheck.provider(ReportsPresenterFactory.create(presenterHostProvider, sessionStateProvider, reportNavigatorProvider, sectionsTaskProvider, consultSectionMapperProvider, destinationObserverProvider, customerSearchTaskProvider, loadItemsTaskProvider, loadRepositoryTaskProvider, filterTaskProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider));
    }

    /**
     * Builds a new renderer on each call, so every injected fragment owns its own; the inflater is
     * fetched from the parent at that moment.
     */
    private SubMenuItemRender getSubMenuItemRender() {
        LayoutInflater layoutInflater = Preconditions.checkNotNull(accountsComponent.layoutInflater(), NON_NULL);
        return new SubMenuItemRender(layoutInflater);
    }

    /**
     * The presenter is injected first (created on the first call, reused afterwards), then a fresh
     * renderer, then the navigator. The navigator is fetched straight from the parent because
     * reportNavigatorProvider exists only inside initialize. A null from either parent accessor
     * throws before the later fields are set, leaving the fragment partly injected.
     */
    @Override
    public void inject(ConsultFragment fragment) {
        ConsultFragment_MembersInjector.injectPresenter(fragment, reportsPresenterProvider.get());
        ConsultFragment_MembersInjector.injectSubMenuItemRender(fragment, getSubMenuItemRender());
        ConsultFragment_MembersInjector.injectReportNavigator(fragment, Preconditions.checkNotNull(accountsComponent.reportNavigator(), NON_NULL));
    }

    /**
     * Holds the single required parent until construction; instances come only from the static
     * builder() method.
     */
    public static final class Builder {
        private AccountsComponent accountsComponent;

        private Builder() {
        }

        /**
         * Throws NullPointerException right away on null. Calling it again replaces the earlier
         * parent, and it returns the builder for chaining.
         */
        public Builder accountsComponent(AccountsComponent accountsComponent) {
            this.accountsComponent = Preconditions.checkNotNull(accountsComponent);
            return this;
        }

        /**
         * Throws IllegalStateException naming AccountsComponent if the setter was never called.
         * Otherwise each call returns a separate component with its own presenter cache.
         */
        public ConsultComponent build() {
            Preconditions.checkBuilderRequirement(accountsComponent, AccountsComponent.class);
            return new DaggerConsultComponent(accountsComponent);
        }
    }
}
