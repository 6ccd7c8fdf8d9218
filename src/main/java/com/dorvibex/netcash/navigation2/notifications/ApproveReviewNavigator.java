/*
 * Declares navigation for alerts and for the pending and completed approval lists, plus navigateTo
 * for routing by Destination.
 */
package com.dorvibex.netcash.navigation2.notifications;

import com.dorvibex.netcash.navigation2.Destination;
import com.dorvibex.netcash.navigation2.Navigator;

public interface ApproveReviewNavigator extends Navigator {

  void openAlerts();

  void navigateTo(Destination destination);

  void openPendingApprovals();

  void openCompletedApprovals();
}
