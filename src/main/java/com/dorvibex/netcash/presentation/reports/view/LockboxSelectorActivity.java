/*
 * Lets the user pick lockboxes from a searchable, checkable list and sends every choice to an
 * injected AccountSelectPresenter, which answers back through the ReportResultsView methods.
 * injectComponent fills the renderers and the presenter, and the matching _ViewBinding class fills
 * the view fields. On each resume the presenter is bound to this activity, the adapter is attached
 * and the search listener is installed, so checkbox changes, typed text and the select button all
 * reach the presenter. The view methods drive the private adapter: showResults replaces the rows,
 * while showEmptyState and hideProgress only set whether the next batch starts with an empty-state
 * row.
 */
package com.dorvibex.netcash.presentation.reports.view;

import android.content.Context;
import android.os.Bundle;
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
import com.dorvibex.netcash.feature.report.model.StatusItem;
import com.dorvibex.netcash.reports.presenter.AccountSelectPresenter;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItem;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.reports.view.items.SimpleLockboxItemRender;
import com.dorvibex.netcash.presentation.reports.view.items.SimpleLockboxListener;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class LockboxSelectorActivity extends CloseActionBarActivity implements ReportResultsView {

    @Inject
    SimpleLockboxItemRender lockboxItemRender;

    @Inject
    EmptyItemRender emptyItemRender;

    private LockboxSelectorAdapter adapter;

    @BindView(R.id.lockbox_selector_search_field)
    ClearEditTextLayout searchField;

    @BindView(android.R.id.message)
    CustomTextView message;

    @BindView(R.id.lockbox_selector_list)
    ListView list;

    @Inject
    AccountSelectPresenter presenter;

    /**
     * One instance is shared by every rendered row, and it forwards each checkbox change with its
     * StatusItem to presenter.toggleAccount.
     */
    private final SimpleLockboxListener itemListener = new SimpleLockboxListener() {
        @Override
        public void onChanged(StatusItem item, boolean checked) {
            presenter.toggleAccount(item, checked);
        }
    };

    /**
     * Converts the search text to a String and passes it to presenter.filterAccounts on every
     * change.
     */
    private final ClearEditTextLayout.CustomTextChangeListener searchListener = new ClearEditTextLayout.CustomTextChangeListener() {
        @Override
        public void onTextChanged2(CharSequence newText) {
            presenter.filterAccounts(newText.toString());
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.filter_lockbox);
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.attach();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the presenter is bound again each time the screen comes back.
        presenter.bindView(this);
        message.setText(R.string.select_from_lockboxes);
        setupAdapter();
        setupSearch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lockbox_selector;
    }

    @Override
    public void injectComponent(AccountsComponent component) {
        super.injectComponent(component);
        DaggerReportsComponent.Builder builder = DaggerReportsComponent.builder();
        builder.accountsComponent(component);
        builder.build().injectLockboxSelectorActivity(this);
    }

    /**
     * The adapter is created once and then reused, so rows already loaded survive a pause and
     * resume; it is still set on the list on every call.
     */
    private void setupAdapter() {
        if (adapter == null) {
            adapter = new LockboxSelectorAdapter(this, lockboxItemRender, itemListener, emptyItemRender);
        }
        list.setAdapter(adapter);
    }

    /**
     * Installs the search listener only when the field is bound.
     */
    private void setupSearch() {
        if (searchField != null) {
            searchField.setCustomTextChangeListener(searchListener);
        }
    }

    @OnClick(R.id.lockbox_selector_select_btn)
    void onSelect() {
        presenter.onSelect();
    }

    @Override
    public void onClose() {
        presenter.onClose();
    }

    /**
     * Only clears the flag; rows already shown keep any empty-state row until the next showResults
     * rebuilds the list.
     */
    @Override
    public void hideProgress() {
        adapter.hideEmptyItem();
    }

    /**
     * Sets the flag that addItems reads, so the empty-state row appears on the next showResults
     * and not right away, because no refresh is triggered here.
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
     * Replaces the whole list: clear, then add (with the empty-state row first if the flag is
     * set), then notify so the ListView redraws. Example: after showEmptyState, showResults with
     * two lockboxes yields three rows, with the empty-state row on top.
     */
    @Override
    public void showResults(List<StatusItem> list) {
        adapter.clearItems();
        adapter.addItems(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Holds StatusItem rows and possibly one marker object that stands for the empty-state row;
     * getItemView tells them apart by type and by reference.
     */
    private static class LockboxSelectorAdapter extends BaseItemAdapter {

        /**
         * A boxed value added as a list item; getItemView compares it with ==, which matches
         * because addItems inserts this very same instance.
         */
        private final Integer emptyItemMarker = 1;

        private final SimpleLockboxItemRender itemRender;
        private final SimpleLockboxListener itemListener;
        private final EmptyItemRender emptyRender;

        private final EmptyItem emptyItem;

        /**
         * Whether the next addItems call puts the empty-state row in front of the new items.
         */
        private boolean emptyVisible = false;

        public LockboxSelectorAdapter(Context context, SimpleLockboxItemRender itemRender, SimpleLockboxListener itemListener, EmptyItemRender emptyRender) {
            super(context);
            this.itemRender = itemRender;
            this.itemListener = itemListener;
            this.emptyRender = emptyRender;
            this.emptyItem = new EmptyItem(R.string.lockboxes_list_empty, R.drawable.ico_info_special);
        }

        /**
         * The marker goes in before the collection, so the empty-state row is always first. With
         * the flag set and an empty collection, the list holds only that row.
         */
        @Override
        public void addItems(Collection collection) {
            if (emptyVisible) {
                addItem(emptyItemMarker);
            }
            super.addItems(collection);
        }

        /**
         * StatusItem rows are drawn by the lockbox renderer and get their container click bound to
         * the shared listener. The marker gets the empty-state view, and any other object returns
         * convertView unchanged.
         */
        @Override
        protected View getItemView(int position, Object item, View convertView, ViewGroup parent) {
            if (item instanceof StatusItem) {
                StatusItem statusItem = (StatusItem) item;
                convertView = itemRender.renderItem(convertView, parent, statusItem, itemListener);
                itemRender.bindContainerClick(statusItem, itemListener);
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
