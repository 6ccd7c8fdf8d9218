/*
 * Shows the results of a transaction search across several accounts in a pull-down list, and hands
 * the user's actions to an injected StatementView presenter. The presenter pushes each result set
 * through showResults, which swaps the filter header, refills a single reused MovementsAdapter and
 * installs an endless-scroll listener. onStart adds a spacer footer, builds the share menu and
 * then binds the fragment to the presenter, and onStop calls presenter.attach. The @Inject fields
 * are filled in onComponentAttached, and the list field is filled by the view binding class. Both
 * back-navigation paths call presenter.markAsRead before the base class acts.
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
import com.dorvibex.netcash.accounts.presenter.StatementView;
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
import com.dorvibex.netcash.data.transactions.IndexedItem;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.AccountsComponentImpl;
import com.dorvibex.netcash.domain.entities.accounts.TransactionSearchCriteria;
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
import com.dorvibex.netcash.tooltip.DialogPresenter;

import java.util.List;

import javax.inject.Inject;

public class TransactionMultiAccountSearchResultFragment extends BaseFragment implements TransactionMultiAccountSearchResultView {
    /**
     * Dismisses the dialog before acting, so the dialog closes whichever item was picked. Only the
     * quieroShare group, which is the one item setupShareButton adds, triggers an export.
     */
    private final ContextualOptionsDialogFragment.ContextualOptionsListener dialogListener =
            new ContextualOptionsDialogFragment.ContextualOptionsListener() {
                @Override
                public void onOptionSelected(ContextualOptionsDialogFragment dialog, MenuItem2 item) {
                    dialog.dismiss();
                    if (item.getGroupId() == R.id.quieroShare) {
                        presenter.export();
                    }
                }
            };
    /**
     * Keeps the header currently in the list so that showResults can remove it before adding the
     * next one; without this, each result set would stack another header above the rows.
     */
    View headerView;
    private Animation fadeInAnimation;
    private NotificationBubbleComponent tooltipBubble;
    private MovementsAdapter listAdapter;
    private View footerView;
    /**
     * Handed to MovementsAdapter for the sort header row: a tap on the order control calls
     * retryLoad, and a tap on the criteria control calls refreshAccounts.
     */
    private final SortListener headerActionListener = new SortListener() {
        @Override
        public void onOrderClick() {
            presenter.retryLoad();
        }


        @Override
        public void onCriteriaClick() {
            presenter.refreshAccounts();
        }
    };
    @Inject
    EmptyItemRender emptyItemRender;
    @Inject
    SortableHeaderRender sortableHeaderRender;
    @Inject
    TransactionItemRender transactionItemRender;
    /**
     * A tap on a transaction row passes that row's IndexedItem to presenter.removeTransaction.
     */
    private final TransactionItemListener transactionItemListener = new TransactionItemListener() {
        @Override
        public void onTransactionClick(IndexedItem ob) {
            presenter.removeTransaction(ob);
        }
    };
    @Inject
    FilterDescriptionHeaderEditableRender filterHeaderRender;

    /**
     * Given to the filter header render in showResults, so an edit of the filter description
     * reopens the search screen.
     */
    private final HeaderEditListener emptyAction = () -> openSearchScreen();
    @BindView(R.id.accounts_search_results_list)
    PullDownListView list;
    @Inject
    DialogPresenter dialogPresenter;
    @Inject
    StatementView presenter;
    private MenuBuilder tooltipBuilder;

    public static TransactionMultiAccountSearchResultFragment newInstance() {
        return new TransactionMultiAccountSearchResultFragment();
    }

    /**
     * This handler is reachable only after setupShareButton has built tooltipBuilder, because that
     * method installs the click listener after it creates the builder.
     */
    private void onShareClicked(View view) {
        this.dialogPresenter.showDialog(tooltipBuilder, this.dialogListener);
    }

    private void openSearchScreen() {
        // The request code 20158 comes back in onActivityResult, which refreshes only for request
        // code 834.
        this.startActivityForResult(new Intent(this.getActivity(), TransactionMultiAccountSearchActivity.class), 20158);
    }

    /**
     * Returns without a menu when the fragment is not attached and getActivity is null; the cast
     * assumes the host extends BaseMenuActivity. Because onStart calls this every time, the
     * builder and the menu click listener are rebuilt on each start.
     */
    private void setupShareButton() {
        BaseMenuActivity activity = (BaseMenuActivity) this.getActivity();
        if (activity == null) {
            return;
        }
        this.tooltipBuilder = new MenuBuilder();
        MenuItem2 item = this.tooltipBuilder.addItem(R.id.quieroShare);
        item.setIcon(R.drawable.icn_t_iconlib_m08_w);
        item.setSortOrder(0);
        item.setLabel(this.getString(R.string.share_transactions));
        activity.getMenuView().setOnClickListener(view -> onShareClicked(view));
    }

    @Override
    public void popBackStack() {
        this.presenter.markAsRead();
        super.popBackStack();
    }

    /**
     * markAsRead runs even when the base class answers false and the back press does not pop.
     */
    @Override
    public boolean canPopOnBack() {
        this.presenter.markAsRead();
        return super.canPopOnBack();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_account_search_result;
    }

    @Override
    public String getSubtitleText(Resources resources) {
        return resources.getString(R.string.search_results);
    }

    @Override
    public void showResults(List<RichText> headerText, SortableItem<TransactionSearchCriteria.SortField> order, List<IndexedItem> items) {
        View header = this.headerView;
        if (header != null) {
            this.list.removeHeaderView(header);
        }
        // The new header is built against the fragment's root view. Because the old header is
        // removed first, exactly one filter header stays in the list.
        this.headerView = this.filterHeaderRender.createHeaderView(this.getView(), null, headerText, this.emptyAction);
        this.list.addHeaderView(this.headerView);
        if (this.listAdapter == null) {
            this.listAdapter = new MovementsAdapter(this.getActivity(), this.emptyItemRender, this.sortableHeaderRender, this.headerActionListener, this.transactionItemRender, this.transactionItemListener);
        }
        if (this.list.getAdapter() == null) {
            this.list.setAdapter(this.listAdapter);
        }
        this.listAdapter.clearItems();
        // The sort control is added only when there is at least one result, so an empty search
        // shows the placeholder alone.
        if (items.size() > 0) {
            this.listAdapter.addItem(order);
            this.listAdapter.setItems(items);
        } else {
            this.listAdapter.showEmpty();
        }
        // notifyDataSetChanged must follow the clear and refill so that the list redraws from the
        // new contents.
        this.listAdapter.notifyDataSetChanged();
        // A new listener replaces the previous one on every showResults call. Its onLoadMore calls
        // presenter.onViewDetached and returns true.
        this.list.setOnScrollListener(new EndlessScrollListener() {
            @Override
            public boolean onLoadMore(int page, int totalItemCount) {
                TransactionMultiAccountSearchResultFragment.this.presenter.onViewDetached();
                return true;
            }
        });
    }

    @Override
    public void onViewReady(View view, Bundle state) {
        super.onViewReady(view, state);
        this.fadeInAnimation = AnimationUtils.loadAnimation(getHostActivity(), android.R.anim.fade_in);
        this.tooltipBubble = view.findViewById(R.id.transactionSearchResultNotificationBubble);
        Drawable iconDrawable = ResourceUtils.getDrawable(this.getResources(), R.drawable.icn_t_iconlib_b27_b1);
        String labelText = this.getString(R.string.account_transactions_sort_tooltip);
        NotificationBubbles.showBubbleWithDrawable(this.tooltipBubble, iconDrawable, labelText, true, 1, null, true);
    }

    @Override
    public void onComponentAttached(AccountsComponent component) {
        super.onComponentAttached(component);
        // Fills the @Inject fields: the presenter, the dialog presenter and the item renders.
        // Every presenter call and every adapter built in this class depends on them.
        AccountsComponentImpl.builder().component(component).build().injectTransactionMultiAccountSearchResult(this);
    }


    /**
     * Adds a blank, non-selectable spacer row whose height is the collapsed_view dimension. The
     * footer count check stops repeated onStart calls from stacking spacers, but footerView is
     * reassigned to a new view each time.
     */
    public void setupFooter() {
        this.footerView = new View(this.getActivity());
        this.footerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, this.getResources().getDimensionPixelSize(R.dimen.collapsed_view)));
        if (this.list.getFooterViewsCount() <= 0) {
            this.list.addFooterView(this.footerView, null, false);
        }
    }


    @Override
    public String getScreenName() {
        return "TransactionSearchResultFragment";
    }


    @Override
    public void showMessage(String error) {
        // Errors go to the inherited messagesPresenter with null as the first argument.
        this.messagesPresenter.showError(null, error);
    }


    /**
     * Makes the bubble visible, fades it in and sends a focus accessibility event so that
     * accessibility services move to it.
     */
    public void showTooltipBubble() {
        this.tooltipBubble.setVisibility(View.VISIBLE);
        this.tooltipBubble.startAnimation(this.fadeInAnimation);
        this.tooltipBubble.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }


    /**
     * Builds a new menu on each call with one info item. Its id -6931 is the same value that
     * onItemClicked checks for.
     */
    @Override
    public MenuBuilder getLeftItemsProvider() {
        MenuBuilder leftProvider = new MenuBuilder();
        MenuItem2 tooltipItem = leftProvider.addItem(-6931);
        tooltipItem.setLabel(this.getString(R.string.tap_to_view_more_info_hint));
        tooltipItem.setSortOrder(0);
        tooltipItem.setIcon(R.drawable.icn_t_iconlib_d06_k3_left_margin);
        return leftProvider;
    }

    @Override
    public void onItemClicked(MenuItem2 item) {
        // Null items are ignored, and any group other than -6931 does nothing.
        if (item == null) return;

        if (item.getGroupId() == -6931) {
            this.showTooltipBubble();
        }
    }

    @Override
    public ScreenId getScreenId() {
        return ScreenId.Consult;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Refreshes only for request code 834 when the result is RESULT_OK; a cancelled result or
        // any other request leaves the list as it is.
        if (requestCode == 834 && resultCode == Activity.RESULT_OK) {
            presenter.refreshAccounts();
        }
    }

    @Override
    public boolean hasOverlayMenu() {
        return true;
    }

    @Override
    public boolean isProgressBlocking() {
        return true;
    }

    @Override
    public void onStop() {
        // The presenter is detached before the fragment stops; onStart binds it again.
        presenter.attach();
        super.onStop();
    }

    @Override
    public void onStart() {
        // bindView runs last, so the footer and the share menu already exist when the presenter
        // receives the view.
        super.onStart();
        setupFooter();
        setupShareButton();
        presenter.bindView(this);
    }
}
