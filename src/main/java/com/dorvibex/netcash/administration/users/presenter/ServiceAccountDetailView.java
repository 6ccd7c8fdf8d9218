package com.dorvibex.netcash.administration.users.presenter;

import com.dorvibex.netcash.model.resume.FormField;
import com.dorvibex.netcash.presentation.administration.users.view.UserServicesListView;
import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;

/**
 * Services Account detail view contract.
 */
public interface ServiceAccountDetailView extends PresenterLifecycle<UserServicesListView> {
	/**
	 * Displays a message in the screen.
	 * @param message The description to be displayed.
     */
	void showError(String message);

	/**
	 * Labels the screen as loading.
     */
	void showLoading();

	/**
	 * Closes the view and its corresponding presenter.
     */
	void onClose();

	/**
	 * Shows the basic information that describes the service account.
	 * @param detail The service account details.
     */
	void showServiceAccount(FormField detail);

	/**
	 * Hides the current loading affordance.
     */
	void hideLoading();
}
