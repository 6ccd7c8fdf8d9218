/*
 * Implements the payment navigator on top of AbstractNavigator, turning each open call into one
 * move on the inherited fragmentNavigator or activityNavigator. Most open methods push a fragment
 * with addFragment, openFilterResult swaps the current one, and openSignContainer and
 * openPdfViewer start activities for a result. handleDestination sets the root screen for
 * Approve_Review or a null destination, choosing between two root fragments by asking smbSession
 * for admin access, and on the non-admin path first writes CORPORATE mode into the shared
 * approveReviewData.
 */
package com.dorvibex.netcash.navigation2.approve_review;

import android.content.Intent;

import com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.navigation2.AbstractNavigator;
import com.dorvibex.netcash.navigation2.Destination;
import com.dorvibex.netcash.presentation.approve_review.view.ApproveReviewFilterResultFragment;
import com.dorvibex.netcash.presentation.approve_review.view.ApproveReviewFragment;
import com.dorvibex.netcash.presentation.approve_review.view.ApproveReviewReverseReasonFragment;
import com.dorvibex.netcash.presentation.approve_review.view.ApproveReviewSmbSelectorFragment;
import com.dorvibex.netcash.presentation.approve_review.view.PaymentDetailFragment;
import com.dorvibex.netcash.presentation.approve_review.view.PaymentMoreDetailsFragment;
import com.dorvibex.netcash.presentation.approve_review.view.RateDetailFragment;
import com.dorvibex.netcash.presentation.approve_review.view.RateSummaryFragment;
import com.dorvibex.netcash.presentation.operate.risk_management.view.MultipleOperationSignContainerActivity;
import com.dorvibex.netcash.presentation.pdf.view.PdfViewerActivity;

public class PaymentNavigatorImpl extends AbstractNavigator
    implements PaymentNavigator {

  /**
   * Consulted only in handleDestination; canAccessAdminFeatures picks the selector fragment over
   * the direct review screen.
   */
  private final PermissionChecker smbSession;
  /**
   * Shared operative data; this class only writes its approve-review mode, and only on the
   * non-admin path.
   */
  private final ApproveReviewOperativeData approveReviewData;

  public PaymentNavigatorImpl(ActivityNavigator activityNavigator,
      FragmentFlowContract fragmentContract, PermissionChecker smbSession,
      ApproveReviewOperativeData approveReviewData) {
    super(activityNavigator, fragmentContract);
    this.smbSession = smbSession;
    this.approveReviewData = approveReviewData;
  }

  @Override
  public void openPaymentMoreDetails() {
    fragmentNavigator.addFragment(PaymentMoreDetailsFragment.newInstance());
  }

  @Override public void openSignContainer() {
    // Starts the sign container through activityNavigator with request code 5534, unlike
    // openPdfViewer, which starts its activity through fragmentNavigator.
    activityNavigator.startActivityForResult(
        MultipleOperationSignContainerActivity.class, 5534);
  }

  @Override
  public void openRateDetail() {
    fragmentNavigator.addFragment(RateDetailFragment.newInstance());
  }

  @Override
  public void openPdfViewer() {
    // The Intent is built by activityNavigator but started by fragmentNavigator with request code
    // 21313, the same code ReportNavigatorImpl.openPdfViewer uses.
    Intent pdfViewerIntent = activityNavigator.createIntent(PdfViewerActivity.class);
    fragmentNavigator.startActivityForResult(pdfViewerIntent, 21313);
  }

  @Override
  public void openReverseReason() {
    fragmentNavigator.addFragment(ApproveReviewReverseReasonFragment.newInstance());
  }

  @Override
  public void openFilterResult() {
    // replaceCurrent swaps out the screen currently shown instead of adding on top, unlike the
    // other open methods here.
    fragmentNavigator.replaceCurrent(ApproveReviewFilterResultFragment.newInstance());
  }

  @Override
  public boolean handleDestination(Destination destination) {
    // Starts true; only a non-null destination other than Approve_Review clears it, so a null
    // destination also counts as handled.
    boolean handled = true;
    if (destination != null) {
      switch (destination) {
        case Approve_Review:
          // Admins get the selector fragment and the mode in approveReviewData is left as it was;
          // everyone else gets CORPORATE mode written first and then the review screen as root.
          if (smbSession.canAccessAdminFeatures()) {
            fragmentNavigator.setRootFragment(ApproveReviewSmbSelectorFragment.newInstance());
          } else {
            approveReviewData.setApproveReviewMode(ApproveReviewOperativeData.ApproveReviewMode.CORPORATE);
            fragmentNavigator.setRootFragment(ApproveReviewFragment.newInstance());
          }
          break;
        default:
          handled = false;
      }
    } else {
      // A null destination makes the same admin check as Approve_Review and sets the root the same
      // way.
      if (smbSession.canAccessAdminFeatures()) {
        fragmentNavigator.setRootFragment(ApproveReviewSmbSelectorFragment.newInstance());
      } else {
        approveReviewData.setApproveReviewMode(ApproveReviewOperativeData.ApproveReviewMode.CORPORATE);
        fragmentNavigator.setRootFragment(ApproveReviewFragment.newInstance());
      }
    }
    return handled;
  }

  @Override public void noOp() {
    // Do nothing
  }

  @Override public void openRateSummary() {
    fragmentNavigator.addFragment(RateSummaryFragment.newInstance());
  }

  @Override public void openPaymentDetail() {
    fragmentNavigator.addFragment(PaymentDetailFragment.newInstance());
  }
}
