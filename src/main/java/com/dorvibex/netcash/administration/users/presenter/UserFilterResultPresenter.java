/*
 * Shows the results of a user filter stored earlier as SessionState progress. Each refreshScreen
 * reads that progress, saves a new UserSettings built from it as background progress and
 * dispatches a list request. The AccountListEvent handler keeps the users for showSummary, which
 * tracks the chosen one and opens the detail screen. onContinue re-reads progress and dispatches
 * setFilterAndRefresh.
 */
package com.dorvibex.netcash.administration.users.presenter;

import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.domain.entities.users.User;
import com.dorvibex.netcash.domain.entities.users.UserSettings;
import com.dorvibex.netcash.domain.entities.state.SessionState;
import com.dorvibex.netcash.presentation.administration.users.view.UserAdministrationDetailFragment;
import com.dorvibex.netcash.presentation.administration.users.view.UserFilterResultView;
import com.dorvibex.netcash.accounts.tasks.AccountListEvent;
import com.dorvibex.netcash.accounts.tasks.AccountListRequest;
import com.dorvibex.netcash.presentation.mapper.UserViewModelListMapper;
import com.dorvibex.netcash.model.resume.AccountViewModel;

import java.util.List;

import javax.inject.Inject;

import app.actions.ActionHandler;

public class UserFilterResultPresenter
        extends BasePresenter<UserFilterResultView>
        implements OperativeSummaryView {
    private final AccountListRequest userUseCase;
    private final UserViewModelListMapper userMapper;
    private final ActionHandler analytics;
    private final FragmentFlowContract navigator;
    private final SessionState userConfigRepository;
    /**
     * Holds the whole last result list, keyed for lookup by view-model id; null until the first
     * AccountListEvent.
     */
    private KeyedList<User> selectedUser;
    /**
     * The filter last read from progress, by refreshScreen or onContinue; the event handler shows
     * it beside the results.
     */
    private UserSettings configuration;

    @Inject
    public UserFilterResultPresenter(PresenterHost host, AccountListRequest userUseCase, UserViewModelListMapper userMapper,
                                ActionHandler analytics, FragmentFlowContract navigator,
                                SessionState userConfigRepository
    ) {
        super(host);
        this.userUseCase = userUseCase;
        this.userMapper = userMapper;
        this.analytics = analytics;
        this.navigator = navigator;
        this.userConfigRepository = userConfigRepository;
    }

    @Override
    public void showSummary(AccountViewModel model) {
        User user = selectedUser.getByKey(model.getId());
        userConfigRepository.setTracker(user);
        navigator.addFragment(UserAdministrationDetailFragment.newInstance());
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();

        this.analytics.onPause();

        // Progress must be read before dispatching, since the result handler displays this same
        // configuration.
        configuration = userConfigRepository.getProgress();
        UserSettings backgroundConfiguration = new UserSettings(configuration);
        this.userConfigRepository.setBackgroundProgress(backgroundConfiguration);
        dispatchItem(userUseCase.setFilter(configuration));
    }

    @Override
    public void prepareBinding() {
        // Registers only the list task; no validation task is bound on this screen.
        setItems(userUseCase);
    }

    @Override
    public void onContinue() {
        configuration = userConfigRepository.getProgress();
        dispatchItem(userUseCase.setFilterAndRefresh(configuration));
    }

    public void onEventMainThread(AccountListEvent event) {
        dispatchCommand(event);
        this.analytics.onDestroy();
        selectedUser = event.getResult();
        List<AccountViewModel> users = userMapper.map(selectedUser);
        // Shows the filter as it was read when the request went out, not a fresh read.
        view.showUserDetail(configuration);
        view.showUsers(users);
    }
}
