/*
 * Renders one payment method string into a generic account row layout and reports taps back
 * through a PaymentMethodSelectListener. The binding class fills the annotated view fields from
 * item_account. bindItem then sets the text and hides the favorite check and sub-description that
 * the layout provides, so only the method name shows.
 */
package com.dorvibex.netcash.presentation.operate.view.items;

import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.inflation.DualItemViewBinder;
import com.dorvibex.netcash.base.components.CheckableButton;
import com.dorvibex.netcash.base.widget.CustomTextView;

import javax.inject.Inject;

public class PaymentMethodItemRender extends DualItemViewBinder<String, PaymentMethodSelectListener> {

    @BindView(R.id.account_item_container)
    View container;

    @BindView(R.id.account_item_description)
    CustomTextView description;

    @BindView(R.id.account_item_favorite_check)
    CheckableButton favorite;

    @BindView(R.id.account_item_sub_description)
    CustomTextView subDescription;

    @Inject
    public PaymentMethodItemRender(LayoutInflater layoutInflater) {
        super(layoutInflater);
    }

    @Override
    protected void bindItem(final String item, final PaymentMethodSelectListener listener) {
        // The lambda captures item, so a tap reports the value bound at that moment; listener must
        // be non-null or the tap throws.
        container.setOnClickListener(v -> listener.onPaymentMethodSelected(item));

        favorite.setVisibility(View.GONE);

        description.setText(item);

        subDescription.setVisibility(View.GONE);
    }

    @Override
    protected String getViewTag() {
        return "PayeeNameItemRender";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_account;
    }
}
