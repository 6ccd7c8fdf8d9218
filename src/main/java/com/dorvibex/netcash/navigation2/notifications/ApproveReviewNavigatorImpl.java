/*
 * Implements alerts and approval-list navigation over AbstractNavigator. handleDestination builds
 * notification screens by resetting the root to DashboardFragment and replacing in a detail or
 * list screen, while navigateTo hands a Destination to the injected ScreenNavigator instead of
 * handling it here. The two approval methods make the same admin check as PaymentNavigatorImpl,
 * and on the non-admin path write CORPORATE mode into the shared approveReviewData before opening
 * the review screen with a "pending" or "completed" argument.
 */
package com.dorvibex.netcash.navigation2.notifications;

import com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.navigation2.AbstractNavigator;
import com.dorvibex.netcash.navigation2.Destination;
import com.dorvibex.netcash.navigation2.Route;
import com.dorvibex.netcash.navigation2.ScreenNavigator;
import com.dorvibex.netcash.presentation.approve_review.view.ApproveReviewFragment;
import com.dorvibex.netcash.presentation.approve_review.view.ApproveReviewSmbSelectorFragment;
import com.dorvibex.netcash.presentation.dashboard.view.DashboardFragment;
import com.dorvibex.netcash.presentation.notifications.view.AlertsDetailFragment;
import com.dorvibex.netcash.presentation.notifications.view.AlertsFragment;
import com.dorvibex.netcash.presentation.notifications.view.SystemNotificationDetailFragment;

public class ApproveReviewNavigatorImpl extends AbstractNavigator
    implements ApproveReviewNavigator {

  private final PermissionChecker smbSession;
  private final ApproveReviewOperativeData approveReviewData;
  /**
   * Holds the screenNavigator constructor argument; used only by navigateTo.
   */
  private final ScreenNavigator dispatcher;

  public ApproveReviewNavigatorImpl(ScreenNavigator screenNavigator,
      ActivityNavigator activityNavigator, FragmentFlowContract fragmentContract,
      PermissionChecker smbSession, ApproveReviewOperativeData approveReviewData) {
    super(activityNavigator, fragmentContract);
    this.smbSession = smbSession;
    this.approveReviewData = approveReviewData;
    this.dispatcher = screenNavigator;
  }

  @Override
  public void openAlerts() {
    fragmentNavigator.addFragment(AlertsDetailFragment.newInstance());
  }

  @Override
  public void navigateTo(Destination destination) {
    // Wraps the destination in a Route and passes it to the dispatcher; nothing on this
    // navigator's fragment stack changes here.
    dispatcher.routeDestination(new Route(destination));
  }

  @Override
  public boolean handleDestination(Destination destination) {
    // A null destination returns true, and a non-null one matching neither notification case
    // returns false.
    boolean handled = true;
    if (destination != null) {
      switch (destination) {
        case System_Notifications:
          // Both notification cases reset the root to DashboardFragment before replacing in their
          // target screen.
          fragmentNavigator.setRootFragment(DashboardFragment.newInstance());
          fragmentNavigator.replaceFragment(SystemNotificationDetailFragment.newInstance());
          break;
        case Notifications:
          fragmentNavigator.setRootFragment(DashboardFragment.newInstance());
          fragmentNavigator.replaceFragment(AlertsFragment.newInstance());
          break;
        default:
          handled = false;
      }
    } else {
      // Unlike the matched cases, a null destination replaces in AlertsFragment without resetting
      // the root, and still returns true.
      fragmentNavigator.replaceFragment(AlertsFragment.newInstance());
    }
    return handled;
  }

  @Override public void openPendingApprovals() {
    // Admins land on the selector whether they asked for pending or completed, and the mode is not
    // written.
    if (smbSession.canAccessAdminFeatures()) {
      fragmentNavigator.setRootFragment(ApproveReviewSmbSelectorFragment.newInstance());
    } else {
      approveReviewData.setApproveReviewMode(ApproveReviewOperativeData.ApproveReviewMode.CORPORATE);
      fragmentNavigator.setRootFragment(ApproveReviewFragment.newInstance("pending"));
    }
  }

  @Override public void openCompletedApprovals() {
    if (smbSession.canAccessAdminFeatures()) {
      fragmentNavigator.setRootFragment(ApproveReviewSmbSelectorFragment.newInstance());
    } else {
      approveReviewData.setApproveReviewMode(ApproveReviewOperativeData.ApproveReviewMode.CORPORATE);
      fragmentNavigator.setRootFragment(ApproveReviewFragment.newInstance("completed"));
    }
  }
}
