/*
 * Renders an AccountFilter in the shared account-row layout, showing its description and
 * sub-description and hiding the favourite toggle. A tap on the row goes to the listener's
 * onTransactionSelected. The click handler is set on each bind, so it always carries the item
 * bound last.
 */
package com.dorvibex.netcash.presentation.operate.view.items;

import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.inflation.DualItemViewBinder;
import com.dorvibex.netcash.base.components.CheckableButton;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.presentation.operate.model.AccountFilter;

import javax.inject.Inject;

public class FromAccountItemRender extends DualItemViewBinder<AccountFilter, TransactionSelectListener> {

    @BindView(R.id.account_item_favorite_check) CheckableButton favorite;
    @BindView(R.id.account_item_description) CustomTextView description;
    @BindView(R.id.account_item_sub_description) CustomTextView subDescription;
    @BindView(R.id.account_item_container) View container;

    @Inject
    public FromAccountItemRender(LayoutInflater inflater) {
        super(inflater);
    }

    @Override
    protected void bindItem(AccountFilter item, TransactionSelectListener listener) {
        // The listener is captured here and called only on click, so it must be non-null by then.
        // This handler replaces any handler set by an earlier bind.
        container.setOnClickListener(view -> listener.onTransactionSelected(item));

        favorite.setVisibility(View.GONE);
        description.setText(item.getDescription());
        subDescription.setText(item.getSubDescription());
    }

    @Override
    protected String getViewTag() {
        return "PayeeNameItemRender";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_account;
    }
}
