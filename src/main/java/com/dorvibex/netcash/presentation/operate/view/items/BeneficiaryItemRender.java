/*
 * Renders a DetailRow as a three-text row, putting its key, value and hint into the title,
 * subtitle and amount views. Click handling is separate: setOnItemClickListener wires the row
 * container to an AccountSelectListener and is not called from bindItem, so a caller has to invoke
 * it after the views are bound.
 */
package com.dorvibex.netcash.presentation.operate.view.items;

import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.inflation.ItemViewBinder;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.presentation.operate.model.DetailRow;

import javax.inject.Inject;

public class BeneficiaryItemRender extends ItemViewBinder<DetailRow> {

    @BindView(R.id.template_item_title) CustomTextView description;
    @BindView(R.id.template_item_subtitle) CustomTextView subDescription;
    @BindView(R.id.template_item_amount) CustomTextView amount;
    @BindView(R.id.template_item_container) View container;

    @Inject public BeneficiaryItemRender(LayoutInflater inflater) {
        super(inflater);
    }

    /**
     * Each call replaces the container's previous click handler. With a null listener the row
     * stays clickable but the tap does nothing.
     */
    public void setOnItemClickListener(DetailRow item, AccountSelectListener listener) {
        container.setOnClickListener(view -> {
            if (listener != null) {
                listener.onAccountSelected(item);
            }
        });
    }

    @Override
    protected void bindItem(DetailRow item) {
        description.setText(item.getKey());
        subDescription.setText(item.getValue());
        amount.setText(item.getHint());
    }

    @Override
    protected String getViewTag() {
        return "BeneficiaryItemRender";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_beneficiary;
    }
}
