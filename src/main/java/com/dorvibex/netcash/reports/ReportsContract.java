/*
 * Actions the reports menu asks of its presenter, one for each report area it can open, plus the
 * inherited lifecycle.
 */
package com.dorvibex.netcash.reports;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.consult.view.ReportsView;

public interface ReportsContract extends PresenterLifecycle<ReportsView>
{
   void openArpReports();
   void openEStatements();
   void openLockbox();
   void openElectronicReports();
   void openCheckImages();
   void openDocuments();
}
