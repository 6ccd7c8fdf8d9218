/*
 * Shows the lockbox report rows under a sortable header in a ListView and offers a print-queue
 * menu, email sharing and permission handling, all driven by an injected ReportListView presenter.
 * onComponentAttached injects the dependencies, onViewReady prepares and shows the sort tooltip
 * bubble, and onStart binds the presenter and hooks the host's menu view to the print-queue
 * dialog. Rows arrive through showExportItems, which builds the adapter lazily, and the menu is
 * built by showShareDialog; picks from that menu and row taps go back to the presenter. Permission
 * checks go through Dexter, and an alert tagged with PERMISSIONS_DENIED_FOREVER can send the user
 * to the app's system settings.
 */
package com.dorvibex.netcash.presentation.reports.view;

import android.Manifest;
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
import com.dorvibex.netcash.analytics.PageInfoProvider;
import com.dorvibex.netcash.analytics.operate.event.MultiContentConfig;
import com.dorvibex.netcash.tooltip.DialogPresenter;
import com.dorvibex.netcash.infrastructure.services.sharing.SharingService;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.DaggerReportsComponent;
import com.dorvibex.netcash.domain.entities.report.EntrySorter;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.feature.report.model.FilterItem;
import com.dorvibex.netcash.feature.report.model.row.ReportRow;
import com.dorvibex.netcash.reports.presenter.ReportListView;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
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

public class LockboxTransactionsFragment extends BaseFragment implements ReportExportView, PageInfoProvider {

    @BindView(R.id.lockbox_filter_result_list)
    ListView list;

    @Inject
    ReportListView presenter;

    @Inject
    ReportItemRender reportItemRender;

    @Inject
    EmptyItemRender emptyRender;

    @Inject
    SortableHeaderRender sortableHeaderRender;

    @Inject
    SessionManager sessionManager;

    @Inject
    DialogPresenter dialogPresenter;

    @Inject
    SharingService sharingService;

    private ReportListAdapter adapter;

    /**
     * Detached from the list at the start of showExportItems whenever it is set.
     */
    View headerView;

    private Animation fadeInAnimation;

    private NotificationBubbleComponent bubble;

    /**
     * Set only by showShareDialog and replaced on each call; it stays null until that method has
     * run, and onPrintQueueClick shows whatever the last call built.
     */
    private MenuBuilder printQueueMenu;

    /**
     * Routes alert button presses to onAlertButton; keeping it in a field gives each alert the
     * same callback.
     */
    private final DialogButtonListener alertListener = (dialog, which, popupConfirm) -> this.onAlertButton(dialog, which, popupConfirm);

    private final SortListener sortListener = new SortListener() {
        @Override
        public void onCriteriaClick() {
            presenter.showProgress();
        }

        @Override
        public void onOrderClick() {
            presenter.hideProgress();
        }
    };

    /**
     * Row taps open details through the presenter.
     */
    private final ReportItemListener itemActionListener = new ReportItemListener() {
        @Override
        public void onItemClick(ReportRow row) {
            presenter.showDetails(row);
        }

        @Override
        public void onItemCheckedChange(ReportRow item, boolean checked) {
            // ignore this event
        }
    };

    /**
     * Dismisses the options dialog first, then maps the picked item's group id to a presenter
     * call; any id outside the switch just closes the dialog. The cases match the ids passed to
     * addItem in showShareDialog, so both must change together.
     */
    private final ContextualOptionsDialogFragment.ContextualOptionsListener printMenuListener = new ContextualOptionsDialogFragment.ContextualOptionsListener() {
        @Override
        public void onOptionSelected(ContextualOptionsDialogFragment dialog, MenuItem2 item) {
            dialog.dismiss();
            final int groupId = item.getGroupId();
            switch (groupId) {
                case R.id.quieroAddToPrintQueue:
                    presenter.refresh();
                    break;
                case R.id.quieroPrintSharePrintQueue:
                    presenter.showEmpty();
                    break;
                case R.id.quieroEmptyPrintQueue:
                    presenter.goBack();
                    break;
            }
        }
    };


    public static LockboxTransactionsFragment newInstance() {
        return new LockboxTransactionsFragment();
    }

    /**
     * Always dismisses. Settings open only for the alert created with request code
     * PERMISSIONS_DENIED_FOREVER and a which value of 2; any other button or dialog just closes.
     */
    private void onAlertButton(BaseDialogFragment dialog, int which, View popupConfirm) {
        dialog.dismiss();

        if (dialog.getTargetRequestCode() == PERMISSIONS_DENIED_FOREVER && which == 2) {
            this.openAppSettings();
        }
    }

    private void onPrintQueueClick(View v) {
        dialogPresenter.showDialog(printQueueMenu, printMenuListener);
    }

    /**
     * Binds the presenter and reattaches the print button on every start.
     */
    @Override
    public void onStart() {
        super.onStart();
        presenter.bindView(this);
        bindPrintButton();
    }

    @Override
    public void onStop() {
        presenter.attach();
        super.onStop();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_lockbox_filter_result;
    }

    @Override
    public boolean hasOverlayMenu() {
        return true;
    }

    /**
     * The -6931 id must match the check in onItemClicked, which is how a tap on this item opens
     * the bubble.
     */
    @Override
    public MenuBuilder getLeftItemsProvider() {
        MenuBuilder builder = new MenuBuilder();
        final MenuItem2 item = builder.addItem(-6931);
        item.setLabel(getString(R.string.tap_to_view_more_info_hint));
        item.setSortOrder(0);
        item.setIcon(R.drawable.icn_t_iconlib_d06_k3_left_margin);
        return builder;
    }

    @Override
    public void onItemClicked(MenuItem2 item) {
        if (item != null && item.getGroupId() == -6931) {
            showBubble();
        }
    }

    /**
     * Tells the presenter the screen is closing before the back stack is popped.
     */
    @Override
    public void popBackStack() {
        presenter.onClose();
        super.popBackStack();
    }

    /**
     * The cast assumes the host is a BaseMenuActivity, and the null check covers a fragment that
     * is not attached. Clicks on the host's menu view then open the print-queue dialog.
     */
    private void bindPrintButton() {

        BaseMenuActivity activity = (BaseMenuActivity) getActivity();

        if (activity != null) {
            activity.getMenuView().setOnClickListener(this::onPrintQueueClick);
        }
    }

    @Override
    public void onComponentAttached(AccountsComponent component) {
        super.onComponentAttached(component);
        DaggerReportsComponent.Builder builder = DaggerReportsComponent.builder();
        builder.accountsComponent(component);
        builder.build().injectLockboxTransactionsFragment(this);
    }

    /**
     * Page data for analytics: fixed section labels plus the two reference hashes, which are read
     * from the session each time this is called.
     */
    @Override
    public MultiContentConfig getPageInfo() {
        return new MultiContentConfig(
            "general",
            "logged",
            "private",
            "information",
            sessionManager.getReferenceHash(),
            sessionManager.getUserReferenceHash(),
            "reporting",
            "lockbox",
            "list",
            "detail");
    }

    /**
     * Loads the fade-in animation and shows the sort tooltip once the view exists; showBubble
     * relies on both bubble and fadeInAnimation being set here.
     */
    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {
        super.onViewReady(view, savedInstanceState);
        fadeInAnimation = AnimationUtils.loadAnimation(getHostActivity(), android.R.anim.fade_in);
        bubble = view.findViewById(R.id.reportResultNotificationBubble);
        String sortBubbleInfo = getString(R.string.lockbox_transactions_sort_tooltip);
        NotificationBubbles.showBubble(bubble, getResources(), sortBubbleInfo, 1);
    }

    /**
     * Opens this app's system details page, where permissions can be changed, with the package URI
     * naming the app. Needs an attached activity, since getActivity() is dereferenced twice.
     */
    void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
        intent.setData(uri);
        getActivity().startActivity(intent);
    }

    @Override
    public ScreenId getPresenter() {
        return ScreenId.Consult;
    }

    @Override
    public void showDownloadError(String message) {
        ErrorSnackbar.showDownloadError(null, message);
    }

    @Override
    public void showError(String errorMessage) {
        ErrorSnackbar.show(null, errorMessage);
    }

    /**
     * Dexter checks the storage permission and reports the grant or denial to the given listener.
     */
    @Override
    public void requestStoragePermission(PermissionListener permissionListener) {
        Dexter.withContext(getContext())
                .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(permissionListener).check();
    }

    /**
     * Rebuilds the list. Any header view is detached, the adapter is made on first use and set
     * only if the list has none, and then the rows are replaced. With rows, the sort key goes in
     * first as the header entry, so three rows give four entries; with none, only showEmptyItem is
     * called and no header is added. items must not be null.
     */
    @Override
    public void showExportItems(SortableItem<EntrySorter.EntrySortKey> sortableKey, List<ReportRow> items) {

        if (headerView != null) {
            list.removeHeaderView(headerView);
        }

        if (adapter == null) {
            adapter = new ReportListAdapter(
                    getActivity(), emptyRender, sortableHeaderRender, sortListener, reportItemRender, itemActionListener);
        }

        if (list.getAdapter() == null) {
            list.setAdapter(adapter);
        }

        adapter.clearItems();

        if (items.size() > 0) {
            adapter.addItem(sortableKey);
            adapter.addItems(items);
        } else {
            adapter.showEmptyItem();
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Fades the bubble in and sends a focus accessibility event so that screen readers move to it.
     */
    public void showBubble() {
        bubble.setVisibility(View.VISIBLE);
        bubble.startAnimation(fadeInAnimation);
        bubble.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    /**
     * A fixed string, so renaming the class does not change the name returned here.
     */
    @Override
    public String getScreenName() {
        return "LockboxFilterResultFragment";
    }

    /**
     * Generic variant: errors go to errorHandler, and onSameThread makes Dexter call the listeners
     * on the calling thread instead of the main thread.
     */
    @Override
    public void requestPermission(String permission, PermissionListener listener, PermissionRequestErrorListener errorHandler) {
        Dexter.withContext(getContext())
                .withPermission(permission)
                .withListener(listener)
                .withErrorListener(errorHandler)
                .onSameThread()
                .check();
    }

    /**
     * Shows the go-to-settings alert with this fragment as its target and request code
     * PERMISSIONS_DENIED_FOREVER, which is the code onAlertButton checks before opening settings.
     */
    @Override
    public void showProgress() {
        AlertDialogFragment dialogFragment = AlertDialogFragment.newAlertDialog(
                "Permission needed",
                "We need permission, accept it in settings",
                "Go to Settings", "Cancel");
        dialogFragment.setCallback(this.alertListener);
        dialogFragment.setTargetFragment(this, PERMISSIONS_DENIED_FOREVER);
        dialogFragment.show(getFragmentManager(), "com.dorvibex.netcash.commons.ui.components.NetCashAlertDialogFragment");
    }

    @Override
    public String getSubtitleText(Resources resources) {
        return resources.getString(R.string.detail);
    }

    /**
     * Request code that tags the settings alert; onAlertButton compares against it.
     */
    private static final int PERMISSIONS_DENIED_FOREVER = 103;

    /**
     * Builds a new menu on each call. The add-to-queue item is always present, and the print/share
     * and empty-queue items are added only when filterItem is enabled, with sort orders 0, 1 and
     * 2.
     */
    @Override
    public void showShareDialog(FilterItem filterItem) {
        printQueueMenu = new MenuBuilder();

        final MenuItem2 emailItem = printQueueMenu.addItem(R.id.quieroAddToPrintQueue);
        emailItem.setIcon(R.drawable.icn_t_iconlib_l07_w);
        emailItem.setSortOrder(0);
        emailItem.setLabel(getResources().getString(R.string.add_to_print_queue));

        if (filterItem.isEnabled()) {

            final MenuItem2 printShareItem = printQueueMenu.addItem(R.id.quieroPrintSharePrintQueue);
            printShareItem.setIcon(R.drawable.icn_t_iconlib_m08_w);
            printShareItem.setSortOrder(1);
            printShareItem.setLabel(getResources().getString(R.string.print_share_queue));

            final MenuItem2 autoPublishItem = printQueueMenu.addItem(R.id.quieroEmptyPrintQueue);
            autoPublishItem.setIcon(R.drawable.icn_t_iconlib_g14_w);
            autoPublishItem.setSortOrder(2);
            autoPublishItem.setLabel(getResources().getString(R.string.empty_print_queue));
        }
    }

    @Override
    public boolean isProgressBlocking() {
        return true;
    }

    @Override
    public void showMessage(String message) {
        setTitle(message);
    }

    /**
     * Hands the file name to the sharing service, which sends it by email from the host activity.
     */
    @Override
    public void showFileName(String fileName) {
        sharingService.shareFileViaEmail(this.getActivity(), fileName);
    }
}
