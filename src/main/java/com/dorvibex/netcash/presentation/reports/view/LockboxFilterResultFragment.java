/*
 * Shows lockbox report results as a list with a filter-description header, a sortable header row
 * and one row per report, driven by an injected PrintQueueView presenter that calls back the show
 * methods. The fragment also builds a print-queue options menu, which a tap on the host activity's
 * menu view opens. Menu choices are forwarded to permission requests on the presenter, runtime
 * permission checks run through Dexter, and an alert links to the app settings screen when a
 * permission is needed. A help item in the left menu reveals a fading notification bubble.
 * Injection happens in onComponentAttached; the presenter gets this view in onStart and attach()
 * in onStop.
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
import android.widget.ListView;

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
import com.dorvibex.netcash.base.components.tooltip.MenuBuilder;
import com.dorvibex.netcash.base.components.tooltip.MenuItem2;
import com.dorvibex.netcash.analytics.PageInfoProvider;
import com.dorvibex.netcash.analytics.operate.event.MultiContentConfig;
import com.dorvibex.netcash.tooltip.DialogPresenter;
import com.dorvibex.netcash.infrastructure.services.sharing.SharingService;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.DaggerReportsComponent;
import com.dorvibex.netcash.domain.entities.report.DepositFilter;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.feature.report.model.FilterItem;
import com.dorvibex.netcash.feature.report.model.row.ReportRow;
import com.dorvibex.netcash.reports.presenter.PrintQueueView;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.presentation.base.text.RichText;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.base.view.items.FilterDescriptionHeaderRender;
import com.dorvibex.netcash.presentation.base.view.items.SortListener;
import com.dorvibex.netcash.presentation.base.view.items.SortableHeaderRender;
import com.dorvibex.netcash.presentation.base.view.items.SortableItem;
import com.dorvibex.netcash.presentation.reports.view.items.refactor.ReportItemListener;
import com.dorvibex.netcash.presentation.reports.view.items.refactor.ReportItemRender;
import com.dorvibex.netcash.presentation.reports.view.lists.report.ReportListAdapter;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.List;

import javax.inject.Inject;

public class LockboxFilterResultFragment extends BaseFragment implements LockboxFilterResultView, PageInfoProvider {
  @BindView(R.id.lockbox_filter_result_list)
  ListView list;

  /**
   * Receives user actions from the list, the print menu and the sort header, and calls back the
   * show methods here once it is bound in onStart.
   */
  @Inject
  PrintQueueView presenter;

  @Inject
  ReportItemRender reportItemRender;

  @Inject
  EmptyItemRender emptyItemRender;

  @Inject
  SortableHeaderRender sortableHeaderRender;

  @Inject
  FilterDescriptionHeaderRender filterHeaderRender;

  @Inject
  SessionManager reportFilter;

  @Inject
  DialogPresenter printQueueHelper;

  @Inject
  SharingService shareHelper;

  private MenuBuilder printMenu;

  private NotificationBubbleComponent notificationBubble;

  private ReportListAdapter resultsAdapter;
  private Animation fadeInAnimation;

  /**
   * Routes the callback from the alert shown by clearResults to onPermissionDialogResult.
   */
  private final DialogButtonListener permissionDialogListener = (BaseDialogFragment dialog, int which, View rootView) -> onPermissionDialogResult(dialog, which, rootView);

  /**
   * Every callback dismisses the dialog. Only a dialog whose target request code is 103, as set in
   * clearResults, with button value 2 opens the app settings screen; any other button just closes
   * it.
   */
  private void onPermissionDialogResult(BaseDialogFragment dialog, int which, View rootView) {
    dialog.dismiss();

    if (dialog.getTargetRequestCode() == 103) {
      if (which == 2) {
        openAppSettings();
      }
    }
  }

  /**
   * Passed to ReportListAdapter for its sortable header row, so taps on the sort criteria or the
   * sort order reach the presenter.
   */
  private final SortListener itemActionListener = new SortListener() {
    @Override
    public void onCriteriaClick() {
      presenter.reloadQueue();
    }

    @Override
    public void onOrderClick() {
      presenter.refreshQueue();
    }
  };

  /**
   * Given to the adapter for report rows. A tapped row is handed to the presenter, and check
   * changes are ignored.
   */
  private final ReportItemListener reportItemListener = new ReportItemListener() {
    @Override
    public void onItemClick(ReportRow item) {
      presenter.onBatchDetailsLoaded(item);
    }

    @Override
    public void onItemCheckedChange(ReportRow item, boolean isChecked) {

    }
  };

  /**
   * Called from the dialog opened by onPrintQueueClicked. It dismisses the dialog first, then
   * dispatches on the item's group id, matched against the ids added in showSelection; any other
   * id does nothing.
   */
  private final ContextualOptionsDialogFragment.ContextualOptionsListener printMenuListener = new ContextualOptionsDialogFragment.ContextualOptionsListener() {
    @Override
    public void onOptionSelected(ContextualOptionsDialogFragment dialog, MenuItem2 item) {
      dialog.dismiss();
     final int identifier=item.getGroupId();
      switch (identifier){
        case R.id.quieroAddToPrintQueue: presenter.requestAddToQueuePermission(); break;
        case R.id.quieroPrintSharePrintQueue: presenter.requestPrintPermission(); break;
        case R.id.quieroEmptyPrintQueue: presenter.requestSharePermission(); break;
        default:break;
      }
    }
  };

  public static LockboxFilterResultFragment newInstance() {
    return new LockboxFilterResultFragment();
  }

  /**
   * Shows the menu built by the most recent showSelection call.
   */
  private void onPrintQueueClicked(View optionsMenu) {
    printQueueHelper.showDialog(printMenu, printMenuListener);
  }

  /**
   * Runs on every onStart and replaces any earlier listener on the host's menu view. The cast
   * throws if the host is not a BaseMenuActivity; with no activity, nothing is bound.
   */
  private void bindPrintQueueButton() {
    BaseMenuActivity activity=(BaseMenuActivity)getActivity();
    if(activity!=null) {
      activity.getMenuView().setOnClickListener(view -> onPrintQueueClicked(view));
    }
  }

  @Override
  public MultiContentConfig getPageInfo() {
      return new MultiContentConfig("general", "logged", "private", "information",
              reportFilter.getReferenceHash(), reportFilter.getUserReferenceHash(),
              "reporting", "lockbox", "list");
  }

  @Override
  public ScreenId getPresenter() {
    return ScreenId.Consult;
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_lockbox_filter_result;
  }

  @Override
  public String getSubtitleText(Resources resources) {
    return resources.getString(R.string.lockbox_summary);
  }

  @Override
  public String getScreenName() {
    return "LockboxFilterResultFragment";
  }

  /**
   * Loads the fade-in animation that showPrintBubble uses later, and shows the sort tooltip in the
   * bubble once the view exists.
   */
  @Override
  public void onViewReady(View view, Bundle savedInstanceState) {
    super.onViewReady(view, savedInstanceState);
    fadeInAnimation = AnimationUtils.loadAnimation(getHostActivity(), android.R.anim.fade_in);

    notificationBubble = view.findViewById(R.id.reportResultNotificationBubble);

    final String bubbleText = getString(R.string.lockbox_reports_sort_tooltip);

    NotificationBubbles.showBubble(notificationBubble, getResources(), bubbleText, 1);
  }

  @Override
  public void onStart() {
    super.onStart();
    presenter.bindView(this);
    bindPrintQueueButton();
  }

  @Override
  public boolean isProgressBlocking() {
    return true;
  }

  @Override
  public void showNotice(String title) {
    setTitle(title);
  }

  /**
   * The filter header now attached to list. It is kept so that showResults can remove it before
   * adding a new one.
   */
  View headerView;

  /**
   * Rebuilds the list on each call. The old header view is replaced so headers don't stack, and
   * the adapter is created and attached only once. Its items are then cleared and refilled: for
   * example, three reports give the sort row followed by three rows, while an empty list gives
   * only the empty item and no sort row.
   */
  @Override
  public void showResults(List<RichText> header, SortableItem<DepositFilter.DepositSortKey> sortByItem, List<ReportRow> reports) {
    if (headerView != null) {
      list.removeHeaderView(headerView);
    }

    headerView = filterHeaderRender.createHeaderView(getView(), null, header);

    list.addHeaderView(headerView);

    if (resultsAdapter == null) {
      resultsAdapter = new ReportListAdapter(getActivity(), emptyItemRender, sortableHeaderRender, itemActionListener, reportItemRender, reportItemListener);
    }

    if (list.getAdapter() == null) {
      list.setAdapter(resultsAdapter);
    }

    resultsAdapter.clearItems();

    if (reports.size() > 0) {
      resultsAdapter.addItem(sortByItem);
      resultsAdapter.addItems(reports);
    }
    else {
      resultsAdapter.showEmptyItem();
    }

    resultsAdapter.notifyDataSetChanged();
  }

  /**
   * Builds a new print menu on each call. The add-to-queue item, with sort order 0, is always
   * present; the other two items, with sort orders 1 and 2, are added only when filterMenuItem is
   * enabled.
   */
  @Override
  public void showSelection(FilterItem filterMenuItem) {
    this.printMenu = new MenuBuilder();

    MenuItem2 itemJustPrint = printMenu.addItem(R.id.quieroAddToPrintQueue);

    itemJustPrint.setIcon(R.drawable.icn_t_iconlib_l07_w);
    itemJustPrint.setSortOrder(0);
    itemJustPrint.setLabel(getResources().getString(R.string.add_to_print_queue));

    if(filterMenuItem.isEnabled()) {
      MenuItem2 itemPrintGroup = printMenu.addItem(R.id.quieroPrintSharePrintQueue);

      itemPrintGroup.setIcon(R.drawable.icn_t_iconlib_m08_w);
      itemPrintGroup.setSortOrder(1);
      itemPrintGroup.setLabel(getResources().getString(R.string.print_share_queue));

      MenuItem2 itemPrintLoan = printMenu.addItem(R.id.quieroEmptyPrintQueue);

      itemPrintLoan.setIcon(R.drawable.icn_t_iconlib_g14_w);
      itemPrintLoan.setSortOrder(2);
      itemPrintLoan.setLabel(getResources().getString(R.string.empty_print_queue));
    }
  }

  @Override
  public void onComponentAttached(AccountsComponent accountsComponent) {
    super.onComponentAttached(accountsComponent);
    final DaggerReportsComponent.Builder builder = DaggerReportsComponent.builder();
    builder.accountsComponent(accountsComponent);
    builder.build().inject(this);
  }

  /**
   * Opens the system details screen for this app's package so the user can grant a permission
   * there. It needs an attached activity.
   */
  void openAppSettings() {
    final Intent appSettings = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
    appSettings.setData(Uri.fromParts("package", getActivity().getPackageName(), null));

    getActivity().startActivity(appSettings);
  }

  @Override
  public void showError(String errorText) {
    messagesPresenter.showAlert(null, errorText);
  }

  /**
   * Makes the bubble visible, fades it in and sends a focus event for accessibility. It relies on
   * onViewReady having set notificationBubble and fadeInAnimation.
   */
  public void showPrintBubble() {
    notificationBubble.setVisibility(View.VISIBLE);
    notificationBubble.startAnimation(fadeInAnimation);
    notificationBubble.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
  }

  /**
   * Runs Dexter's single-permission check with callbacks delivered on the calling thread. The
   * presenter's listeners receive the grant or denial, and the error listener receives any request
   * error.
   */
  @Override
  public void downloadWithPermission(String requiredPermission, PermissionListener singlePermissionListener, PermissionRequestErrorListener errorListener) {
    Dexter.withContext(getContext()).
        withPermission(requiredPermission).
        withListener(singlePermissionListener).
        withErrorListener(errorListener).
        onSameThread().
        check();
  }

  /**
   * Shows the permission alert with target request code 103, which onPermissionDialogResult checks
   * before it opens the settings screen.
   */
  @Override
  public void clearResults() {
    AlertDialogFragment alert=AlertDialogFragment.newAlertDialog("Permission needed",
            "We need permission, accept it in settings", "Go to Settings", "Cancel");

    alert.setCallback(permissionDialogListener);
    alert.setTargetFragment(this, 103);
    alert.show(getFragmentManager(), "com.dorvibex.netcash.commons.ui.components.NetCashAlertDialogFragment");
  }

  /**
   * Left menu with one help item. Its id -6931 is the one onItemClicked matches to show the print
   * bubble.
   */
  @Override
  public MenuBuilder getLeftItemsProvider() {
    MenuBuilder menu = new MenuBuilder();

    MenuItem2 help = menu.addItem(-6931);

    help.setLabel(getString(R.string.tap_to_view_more_info_hint));
    help.setSortOrder(0);
    help.setIcon(R.drawable.icn_t_iconlib_d06_k3_left_margin);

    return menu;
  }

  /**
   * Passes message and the current activity to SharingService.shareFileViaEmail.
   */
  @Override
  public void showMessage(String message) {
    shareHelper.shareFileViaEmail(getActivity(), message);
  }

  @Override
  public boolean hasOverlayMenu() {
    return true;
  }

  /**
   * Ignores null items and any item other than the help entry from getLeftItemsProvider.
   */
  @Override
  public void onItemClicked(MenuItem2 item) {
    if (item != null && item.getGroupId() == -6931) {
      showPrintBubble();
    }
  }

  /**
   * attach() is called before super.onStop, pairing with the bindView call in onStart.
   */
  @Override public void onStop() {
    presenter.attach();
    super.onStop();
  }
}
