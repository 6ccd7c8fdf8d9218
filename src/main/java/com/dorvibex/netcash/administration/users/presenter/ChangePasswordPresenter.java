package com.dorvibex.netcash.administration.users.presenter;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.administration.users.view.UserSearchView;

/**
 * Presenter for the change-password screen. The view receives password indications and validation
 * errors.
 */
public interface ChangePasswordPresenter extends PresenterLifecycle<UserSearchView>
{
	//Set the new Password
	void setPassword(String password);

	//Set the confirmation password
	void setConfirmPassword(String confirmPassword);

	//user actions
	void submit();

	void onClose();

}
