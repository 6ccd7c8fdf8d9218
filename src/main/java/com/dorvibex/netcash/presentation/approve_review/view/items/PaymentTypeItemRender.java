/*
 * Binds a PaymentTypeOption to a checkbox-and-name row and sends selection changes to a
 * PaymentTypeListener. The flow matches PaymentStatusTypeItemRender: onBind sets the name and
 * checkbox, and bindRowClick, called after the view is bound, makes a tap on the row toggle the
 * option.
 */
package com.dorvibex.netcash.presentation.approve_review.view.items;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.approve.review.model.PaymentTypeOption;
import com.dorvibex.netcash.base.android.inflation.DualItemViewBinder;
import com.dorvibex.netcash.base.widget.CustomCheckBox;
import com.dorvibex.netcash.base.widget.CustomTextView;

import javax.inject.Inject;

public class PaymentTypeItemRender extends DualItemViewBinder<PaymentTypeOption, PaymentTypeListener> {

    @BindView(R.id.payment_type_item_checkbox)
    CustomCheckBox checkbox;
    @BindView(R.id.payment_type_item_name)
    CustomTextView name;
    @BindView(R.id.payment_item_container)
    LinearLayout container;

    @Inject
    public PaymentTypeItemRender(LayoutInflater inflater) {
        super(inflater);
    }

    @Override
    protected String getViewTag() {
        return "PaymentTypeItemRender";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_payment_type;
    }


    @Override
    protected void onBind(PaymentTypeOption item, PaymentTypeListener listener) {
        name.setText(item.getName());
        // The listener is removed before setChecked, so restoring state on a view that is bound
        // again fires no callback.
        checkbox.setOnCheckedChangeListener(null);
        checkbox.setChecked(item.isSelected());
        checkbox.setOnCheckedChangeListener((button, isChecked) -> {
            if (listener != null) {
                listener.onCheckedChanged(item, isChecked);
            }
        });
    }

    /**
     * Sends the opposite of isSelected(): a selected option reports false and an unselected one
     * reports true. The checkbox is left unchanged until the item is bound again.
     */
    public void bindRowClick(PaymentTypeOption item, PaymentTypeListener listener) {
        container.setOnClickListener(vi -> {
                    if (listener != null) {
                        listener.onCheckedChanged(item, !item.isSelected());
                    }
                }
        );
    }
}
