/*
 * Builds UserDetailPresenter instances for dependency injection, either lazily through thirteen
 * stored javax.inject Providers or directly through the static create method. Both routes call the
 * same constructor with arguments in the same order: host, session state, configuration store,
 * mapper, resources, user configuration request, the five tasks, then the administration navigator
 * and the loading helper. The presenter constructor only stores what it receives, so building one
 * reads nothing from the session; that first happens in its refreshScreen.
 */
package com.dorvibex.netcash.administration.users.presenter;

import com.dorvibex.netcash.accounts.tasks.AccountListRequest;
import com.dorvibex.netcash.accounts.tasks.BlockOperationCommand;
import com.dorvibex.netcash.accounts.tasks.CodeRequestTask;
import com.dorvibex.netcash.accounts.tasks.DeleteUserAction;
import com.dorvibex.netcash.accounts.tasks.UnlockRequest;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.state.SessionState;
import com.dorvibex.netcash.login.session.UserConfigRequest;
import com.dorvibex.netcash.navigation.administration.AdministrationNavigator;
import com.dorvibex.netcash.presentation.mapper.UserDetailMapper;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;

import javax.inject.Provider;

public final class UserDetailPresenterFactory implements Provider<UserDetailPresenter> {
    /**
     * One provider per constructor parameter, declared in the constructor's order so get and
     * create can be checked against the signature argument by argument.
     */
    private final Provider<PresenterHost> hostProvider;
    private final Provider<SessionState> userSelectionProvider;
    private final Provider<SessionManager> configurationStoreProvider;
    private final Provider<UserDetailMapper> userMapperProvider;
    private final Provider<ResourceProvider> resourcesProvider;
    private final Provider<UserConfigRequest> userRepositoryProvider;
    private final Provider<BlockOperationCommand> signNavigationProvider;
    private final Provider<UnlockRequest> homeNavigationProvider;
    private final Provider<DeleteUserAction> unsubscribeNavigationProvider;
    private final Provider<CodeRequestTask> blockedNavigationProvider;
    private final Provider<AccountListRequest> rootNavigationProvider;
    private final Provider<AdministrationNavigator> administrationNavigatorProvider;
    private final Provider<ActionHandler> loadingHelperProvider;

    /**
     * Only stores the providers; none is asked for a value here, so every dependency is resolved
     * when get runs.
     */
    public UserDetailPresenterFactory(Provider<PresenterHost> hostProvider,
                                      Provider<SessionState> userSelectionProvider,
                                      Provider<SessionManager> configurationStoreProvider,
                                      Provider<UserDetailMapper> userMapperProvider,
                                      Provider<ResourceProvider> resourcesProvider,
                                      Provider<UserConfigRequest> userRepositoryProvider,
                                      Provider<BlockOperationCommand> signNavigationProvider,
                                      Provider<UnlockRequest> homeNavigationProvider,
                                      Provider<DeleteUserAction> unsubscribeNavigationProvider,
                                      Provider<CodeRequestTask> blockedNavigationProvider,
                                      Provider<AccountListRequest> rootNavigationProvider,
                                      Provider<AdministrationNavigator> administrationNavigatorProvider,
                                      Provider<ActionHandler> loadingHelperProvider) {
        // Each provider keeps the name of the presenter parameter it feeds, which is what ties a
        // provider to its argument position.
        this.hostProvider = hostProvider;
        this.userSelectionProvider = userSelectionProvider;
        this.configurationStoreProvider = configurationStoreProvider;
        this.userMapperProvider = userMapperProvider;
        this.resourcesProvider = resourcesProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.signNavigationProvider = signNavigationProvider;
        this.homeNavigationProvider = homeNavigationProvider;
        this.unsubscribeNavigationProvider = unsubscribeNavigationProvider;
        this.blockedNavigationProvider = blockedNavigationProvider;
        this.rootNavigationProvider = rootNavigationProvider;
        this.administrationNavigatorProvider = administrationNavigatorProvider;
        this.loadingHelperProvider = loadingHelperProvider;
    }

    /**
     * Asks every provider for a value on each call and returns a new presenter; whether those
     * values are shared between presenters depends on each provider, not on this factory.
     */
    @Override
    public UserDetailPresenter get() {
        // The block, unblock, delete, code request and account list tasks are arguments seven to
        // eleven, followed by the administration navigator and the loading helper.
        return new UserDetailPresenter(hostProvider.get(), userSelectionProvider.get(), configurationStoreProvider.get(),
                userMapperProvider.get(), resourcesProvider.get(), userRepositoryProvider.get(), signNavigationProvider.get(),
                homeNavigationProvider.get(), unsubscribeNavigationProvider.get(), blockedNavigationProvider.get(),
                rootNavigationProvider.get(), administrationNavigatorProvider.get(), loadingHelperProvider.get());
    }

    /**
     * Gives the same result as get for callers that already hold each dependency, without any
     * Provider involved.
     */
    public static UserDetailPresenter create(PresenterHost host, SessionState userSelection,
                                             SessionManager configurationStore, UserDetailMapper userMapper,
                                             ResourceProvider resources, UserConfigRequest userRepository,
                                             BlockOperationCommand signNavigation, UnlockRequest homeNavigation,
                                             DeleteUserAction unsubscribeNavigation, CodeRequestTask blockedNavigation,
                                             AccountListRequest rootNavigation, AdministrationNavigator administrationNavigator,
                                             ActionHandler loadingHelper) {
        // Passes the arguments through unchanged and in the same order as get.
        return new UserDetailPresenter(host, userSelection, configurationStore, userMapper, resources,
                userRepository, signNavigation, homeNavigation, unsubscribeNavigation, blockedNavigation, rootNavigation,
                administrationNavigator, loadingHelper);
    }
}
