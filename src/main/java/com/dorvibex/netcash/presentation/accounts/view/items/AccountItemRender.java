/*
 * Binds one SummaryItem to an account row. The item's name, description, summary and detail go
 * into four text views, taps on the row container go to the listener, and a checkable favorite
 * button mirrors the item's active flag. The favorite's listener is removed before the checked
 * state is set from the data and attached again only afterwards, so restoring state during a
 * rebind is not reported back as a toggle. Each real toggle then passes the new state to the
 * listener and rebuilds the button's spoken description.
 */
package com.dorvibex.netcash.presentation.accounts.view.items;

import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.inflation.DualItemViewBinder;
import com.dorvibex.netcash.base.components.CheckableButton;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.data.transactions.SummaryItem;

import javax.inject.Inject;

public class AccountItemRender extends DualItemViewBinder<SummaryItem, AccountItemListener> {

    @BindView(R.id.account_item_favorite_check) CheckableButton favorite;
    @BindView(R.id.account_item_description) CustomTextView description;
    @BindView(R.id.account_item_sub_description) CustomTextView subDescription;
    @BindView(R.id.account_item_available_balance) CustomTextView availableBalance;
    @BindView(R.id.account_item_total_amount) CustomTextView totalAmount;
    @BindView(R.id.account_item_container) View container;

    @Inject
    public AccountItemRender(LayoutInflater inflater) {
        super(inflater);
    }

    @Override
    protected void onBind(SummaryItem summaryItem, AccountItemListener listener) {
        container.setOnClickListener(v -> listener.onAccountSelected(summaryItem));

        // Detaching first matters for reused rows: without it, setChecked would fire the old
        // lambda, which reports the earlier item with this item's state.
        favorite.setOnCheckedChangeListener(null);
        favorite.setChecked(summaryItem.isActive());
        // Must run after setChecked because the description reads favorite.isChecked(), not the
        // item's active flag.
        updateFavoriteDescription(summaryItem);

        favorite.setOnCheckedChangeListener((buttonView, isChecked)
                -> onFavoriteToggled(listener, summaryItem, buttonView, isChecked));

        description.setText(summaryItem.getName());
        subDescription.setText(summaryItem.getDescription());
        availableBalance.setText(summaryItem.getSummary());
        totalAmount.setText(summaryItem.getDetail());
    }

    private void onFavoriteToggled(AccountItemListener listener, SummaryItem summaryItem, View buttonView, boolean isChecked) {
        // The item itself is not changed here; the listener receives the new state, and the
        // description below is rebuilt from the button's checked state.
        listener.onAccountChecked(summaryItem, isChecked);
        updateFavoriteDescription(summaryItem);
    }

    private void updateFavoriteDescription(SummaryItem item) {

        // The result joins the checked or unchecked string, the favorite string, the item name and
        // the item description with single spaces. For an item named Name with description Desc
        // that is checked, this gives "<checked> <favorite> Name Desc".
        String description = (favorite.isChecked() ? getView().getContext().getString(R.string.checked) : getView().getContext().getString(R.string.unchecked)) + " " +
                getView().getContext().getString(R.string.favorite) + " " + item.getName() + " " + item.getDescription();


        favorite.setContentDescription(description);

    }

    /**
     * The base binder receives the inflater in the constructor, and this tag and the layout id
     * below are supplied to it through overrides.
     */
    @Override
    protected String getViewTag() {
        return "AccountItemRender";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_account;
    }
}
