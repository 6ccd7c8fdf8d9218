/*
 * Routes from the dashboard. navigateTo first offers a destination to handleDestination, which
 * only knows Dashboard, and passes anything else to the injected ScreenNavigator as a Route. The
 * open... methods push alert, message and notification fragments onto the flow or start the
 * opinator activity for result.
 */
package com.dorvibex.netcash.r.dashboard;

import com.dorvibex.netcash.domain.entities.accounts.AccountRecord;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.navigation2.AbstractNavigator;
import com.dorvibex.netcash.navigation2.Destination;
import com.dorvibex.netcash.navigation2.Route;
import com.dorvibex.netcash.navigation2.ScreenNavigator;
import com.dorvibex.netcash.presentation.dashboard.view.DashboardFragment;
import com.dorvibex.netcash.presentation.dashboard.view.OpinatorActivity;
import com.dorvibex.netcash.presentation.messages.view.MessagesFragment;
import com.dorvibex.netcash.presentation.notifications.view.AlertsFragment;
import com.dorvibex.netcash.presentation.notifications.view.SystemNotificationDetailFragment;

public class DashboardRouterImpl extends AbstractNavigator implements DashboardRouter {

	/**
	 * Fallback for destinations this router does not handle itself, and the target for
	 * account-status screens.
	 */
	private final ScreenNavigator navigator;

	public DashboardRouterImpl( ScreenNavigator navigator, ActivityNavigator activityNavigator, FragmentFlowContract fragmentNavigator )
	{
		super( activityNavigator, fragmentNavigator );
		this.navigator = navigator;
	}

	/**
	 * Starts OpinatorActivity for result with request code 9812, so the result must be matched
	 * against that number.
	 */
	@Override
	public void openOpinator()
	{
		activityNavigator.startActivityForResult( OpinatorActivity.class, 9812 );
	}

	/**
	 * A null account does nothing. An editable account opens sub-accounts and any other opens the
	 * product detail.
	 */
	@Override
	public void handleAccountStatus( AccountRecord account )
	{
		if ( account != null )
		{
			if ( account.isEditable() )
			{
				navigator.showSubAccounts();
			}
			else
			{
				navigator.showProductDetail();
			}
		}
	}

	@Override
	public void openAlerts()
	{
		fragmentNavigator.addFragment( AlertsFragment.newInstance() );
	}

	/**
	 * If handleDestination returns false, the destination is wrapped in a Route and forwarded. A
	 * null destination also returns false there, so a Route holding null is forwarded.
	 */
	@Override
	public void navigateTo( Destination destination )
	{
		if ( !handleDestination( destination ) )
		{
			navigator.routeDestination( new Route( destination ) );
		}
	}

	/**
	 * Only Dashboard is handled here, by making a new DashboardFragment the root. Unlike the
	 * contact-us and locator routers, null is reported as not handled.
	 */
	@Override
	public boolean handleDestination( Destination destination )
	{
		boolean handled = true;
		if ( destination != null )
		{
			switch ( destination )
			{
			case Dashboard:
				fragmentNavigator.setRootFragment( DashboardFragment.newInstance() );
				break;
			default:
				handled = false;
				break;
			}
		}
		else
		{
			handled = false;
		}

		return handled;
	}

	@Override
	public void openMessages()
	{
		fragmentNavigator.addFragment( MessagesFragment.newInstance() );
	}

	@Override
	public void openSystemNotificationDetail()
	{
		fragmentNavigator.addFragment( SystemNotificationDetailFragment.newInstance() );
	}
}
