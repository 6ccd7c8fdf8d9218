/*
 * Renders one SummaryItem as an account row: the name and description go into two text views, the
 * summary and detail amounts into two more, and a tap on the row container hands the item to the
 * listener's onAccountSelected. bindItem reads the view fields, so AccountItemRender_ViewBinding
 * must assign them first. getLayoutId names the layout those views come from, and the favourite
 * toggle is hidden on every bind.
 */
package com.dorvibex.netcash.presentation.operate.view.items;

import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.inflation.DualItemViewBinder;
import com.dorvibex.netcash.base.components.CheckableButton;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.data.transactions.SummaryItem;
import com.dorvibex.netcash.presentation.accounts.view.items.AccountItemListener;

import javax.inject.Inject;

public class AccountItemRender extends DualItemViewBinder<SummaryItem, AccountItemListener> {

    @BindView(R.id.account_item_favorite_check) CheckableButton favorite;
    @BindView(R.id.account_item_description) CustomTextView description;
    @BindView(R.id.account_item_sub_description) CustomTextView subDescription;
    @BindView(R.id.account_item_available_balance) CustomTextView availableBalance;
    @BindView(R.id.account_item_total_amount) CustomTextView totalAmount;
    @BindView(R.id.account_item_container) View container;

    @Inject public AccountItemRender(LayoutInflater inflater) {
        super(inflater);
    }

    @Override
    protected void bindItem(SummaryItem item, AccountItemListener listener) {
        container.setOnClickListener(view -> listener.onAccountSelected(item));
        favorite.setVisibility(View.GONE);
        description.setText(item.getName());
        subDescription.setText(item.getDescription());

        // Both amounts must be non-null because toString is called on them. The string form is
        // used only for the zero test below, while the original values are what get displayed.
        String availableBalanceText = item.getSummary() . toString();
        String totalAmountText = item.getDetail () . toString();

        // Zero amounts are left blank
        if (!availableBalanceText.equals("0,00") && !availableBalanceText.equals("0.00")) {
            availableBalance.setText(item.getSummary());
        } else {
            // Only the exact strings "0,00" and "0.00" count as zero, which covers comma and dot
            // decimal separators; "0" or "0,000" would still be shown. Setting empty text, rather
            // than skipping the call, replaces any text left from an earlier bind of these views.
            availableBalance.setText("");
        }

        // The same rule applies to the detail amount: "0.00" blanks totalAmount, while "15,20" is
        // shown as given.
        if (!totalAmountText.equals("0,00") && !totalAmountText.equals("0.00")) {
            totalAmount.setText(item.getDetail());
        } else {
            totalAmount.setText("");
        }
    }

    @Override
    protected String getViewTag() {
        return "AccountItemRender";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_account;
    }
}
