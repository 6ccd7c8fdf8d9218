package com.dorvibex.netcash.administration.users.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.administration.users.view.UserOperationView;

/**
 * Contract for the user operation screen. Each method forwards one state change to the view, from
 * loading through confirmation to success or error.
 */
public interface UserManagementPresenter extends PresenterLifecycle<UserOperationView>
{

	/**
	 * Notifies the user view to show the loading indicator
	 */
	void showLoading();

	/**
	 * Notifies the user view to hide the loading indicator
	 */
	void hideLoading();

	/**
	 * Shows an error message
	 */
	void showError();

	/**
	 * Notifies the user view to show empty state
	 */
	void showEmptyState();

	/**
	 * Notifies the user view to populate the grid
	 */
	void showUsers();

	/**
	 * Notifies the user view that the operation was successful
	 */
	void showSuccess();

	/**
	 * Notifies the user view to initiate the confirmation step
	 */
	void showConfirmation();

	/**
	 * Notifies the user view to initiate the user details step
	 */
	void showUserDetails();

	/**
	 * Finishes
	 */
	void close();
	void onFinish();
}
