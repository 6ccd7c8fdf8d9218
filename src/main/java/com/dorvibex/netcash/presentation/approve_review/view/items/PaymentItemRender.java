/*
 * Binds one SelectableItem into a payment row: the date in three parts, name, description, an
 * optional status icon, subtitle and text, plus a checkbox shown only for enabled items. Row taps
 * and checkbox changes go to the PaymentItemListener passed with the item, so the selection state
 * lives outside the view.
 */
package com.dorvibex.netcash.presentation.approve_review.view.items;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.approve.review.model.SelectableItem;
import com.dorvibex.netcash.base.android.inflation.DualItemViewBinder;
import com.dorvibex.netcash.base.widget.CustomCheckBox;
import com.dorvibex.netcash.base.widget.CustomTextView;

import javax.inject.Inject;

public class PaymentItemRender extends DualItemViewBinder<SelectableItem, PaymentItemListener> {

    @BindView(R.id.payment_item_description)
    CustomTextView description;
    @BindView(R.id.payment_item_quantity)
    CustomTextView amount;
    @BindView(R.id.payment_item_status_text)
    CustomTextView statusTxt;
    @BindView(R.id.payment_item_status_img)
    ImageView statusImg;
    @BindView(R.id.payment_item_sub_description)
    CustomTextView subDescription;
    @BindView(R.id.pending_payment_item_check)
    CustomCheckBox check;
    @BindView(R.id.item_date_month)
    CustomTextView month;
    @BindView(R.id.item_date_day)
    CustomTextView day;
    @BindView(R.id.item_date_year)
    CustomTextView year;
    @BindView(R.id.pending_payment_item_container)
    View container;

    @Inject
    public PaymentItemRender(LayoutInflater inflater) {
        super(inflater);
    }

    @Override
    protected String getViewTag() {
        return "PaymentItemRender";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_payment_item;
    }


    @Override
    protected void onBind(SelectableItem item, PaymentItemListener listener) {
        // The click handler is replaced on every bind, so a row that is bound again reports the
        // item it currently shows.
        container.setOnClickListener(v -> {
            listener.onItemClick(item);
        });
        if (item.isEnabled()) {
            check.setVisibility(View.VISIBLE);
            // The old listener is detached before setChecked, so restoring the saved state does
            // not fire onCheckedChanged for this item or one bound earlier.
            check.setOnCheckedChangeListener(null);
            check.setChecked(item.isSelected());
            check.setOnCheckedChangeListener((bttn,isChecked)->{
                if(listener!=null) {
                    listener.onCheckedChanged(item, isChecked);
                }
            });
        } else {
            // Disabled items hide the checkbox with GONE, so it takes no space in the layout.
            check.setVisibility(View.GONE);
        }


        // getType() (the date) must return a non-null value for every bound item.
        day.setText(item.getType().getDay());
        month.setText(item.getType().getMonth());
        year.setText(item.getType().getYear());
        description.setText(item.getName());
        subDescription.setText(item.getDescription());

        // getCount() is used as a drawable resource id. Null means no status, and the icon is then
        // removed from the layout instead of keeping the image from the last bind.
        if (item.getCount() != null) {
            statusImg.setImageResource(item.getCount());
            statusImg.setVisibility(View.VISIBLE);
        } else {
            statusImg.setVisibility(View.GONE);

        }
        statusTxt.setText(item.getSubtitle());
        amount.setText(item.getText());


    }


}
