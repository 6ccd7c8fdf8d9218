/*
 * Renders one ReportRow into the positive pay list item layout and reports clicks and checkbox
 * changes to a ReportItemListener. onBind copies the row's date parts, texts and amount into the
 * bound views and sets which optional views show. setListener sets both the field that checkbox
 * changes read and the container's click handler, so the two callbacks reach listeners by
 * different routes.
 */
package com.dorvibex.netcash.presentation.reports.view.items.refactor;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.inflation.ItemViewBinder;
import com.dorvibex.netcash.base.widget.CustomCheckBox;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.feature.report.model.row.ReportRow;

import javax.inject.Inject;

public class ReportItemRender extends ItemViewBinder<ReportRow> {

    /**
     * This field is read when a checkbox change fires, not when the checkbox is wired, so whatever
     * setListener stored last receives later changes for rows bound on this instance.
     */
    private ReportItemListener listener;

    @BindView(R.id.positive_pay_item_day)
    CustomTextView day;
    @BindView(R.id.positive_pay_item_month)
    CustomTextView month;
    @BindView(R.id.positive_pay_item_year)
    CustomTextView year;
    @BindView(R.id.positive_pay_item_title)
    CustomTextView title;
    @BindView(R.id.positive_pay_item_subtitle)
    CustomTextView subtitle;
    @BindView(R.id.positive_pay_amount)
    CustomTextView amount;
    @BindView(R.id.positive_pay_item_description)
    CustomTextView description;
    @BindView(R.id.positive_pay_item_attachment_icon)
    ImageView attachmentImageView;
    @BindView(R.id.positive_pay_checkbox)
    CustomCheckBox checkBox;
    @BindView(R.id.transaction_item_container)
    View container;
    @BindView(R.id.pay_return_text_view)
    CustomTextView payReturnTextView;

    @Inject
    public ReportItemRender(LayoutInflater inflater) {
        super(inflater);
    }

    /**
     * Drops the change when no listener has been set yet.
     */
    private void onCheckChanged(ReportRow row, CompoundButton buttonView, boolean isChecked) {
        if (listener != null) listener.onItemCheckedChange(row, isChecked);
    }

    @Override
    protected String getViewTag() {
        return "ReportItemRender";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_positive_pay_report;
    }

    @Override
    protected void onBind(ReportRow item) {
        // The date parts come from the row's account, so getAccount must not return null here.
        day.setText(item.getAccount().getDay());
        month.setText(item.getAccount().getMonth());
        year.setText(item.getAccount().getYear());
        title.setText(item.getName());
        subtitle.setText(item.getSubtitle());
        description.setText(item.getReference());
        amount.setText(item.getFormattedAmount());

        if (item.isPositivePay()) {
            attachmentImageView.setVisibility(View.VISIBLE);
        } else {
            attachmentImageView.setVisibility(View.GONE);
        }

        // The status line shows only when the text is non-empty, and getStatusText must not return
        // null because it is dereferenced. For example, an empty status hides the view, and any
        // other text is shown as is.
        if(!item.getStatusText().equalsIgnoreCase("")){
            payReturnTextView.setVisibility(View.VISIBLE);
            payReturnTextView.setText(item.getStatusText());
        }else{
            payReturnTextView.setVisibility(View.GONE);
        }

        // For rows that are not cancellable, the checkbox is hidden and its listener removed.
        if (item.isCancellable()) {
            checkBox.setVisibility(View.VISIBLE);
            // Detach the listener so restoring the state does not notify it
            checkBox.setOnCheckedChangeListener(null);
            if (item.isSelected()) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
            // The lambda captures this item, so a change reports the row bound here; binding the
            // view to another row replaces the lambda.
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckChanged(item, buttonView, isChecked));
        } else {
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setVisibility(View.GONE);
        }
    }

    /**
     * The click handler captures the listener argument, while checkbox changes read the field, so
     * both follow this call until the next one. The container must already be bound when this
     * runs.
     */
    public void setListener(ReportRow item, ReportItemListener listener) {
        this.listener = listener;
        container.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
    }
}
