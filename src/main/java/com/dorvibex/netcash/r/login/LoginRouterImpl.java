/*
 * Drives the steps after login. Password change, MFA and consultative session each start their
 * activity for result, using the request code the caller passes, so the caller must match the
 * result against that same code. finishLogin hands off to the ScreenNavigator to open the private
 * area. It handles no destinations.
 */
package com.dorvibex.netcash.r.login;

import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.navigation2.AbstractNavigator;
import com.dorvibex.netcash.navigation2.Destination;
import com.dorvibex.netcash.navigation2.ScreenNavigator;
import com.dorvibex.netcash.presentation.consultative_session.view.ConsultativeSessionLoginActivity;
import com.dorvibex.netcash.presentation.login.view.ChangePasswordInLoginActivity;
import com.dorvibex.netcash.presentation.mfa.view.MfaLoginActivity;

public class LoginRouterImpl extends AbstractNavigator implements LoginRouter {

	/**
	 * Used only by finishLogin.
	 */
	private final ScreenNavigator navigator;

	public LoginRouterImpl(ScreenNavigator navigator, ActivityNavigator activityNavigator,
						   FragmentFlowContract fragmentNavigator) {
		super(activityNavigator, fragmentNavigator);
		this.navigator = navigator;
	}

	@Override
	public void openChangePassword( int requestCode )
	{
		activityNavigator.startActivityForResult( ChangePasswordInLoginActivity.class, requestCode );
	}

	@Override
	public void openMfaLogin( int loginRequest )
	{
		activityNavigator.startActivityForResult( MfaLoginActivity.class, loginRequest );
	}

	@Override
	public void openConsultativeSession( int sessionRequest )
	{
		activityNavigator.startActivityForResult( ConsultativeSessionLoginActivity.class, sessionRequest );
	}

	/**
	 * Moves on to the private area through the shared screen navigator instead of this login
	 * flow's fragment navigator.
	 */
	@Override
	public void finishLogin()
	{
		navigator.openPrivateArea();
	}

	/**
	 * Always returns false: login has no destination of its own.
	 */
	@Override
	public boolean handleDestination( Destination destination )
	{
		return false;
	}
}
