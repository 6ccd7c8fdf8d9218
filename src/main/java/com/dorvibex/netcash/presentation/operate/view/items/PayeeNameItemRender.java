/*
 * Renders a CurrencyItem as a row showing only its currency code, with the favourite toggle and
 * sub-description hidden, and forwards the item to onBeneficiarySelected when the row is tapped.
 * It uses the item_account layout and keeps fields for all six of its views. This class never
 * writes to the balance and amount views.
 */
package com.dorvibex.netcash.presentation.operate.view.items;

import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.inflation.DualItemViewBinder;
import com.dorvibex.netcash.base.components.CheckableButton;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.presentation.operate.model.CurrencyItem;

import javax.inject.Inject;

public class PayeeNameItemRender extends DualItemViewBinder<CurrencyItem, BeneficiarySelectListener> {

    @BindView(R.id.account_item_favorite_check) CheckableButton favorite;
    @BindView(R.id.account_item_description) CustomTextView description;
    @BindView(R.id.account_item_sub_description) CustomTextView subDescription;
    @BindView(R.id.account_item_available_balance) CustomTextView availableBalance;
    @BindView(R.id.account_item_total_amount) CustomTextView totalAmount;
    @BindView(R.id.account_item_container) View container;

    @Inject public PayeeNameItemRender(LayoutInflater inflater) {
        super(inflater);
    }

    @Override
    protected void bindItem(CurrencyItem item, BeneficiarySelectListener listener) {
        // This handler is installed on every bind and replaces the previous one, so a tap always
        // forwards the item bound most recently. The listener is invoked only at tap time.
        container.setOnClickListener(view -> listener.onBeneficiarySelected(item));

        favorite.setVisibility(View.GONE);
        description.setText(item.getCurrencyCode());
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
