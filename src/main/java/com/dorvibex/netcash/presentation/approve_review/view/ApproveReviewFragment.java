/*
 * Shows two payment lists, pending and tracking, each in its own swipe-to-refresh container, with
 * a two-tab control that switches which container is visible, a search field, a sort tooltip
 * bubble and a toolbar action menu. The injected presenter drives the screen: it is bound in
 * onResume and calls back into the view methods here to fill the lists, build the action menu,
 * move the tab selection, stop refresh spinners and show messages. Each user gesture (tab change,
 * search text, sort header click, row check or tap, swipe refresh, reaching the list end, dialog
 * button, menu option) is forwarded to a presenter method. The list adapters are created on the
 * first update and then reused, while the action menu is rebuilt by each showPendingMenu call and
 * shown only when the host activity's menu view is clicked.
 */
package com.dorvibex.netcash.presentation.approve_review.view;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.approve.review.model.SelectableItem;
import com.dorvibex.netcash.approve_review.presenter.PaymentStatusFilterPresenter;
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
import com.dorvibex.netcash.analytics.Analytics;
import com.dorvibex.netcash.analytics.operate.event.MultiContentConfig;
import com.dorvibex.netcash.tooltip.DialogPresenter;
import com.dorvibex.netcash.infrastructure.services.sharing.SharingService;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.DaggerApproveReviewComponent;
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.approve_review.PaymentsFilter;
import com.dorvibex.netcash.domain.entities.approve_review.PendingPaymentMenuSetup;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.presentation.approve_review.view.items.PaymentItemListener;
import com.dorvibex.netcash.presentation.approve_review.view.items.PaymentItemRender;
import com.dorvibex.netcash.presentation.approve_review.view.list.PaymentAdapter;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.base.view.items.SortableHeaderRender;
import com.dorvibex.netcash.presentation.base.view.items.SortableItem;
import com.dorvibex.netcash.presentation.base.view.items.SortListener;
import com.google.android.material.tabs.TabLayout;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.List;

import javax.inject.Inject;

import app.core.resources.ResourceProvider;

/**
 * Implements PendingPaymentView so the presenter can drive it; as an editor action listener it
 * returns false, so editor actions keep their default handling.
 */
public class ApproveReviewFragment extends BaseFragment implements PendingPaymentView, TextView.OnEditorActionListener {

    /**
     * Request code for the filter activity; a RESULT_OK reply with it makes onActivityResult call
     * presenter.refresh.
     */
    private static final int REQUEST_SHOW_FILTERS = 345;
    /**
     * Only checked in onActivityResult, where a RESULT_OK reply with this code calls
     * presenter.showEmptyState.
     */
    private static final int REQUEST_PERMISSION = 5534;
    /**
     * Target request code set on the settings alert; handleSettingsDialogClick ignores clicks from
     * a dialog carrying any other code.
     */
    private static final int REQUEST_SETTINGS_DIALOG = 103;


    @Inject
    PaymentStatusFilterPresenter presenter;

    @Inject
    PaymentItemRender paymentItemRender;

    @Inject
    SortableHeaderRender sortableHeaderRender;

    @Inject
    EmptyItemRender emptyItemRender;

    @Inject
    ResourceProvider resourceManager;

    /**
     * Shared with analytics: the tab listener writes the tab name into the holder name just before
     * createPaymentsFilter reads it back.
     */
    @Inject
    CustomerDetails customerDetails;

    @Inject
    SessionManager sessionInfo;

    @Inject
    SharingService sharingService;

    @Inject
    DialogPresenter contextMenuHelper;

    /**
     * These view fields are filled by ApproveReviewFragment_ViewBinding and set back to null when
     * it unbinds.
     */
    @BindView(R.id.fragment_approval_review_root)
    LinearLayout root;

    @BindView(R.id.approval_review_view_type_group)
    TabLayout typeGroup;

    @BindView(R.id.approval_review_view_search)
    ClearEditTextLayout search;

    @BindView(R.id.approval_review_pending_view_list)
    ListView pendingList;

    @BindView(R.id.approval_review_tracking_view_list)
    ListView trackingList;

    @BindView(R.id.approval_review_pending_view_swipe)
    SwipeRefreshLayout pendingSwipeToRefresh;

    @BindView(R.id.approval_review_tracking_view_swipe)
    SwipeRefreshLayout trackingSwipeToRefresh;

    /**
     * Created on the first showFilterOptions or showFilterChoices call and kept, so later updates
     * reuse the same adapter.
     */
    private PaymentAdapter pendingAdapter;
    private PaymentAdapter trackingAdapter;
    /**
     * Holds only the latest spacer built by addPendingFooter or addTrackingFooter; each call
     * overwrites it.
     */
    private View footerView;
    /**
     * Empty means no tab is forced on resume; only newInstance(String) sets another value.
     */
    private String initialTab = "";

    /**
     * Null until showPendingMenu runs; createToolbarMenu and showActionMenu hand out whatever
     * value it holds at that moment.
     */
    private MenuBuilder actionMenu;

    /**
     * Loaded in onViewReady and replayed by showNotificationBubble each time the bubble is shown.
     */
    private Animation fadeInAnimation;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_approval_review;
    }

    public static ApproveReviewFragment newInstance() {
        return new ApproveReviewFragment();
    }

    /**
     * The value is matched case-insensitively against "pending" and "completed" in onResume; any
     * other value leaves the tab selection as it is.
     */
    public static ApproveReviewFragment newInstance(String initialTab) {
        ApproveReviewFragment fragment = new ApproveReviewFragment();
        fragment.initialTab = initialTab;
        return fragment;
    }

    /**
     * Callback used as a listener for the SettingsDialog.
     */
    private void handleSettingsDialogClick(BaseDialogFragment dialog, int button, View view) {
        // Dismisses on every button first; only button 2 of a dialog targeted with
        // REQUEST_SETTINGS_DIALOG opens settings, so button 1, or a dialog with another code, just
        // closes.
        dialog.dismiss();
        if (dialog.getTargetRequestCode() == REQUEST_SETTINGS_DIALOG) {
            if (button == 2) {
                // the user chose to go to settings
                openAppSettings();
            }
        }
    }

    /**
     * Shows an alert asking for a permission to be granted in the system settings; its buttons are
     * handled by handleSettingsDialogClick through permissionDialogListener.
     */
    @Override
    public void navigateBack() {
        AlertDialogFragment permissionDenied = AlertDialogFragment.newAlertDialog("Permission needed", "We need permission, accept it in settings", "Go to Settings", "Cancel");
        permissionDenied.setCallback(permissionDialogListener);

        // The REQUEST_SETTINGS_DIALOG target code is what lets handleSettingsDialogClick act on
        // the Go to Settings button.
        permissionDenied.setTargetFragment(this, REQUEST_SETTINGS_DIALOG);
        permissionDenied.show(getFragmentManager(),"com.dorvibex.netcash.commons.ui.components.NetCashAlertDialogFragment");
    }

    /**
     * Opens the application's settings in the Android Settings app.
     */
    void openAppSettings() {
        // ACTION_APPLICATION_DETAILS_SETTINGS with a package URI opens this app's details page;
        // getActivity() is dereferenced, so this only works while the fragment is attached.
        Intent i = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
        i.setData(uri);
        getActivity().startActivity(i);
    }


    /**
     * Callback used as a listener for the contextual options menu.
     */
    private final ContextualOptionsDialogFragment.ContextualOptionsListener menuListener = new ContextualOptionsDialogFragment.ContextualOptionsListener() {
        @Override
        public void onOptionSelected(ContextualOptionsDialogFragment dialog, MenuItem2 selectedOption) {
            // Dismisses before dispatching; each group id added by showPendingMenu maps to one
            // presenter call, except the filter option, which opens ApproveReviewFilterActivity
            // for a result handled in onActivityResult. An id with no case only closes the dialog.
            dialog.dismiss();
            switch (selectedOption.getGroupId()) {
                case R.id.quieroApprovePending:
                    presenter.applyFilters();
                    break;
                case R.id.quieroRate:
                    presenter.onScrollEnd();
                    break;
                case R.id.quieroFilterPayments:
                    Intent intent = new Intent(getActivity(), ApproveReviewFilterActivity.class);
                    startActivityForResult(intent, REQUEST_SHOW_FILTERS);
                    break;
                case R.id.quieroDeletePending:
                    presenter.onResumeView();
                    break;
                case R.id.quieroRejectPending:
                    presenter.confirm();
                    break;
                case R.id.quieroReverse:
                    presenter.scrollToTop();
                    break;
                case R.id.quieroUnapprovePending:
                    presenter.onReset();
                    break;
                case R.id.quieroAddToPrintQueue:
                    presenter.onStopView();
                    break;
                case R.id.quieroPrintSharePrintQueue:
                    presenter.loadNextPage();
                    break;
                case R.id.quieroEmptyPrintQueue:
                    presenter.onStartView();
                    break;

            }
        }
    };

    /**
     * Callback used as a listener for the PermissionDialog.
     */
    private final DialogButtonListener permissionDialogListener = this::handleSettingsDialogClick;

    /**
     * Callback used as the text change listener for the search component.
     */
    private final ClearEditTextLayout.CustomTextChangeListener searchTextListener = new ClearEditTextLayout.CustomTextChangeListener() {
        @Override
        public void onTextChanged2(CharSequence s) {
            // Forwards every text change; showWarningMessage detaches this listener while it sets
            // text, so its programmatic updates never reach onSearchChanged.
            presenter.onSearchChanged(s.toString());
        }
    };

    /**
     * Callback used as the sort listener for the pending list.
     */
    private final SortListener pendingItemListener = new SortListener() {

        // Header clicks on the pending list go to the pending-specific presenter handlers;
        // trackingItemListener mirrors this for the tracking list.
        @Override
        public void onCriteriaClick() {
            presenter.onPendingCriteriaClick();
        }

        @Override
        public void onOrderClick() {
            presenter.onPendingOrderClick();
        }
    };

    /**
     * Sort listener for the tracking list header, handed to the tracking adapter in
     * showFilterChoices.
     */
    private final SortListener trackingItemListener = new SortListener() {

        @Override
        public void onCriteriaClick() {
            presenter.onTrackingCriteriaClick();
        }

        @Override
        public void onOrderClick() {
            presenter.onTrackingOrderClick();
        }
    };

    /**
     * Callback used as listener for the pending adapter.
     */
    private final PaymentItemListener pendingPaymentListener = new PaymentItemListener() {
        // On pending rows, checkbox changes go to toggleStatus and row taps to selectStatusOption.
        @Override
        public void onCheckedChanged(SelectableItem item, boolean newState) {
            presenter.toggleStatus(item, newState);
        }

        @Override
        public void onItemClick(SelectableItem item) {
            presenter.selectStatusOption(item);
        }
    };

    /**
     * On tracking rows, checkbox changes call selectStatus and row taps call removeStatus.
     */
    private final PaymentItemListener trackingPaymentListener = new PaymentItemListener() {
        @Override
        public void onCheckedChanged(SelectableItem item, boolean newState) {
            presenter.selectStatus(item, newState);
        }

        @Override
        public void onItemClick(SelectableItem item) {
            presenter.removeStatus(item);
        }
    };

    /**
     * Callback used as a listener for the type tab change.
     */
    private final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // A first selection runs the same branch as a repeat tap, so both track the page view
            // and update the presenter and the visible list.
            onTabReselected(tab);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            // no-op...
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            // Position 0 is the tab titled pending and 1 the one titled completed, matching the
            // texts set in onResume; any other position changes nothing.
            int position = tab.getPosition();
            switch (position) {
                case 0:
                    // The holder name must be set before trackPageView because
                    // createPaymentsFilter copies it into the analytics config; for example,
                    // tapping tab 1 sends holder name "completed".
                    customerDetails.setHolderName("pending");
                    Analytics.trackPageView(root, createPaymentsFilter());
                    presenter.openFilters();
                    // Only one swipe container is visible at a time; the other is GONE, so it
                    // takes no space in the layout.
                    pendingSwipeToRefresh.setVisibility(View.VISIBLE);
                    trackingSwipeToRefresh.setVisibility(View.GONE);
                    break;
                case 1:
                    customerDetails.setHolderName("completed");
                    Analytics.trackPageView(root, createPaymentsFilter());
                    presenter.showDatePicker();
                    pendingSwipeToRefresh.setVisibility(View.GONE);
                    trackingSwipeToRefresh.setVisibility(View.VISIBLE);
                    break;
                default:
                    // no-op
            }
        }
    };

    /**
     * Callback used as a listener for the swipe layouts.
     */
    private final SwipeRefreshLayout.OnRefreshListener pendingRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // A pull on the pending list calls hideLoading; this pending spinner is turned off in
            // showEmptyState, not here.
            presenter.hideLoading();
        }
    };

    /**
     * Callback used as a listener for the swipe layouts.
     */
    private final SwipeRefreshLayout.OnRefreshListener trackingRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // A pull on the tracking list calls dispose; the tracking spinner is turned off by
            // hideProgress.
            presenter.dispose();
        }
    };

    /**
     * Callback used for approval confirmation dialog.
     */
    private final DialogButtonListener alertDialogListener = new DialogButtonListener() {
        @Override
        public void onDialogButtonClick(BaseDialogFragment dialog, int button, View view) {
            // Dismisses first; button 1 calls clearFilters, button 2 hideDatePicker, and any other
            // value only closes the dialog.
            dialog.dismiss();

            if (button == 1) {
                presenter.clearFilters();
            } else if (button == 2) {
                presenter.hideDatePicker();
            }
        }
    };

    /**
     * Looked up in onViewReady, so showNotificationBubble may only run after the view is ready.
     */
    private NotificationBubbleComponent notificationBubble;

    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {
        super.onViewReady(view, savedInstanceState);

        pendingSwipeToRefresh.setOnRefreshListener(pendingRefreshListener);
        trackingSwipeToRefresh.setOnRefreshListener(trackingRefreshListener);
        search.setCustomTextChangeListener(searchTextListener);

        // The platform fade_in animation, loaded once here and replayed for each bubble show.
        fadeInAnimation = AnimationUtils.loadAnimation(getHostActivity(), android.R.anim.fade_in);

        notificationBubble = view.findViewById(R.id.approve_review_notification_bubble);

        //sort tooltip
        String sortTooltipText = getString(R.string.payments_sort_tooltip);
        // The sort tooltip is shown as soon as the view is ready, with its text taken from
        // resources.
        NotificationBubbles.showBubble(notificationBubble, getResources(), sortTooltipText, 0);
    }

    @Override
    public void showFilterOptions(SortableItem<PaymentsFilter.Criteria> criteria, List<SelectableItem> payments) {
        // Rebuilds the pending list on each call: the adapter is cleared, then either the sort
        // header and then the payments are added, or, for an empty list, the empty row with the
        // no-pending text.
        if (pendingAdapter == null) {
            pendingAdapter = new PaymentAdapter(getActivity(), emptyItemRender, sortableHeaderRender, pendingItemListener, paymentItemRender, pendingPaymentListener,
                    R.string.no_pending_payments);
        }

        // The adapter is attached only once; later calls just replace its items.
        if (pendingList.getAdapter() == null) {
            pendingList.setAdapter(pendingAdapter);
        }

        pendingAdapter.clearItems();

        // payments must not be null; an empty list shows the empty row and leaves out the sort
        // header.
        if (payments.size() > 0) {
            pendingAdapter.addItem(criteria);
            pendingAdapter.addItems(payments);
        } else {
            pendingAdapter.showEmpty();
        }

        // One notifyDataSetChanged after the whole batch of clear and add calls makes the list
        // redraw with the new items.
        pendingAdapter.notifyDataSetChanged();

        // Each call replaces the previous scroll listener with a new one; when it asks for more
        // items it calls presenter.onBack and reports true.
        pendingList.setOnScrollListener(new EndlessScrollListener() {
            @Override
            public boolean onLoadMore(int page, int totalItemsCount) {
                presenter.onBack();
                return true;
            }
        });
    }

    @Override
    public void showFilterChoices(SortableItem<PaymentsFilter.Criteria> criteria, List<SelectableItem> payments) {
        // Same rebuild as showFilterOptions but for the tracking list, with its own sort and row
        // listeners and the no-tracking empty text.
        if (trackingAdapter == null) {
            trackingAdapter = new PaymentAdapter(getActivity(), emptyItemRender, sortableHeaderRender, trackingItemListener, paymentItemRender, trackingPaymentListener,
                    R.string.no_tracking_payments);
        }

        if (trackingList.getAdapter() == null) {
            trackingList.setAdapter(trackingAdapter);
        }

        trackingAdapter.clearItems();

        if (payments.size() > 0) {
            trackingAdapter.addItem(criteria);
            trackingAdapter.addItems(payments);
        } else {
            trackingAdapter.showEmpty();
        }

        trackingAdapter.notifyDataSetChanged();

        // As on the pending list, reaching the end of the tracking list calls presenter.onBack.
        trackingList.setOnScrollListener(new EndlessScrollListener() {
            @Override
            public boolean onLoadMore(int page, int totalItemsCount) {
                presenter.onBack();
                return true;
            }
        });
    }

    @Override
    public void onComponentAttached(AccountsComponent accountsComponent) {
        super.onComponentAttached(accountsComponent);
        // Builds the component from the accounts component and fills every @Inject field; onResume
        // uses the presenter, so this must have run by then.
        DaggerApproveReviewComponent.builder().setAppComponent(accountsComponent).build().injectApproveReviewFragment(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intentData) {
        // Any other request code, or a result other than RESULT_OK such as the user backing out of
        // the filter screen, is ignored.
        if (requestCode == REQUEST_SHOW_FILTERS && resultCode == Activity.RESULT_OK) {
            presenter.refresh();
        } else if (requestCode == REQUEST_PERMISSION && resultCode == Activity.RESULT_OK) {
            presenter.showEmptyState();

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The tab listener is registered once per created view rather than on every resume.
        typeGroup.addOnTabSelectedListener(tabSelectedListener);

        return view;
    }

    @Override
    public MenuBuilder createToolbarMenu(Resources resources) {
        // Returns null until showPendingMenu has built a menu.
        return actionMenu;
    }

    @Override
    public boolean hasOverlayMenu() {
        return true;
    }

    @Override
    public void onMenuItemSelectedFor(ContextualOptionsDialogFragment dialog, MenuItem2 action) {
    }

    @Override
    public String getSubtitleText(Resources resources) {
        return null;
    }

    @Override
    public boolean hasLeftItems() {
        return true;
    }

    @Override
    public MenuBuilder getLeftItemsProvider() {
        MenuBuilder builder = new MenuBuilder();
        // -6931 is the group id that onItemClicked matches to show the tooltip bubble; both places
        // must use the same value.
        MenuItem2 menuItem = builder.addItem(-6931);
        menuItem.setTitle(this.getString(R.string.tap_to_view_more_info_hint));
        menuItem.setOrder(0);
        menuItem.setIcon(R.drawable.icn_t_iconlib_d06_k3_left_margin);

        return builder;
    }

    @Override
    public void onItemClicked(MenuItem2 selectedItem) {
        // A null item, or any id other than -6931, does nothing.
        if (selectedItem != null) {
            switch (selectedItem.getGroupId()) {
                case -6931:
                    showNotificationBubble();
                    break;
            }
        }
    }

    public void showNotificationBubble() {
        // Makes the bubble visible, fades it in and sends a focus accessibility event so screen
        // readers move to it; it needs onViewReady to have run.
        notificationBubble.setVisibility(View.VISIBLE);
        notificationBubble.startAnimation(fadeInAnimation);
        notificationBubble.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    @Override
    public void hideProgress() {
        // Stops only the tracking spinner; the pending spinner is stopped by showEmptyState.
        trackingSwipeToRefresh.setRefreshing(false);
    }

    @Override
    public void requestPermission(String permissionName, PermissionListener listener,
                                  PermissionRequestErrorListener errorListener) {
        // Dexter checks the single permission and reports to the given listeners; onSameThread
        // delivers those callbacks on the calling thread.
        Dexter.withContext(getContext())
                .withPermission(permissionName)
                .withListener(listener)
                .withErrorListener(errorListener)
                .onSameThread()
                .check();
    }

    @Override
    public void showDownloadPath(String downloadFilePath) {
        // The path from the presenter is handed to the sharing service, which shares that file by
        // email from the current activity.
        sharingService.shareFileViaEmail(getActivity(), downloadFilePath);
    }

    @Override
    public void showSuccessMessage(String message) {
        // The success message is shown as the screen title.
        setTitle(message);
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        messagesPresenter.showError(null, errorMessage);
    }

    @Override
    public void showInfoMessage(String infoMessage) {
        // The info text is followed by a new line and the payment warning string; the dialog
        // cannot be cancelled, so the user must pick a button, which alertDialogListener handles.
        AlertDialogFragment permissionDenied = AlertDialogFragment.newAlertDialogWithCheck(resourceManager.getString(R.string.warning), infoMessage
                + "\n" + getString(R.string.payment_warning_message), resourceManager.getString(R.string.commons_ok), resourceManager.getString(R.string.cancel), false);

        permissionDenied.setCallback(alertDialogListener);
        permissionDenied.setTargetFragment(this, 0);
        permissionDenied.setCancelable(false);

        // Shown only while attached, because the fragment manager comes from the activity; when
        // detached the dialog is simply not shown.
        if (getActivity() != null) {
            permissionDenied.show(getActivity().getSupportFragmentManager(),"com.dorvibex.netcash.commons.ui.components.NetCashAlertDialogFragment");
        }

    }

    private void showActionMenu(View anchor) {
        // The anchor view is not used; the helper shows actionMenu, which is still null if
        // showPendingMenu has not run.
        contextMenuHelper.showDialog(actionMenu, menuListener);

    }

    @Override
    public void showEmptyState() {
        // Stops only the pending spinner that pendingRefreshListener started.
        pendingSwipeToRefresh.setRefreshing(false);
    }

    public void addTrackingFooter() {
        footerView = new View(getActivity());
        // The footer is an empty spacer as wide as the list and as tall as the collapsed_view
        // dimension.
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.collapsed_view));
        footerView.setLayoutParams(params);
        // The footer is added only when the list has none, so calling this on every resume does
        // not stack spacers; otherwise the View built above stays unattached. It is added as not
        // selectable.
        if (trackingList.getFooterViewsCount() <= 0) {
            trackingList.addFooterView(footerView, null, false);
        }
    }

    public void addPendingFooter() {
        footerView = new View(getActivity());
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.collapsed_view));
        footerView.setLayoutParams(params);
        // Same guard as the tracking footer: one non-selectable spacer per list.
        if (pendingList.getFooterViewsCount() <= 0) {
            pendingList.addFooterView(footerView, null, false);
        }
    }

    @Override
    public void showWarningMessage(String message) {
        // The listener is detached while the text is set so this change does not call
        // onSearchChanged, then restored.
        search.setCustomTextChangeListener(null);
        search.setText(message);
        search.setCustomTextChangeListener(searchTextListener);

        // Puts the cursor at the end of the new text, for example index 5 for a five-character
        // message.
        search.setSelection(message.length());
    }

    @Override
    public void hideFilterLoading() {
        // Selecting the pending tab fires tabSelectedListener, which shows the pending list and
        // informs the presenter.
        typeGroup.getTabAt(0).select();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning false leaves the editor action unconsumed.
        return false;
    }

    @Override
    public void showPendingMenu(PendingPaymentMenuSetup menu) {
        // Builds a new menu with only the actions the setup flags allow; setOrder sets display
        // order, and approve and rate share order 0. For example, with only approve and filter
        // set, the menu holds two items, ordered 0 and 5.
        MenuBuilder builder = new MenuBuilder();

        if (menu.isApprove()) {
            MenuItem2 item = builder.addItem(R.id.quieroApprovePending);
            item.setIcon(R.drawable.icn_t_iconlib_c02_w);
            item.setOrder(0);
            item.setTitle(menu.getApproveTitle());
        }

        if (menu.isRate()) {
            MenuItem2 item = builder.addItem(R.id.quieroRate);
            item.setIcon(R.drawable.icn_t_iconlib_c02_w);
            item.setOrder(0);
            item.setTitle(menu.getRateTitle());
        }
        if (menu.isReject()) {
            MenuItem2 item = builder.addItem(R.id.quieroRejectPending);
            item.setIcon(R.drawable.icn_t_iconlib_g14_w);
            item.setOrder(1);
            item.setTitle(menu.getRejectTitle());
        }
        if (menu.isDelete()) {
            MenuItem2 item = builder.addItem(R.id.quieroDeletePending);
            item.setIcon(R.drawable.pay_delete_icon);
            item.setOrder(2);
            item.setTitle(menu.getDeleteTitle());
        }
        if (menu.isUnapprove()) {
            MenuItem2 item = builder.addItem(R.id.quieroUnapprovePending);
            item.setIcon(R.drawable.pay_unapprove_icon);
            item.setOrder(3);
            item.setTitle(menu.getUnapproveTitle());
        }
        if (menu.isReverse()) {
            MenuItem2 item = builder.addItem(R.id.quieroReverse);
            item.setIcon(R.drawable.pay_unapprove_icon);
            item.setOrder(4);
            item.setTitle(menu.getReverseTitle());
        }
        if (menu.isFilter()) {
            MenuItem2 item = builder.addItem(R.id.quieroFilterPayments);
            item.setIcon(R.drawable.icn_t_iconlib_n08_w);
            item.setOrder(5);
            item.setTitle(menu.getFilterTitle());
        }
        if (menu.isVersionPrintableCompatible()) {
            MenuItem2 addToQueueItem = builder.addItem(R.id.quieroAddToPrintQueue);
            addToQueueItem.setIcon(R.drawable.icn_t_iconlib_l07_w);
            addToQueueItem.setOrder(6);
            addToQueueItem.setTitle(getResources().getString(R.string.add_to_print_queue));

            // The share and empty items need an existing queue and appear only inside the
            // print-compatible branch.
            if (menu.hasPrintableQueue()) {
                MenuItem2 printShareItem = builder.addItem(R.id.quieroPrintSharePrintQueue);
                printShareItem.setIcon(R.drawable.icn_t_iconlib_m08_w);
                printShareItem.setOrder(7);
                printShareItem.setTitle(getResources().getString(R.string.print_share_queue));

                MenuItem2 emptyQueueItem = builder.addItem(R.id.quieroEmptyPrintQueue);
                emptyQueueItem.setIcon(R.drawable.icn_t_iconlib_g14_w);
                emptyQueueItem.setOrder(8);
                emptyQueueItem.setTitle(getResources().getString(R.string.empty_print_queue));
            }
        }

        // Replaces the previous menu; the toolbar and the menu button pick up the new one the next
        // time they ask for it.
        actionMenu = builder;
    }

    @Override
    public ScreenId getPresenter() {
        return ScreenId.ApproveReview;
    }

    @Override
    public boolean isProgressBlocking() {
        return true;
    }

    private void bindMenuButton() {
        // getActivity() may be null when detached; the cast expects the host to be a
        // BaseMenuActivity.
        BaseMenuActivity baseActivity = (BaseMenuActivity) getActivity();
        if (baseActivity != null) {
            baseActivity.getMenuView().setOnClickListener(view -> {
                showActionMenu(view);
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The presenter is bound on every resume; onPause calls presenter.attach before the super
        // call.
        presenter.bindView(this);
        bindMenuButton();

        // the tab texts are updated on resume
        typeGroup.getTabAt(0).setText(resourceManager.getString(R.string.pending));
        typeGroup.getTabAt(1).setText(resourceManager.getString(R.string.completed));

        // Runs after the texts are set, so the typeface is applied to the new texts.
        applyTabTypeface(typeGroup);

        // Both footers are requested on each resume; their guards keep each list at one footer.
        addPendingFooter();
        addTrackingFooter();

        // initialTab is never cleared, so the requested tab is selected again on every resume.
        if (!initialTab.isEmpty()) {
            if (initialTab.equalsIgnoreCase("pending")) {
                typeGroup.getTabAt(0).select();
            } else if (initialTab.equalsIgnoreCase("completed")) {
                typeGroup.getTabAt(1).select();
            }
        }
    }

    @Override
    public void onPause() {
        presenter.attach();
        super.onPause();
    }

    @Override
    public void showConfirmDialog() {
        // Selecting the completed tab fires tabSelectedListener, which shows the tracking list.
        typeGroup.getTabAt(1).select();
    }

    @Override
    public String getScreenName() {
        return "ApproveReviewFragment";
    }

    public MultiContentConfig createPaymentsFilter() {
        MultiContentConfig filterApprove;

        String segmentSmb;
        // isComplete picks the segment: true gives "corporate", false gives "smb".
        if (customerDetails.isComplete()) {
            segmentSmb = "corporate";
        } else {
            segmentSmb = "smb";
        }

        // Arguments go in a fixed order: segment, fixed labels, the two session reference hashes,
        // the section name, the customer email and the current holder name, which the tab listener
        // sets to "pending" or "completed".
        filterApprove = new MultiContentConfig(segmentSmb
                , "logged"
                , "private"
                , "information"
                ,sessionInfo.getReferenceHash()
                , sessionInfo.getUserReferenceHash()
                , "review and approve"
                ,customerDetails.getEmail()
                ,customerDetails.getHolderName()
        );

        return filterApprove;
    }
}
