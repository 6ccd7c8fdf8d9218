/*
 * Lets the user choose ARP types from a searchable checklist. Each search-text change goes to
 * presenter.search, each row check change goes to setItemSelected, and the select button calls
 * onSelect. showReports and showFilteredReports both replace the adapter's whole contents.
 * onResume binds the presenter, sets the message text and the search listener, and attaches the
 * adapter. onPause gives the presenter attach. Injection runs in onInjectorReady through a
 * ReportsComponent built on the AccountsComponent.
 */
package com.dorvibex.netcash.presentation.reports.view;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.CloseActionBarActivity;
import com.dorvibex.netcash.base.components.ClearEditTextLayout;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.DaggerReportsComponent;
import com.dorvibex.netcash.feature.report.model.SelectableOption;
import com.dorvibex.netcash.reports.presenter.ArpTypeSelectionView;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.reports.view.items.ArpTypeItemRender;
import com.dorvibex.netcash.presentation.reports.view.items.ArpTypeListener;
import com.dorvibex.netcash.presentation.reports.view.lists.ArpTypeListAdapter;

import java.util.List;

import javax.inject.Inject;

public class ArpTypeSelectorActivity extends CloseActionBarActivity implements ReportsListView {

    @BindView(R.id.arp_type_selector_list)
    ListView list;
    @BindView(android.R.id.message)
    CustomTextView message;
    @BindView(R.id.arp_type_selector_search_field)
    ClearEditTextLayout searchField;

    @Inject
    ArpTypeSelectionView presenter;
    @Inject
    ArpTypeItemRender arpTypeItemRender;
    @Inject
    EmptyItemRender emptyItemRender;

    /**
     * Sends the full current text, not just the change, on every edit.
     */
    private final ClearEditTextLayout.CustomTextChangeListener searchTextListener = new ClearEditTextLayout.CustomTextChangeListener() {
        @Override
        public void onTextChanged2(CharSequence text) {
            presenter.search(text.toString());
        }
    };

    /**
     * Passes the option and its new checked state straight to the presenter.
     */
    private final ArpTypeListener arpTypeItemListener = new ArpTypeListener() {
        @Override
        public void onChanged(SelectableOption object, boolean check) {
            presenter.setItemSelected(object, check);
        }

    };

    private ArpTypeListAdapter adapter;

    @OnClick(R.id.arp_type_selector_select_btn)
    void onSelect() {
        presenter.onSelect();
    }

    /**
     * Creates the adapter once and sets it on the list again on every resume, so the same items
     * survive a pause.
     */
    private void setupAdapter() {

        if (adapter == null) {
            adapter = new ArpTypeListAdapter(this, arpTypeItemRender, arpTypeItemListener, emptyItemRender);
        }

        list.setAdapter(adapter);
    }

    /**
     * showProgress and hideProgress only switch the adapter's empty state off and on. The adapter
     * exists only after the first onResume.
     */
    @Override
    public void showProgress() {
        adapter.disableEmptyState();
    }

    @Override
    public void hideProgress() {
        adapter.enableEmptyState();
    }

    @Override
    public void showError(String resId) {
        ErrorToast.show(null, resId);
    }

    /**
     * Replaces the list contents; showFilteredReports does exactly the same.
     */
    @Override
    public void showReports(List<SelectableOption> filters) {
        adapter.clearItems();
        adapter.addItems(filters);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onInjectorReady(AccountsComponent component) {
        super.onInjectorReady(component);

        DaggerReportsComponent.Builder builder = DaggerReportsComponent.builder();
        builder.accountsComponent(component);
        builder.build().injectArpTypeSelectorActivity(this);
    }

    @Override
    public void onClose() {
        presenter.onClose();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.filter_arp_types);
    }

    /**
     * Calls attach on the presenter before the base pause runs.
     */
    @Override
    protected void onPause() {
        presenter.attach();
        super.onPause();
    }

    /**
     * Everything here is repeated on each resume, so the listener and adapter are set again after
     * a pause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.bindView(this);
        message.setText(R.string.select_from_arp_types);
        searchField.setCustomTextChangeListener(searchTextListener);
        setupAdapter();
    }

    @Override
    public void showFilteredReports(List<SelectableOption> filters) {
        adapter.clearItems();
        adapter.addItems(filters);
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_arp_type_selector;
    }
}
