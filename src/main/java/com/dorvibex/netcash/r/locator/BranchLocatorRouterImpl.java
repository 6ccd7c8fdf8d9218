/*
 * Routes to the branch locator by making a new PoiMapFragment the root of the fragment flow.
 */
package com.dorvibex.netcash.r.locator;

import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.navigation2.AbstractNavigator;
import com.dorvibex.netcash.navigation2.Destination;
import com.dorvibex.netcash.presentation.location.view.PoiMapFragment;

public class BranchLocatorRouterImpl extends AbstractNavigator implements BranchLocatorRouter {

	public BranchLocatorRouterImpl(ActivityNavigator activityNavigator, FragmentFlowContract fragmentNavigator) {
		super(activityNavigator, fragmentNavigator);
	}

	/**
	 * Branch_Locator and a null destination both set PoiMapFragment as root and return true. Every
	 * other destination returns false without navigating.
	 */
	@Override
	public boolean handleDestination( Destination destination )
	{
		boolean handled = true;
		if ( destination != null )
		{
			switch ( destination )
			{
			case Branch_Locator:
				fragmentNavigator.setRootFragment( PoiMapFragment.newInstance() );
				break;
			default:
				handled = false;
				break;
			}
		}
		else
		{
			fragmentNavigator.setRootFragment( PoiMapFragment.newInstance() );
		}

		return handled;
	}
}
