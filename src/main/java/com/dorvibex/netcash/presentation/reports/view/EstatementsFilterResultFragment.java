/*
 * Shows e-statement report results in a ListView and routes user actions to the injected
 * EstatementsContract presenter. The presenter pushes data through showFilteredResults, which
 * swaps an optional filter-description header and refills one reused ReportListAdapter. Row taps,
 * sort-header taps, pull to refresh and scrolling to the end reach the presenter through listeners
 * installed in onStart. showSelection rebuilds a print-queue menu that the host activity's menu
 * button opens. Permissions are checked through Dexter, and a dialog with request code 103 can
 * send the user to the app's system settings.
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
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.DaggerReportsComponent;
import com.dorvibex.netcash.analytics.PageInfoProvider;
import com.dorvibex.netcash.analytics.operate.event.MultiContentConfig;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.report.StatementFilter;
import com.dorvibex.netcash.presentation.base.text.RichText;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.base.view.items.FilterDescriptionHeaderRender;
import com.dorvibex.netcash.presentation.base.view.items.SortListener;
import com.dorvibex.netcash.presentation.base.view.items.SortableHeaderRender;
import com.dorvibex.netcash.presentation.base.view.items.SortableItem;
import com.dorvibex.netcash.presentation.reports.view.items.refactor.ReportItemListener;
import com.dorvibex.netcash.presentation.reports.view.items.refactor.ReportItemRender;
import com.dorvibex.netcash.presentation.reports.view.lists.report.ReportListAdapter;
import com.dorvibex.netcash.feature.report.model.FilterItem;
import com.dorvibex.netcash.feature.report.model.row.ReportRow;
import com.dorvibex.netcash.reports.presenter.EstatementsContract;
import com.dorvibex.netcash.tooltip.DialogPresenter;
import com.dorvibex.netcash.infrastructure.services.sharing.SharingService;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.List;

import javax.inject.Inject;

public class EstatementsFilterResultFragment extends BaseFragment implements ReportFilterResultView, PageInfoProvider {

    @Inject
    EstatementsContract presenter;

    @Inject
    ReportItemRender reportItemRender;

    @Inject
    EmptyItemRender emptyItemRender;

    @Inject
    SortableHeaderRender sortableHeaderRender;

    @Inject
    FilterDescriptionHeaderRender filterHeaderRender;

    @Inject
    SessionManager accountInfo;

    @Inject
    DialogPresenter bubbleMenuHelper;

    @BindView(R.id.report_account_result_list)
    ListView list;

    private NotificationBubbleComponent bubble;

    @BindView(R.id.report_account_result_swipe)
    SwipeRefreshLayout swipeToRefresh;

    private ReportListAdapter adapter;

    private MenuBuilder bubbleBuilder;

    private View headerView;

    private Animation fadeAnimation;

    @Inject
    SharingService linkOpener;

    public static EstatementsFilterResultFragment newInstance() {
        return new EstatementsFilterResultFragment();
    }

    /**
     * Registered on the permission dialog created in clearResults.
     */
    private final DialogButtonListener dialogListener = (dialog, which, ref) -> handleSettingsDialog(dialog, which, ref);

    /**
     * Every button dismisses the dialog. Settings open only when the dialog targets request code
     * 103, as set in clearResults, and the button reported is 2.
     */
    private void handleSettingsDialog(BaseDialogFragment dialog, int which, View ref) {
        dialog.dismiss();
        if (dialog.getTargetRequestCode() == 103 && which == 2) {
            openAppSettings();
        }
    }

    /**
     * Row taps go to the presenter; check changes are ignored.
     */
    private final ReportItemListener itemListener = new ReportItemListener() {

        @Override
        public void onItemClick(ReportRow report) {
            presenter.onReportSelected(report);
        }

        @Override
        public void onItemCheckedChange(ReportRow report, boolean isChecked) {
        }
    };

    /**
     * On the sort header, the criteria part calls onDateRangeChanged and the order part calls
     * onAccountChanged.
     */
    private final SortListener headerListener = new SortListener() {
        @Override
        public void onCriteriaClick() {
            presenter.onDateRangeChanged();
        }

        @Override
        public void onOrderClick() {
            presenter.onAccountChanged();
        }
    };

    private final SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            presenter.onRefresh();
        }
    };

    /**
     * Dismisses the menu before acting. The group ids are the ones showSelection adds, and any
     * other id does nothing.
     */
    private final ContextualOptionsDialogFragment.ContextualOptionsListener optionListener = new ContextualOptionsDialogFragment.ContextualOptionsListener() {
        @Override
        public void onOptionSelected(ContextualOptionsDialogFragment dialog, MenuItem2 item) {
            dialog.dismiss();
            switch (item.getGroupId()) {
                case R.id.quieroAddToPrintQueue:
                    presenter.onAddStatementsToQueue();
                    break;
                case R.id.quieroPrintSharePrintQueue:
                    presenter.onAddToPrintQueue();
                    break;
                case R.id.quieroEmptyPrintQueue:
                    presenter.onClearPrintQueue();
                    break;
            }
        }
    };

    /**
     * Shows the menu built by the latest showSelection call, so its options follow the last
     * FilterItem passed in.
     */
    private void showPrintMenu(View view) {
        bubbleMenuHelper.show(bubbleBuilder, optionListener);
    }


    /**
     * The host must be a BaseMenuActivity or the cast fails. Because this runs on each onStart,
     * the new click listener replaces the earlier one.
     */
    private void setupPrintButton() {
        BaseMenuActivity activity = (BaseMenuActivity) getActivity();
        if (activity != null) {
            activity.getMenuView().setOnClickListener(view -> showPrintMenu(view));
        }
    }

    /**
     * Same labels as the filter screen plus "list", with the hashes read at call time.
     */
    @Override
    public MultiContentConfig getPageInfo() {
        return new MultiContentConfig(
                "general", "logged",
                "private", "information",
                accountInfo.getReferenceHash(), accountInfo.getUserReferenceHash(),
                "reporting", "estatements", "list"
        );
    }

    /**
     * The presenter is told before the back stack pops.
     */
    @Override
    public void popBackStack() {
        presenter.onClose();
        super.popBackStack();
    }


    /**
     * The old header is removed first so that repeated calls never stack headers, and a new one is
     * added only when filters is non-empty. The adapter is created once and reused, attached only
     * if the list has none, then cleared and refilled. Example: two filters and zero transactions
     * give one header and an adapter holding only the empty item. Two filters and five
     * transactions give the header, then the sort item and five rows.
     */
    @Override
    public void showFilteredResults(List<RichText> filters, SortableItem<StatementFilter.ReportSortKey> sortableItem, List<ReportRow> transactions) {
        if (headerView != null) {
            list.removeHeaderView(headerView);
        }
        if (!filters.isEmpty()) {
            //Add filter description header
            headerView = filterHeaderRender.render(getView(), null, filters);
            list.addHeaderView(headerView);
        }

        if (adapter == null) {
            //Create adapter and assign it to list
            adapter = new ReportListAdapter(
                    getActivity(),
                    emptyItemRender,
                    sortableHeaderRender,
                    headerListener,
                    reportItemRender,
                    itemListener
            );
        }

        if (list.getAdapter() == null) {
            list.setAdapter(adapter);
        }

        //Clear any items
        adapter.clearItems();

        if (transactions.size() > 0) {
            adapter.addItem(sortableItem);
            adapter.addItems(transactions);
        } else {
            adapter.showEmptyItem();
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public String getSubtitleText(Resources resources) {
        return getString(R.string.e_statements);
    }

    /**
     * Loads the fade animation and finds the bubble view. showHintBubble relies on both, so it
     * works only after this has run.
     */
    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {
        super.onViewReady(view, savedInstanceState);

        fadeAnimation = AnimationUtils.loadAnimation(getHostActivity(), android.R.anim.fade_in);
        bubble = view.findViewById(R.id.reportResultNotificationBubble);

        String bubbleText = getString(R.string.estatement_reports_sort_tooltip);
        NotificationBubbles.showBubble(bubble, getResources(), bubbleText, 1);
    }

    /**
     * Calls the base class first, then injects this fragment's fields from a reports component
     * built on the accounts component; the injected fields are null until then.
     */
    @Override
    public void onComponentAttached(AccountsComponent accountsComponent) {
        super.onComponentAttached(accountsComponent);
        DaggerReportsComponent.Builder reportsComponent = DaggerReportsComponent.builder();
        reportsComponent.accountsComponent(accountsComponent);
        reportsComponent.build().inject(this);
    }

    /**
     * Opens the system details screen for this app, identified by a package: URI built from the
     * host's package name. Needs an attached activity.
     */
    void openAppSettings() {
        Intent myIntent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
        myIntent.setData(uri);
        getActivity().startActivity(myIntent);
    }

    @Override
    public void showError(String errorMessage) {
        ErrorSnackbar.show(null, errorMessage);
    }

    /**
     * The focus event makes accessibility services announce the bubble once it appears.
     */
    public void showHintBubble() {
        bubble.setVisibility(View.VISIBLE);
        bubble.startAnimation(fadeAnimation);
        bubble.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    /**
     * Checks a single permission through Dexter and reports the outcome to the given listeners on
     * the thread that called check, not the main thread.
     */
    @Override
    public void downloadWithPermission(String permission, PermissionListener permissionListener, PermissionRequestErrorListener errorListener) {
        Dexter.withContext(getContext())
                .withPermission(permission)
                .withListener(permissionListener)
                .withErrorListener(errorListener)
                .onSameThread()
                .check();
    }

    /**
     * Shows the permission dialog with this fragment as target and request code 103, which
     * handleSettingsDialog checks before opening settings.
     */
    @Override
    public void clearResults() {
        AlertDialogFragment dialogFragment = AlertDialogFragment.newAlertDialog("Permission needed", "We need permission, accept it in settings", "Go to Settings", "Cancel");
        dialogFragment.setCallback(dialogListener);
        dialogFragment.setTargetFragment(this, 103);
        dialogFragment.show(getFragmentManager(), "com.dorvibex.netcash.commons.ui.components.NetCashAlertDialogFragment");
    }

    /**
     * onItemClicked matches this same id through getGroupId, so both must change together.
     */
    @Override
    public MenuBuilder getLeftItemsProvider() {
        MenuBuilder builder = new MenuBuilder();
        // -6931 identifies the help item that opens the hint bubble
        MenuItem2 item = builder.addItem(-6931);
        item.setLabel(getString(R.string.tap_to_view_more_info_hint));
        item.setSortOrder(0);
        item.setIcon(R.drawable.icn_t_iconlib_d06_k3_left_margin);
        return builder;
    }

    @Override
    public void showMessage(String errorMessage) {
        linkOpener.shareFileViaEmail(getActivity(), errorMessage);
    }

    /**
     * Only the help item from getLeftItemsProvider reacts; null or other items are ignored.
     */
    @Override
    public void onItemClicked(MenuItem2 menuItem) {
        if (menuItem != null && menuItem.getGroupId() == -6931) {
            showHintBubble();
        }
    }

    @Override
    public boolean hasOverlayMenu() {
        return true;
    }

    @Override
    public ScreenId getPresenter() {
        return ScreenId.Consult;
    }

    /**
     * The presenter call happens before the base class destroys the fragment.
     */
    @Override
    public void onDestroy() {
        presenter.attach();
        super.onDestroy();
    }

    /**
     * Listeners are installed on every start. Each new scroll listener replaces the previous one,
     * and whenever it asks for another page the presenter's onDownloadRequested runs. The view is
     * bound to the presenter before the print button and scroll listener are set up.
     */
    @Override
    public void onStart() {
        super.onStart();
        swipeToRefresh.setOnRefreshListener(refreshListener);
        presenter.bindView(this);
        setupPrintButton();
        //Implements Pagination
        list.setOnScrollListener(new EndlessScrollListener() {
            @Override
            public boolean onLoadMore(int page, int totalItemsCount) {
                presenter.onDownloadRequested();
                return true;
            }
        });
    }

    /**
     * Stops the refresh indicator. The null check covers a call made after the view bindings are
     * cleared.
     */
    @Override
    public void showEmpty() {
        if (swipeToRefresh != null) {
            swipeToRefresh.setRefreshing(false);
        }
    }

    @Override
    public void showNotice(String paymentMessage) {
        setTitle(paymentMessage);
    }

    /**
     * Rebuilds the print menu from scratch. The add-to-queue option is always present at sort
     * order 0, and the print/share and empty-queue options follow at 1 and 2 only when filterItem
     * is enabled. Example: a disabled item yields a menu with one option.
     */
    @Override
    public void showSelection(FilterItem filterItem) {
        final android.content.res.Resources r = getResources();

        bubbleBuilder = new MenuBuilder();

        MenuItem2 item = bubbleBuilder.addItem(R.id.quieroAddToPrintQueue);
        item.setIcon(R.drawable.icn_t_iconlib_l07_w);
        item.setSortOrder(0);
        item.setLabel(r.getString(R.string.add_to_print_queue));

        if (filterItem.isEnabled()) {
            MenuItem2 printShare = bubbleBuilder.addItem(R.id.quieroPrintSharePrintQueue);
            printShare.setIcon(R.drawable.icn_t_iconlib_m08_w);
            printShare.setSortOrder(1);
            printShare.setLabel(r.getString(R.string.print_share_queue));

            MenuItem2 emptyPrintQueue = bubbleBuilder.addItem(R.id.quieroEmptyPrintQueue);
            emptyPrintQueue.setIcon(R.drawable.icn_t_iconlib_g14_w);
            emptyPrintQueue.setSortOrder(2);
            emptyPrintQueue.setLabel(r.getString(R.string.empty_print_queue));
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_report_account_result;
    }

    @Override
    public boolean isProgressBlocking() {
        return true;
    }

    @Override
    public String getScreenName() {
        return "EstatementsFilterResultFragment";
    }
}
