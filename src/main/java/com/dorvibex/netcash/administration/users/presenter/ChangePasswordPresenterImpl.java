/*
 * Drives a password-change screen. The view pushes the new password and its confirmation in
 * through the two setters, and submit checks them before anything is sent. A valid pair pauses the
 * loader and dispatches the request built by userService.selectProduct. An invalid pair shows a
 * localized error and sends nothing. The outcome arrives later as one of three events on the
 * onEventMainThread overloads: each passes the event to dispatchCommand and calls
 * loader.onDestroy, then either navigates on success or shows an error.
 */
package com.dorvibex.netcash.administration.users.presenter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.business.interactors.helpers.PasswordHints;
import com.dorvibex.netcash.accounts.tasks.BlockErrorEvent;
import com.dorvibex.netcash.accounts.tasks.ProductSelectionStep;
import com.dorvibex.netcash.accounts.tasks.ResultEvent;
import com.dorvibex.netcash.accounts.tasks.RetryEvent;
import com.dorvibex.netcash.presentation.administration.users.view.UserSearchView;
import com.dorvibex.netcash.navigation.administration.AdministrationNavigator;

import javax.inject.Inject;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;
import app.validation.PasswordValidator;

public class ChangePasswordPresenterImpl extends BasePresenter<UserSearchView> implements ChangePasswordPresenter
{
	private final PasswordValidator validator;

	/**
	 * These hold the latest values from the view; both stay null until the setters run, and submit
	 * reads whatever was set last.
	 */
	private String password;
	private String confirmPassword;

	private final ProductSelectionStep userService;

	private final AdministrationNavigator sessionManager;

	private final ActionHandler loader;

	private final ResourceProvider resources;

	/**
	 * Supplies the hint text that every refreshScreen shows.
	 */
	private PasswordHints tokenStore;

	@Inject
	public ChangePasswordPresenterImpl(PresenterHost presenterHost, ResourceProvider resources,
									   PasswordValidator validator, ActionHandler loader,
									   ProductSelectionStep userService, AdministrationNavigator sessionManager, PasswordHints tokenStore)
	{
		super(presenterHost);
		this.resources = resources;
		this.validator = validator;
		this.loader = loader;
		this.userService = userService;
		this.sessionManager = sessionManager;
		this.tokenStore = tokenStore;
	}

	/**
	 * Determines if the password and its confirmation
	 * meets the conditions for a new password
	 *
	 * @param error receives the error message when the validation fails, may be null
	 * @return true if both passwords are valid
	 */
	private boolean validatePasswords(StringBuilder error)
	{
		boolean valid = false;

		int message = R.string.error_unknown;

		// The emptiness check comes first, so the equals call below only runs on a password the
		// validator did not report as empty. For example, "abc" with confirmation "abd" gives the
		// mismatch message, and an empty confirmation gives that same mismatch message.
		if(validator.isEmpty(password)){
			message = R.string.password_cannot_be_empty;
		}else if(validator.isEmpty(confirmPassword) || !password.equals(confirmPassword)){
			message = R.string.password_dont_match_error;
		}else{
			valid = true;
		}

		// Text is appended only on failure and only when a builder was passed, so a null argument
		// just returns the flag.
		if(!valid && error != null){
			error.append(resources.getString(message));
		}

		return valid;
	}

	@Override
	public void setPassword(String password){
		this.password = password;
	}

	@Override
	public void setConfirmPassword(String confirmPassword){
		this.confirmPassword = confirmPassword;
	}

	@Override
	public void refreshScreen()
	{
		super.refreshScreen();

		String passwordIndication = tokenStore.getPasswordIndications();
		this.view.showSearchResult(passwordIndication);
	}

	/**
	 * Registers userService with the base presenter; submit later dispatches a request built from
	 * this same instance.
	 */
	@Override
	public void prepareBinding()
	{
		//Set the service
		setItems(userService);
	}

	@Override
	public void submit()
	{
		// Receives the failure text from validatePasswords and stays empty when validation passes.
		StringBuilder sb = new StringBuilder();
		if(validatePasswords(sb))
		{
			//Wait for the service callback
			loader.onPause();

			//Dispatch the service to update password
			dispatchItem(userService.selectProduct(password));
		}
		else
		{
			// Only reached on failure, when sb holds the localized reason.
			view.showError(sb.toString());
		}
	}

	@Override
	public void onClose()
	{
		sessionManager.back();
	}

	/**
	 * Success path: once the event is dispatched and the loader torn down, it calls
	 * sessionManager.showSignOperative without showing any message.
	 */
	public void onEventMainThread(ResultEvent event)
	{
		dispatchCommand(event);

		// Destroy services
		loader.onDestroy();

		//Navigate to Operative screen
		sessionManager.showSignOperative();
	}


	public void onEventMainThread(BlockErrorEvent event)
	{
		dispatchCommand(event);

		// Destroy services
		loader.onDestroy();

		// A message from the event is shown as given; an empty one is replaced by the generic
		// unknown-error text.
		String message = event.getMessage().isEmpty()
				? this.resources.getString(R.string.error_unknown)
				: event.getMessage();

		view.showError(message);
	}

	public void onEventMainThread(RetryEvent event)
	{
		dispatchCommand(event);

		// Destroy services
		loader.onDestroy();

		// Unlike the block error, this path ignores the event's content and always shows the
		// generic unknown-error text.
		String message = this.resources.getString(R.string.error_unknown);

		view.showError(message);
	}
}
