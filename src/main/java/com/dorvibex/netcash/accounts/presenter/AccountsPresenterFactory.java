/*
 * Builds AccountsPresenter instances from javax.inject Provider objects. create and the
 * constructor only store providers. get then pulls one value from each of the twelve constructor
 * providers and builds the presenter through newInstance. Next it hands ten more provider values
 * to PresenterInjector setters on that presenter before returning it. Nothing is resolved until
 * get is called.
 */
package com.dorvibex.netcash.accounts.presenter;

import com.dorvibex.netcash.account.task.AccountListControl;
import com.dorvibex.netcash.account.task.AccountLookupTask;
import com.dorvibex.netcash.account.task.AccountSearchInteractor;
import com.dorvibex.netcash.account.task.AccountVisibilityInteractor;
import com.dorvibex.netcash.account.task.EntityFetchTask;
import com.dorvibex.netcash.consult.mapper.AccountListMapper;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.favorites.FavoriteAccounts;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.navigation.accounts.AccountsNavigator;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.SessionTimeoutControl;

import app.actions.ActionHandler;

import javax.inject.Provider;

/**
 * Implements the raw Provider type. get declares AccountsPresenter as its return type.
 */
public final class AccountsPresenterFactory implements Provider {
    /**
     * Supplies the PresenterHost that becomes the presenter's first constructor argument.
     */
    private final Provider<PresenterHost> accountsPresenterProvider;

    /**
     * Supplies the AccountListControl argument of the presenter constructor.
     */
    private final Provider<AccountListControl> loginRepositoryProvider;
    private final Provider<AccountSearchInteractor> accountSearchInteractorProvider;
    private final Provider<EntityFetchTask> entityFetchTaskProvider;
    private final Provider<AccountLookupTask> accountLookupTaskProvider;
    private final Provider<AccountVisibilityInteractor> accountVisibilityInteractorProvider;
    private final Provider<FavoriteAccounts> favoriteAccountsProvider;
    /**
     * This SessionManager goes to the constructor. The separate preferencesProvider of the same
     * type goes to setPreferences.
     */
    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<AccountListMapper> accountListMapperProvider;

    private final Provider<AccountsNavigator> accountsNavigatorProvider;
    private final Provider<FragmentFlowContract> fragmentFlowProvider;

    /**
     * This ActionHandler goes to the constructor. The separate refresherProvider of the same type
     * goes to setRefresher.
     */
    private final Provider<ActionHandler> actionHandlerProvider;

    /**
     * This and the providers below it are read only in get, after construction, and are applied
     * through PresenterInjector.
     */
    private final Provider<ScreenCounterRepository> screenCounterRepositoryProvider;
    private final Provider<AuthState> authStateProvider;
    private final Provider<SessionManager> preferencesProvider;
    private final Provider<ActivityNavigator> activityNavigatorProvider;
    private final Provider<ReviewCallback> reviewCallbackProvider;
    private final Provider<ResetPasswordRequest> resetPasswordRequestProvider;
    private final Provider<SyncRequest> syncRequestProvider;
    private final Provider<RequestScheduler> requestSchedulerProvider;
    private final Provider<SessionTimeoutControl> sessionTimeoutControlProvider;
    private final Provider<ActionHandler> refresherProvider;

    /**
     * Parameter order matches create and the field order. No provider is called here, so
     * dependencies are resolved only when get runs.
     */
    public AccountsPresenterFactory(Provider<PresenterHost> accountsPresenterProvider,
                                    Provider<AccountListControl> loginRepositoryProvider,
                                    Provider<AccountSearchInteractor> accountSearchInteractorProvider,
                                    Provider<EntityFetchTask> entityFetchTaskProvider,
                                    Provider<AccountLookupTask> accountLookupTaskProvider,
                                    Provider<AccountVisibilityInteractor> accountVisibilityInteractorProvider,
                                    Provider<FavoriteAccounts> favoriteAccountsProvider,
                                    Provider<SessionManager> sessionManagerProvider,
                                    Provider<AccountListMapper> accountListMapperProvider,
                                    Provider<AccountsNavigator> accountsNavigatorProvider,
                                    Provider<FragmentFlowContract> fragmentFlowProvider,
                                    Provider<ActionHandler> actionHandlerProvider,
                                    Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
                                    Provider<AuthState> authStateProvider, Provider<SessionManager>
                                            preferencesProvider, Provider<ActivityNavigator>
                                            activityNavigatorProvider, Provider<ReviewCallback>
                                            reviewCallbackProvider,
                                    Provider<ResetPasswordRequest> resetPasswordRequestProvider,
                                    Provider<SyncRequest> syncRequestProvider, Provider<RequestScheduler> requestSchedulerProvider, Provider<SessionTimeoutControl> sessionTimeoutControlProvider, Provider<ActionHandler> refresherProvider) {
        this.accountsPresenterProvider = accountsPresenterProvider;

        this.loginRepositoryProvider = loginRepositoryProvider;
        this.accountSearchInteractorProvider = accountSearchInteractorProvider;
        this.entityFetchTaskProvider = entityFetchTaskProvider;
        this.accountLookupTaskProvider = accountLookupTaskProvider;
        this.accountVisibilityInteractorProvider = accountVisibilityInteractorProvider;
        this.favoriteAccountsProvider = favoriteAccountsProvider;
        this.sessionManagerProvider = sessionManagerProvider;

        this.accountListMapperProvider = accountListMapperProvider;

        this.accountsNavigatorProvider = accountsNavigatorProvider;
        this.fragmentFlowProvider = fragmentFlowProvider;

        this.actionHandlerProvider = actionHandlerProvider;

        this.screenCounterRepositoryProvider = screenCounterRepositoryProvider;
        this.authStateProvider = authStateProvider;
        this.preferencesProvider = preferencesProvider;
        this.activityNavigatorProvider = activityNavigatorProvider;
        this.reviewCallbackProvider = reviewCallbackProvider;
        this.resetPasswordRequestProvider = resetPasswordRequestProvider;
        this.syncRequestProvider = syncRequestProvider;
        this.requestSchedulerProvider = requestSchedulerProvider;
        this.sessionTimeoutControlProvider = sessionTimeoutControlProvider;
        this.refresherProvider = refresherProvider;
    }

    /**
     * Static entry point that calls the constructor with the same arguments in the same order.
     */
    public static AccountsPresenterFactory create(Provider<PresenterHost> accountsPresenterProvider, Provider<AccountListControl> loginRepositoryProvider, Provider<AccountSearchInteractor> accountSearchInteractorProvider, Provider<EntityFetchTask> entityFetchTaskProvider, Provider<AccountLookupTask> accountLookupTaskProvider, Provider<AccountVisibilityInteractor> accountVisibilityInteractorProvider, Provider<FavoriteAccounts> favoriteAccountsProvider, Provider<SessionManager> sessionManagerProvider, Provider<AccountListMapper> accountListMapperProvider, Provider<AccountsNavigator> accountsNavigatorProvider, Provider<FragmentFlowContract> fragmentFlowProvider, Provider<ActionHandler> actionHandlerProvider, Provider<ScreenCounterRepository> screenCounterRepositoryProvider, Provider<AuthState> authStateProvider, Provider<SessionManager> preferencesProvider, Provider<ActivityNavigator> activityNavigatorProvider, Provider<ReviewCallback> reviewCallbackProvider, Provider<ResetPasswordRequest> resetPasswordRequestProvider, Provider<SyncRequest> syncRequestProvider, Provider<RequestScheduler> requestSchedulerProvider, Provider<SessionTimeoutControl> sessionTimeoutControlProvider, Provider<ActionHandler> refresherProvider) {
        return new AccountsPresenterFactory(accountsPresenterProvider, loginRepositoryProvider, accountSearchInteractorProvider, entityFetchTaskProvider, accountLookupTaskProvider, accountVisibilityInteractorProvider, favoriteAccountsProvider, sessionManagerProvider, accountListMapperProvider, accountsNavigatorProvider, fragmentFlowProvider, actionHandlerProvider, screenCounterRepositoryProvider, authStateProvider, preferencesProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, refresherProvider);
    }

    /**
     * Calls the constructor directly. A presenter made here gets none of the ten PresenterInjector
     * values that get sets.
     */
    public static AccountsPresenter newInstance(PresenterHost host, AccountListControl accountListControl, AccountSearchInteractor accountSearchInteractor, EntityFetchTask entityFetchTask, AccountLookupTask accountLookupTask, AccountVisibilityInteractor accountVisibilityInteractor, FavoriteAccounts favoriteAccounts, SessionManager sessionManager, AccountListMapper accountListMapper, AccountsNavigator accountsNavigator, FragmentFlowContract fragmentFlowContract, ActionHandler actionHandler) {
        return new AccountsPresenter(host, accountListControl, accountSearchInteractor, entityFetchTask, accountLookupTask, accountVisibilityInteractor, favoriteAccounts, sessionManager, accountListMapper, accountsNavigator, fragmentFlowContract, actionHandler);
    }

    @Override
    public AccountsPresenter get() {
        // Each call to get builds a new presenter and calls get once on each provider. Whether the
        // dependencies are shared between presenters depends on what the providers return.
        AccountsPresenter result = newInstance(accountsPresenterProvider.get(), loginRepositoryProvider.get(), accountSearchInteractorProvider.get(), entityFetchTaskProvider.get(), accountLookupTaskProvider.get(), accountVisibilityInteractorProvider.get(), favoriteAccountsProvider.get(), sessionManagerProvider.get(), accountListMapperProvider.get(), accountsNavigatorProvider.get(), fragmentFlowProvider.get(), actionHandlerProvider.get());
        // These setters run after the constructor has finished, so the constructor cannot use any
        // of these values.
        PresenterInjector.setAccountSettings(result, screenCounterRepositoryProvider.get());
        PresenterInjector.setPaymentSession(result, authStateProvider.get());
        PresenterInjector.setPreferences(result, preferencesProvider.get());
        PresenterInjector.setNavigator(result, activityNavigatorProvider.get());
        PresenterInjector.setDataLoader(result, reviewCallbackProvider.get());
        PresenterInjector.setPaymentEventHandler(result, resetPasswordRequestProvider.get());
        PresenterInjector.setReceiptHandler(result, syncRequestProvider.get());
        PresenterInjector.setEventPoster(result, requestSchedulerProvider.get());
        PresenterInjector.setLoadingIndicator(result, sessionTimeoutControlProvider.get());
        PresenterInjector.setRefresher(result, refresherProvider.get());
        // The presenter is returned only after all ten setters have run.
        return result;
    }
}
