/*
 * Lets the user pick an account from a searchable list, with the presenter holding the data and
 * deciding what happens on selection and on close. Text typed into the search field goes to
 * presenter.filter, the presenter answers through showAccountList, and a tap on a row goes to
 * presenter.selectAccount. The adapter is built in onCreate, before the presenter is bound in
 * onResume, so list updates find it in place; presenter.attach is called in onPause. Back is
 * routed to presenter.onClose instead of finishing directly, and a page view goes to Analytics on
 * each onCreate.
 */
package com.dorvibex.netcash.presentation.operate.risk_management.view;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.ui.ActivityTransitions;
import com.dorvibex.netcash.base.android.CloseActionBarActivity;
import com.dorvibex.netcash.base.components.ClearEditTextLayout;
import com.dorvibex.netcash.base.components.items.Mssg01HtmlItem;
import com.dorvibex.netcash.analytics.Analytics;
import com.dorvibex.netcash.analytics.operate.event.MultiContentConfig;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.AppComponentImpl;
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.data.transactions.KeyedItem;
import com.dorvibex.netcash.checkinquiry.presenter.RiskAccountsView;
import com.dorvibex.netcash.presentation.accounts.view.items.AccountSimpleItemRender;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.operate.risk_management.view.adapters.AccountAdapter;
import com.dorvibex.netcash.presentation.operate.risk_management.view.items.AccountItemListener;

import java.util.List;

import javax.inject.Inject;

public class RiskManagementAccountSelectorActivity extends CloseActionBarActivity
        implements RiskManagementAccountView {

    @BindView(R.id.accounts_selector_view_list)
    ListView list;
    @BindView(R.id.accounts_selector_search)
    ClearEditTextLayout search;
    @BindView(R.id.activity_stop_payment_account_selector_root)
    LinearLayout rootLayout;
    @BindView(R.id.account_selector_hint_label)
    View accountSelectionHint;

    @Inject
    EmptyItemRender emptyItemRender;
    @Inject
    AccountSimpleItemRender accountItemRender;
    @Inject
    RiskAccountsView presenter;
    @Inject
    SessionManager accountInfo;
    @Inject
    CustomerDetails userSession;
    private AccountAdapter adapter;

    /**
     * presenter is read only when a row is tapped, so the listener can be created before injection
     * fills that field.
     */
    private AccountItemListener itemListener = new AccountItemListener() {
        @Override
        public void onItemSelected(View anchor, KeyedItem item) {
            presenter.selectAccount(item);
        }
    };

    @Override
    public int getLayoutResId() {
        return R.layout.activity_stop_payment_account_selector;
    }


    private void onSearchTextChanged(CharSequence s){
        // Sends the whole current text on each change, not only the characters just typed.
        presenter.filter(s.toString());
    }

    @Override
    public void showMessage(String message) {
        // touchController comes from the base class; the first argument is passed as null.
        touchController.showMessage(null, message);
    }

    @Override
    public void showAccountList(List<KeyedItem> list) {
        // Clearing first makes each call replace the list; a null or empty list shows the empty
        // state instead of rows, and notifyDataSetChanged refreshes the ListView in both cases.
        adapter.clearItems();
        if (list == null || list.size() <= 0) {
            adapter.showEmptyState();
        }
        else {
            adapter.addItems(list);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showAccountsError(String error) {
        // Errors are shown as the activity title rather than as a message.
        setTitle(error);
    }

    @Override
    public void finish() {
        super.finish();
        ActivityTransitions.slideDown(this);
    }

    public void showSelectionHint(String selectionHint) {
        // Called on every onResume with the select_from_account string, writing it into the bound
        // hint view.
        Mssg01HtmlItem.bindHtmlMessage(accountSelectionHint, selectionHint, true);
    }

    @Override
    public void onInjectorReady(AccountsComponent appComponent) {
        super.onInjectorReady(appComponent);
        AppComponentImpl.Builder builder = AppComponentImpl.builder();
        builder.setComponent(appComponent);
        builder.build().injectRiskManagementAccountSelectorActivity(this);
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so whether and how the activity closes is left to the presenter.
        onClose();
    }

    @Override
    public void onClose() {
        presenter.onClose();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityTransitions.slideUp(this);
        super.onCreate(savedInstanceState);
        // search must already be bound by super.onCreate, or this line throws
        // NullPointerException.
        search.setCustomTextChangeListener(s -> onSearchTextChanged(s));
        // Taps on rows reach itemListener; the two renderers draw the empty state and the account
        // rows.
        adapter = new AccountAdapter(getBaseContext(),
                 itemListener, emptyItemRender, accountItemRender);
        list.setAdapter(adapter);
        // Calls buildAccountQuery, so userSession and accountInfo must be injected before onCreate
        // reaches this line.
        Analytics.trackPageView(rootLayout, buildAccountQuery());
    }

    @Override
    public void onPause() {
        presenter.attach();
        super.onPause();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The hint is set again on every resume, after super.onResume and before the presenter is
        // bound.
        showSelectionHint(getString(R.string.select_from_account));
        presenter.bindView(this);
    }

    public MultiContentConfig buildAccountQuery() {
        final String userExternalId = userSession.getReference();
        // The first value is "corporate" when userSession.isComplete() is true and "smb"
        // otherwise; the two hashes come from accountInfo, userExternalId from userSession, and
        // the rest are fixed labels.
        return new MultiContentConfig(
                userSession.isComplete() ? "corporate" : "smb",
                "logged",
                "private",
                "information",
                accountInfo.getReferenceHash(),
                accountInfo.getUserReferenceHash(),
                "check inquiry",
                userExternalId,
                "template");
    }
}
