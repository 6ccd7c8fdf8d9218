/*
 * Ends the home screen through the activity navigator. openHome confirms and openMainMenu cancels,
 * so the caller tells the choice apart by that outcome. It handles no destinations.
 */
package com.dorvibex.netcash.r.home;

import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.navigation2.AbstractNavigator;
import com.dorvibex.netcash.navigation2.Destination;

public class HomeRouterImpl extends AbstractNavigator implements HomeRouter {

	public HomeRouterImpl(ActivityNavigator activityNavigator, FragmentFlowContract fragmentNavigator) {
		super(activityNavigator, fragmentNavigator);
	}

	@Override
	public void openHome()
	{
		activityNavigator.confirm();
	}

	@Override
	public void openMainMenu()
	{
		activityNavigator.cancel();
	}

	/**
	 * Always returns false, so every destination is left to other navigators.
	 */
	@Override
	public boolean handleDestination( Destination destination )
	{
		return false;
	}

}
