/*
 * Declares the dashboard's navigation actions beyond destination handling: routing destinations,
 * account-status screens, alerts, messages and notifications.
 */
package com.dorvibex.netcash.r.dashboard;

import com.dorvibex.netcash.domain.entities.accounts.AccountRecord;
import com.dorvibex.netcash.navigation2.Destination;
import com.dorvibex.netcash.navigation2.Navigator;

public interface DashboardRouter extends Navigator {

	void navigateTo( Destination destination );
	void handleAccountStatus( AccountRecord account );
	void openOpinator();
	void openAlerts();
	void openMessages();
	void openSystemNotificationDetail();

}
