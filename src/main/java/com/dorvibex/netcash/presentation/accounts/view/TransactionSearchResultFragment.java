/*
 * Shows transaction search results in a PullDownListView: an editable filter header, then a
 * MovementsAdapter holding a sort header with transaction rows, or a single empty row.
 * AccountsComponentImpl injects the renders, dialog presenter and DateFilterView presenter in
 * onComponentAttached, and onStart then adds a footer spacer, builds the share menu and binds the
 * presenter. Results enter through showSearchResults. Sort, row, share and scroll events become
 * presenter calls, while a header edit starts TransactionSearchActivity, whose OK result calls
 * presenter.showDateRange.
 */
package com.dorvibex.netcash.presentation.accounts.view;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.android.BaseMenuActivity;
import com.dorvibex.netcash.base.android.ContextualOptionsDialogFragment;
import com.dorvibex.netcash.base.android.ui.NotificationBubbles;
import com.dorvibex.netcash.base.android.ui.ResourceUtils;
import com.dorvibex.netcash.base.components.NotificationBubbleComponent;
import com.dorvibex.netcash.base.components.PullDownListView;
import com.dorvibex.netcash.base.components.scroll.EndlessScrollListener;
import com.dorvibex.netcash.base.components.tooltip.MenuBuilder;
import com.dorvibex.netcash.base.components.tooltip.MenuItem2;
import com.dorvibex.netcash.tooltip.DialogPresenter;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.AccountsComponentImpl;
import com.dorvibex.netcash.domain.entities.accounts.TransactionSearchCriteria;
import com.dorvibex.netcash.data.transactions.IndexedItem;
import com.dorvibex.netcash.accounts.presenter.DateFilterView;
import com.dorvibex.netcash.presentation.accounts.view.adapter.MovementsAdapter;
import com.dorvibex.netcash.presentation.accounts.view.items.TransactionItemListener;
import com.dorvibex.netcash.presentation.accounts.view.items.TransactionItemRender;
import com.dorvibex.netcash.presentation.base.text.RichText;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.base.view.items.FilterDescriptionHeaderEditableRender;
import com.dorvibex.netcash.presentation.base.view.items.HeaderEditListener;
import com.dorvibex.netcash.presentation.base.view.items.SortListener;
import com.dorvibex.netcash.presentation.base.view.items.SortableHeaderRender;
import com.dorvibex.netcash.presentation.base.view.items.SortableItem;

import java.util.List;

import javax.inject.Inject;

/**
 * Implements TransactionSearchResultView, so showSearchResults and showMessage are the calls made
 * into it from outside.
 */
public class TransactionSearchResultFragment extends BaseFragment implements TransactionSearchResultView {
    /**
     * Request code for the TransactionSearchActivity launch; onActivityResult acts only on this
     * code together with RESULT_OK.
     */
    private static final int REQUEST_CODE = 834;
    /**
     * Sort tooltip bubble, found in onViewReady and animated in by showSortTooltip; it is null
     * until onViewReady runs.
     */
    private NotificationBubbleComponent bubbleComponent;
    /**
     * Share menu with one item, built by setupShareButton only when a host activity is present.
     */
    private MenuBuilder shareMenu;
    @BindView(R.id.accounts_search_results_list)
    PullDownListView list;
    /**
     * The injected fields are package-visible so that TransactionSearchResultFragmentInjector, in
     * this package, can assign them.
     */
    @Inject
    EmptyItemRender emptyItemRender;
    @Inject
    SortableHeaderRender sortableHeaderRender;
    @Inject
    TransactionItemRender transactionItemRender;
    @Inject
    FilterDescriptionHeaderEditableRender filterHeaderRender;
    @Inject
    DialogPresenter dialogPresenter;
    /**
     * Receives the share, sort, row, scroll, back and result events and is bound to this view in
     * onStart.
     */
    @Inject
    DateFilterView presenter;
    /**
     * Created on the first showSearchResults and reused afterwards; only its items are rebuilt on
     * later calls.
     */
    private MovementsAdapter adapter;
    /**
     * Current filter header, kept so that the next showSearchResults can remove it before adding a
     * new one.
     */
    View headerView;
    private View footerView;
    private Animation fadeInAnimation;
    /**
     * The dialog is always dismissed first; only the quieroShare item then reaches
     * presenter.showDatePicker.
     */
    private final ContextualOptionsDialogFragment.ContextualOptionsListener shareMenuListener = new ContextualOptionsDialogFragment.ContextualOptionsListener() {
        @Override
        public void onOptionSelected(ContextualOptionsDialogFragment fragment, MenuItem2 item) {
            fragment.dismiss();
            if (item.getGroupId() == R.id.quieroShare) {
                TransactionSearchResultFragment.this.presenter.showDatePicker();
            }
        }
    };
    /**
     * Sort header taps: a criteria tap calls presenter.clearDates and an order tap calls
     * presenter.showDateError.
     */
    private final SortListener adapterListener  = new SortListener() {
        @Override
        public void onCriteriaClick() {
            TransactionSearchResultFragment.this.presenter.clearDates();
        }

        @Override
        public void onOrderClick() {
            TransactionSearchResultFragment.this.presenter.showDateError();
        }
    };
    private final TransactionItemListener transactionClickListener = new TransactionItemListener() {
        @Override
        public void onTransactionClick(IndexedItem transaction) {
            TransactionSearchResultFragment.this.presenter.showDateField(transaction);
        }
    };
    private final HeaderEditListener headerEditListener = () -> openTransactionSearch();

    @Override
    public boolean hasOverlayMenu() {
        return true;
    }

    @Override
    public String getScreenName() {
        return "TransactionSearchResultFragment";
    }

    public static TransactionSearchResultFragment newInstance() {
        return new TransactionSearchResultFragment();
    }

    /**
     * Opens shareMenu through the DialogPresenter with shareMenuListener; it is reachable only
     * after setupShareButton has built the menu and installed this handler.
     */
    private void onShareClicked(View v) {
        this.dialogPresenter.showDialog(this.shareMenu, this.shareMenuListener);
    }

    /**
     * Launches the search form under REQUEST_CODE so that onActivityResult can tell its result
     * apart.
     */
    private void openTransactionSearch() {
        startActivityForResult(new Intent(getActivity(), TransactionSearchActivity.class), REQUEST_CODE);
    }

    /**
     * Builds a one-item share menu and makes the host activity's menu view open it. The cast
     * requires a BaseMenuActivity host, and a null activity skips the setup. It runs on every
     * onStart, so each run replaces the menu and the click listener.
     */
    private void setupShareButton() {
        BaseMenuActivity activity = (BaseMenuActivity) getActivity();
        if (activity != null) {
            this.shareMenu = new MenuBuilder();
            MenuItem2 item = this.shareMenu.addItem(R.id.quieroShare);
            item.setIcon(R.drawable.icn_t_iconlib_m08_w);
            item.setSortOrder(0);
            item.setLabel(getString(R.string.share_transactions));
            activity.getMenuView().setOnClickListener(view -> {
                onShareClicked(view);
            });
        }
    }

    @Override
    public void popBackStack() {
        this.presenter.hideKeyboard();
        super.popBackStack();
    }

    /**
     * The keyboard is hidden even when the base class then refuses the pop, because the presenter
     * call comes before super.
     */
    @Override
    public boolean canPopOnBack() {
        this.presenter.hideKeyboard();
        return super.canPopOnBack();
    }

    @Override
    public String getSubtitleText(Resources resources) {
        return resources.getString(R.string.search_results);
    }

    /**
     * Rebuilds the whole list for one result set. The old filter header is removed before a new
     * one is made, so headers do not pile up across calls. The adapter is created and attached
     * once; after clearItems it holds either the sort header plus all items or one empty row. For
     * example, three transactions give four entries, while an empty list gives only the empty row.
     * Each call installs a fresh scroll listener.
     */
    @Override
    public void showSearchResults(List<RichText> filter, SortableItem<TransactionSearchCriteria.SortField> sortable, List<IndexedItem> items) {
        if (this.headerView != null) {
            this.list.removeHeaderView(this.headerView);
        }
        this.headerView = this.filterHeaderRender.createHeaderView(getView(), null, filter, this.headerEditListener);
        this.list.addHeaderView(this.headerView);
        if (this.adapter == null) {
            this.adapter = new MovementsAdapter(getActivity(), this.emptyItemRender, this.sortableHeaderRender, this.adapterListener,
                    this.transactionItemRender, this.transactionClickListener);
        }
        if (this.list.getAdapter() == null) {
            this.list.setAdapter(this.adapter);
        }
        this.adapter.clearItems();
        if (items.size() > 0) {
            this.adapter.addItem(sortable);
            this.adapter.addItems(items);
        } else {
            this.adapter.showEmpty();
        }
        this.adapter.notifyDataSetChanged();
        this.list.setOnScrollListener(new EndlessScrollListener() {
            @Override
            public boolean onLoadMore(int page, int totalItemsCount) {
                TransactionSearchResultFragment.this.presenter.showDateProgress();
                return true;
            }
        });
    }

    /**
     * Prepares the sort tooltip by loading the fade-in animation, finding the bubble and filling
     * it with the sort icon and text; showSortTooltip depends on both fields set here.
     */
    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {
        super.onViewReady(view, savedInstanceState);
        fadeInAnimation = AnimationUtils.loadAnimation(getHostActivity(), android.R.anim.fade_in);
        bubbleComponent = view.findViewById(R.id.transactionSearchResultNotificationBubble);
        Drawable sortIcon = ResourceUtils.getDrawable(getResources(), R.drawable.icn_t_iconlib_b27_b1);
        String tooltipText = getString(R.string.account_transactions_sort_tooltip);
        NotificationBubbles.showBubbleWithDrawable(bubbleComponent, sortIcon, tooltipText, true,
                1, null, true);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_account_search_result;
    }

    @Override
    public void onComponentAttached(AccountsComponent component) {
        super.onComponentAttached(component);
        AccountsComponentImpl.AccountsComponentBuilder builder = AccountsComponentImpl.builder();
        builder.component(component);
        builder.build().injectTransactionSearchResult(this);
    }

    /**
     * Pads the list end by collapsed_view pixels at full width. It is added
     * only while the list has no footer, so repeated onStart calls do not stack spacers. The
     * spacer is not selectable.
     */
    public void addFooterSpacer() {
        this.footerView = new View(getActivity());
        this.footerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.collapsed_view)));
        if (this.list.getFooterViewsCount() <= 0) {
            this.list.addFooterView(this.footerView, null, false);
        }
    }

    @Override
    public boolean isProgressBlocking() {
        return true;
    }

    /**
     * Delegates to messagesPresenter, a field inherited from BaseFragment, with null in place of a
     * title.
     */
    @Override
    public void showMessage(String message) {
        this.messagesPresenter.showMessage(null, message);
    }

    /**
     * The focus accessibility event lets accessibility services move to the bubble once it has
     * faded in.
     */
    public void showSortTooltip() {
        this.bubbleComponent.setVisibility(View.VISIBLE);
        this.bubbleComponent.startAnimation(this.fadeInAnimation);
        this.bubbleComponent.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    /**
     * Supplies one left menu item, a hint label with an icon, under -6931, the same value
     * onItemClicked compares with the clicked item's group id.
     */
    @Override
    public MenuBuilder getLeftItemsProvider() {
        MenuBuilder menuBuilder = new MenuBuilder();
        MenuItem2 menuItem = menuBuilder.addItem(-6931);
        menuItem.setLabel(this.getString(R.string.tap_to_view_more_info_hint));
        menuItem.setSortOrder(0);
        menuItem.setIcon(R.drawable.icn_t_iconlib_d06_k3_left_margin);
        return menuBuilder;
    }

    @Override
    public void onItemClicked(MenuItem2 item) {
        // A null item or any other group is ignored.
        if (item != null && item.getGroupId() == -6931) {
            this.showSortTooltip();
        }

    }

    @Override
    public ScreenId getPresenter() {
        return ScreenId.Consult;
    }

    /**
     * Only an OK return from the search form that openTransactionSearch started calls
     * presenter.showDateRange; cancelled results and other request codes get just the base
     * handling.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            presenter.showDateRange();
        }
    }
    
    @Override
    public void onStop() {
        // presenter.attach runs before the base onStop, while the fragment is still started.
        this.presenter.attach();
        super.onStop();
    }
    
    /**
     * super.onStart runs first, then the footer and share menu are set up, and only then is the
     * presenter bound, so both exist before the presenter gets the view.
     */
    @Override
    public void onStart() {
        super.onStart();
        addFooterSpacer();
        setupShareButton();
        this.presenter.bindView(this);
    }
}
