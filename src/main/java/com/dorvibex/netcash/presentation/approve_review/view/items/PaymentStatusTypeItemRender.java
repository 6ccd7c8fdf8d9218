/*
 * Binds a PaymentOption to a row with a checkbox and a name, and reports selection changes to a
 * PaymentStatusTypeListener. onBind wires up the checkbox. bindRowClick separately makes the whole
 * row toggle the option, and it must be called after the view is bound because it uses the bound
 * container.
 */
package com.dorvibex.netcash.presentation.approve_review.view.items;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.approve.review.model.PaymentOption;
import com.dorvibex.netcash.base.android.inflation.DualItemViewBinder;
import com.dorvibex.netcash.base.widget.CustomCheckBox;
import com.dorvibex.netcash.base.widget.CustomTextView;

import javax.inject.Inject;

public class PaymentStatusTypeItemRender extends DualItemViewBinder<PaymentOption, PaymentStatusTypeListener> {

    @BindView(R.id.payment_status_type_item_checkbox)
    CustomCheckBox checkbox;
    @BindView(R.id.payment_status_type_item_name)
    CustomTextView name;
    @BindView(R.id.payment_status_type_item_container)
    LinearLayout container;

    @Inject
    public PaymentStatusTypeItemRender(LayoutInflater inflater) {
        super(inflater);
    }

    @Override
    protected String getViewTag() {
        return "PaymentTypeItemRender";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_payment_status_type;
    }

    @Override
    protected void onBind(PaymentOption item, PaymentStatusTypeListener listener) {
        name.setText(item.getName());
        // Detaching the listener before setChecked keeps the restore of the saved state from
        // calling onCheckedChanged.
        checkbox.setOnCheckedChangeListener(null);
        checkbox.setChecked(item.isSelected());
        checkbox.setOnCheckedChangeListener((button, isChecked) -> {
            if (listener != null) {
                listener.onCheckedChanged(item, isChecked);
            }
        });
    }

    /**
     * A row click reports the inverse of the model's selection without touching the checkbox. For
     * example, an item whose isSelected() is true yields onCheckedChanged(item, false). The
     * checkbox shows the change only after onBind runs again with the updated item.
     */
    public void bindRowClick(PaymentOption item, PaymentStatusTypeListener listener) {
        container.setOnClickListener(vi -> {
                    if (listener != null) {
                        listener.onCheckedChanged(item, !item.isSelected());
                    }
                }
        );
    }
}
