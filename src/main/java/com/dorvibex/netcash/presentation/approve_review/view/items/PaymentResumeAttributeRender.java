/*
 * Declares key and value text views for an AccountDetailRow, bound by ButterKnife id.
 */
package com.dorvibex.netcash.presentation.approve_review.view.items;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.model.resume.AccountDetailRow;
import com.dorvibex.netcash.base.android.inflation.ItemViewBinder;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class PaymentResumeAttributeRender extends ItemViewBinder<AccountDetailRow> {

    @BindView(R.id.item_payment_resume_attribute_key)
    CustomTextView title;
    @BindView(R.id.item_payment_resume_attribute_value)
    CustomTextView value;

    /**
     * Protected, so only this package or a subclass can create it. The base class receives a null
     * inflater.
     */
    protected PaymentResumeAttributeRender() {
        super(null);
    }

    @Override
    protected String getViewTag() {
        throw new AbstractMethodError();
    }

    @Override
    protected int getLayoutId() {
        throw new AbstractMethodError();
    }

    @Override
    protected void onBind(AccountDetailRow item) {
        throw new AbstractMethodError();
    }
}
