/*
 * Fills a reused account row with an AccountOption's name, account number and selection state, and
 * hides both amount views. Selection changes go to a PositivePayAccountListener. onBind wires only
 * the favorite checkbox. A tap on the rest of the row works only after bindContainerClick is
 * called for the same item, as PositivePayAccountListAdapter does right after bindView.
 */
package com.dorvibex.netcash.presentation.reports.view.items;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.inflation.DualItemViewBinder;
import com.dorvibex.netcash.base.components.DecimalTextView;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.feature.report.model.AccountOption;

import javax.inject.Inject;

public class PositivePayAccountItemRender extends DualItemViewBinder<AccountOption, PositivePayAccountListener> {

    @BindView(R.id.account_item_favorite_check)
    CheckBox favorite;
    @BindView(R.id.account_item_description)
    CustomTextView description;
    @BindView(R.id.account_item_sub_description)
    CustomTextView subDescription;
    @BindView(R.id.account_item_available_balance)
    DecimalTextView availableBalance;
    @BindView(R.id.account_item_total_amount)
    DecimalTextView totalAmount;
    @BindView(R.id.account_item_container)
    LinearLayout accountItemContainer;

    @Inject
    public PositivePayAccountItemRender(LayoutInflater inflater) {
        super(inflater);
    }

    @Override
    protected void onBind(final AccountOption item, PositivePayAccountListener context) {
        // Detaching the listener before setChecked keeps the state restore of a reused row from
        // calling onChanged for the item the row showed before.
        favorite.setOnCheckedChangeListener(null);
        favorite.setChecked(item.isSelected());
        favorite.setOnCheckedChangeListener((buttonView, isChecked) -> context.onChanged(item, isChecked));
        description.setText(item.getName());
        subDescription.setText(item.getAccountNumber());
        // Both amount views are hidden on every bind, so no value left from an earlier use of the
        // view stays visible.
        availableBalance.setVisibility(View.GONE);
        totalAmount.setVisibility(View.GONE);
    }

    /**
     * This replaces the container's click listener each time it is called, and a null listener
     * makes taps do nothing. The value sent is the inverse of item.isSelected(): a selected
     * account reports false and an unselected one reports true.
     */
    public void bindContainerClick(AccountOption item, PositivePayAccountListener context) {
        accountItemContainer.setOnClickListener(v -> {
            if (context != null) {
                context.onChanged(item, !item.isSelected());
            }
        });
    }

    @Override
    protected String getViewTag() {
        return "PositivePayAccountItemRender";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_dashboard_settings_account;
    }
}
