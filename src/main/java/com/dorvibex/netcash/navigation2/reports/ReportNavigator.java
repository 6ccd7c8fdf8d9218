/*
 * Declares report navigation: filter, result and detail screens for several report products,
 * positive pay and lockbox flows, and storing, sharing and viewing report files.
 */
package com.dorvibex.netcash.navigation2.reports;

import com.dorvibex.netcash.navigation2.Navigator;

import java.io.File;

public interface ReportNavigator extends Navigator {

  void openPositivePayApproveResult();

  void openEstatementsResult();

  void openElectronicReportsResult();

  void openPositivePayCheck();

  void openPositivePayReturn();

  void openReportResult();

  void openLockboxSelector();

  void openAccounts();

  void openReportDetail();

  void openPositivePayApprovalHistory();

  /**
   * ReportNavigatorImpl passes the file to its PDF utility and drops any Exception, so callers get
   * no failure signal.
   */
  void storeFile(File pdf, String filename);

  void openArpTypeSelector();

  void openLockboxFilter();

  void openReportAccountSelector();

  /**
   * ReportNavigatorImpl builds a view-file Intent from the file, name and extension and starts it
   * as an activity.
   */
  void shareReportFile(File pdfFile, String name, String extension);

  void openPdfViewer();

  void openPositivePayApprove();

  void openLockboxFilterResult();

  void openEstatementsFilter();

  void openElectronicReportsFilter();

  void openLockboxTransactionType();

  void openLockboxTransactions();

  void openPositivePayAccounts();

  void openPositivePayMenu();

  void openPositivePayReturnResult();

  void openPositivePayPayResult();

  void openCreateIssue();

  void openArpFilter();

  void openReportFilter();

  void openReportImage();

  void openPositivePayPay();
}
