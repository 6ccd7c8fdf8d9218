/*
 * Draws one transaction row from the item_transaction layout. bindItem writes the date parts,
 * text, detail and amount of an IndexedItem into the @BindView fields and wires the row container
 * to report clicks. The fields must already be filled from the layout when bindItem runs;
 * TransactionItemRender_ViewBinding fills them by id.
 */
package com.dorvibex.netcash.presentation.accounts.view.items;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.inflation.DualItemViewBinder;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.data.transactions.IndexedItem;

import javax.inject.Inject;

public class TransactionItemRender extends DualItemViewBinder<IndexedItem,
        TransactionItemListener> {

    @BindView(R.id.transaction_item_day)
    CustomTextView day;

    @BindView(R.id.transaction_item_description)
    CustomTextView description;

    @BindView(R.id.transaction_item_amount)
    CustomTextView amount;

    @BindView(R.id.transaction_item_month)
    CustomTextView month;

    @BindView(R.id.transaction_item_sub_desc)
    CustomTextView subDesc;

    @BindView(R.id.transaction_item_year)
    CustomTextView year;

    @BindView(R.id.transaction_item_attachment_icon)
    ImageView icon;

    @BindView(R.id.transaction_item_container)
    View container;

    @Inject
    public TransactionItemRender(LayoutInflater inflater) {
        super(inflater);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_transaction;
    }

    /**
     * The click lambda captures this item and this listener. Rebinding a reused row therefore
     * replaces the old handler, so a click reports the item bound last.
     */
    @Override
    protected void bindItem(final IndexedItem item, final TransactionItemListener listener) {
        container.setOnClickListener(v -> listener.onTransactionClick(item));
        day.setText(item.getAccountDisplay().getDay());
        month.setText(item.getAccountDisplay().getMonth());
        year.setText(item.getAccountDisplay().getYear());
        description.setText(item.getText());
        subDesc.setText(item.getDetail());
        amount.setText(item.getSpannable());

        // The attachment icon shows only when isActive() is true. GONE, rather than INVISIBLE,
        // releases its layout space.
        icon.setVisibility(item.isActive() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected String getViewTag() {
        return "TransactionItemRender";
    }
}
