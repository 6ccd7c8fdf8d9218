package com.dorvibex.netcash.administration.users.presenter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.accounts.tasks.AccountListErrorEvent;
import com.dorvibex.netcash.accounts.tasks.AccountListFailedEvent;
import com.dorvibex.netcash.accounts.tasks.CredentialsTask;
import com.dorvibex.netcash.accounts.tasks.ProductListEvent;
import com.dorvibex.netcash.accounts.tasks.RetryListener;
import com.dorvibex.netcash.accounts.tasks.SearchRequest;
import com.dorvibex.netcash.accounts.tasks.UnlockErrorEvent;
import com.dorvibex.netcash.accounts.tasks.UnlockMessageEvent;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;
import com.dorvibex.netcash.domain.entities.state.SessionState;
import com.dorvibex.netcash.domain.entities.users.Device;
import com.dorvibex.netcash.domain.entities.users.OperationType;
import com.dorvibex.netcash.domain.entities.users.User;
import com.dorvibex.netcash.domain.entities.users.ValidationAction;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.model.resume.ProfileViewModel;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.presentation.administration.users.view.UserAdministrationSignActivity;
import com.dorvibex.netcash.presentation.administration.users.view.UserPhonesView;
import com.dorvibex.netcash.presentation.mapper.ProfileViewMapperProvider;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;

import java.util.List;

import javax.inject.Inject;

/**
 * Presenter for the user devices screen.
 */
public class UserDevicesPresenter extends BasePresenter<UserPhonesView> implements UserDevicesView {

	/**
	 * Set by toggleDevice and read by navigateToSign. It is null until the first toggle.
	 */
	private OperationType pendingAction;
	/**
	 * Created on the first ProductListEvent and null before it.
	 */
	private KeyedList<Device> devices;
    private final RetryListener deviceRepository;
	private final ProfileViewMapperProvider deviceListMapper;
    private final ResourceProvider resourceProvider;
    private final SessionState userSelection;
    private final ActionHandler loadingHelper;
    private final ActivityNavigator activityNavigator;
    private final FragmentFlowContract messageNavigator;
    private final CredentialsTask deviceBlocker;
    private final SearchRequest deviceUnblocker;

    /**
     * Instances a devices screen presenter.
     * @param host Container navigator reference.
     * @param deviceRepository The task that loads the devices of the selected user.
     * @param deviceListMapper The mapper instance that would transform the user devices in a view model ready for
     * presentation.
     * @param resourceProvider The generator of text literals for messages, text labels, etc.
     * @param userSelection The user session for the selected user.
     * @param loadingHelper Reference to the controller of the loading state
     * @param activityNavigator The navigator to handle navigations between activities.
     * @param messageNavigator The navigator to handle navigations between fragments.
     * @param deviceBlocker The task that blocks a device.
     * @param deviceUnblocker Reference to the device repository to operate over the unblock of a device.
     */
	@Inject
	public UserDevicesPresenter(PresenterHost host, RetryListener deviceRepository,
			ProfileViewMapperProvider deviceListMapper, ResourceProvider resourceProvider,
			SessionState userSelection, ActionHandler loadingHelper, ActivityNavigator activityNavigator,
			FragmentFlowContract messageNavigator, CredentialsTask deviceBlocker,
			SearchRequest deviceUnblocker) {
		super(host);
		this.deviceRepository = deviceRepository;
		this.deviceListMapper = deviceListMapper;
        this.resourceProvider = resourceProvider;
        this.userSelection = userSelection;
        this.loadingHelper = loadingHelper;
        this.activityNavigator = activityNavigator;
        this.messageNavigator = messageNavigator;
        this.deviceBlocker = deviceBlocker;
        this.deviceUnblocker = deviceUnblocker;
	}

	@Override
	public void prepareBinding() {
		setItems(deviceRepository, deviceBlocker, deviceUnblocker);
	}

	@Override
	public void refreshScreen() {
		super.refreshScreen();
        loadingHelper.onPause();
        // Falls back to an empty name when no user is selected, so the message is still formatted.
        String username = "";
        User user = userSelection.getTracker();
        if (user != null) {
            username = user.getFullName();
        }
        // retry() is called on every refresh before the repository is dispatched again.
        deviceRepository.retry();
		dispatchItem(deviceRepository);
		String message = resourceProvider.getFormattedString(R.string.use_switch_to_block_or_unblock_user_devices,
				username);
		view.showEmail(message);
		// With no operation underway, the list is shown empty and loading hidden. Loaded devices
		// arrive later through ProductListEvent.
		if (userSelection.getPhase() == OperationType.UNKNOWN) {
            showDevices(new KeyedList<>());
			view.hideLoading();
		}
	}

    @Override
    public void reloadScreen() {
        super.reloadScreen();
    }

    /**
	 * Loads the information for the devices in the view.
     * @param response The user device list.
     */
	private void showDevices(List<Device> response) {
		// A null list leaves the view unchanged.
		if (response != null) {
            List<ProfileViewModel> models = deviceListMapper.map(response);
            view.showItems(models);
		}
	}

    /**
     * Navigates to the sign activity for the pending Device operation.
     */
    private void navigateToSign() {
        userSelection.setPhase(pendingAction);
        userSelection.setRequest(ValidationAction.VALIDATE);
        activityNavigator.startActivity(UserAdministrationSignActivity.class);
    }

    public void onEventMainThread(ProductListEvent event) {
		dispatchCommand(event);
        loadingHelper.onDestroy();
        if (devices == null) {
			devices = new KeyedList<>();
		}
		// The cached list is replaced, not appended to.
		devices.clear();
		List<Device> response = event.getProducts();
		devices.addAll(response);
		showDevices(response);
	}

    @Override
    public void onFinish() {
        messageNavigator.clearHistory();
    }

    @Override
	public void toggleDevice(ProfileViewModel model, boolean blocking) {
		// blocking true sets DEVICE_UNBLOCK and sends the unblock request. false sets DEVICE_BLOCK
		// and sends the block request.
		if (blocking) {
			pendingAction = OperationType.DEVICE_UNBLOCK;
		}
		else {
			pendingAction = OperationType.DEVICE_BLOCK;
		}
		// A null model still updates pendingAction, but sends nothing and leaves the loading
		// helper alone.
		if (model != null) {
            loadingHelper.onPause();
            // Unblock option.
			if (blocking) {
                // A selected user is required here.
                dispatchItem(deviceUnblocker.withParameter(userSelection.getTracker().getId(),
                        model.getDescription()));
			}
			else {
                dispatchItem(deviceBlocker.setCredentials(userSelection.getTracker().getId(),
                        model.getDescription()));
			}
		}
	}

    /**
     * Both list error events lead to the sign screen with pendingAction as the phase. If no toggle
     * ran, that phase is null.
     */
    public void onEventMainThread(AccountListErrorEvent event) {
        loadingHelper.onDestroy();
        dispatchCommand(event);
        navigateToSign();
    }

    public void onEventMainThread(AccountListFailedEvent event) {
        loadingHelper.onDestroy();
        dispatchCommand(event);
        navigateToSign();
    }

    /**
     * Only ends the loading state; no message is shown.
     */
    public void onEventMainThread(UnlockMessageEvent event) {
        loadingHelper.onDestroy();
        dispatchCommand(event);
    }

    public void onEventMainThread(UnlockErrorEvent event) {
        loadingHelper.onDestroy();
        dispatchCommand(event);
    }

    /**
     * Handles any BaseAction event by showing the generic unknown-error message after ending the
     * loading state.
     */
    public void onEventMainThread(BaseAction event) {
        loadingHelper.onDestroy();
        dispatchCommand(event);
        view.showMessage(resourceProvider.getString(R.string.error_unknown));
    }

}
