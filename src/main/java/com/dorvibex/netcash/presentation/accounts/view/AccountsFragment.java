/*
 * Shows the user's accounts in a list with favorites and all tabs, a search field, pull-to-refresh
 * and a toolbar menu. Every user action is forwarded to the injected presenter, and the screen
 * draws whatever the presenter sends back through showItems and the other view methods. Each start
 * binds the presenter, consumes a one-shot "Data" argument, rebuilds the toolbar menu and ensures
 * a spacer footer. Listeners are created once as fields and attached in onViewCreated. When the
 * presenter chooses a tab, the tab listener is detached during the selection so the change is not
 * reported back.
 */
package com.dorvibex.netcash.presentation.accounts.view;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.android.BaseMenuActivity;
import com.dorvibex.netcash.base.android.ContextualOptionsDialogFragment;
import com.dorvibex.netcash.base.components.ClearEditTextLayout;
import com.dorvibex.netcash.base.components.scroll.EndlessScrollListener;
import com.dorvibex.netcash.base.components.tooltip.MenuBuilder;
import com.dorvibex.netcash.base.components.tooltip.MenuItem2;
import com.dorvibex.netcash.analytics.PageInfoProvider;
import com.dorvibex.netcash.analytics.operate.event.MultiContentConfig;
import com.dorvibex.netcash.tooltip.DialogPresenter;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.AccountsComponentImpl;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.data.transactions.SummaryItem;
import com.dorvibex.netcash.accounts.presenter.AccountFilterView;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.presentation.accounts.view.adapter.AccountsAdapter;
import com.dorvibex.netcash.presentation.accounts.view.items.AccountItemListener;
import com.dorvibex.netcash.presentation.accounts.view.items.AccountItemRender;
import com.dorvibex.netcash.presentation.accounts.view.items.CurrencyBalanceHeaderRender;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.google.android.material.tabs.TabLayout;

import app.core.resources.ResourceProvider;

import java.util.List;

import javax.inject.Inject;

public class AccountsFragment extends BaseFragment implements AccountsView, PageInfoProvider {
    @Inject
    AccountFilterView presenter;

    @Inject
    AccountItemRender accountItemRender;

    @Inject
    CurrencyBalanceHeaderRender headerRender;

    @Inject
    EmptyItemRender emptyItemRender;

    @Inject
    DialogPresenter dialogPresenter;

    @Inject
    ResourceProvider resourceProvider;

    @Inject
    SessionManager userSession;

    @BindView(R.id.accounts_view_list)
    ListView list;

    @BindView(R.id.accounts_view_type_group)
    TabLayout typeGroup;

    @BindView(R.id.accounts_view_swipe)
    SwipeRefreshLayout swipeToRefresh;

    @BindView(R.id.accounts_view_search)
    ClearEditTextLayout search;

    private AccountsAdapter adapter;

    private MenuBuilder toolbarMenu;
    private View footerView;

    public static AccountsFragment newInstance() {
        return new AccountsFragment();
    }

    /**
     * Position 0 is the favorites tab and position 1 the all tab, as labelled in onViewCreated;
     * any other position does nothing.
     */
    private final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            // Delegates to onTabSelected, so both callbacks run the same switch.
            onTabSelected(tab);
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            switch (tab.getPosition()) {
                case 0:
                    presenter.showEmptyState();
                    break;
                case 1:
                    presenter.showAccountList();
                    break;
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }
    };

    private final ClearEditTextLayout.CustomTextChangeListener searchTextListener = new ClearEditTextLayout.CustomTextChangeListener() {
        @Override
        public void onTextChanged2(CharSequence s) {
            // Every change passes the whole current text to the presenter, not just what changed.
            presenter.showAccountName(s.toString());
        }
    };

    private final AccountItemListener accountActionListener = new AccountItemListener() {
        @Override
        public void onAccountSelected(SummaryItem data) {
            // Tapping an account and checking its box are separate paths: a tap asks for that
            // account's filter, while a check only updates the selection.
            presenter.showAccountFilter(data);
        }

        @Override
        public void onAccountChecked(SummaryItem data, boolean isChecked) {
            presenter.setAccountSelected(data, isChecked);
        }
    };

    private final SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener(){
        @Override
        public void onRefresh() {
            // The spinner stays on until the presenter calls hideRefreshIndicator or
            // hideRefreshSpinner, both of which turn it off.
            presenter.dismissAccounts();
        }
    };

    private final ContextualOptionsDialogFragment.ContextualOptionsListener menuActionListener = new ContextualOptionsDialogFragment.ContextualOptionsListener() {
        @Override
        public void onOptionSelected(ContextualOptionsDialogFragment dialog, MenuItem2 option) {
            // The dialog is dismissed whatever the option, but only the search item built in
            // setupToolbarMenu leads to clearAccounts.
            dialog.dismiss();
            if(option.getGroupId() == R.id.quieroSearch){
                presenter.clearAccounts();
            }
        }
    };

    private void onToolbarActionClicked(View sender){
        // The click listener is set only after toolbarMenu is built, so the menu passed here is
        // never null.
        dialogPresenter.showContextualOptions(toolbarMenu, menuActionListener);
    }

    private void addListFooter() {
        // onStart runs on every return to the fragment, and this guard keeps the list to one
        // footer; it checks for any footer, not just this one. The footer is a blank,
        // non-selectable view as tall as collapsed_view, which leaves space below the last row.
        if (list.getFooterViewsCount() > 0) return;
        footerView = new View(getActivity());
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.collapsed_view));
        footerView.setLayoutParams(params);
        list.addFooterView(footerView, null, false);
    }

    private void setupToolbarMenu() {
        // A fresh menu is built on each start. The search item is its only entry, and its id is
        // what menuActionListener checks.
        toolbarMenu = new MenuBuilder();
        MenuItem2 searchItem = toolbarMenu.addItem(R.id.quieroSearch);
        searchItem.setIcon(R.drawable.icn_t_iconlib_c09_w);
        searchItem.setSortOrder(0);
        searchItem.setLabel(resourceProvider.getString(R.string.search_transactions));

        BaseMenuActivity activity = (BaseMenuActivity) getActivity();
        // The host activity must be a BaseMenuActivity or the cast throws; a null activity only
        // skips wiring the menu click.
        if(activity != null) {
            activity.getMenuView().setOnClickListener(this::onToolbarActionClicked);
        }
    }

    @Override
    public MultiContentConfig getPageInfo() {
        // The state fields are fixed to "logged" and "private", and both hashes are read directly,
        // so this page info assumes a user is in session.
        return new MultiContentConfig("general",
                "logged",
                "private",
                "information",
                userSession.getReferenceHash(),
                userSession.getUserReferenceHash(),
                "reporting",
                "accounts");
    }

    @Override
    public void hideSearch() {
        search.setVisibility(View.GONE);
    }

    @Override
    public void hideRefreshIndicator() {
        // The null check lets the presenter call this when the view field is not set.
        if(swipeToRefresh!=null) swipeToRefresh.setRefreshing(false);
    }

    @Override
    public String getScreenName() {
        return "AccountsFragment";
    }

    @Override
    public String getSubtitleText(Resources resources) {
        return resourceProvider.getString(R.string.accounts_option);
    }

    @Override
    public void showSearch() {
        search.setVisibility(View.VISIBLE);
    }

    @Override
    public void onComponentAttached(AccountsComponent concreteAppComponent) {
        super.onComponentAttached(concreteAppComponent);
        AccountsComponentImpl.builder()
                .component(concreteAppComponent)
                .build()
                .injectAccounts(this);
    }

    @Override
    public ScreenId getPresenter() {
        return ScreenId.Consult;
    }

    @Override
    public void showItems(List<Object> items) {
        // The adapter is created once and attached only when the list has none, so later calls
        // reuse it and just replace its contents. An empty list shows the empty state; a null list
        // would throw on size().
        if(adapter == null) {
            adapter = new AccountsAdapter(getActivity(), accountActionListener, emptyItemRender, accountItemRender, headerRender);
        }
        if(list.getAdapter() == null){
            list.setAdapter(adapter);
        }
        adapter.clearItems();
        if(items.size() > 0){
            adapter.setItems(items);
        } else {
            adapter.showEmpty();
        }
        adapter.notifyDataSetChanged();
        // setOnScrollListener replaces the earlier listener, so each call leaves exactly one
        // active. A load-more request only asks the presenter to show loading.
        list.setOnScrollListener(new EndlessScrollListener() {
            @Override
            public boolean onLoadMore(int page, int totalItemsCount) {
                presenter.showLoading();
                return true;
            }
        });
    }

    @Override
    public void selectAllTab() {
        // The presenter chose the tab: selecting it must not call back into the presenter.
        typeGroup.removeOnTabSelectedListener(tabSelectedListener);
        // getTabAt returns null when there is no such tab, so the layout must define at least two
        // tabs; selectFavoritesTab and onViewCreated need the same.
        typeGroup.getTabAt(1).select();
        typeGroup.addOnTabSelectedListener(tabSelectedListener);
    }

    @Override
    public void selectFavoritesTab() {
        // The presenter chose the tab: selecting it must not call back into the presenter.
        typeGroup.removeOnTabSelectedListener(tabSelectedListener);
        typeGroup.getTabAt(0).select();
        typeGroup.addOnTabSelectedListener(tabSelectedListener);
    }

    @Override
    public void showUnknownError() {
        // messagesPresenter is inherited from the base class; the message is shown with a null
        // title.
        this.messagesPresenter.showMessage(null, getString(R.string.error_unknown));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_accounts;
    }

    @Override
    public boolean isProgressBlocking() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 20158 reaches the presenter; other requests and cancelled
        // results go to super only.
        if(requestCode == 20158 && resultCode == Activity.RESULT_OK){
            presenter.hideProgress();
        }
    }

    /**
     * The presenter is notified before the base stop runs.
     */
    @Override
    public void onStop() {
        presenter.attach();
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.bindView(this);
        // The "Data" argument is used once. Clearing the bundle stops later starts from selecting
        // the same account again, and it also removes every other argument.
        Bundle args = getArguments();
        if(args != null) {
            String account = args.getString("Data");
            if(account != null){
                presenter.showSelectedAccount(account);
                args.clear();
            }
        }
        // Both steps run on every start: the footer step guards itself against repeats, while the
        // menu is rebuilt each time.
        setupToolbarMenu();
        addListFooter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tab labels are set in code, with position 0 as favorites and position 1 as all, matching
        // the switch in tabSelectedListener.
        typeGroup.getTabAt(0).setText(resourceProvider.getString(R.string.favorites));
        typeGroup.getTabAt(1).setText(resourceProvider.getString(R.string.all));
        applyTabTypeface(typeGroup);
        typeGroup.addOnTabSelectedListener(tabSelectedListener);
        search.setHint(resourceProvider.getString(R.string.search));
        swipeToRefresh.setOnRefreshListener(refreshListener);
        search.setCustomTextChangeListener(searchTextListener);
    }

    @Override
    public boolean hasOverlayMenu() {
        return true;
    }

    @Override
    public MenuBuilder createToolbarMenu(Resources resources) {
        // Returns the menu built by the latest onStart; before the first start it is null.
        return toolbarMenu;
    }

    @Override
    public void hideRefreshSpinner() {
        if(swipeToRefresh != null) swipeToRefresh.setRefreshing(false);
    }


}
