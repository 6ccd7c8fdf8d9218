/*
 * Fragment that lists sub-accounts in a ListView with pull-to-refresh, driven by the injected
 * ProductListView presenter. Injection happens in onComponentAttached. The presenter receives this
 * view in onStart and attach is called in onStop; between those calls it can push rows through
 * showSubAccounts and end the spinner through stopRefreshing. A pull gesture asks the presenter to
 * reload, and a row selection is forwarded to openProductDetail.
 */
package com.dorvibex.netcash.presentation.accounts.view;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.components.tooltip.MenuBuilder;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.AccountsComponentImpl;
import com.dorvibex.netcash.data.transactions.AmountItem;
import com.dorvibex.netcash.accounts.presenter.ProductListView;
import com.dorvibex.netcash.presentation.accounts.view.adapter.SubAccountsAdapter;
import com.dorvibex.netcash.presentation.accounts.view.items.CurrencyBalanceHeaderRender;
import com.dorvibex.netcash.presentation.accounts.view.items.SubAccountItemRender;
import com.dorvibex.netcash.presentation.accounts.view.items.SubAccountListener;

import java.util.List;

import javax.inject.Inject;

public class SubAccountFragment extends BaseFragment implements AccountListView {

    @Inject
    ProductListView presenter;

    @Inject
    SubAccountItemRender subAccountItemRender;

    @Inject
    CurrencyBalanceHeaderRender headerRender;

    @BindView(R.id.sub_accounts_view_list)
    ListView list;

    @BindView(R.id.sub_accounts_view_swipe)
    SwipeRefreshLayout swipeToRefresh;

    private SubAccountsAdapter adapter;
    /**
     * One listener per fragment instance, attached to the swipe layout in onViewCreated.
     */
    private final SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            presenter.reloadData();
        }
    };

    /**
     * Handed to the adapter; any selection it reports goes straight to openProductDetail with the
     * chosen item.
     */
    private final SubAccountListener itemListener = new SubAccountListener() {
        @Override
        public void onSubAccountSelected(AmountItem product) {
            presenter.openProductDetail(product);
        }

    };

    public static SubAccountFragment newInstance() {
        return new SubAccountFragment();
    }

    @Override
    public void onComponentAttached(AccountsComponent component) {
        super.onComponentAttached(component);
        AccountsComponentImpl.AccountsComponentBuilder builder = AccountsComponentImpl.builder();
        builder.component(component);
        builder.build().injectSubAccount(this);
    }

    @Override
    public void onStop() {
        presenter.attach();
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.bindView(this);
    }

    @Override
    public void showSubAccounts(List<Object> items) {
        // The adapter is built lazily on the first delivery and then reused, so later calls only
        // replace its items.
        if (null == adapter) {
            adapter = new SubAccountsAdapter(getActivity(), headerRender, subAccountItemRender, itemListener);
        }
        // Set only when the list has no adapter yet, so repeated deliveries don't reattach it.
        if (null == list.getAdapter()) {
            list.setAdapter(adapter);
        }
        // Old rows are cleared before the new ones are set, so each delivery replaces the list
        // rather than appending. notifyDataSetChanged then makes the ListView redraw.
        adapter.clearItems();
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_sub_accounts;
    }

    @Override
    public ScreenId getPresenter() {
        return ScreenId.Consult;
    }

    @Override
    public String getSubtitleText(Resources resources) {
        return getString(R.string.loan_subaccounts);
    }

    @Override
    public boolean isProgressBlocking() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        swipeToRefresh.setOnRefreshListener(refreshListener);
    }

    @Override
    public void stopRefreshing() {
        swipeToRefresh.setRefreshing(false);
    }

    @Override
    public void showMessage(String message) {
        // Shown as an alert with an empty title and the given text as its body.
        messagesPresenter.showAlert("", message);
    }

    @Override
    public MenuBuilder createToolbarMenu(Resources resources) {
        // Empty toolbar menu
        return new MenuBuilder();
    }

    @Override
    public String getScreenTag() {
        return "SubAccountFragment";
    }

}
