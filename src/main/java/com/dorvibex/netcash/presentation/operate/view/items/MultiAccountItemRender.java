/*
 * Renders a MultiAccountItem in the item_beneficiary layout, putting its title, subtitle and
 * amount into the three text views. Taps are wired separately by setOnItemClickListener, which
 * forwards the item to a PayeeSelectListener; bindItem sets no click handler.
 */
package com.dorvibex.netcash.presentation.operate.view.items;

import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.inflation.ItemViewBinder;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.presentation.operate.model.MultiAccountItem;

import javax.inject.Inject;

public class MultiAccountItemRender extends ItemViewBinder<MultiAccountItem> {

    @BindView(R.id.template_item_title) CustomTextView description;
    @BindView(R.id.template_item_subtitle) CustomTextView subDescription;
    @BindView(R.id.template_item_amount) CustomTextView amount;
    @BindView(R.id.template_item_container) View container;

    @Inject public MultiAccountItemRender(LayoutInflater inflater) {
        super(inflater);
    }

    /**
     * container is assigned by the view binding, so this must be called after binding. Each call
     * replaces the row's earlier handler, and a null listener makes taps do nothing.
     */
    public void setOnItemClickListener(MultiAccountItem item, PayeeSelectListener listener) {
        container.setOnClickListener(view -> {
            if (listener != null) {
                listener.onPayeeSelected(item);
            }
        });
    }

    @Override
    protected void bindItem(MultiAccountItem item) {
        description.setText(item.getTitle());
        subDescription.setText(item.getSubtitle());
        amount.setText(item.getAmount());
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
