/*
 * Drives the user detail screen: on each refresh it reads the selected User from the shared
 * SessionState, maps it to a summary and builds two option groups, one of account actions and one
 * of contact actions, whose contents depend on the user's status, pending operation and whether it
 * is the signed-in administrator. Click handlers either navigate directly or record a phase and a
 * VALIDATE request in the session state and dispatch a task, calling loadingHelper.onPause first.
 * Task results arrive through onEventMainThread overloads, which pass the event to
 * dispatchCommand, usually end loading with onDestroy, then navigate, show a message or dispatch a
 * follow-up task.
 */
package com.dorvibex.netcash.administration.users.presenter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.accounts.MessageSentSuccess;
import com.dorvibex.netcash.accounts.tasks.AccountListEvent;
import com.dorvibex.netcash.accounts.tasks.AccountListRequest;
import com.dorvibex.netcash.accounts.tasks.BlockOperationCommand;
import com.dorvibex.netcash.accounts.tasks.ChallengeCodeEvent;
import com.dorvibex.netcash.accounts.tasks.CodeRequestTask;
import com.dorvibex.netcash.accounts.tasks.EmptyEvent;
import com.dorvibex.netcash.accounts.tasks.ErrorMessageEvent;
import com.dorvibex.netcash.accounts.tasks.FailureEvent;
import com.dorvibex.netcash.accounts.tasks.DeleteUserAction;
import com.dorvibex.netcash.accounts.tasks.DeleteUserFailedEvent;
import com.dorvibex.netcash.accounts.tasks.DeleteUserMessageEvent;
import com.dorvibex.netcash.accounts.tasks.SuccessEvent;
import com.dorvibex.netcash.accounts.tasks.TextEvent;
import com.dorvibex.netcash.accounts.tasks.UnlockFailedEvent;
import com.dorvibex.netcash.accounts.tasks.UnlockOkEvent;
import com.dorvibex.netcash.accounts.tasks.UnlockRequest;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;
import com.dorvibex.netcash.domain.entities.UserConfiguration;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.state.SessionState;
import com.dorvibex.netcash.domain.entities.users.OperationType;
import com.dorvibex.netcash.domain.entities.users.User;
import com.dorvibex.netcash.domain.entities.users.UserSettings;
import com.dorvibex.netcash.domain.entities.users.ValidationAction;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.login.session.ConfigurationLoadedEvent;
import com.dorvibex.netcash.login.session.UserConfigRequest;
import com.dorvibex.netcash.model.resume.AccountSummary;
import com.dorvibex.netcash.navigation.administration.AdministrationNavigator;
import com.dorvibex.netcash.presentation.administration.users.view.UserOperationView;
import com.dorvibex.netcash.presentation.mapper.UserDetailMapper;
import com.dorvibex.netcash.presentation.operate.model.accounts.SettingGroup;
import com.dorvibex.netcash.presentation.operate.model.accounts.SettingOption;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;

import javax.inject.Inject;

/**
 * Presenter of the user detail screen.
 */
public class UserDetailPresenter extends BasePresenter<UserOperationView> implements UserManagementPresenter {

	/**
	 * Shared session state: supplies the tracked user and carries the phase, request, results and
	 * loaded configuration between this screen and the ones it opens.
	 */
	private final SessionState userSelection;
	private final SessionManager configurationStore;
	private final UserDetailMapper userMapper;
	private final ResourceProvider resources;
	private final UserConfigRequest userRepository;
    private final AdministrationNavigator administrationNavigator;
    /**
     * onPause precedes every dispatchItem in this presenter and onDestroy runs in most result
     * handlers, so each request is wrapped in a loading state.
     */
    private final ActionHandler loadingHelper;
    /**
     * These five fields are tasks sent through dispatchItem, not navigators: block, unblock,
     * delete, code request and account list with settings.
     */
    private final BlockOperationCommand signNavigation;
    private final UnlockRequest homeNavigation;
    private final DeleteUserAction unsubscribeNavigation;
    private final CodeRequestTask blockedNavigation;
    private final AccountListRequest rootNavigation;


	/**
	 * Replaced on every refreshScreen; the click and event handlers dereference it without a null
	 * check, so they rely on a refresh having found a tracked user.
	 */
	private User selectedUser;

    /**
     * Instances a new user detail presenter.
     * @param host The host of the presenter.
     * @param userSelection The selected user state.
     * @param configurationStore The configuration store instance.
     * @param userMapper The user to view model mapper.
     * @param resources The application resources provider.
     * @param userRepository The user configuration request.
     * @param signNavigation The user block request.
     * @param homeNavigation The user unblock request.
     * @param unsubscribeNavigation The user unsubscription request.
     * @param blockedNavigation The request dispatched when the user note is empty.
     * @param rootNavigation The request dispatched with new user settings after a success.
     * @param administrationNavigator The navigator of the administration screens.
     * @param loadingHelper Reference to the controller of the loading state
     */
	@Inject
	public UserDetailPresenter(PresenterHost host, SessionState userSelection, SessionManager configurationStore,
			UserDetailMapper userMapper, ResourceProvider resources, UserConfigRequest userRepository,
			BlockOperationCommand signNavigation, UnlockRequest homeNavigation,
			DeleteUserAction unsubscribeNavigation, CodeRequestTask blockedNavigation,
			AccountListRequest rootNavigation, AdministrationNavigator administrationNavigator, ActionHandler loadingHelper) {
		// Only stores dependencies; nothing is read from the session until refreshScreen.
		super(host);
		this.userSelection = userSelection;
		this.configurationStore = configurationStore;
		this.userMapper = userMapper;
		this.resources = resources;
		this.userRepository = userRepository;
        this.signNavigation = signNavigation;
        this.homeNavigation = homeNavigation;
        this.unsubscribeNavigation = unsubscribeNavigation;
        this.blockedNavigation = blockedNavigation;
        this.rootNavigation = rootNavigation;
        this.administrationNavigator = administrationNavigator;
        this.loadingHelper = loadingHelper;

	}

	@Override
	public void prepareBinding() {
		// Hands every task this presenter dispatches, including the user configuration request, to
		// the base presenter's setItems.
		setItems(signNavigation, homeNavigation, unsubscribeNavigation, blockedNavigation, rootNavigation, userRepository);
	}

	@Override
	public void refreshScreen() {
		super.refreshScreen();
		// Read again on each refresh so the screen follows whatever user the session state
		// currently tracks; when it is null nothing below is shown.
		selectedUser = userSelection.getTracker();
		if (selectedUser != null) {
			showUserActions(selectedUser);
			showContactActions(selectedUser);
			AccountSummary resume = userMapper.map(selectedUser);
			view.showFilter(resume);
			// Loading is hidden when no operation is pending or the session reports ready; because
			// the phase is then reset to null, which is not UNKNOWN, a later refresh hides loading
			// only through isReady.
			if (userSelection.getPhase() == OperationType.UNKNOWN || userSelection.isReady()) {
				userSelection.setPhase(null);
				view.hideLoading();
			}
			String note = selectedUser.getNote();
			// A null or empty note starts the code request; its ChallengeCodeEvent handler later
			// redraws the contact group.
			if (note == null || note.equalsIgnoreCase("")) {
                loadingHelper.onPause();
				dispatchItem(blockedNavigation);
			}
		}
	}

	/**
	 * Routes every failure text shown by this presenter to view.showMessage.
	 */
	private void showError(String text) {
		view.showMessage(text);
	}

	/**
	 * Displays the contact user actions.
	 * @param user The selected user.
     */
	private void showContactActions(User user) {
		// Compose phones subtitle.
		String phones = user.getPhones().size() > 1 ? resources.getString(R.string.more_phones) : user.getMainPhone();
		// Above, two or more phones give the more_phones text while one gives the main phone; the
		// e-mail option's subtitle is taken from the user's note.
		String email = user.getNote();
		// Gets the options around the phones action.
		SettingOption.Builder callTo = new SettingOption.Builder(R.id.callButton);
		// Every option built in this presenter, contact or action, uses sort order 3.
		callTo.setSortOrder(3);
		callTo.setTitle(resources.getString(R.string.call_button_text));
		callTo.setSubtitle(phones);
		callTo.setIconResId(R.drawable.icn_t_iconlib_t01_b1);
		SettingOption call = callTo.build();
		// Gets the options around the E mail action.
		SettingOption.Builder sendEmail = new SettingOption.Builder(R.id.sendEmailButton);
		sendEmail.setSortOrder(3);
		sendEmail.setTitle(resources.getString(R.string.send_email_button_text));
		sendEmail.setSubtitle(email);
		sendEmail.setIconResId(R.drawable.icn_t_iconlib_m06_b1);
		SettingOption sendEmailOption = sendEmail.build();
		// Gets the options around the send message action.
		SettingOption.Builder message = new SettingOption.Builder(R.id.sendMessageButton);
		message.setSortOrder(3);
		message.setTitle(resources.getString(R.string.send_message_button_text));
		// The message option is the only contact option built without a subtitle.
		message.setIconResId(R.drawable.icn_t_iconlib_l07_b1);
		SettingOption messageOption = message.build();
		// Compose the contact options group.
		SettingGroup.Builder contactGroup = new SettingGroup.Builder(resources.getString(R.string.contact));
		contactGroup.addOption(call);
		contactGroup.addOption(sendEmailOption);
		contactGroup.addOption(messageOption);
		SettingGroup contact = contactGroup.build();
		// The contact group goes to view.showPhones while the action group goes to
		// view.showDevices.
		view.showPhones(contact);
	}

	/**
	 * Displays the user actions.
	 * @param user The selected user.
     */
	private void showUserActions(User user) {
		// Each slot stays null unless its branch below builds it, and all six are passed to
		// addOption regardless.
		SettingOption block 				= null;
		SettingOption unblock 			= null;
		SettingOption devices 			= null;
		SettingOption changePassword 	= null;
		SettingOption remove 			= null;
		SettingOption processOperation	= null;
		// Verify is the user is the same admin.
        UserConfiguration userConfiguration = configurationStore.loadConfiguration();
		// Compares the viewed user's id with the signed-in identification, ignoring case.
		boolean isSameUser  = user.getId().equalsIgnoreCase(userConfiguration.getIdentification());
		// Example: viewing one's own account without company self-admin gives false, so only
		// change password is offered; any other user, or a self-admin, gives true.
		boolean isOtherAdmin = !isSameUser || userConfiguration.isCompanySelfAdmin();
		// Verifies there is a phase operation in course.
		boolean hasPendingOperation = user.getOperationType() != OperationType.UNKNOWN;
		// Any operation type other than UNKNOWN hides every other action and offers only the
		// process operation option.
		if (hasPendingOperation) {
			SettingOption.Builder processOperationTo = new SettingOption.Builder(R.id.processOperationButton);
			processOperationTo.setSortOrder(3);
			processOperationTo.setTitle(resources.getString(R.string.process_operation_button_text));
			processOperationTo.setIconResId(R.drawable.icn_t_iconlib_f18_b1);
			processOperation = processOperationTo.build();

		}
		else {
			SettingOption.Builder changePasswordTo = new SettingOption.Builder(R.id.changePasswordButton);
			changePasswordTo.setSortOrder(3);
			changePasswordTo.setTitle(resources.getString(R.string.change_password));
			changePasswordTo.setIconResId(R.drawable.icn_t_iconlib_n10_b1);
			changePassword = changePasswordTo.build();
			if (isOtherAdmin) {
				// ACTIVE offers block except on one's own account; BLOCKED, PENDING_ACTIVATION,
				// UNKNOWN and UNSUBSCRIBED offer unblock.
				switch (user.getStatus()) {
					case ACTIVE :
						// Verify it is not the same user.
						if (!isSameUser) {
							String text = resources.getString(R.string.block_user_button_text);
							SettingOption.Builder blockTo = new SettingOption.Builder(R.id.blockUserButton);
							blockTo.setSortOrder(3);
							blockTo.setTitle(text);
							blockTo.setIconResId(R.drawable.icn_t_iconlib_k12_b1);
							block = blockTo.build();
						}
						break;
					case BLOCKED :
					case PENDING_ACTIVATION :
					case UNKNOWN :
					case UNSUBSCRIBED :

                    {
                        String text = resources.getString(R.string.unblock_user_button_text);
                        SettingOption.Builder unblockTo = new SettingOption.Builder(R.id.unblockUserButton);
                        unblockTo.setSortOrder(3);
                        unblockTo.setTitle(text);
                        unblockTo.setIconResId(R.drawable.icn_t_iconlib_g17_b1);
                        unblock = unblockTo.build();
                        break;
                    }
				}
				// Devices and remove are offered in every isOtherAdmin case, whatever the status.
				SettingOption.Builder devicesTo = new SettingOption.Builder(R.id.manageDevicesButton);
				devicesTo.setSortOrder(3);
				devicesTo.setTitle(resources.getString(R.string.manage_user_devices));
				devicesTo.setIconResId(R.drawable.icn_t_iconlib_n06_b1);
				devices = devicesTo.build();
				SettingOption.Builder removeTo = new SettingOption.Builder(R.id.removeUserButton);
				removeTo.setSortOrder(3);
				removeTo.setTitle(resources.getString(R.string.remove_user_button_text));
				removeTo.setIconResId(R.drawable.icn_t_iconlib_n05_b1);
				remove = removeTo.build();
			}
		}
		// Compose the actions.
		SettingGroup.Builder actionGroup = new SettingGroup.Builder(resources.getString(R.string.actions));
		actionGroup.addOption(block);
		actionGroup.addOption(unblock);
		actionGroup.addOption(devices);
		actionGroup.addOption(changePassword);
		actionGroup.addOption(remove);
		actionGroup.addOption(processOperation);
		SettingGroup actions = actionGroup.build();
		view.showDevices(actions);
	}

	@Override
	public void showUsers() {
		// Records an LDAP operation with a VALIDATE request before opening the change password
		// screen.
		userSelection.setPhase(OperationType.LDAP_OPERATION);
		userSelection.setRequest(ValidationAction.VALIDATE);
		administrationNavigator.openChangePassword();
	}

	@Override
	public void showConfirmation() {
		administrationNavigator.showDevices();
	}

	@Override
	public void showUserDetails() {
        // Uses the user stored by the last refresh.
        String id = selectedUser.getId();
        String fullName = selectedUser.getFullName();
		administrationNavigator.sendMessage(id, fullName);
	}

	@Override
	public void close() {
	    // Records the unsubscription phase and a VALIDATE request in the session before the delete
	    // task is dispatched.
	    userSelection.setPhase(OperationType.UNSUBSCRIPTION);
        userSelection.setRequest(ValidationAction.VALIDATE);
        loadingHelper.onPause();
		dispatchItem(unsubscribeNavigation);
	}

    @Override
    public void showLoading() {
        // Unlike close and showSuccess, no phase is set before this unblock request; the
        // USER_UNBLOCK phase is set in the UnlockOkEvent handler instead.
        loadingHelper.onPause();
        dispatchItem(homeNavigation);
    }

    @Override
    public void hideLoading() {
        // With exactly one phone, shows it with spaces removed, e.g. "600 12 34" becomes
        // "6001234"; with several it opens the phones screen; with none nothing happens.
        if (selectedUser.getPhoneList().size() == 1) {
            view.showDescription(selectedUser.getMainPhone().replaceAll(" ",""));
        } else if (selectedUser.getPhoneList().size() > 1){
            administrationNavigator.showPhones();
        }
    }

    @Override
    public void showError() {
        loadingHelper.onPause();
        String id = selectedUser.getId();
        // Asks for this user's configuration with forceReload set to true.
        dispatchItem(userRepository.setUserCode(id).setForceReload(true));
    }

	@Override
	public void showEmptyState() {
		// Shares the note as the only entry of a one-element address array.
		String[] emails = {selectedUser.getNote()};
		administrationNavigator.shareFiles(emails);
	}

    @Override
    public void showSuccess() {
        // Sets the USER_BLOCK phase with a VALIDATE request before dispatching the block command.
        userSelection.setPhase(OperationType.USER_BLOCK);
        userSelection.setRequest(ValidationAction.VALIDATE);
        loadingHelper.onPause();
        dispatchItem(signNavigation);
    }

    public void onEventMainThread(ConfigurationLoadedEvent event) {
		// Save user data to be consumed later.
		dispatchCommand(event);
        loadingHelper.onDestroy();
        // The user data is stored on every load. When forceReload is set, data and configuration
        // are kept as pending and the request is sent again for the same user with forceReload
        // off; a load reporting forceReload off stores them as the last result and opens the
        // operative screen.
        userSelection.setResult(event.getUserData());
        if (event.isForceReload()) {
            userSelection.setPendingResult(event.getUserData());
            userSelection.setSavedConfiguration(event.getConfiguration());
            String id = selectedUser.getId();
            dispatchItem(userRepository.setUserCode(id).setForceReload(false));
        } else {
            userSelection.setLastResult(event.getUserData());
            userSelection.setConfiguration(event.getConfiguration());
            administrationNavigator.openOperative();
        }
    }

    @Override
    public void onFinish() {
        administrationNavigator.popFragment();
    }

    /**
     * Catch-all for BaseAction events: shows the generic unknown-error text.
     */
    public void onEventMainThread(BaseAction event) {
        dispatchCommand(event);
        loadingHelper.onDestroy();
        view.showMessage(resources.getString(R.string.error_unknown));
    }

	public void onEventMainThread(MessageSentSuccess event) {
		// show success message.
		dispatchCommand(event);
        loadingHelper.onDestroy();
        String message = resources.getString(R.string.messages_message_sent_msg);
		// The sent confirmation is shown through view.showPhone rather than showMessage.
		view.showPhone(message);
	}

	public void onEventMainThread(UnlockOkEvent event) {
		dispatchCommand(event);
        loadingHelper.onDestroy();
        // Records the USER_UNBLOCK phase with a VALIDATE request before opening the sign screen.
        userSelection.setPhase(OperationType.USER_UNBLOCK);
        userSelection.setRequest(ValidationAction.VALIDATE);
        administrationNavigator.openUserSign();
	}

	public void onEventMainThread(TextEvent event) {
		dispatchCommand(event);
        loadingHelper.onDestroy();
        // Shows the event's own text, whereas UnlockFailedEvent, FailureEvent and
        // DeleteUserFailedEvent show the generic unknown-error string.
        showError(event.getText());
	}

	public void onEventMainThread(UnlockFailedEvent event) {
		dispatchCommand(event);
        loadingHelper.onDestroy();
        showError(resources.getString(R.string.error_unknown));
	}

	public void onEventMainThread(SuccessEvent event) {
		dispatchCommand(event);
        // No onDestroy here: loading stays on while the account list request with fresh
        // UserSettings runs.
        dispatchItem(rootNavigation.setFilterAndRefresh(new UserSettings()));
	}

    public void onEventMainThread(AccountListEvent event) {
        dispatchCommand(event);
        loadingHelper.onDestroy();
        // Ends loading and opens the sign screen by the settings route.
        administrationNavigator.openUserSignFromSettings();
    }

    public void onEventMainThread(ErrorMessageEvent event) {
        dispatchCommand(event);
        loadingHelper.onDestroy();
        showError(event.getMessage());
    }

	public void onEventMainThread(FailureEvent event) {
		dispatchCommand(event);
        loadingHelper.onDestroy();
        showError(resources.getString(R.string.error_unknown));
	}

    public void onEventMainThread(EmptyEvent event) {
		dispatchCommand(event);
        loadingHelper.onDestroy();
        // Opens the sign screen by the list route rather than the settings route used for
        // AccountListEvent.
        administrationNavigator.openUserSignFromList();
    }

    public void onEventMainThread(DeleteUserFailedEvent event) {
        dispatchCommand(event);
        loadingHelper.onDestroy();
        showError(resources.getString(R.string.error_unknown));
    }

    public void onEventMainThread(DeleteUserMessageEvent event) {
        dispatchCommand(event);
        loadingHelper.onDestroy();
        showError(event.getMessage());
    }

    public void onEventMainThread(ChallengeCodeEvent event) {
        dispatchCommand(event);
        loadingHelper.onDestroy();
        String code = event.getCode();
        // Builds a copy of the selected user with the received code as the third constructor
        // argument and every other field copied, then redraws only the contact group; selectedUser
        // and the session are left unchanged, so the next refresh starts from the stored user
        // again.
        showContactActions(new User(selectedUser.getUserName(), selectedUser.getId(), code,
                selectedUser.getDevices(),
                selectedUser.isActive(),
                selectedUser.getStatus(),
                selectedUser.getCreationDate(),
                selectedUser.getEmail(),
                selectedUser.getFullName(),
                selectedUser.getPowers(),
                selectedUser.getWeight(),
                selectedUser.getPhoneList(),
                selectedUser.getTitle(),
                selectedUser.getSignerType(),
                selectedUser.getOperationType(),
                selectedUser.getProfile()

        ));
    }

}
