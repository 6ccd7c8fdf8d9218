/*
 * Shows the ARP report result list and the print/share options menu. The injected ReportFilterView
 * presenter is bound in onStart and receives attach in onDestroy, and it drives the screen through
 * the view methods. showPrintItems rebuilds the list, and showShareDialog builds the options menu
 * that opens when the activity's menu view is tapped. showProgress opens a permission dialog that
 * can lead to the app's system settings page, and showFileName shares a file by email. The menu
 * view's click listener is set in onStart and removed in onStop. Row taps, sort-header taps and
 * option choices all go back to the presenter.
 */
package com.dorvibex.netcash.presentation.reports.view;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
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
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.DaggerReportsComponent;
import com.dorvibex.netcash.domain.entities.report.ReportFilter;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.feature.report.model.FilterItem;
import com.dorvibex.netcash.feature.report.model.row.ReportRow;
import com.dorvibex.netcash.reports.presenter.ReportFilterView;
import com.dorvibex.netcash.analytics.PageInfoProvider;
import com.dorvibex.netcash.analytics.operate.event.MultiContentConfig;
import com.dorvibex.netcash.tooltip.DialogPresenter;
import com.dorvibex.netcash.infrastructure.services.sharing.SharingService;
import com.dorvibex.netcash.presentation.base.text.RichText;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.base.view.items.FilterDescriptionHeaderRender;
import com.dorvibex.netcash.presentation.base.view.items.SortListener;
import com.dorvibex.netcash.presentation.base.view.items.SortableHeaderRender;
import com.dorvibex.netcash.presentation.base.view.items.SortableItem;
import com.dorvibex.netcash.presentation.reports.view.items.refactor.ReportItemListener;
import com.dorvibex.netcash.presentation.reports.view.items.refactor.ReportItemRender;
import com.dorvibex.netcash.presentation.reports.view.lists.report.ReportListAdapter;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.List;

import javax.inject.Inject;

public class ArpResultFragment extends BaseFragment implements ReportPrintView, PageInfoProvider
{
    // Request code of the "permission needed" dialog
    private static final int PERMISSION_DIALOG_REQUEST_CODE = 103;
    // Menu item id of the sort tooltip entry
    private static final int SORT_TOOLTIP_ITEM_ID = -6931;

    /**
     * Bound from the layout; it holds the optional description header and the adapter rows.
     */
    @BindView(R.id.reports_result_list)
    ListView list;

    @Inject
    ReportFilterView presenter;
    @Inject
    ReportItemRender reportItemRender;
    @Inject
    EmptyItemRender emptyItemRender;
    @Inject
    SortableHeaderRender sortableHeaderRender;
    @Inject
    FilterDescriptionHeaderRender filterDescriptionHeaderRender;
    @Inject
    SessionManager userSession;
    /**
     * Opens the options dialog built in showShareDialog.
     */
    @Inject
    DialogPresenter printMenuLauncher;
    @Inject
    SharingService externalFileOpener;

    /**
     * Created on the first showPrintItems call and reused after that; it is null before then.
     */
    private ReportListAdapter adapter;
    /**
     * The description header currently on the list, kept so the next showPrintItems can remove it
     * first.
     */
    private View headerView;
    private Animation fadeInAnimation;
    private NotificationBubbleComponent bubble;
    /**
     * Stays null until showShareDialog runs. openPrintMenu passes whatever was last built.
     */
    private MenuBuilder optionMenu;

    /**
     * Routes the alert dialog's button presses to onDialogAction.
     */
    private final DialogButtonListener dialogActionListener = (dialog, which, view) -> onDialogAction(dialog, which, view);

    /**
     * A row tap sends the row to presenter.setStatus; check changes are ignored.
     */
    private final ReportItemListener reportItemListener = new ReportItemListener() {

        @Override
        public void onItemClick(ReportRow item) {
            presenter.setStatus(item);
        }

        @Override
        public void onItemCheckedChange(ReportRow item, boolean checked) {
        }

    };

    /**
     * A tap on the sort order calls hideLoading, and a tap on the sort criteria calls showLoading.
     */
    private final SortListener sortableHeaderListener = new SortListener() {

        @Override
        public void onOrderClick() {
            presenter.hideLoading();
        }

        @Override
        public void onCriteriaClick() {
            presenter.showLoading();
        }

    };

    public ArpResultFragment() {
    }

    public static ArpResultFragment newInstance() { return new ArpResultFragment(); }

    /**
     * Dismisses the dialog first, then dispatches on the request code set by setTargetFragment in
     * showProgress. Only the permission code is handled, so other codes just close the dialog.
     */
    private void onDialogAction(BaseDialogFragment dialog, int which, View view) {
        dialog.dismiss();

        int id = dialog.getTargetRequestCode();

        switch (id) {
            case PERMISSION_DIALOG_REQUEST_CODE:
                // Button 2 is "Go to Settings"
                if (which == 2) {
                    openAppSettings();
                }
        }
    }

    /**
     * The tapped view is unused; the menu built last by showShareDialog is shown with
     * optionsDialogListener.
     */
    private void openPrintMenu(View view) {
        printMenuLauncher.showDialog(optionMenu, optionsDialogListener);
    }

    /**
     * Assumes the host activity is a BaseMenuActivity. With no attached activity nothing is bound.
     */
    private void bindPrintButton() {
        BaseMenuActivity activity = (BaseMenuActivity) getActivity();
        if (activity != null) {
            activity.getMenuView().setOnClickListener(view -> {
                openPrintMenu(view);
            });
        }

    }

    /**
     * Carries the same fixed labels as the filter screen plus a trailing "list", and reads both
     * session hashes on every call.
     */
    @Override
    public MultiContentConfig getPageInfo() {
        return new MultiContentConfig("general", "logged", "private", "information", userSession.getReferenceHash(),
                userSession.getUserReferenceHash(), "reporting", "account reconciliation reports", "list");
    }

    /**
     * Rebuilds the whole list on every call. For example, a non-empty description with three rows
     * gives a header view and four adapter entries: the sortable header item plus the three rows.
     * With no rows only the empty item is added, and the sortable header is left out.
     */
    @Override
    public void showPrintItems(SortableItem<ReportFilter.SortOption> sortableItem, List<RichText> description,
                               List<ReportRow> items) {
        // Removing the previous header first stops repeated calls from stacking headers.
        if (headerView != null) {
            list.removeHeaderView(headerView);
        }

        // An empty description adds no header, so the list starts directly with the adapter rows.
        if (!description.isEmpty()) {
            headerView = filterDescriptionHeaderRender.bindView(getView(), null, description);
            list.addHeaderView(headerView);
        }

        if (adapter == null) {
            adapter = new ReportListAdapter(getActivity(), emptyItemRender, sortableHeaderRender,
                    sortableHeaderListener, reportItemRender, reportItemListener);
        }

        // The adapter is attached only once, and later calls refill the same instance.
        if (list.getAdapter() == null) {
            list.setAdapter(adapter);
        }

        // Clears old entries before adding new ones, so rows from an earlier result never remain.
        adapter.clearItems();

        if (items.size() > 0) {
            adapter.addItem(sortableItem);
            adapter.addItems(items);
        } else {
            adapter.showEmptyItem();
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Loads the fade-in used by showBubble, finds the bubble, and shows the sort tooltip text in
     * it right away.
     */
    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {
        super.onViewReady(view, savedInstanceState);

        fadeInAnimation = AnimationUtils.loadAnimation(getHostActivity(), android.R.anim.fade_in);

        bubble = view.findViewById(R.id.reportResultNotificationBubble);

        String text = getString(R.string.reports_sort_tooltip);
        NotificationBubbles.showBubble(bubble, getResources(), text, 1);
    }

    /**
     * Builds a ReportsComponent on the given AccountsComponent and injects this fragment's fields.
     */
    @Override
    public void onComponentAttached(AccountsComponent accountsComponent) {
        DaggerReportsComponent.Builder builder = DaggerReportsComponent.builder();
        builder.accountsComponent(accountsComponent);
        builder.build().injectArpResultFragment(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_reports_result;
    }

    /**
     * Opens the system details page for this app's own package. It needs an attached activity.
     */
    void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
        intent.setData(uri);
        getActivity().startActivity(intent);
    }

    @Override
    public void showError(String resId) {
        ErrorSnackbar.show(null, resId);
    }

    /**
     * Makes the bubble visible with a fade-in and sends a focus accessibility event so it gets
     * attention.
     */
    public void showBubble() {
        bubble.setVisibility(View.VISIBLE);
        bubble.startAnimation(fadeInAnimation);
        bubble.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    /**
     * Dexter checks the single permission and reports through the given listeners. onSameThread
     * delivers the callbacks on the calling thread.
     */
    @Override
    public void requestPermission(String permission, PermissionListener permissionListener,
                                  PermissionRequestErrorListener errorListener) {
        Dexter.withContext(getContext())
                .withPermission(permission)
                .withListener(permissionListener)
                .withErrorListener(errorListener)
                .onSameThread()
                .check();
    }

    /**
     * Despite its name, this opens the "Permission needed" alert. Its buttons are handled by
     * onDialogAction, where button 2 opens the app settings.
     */
    @Override
    public void showProgress() {
        AlertDialogFragment dialog = AlertDialogFragment.newAlertDialog("Permission needed", "We need permission, accept it in settings", "Go to Settings", "Cancel");
        dialog.setCallback(dialogActionListener);
        // This request code is what onDialogAction reads back to recognise the dialog.
        dialog.setTargetFragment(this, PERMISSION_DIALOG_REQUEST_CODE);
        dialog.show(getFragmentManager(), "com.dorvibex.netcash.commons.ui.components.NetCashAlertDialogFragment");
    }

    @Override
    public boolean hasOverlayMenu() { return true; }

    /**
     * Adds one left-side item with SORT_TOOLTIP_ITEM_ID. onItemClicked checks the clicked item's
     * group id against the same constant to show the bubble.
     */
    @Override
    public MenuBuilder getLeftItemsProvider() {
        MenuBuilder menuBuilder = new MenuBuilder();
        MenuItem2 item = menuBuilder.addItem(SORT_TOOLTIP_ITEM_ID);
        item.setLabel(getString(R.string.tap_to_view_more_info_hint));
        item.setSortOrder(0);
        item.setIcon(R.drawable.icn_t_iconlib_d06_k3_left_margin);

        return menuBuilder;
    }

    @Override
    public void showFileName(String fileName) {
        externalFileOpener.shareFileViaEmail(getActivity(), fileName);
    }

    /**
     * A null item or any other id is ignored.
     */
    @Override
    public void onItemClicked(MenuItem2 item) {
        if (item != null && item.getGroupId() == SORT_TOOLTIP_ITEM_ID) {
            showBubble();
        }
    }

    @Override
    public String getSubtitleText(Resources resources) {
        return null;
    }

    @Override
    public ScreenId getPresenter() {
        return ScreenId.Consult;
    }

    /**
     * Calls attach on the presenter before the base destroy runs.
     */
    @Override
    public void onDestroy() {
        presenter.attach();
        super.onDestroy();
    }

    /**
     * Binds the presenter, then attaches the menu-view listener that opens the options menu.
     */
    @Override
    public void onStart() {
        super.onStart();
        presenter.bindView(this);
        bindPrintButton();
    }

    /**
     * Removes the menu-view listener so the activity's shared menu view stops calling into a
     * stopped fragment.
     */
    @Override
    public void onStop() {
        BaseMenuActivity activity = (BaseMenuActivity) getActivity();
        if (activity != null) {
            activity.getMenuView().setOnClickListener(null);
        }
        super.onStop();
    }

    /**
     * Builds a new menu on every call and does not show it; openPrintMenu shows it later. The
     * first entry is always added, with the item's code as its label. When the item is enabled,
     * two more entries follow, labelled with the label and the description, giving sort orders 0,
     * 1 and 2. Otherwise the menu has one entry.
     */
    @Override
    public void showShareDialog(FilterItem item) {
        optionMenu = new MenuBuilder();

        MenuItem2 menuItem = optionMenu.addItem(R.id.quieroAddToPrintQueue);
        menuItem.setIcon(R.drawable.icn_t_iconlib_l07_w);
        menuItem.setSortOrder(0);
        menuItem.setLabel(item.getCode());

        if (item.isEnabled()) {
            menuItem = optionMenu.addItem(R.id.quieroPrintSharePrintQueue);
            menuItem.setIcon(R.drawable.icn_t_iconlib_m08_w);
            menuItem.setSortOrder(1);
            menuItem.setLabel(item.getLabel());

            menuItem = optionMenu.addItem(R.id.quieroEmptyPrintQueue);
            menuItem.setIcon(R.drawable.icn_t_iconlib_g14_w);
            menuItem.setSortOrder(2);
            menuItem.setLabel(item.getDescription());
        }
    }

    /**
     * Dismisses the dialog, then maps each menu group id to one presenter call; unknown ids do
     * nothing.
     */
    private final ContextualOptionsDialogFragment.ContextualOptionsListener optionsDialogListener = new ContextualOptionsDialogFragment.ContextualOptionsListener() {
        @Override
        public void onOptionSelected(ContextualOptionsDialogFragment dialog, MenuItem2 menuItem2) {
            dialog.dismiss();

            switch (menuItem2.getGroupId()) {
                case R.id.quieroAddToPrintQueue:
                    presenter.showDatePicker();
                    break;
                case R.id.quieroPrintSharePrintQueue:
                    presenter.showEmptyState();
                    break;
                case R.id.quieroEmptyPrintQueue:
                    presenter.showRetry();
                    break;
            }
        }
    };

    @Override
    public String getScreenName() {
        return "ArpResultFragment";
    }

    @Override
    public boolean isProgressBlocking(){
        return true;
    }
}
