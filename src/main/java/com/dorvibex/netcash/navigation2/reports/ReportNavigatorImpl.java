/*
 * Implements report navigation over AbstractNavigator, mapping each open call to a single
 * addFragment on fragmentNavigator or a startActivity on activityNavigator. handleDestination is
 * the one place that builds a whole stack: it records the report product in the shared session
 * state, resets the root to ConsultFragment, then puts a product-specific filter, a menu and
 * filter, or the issue form activity on top. File work is delegated: storeFile hands a PDF to the
 * PDF utility and shareReportFile starts a view Intent built by the intent factory. The lockbox
 * filter is the only screen built reflectively, through createFragment, so its ProductType travels
 * in the fragment arguments.
 */
package com.dorvibex.netcash.navigation2.reports;

import android.content.Intent;
import android.os.Bundle;

import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.domain.entities.report.ProductType;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation2.AbstractNavigator;
import com.dorvibex.netcash.navigation2.Destination;
import com.dorvibex.netcash.presentation.accounts.view.AccountsFragment;
import com.dorvibex.netcash.presentation.consult.view.ConsultFragment;
import com.dorvibex.netcash.presentation.pdf.view.PdfViewerActivity;
import com.dorvibex.netcash.presentation.reports.view.ArpReportFilterFragment;
import com.dorvibex.netcash.presentation.reports.view.ArpTypeSelectorActivity;
import com.dorvibex.netcash.presentation.reports.view.CreateIssueFormActivity;
import com.dorvibex.netcash.presentation.reports.view.ElectronicReportsFilterFragment;
import com.dorvibex.netcash.presentation.reports.view.ElectronicReportsFilterResultFragment;
import com.dorvibex.netcash.presentation.reports.view.EstatementsFilterFragment;
import com.dorvibex.netcash.presentation.reports.view.EstatementsFilterResultFragment;
import com.dorvibex.netcash.presentation.reports.view.LockboxFilterFragment;
import com.dorvibex.netcash.presentation.reports.view.LockboxFilterResultFragment;
import com.dorvibex.netcash.presentation.reports.view.LockboxSelectorActivity;
import com.dorvibex.netcash.presentation.reports.view.LockboxTransactionTypeSelectorActivity;
import com.dorvibex.netcash.presentation.reports.view.LockboxTransactionsFragment;
import com.dorvibex.netcash.presentation.reports.view.PositivePayAccountsActivity;
import com.dorvibex.netcash.presentation.reports.view.PositivePayApprovalHistoryFragment;
import com.dorvibex.netcash.presentation.reports.view.PositivePayApproveActivity;
import com.dorvibex.netcash.presentation.reports.view.PositivePayApproveResultFragment;
import com.dorvibex.netcash.presentation.reports.view.PositivePayCheckActivity;
import com.dorvibex.netcash.presentation.reports.view.PositivePayMenuFragment;
import com.dorvibex.netcash.presentation.reports.view.PositivePayPayActivity;
import com.dorvibex.netcash.presentation.reports.view.PositivePayPayResultFragment;
import com.dorvibex.netcash.presentation.reports.view.PositivePayReturnActivity;
import com.dorvibex.netcash.presentation.reports.view.PositivePayReturnResultFragment;
import com.dorvibex.netcash.presentation.reports.view.ReportAccountSelectorActivity;
import com.dorvibex.netcash.presentation.reports.view.ReportDetailFragment;
import com.dorvibex.netcash.presentation.reports.view.ReportFilterFragment;
import com.dorvibex.netcash.presentation.reports.view.ReportImageActivity;
import com.dorvibex.netcash.presentation.reports.view.ReportResultFragment;
import app.core.email.IntentFactory;
import app.pdf.PdfUtils;

import java.io.File;

public class ReportNavigatorImpl extends AbstractNavigator implements ReportNavigator {

  /**
   * PDF utility, used only by storeFile.
   */
  private final PdfUtils fileStore;
  /**
   * Builds the view-file Intent for shareReportFile; not used elsewhere.
   */
  private final IntentFactory fileSharer;
  /**
   * Session state that handleDestination sets to the chosen ProductType before building the screen
   * stack; no other method here writes it.
   */
  private final SessionState reportTracker;

  public ReportNavigatorImpl(ActivityNavigator activityNavigator,
      FragmentFlowContract fragmentContract, PdfUtils fileStore,
      IntentFactory fileSharer, SessionState reportTracker) {
    super(activityNavigator, fragmentContract);
    this.fileStore = fileStore;
    this.fileSharer = fileSharer;
    this.reportTracker = reportTracker;
  }

  @Override
  public void openPositivePayApproveResult() {
    fragmentNavigator.addFragment(PositivePayApproveResultFragment.newInstance());
  }

  @Override
  public void openEstatementsResult() {
    fragmentNavigator.addFragment(EstatementsFilterResultFragment.newInstance());
  }

  @Override
  public void openElectronicReportsResult() {
    fragmentNavigator.addFragment(ElectronicReportsFilterResultFragment.newInstance());
  }

  @Override
  public void openPositivePayCheck() {
    // Check, return, pay and approve for positive pay, the lockbox, ARP type and account pickers,
    // and report images all open as separate activities through activityNavigator rather than as
    // fragments.
    activityNavigator.startActivity(PositivePayCheckActivity.class);
  }

  @Override
  public void openPositivePayReturn() {
    activityNavigator.startActivity(PositivePayReturnActivity.class);
  }

  @Override
  public void openReportResult() {
    fragmentNavigator.addFragment(ReportResultFragment.newInstance());
  }

  @Override
  public void openLockboxSelector() {
    activityNavigator.startActivity(LockboxSelectorActivity.class);
  }

  @Override
  public void openAccounts() {
    fragmentNavigator.addFragment(AccountsFragment.newInstance());
  }

  @Override
  public void openReportDetail() {
    fragmentNavigator.addFragment(ReportDetailFragment.newInstance());
  }

  @Override
  public void openPositivePayApprovalHistory() {
    fragmentNavigator.addFragment(PositivePayApprovalHistoryFragment.newInstance());
  }

  @Override
  public void storeFile(File pdf, String filename) {
    // Any Exception from openPdf is dropped, so a caller cannot tell a stored file from a failed
    // one; an Error still propagates.
    try {
      fileStore.openPdf(pdf, filename);
    } catch (Exception e) {
      // Ignored
    }
  }

  @Override public void openArpTypeSelector() {
    activityNavigator.startActivity(ArpTypeSelectorActivity.class);
  }

  @Override public void openLockboxFilter() {
    // A Throwable from either the reflective creation or addFragment is dropped; if creation
    // fails, nothing is added.
    try {
      BaseFragment fragment =
          createFragment(LockboxFilterFragment.class, ProductType.LOCKBOX);
      fragmentNavigator.addFragment(fragment);
    } catch (Throwable e) {
      // Ignored
    }
  }

  @Override public void openReportAccountSelector() {
    activityNavigator.startActivity(ReportAccountSelectorActivity.class);
  }

  @Override public void shareReportFile(File pdfFile, String name, String extension) {
    // File, display name and extension all go to the intent factory, and the Intent it returns is
    // started unchanged.
    Intent fileIntent = fileSharer.createViewFileIntent(pdfFile, name, extension);
    activityNavigator.startActivityWithIntent(fileIntent);
  }

  @Override
  public void openPdfViewer() {
    // Same pattern as PaymentNavigatorImpl.openPdfViewer: built by activityNavigator, started by
    // fragmentNavigator with request code 21313.
    Intent pdfViewerIntent = activityNavigator.createIntent(PdfViewerActivity.class);
    fragmentNavigator.startActivityForResult(pdfViewerIntent, 21313);
  }

  @Override public void openPositivePayApprove() {
    activityNavigator.startActivity(PositivePayApproveActivity.class);
  }

  @Override public void openLockboxFilterResult() {
    fragmentNavigator.addFragment(LockboxFilterResultFragment.newInstance());
  }

  @Override public void openEstatementsFilter() {
    fragmentNavigator.addFragment(EstatementsFilterFragment.newInstance());
  }

  /**
   * Every matched case writes its ProductType into reportTracker first, so every fragment and
   * activity the case creates is created with the session already holding that product.
   */
  @Override
  public boolean handleDestination(Destination destination) {
    // A matched destination returns true. An unmatched one, or one whose steps throw, returns
    // false. A null destination returns true, after resetting the root to ConsultFragment.
    boolean handled;
    if (destination != null) {
      // A Throwable from any step makes this return false. Steps that already ran stay applied.
      // For example, Lockbox can end with its status set and Consult as root but no filter shown.
      handled = true;
      try {
        switch (destination) {
          // Lockbox is the only case that builds its filter through createFragment, passing
          // ProductType.LOCKBOX as the ReportType argument in addition to setting the status.
          case Lockbox:
            reportTracker.setStatus(ProductType.LOCKBOX);
            fragmentNavigator.setRootFragment(ConsultFragment.newInstance());
            BaseFragment fragment =
                createFragment(LockboxFilterFragment.class, ProductType.LOCKBOX);
            fragmentNavigator.replaceFragment(fragment);
            break;
          case eStatements:
            // eStatements, Electronic_Reports and ARP_Reports follow the Lockbox pattern with a
            // plain newInstance filter; the recorded types differ from the destination names, for
            // example Electronic_Reports records LEGACY and eStatements records STATEMENTS.
            reportTracker.setStatus(ProductType.STATEMENTS);
            fragmentNavigator.setRootFragment(ConsultFragment.newInstance());
            fragmentNavigator.replaceFragment(EstatementsFilterFragment.newInstance());
            break;
          case Electronic_Reports:
            reportTracker.setStatus(ProductType.LEGACY);
            fragmentNavigator.setRootFragment(ConsultFragment.newInstance());
            fragmentNavigator.replaceFragment(ElectronicReportsFilterFragment.newInstance());
            break;
          case ARP_Reports:
            reportTracker.setStatus(ProductType.ARP);
            fragmentNavigator.setRootFragment(ConsultFragment.newInstance());
            fragmentNavigator.replaceFragment(ArpReportFilterFragment.newInstance());
            break;
          // The six positive pay and issue-view destinations differ only in the ProductType they
          // record; each adds PositivePayMenuFragment and then ReportFilterFragment with
          // addFragment, rather than replacing in a single filter.
          case Positive_Pay_Pending:
            reportTracker.setStatus(ProductType.POSITIVE_PAY_PENDING);
            fragmentNavigator.setRootFragment(ConsultFragment.newInstance());
            fragmentNavigator.addFragment(PositivePayMenuFragment.newInstance());
            fragmentNavigator.addFragment(ReportFilterFragment.newInstance());
            break;
          case Positive_Pay_In_Process:
            reportTracker.setStatus(ProductType.POSITIVE_PAY_IN_PROCESS);
            fragmentNavigator.setRootFragment(ConsultFragment.newInstance());
            fragmentNavigator.addFragment(PositivePayMenuFragment.newInstance());
            fragmentNavigator.addFragment(ReportFilterFragment.newInstance());
            break;
          case Positive_Pay_Exception_Summary:
            // Exception_Summary records the plain POSITIVE_PAY type, while Exception_History
            // records POSITIVE_PAY_HISTORY.
            reportTracker.setStatus(ProductType.POSITIVE_PAY);
            fragmentNavigator.setRootFragment(ConsultFragment.newInstance());
            fragmentNavigator.addFragment(PositivePayMenuFragment.newInstance());
            fragmentNavigator.addFragment(ReportFilterFragment.newInstance());
            break;
          case Positive_Pay_Exception_History:
            reportTracker.setStatus(ProductType.POSITIVE_PAY_HISTORY);
            fragmentNavigator.setRootFragment(ConsultFragment.newInstance());
            fragmentNavigator.addFragment(PositivePayMenuFragment.newInstance());
            fragmentNavigator.addFragment(ReportFilterFragment.newInstance());
            break;
          case View_Voided_Issues:
            reportTracker.setStatus(ProductType.VIEW_VOIDED_ISSUES);
            fragmentNavigator.setRootFragment(ConsultFragment.newInstance());
            fragmentNavigator.addFragment(PositivePayMenuFragment.newInstance());
            fragmentNavigator.addFragment(ReportFilterFragment.newInstance());
            break;
          case View_Issues:
            reportTracker.setStatus(ProductType.VIEW_ISSUES);
            fragmentNavigator.setRootFragment(ConsultFragment.newInstance());
            fragmentNavigator.addFragment(PositivePayMenuFragment.newInstance());
            fragmentNavigator.addFragment(ReportFilterFragment.newInstance());
            break;
          case Create_Voided_Issue:
            // The two create cases put only the menu on the fragment stack and then start
            // CreateIssueFormActivity; the status written here is the only thing that tells the
            // two cases apart.
            reportTracker.setStatus(ProductType.CREATE_VOIDED_ISSUE);
            fragmentNavigator.setRootFragment(ConsultFragment.newInstance());
            fragmentNavigator.addFragment(PositivePayMenuFragment.newInstance());
            activityNavigator.startActivity(CreateIssueFormActivity.class);
            break;
          case Create_Issue:
            reportTracker.setStatus(ProductType.CREATE_ISSUE);
            fragmentNavigator.setRootFragment(ConsultFragment.newInstance());
            fragmentNavigator.addFragment(PositivePayMenuFragment.newInstance());
            activityNavigator.startActivity(CreateIssueFormActivity.class);
            break;
          default:
            // Unmatched destinations leave reportTracker and the stack untouched.
            handled = false;
            break;
        }
      } catch (Throwable e) {
        handled = false;
      }
    } else {
      handled = true;
      // A null destination gets only the Consult root: no status is written and nothing is stacked
      // on top.
      fragmentNavigator.setRootFragment(ConsultFragment.newInstance());
    }
    return handled;
  }

  @Override public void openElectronicReportsFilter() {
    fragmentNavigator.addFragment(ElectronicReportsFilterFragment.newInstance());
  }

  @Override public void openLockboxTransactionType() {
    activityNavigator.startActivity(LockboxTransactionTypeSelectorActivity.class);
  }

  @Override public void openLockboxTransactions() {
    fragmentNavigator.addFragment(LockboxTransactionsFragment.newInstance());
  }

  @Override public void openPositivePayAccounts() {
    activityNavigator.startActivity(PositivePayAccountsActivity.class);
  }

  @Override public void openPositivePayMenu() {
    fragmentNavigator.addFragment(PositivePayMenuFragment.newInstance());
  }

  @Override public void openPositivePayReturnResult() {
    fragmentNavigator.addFragment(PositivePayReturnResultFragment.newInstance());
  }

  @Override public void openPositivePayPayResult() {
    fragmentNavigator.addFragment(PositivePayPayResultFragment.newInstance());
  }

  @Override
  public void openCreateIssue() {
    // Starts the form without writing a status, unlike the create cases in handleDestination, so
    // reportTracker keeps whatever product was last set.
    activityNavigator.startActivity(CreateIssueFormActivity.class);
  }

  @Override public void openArpFilter() {
    fragmentNavigator.addFragment(ArpReportFilterFragment.newInstance());
  }

  @Override public void openReportFilter() {
    fragmentNavigator.addFragment(ReportFilterFragment.newInstance());
  }

  @Override public void openReportImage() {
    activityNavigator.startActivity(ReportImageActivity.class);
  }

  @Override public void openPositivePayPay() {
    activityNavigator.startActivity(PositivePayPayActivity.class);
  }

  /**
   * Creates a fragment of the given class reflectively and attaches the product type under the
   * argument key "ReportType"; used only for the lockbox filter.
   */
  private BaseFragment createFragment(Class<? extends BaseFragment> clazz, ProductType type)
      throws IllegalAccessException, InstantiationException {
    // Class.newInstance needs an accessible no-argument constructor, otherwise it throws one of
    // the declared exceptions, and it also rethrows anything the constructor throws, checked or
    // not; both callers catch Throwable, which covers all of these.
    BaseFragment fragment = clazz.newInstance();
    Bundle bundle = new Bundle();
    // ProductType is stored as a Serializable; setArguments is called on a brand-new fragment,
    // before it is attached anywhere.
    bundle.putSerializable("ReportType", type);
    fragment.setArguments(bundle);
    return fragment;
  }
}
