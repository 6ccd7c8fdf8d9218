/*
 * Lets the user pick transaction types from a searchable, checkable list and reports each choice
 * to an injected ItemSelectionView, which calls back through the ReportListView methods.
 * injectComponent fills the renderers and the presenter, and the _ViewBinding class fills the view
 * fields. Each resume binds the presenter, sets the prompt text, installs the search listener and
 * attaches the adapter, which is created once and kept. showReportList replaces the TypeOption
 * rows, while showEmptyState and hideList only set whether the next batch starts with an
 * empty-state row.
 */
package com.dorvibex.netcash.presentation.reports.view;

import android.content.Context;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.CloseActionBarActivity;
import com.dorvibex.netcash.base.android.adapter.BaseItemAdapter;
import com.dorvibex.netcash.base.components.ClearEditTextLayout;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.DaggerReportsComponent;
import com.dorvibex.netcash.feature.report.model.TypeOption;
import com.dorvibex.netcash.reports.presenter.ItemSelectionView;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItem;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.reports.view.items.TransactionTypeItemRender;
import com.dorvibex.netcash.presentation.reports.view.items.TransactionTypeListener;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class LockboxTransactionTypeSelectorActivity extends CloseActionBarActivity implements ReportListView {

    @Inject
    TransactionTypeItemRender transactionTypeItemRender;

    @Inject
    EmptyItemRender emptyItemRender;

    private LockboxTransactionTypeSelectorActivity.LockboxTransactionTypeSelectorAdapter adapter;

    @Inject
    ItemSelectionView presenter;

    @BindView(R.id.transaction_type_selector_search_field)
    ClearEditTextLayout searchField;

    @BindView(android.R.id.message)
    CustomTextView message;

    @BindView(R.id.transaction_type_selector_list)
    ListView list;

    /**
     * Shared by every row, it forwards each checkbox change with its TypeOption to
     * presenter.setItemChecked.
     */
    private final TransactionTypeListener itemListener = new TransactionTypeListener() {
        @Override
        public void onChanged(TypeOption item, boolean checked) {
            presenter.setItemChecked(item, checked);
        }
    };

    private final ClearEditTextLayout.CustomTextChangeListener searchListener = new ClearEditTextLayout.CustomTextChangeListener() {
        @Override
        public void onTextChanged2(CharSequence newText) {
            presenter.showError(newText.toString());
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.filter_lockbox);
    }

    @Override
    protected void onPause() {
        presenter.attach();
        super.onPause();
    }

    /**
     * Only calls through. The platform uses this two-argument form for activities declared to
     * persist across reboots.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onRestoreInstanceState(savedInstanceState, persistentState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.bindView(this);
        message.setText(R.string.select_from_transaction_type);
        // searchField is used here without a null check, so the binding must have run before the
        // first resume.
        searchField.setCustomTextChangeListener(searchListener);
        setupAdapter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lockbox_transaction_type_selector;
    }

    @Override
    public void injectComponent(AccountsComponent component) {
        super.injectComponent(component);
        DaggerReportsComponent.Builder builder = DaggerReportsComponent.builder();
        builder.accountsComponent(component);
        builder.build().injectLockboxTransactionTypeSelectorActivity(this);
    }

    /**
     * Creates the adapter only once, so loaded rows persist across resumes; it is re-set on the
     * list on every call.
     */
    private void setupAdapter() {
        if (adapter == null) {
            adapter = new LockboxTransactionTypeSelectorActivity.LockboxTransactionTypeSelectorAdapter(this, transactionTypeItemRender, itemListener, emptyItemRender);
        }
        list.setAdapter(adapter);
    }

    @OnClick(R.id.transaction_type_selector_select_btn)
    void onSelect() {
        presenter.onSelect();
    }

    @Override
    public void onClose() {
        presenter.onClose();
    }

    /**
     * Only clears the flag; an empty-state row already in the list stays until the next
     * showReportList.
     */
    @Override
    public void hideList() {
        adapter.hideEmptyItem();
    }

    /**
     * Sets the flag that addItems reads; nothing is redrawn until the next showReportList.
     */
    @Override
    public void showEmptyState() {
        adapter.showEmptyItem();
    }

    @Override
    public void showError(String message) {
        ErrorToast.show(null, message);
    }

    /**
     * Clears, adds and notifies in that order. Example: with the flag set and four types, the list
     * holds five rows, with the empty-state row first; with the flag set and no types, only that
     * row.
     */
    @Override
    public void showReportList(List<TypeOption> list) {
        adapter.clearItems();
        adapter.addItems(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Holds TypeOption rows and possibly one marker object standing for the empty-state row;
     * getItemView tells them apart by type and by reference.
     */
    private static class LockboxTransactionTypeSelectorAdapter extends BaseItemAdapter {

        /**
         * A boxed marker added as a list item; the == check in getItemView matches because
         * addItems inserts this same instance.
         */
        private final Integer emptyItemMarker = 1;

        private final TransactionTypeItemRender itemRender;
        private final TransactionTypeListener itemListener;
        private final EmptyItemRender emptyRender;

        private final EmptyItem emptyItem;

        private boolean emptyVisible = false;

        public LockboxTransactionTypeSelectorAdapter(Context context, TransactionTypeItemRender itemRender, TransactionTypeListener itemListener, EmptyItemRender emptyRender) {
            super(context);
            this.itemRender = itemRender;
            this.itemListener = itemListener;
            this.emptyRender = emptyRender;
            this.emptyItem = new EmptyItem(R.string.transaction_types_list_empty, R.drawable.ico_info_special);
        }

        /**
         * Inserting the marker before the collection keeps the empty-state row at the top.
         */
        @Override
        public void addItems(Collection collection) {
            if (emptyVisible) {
                addItem(emptyItemMarker);
            }
            super.addItems(collection);
        }

        /**
         * TypeOption rows go to the transaction type renderer, with the container click bound to
         * the shared listener. The marker gets the empty-state view, and any other item returns
         * convertView unchanged.
         */
        @Override
        protected View getItemView(int position, Object item, View convertView, ViewGroup parent) {
            if (item instanceof TypeOption) {
                TypeOption option = (TypeOption) item;
                convertView = itemRender.renderItem(convertView, parent, option, itemListener);
                itemRender.bindContainerClick(option, itemListener);
            } else if (item == emptyItemMarker) {
                convertView = emptyRender.render(convertView, parent, emptyItem);
            }
            return convertView;
        }

        public void hideEmptyItem() {
            emptyVisible = false;
        }

        public void showEmptyItem() {
            emptyVisible = true;
        }
    }
}
