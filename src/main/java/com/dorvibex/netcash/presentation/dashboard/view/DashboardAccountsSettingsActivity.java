/*
 * Shows a searchable list of selectable accounts and hands every user action to an injected
 * presenter: search text, per-account toggles, the select button, close and back. The presenter
 * answers through showAccounts, showError and showInfoMessage. Injection in onInjectorReady fills
 * the fields that onCreate reads, and onCreate builds the adapter that showAccounts fills. The
 * presenter gets this view in onResume and has attach() called in onPause. Opening and closing
 * slide vertically.
 */
package com.dorvibex.netcash.presentation.dashboard.view;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;

import androidx.core.content.ContextCompat;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.ui.ActivityTransitions;
import com.dorvibex.netcash.base.android.CloseActionBarActivity;
import com.dorvibex.netcash.base.components.ActionBarComponent;
import com.dorvibex.netcash.base.components.ClearEditTextLayout;
import com.dorvibex.netcash.base.components.items.Mssg01HtmlItem;
import com.dorvibex.netcash.base.components.tooltip.MenuBuilder;
import com.dorvibex.netcash.base.components.tooltip.MenuItem2;
import com.dorvibex.netcash.dashboard.daterange.AccountSelectionView;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.DashboardComponent;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.dashboard.view.items.DashboardSettingsAccountItemRender;
import com.dorvibex.netcash.presentation.dashboard.view.items.AccountSelectionListener;
import com.dorvibex.netcash.presentation.dashboard.view.pager.AccountCardStackAdapter;
import com.dorvibex.netcash.presentation.model.SelectableAccountItem;

import app.core.resources.ResourceProvider;

import java.util.List;

import javax.inject.Inject;

public class DashboardAccountsSettingsActivity extends CloseActionBarActivity implements AccountsSettingsView,
        AccountSelectionListener {

    @BindView(R.id.select_accounts_hint_label)
    View accountSelectionHint;

    @BindView(R.id.accounts_view_search)
    ClearEditTextLayout search;

    @BindView(R.id.accounts_view_list)
    ListView list;

    @BindView(R.id.selectAccountButton)
    Button selectAccountButton;

    @Inject
    EmptyItemRender emptyItemRender;

    @Inject
    DashboardSettingsAccountItemRender itemRender;

    @Inject
    ResourceProvider stringResolver;

    @Inject
    AccountSelectionView presenter;

    /**
     * Built in onCreate and used by showAccounts without a null check, so the list must not be
     * refreshed before onCreate has run. The presenter is only given this view in onResume, which
     * comes after onCreate.
     */
    private AccountCardStackAdapter adapter;

    @Override
    public boolean hasLeftItems() {
        return false;
    }

    @Override
    public MenuBuilder getLeftItemsProvider() {
        return null;
    }

    @Override
    public boolean hasRightItems() {
        return true;
    }

    @Override
    public MenuBuilder getRightItemsProvider() {
        MenuBuilder menu = new MenuBuilder();

        MenuItem2 item = menu.addItem(R.id.menu_close);
        item.setLabel(this.getString(R.string.close));
        // This is the largest possible sort order, so no other right-hand item can have a higher
        // one.
        item.setSortOrder(Integer.MAX_VALUE);
        item.setIcon(R.drawable.icon_icn_t_iconlib_g14);

        return menu;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dashboard_account_settings;
    }

    @Override
    public void showError(String message) {
        // touchController comes from the base activity and is passed a null first argument with
        // the error text.
        touchController.showMessage(null, message);
    }

    @Override
    public void showAccounts(List<SelectableAccountItem> accounts) {
        // Clearing first means each call replaces the list instead of appending to it. A null or
        // empty list shows the empty state rather than nothing.
        adapter.clearItems();

        if(accounts != null && accounts.size() > 0) {
            adapter.addItems(accounts);
        } else {
            adapter.showEmptyState();
        }

        // This runs after either branch, so the ListView redraws for both items and the empty
        // state.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void finish() {
        super.finish();

        ActivityTransitions.slideDown(this);
    }

    @Override
    public void showInfoMessage(String message) {
        // The hint view is filled from the message as HTML.
        Mssg01HtmlItem.bindHtmlMessage(accountSelectionHint, message, true);
    }

    @Override
    public void onInjectorReady(AccountsComponent appComponent) {
        super.onInjectorReady(appComponent);

        // onCreate reads stringResolver and the renders after super.onCreate, so this injection
        // must be done by then. The dashboard component is built on top of the accounts component
        // passed in.
        DashboardComponent.DashboardComponentBuilder componentBuilder = DashboardComponent.builder();
        componentBuilder.appComponent(appComponent);
        componentBuilder.build().injectDashboardAccountsSettingsActivity(this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // setStatusBarColor only takes effect once the translucent status flag is cleared and the
        // window draws system bar backgrounds. This branch runs only on M and later.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this,R.color.bm3));
        }

    }

    @Override
    public void onBackPressed() {
        // Back is sent through onClose, so the presenter handles closing instead of the default
        // finish.
        onClose();
    }

    @Override
    public void onClose() {
        presenter.onClose();
    }

    @Override
    public void onAccountSelected(SelectableAccountItem item, boolean state) {
        // The adapter calls this with each toggle and its new state, because the activity is its
        // listener.
        presenter.setAccountSelected(item, state);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityTransitions.slideUp(this);

        super.onCreate(savedInstanceState);

        // Set texts
        setTitle(stringResolver.getString(R.string.select_accounts));

        search.setHint(stringResolver.getString(R.string.search));
        selectAccountButton.setText(stringResolver.getString(R.string.select));

        // Each text change sends the whole current text to the presenter, not just the part that
        // changed.
        search.setCustomTextChangeListener(s -> onSearchTextChanged(s));

        // The activity is passed as the AccountSelectionListener that reports toggles back to
        // onAccountSelected.
        adapter = new AccountCardStackAdapter(getBaseContext(), emptyItemRender, itemRender, this);

        list.setAdapter(adapter);

        selectAccountButton.setOnClickListener(view -> onSelectAccountClicked(view));
    }

    private void onSearchTextChanged(CharSequence s) {
        presenter.showMessage(s.toString());
    }

    private void onSelectAccountClicked(View view) {
        presenter.showAccounts();
    }

    @Override
    public void onPause() {
        // presenter.attach() is called before the base class pauses.
        presenter.attach();

        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Every resume binds the presenter to this view again, after the base class has resumed.
        presenter.bindView(this);
    }

    @Override
    protected ActionBarComponent createActionBarView(Context context) {
        // The action bar is inflated from the operation layout rather than the base class default.
        return new ActionBarComponent(context, R.layout.actionbar_operation);
    }

}
