/*
 * Routes to the contact-us screen by making a new ContactUsFragment the root of the fragment flow.
 */
package com.dorvibex.netcash.r.contactus;

import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.navigation2.AbstractNavigator;
import com.dorvibex.netcash.navigation2.Destination;
import com.dorvibex.netcash.presentation.contactus.view.ContactUsFragment;

public class ContactUsRouterImpl extends AbstractNavigator implements ContactUsRouter {

	public ContactUsRouterImpl(ActivityNavigator activityNavigator, FragmentFlowContract fragmentNavigator) {
		super(activityNavigator, fragmentNavigator);
	}

	/**
	 * Returns true and sets ContactUsFragment as root for Contact_Us and also for a null
	 * destination. Any other destination is left alone and returns false so another navigator can
	 * take it.
	 */
	@Override
	public boolean handleDestination( Destination destination )
	{
		boolean handled = true;
		if ( destination != null )
		{
			switch ( destination )
			{
			case Contact_Us:
				fragmentNavigator.setRootFragment( ContactUsFragment.newInstance() );
				break;
			default:
				handled = false;
				break;
			}
		}
		else
		{
			fragmentNavigator.setRootFragment( ContactUsFragment.newInstance() );
		}

		return handled;
	}

}
