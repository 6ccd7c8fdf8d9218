/*
 * Binds an AmountItem to a sub-account row that uses the same view ids as the account row, plus a
 * third amount line. The favorite button is hidden on every bind, so this row offers no favorite
 * toggle. Taps on the container go to the listener's onSubAccountSelected with the bound item. The
 * name and value fill the two description lines, and the title, amount and detail spannables fill
 * the three amount lines.
 */
package com.dorvibex.netcash.presentation.accounts.view.items;

import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.inflation.DualItemViewBinder;
import com.dorvibex.netcash.base.components.CheckableButton;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.data.transactions.AmountItem;

import javax.inject.Inject;

public class SubAccountItemRender extends DualItemViewBinder<AmountItem, SubAccountListener> {

    @BindView(R.id.account_item_favorite_check) CheckableButton favorite;
    @BindView(R.id.account_item_description) CustomTextView description;
    @BindView(R.id.account_item_sub_description) CustomTextView subDescription;
    @BindView(R.id.account_item_available_balance) CustomTextView availableBalance;
    @BindView(R.id.account_item_total_amount) CustomTextView totalAmount;
    @BindView(R.id.account_item_container) View container;
    @BindView(R.id.accountThirdAmount) CustomTextView accountThirdAmount;

    @Inject
    public SubAccountItemRender(LayoutInflater InflaterManager) {
        super(InflaterManager);
    }

    @Override
    protected void onBind(AmountItem summaryItem, SubAccountListener listener) {
        // Set again on each bind because the lambda captures the item passed here; a reused row
        // then reports its current item.
        container.setOnClickListener(v -> listener.onSubAccountSelected(summaryItem));
        // Hidden on every bind and given no listener, so its checked state is never used by this
        // renderer.
        favorite.setVisibility(View.GONE);
        description.setText(summaryItem.getName());
        subDescription.setText(summaryItem.getValue());
        // Every text field is overwritten on each bind, so a reused row keeps nothing from an
        // earlier item.
        availableBalance.setText(summaryItem.getTitleSpannable());
        totalAmount.setText(summaryItem.getAmountSpannable());
        accountThirdAmount.setText(summaryItem.getDetailSpannable());
    }

    @Override
    protected String getViewTag() {
        return "SubaccountItemRender";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_sub_account;
    }
}
