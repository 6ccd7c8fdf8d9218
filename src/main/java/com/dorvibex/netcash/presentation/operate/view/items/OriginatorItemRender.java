/*
 * Renders a ReferenceItem's account number as a single-line entry in the shared account-row layout
 * and hands the item to onRecipientSelected when the row is tapped. The favourite toggle and
 * sub-description are hidden on each bind. The balance and amount views are bound, but this class
 * never writes to them.
 */
package com.dorvibex.netcash.presentation.operate.view.items;

import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.inflation.DualItemViewBinder;
import com.dorvibex.netcash.base.components.CheckableButton;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.presentation.operate.model.ReferenceItem;

import javax.inject.Inject;

public class OriginatorItemRender extends DualItemViewBinder<ReferenceItem, RecipientSelectListener> {

    @BindView(R.id.account_item_favorite_check) CheckableButton favorite;
    @BindView(R.id.account_item_description) CustomTextView description;
    @BindView(R.id.account_item_sub_description) CustomTextView subDescription;
    @BindView(R.id.account_item_available_balance) CustomTextView availableBalance;
    @BindView(R.id.account_item_total_amount) CustomTextView totalAmount;
    @BindView(R.id.account_item_container) View container;

    @Inject public OriginatorItemRender(LayoutInflater inflater) {
        super(inflater);
    }

    @Override
    protected void bindItem(ReferenceItem item, RecipientSelectListener listener) {
        container.setOnClickListener(view -> listener.onRecipientSelected(item));

        favorite.setVisibility(View.GONE);
        description.setText(item.getAccountNumber());
        // Nothing in this class undoes GONE, so these views stay hidden on every later bind of the
        // same row.
        subDescription.setVisibility(View.GONE);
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
