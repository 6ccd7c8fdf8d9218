package com.dorvibex.netcash.administration.users.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.administration.users.view.UserServiceDetailView;
import com.dorvibex.netcash.model.resume.ModificationItem2;

/**
 * Actions a user can perform in a service account detail screen.
 */
public interface ServiceAccountDetailActions extends PresenterLifecycle<UserServiceDetailView> {

	/**
	 * Notifies detailed information has changed.
	 */
	void markChanged();

	/**
	 * Notifies detailed information is no longer changed.
	 */
	void clearChanged();
	
	/**
	 * Handles user interaction over the close button.
	 */
	void onClose();

	/**
	 * Handles user interaction over a service entry.
	 * @param item The item being selected.
	 */
	void onServiceAccountSelected(ModificationItem2 item);
}
