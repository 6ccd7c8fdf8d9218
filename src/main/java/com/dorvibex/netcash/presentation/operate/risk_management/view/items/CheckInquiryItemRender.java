/*
 * Binds one transaction into a check inquiry row. It fills the day, month and year of the date
 * label, the name, secondary text, note and styled amount. It makes the whole row report clicks to
 * the listener and hides the stopped-payment icon. The annotated view fields are assigned by the
 * companion ViewBinding class, and onBind relies on them being populated.
 */
package com.dorvibex.netcash.presentation.operate.risk_management.view.items;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.inflation.DualItemViewBinder;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.q.o.d.model.TransactionListItem;

import javax.inject.Inject;

public class CheckInquiryItemRender extends DualItemViewBinder<TransactionListItem, CheckInquiryItemListener> {

    @Inject
    public CheckInquiryItemRender(LayoutInflater inflater) {
        super(inflater);
    }

    /**
     * The fields are not private because the companion binding class in this package assigns them
     * directly.
     */
    @BindView(R.id.check_inquiry_item_container) View container;
    @BindView(R.id.item_date_day) CustomTextView day;
    @BindView(R.id.item_date_month) CustomTextView month;
    @BindView(R.id.item_date_year) CustomTextView year;
    @BindView(R.id.check_inquiry_item_description) CustomTextView description;
    @BindView(R.id.check_inquiry_item_sub_description) CustomTextView subDescription;
    @BindView(R.id.check_inquiry_item_status_text) CustomTextView statusTxt;
    @BindView(R.id.check_inquiry_item_quantity) CustomTextView amount;
    @BindView(R.id.check_inquiry_item_stopped_icon_container) RelativeLayout stoppedIconContainer;
    @BindView(R.id.check_inquiry_item_stopped_icon) ImageView stoppedIcon;

    @Override
    protected void onBind(TransactionListItem item, CheckInquiryItemListener listener) {
        // The lambda captures this item and listener, so a recycled row bound to another item gets
        // a fresh click handler.
        container.setOnClickListener((v) -> listener.onItemClick(item));

        day.setText(item.getLabel().getDay());
        month.setText(item.getLabel().getMonth());
        year.setText(item.getLabel().getYear());

        description.setText(item.getName());
        subDescription.setText(item.getSecondaryText());

        statusTxt.setText(item.getNote());
        amount.setText(item.getStyledAmount());

        // Hidden on every bind; nothing in this render makes the stopped icon visible.
        stoppedIconContainer.setVisibility(View.GONE);
    }

    @Override
    protected String getViewTag() {
        // The fixed tag handed to the base binder is the class name.
        return "CheckInquiryItemRender";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_checkinquiry_item;
    }
}
