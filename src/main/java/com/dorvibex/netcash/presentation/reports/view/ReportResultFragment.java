/*
 * Shows the report results list with a filter header, a sort header and pull-to-refresh, and
 * forwards user actions to the injected presenter. The presenter is bound in onStart, has attach
 * called in onStop, and pushes data back through the view callbacks. showReportResults refills the
 * list adapter, showConfirmation stores the action sheet that the toolbar menu opens, and
 * clearResults raises a permission dialog whose settings button leads to the app details screen.
 * Scrolling to the end, pulling to refresh, tapping the sort header, and tapping or checking a row
 * each map to a presenter call.
 */
package com.dorvibex.netcash.presentation.reports.view;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.analytics2.ScreenId;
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
import com.dorvibex.netcash.infrastructure.services.sharing.SharingService;
import com.dorvibex.netcash.tooltip.DialogPresenter;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.DaggerReportsComponent;
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.report.ReportRequest.ReportRequestSortKey;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.feature.report.model.row.ReportRow;
import com.dorvibex.netcash.reports.presenter.ReportsDocumentListView;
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

/**
 * A Fragment class for Reports Results List screen.
 */
public class ReportResultFragment extends BaseFragment implements ReportDownloadView, PageInfoProvider {

    /**
     * Supplies the phone value for getPageInfo.
     */
    @Inject
    CustomerDetails accountSession;

    @Inject
    ReportsDocumentListView presenter;

    @Inject
    ReportItemRender reportItemRender;

    @Inject
    EmptyItemRender emptyItemRender;

    @Inject
    FilterDescriptionHeaderRender filterHeaderRender;

    /**
     * Source of the two reference hashes in getPageInfo.
     */
    @Inject
    SessionManager userInfo;

    @BindView(R.id.report_result_swipe)
    SwipeRefreshLayout swipeToRefresh;

    @BindView(R.id.reports_result_list)
    ListView list;

    @Inject
    DialogPresenter documentOpener;

    @Inject
    SharingService externalLinkOpener;

    @Inject
    SortableHeaderRender sortableHeaderRender;

    /**
     * Null until the presenter calls showConfirmation. Both createToolbarMenu and the action sheet
     * dialog use this stored value.
     */
    private MenuBuilder actionSheet;

    /**
     * Dismisses the dialog before acting, then maps the chosen item's group id to one presenter
     * call. Ids not listed are ignored.
     */
    private final ContextualOptionsDialogFragment.ContextualOptionsListener
            menuItemListener = (dialog, item) -> {
        dialog.dismiss();
        switch (item.getGroupId()) {
            case R.id.quieroAddToPrintQueue:
                presenter.onAddToPrintQueue();
                break;
            case R.id.quieroEmptyPrintQueue:
                presenter.onEmptyPrintQueue();
                break;
            case R.id.quieroPrintSharePrintQueue:
                presenter.onPrintShareQueue();
                break;
            case R.id.quieroPaySelected:
                presenter.onPaySelected();
                break;
            case R.id.quieroReturnSelected:
                presenter.onReturnSelected();
                break;
            case R.id.quieroShare:
                presenter.onViewReady();
                break;
            default:
                break;
        }
    };

    NotificationBubbleComponent notificationBubble;
    private Animation fadeInAnimation;

    public static ReportResultFragment newInstance() {
        return new ReportResultFragment();
    }

    /**
     * Every button dismisses the dialog. Only the dialog tagged with request code 103 in
     * clearResults reacts further, and only position 2 opens the app settings.
     */
    private void handleDialogButton(BaseDialogFragment dialog, int position, View view) {
        dialog.dismiss();
        if (dialog.getTargetRequestCode() == 103) {
            if (position == 2) {
                openAppSettings();
            }
        }
    }

    private final DialogButtonListener dialogButtonListener = (dialog, buttonId, view) ->
            handleDialogButton(dialog, buttonId, view);

    @Override
    public MultiContentConfig getPageInfo() {
        final String phone = accountSession.getPhone();
        // Builds the analytics descriptor from fixed section labels plus the user's two reference
        // hashes and phone.
        return new MultiContentConfig(
                "general",
                "logged",
                "private",
                "information",
                userInfo.getReferenceHash(),
                userInfo.getUserReferenceHash(),
                "reporting",
                "positive pay",
                phone,
                "list");
    }

    @Override
    public void showReportResults(
            SortableItem<ReportRequestSortKey> sortKey,
            List<RichText> filtersDescription,
            List<ReportRow> reports) {
        // Removing the old filter header first keeps at most one header in the list across
        // repeated calls.
        if (headerView != null) {
            list.removeHeaderView(headerView);
        }
        // With no filters no header is added, so the list starts directly with the adapter's
        // items.
        if (!filtersDescription.isEmpty()) {
            headerView = filterHeaderRender.bindView(getView(), null, filtersDescription);
            list.addHeaderView(headerView);
        }
        // The adapter is built once and reused; later calls only replace its items.
        if (adapter == null) {
            adapter = new ReportListAdapter(getActivity(),
                    emptyItemRender,
                    sortableHeaderRender,
                    itemCountListener,
                    reportItemRender,
                    itemActionListener);
        }
        if (list.getAdapter() == null) {
            list.setAdapter(adapter);
        }
        // For example, 3 reports give 4 items (the sort header, then the rows), while 0 reports
        // give only the empty item.
        adapter.clearItems();
        if (reports.size() > 0) {
            adapter.addItem(sortKey);
            adapter.addItems(reports);
        } else {
            adapter.showEmptyItem();
        }
        adapter.notifyDataSetChanged();

        // Stops the pull-to-refresh spinner once results arrive. The null check covers the field
        // being cleared by unbind.
        if (swipeToRefresh != null) {
            swipeToRefresh.setRefreshing(false);
        }
    }

    @Override
    public ScreenId getPresenter() {
        return ScreenId.Consult;
    }

    @Override
    public boolean isProgressBlocking() {
        // True on API 19 and later, false before.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT; //KitKat
    }

    @Override
    public boolean hasOverlayMenu() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT; //KitKat
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_reports_result;
    }

    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {
        super.onViewReady(view, savedInstanceState);
        // The bubble and its fade-in animation are kept so showInfoBubble can show the bubble
        // again later.
        notificationBubble = view.findViewById(R.id.reportResultNotificationBubble);
        fadeInAnimation = AnimationUtils.loadAnimation(getHostActivity(), android.R.anim.fade_in);
        String infoTextDialog = getString(R.string.positive_pay_sort_tooltip);
        NotificationBubbles.showBubble(notificationBubble, getResources(), infoTextDialog, 1);
    }

    @Override
    public void onComponentAttached(AccountsComponent component) {
        // Builds a ReportsComponent on the accounts component and fills this fragment's @Inject
        // fields. The presenter is used from onStart, so injection must happen before then.
        DaggerReportsComponent.Builder builder = DaggerReportsComponent.builder();
        builder.accountsComponent(component);
        builder.build().injectReportResultFragment(this);
    }

    void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package: Uri naming this app selects the app's own entry on the details screen.
        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
        intent.setData(uri);
        getActivity().startActivity(intent);
    }

    @Override
    public void showConfirmation(MenuBuilder actionSheet) {
        // Only stored here. It is shown when the toolbar menu view is tapped, and returned by
        // createToolbarMenu.
        this.actionSheet = actionSheet;
    }

    @Override
    public void showError(String errorMessage) {
        // The message is not displayed; only the refresh spinner is stopped.
        if (swipeToRefresh != null) {
            swipeToRefresh.setRefreshing(false);
        }
    }

    public void addFooterSpacer() {
        View footerSpacer = new View(getActivity());
        footerSpacer.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.collapsed_view)));
        // onStart calls this on every start, so the check keeps a single spacer. It is added as
        // not selectable, so taps on it do nothing.
        if (list.getFooterViewsCount() <= 0) {
            list.addFooterView(footerSpacer, null, false);
        }
    }


    @Override
    public void downloadWithPermission(String pdfPath, PermissionListener grantListener, PermissionRequestErrorListener denyListener) {
        // Asks Dexter to check the permission named by the first argument, on the calling thread,
        // and reports the outcome to the given listeners.
        Dexter.withContext(getContext())
                .withPermission(pdfPath)
                .withListener(grantListener)
                .withErrorListener(denyListener)
                .onSameThread()
                .check();
    }

    @Override
    public void clearResults() {
        AlertDialogFragment alertDialog = AlertDialogFragment.newAlertDialog("Permission needed", "We need permission, accept it in settings", "Go to Settings", "Cancel");
        alertDialog.setCallback(dialogButtonListener);
        // Request code 103 is what handleDialogButton checks before routing the settings button.
        alertDialog.setTargetFragment(this, 103);
        alertDialog.show(getFragmentManager(), "com.dorvibex.netcash.commons.ui.components.NetCashAlertDialogFragment");
    }


    @Override
    public MenuBuilder getLeftItemsProvider() {
        MenuBuilder menuBuilder = new MenuBuilder();
        // The id -6933 is what onItemClicked matches to open the info bubble.
        MenuItem2 infoMenuItem = menuBuilder.addItem(-6933);
        infoMenuItem.setLabel(getString(R.string.tap_to_view_more_info_hint));
        infoMenuItem.setSortOrder(0);
        infoMenuItem.setIcon(R.drawable.icn_t_iconlib_d06_k3_left_margin);
        return menuBuilder;
    }

    public void showInfoBubble() {
        notificationBubble.setVisibility(View.VISIBLE);
        notificationBubble.startAnimation(fadeInAnimation);
        // The focus event makes accessibility services move to the bubble and read it.
        notificationBubble.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    @Override
    public void showMessage(String pdfPath ) {

        // Hands the file path to SharingService to send by email from the host activity.
        externalLinkOpener.shareFileViaEmail(getActivity(), pdfPath);
    }

    /**
     * Row callbacks from the list items, forwarded unchanged to the presenter.
     */
    private final ReportItemListener itemActionListener = new ReportItemListener() {

        @Override
        public void onItemClick(ReportRow item) {
            presenter.onItemClicked(item);
        }

        @Override
        public void onItemCheckedChange(ReportRow item, boolean checked) {
            presenter.onItemSelectionChanged(item,checked);
        }
    };

    @Override
    public void onItemClicked(MenuItem2 selectedItem) {
        // Only the info item from getLeftItemsProvider reacts; null or other items are ignored.
        if (selectedItem != null  && selectedItem.getGroupId() == -6933) {
            showInfoBubble();
        }
    }

    @Override
    public String getSubtitleText(Resources res) {
        return null;
    }

    @Override
    public MenuBuilder createToolbarMenu(Resources res) {
        return actionSheet;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start reinstalls the listeners and rebinds the presenter, pairing with the
        // presenter call in onStop.
        swipeToRefresh.setOnRefreshListener(refreshListener);
        setupScrollListener();
        presenter.bindView(this);
        setupToolbarClick();
        addFooterSpacer();
    }

    @Override
    public void onStop() {
        presenter.attach();
        super.onStop();
    }

    // Private Methods

    private void showActionSheet(View target) {
        // Shows whatever action sheet showConfirmation last stored, with menuItemListener handling
        // the choice.
        documentOpener.showDialog(actionSheet, menuItemListener);
    }

    private void setupScrollListener() {
        // A new EndlessScrollListener replaces any earlier one. Each time it asks for more items,
        // the presenter is told to search again.
        list.setOnScrollListener(new EndlessScrollListener() {

            @Override
            public boolean onLoadMore(int page, int totalItemsCount) {
                presenter.onSearchRequested();
                return true;
            }
        });
    }

    private ReportListAdapter adapter;

    @Override
    public String getScreenName() {
        return "ReportResultFragment";
    }

    private void setupToolbarClick() {
        // The cast requires the host to be a BaseMenuActivity. A detached fragment gets null here
        // and skips the wiring.
        BaseMenuActivity activity = (BaseMenuActivity) getActivity();
        if (activity != null) {
            activity.getMenuView().setOnClickListener(this::showActionSheet);
        }
    }

    /**
     * The filter header currently in the list, or null. showReportResults removes it before adding
     * a new one.
     */
    View headerView;
    // Listeners

    private final SwipeRefreshLayout.OnRefreshListener refreshListener
            = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // After the presenter clears the search, a fresh scroll listener is installed so the
            // list's paging listener starts anew.
            presenter.onSearchCleared();
            setupScrollListener();
        }
    };

    /**
     * Sort header callbacks: tapping the criteria asks the presenter to load, and tapping the
     * order asks it to refresh.
     */
    private final SortListener
            itemCountListener = new SortListener() {
        @Override
        public void onCriteriaClick() {
            presenter.onLoadRequested();
        }

        @Override
        public void onOrderClick() {
            presenter.onRefreshRequested();
        }
    };
}
