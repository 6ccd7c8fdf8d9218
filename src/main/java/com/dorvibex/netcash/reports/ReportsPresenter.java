/*
 * Runs the reports menu. refreshScreen resets five parts of the shared SessionState and dispatches
 * the sections task. Its AccountSectionsResult is turned into titled groups of options for the
 * view. Each open method goes to one report area. ARP first clears its task's cache, eStatements
 * and electronic reports cancel their tasks, and lockbox refreshes its task. ARP and eStatements
 * also record a ProductType in SessionState, and every area except check images and documents
 * reports its destination to DestinationObserver.
 */
package com.dorvibex.netcash.reports;

import com.dorvibex.netcash.menu.DestinationObserver;
import com.dorvibex.netcash.presentation.presenter.BasePresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.domain.entities.report.ProductType;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.presentation.operate.model.accounts.SettingGroup;
import com.dorvibex.netcash.presentation.operate.model.accounts.SettingOption;
import com.dorvibex.netcash.consult.mapper.ConsultSectionMapper;
import com.dorvibex.netcash.tasks2.CancellableAction;
import com.dorvibex.netcash.tasks2.CancellableTask;
import com.dorvibex.netcash.tasks2.CustomerSearchTaskContract;
import com.dorvibex.netcash.tasks2.FilterTask;
import com.dorvibex.netcash.account.task.AccountSectionsResult;
import com.dorvibex.netcash.account.task.SectionsTask;
import com.dorvibex.netcash.navigation2.Destination;
import com.dorvibex.netcash.navigation2.reports.ReportNavigator;
import com.dorvibex.netcash.presentation.consult.view.ReportsView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ReportsPresenter extends BasePresenter<ReportsView> implements ReportsContract
{
   private final ReportNavigator reportsNavigator;
   private final DestinationObserver analytics;
   private final CustomerSearchTaskContract arpReports;
   private final CancellableAction electronicReports;
   private final CancellableTask eStatements;
   private final FilterTask lockboxReports;
   private final SessionState sessionTracker;
   private final SectionsTask badgeCounts;
   private final ConsultSectionMapper reportMapper;

   @Inject
   public ReportsPresenter(PresenterHost view, SessionState sessionState, ReportNavigator reportsNav,
         SectionsTask countsTask, ConsultSectionMapper mapper, DestinationObserver analytics,
         CustomerSearchTaskContract arpTask, CancellableAction elecTask, CancellableTask eStmtTask,
         FilterTask lockboxTask)
   {
      super(view);
      sessionTracker = sessionState;
      badgeCounts = countsTask;
      reportsNavigator = reportsNav;
      reportMapper = mapper;
      this.analytics = analytics;
      arpReports = arpTask;
      electronicReports = elecTask;
      eStatements = eStmtTask;
      lockboxReports = lockboxTask;
   }

   /**
    * Builds one SettingGroup per map key in the map's own iteration order, so the order of groups
    * depends on the Map implementation the result carries. A key whose list is null gives an empty
    * group rather than being skipped. For example, {"A": ["x","y"], "B": null} gives a group with
    * two options and an empty group.
    */
   private void showReportGroups(Map<String, List<String>> hash)
   {
      List<SettingGroup> result = new ArrayList<>();

      for(String title : hash.keySet())
      {
         List<String> rawList = hash.get(title);
         List<SettingOption> items = new ArrayList<>();

         if(rawList != null)
            for(String option : rawList)
               items.add(reportMapper.map(option));

         result.add(new SettingGroup(title, items));
      }

      view.showGroups(result);
   }

   @Override
   public void openArpReports()
   {
      sessionTracker.setStatus(ProductType.ARP);
      // Clears the ARP task's cached data before navigating away, as cancel() does for the
      // electronic reports and eStatements tasks.
      arpReports.clearCache();
      reportsNavigator.openArpFilter();
      analytics.onDestinationChanged(Destination.ARP_Reports);
   }

   @Override
   public void openCheckImages()
   {
      // Check images open the positive pay menu; like documents, this sets no product type and
      // reports no destination.
      reportsNavigator.openPositivePayMenu();
   }

   @Override
   public void openDocuments() { reportsNavigator.openAccounts(); }

   @Override
   public void refreshScreen()
   {
      // refreshBadges runs before the sections task is dispatched, so the five SessionState parts
      // are already reset when the new result is handled.
      super.refreshScreen();
      refreshBadges();
      dispatchItem(badgeCounts);
   }

   @Override
   public void openEStatements()
   {
      sessionTracker.setStatus(ProductType.STATEMENTS);
      eStatements.cancel();
      reportsNavigator.openEstatementsFilter();
      analytics.onDestinationChanged(Destination.eStatements);
   }

   @Override
   public void prepareBinding()
   {
      // Binds the sections task and the ARP, electronic and eStatements tasks; lockboxReports is
      // not in this list.
      setItems(badgeCounts, arpReports, electronicReports, eStatements);
   }

   @Override
   public void openLockbox()
   {
      // Lockbox refreshes its task instead of cancelling it, and records no product type.
      lockboxReports.refresh();
      reportsNavigator.openLockboxFilter();
      analytics.onDestinationChanged(Destination.Lockbox);
   }

   /**
    * Calls reset() on five objects held by SessionState; refreshScreen calls this on every
    * refresh.
    */
   public void refreshBadges()
   {
      sessionTracker.getDetails().reset();
      sessionTracker.getSummary().reset();
      sessionTracker.getProfile().reset();
      sessionTracker.getRecord().reset();
      sessionTracker.getContracts().reset();
   }

   /**
    * getSections() must not return null, because showReportGroups iterates over its keys; the
    * whole group list is rebuilt each time.
    */
   public void onEventMainThread(AccountSectionsResult actionResult)
   {
      dispatchCommand(actionResult);
      showReportGroups(actionResult.getSections());
   }

   @Override
   public void openElectronicReports()
   {
      // Cancels the electronic reports task before opening its filter. Unlike ARP and eStatements,
      // no product type is recorded.
      electronicReports.cancel();
      reportsNavigator.openElectronicReportsFilter();
      analytics.onDestinationChanged(Destination.Electronic_Reports);
   }
}
