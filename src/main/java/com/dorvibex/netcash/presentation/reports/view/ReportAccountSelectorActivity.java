/*
 * Lets the user pick an account from a searchable list that supports pull-to-refresh and loads
 * more items as it is scrolled. Search text, refresh, reaching the end of the list and item taps
 * each go to a presenter method. The list content arrives through showFilterOptions, the refresh
 * spinner is stopped by hideFilterOptions, the title is set by showMessage and errors appear in a
 * dialog. The presenter is bound in onResume and receives attach in onPause. The activity slides
 * up when it opens and slides down when it finishes.
 */
package com.dorvibex.netcash.presentation.reports.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.CloseActionBarActivity;
import com.dorvibex.netcash.base.android.ui.ActivityTransitions;
import com.dorvibex.netcash.base.components.ClearEditTextLayout;
import com.dorvibex.netcash.base.components.items.Mssg01HtmlItem;
import com.dorvibex.netcash.base.components.scroll.EndlessScrollListener;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.DaggerReportsComponent;
import com.dorvibex.netcash.data.transactions.KeyedItem;
import com.dorvibex.netcash.presentation.accounts.view.items.AccountSimpleItemRender;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.operate.risk_management.view.adapters.AccountAdapter;
import com.dorvibex.netcash.presentation.operate.risk_management.view.items.AccountItemListener;
import com.dorvibex.netcash.reports.presenter.ReportDetailContract;

import java.util.List;

import javax.inject.Inject;

public class ReportAccountSelectorActivity extends CloseActionBarActivity implements ReportAccountSelectorView {

    /**
     * onCreate passes this to the adapter, which uses it for the empty state.
     */
    @Inject
    EmptyItemRender emptyItemRender;

    /**
     * onCreate passes this to the adapter, which uses it to draw account rows.
     */
    @Inject
    AccountSimpleItemRender accountItemRender;

    @Inject
    ReportDetailContract presenter;

    /**
     * Created in onCreate and null before that, so showFilterOptions can only run after onCreate.
     */
    private AccountAdapter adapter;

    @BindView(R.id.report_account_swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.accounts_selector_view_list)
    ListView list;

    @BindView(R.id.account_selector_hint_label)
    View accountSelectionHint;

    @BindView(R.id.accounts_selector_search)
    ClearEditTextLayout search;

    /**
     * A pull-to-refresh asks the presenter to reload; the spinner keeps showing until
     * hideFilterOptions is called.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            ReportAccountSelectorActivity.this.presenter.refreshScreen();
        }
    };

    /**
     * A tapped account is passed unchanged to presenter.showItem.
     */
    private AccountItemListener accountItemListener = new AccountItemListener() {
        @Override
        public void onItemSelected(View view, KeyedItem account) {
            ReportAccountSelectorActivity.this.presenter.showItem(account);
        }
    };

    /**
     * Each text change sends the whole current search text to the presenter, not only the
     * characters that changed.
     */
    private void onSearchTextChanged(CharSequence sequence) {
        presenter.showError(sequence.toString());
    }

    @Override
    public void showError(String message) {
        ErrorDialog.show(null, message);
    }

    @Override
    public void showFilterOptions(List<KeyedItem> accounts) {
        // The adapter is cleared before refilling, so each call replaces the list. Null or empty
        // input shows the empty state instead of rows.
        adapter.clearItems();
        if (accounts != null && accounts.size() > 0) {
            adapter.addItems(accounts);
        } else {
            adapter.showEmptyState();
        }
        // The list is redrawn once, after both the clear and the refill.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(String title) {
        setTitle(title);
    }

    /**
     * The slide-down runs only after the base finish has completed.
     */
    @Override
    public void finish() {
        super.finish();
        ActivityTransitions.slideDown(this);
    }

    @Override
    public void hideFilterOptions() {
        // Only stops the refresh spinner; the list content is left as it is.
        swipeRefreshLayout.setRefreshing(false);
    }

    public void showHint(String hint) {
        // The hint is rendered as HTML into the hint view.
        Mssg01HtmlItem.bindHtmlMessage(accountSelectionHint, hint, true);
    }

    @Override
    public void injectComponent(AccountsComponent accountsComponent) {
        super.injectComponent(accountsComponent);
        // Builds a reports component on top of the accounts component, then injects both renderers
        // and the presenter into this activity.
        DaggerReportsComponent.Builder builder = DaggerReportsComponent.builder();
        builder.accountsComponent(accountsComponent);
        builder.build().inject(this);
    }

    @Override
    public void onBackPressed() {
        // The default back handling is not called, so the back key only closes the activity if
        // presenter.onClose leads to finish.
        onClose();
    }

    @Override
    public void onClose() {
        presenter.onClose();
    }

    /**
     * The slide-up is set before super.onCreate. The bound views and the injected renderers are
     * used right after it, so binding and injection must be done by then.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityTransitions.slideUp(this);
        super.onCreate(savedInstanceState);
        // Every change in the search field reaches onSearchTextChanged.
        search.setCustomTextChangeListener(sequence -> onSearchTextChanged(sequence));
        // The adapter is built with the base context, the item listener and the two injected
        // renderers.
        adapter = new AccountAdapter(getBaseContext(), accountItemListener, emptyItemRender, accountItemRender);
        list.setAdapter(adapter);
        // Loads the next page when the end of the list is reached
        list.setOnScrollListener(new EndlessScrollListener() {
            @Override
            public boolean onLoadMore(int page, int totalItemsCount) {
                // page and totalItemsCount are not passed on; the presenter gets only the call.
                ReportAccountSelectorActivity.this.presenter.showLoading();
                return true;
            }
        });
        // Pull-to-refresh is wired last, after the list and its adapter are in place.
        swipeRefreshLayout.setOnRefreshListener(refreshListener);
    }

    @Override
    public void onPause() {
        // presenter.attach runs before the base pause; bindView is called again in onResume.
        presenter.attach();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The hint is set again on every resume, before the presenter is bound.
        showHint(getString(R.string.select_from_account));
        presenter.bindView(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_report_account_selector;
    }
}
