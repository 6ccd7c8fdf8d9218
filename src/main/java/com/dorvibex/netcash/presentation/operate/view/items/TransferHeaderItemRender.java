/*
 * Renders a RichDetailItem as a transfer header showing a day, month and year badge, a description
 * and an amount. Unlike the list renders, it takes no listener and sets no click handling. Its
 * views come from item_header_transfer through the matching binding class.
 */
package com.dorvibex.netcash.presentation.operate.view.items;

import android.view.LayoutInflater;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.inflation.ItemViewBinder;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.presentation.operate.model.RichDetailItem;

import javax.inject.Inject;

public class TransferHeaderItemRender extends ItemViewBinder<RichDetailItem> {

    @BindView(R.id.item_header_transfer_amount)
    CustomTextView amount;

    @BindView(R.id.item_header_transfer_day)
    CustomTextView day;

    @BindView(R.id.item_header_transfer_month)
    CustomTextView month;

    @BindView(R.id.item_header_transfer_description)
    CustomTextView type;

    @BindView(R.id.item_header_transfer_year)
    CustomTextView year;

    @Inject
    public TransferHeaderItemRender(LayoutInflater layoutInflater) {
        super(layoutInflater);
    }

    @Override
    protected void bindItem(final RichDetailItem item) {
        // A null item, badge, subtitle or text skips the matching views, which then keep the text
        // they already had.
        if (item != null) {
            if (item.getBadge() != null) {
                day.setText(item.getBadge().getDay());
                month.setText(item.getBadge().getMonth());
                year.setText(item.getBadge().getYear());
            }

            if (item.getSubtitle() != null) {
                // The subtitle goes into the view named type, which the binding maps to the
                // description id.
                type.setText(item.getSubtitle());
            }

            if (item.getText() != null) {
                amount.setText(item.getText());
            }
        }
    }

    @Override
    protected String getViewTag() {
        return "TransferHeaderItemRender";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_header_transfer;
    }
}
