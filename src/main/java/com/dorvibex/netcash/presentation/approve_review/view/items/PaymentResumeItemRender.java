/*
 * Renders a SelectionSummary as a list of key/value rows followed by an optional message block.
 * Rows are appended to the container through ItemBuilder.addItem with first argument 0 and the
 * inflater's Context. The message container is shown only when the summary's label is non-empty,
 * and it then holds that label.
 */
package com.dorvibex.netcash.presentation.approve_review.view.items;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.model.resume.AccountDetailRow;
import com.dorvibex.netcash.approve.review.model.SelectionSummary;
import com.dorvibex.netcash.base.android.inflation.DualItemViewBinder;
import com.dorvibex.netcash.base.components.items.rows.ItemBuilder;
import com.dorvibex.netcash.base.widget.CustomTextView;

import java.util.List;

import javax.inject.Inject;

public class PaymentResumeItemRender extends DualItemViewBinder<SelectionSummary, PaymentItemListener> {

    @BindView(R.id.payment_resume_item_container)
    LinearLayout container;
    @BindView(R.id.payment_resume_item_error_message_container)
    LinearLayout errorMessageContainer;
    @BindView(R.id.payment_resume_item_error_message_text)
    CustomTextView errorMessageText;

    @Inject
    public PaymentResumeItemRender(LayoutInflater inflater) {
        super(inflater);
    }


    @Override
    protected String getViewTag() {
        return "PaymentResumeItemRender";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_payment_resume_item;
    }

    @Override
    protected void onBind(SelectionSummary item, PaymentItemListener listener) {
        List<AccountDetailRow> listEntries = item.getEntries();

        for (AccountDetailRow entry : listEntries) {
            String key = entry.getKey();
            String value = entry.getValue();
            // The Context comes from the injected inflater, so this renderer needs no setContext
            // step, unlike MoreDetailsItemRender.
            ItemBuilder.addItem(0, this.getInflater().getContext(), container, key, value);
        }

        // Visibility is set on both branches, so a view bound again never keeps the message block
        // from an earlier item. A label of "" collapses the block with GONE, while any other text
        // shows it with that text.
        if (item.getLabel().isEmpty()) {
            errorMessageContainer.setVisibility(View.GONE);

        } else {
            errorMessageContainer.setVisibility(View.VISIBLE);
            errorMessageText.setText(item.getLabel());
        }
    }
}
