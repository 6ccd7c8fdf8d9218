/*
 * Runs the stop-payments screen: two swipe-to-refresh lists, pending and tracking, switched by a
 * radio group, plus a search field and a toolbar menu. The injected CheckListPresenter drives it.
 * Listeners turn user input into presenter calls, and the presenter calls back through the
 * CheckInquiryDetailListView methods to fill a list, stop a spinner, rebuild the menu or switch
 * tabs. Injection happens in onComponentAttached and views are wired in onViewReady. onStart binds
 * the presenter and adds list footers, and onStop calls presenter.attach. A reload requested by an
 * activity result waits in reloadOnResume until onResume.
 */
package com.dorvibex.netcash.presentation.operate.risk_management.view;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.analytics.Analytics;
import com.dorvibex.netcash.analytics.operate.event.MultiContentConfig;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.approve.review.model.SelectableItem;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.android.BaseMenuActivity;
import com.dorvibex.netcash.base.android.ContextualOptionsDialogFragment;
import com.dorvibex.netcash.base.android.ui.NotificationBubbles;
import com.dorvibex.netcash.base.components.AlertDialogFragment;
import com.dorvibex.netcash.base.components.BaseDialogFragment;
import com.dorvibex.netcash.base.components.ClearEditTextLayout;
import com.dorvibex.netcash.base.components.DialogButtonListener;
import com.dorvibex.netcash.base.components.NotificationBubbleComponent;
import com.dorvibex.netcash.base.components.scroll.EndlessScrollListener;
import com.dorvibex.netcash.base.components.tooltip.MenuBuilder;
import com.dorvibex.netcash.base.components.tooltip.MenuItem2;
import com.dorvibex.netcash.base.widget.CustomRadioButton;
import com.dorvibex.netcash.base.widget.CustomRadioGroup;
import com.dorvibex.netcash.checkinquiry.presenter.CheckListPresenter;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.AppComponentImpl;
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.checks.CheckDisplayOptions;
import com.dorvibex.netcash.domain.entities.checks.CheckFilterState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.infrastructure.services.sharing.SharingService;
import com.dorvibex.netcash.presentation.approve_review.view.items.PaymentItemListener;
import com.dorvibex.netcash.presentation.approve_review.view.items.PaymentItemRender;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.base.view.items.SortListener;
import com.dorvibex.netcash.presentation.base.view.items.SortableHeaderRender;
import com.dorvibex.netcash.presentation.base.view.items.SortableItem;
import com.dorvibex.netcash.presentation.operate.risk_management.view.adapters.PaymentAdapter;
import com.dorvibex.netcash.presentation.private_area.view.PrivateAreaActivity;
import com.dorvibex.netcash.tooltip.DialogPresenter;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.List;

import javax.inject.Inject;

public class StopPaymentFragment extends BaseFragment
        implements CheckInquiryDetailListView, TextView.OnEditorActionListener {

    @BindView(R.id.stop_payment_view_search)
    ClearEditTextLayout search;

    @BindView(R.id.stop_payment_view_type_group)
    CustomRadioGroup typeGroup;

    @BindView(R.id.stop_payment_view_pending)
    CustomRadioButton pending;

    @BindView(R.id.stop_payment_view_tracking)
    CustomRadioButton tracking;

    @BindView(R.id.stop_payment_pending_view_list)
    ListView pendingList;

    @BindView(R.id.stop_payment_tracking_view_list)
    ListView trackingList;

    @BindView(R.id.stop_payment_pending_view_swipe)
    SwipeRefreshLayout pendingSwipeToRefresh;

    @BindView(R.id.stop_payment_tracking_view_swipe)
    SwipeRefreshLayout trackingSwipeToRefresh;

    @BindView(R.id.fragment_stop_payments_root)
    LinearLayout stopPaymentsRoot;

    @Inject
    CheckListPresenter presenter;

    @Inject
    EmptyItemRender emptyItemRender;

    @Inject
    SortableHeaderRender sortableHeaderRender;

    @Inject
    PaymentItemRender paymentItemRender;

    @Inject
    SessionManager dateRangeProvider;

    @Inject
    CustomerDetails userProfile;

    @Inject
    SharingService urlOpener;

    @Inject
    DialogPresenter bottomSheetLauncher;

    /**
     * Each adapter is built lazily on the first showItemsPage or appendItems call and reused
     * afterwards. Both stay null until the presenter delivers a page.
     */
    private PaymentAdapter pendingAdapter;
    private PaymentAdapter trackingAdapter;

    private Animation fadeAnimation;
    /**
     * Null until showDetail first runs. createToolbarMenu and showActionMenu hand out whatever
     * menu showDetail built last.
     */
    private MenuBuilder actionMenu;
    /**
     * Both footer helpers write this field, so after onStart it holds the tracking footer. Each
     * list keeps its own reference to its footer.
     */
    private View footerView;
    private NotificationBubbleComponent notificationBubble;
    /**
     * Returned by isProgressBlocking. It starts true and is changed only by showNavigation and
     * hideNavigation.
     */
    private boolean navigationEnabled = true;
    /**
     * Set by onActivityResult and consumed once in onResume.
     */
    private boolean reloadOnResume;

    private final DialogButtonListener dialogResultListener = (dialog, which, clickedView) -> {
        handleDialogResult(dialog, which, clickedView);
    };

    /**
     * Maps a chosen menu entry to one presenter call by the group id that showDetail gave the
     * entry. The dialog is dismissed first, so an id outside the six cases only closes it.
     */
    private final ContextualOptionsDialogFragment.ContextualOptionsListener actionMenuListener =
            new ContextualOptionsDialogFragment.ContextualOptionsListener() {

                @Override
                public void onOptionSelected(ContextualOptionsDialogFragment fragment, MenuItem2 item) {
                    fragment.dismiss();
                    switch (item.getGroupId()) {
                        case R.id.quieroApprove:
                            presenter.showEmptyState();
                            break;
                        case R.id.quieroDelete:
                            presenter.hideProgress();
                            break;
                        case R.id.quieroPlaceStop:
                            presenter.showError();
                            break;
                        case R.id.quieroAddToPrintQueue:
                            presenter.reloadList();
                            break;
                        case R.id.quieroPrintSharePrintQueue:
                            presenter.goBack();
                            break;
                        case R.id.quieroEmptyPrintQueue:
                            presenter.showNoResults();
                            break;
                    }
                }
            };

    /**
     * Every text change sends the full text to presenter.showMessage. showTitle detaches this
     * listener around its own setText.
     */
    private final ClearEditTextLayout.CustomTextChangeListener searchTextListener = new ClearEditTextLayout.CustomTextChangeListener() {

        @Override
        public void onTextChanged2(CharSequence text) {
            presenter.showMessage(text.toString());
        }
    };

    /**
     * Header callbacks for the pending adapter; criteria and order clicks each go to a separate
     * presenter call.
     */
    private final SortListener pendingFooterListener = new SortListener() {

        @Override
        public void onCriteriaClick() {
            presenter.showDateOptions();
        }

        @Override
        public void onOrderClick() {
            presenter.showFilters();
        }
    };

    private final SortListener trackingFooterListener = new SortListener() {

        @Override
        public void onCriteriaClick() {
            presenter.clearFilters();
        }

        @Override
        public void onOrderClick() {
            presenter.clearSelection();
        }
    };

    private final PaymentItemListener pendingRowListener = new PaymentItemListener() {

        @Override
        public void onCheckedChanged(SelectableItem item, boolean isChecked) {
            presenter.setItemSelected(item, isChecked);
        }

        @Override
        public void onItemClick(SelectableItem item) {
            presenter.showDetail(item);
        }
    };

    /**
     * Tracking rows ignore checkbox changes. Only clicks reach the presenter, through showResults
     * rather than the showDetail used for pending rows.
     */
    private final PaymentItemListener trackingRowListener = new PaymentItemListener() {

        @Override
        public void onCheckedChanged(SelectableItem item, boolean isChecked) {
        }

        @Override
        public void onItemClick(SelectableItem item) {
            presenter.showResults(item);
        }
    };

    /**
     * Only the two tab ids act. Each shows its own swipe layout, hides the other one and logs a
     * page view. buildAnalyticsEvent runs after the check has changed, so pending.isChecked
     * already names the new tab.
     */
    private final RadioGroup.OnCheckedChangeListener typeChangeListener = new RadioGroup.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int id) {
            if (id == R.id.stop_payment_view_pending) {
                presenter.hideLoading();
                pendingSwipeToRefresh.setVisibility(View.VISIBLE);
                trackingSwipeToRefresh.setVisibility(View.GONE);
                Analytics.trackPageView(stopPaymentsRoot, buildAnalyticsEvent());
            } else if (id == R.id.stop_payment_view_tracking) {
                presenter.clearSelection();
                pendingSwipeToRefresh.setVisibility(View.GONE);
                trackingSwipeToRefresh.setVisibility(View.VISIBLE);
                Analytics.trackPageView(stopPaymentsRoot, buildAnalyticsEvent());
            }
        }
    };

    /**
     * Pulling to refresh the pending list calls loadNextPage, while pulling the tracking list
     * calls refresh.
     */
    private final SwipeRefreshLayout.OnRefreshListener pendingRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {

        @Override
        public void onRefresh() {
            presenter.loadNextPage();
        }
    };

    private final SwipeRefreshLayout.OnRefreshListener trackingRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {

        @Override
        public void onRefresh() {
            presenter.refresh();
        }
    };

    public static StopPaymentFragment newInstance() {
        return new StopPaymentFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_stop_payments;
    }

    /**
     * Dismisses the dialog first, then acts only for request code 103, the target code
     * hideProgress gives its alert. There a click result of 2 opens the app's settings page; any
     * other result only closes the dialog.
     */
    private void handleDialogResult(BaseDialogFragment dialogFragment, int clickResult, View clickedView) {

        dialogFragment.dismiss();

        switch (dialogFragment.getTargetRequestCode()) {

            case 103:

                if (clickResult == 2) {
                    openAppSettings();
                }
                break;
        }

    }

    /**
     * anchorView is not used. The menu last built by showDetail goes to bottomSheetLauncher, with
     * actionMenuListener handling the choice.
     */
    private void showActionMenu(View anchorView) {
        bottomSheetLauncher.showDialog(actionMenu, actionMenuListener);
    }

    private void bindMenuButton() {

        // The host must be a BaseMenuActivity or the cast throws. With no activity attached, the
        // binding is skipped.
        BaseMenuActivity activity = (BaseMenuActivity) getActivity();
        if (activity != null) {
            activity.getMenuView().setOnClickListener((v) -> showActionMenu(v));
        }
    }

    /**
     * title must be non-null, since its length places the cursor at the end of the text.
     */
    @Override
    public void showTitle(String title) {
        // Removing the listener before setText and restoring it afterwards keeps this programmatic
        // change from calling presenter.showMessage.
        search.setCustomTextChangeListener(null);
        search.setText(title);
        search.setCustomTextChangeListener(searchTextListener);
        search.setSelection(title.length());
    }

    @Override
    public boolean isProgressBlocking() {
        return navigationEnabled;
    }

    /**
     * Checking the pending button lets typeGroup run typeChangeListener, which switches the
     * visible list.
     */
    @Override
    public void showNoResults() {
        pending.setChecked(true);
    }

    @Override
    public String getSubtitleText(Resources resources) {
        return this.getString(R.string.stop_payments);
    }

    /**
     * Everything wired here must exist before other callbacks use it. In particular,
     * showNotificationBubble relies on notificationBubble and fadeAnimation being set.
     */
    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {
        super.onViewReady(view, savedInstanceState);

        typeGroup.setOnCheckedChangeListener(typeChangeListener);
        pendingSwipeToRefresh.setOnRefreshListener(pendingRefreshListener);
        trackingSwipeToRefresh.setOnRefreshListener(trackingRefreshListener);
        search.setCustomTextChangeListener(searchTextListener);
        fadeAnimation = AnimationUtils.loadAnimation(getHostActivity(), android.R.anim.fade_in);
        notificationBubble = view.findViewById(R.id.stop_payment_notification_bubble);
        String title = getString(R.string.stop_payments_bubble_info);
        NotificationBubbles.showBubble(notificationBubble, getResources(), title, 1);
    }

    /**
     * Rebuilds the pending list from scratch on each call. The adapter is created once and
     * attached once, then cleared and given the header plus the items. When items is empty, the
     * header is dropped and only the empty state shows.
     */
    @Override
    public void showItemsPage(SortableItem<CheckFilterState.FilterSortField> header, List<SelectableItem> items) {

        if (pendingAdapter == null) {
            pendingAdapter = new PaymentAdapter(
                    this.getActivity(),
                    emptyItemRender,
                    sortableHeaderRender,
                    pendingFooterListener,
                    paymentItemRender,
                    pendingRowListener,
                    R.string.no_pending_payments);
        }

        if (pendingList.getAdapter() == null) {
            pendingList.setAdapter(pendingAdapter);
        }

        // Clearing first makes each call replace the list rather than append to it, even when the
        // call answers a load-more from the scroll listener below.
        pendingAdapter.clearItems();

        if (items.size() > 0) {
            pendingAdapter.addItem(header);
            pendingAdapter.addItems(items);

        } else {
            pendingAdapter.showEmptyState();
        }

        pendingAdapter.notifyDataSetChanged();

        // A fresh EndlessScrollListener replaces the previous one on each call. Its onLoadMore
        // asks the presenter to refresh and returns true.
        pendingList.setOnScrollListener(new EndlessScrollListener() {

            @Override
            public boolean onLoadMore(int page, int totalItemsCount) {
                presenter.refresh();
                return true;
            }
        });

    }

    /**
     * Rebuilds the toolbar menu from the options. Each true flag among isEnabled, isBold,
     * isHighlighted and isSelected adds one entry with sort order 0 to 3. The two print-queue
     * entries, with orders 4 and 5, appear only when isSelected and isExpanded are both true. For
     * example, isBold and isSelected true with the rest false gives quieroDelete at 1 and
     * quieroAddToPrintQueue at 3, and navigation is shown.
     */
    @Override
    public void showDetail(CheckDisplayOptions opts) {
        MenuBuilder menu = new MenuBuilder();

        // Navigation is shown exactly when at least one entry will be added, and hidden when the
        // menu ends up empty. isExpanded alone adds nothing.
        if (opts.isEnabled() || opts.isBold() || opts.isHighlighted() ||
                opts.isSelected()) {
            showNavigation();
        } else {
            hideNavigation();
        }

        if (opts.isEnabled()) {
            MenuItem2 item = menu.addItem(R.id.quieroApprove);
            item.setIcon(R.drawable.icn_t_iconlib_c02_w);
            item.setSortOrder(0);
            item.setLabel(opts.getTitle());
        }
        if (opts.isBold()) {
            MenuItem2 item = menu.addItem(R.id.quieroDelete);
            item.setIcon(R.drawable.icn_t_iconlib_g14_w);
            item.setSortOrder(1);
            item.setLabel(opts.getSubtitle());
        }
        if (opts.isHighlighted()) {
            MenuItem2 item = menu.addItem(R.id.quieroPlaceStop);
            item.setIcon(R.drawable.icn_t_iconlib_c02_w);
            item.setSortOrder(2);
            item.setLabel(opts.getNote());
        }
        if (opts.isSelected()) {
            MenuItem2 item = menu.addItem(R.id.quieroAddToPrintQueue);
            item.setIcon(R.drawable.icn_t_iconlib_l07_w);
            item.setSortOrder(3);
            item.setLabel(getResources().getString(R.string.add_to_print_queue));

            if (opts.isExpanded()) {
                item = menu.addItem(R.id.quieroPrintSharePrintQueue);
                item.setIcon(R.drawable.icn_t_iconlib_m08_w);
                item.setSortOrder(4);
                item.setLabel(getResources().getString(R.string.print_share_queue));
                item = menu.addItem(R.id.quieroEmptyPrintQueue);
                item.setIcon(R.drawable.icn_t_iconlib_g14_w);
                item.setSortOrder(5);
                item.setLabel(getResources().getString(R.string.empty_print_queue));
            }
        }
        // This only replaces the stored menu; nothing here redraws it. The host reads it through
        // createToolbarMenu.
        actionMenu = menu;
    }

    @Override
    public void onComponentAttached(AccountsComponent component) {
        super.onComponentAttached(component);
        AppComponentImpl.Builder builder = AppComponentImpl.builder();
        builder.setComponent(component);
        builder.build().injectStopPaymentFragment(this);
    }

    /**
     * Opens this app's system details page through a package URI. It needs an attached activity,
     * because getActivity() is dereferenced twice.
     */
    void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
        intent.setData(uri);
        getActivity().startActivity(intent);
    }

    /**
     * Clears navigationEnabled, which isProgressBlocking returns, and asks a PrivateAreaActivity
     * host to update its menu visibility. Other hosts are not told.
     */
    public void hideNavigation() {
        this.navigationEnabled = false;
        if (getActivity() instanceof PrivateAreaActivity) {
            ((PrivateAreaActivity) getActivity()).updateMenuVisibility();
        }
    }

    @Override
    public void showMessage(String message) {
        // The first argument is passed as null, so only the message is supplied.
        messagesPresenter.show(null, message);
    }

    /**
     * Dexter checks the single permission and reports to the given listeners. onSameThread makes
     * it call them on the thread that runs check.
     */
    @Override
    public void requestPermission(String permissionName, PermissionListener permissionListener, PermissionRequestErrorListener errorListener) {
        Dexter.withContext(getContext())
                .withPermission(permissionName)
                .withListener(permissionListener)
                .withErrorListener(errorListener)
                .onSameThread()
                .check();
    }

    /**
     * Shows the permission alert, whose button result comes back through dialogResultListener. The
     * target request code 103 is what handleDialogResult matches to offer the settings page.
     */
    @Override
    public void hideProgress() {
        AlertDialogFragment alert = AlertDialogFragment.newAlertDialog("Permission needed",
                "We need permission, accept it in settings",
                "Go to Settings", "Cancel");
        alert.setCallback(dialogResultListener);
        alert.setTargetFragment(this, 103);
        alert.show(getFragmentManager(), "com.dorvibex.netcash.commons.ui.components.NetCashAlertDialogFragment");
    }

    @Override
    public void showError() {
        // Stops only the pending list's spinner.
        pendingSwipeToRefresh.setRefreshing(false);
    }

    @Override
    public void onStart() {
        // Binds the menu button and the presenter on every start. The footer helpers skip a list
        // that already has a footer, so repeated starts add none.
        super.onStart();
        bindMenuButton();
        presenter.bindView(this);
        addPendingFooter();
        addTrackingFooter();
    }

    @Override
    public void onStop() {
        // Runs before super.onStop, pairing with the bindView call in onStart.
        presenter.attach();
        super.onStop();
    }

    /**
     * Adds an unselectable footer of R.dimen.collapsed_view height, but only when the list has no
     * footer yet.
     */
    public void addPendingFooter() {
        footerView = new View(getActivity());
        footerView.setLayoutParams(
                new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                        getResources().getDimensionPixelSize(R.dimen.collapsed_view)));
        if (pendingList.getFooterViewsCount() <= 0) {
            pendingList.addFooterView(footerView, null, false);
        }
    }

    /**
     * One left item whose id, -6932, is matched in onItemClicked to show the notification bubble.
     */
    @Override
    public MenuBuilder getLeftItemsProvider() {
        MenuBuilder menu = new MenuBuilder();

        MenuItem2 item = menu.addItem(-6932);
        item.setLabel(getString(R.string.tap_to_view_more_info_hint));
        item.setSortOrder(0);
        item.setIcon(R.drawable.icn_t_iconlib_d06_k3_left_margin);

        return menu;
    }

    public void addTrackingFooter() {
        footerView = new View(getActivity());
        footerView.setLayoutParams(
                new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                        getResources().getDimensionPixelSize(R.dimen.collapsed_view)));
        if (trackingList.getFooterViewsCount() <= 0) {
            trackingList.addFooterView(footerView, null, false);
        }
    }

    /**
     * Null until showDetail has built a menu.
     */
    @Override
    public MenuBuilder createToolbarMenu(Resources resources) {
        return actionMenu;
    }

    @Override
    public void showFilters() {
        // Checking tracking switches tabs through typeChangeListener, as in showNoResults.
        tracking.setChecked(true);
    }

    @Override
    public void showWarning(String message) {

        // The message is handed to urlOpener.shareFileViaEmail along with the host activity.
        urlOpener.shareFileViaEmail(getActivity(), message);
    }

    /**
     * Returning false leaves every editor action to the default handling.
     */
    @Override
    public boolean onEditorAction(TextView view, int i, KeyEvent keyEvent) {
        return false;
    }

    @Override
    public void onItemClicked(MenuItem2 item) {
        // Null items are ignored, and only the -6932 id from getLeftItemsProvider does anything.
        if (item != null) {
            switch (item.getGroupId()) {
                case -6932:
                    showNotificationBubble();
                default:
                    break;
            }
        }
    }

    @Override
    public ScreenId getPresenter() {
        return ScreenId.Operate;
    }

    @Override
    public boolean hasLeftItems() {
        return true;
    }

    @Override
    public String getScreenName() {
        return "StopPaymentFragment";
    }

    /**
     * Needs onViewReady to have set notificationBubble and fadeAnimation. The focus event lets
     * accessibility services move to the bubble.
     */
    public void showNotificationBubble() {
        notificationBubble.setVisibility(View.VISIBLE);
        notificationBubble.startAnimation(fadeAnimation);
        notificationBubble.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    public void showNavigation() {
        this.navigationEnabled = true;
        if (getActivity() instanceof PrivateAreaActivity) {
            ((PrivateAreaActivity) getActivity()).updateMenuVisibility();
        }
    }

    @Override
    public void showEmptyList() {
        // Stops only the tracking list's spinner.
        trackingSwipeToRefresh.setRefreshing(false);
    }

    /**
     * Works like showItemsPage but for the tracking list, with its own adapter, footer and row
     * listeners, and empty text.
     */
    @Override
    public void appendItems(SortableItem<CheckFilterState.FilterSortField> header, List<SelectableItem> items) {
        if (trackingAdapter == null) {
            trackingAdapter = new PaymentAdapter(
                    this.getActivity(),
                    emptyItemRender,
                    sortableHeaderRender,
                    trackingFooterListener,
                    paymentItemRender,
                    trackingRowListener,
                    R.string.no_tracking_payments);
        }

        if (trackingList.getAdapter() == null) {
            trackingList.setAdapter(trackingAdapter);
        }

        trackingAdapter.clearItems();

        if (items.size() > 0) {
            trackingAdapter.addItem(header);
            trackingAdapter.addItems(items);
        } else {
            trackingAdapter.showEmptyState();
        }

        trackingAdapter.notifyDataSetChanged();

        trackingList.setOnScrollListener(new EndlessScrollListener() {

            @Override
            public boolean onLoadMore(int page, int totalItemsCount) {
                presenter.refresh();
                return true;
            }
        });

    }

    /**
     * Only RESULT_OK reaches the presenter, on the next onResume: the result can come while the
     * presenter is off the bus (it leaves in onStop), where the reload's answer would be lost and
     * its task, still marked pending, would hold back every later load. The request code is not
     * checked.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            reloadOnResume = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (reloadOnResume) {
            // The flag is cleared before openDetail, so one result triggers exactly one reload.
            reloadOnResume = false;
            presenter.openDetail();
        }
    }

    /**
     * contentZero is "corporate" for a complete profile and "smb" otherwise. smallScreen follows
     * the pending button, and both hashes come from dateRangeProvider.
     */
    private MultiContentConfig buildAnalyticsEvent() {

        String smallScreen;
        String contentZero;

        contentZero = this.userProfile.isComplete() ? "corporate" : "smb";
        smallScreen = this.pending.isChecked() ? "pending" : "completed";
        return new MultiContentConfig(contentZero, "logged", "private", "information",
                dateRangeProvider.getReferenceHash(),
                dateRangeProvider.getUserReferenceHash(), "stop payments", smallScreen);
    }

    /**
     * The host's menu button shows createToolbarMenu's entries and hands the user's choice here.
     */
    @Override
    public void onMenuItemSelectedFor(ContextualOptionsDialogFragment dialog, MenuItem2 item) {
        actionMenuListener.onOptionSelected(dialog, item);
    }
}
