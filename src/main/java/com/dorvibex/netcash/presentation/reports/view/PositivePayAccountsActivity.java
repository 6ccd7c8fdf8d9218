/*
 * Shows a selectable list of positive pay account options and passes every user action to an
 * injected presenter. injectComponent supplies the presenter and the two item renderers through
 * Dagger. onCreate then gives those renderers to the list adapter, together with this activity as
 * the per-row change listener. The presenter is bound in onResume and sends data back through
 * showEntries, which rebuilds the adapter contents; attach is called in onPause. Back presses go
 * through onClose to the presenter instead of finishing directly, and finish plays the slide-down
 * transition.
 */
package com.dorvibex.netcash.presentation.reports.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.CloseActionBarActivity;
import com.dorvibex.netcash.base.android.ui.ActivityTransitions;
import com.dorvibex.netcash.base.components.ActionBarComponent;
import com.dorvibex.netcash.base.components.ClearEditTextLayout;
import com.dorvibex.netcash.base.components.tooltip.MenuBuilder;
import com.dorvibex.netcash.base.components.tooltip.MenuItem2;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.DaggerReportsComponent;
import com.dorvibex.netcash.feature.report.model.AccountOption;
import com.dorvibex.netcash.reports.presenter.PositivePayView;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.reports.view.items.PositivePayAccountItemRender;
import com.dorvibex.netcash.presentation.reports.view.items.PositivePayAccountListener;
import com.dorvibex.netcash.presentation.reports.view.lists.PositivePayAccountListAdapter;

import java.util.List;

import javax.inject.Inject;

public class PositivePayAccountsActivity extends CloseActionBarActivity
        implements ReportEntriesView, PositivePayAccountListener {

    /**
     * Receives close, search text, save and per-row selection events; injectComponent sets it and
     * onResume binds it to this view.
     */
    @Inject
    PositivePayView presenter;
    @Inject
    EmptyItemRender emptyItemRender;
    @Inject
    PositivePayAccountItemRender itemRender;

    /**
     * Hidden in onCreate and never shown again in this class.
     */
    @BindView(R.id.select_accounts_hint_label)
    View accountSelectionHint;

    @BindView(R.id.accounts_view_search)
    ClearEditTextLayout search;
    @BindView(R.id.accounts_view_list)
    ListView list;
    @BindView(R.id.selectAccountButton)
    Button selectAccountButton;

    /**
     * Created in onCreate after injection so that it can take the injected renderers; showEntries
     * assumes it already exists.
     */
    private PositivePayAccountListAdapter adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_dashboard_account_settings;
    }

    @Override
    public void onClose() {
        presenter.onClose();
    }

    /**
     * Called on every change to the search field; the text goes to the presenter's showError as a
     * String and no local filtering is done.
     */
    private void filterAccounts(final CharSequence text) {
        presenter.showError(text.toString());
    }

    @Override
    protected ActionBarComponent createActionBarView(Context context) {
        return new ActionBarComponent(context, R.layout.actionbar_operation);
    }

    @Override
    public boolean hasLeftItems() {
        return false;
    }

    @Override
    public MenuBuilder getLeftItemsProvider() {
        // Null goes with hasLeftItems returning false.
        return null;
    }

    @Override
    public boolean hasRightItems() {
        return true;
    }

    @Override
    public MenuBuilder getRightItemsProvider() {
        MenuBuilder menuBuilder = new MenuBuilder();
        final MenuItem2 close = menuBuilder.addItem(R.id.activity_close_item);
        close.setLabel(getString(R.string.close));
        // Integer.MAX_VALUE is the largest possible sort order, so no other right-side item can
        // sort after close.
        close.setSortOrder(Integer.MAX_VALUE);
        close.setIcon(R.drawable.icon_icn_t_iconlib_g14);
        return menuBuilder;
    }

    @Override
    public void injectComponent(final AccountsComponent component) {
        super.injectComponent(component);
        // Builds a reports component on top of the given accounts component and injects the three
        // @Inject fields; super runs first so the base class injection happens before.
        final DaggerReportsComponent.Builder builder = DaggerReportsComponent.builder();
        builder.accountsComponent(component);
        builder.build().inject(this);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // The slide-up transition is requested before super.onCreate, and it matches slideDown in
        // finish.
        ActivityTransitions.slideUp(this);
        super.onCreate(savedInstanceState);
        setTitle(R.string.select_accounts);
        search.setCustomTextChangeListener(text -> filterAccounts(text));
        accountSelectionHint.setVisibility(View.GONE);
        // Needs the renderers injected earlier; passing this registers onChanged as the row
        // callback.
        adapter = new PositivePayAccountListAdapter(getBaseContext(),
                emptyItemRender,
                itemRender,
                this);
        list.setAdapter(adapter);
        selectAccountButton.setOnClickListener(v ->
                onSelectAccountClicked(v));
    }

    private void onSelectAccountClicked(final View v) {
        presenter.saveSelection();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Binds on every resume, after the view and adapter exist, so the presenter can push
        // entries safely.
        presenter.bindView(this);
    }

    @Override
    public void onPause() {
        // attach is called before super.onPause, the counterpart to bindView in onResume.
        presenter.attach();
        super.onPause();
    }

    @Override
    public void showEntries(List<AccountOption> entries) {
        // Replaces the list instead of appending to it: clear, then add all entries or, for a null
        // or empty list, one empty placeholder row; notifyDataSetChanged redraws in both cases.
        adapter.clearItems();
        if (entries != null && entries.size() > 0) {
            adapter.addItems(entries);
        } else {
            adapter.showEmptyItem();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // Back does not finish here; it defers to onClose and so to the presenter.
        onClose();
    }

    @Override
    public void finish() {
        super.finish();
        // The transition runs after super.finish so that it applies to the closing animation.
        ActivityTransitions.slideDown(this);
    }

    @Override
    public void onChanged(final AccountOption account, final boolean selected) {
        presenter.setAccountSelected(account, selected);
    }
}
