/*
 * Renders a KeyedItem as a two-line row that shows its name and its value. Unlike the other row
 * renderers, onBind sets no click handler. A caller must call bindClickListener separately, after
 * the views are bound, so that taps on the parent layout report the tapped view and the item.
 */
package com.dorvibex.netcash.presentation.accounts.view.items;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.inflation.ItemViewBinder;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.data.transactions.KeyedItem;
import com.dorvibex.netcash.presentation.operate.risk_management.view.items.AccountItemListener;

import javax.inject.Inject;

public class AccountSimpleItemRender extends ItemViewBinder<KeyedItem> {

    @BindView(R.id.item_account_title) CustomTextView title;
    @BindView(R.id.item_account_description) CustomTextView description;
    @BindView(R.id.item_account_parent) LinearLayout parent;

    @Inject
    public AccountSimpleItemRender(LayoutInflater InflaterManager) {
        super(InflaterManager);
    }

    @Override
    protected void onBind(KeyedItem item) {
        title.setText(item.getName());
        description.setText(item.getValue());
    }

    /**
     * Each call replaces any earlier listener on parent; calling it again for every bind keeps the
     * row tied to the item passed here.
     */
    public void bindClickListener(AccountItemListener listener, KeyedItem item) {
        parent.setOnClickListener(v -> listener.onItemSelected(v, item));
    }

    @Override
    protected String getViewTag() {
        return "AccountItemRender";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_account_simple;
    }
}
