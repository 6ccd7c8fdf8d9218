/*
 * Runs a user search screen. createUser builds a UserSettings filter and reloadUser reuses it;
 * each dispatches an account-list request, and results come back through the onEventMainThread
 * overloads. The list handler maps users for the view and keeps the raw list keyed by id, so
 * showUser can store the chosen user as SessionState tracker before opening the detail screen.
 * saveName stores the filter as progress, plus a new UserSettings built from it as background
 * progress, for the filtered-results screen. Every event handler first calls dispatchCommand and
 * analytics.onDestroy.
 */
package com.dorvibex.netcash.administration.users.presenter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.domain.entities.users.OperationType;
import com.dorvibex.netcash.domain.entities.users.User;
import com.dorvibex.netcash.domain.entities.users.UserSettings;
import com.dorvibex.netcash.domain.entities.state.SessionState;
import com.dorvibex.netcash.presentation.administration.users.view.UserAdministrationDetailFragment;
import com.dorvibex.netcash.presentation.administration.users.view.UserFilterView;
import com.dorvibex.netcash.presentation.administration.users.view.UsersAdministrationFilteredResultFragment;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.accounts.tasks.AccountListEvent;
import com.dorvibex.netcash.accounts.tasks.AccountListRequest;
import com.dorvibex.netcash.accounts.tasks.BaseEvent;
import com.dorvibex.netcash.accounts.tasks.ChallengeErrorEvent;
import com.dorvibex.netcash.accounts.tasks.CompletedEvent;
import com.dorvibex.netcash.accounts.tasks.LoadedOperationEvent;
import com.dorvibex.netcash.accounts.tasks.NoPayloadEvent;
import com.dorvibex.netcash.accounts.tasks.OtpErrorEvent;
import com.dorvibex.netcash.accounts.tasks.OtpMessageEvent;
import com.dorvibex.netcash.accounts.tasks.ValidationTask;
import com.dorvibex.netcash.accounts.tasks.ValueEvent;
import com.dorvibex.netcash.presentation.mapper.UserViewModelListMapper;
import com.dorvibex.netcash.model.resume.AccountViewModel;
import com.dorvibex.netcash.administration.users.presenter.flags.NamedFlag;

import java.util.List;

import javax.inject.Inject;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

public class UserEditPresenter
        extends BasePresenter<UserFilterView> implements UserEditView {

    private final AccountListRequest userUseCase;
    private final ValidationTask sessionUseCase;
    private final UserViewModelListMapper userListMapper;
    private final ResourceProvider settings;
    private final ActionHandler analytics;
    private final FragmentFlowContract navigator;
    private final SessionState userConfigRepository;
    /**
     * Null until the first AccountListEvent arrives, so showUser must not be called before a list
     * has loaded.
     */
    private KeyedList<User> loadedUsers;
    /**
     * Null until createUser runs; reloadUser and saveName both rely on it being set first.
     */
    private UserSettings editedUser;

    @Inject
    public UserEditPresenter(PresenterHost host, AccountListRequest userUseCase,
                             ValidationTask sessionUseCase, UserViewModelListMapper userListMapper,
                             ResourceProvider settings, ActionHandler analytics,
                             FragmentFlowContract navigator, SessionState userConfigRepository) {
        super(host);
        this.userUseCase = userUseCase;
        this.sessionUseCase = sessionUseCase;
        this.userListMapper = userListMapper;
        this.settings = settings;
        this.analytics = analytics;
        this.navigator = navigator;
        this.userConfigRepository = userConfigRepository;
    }

    /**
     * Sends the view a NamedFlag carrying the localized contextual-action label and true.
     */
    private void showContextualAction() {
        String name = settings.getString(R.string.users_filter_contextual_action);
        NamedFlag namedFlag = new NamedFlag(name, true);
        view.showDetail(namedFlag);
    }

    /**
     * Any operation type not matched below, null included, falls back to the literal "Unknown
     * pending operation".
     */
    private void showOperationMessage(OperationType operationType) {
        String message = "Unknown pending operation";
        if (operationType == OperationType.USER_BLOCK)
            message = settings.getString(R.string.user_blocked_message);
        else if (operationType == OperationType.USER_UNBLOCK)
            message = settings.getString(R.string.user_unblocked_message);
        else if (operationType == OperationType.UNSUBSCRIPTION)
            message = settings.getString(R.string.user_removed_message);
        else if (operationType == OperationType.DEVICE_BLOCK)
            message = settings.getString(R.string.user_device_blocked_message);
        else if (operationType == OperationType.DEVICE_UNBLOCK)
            message = settings.getString(R.string.user_device_unblocked_message);
        else if (operationType == OperationType.LDAP_OPERATION)
            message = settings.getString(R.string.user_password_changed_message);
        view.showMessage(message);
    }

    @Override
    public void showUser(AccountViewModel model) {
        User user = loadedUsers.getByKey(model.getId());
        userConfigRepository.setTracker(user);
        // Clears the session result after setting the new tracker, so no result from earlier is
        // left for the newly chosen user.
        userConfigRepository.clearResult();
        navigator.addFragment(UserAdministrationDetailFragment.newInstance());
    }

    @Override
    public void refreshScreen() {
        super.refreshScreen();
    }

    @Override
    public void reloadUser() {
        // Reuses the filter built by createUser; nothing here rebuilds it.
        dispatchItem(userUseCase.setFilterAndRefresh(editedUser));
    }

    @Override
    public void prepareBinding() {
        setItems(userUseCase, sessionUseCase);
    }

    @Override
    public void openFilteredResults() {
        navigator.addFragment(UsersAdministrationFilteredResultFragment.newInstance());
    }

    /**
     * The empty state is shown before the users, and the raw result is stored before mapping so
     * later showUser lookups find the same list.
     */
    public void onEventMainThread(AccountListEvent event) {
        dispatchCommand(event);
        this.analytics.onDestroy();
        view.showEmptyState();
        loadedUsers = event.getResult();
        List<AccountViewModel> users = userListMapper.map(loadedUsers);
        showContextualAction();
        view.showUsers(users);
    }

    @Override
    public void saveName(String name) {
        // A null or empty name is ignored: saveName("") keeps the description from createUser, yet
        // progress is still saved.
        if (name != null && !"".equalsIgnoreCase(name)) {
            this.editedUser.setDescription(name);
        }
        userConfigRepository.setProgress(this.editedUser);
        // Background progress gets a new UserSettings built from editedUser rather than the same
        // reference stored as progress.
        UserSettings backgroundConfiguration = new UserSettings(editedUser);
        userConfigRepository.setBackgroundProgress(backgroundConfiguration);
    }

    @Override
    public void createUser(String name) {
        this.editedUser = new UserSettings();
        this.editedUser.setDescription(name);
        this.analytics.onResume();
        dispatchItem(userUseCase.setFilter(editedUser));
    }

    /**
     * Any BaseAction event ends in the generic unknown-error message.
     */
    public void onEventMainThread(BaseAction event) {
        dispatchCommand(event);
        this.analytics.onDestroy();
        view.showMessage(settings.getString(R.string.error_unknown));
    }

    public void onEventMainThread(LoadedOperationEvent event) {
        dispatchCommand(event);
        this.analytics.onDestroy();
        // The ready flag silences exactly one completion. If set, it is cleared and no message
        // shows; otherwise the operation-specific message appears.
        if (userConfigRepository.isReady()) {
            userConfigRepository.setReady(false);
        } else {
            showOperationMessage(event.getOperation());
        }
    }

    /**
     * Only acknowledges the event and stops analytics; the view is not touched.
     */
    public void onEventMainThread(CompletedEvent event) {
        dispatchCommand(event);
        this.analytics.onDestroy();
    }

    public void onEventMainThread(OtpErrorEvent event) {
        dispatchCommand(event);
        this.analytics.onDestroy();
    }

    /**
     * Shows the server message, then re-runs the search with the current filter so the list
     * reflects the outcome.
     */
    public void onEventMainThread(OtpMessageEvent event) {
        dispatchCommand(event);
        this.analytics.onDestroy();
        view.showMessage(event.getMessage());
        reloadUser();
    }

    public void onEventMainThread(NoPayloadEvent event) {
        dispatchCommand(event);
        this.analytics.onDestroy();
    }

    public void onEventMainThread(BaseEvent event) {
        dispatchCommand(event);
        this.analytics.onDestroy();
    }

    /**
     * Same as the OTP message case: message first, then a reload with editedUser.
     */
    public void onEventMainThread(ChallengeErrorEvent event) {
        dispatchCommand(event);
        this.analytics.onDestroy();
        view.showMessage(event.getMessage());
        reloadUser();
    }

    public void onEventMainThread(ValueEvent event) {
        dispatchCommand(event);
        this.analytics.onDestroy();
    }
}
