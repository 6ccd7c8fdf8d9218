/*
 * A results screen for electronic reports, shown in a ListView with pull-to-refresh, an optional
 * header of filter criteria, a sort header row and endless scrolling. Each gesture goes to the
 * injected presenter, and the presenter answers through the ReportSelectionView callbacks, such as
 * showFilteredResults. onStart binds the presenter and wires the refresh, scroll, footer and
 * host-activity print button; onDestroy calls presenter.attach(). The print menu built in
 * showSelection opens when the activity's menu view is tapped, and the chosen option maps to
 * presenter calls by group id. Storage permissions are checked through Dexter, and a refusal can
 * lead to a dialog with request code 103 that opens the app settings.
 */
package com.dorvibex.netcash.presentation.reports.view;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.android.BaseMenuActivity;
import com.dorvibex.netcash.base.android.ContextualOptionsDialogFragment;
import com.dorvibex.netcash.base.android.ui.NotificationBubbles;
import com.dorvibex.netcash.base.components.AlertDialogFragment;
import com.dorvibex.netcash.base.components.BaseDialogFragment;
import com.dorvibex.netcash.base.components.DialogButtonListener;
import com.dorvibex.netcash.base.components.NotificationBubbleComponent;
import com.dorvibex.netcash.base.components.scroll.EndlessScrollListener;
import com.dorvibex.netcash.base.components.tooltip.MenuBuilder;
import com.dorvibex.netcash.base.components.tooltip.MenuItem2;
import com.dorvibex.netcash.analytics.PageInfoProvider;
import com.dorvibex.netcash.analytics.operate.event.MultiContentConfig;
import com.dorvibex.netcash.tooltip.DialogPresenter;
import com.dorvibex.netcash.infrastructure.services.sharing.SharingService;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.DaggerReportsComponent;
import com.dorvibex.netcash.domain.entities.report.ReportGroupFilter;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.feature.report.model.FilterItem;
import com.dorvibex.netcash.feature.report.model.row.ReportRow;
import com.dorvibex.netcash.reports.presenter.ElectronicReportsResultsContract;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.presentation.base.text.RichText;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.base.view.items.FilterDescriptionHeaderRender;
import com.dorvibex.netcash.presentation.base.view.items.SortableHeaderRender;
import com.dorvibex.netcash.presentation.base.view.items.SortableItem;
import com.dorvibex.netcash.presentation.base.view.items.SortListener;
import com.dorvibex.netcash.presentation.reports.view.items.refactor.ReportItemRender;
import com.dorvibex.netcash.presentation.reports.view.items.refactor.ReportItemListener;
import com.dorvibex.netcash.presentation.reports.view.lists.report.ReportListAdapter;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.List;

import javax.inject.Inject;

public class ElectronicReportsFilterResultFragment extends BaseFragment implements
    ReportSelectionView, PageInfoProvider {

  /**
   * Filled by ElectronicReportsFilterResultFragment_ViewBinding and cleared by its unbind.
   */
  @BindView(R.id.report_account_result_list) ListView list;
  @BindView(R.id.report_account_result_swipe) SwipeRefreshLayout swipeToRefresh;

  /**
   * All injected fields are set in onComponentAttached and stay null until then.
   */
  @Inject ElectronicReportsResultsContract presenter;
  @Inject ReportItemRender reportItemRender;
  @Inject EmptyItemRender emptyItemRender;
  @Inject SessionManager filterContext;
  @Inject SortableHeaderRender sortableHeaderRender;
  @Inject FilterDescriptionHeaderRender filterHeaderRender;
  @Inject DialogPresenter printMenuPresenter;
  @Inject SharingService externalNavigator;

  /**
   * Created on the first results, then reused; its contents are replaced on every
   * showFilteredResults call.
   */
  private ReportListAdapter resultAdapter;
  /**
   * Holds the last criteria header added, so the next result set can remove it before adding a new
   * one.
   */
  private View headerView;
  private View footerView;
  /**
   * Stays null until showSelection builds it, and onPrintButtonClicked passes whatever it holds at
   * tap time.
   */
  private MenuBuilder printQueueMenu;
  private NotificationBubbleComponent bubbleComponent;
  private Animation fadeInAnimation;

  private final DialogButtonListener settingsDialogListener = (dialogFragment, which, view) ->
      onPermissionDialogResult(dialogFragment, which, view);

  /**
   * Row taps go to the presenter, while check-state changes are ignored.
   */
  private final ReportItemListener reportClickListener = new ReportItemListener() {
    @Override
    public void onItemClick(ReportRow selection) {
      presenter.onReportSelected(selection);
    }

    @Override
    public void onItemCheckedChange(ReportRow item, boolean checked) {

    }
  };

  /**
   * A tap on the criteria reloads reports quietly, and a tap on the order control asks the
   * presenter for an export.
   */
  private final SortListener sortListener = new SortListener() {
    @Override
    public void onCriteriaClick() {
      presenter.reloadReportsQuietly();
    }

    @Override
    public void onOrderClick() {
      presenter.requestExport();
    }
  };

  /**
   * showEmpty is the only place here that stops the refresh spinner this starts.
   */
  private final SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
    @Override
    public void onRefresh() {
      presenter.reloadPending();
    }
  };
  /**
   * The dialog is dismissed before dispatching, and a group id matching none of the three cases
   * only closes it.
   */
  private final ContextualOptionsDialogFragment.ContextualOptionsListener printMenuListener = new ContextualOptionsDialogFragment.ContextualOptionsListener() {
    @Override
    public void onOptionSelected(ContextualOptionsDialogFragment dialogFragment, MenuItem2 item) {
      dialogFragment.dismiss();
      switch (item.getGroupId()) {
        case R.id.quieroAddToPrintQueue:
          presenter.addReportToQueue();
          break;
        case R.id.quieroEmptyPrintQueue:
          presenter.requestStorageForQueue();
          break;
        case R.id.quieroPrintSharePrintQueue:
          presenter.requestStorageForShare();
          break;
      }
    }
  };


  public static ElectronicReportsFilterResultFragment newInstance() {
    return new ElectronicReportsFilterResultFragment();
  }

  /**
   * Every button dismisses the dialog, but the settings screen opens only when the dialog targets
   * request code 103, as set in clearResults, and which equals 2.
   */
  private void onPermissionDialogResult(BaseDialogFragment fragment, int which, View view) {
    fragment.dismiss();
    if (fragment.getTargetRequestCode() == 103 &&
        which == 2) {
      openAppSettings();
    }
  }

  private void onPrintButtonClicked(View view) {
    printMenuPresenter.showDialog(printQueueMenu, printMenuListener);
  }

  /**
   * The host is cast to BaseMenuActivity; with no activity attached the print button is simply not
   * wired.
   */
  private void attachPrintButtonListener() {
    BaseMenuActivity activity = (BaseMenuActivity) getActivity();
    if (activity != null) {
      activity.getMenuView().setOnClickListener(view -> onPrintButtonClicked(view));
    }
  }

  @Override
  public MultiContentConfig getPageInfo() {
    return new MultiContentConfig("general", "logged", "private",
        "information", filterContext.getReferenceHash(), filterContext.getUserReferenceHash(),
        "reporting", "electronic reports", "list");
  }

  /**
   * The presenter is told first, so it can react before the fragment leaves the back stack.
   */
  @Override
  public void popBackStack() {
    presenter.onClose();
    super.popBackStack();
  }

  /**
   * Rebuilds the list from scratch. The old criteria header is removed, and a new one is added
   * only when criteria is non-empty; the adapter then holds the sort header followed by the rows,
   * or just the empty item. For example, three rows give four adapter items, and zero rows give
   * one.
   */
  @Override
  public void showFilteredResults(List<RichText> criteria,
      SortableItem<ReportGroupFilter.GroupCriteria> sortType, List<ReportRow> reportRows) {
    if (headerView != null) {
      list.removeHeaderView(headerView);
    }
    if (!criteria.isEmpty()) {
      headerView = filterHeaderRender.render(getView(), null, criteria);
      list.addHeaderView(headerView);
    }

    if (resultAdapter == null) {
      resultAdapter = new ReportListAdapter(getActivity(),
          emptyItemRender,
          sortableHeaderRender,
          sortListener,
          reportItemRender, reportClickListener);
    }
    // The adapter is attached only once; later calls reuse it and rely on notifyDataSetChanged.
    if (list.getAdapter() == null) list.setAdapter(resultAdapter);

    resultAdapter.clearItems();
    if (reportRows.size() > 0) {
      resultAdapter.addItem(sortType);
      resultAdapter.addItems(reportRows);
    } else {
      resultAdapter.showEmptyItem();
    }
    resultAdapter.notifyDataSetChanged();
  }

  @Override
  public String getSubtitleText(Resources resources) {
    return getString(R.string.electronic_reports);
  }

  /**
   * The fade-in animation and the bubble view are kept so that showBubble can reuse them when the
   * info item is tapped.
   */
  @Override
  public void onViewReady(View view, Bundle savedInstanceState) {
    super.onViewReady(view, savedInstanceState);
    fadeInAnimation = AnimationUtils.loadAnimation(getHostActivity(), android.R.anim.fade_in);
    bubbleComponent = view.findViewById(R.id.reportResultNotificationBubble);

    String message = getString(R.string.reports_sort_tooltip);
    NotificationBubbles.showBubble(bubbleComponent, getResources(), message, 1);
  }

  @Override
  public void onComponentAttached(AccountsComponent activityComponent) {
    super.onComponentAttached(activityComponent);
    DaggerReportsComponent.Builder builder = DaggerReportsComponent.builder();
    builder.accountsComponent(activityComponent);
    builder.build().inject(this);
  }

  /**
   * Opens the system app-details settings screen for this package, and it needs an attached
   * activity.
   */
  void openAppSettings() {
    Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
    Uri packageUri = Uri.fromParts("package", getActivity().getPackageName(), null);
    intent.setData(packageUri);
    getActivity().startActivity(intent);
  }

  @Override
  public void showError(String reportError) {
    ErrorSnackbar.show(null, reportError);
  }

  /**
   * Runs on every onStart and builds a new spacer each time, but it adds one only while the list
   * has no footer, so only one is ever attached; the spacer cannot be selected.
   */
  public void addFooterSpacer() {
    footerView = new View(getActivity());
    footerView.setLayoutParams(new AbsListView.LayoutParams(
        AbsListView.LayoutParams.MATCH_PARENT,
        this.getResources().getDimensionPixelSize(R.dimen.collapsed_view)));

    if (list.getFooterViewsCount() <= 0) {
      list.addFooterView(footerView, null, false);
    }
  }

  /**
   * Dexter checks a single permission and reports the result to granterListener and request errors
   * to errorListener, delivering callbacks on the calling thread.
   */
  @Override
  public void downloadWithPermission(String permission, PermissionListener granterListener,
      PermissionRequestErrorListener errorListener) {
    Dexter.withContext(getContext())
        .withPermission(permission)
        .withListener(granterListener)
        .withErrorListener(errorListener)
        .onSameThread()
        .check();
  }

  /**
   * The focus accessibility event makes screen readers move to the bubble once it appears.
   */
  public void showBubble() {
    bubbleComponent.setVisibility(View.VISIBLE);
    bubbleComponent.startAnimation(fadeInAnimation);
    bubbleComponent.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
  }

  /**
   * Shows the permission-needed dialog; request code 103 and settingsDialogListener make its
   * second choice lead to openAppSettings.
   */
  @Override
  public void clearResults() {
    AlertDialogFragment dialog;
    dialog = AlertDialogFragment.newAlertDialog("Permission needed",
        "We need permission, accept it in settings",
        "Go to Settings",
        "Cancel");
    dialog.setCallback(settingsDialogListener);
    dialog.setTargetFragment(this, 103);
    dialog.show(getFragmentManager(), "com.dorvibex.netcash.commons.ui.components.NetCashAlertDialogFragment");
  }

  /**
   * The single info item uses id -6931, and onItemClicked checks that same id before showing the
   * bubble.
   */
  @Override
  public MenuBuilder getLeftItemsProvider() {
    MenuBuilder menuBuilder = new MenuBuilder();
    MenuItem2 infoIconMenuItem2 = menuBuilder.addItem(-6931);
    infoIconMenuItem2.setLabel(this.getString(R.string.tap_to_view_more_info_hint));
    infoIconMenuItem2.setSortOrder(0);
    infoIconMenuItem2.setIcon(R.drawable.icn_t_iconlib_d06_k3_left_margin);
    return menuBuilder;
  }

  /**
   * Passes the given string to the sharing service as the file to send by email.
   */
  @Override
  public void showMessage(String reportRequested) {
    externalNavigator.shareFileViaEmail(getActivity(), reportRequested);
  }

  @Override
  public void onItemClicked(MenuItem2 item) {
    if (item != null && item.getGroupId() == -6931) {
      showBubble();
    }
  }

  @Override
  public ScreenId getPresenter() {
    return ScreenId.Consult;
  }

  /**
   * presenter.attach() runs before super.onDestroy().
   */
  @Override
  public void onDestroy() {
    presenter.attach();
    super.onDestroy();
  }

  /**
   * Listeners are set again on every start, replacing earlier ones; the endless scroll ignores its
   * two page arguments and always calls reloadReports, reporting that loading was started.
   */
  @Override
  public void onStart() {
    super.onStart();
    swipeToRefresh.setOnRefreshListener(refreshListener);
    presenter.bindView(this);
    attachPrintButtonListener();
    addFooterSpacer();
    list.setOnScrollListener(new EndlessScrollListener() {
      @Override
      public boolean onLoadMore(int i, int i1) {
        presenter.reloadReports();
        return true;
      }
    });
  }

  /**
   * Only stops the refresh spinner; the null check covers calls that arrive after the views were
   * unbound.
   */
  @Override
  public void showEmpty() {
    if (swipeToRefresh != null) {
      swipeToRefresh.setRefreshing(false);
    }
  }

  /**
   * Rebuilds the print menu each time. Add-to-queue is always present, and print/share and
   * empty-queue are added only when filterItem is enabled, so a disabled item gives one entry and
   * an enabled one gives three, with sort orders 0, 1 and 2.
   */
  @Override
  public void showSelection(FilterItem filterItem) {
    printQueueMenu = new MenuBuilder();
    MenuItem2 addToQueueMenuItem2 = printQueueMenu.addItem(R.id.quieroAddToPrintQueue);
    addToQueueMenuItem2.setIcon(R.drawable.icn_t_iconlib_l07_w);
    addToQueueMenuItem2.setSortOrder(0);
    addToQueueMenuItem2.setLabel(getResources().getString(R.string.add_to_print_queue));
    if (filterItem.isEnabled()) {
      MenuItem2 printShareMenuItem2 = printQueueMenu.addItem(R.id.quieroPrintSharePrintQueue);
      printShareMenuItem2.setIcon(R.drawable.icn_t_iconlib_m08_w);
      printShareMenuItem2.setSortOrder(1);
      printShareMenuItem2.setLabel(getResources().getString(R.string.print_share_queue));

      MenuItem2 removePrintQueueMenuItem2 = printQueueMenu.addItem(R.id.quieroEmptyPrintQueue);
      removePrintQueueMenuItem2.setIcon(R.drawable.icn_t_iconlib_g14_w);
      removePrintQueueMenuItem2.setSortOrder(2);
      removePrintQueueMenuItem2.setLabel(getResources().getString(R.string.empty_print_queue));
    }
  }

  @Override
  public boolean isProgressBlocking() {
    return true;
  }

  @Override
  public boolean hasOverlayMenu() {
    return true;
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_report_account_result;
  }

  @Override
  public String getScreenName() {
    return "ReportAccountResultFragment";
  }
}
