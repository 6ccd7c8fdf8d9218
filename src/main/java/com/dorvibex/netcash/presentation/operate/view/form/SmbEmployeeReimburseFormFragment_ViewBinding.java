/*
 * Binds SmbEmployeeReimburseFormFragment to its inflated layout in ButterKnife's style. The
 * constructor first lets FormFragment_ViewBinding bind the base fields. It then looks up each view
 * by id, casts it and assigns it to the fragment's fields, and attaches debounced click listeners
 * that call the fragment's three click handlers. unbind undoes this in reverse: it nulls the
 * fields, removes the listeners, then calls the superclass.
 */
package com.dorvibex.netcash.presentation.operate.view.form;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.collapsible.Collapsible;
import com.dorvibex.netcash.base.components.collapsible.CollapsibleHeaderLayout;
import com.dorvibex.netcash.base.widget.CustomButton;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class SmbEmployeeReimburseFormFragment_ViewBinding extends FormFragment_ViewBinding {
    /**
     * Held until unbind; null afterwards marks the bindings as cleared.
     */
    private SmbEmployeeReimburseFormFragment target;

    /**
     * Kept only so unbind can detach the click listeners.
     */
    private View continueButtonView;
    private View originatorButtonView;
    private View beneficiariesButtonView;

    public SmbEmployeeReimburseFormFragment_ViewBinding(final SmbEmployeeReimburseFormFragment target,
                                                        View source) {
        super(target, source);

        this.target = target;

        View view;
        // ButterKnife throws if the id is missing or the view has the wrong type; the description
        // string names the field in that error.
        target.originatorCollapsible = Utils.findRequiredViewAsType(source,
                R.id.a_fragment_smb_employee_origin_account_collapsible, "field 'originatorCollapsible'", Collapsible.class);
        target.originatorHeader = Utils.findRequiredViewAsType(source,
                R.id.fragment_smb_employee_originator_header, "field 'originatorHeader'", CollapsibleHeaderLayout.class);
        target.originatorLabel = Utils.findRequiredViewAsType(source,
                R.id.fragment_smb_employee_originator_label, "field 'originatorLabel'", CustomTextView.class);
        target.beneficiariesCollapsible = Utils.findRequiredViewAsType(source,
                R.id.b_fragment_smb_employee_beneficiaries_collapsible, "field 'beneficiariesCollapsible'", Collapsible.class);
        target.beneficiariesHeader = Utils.findRequiredViewAsType(source,
                R.id.fragment_smb_employee_beneficiaries_header, "field 'beneficiariesHeader'", CollapsibleHeaderLayout.class);
        target.beneficiariesLabel = Utils.findRequiredViewAsType(source,
                R.id.fragment_smb_employee_beneficiaries_label, "field 'beneficiariesLabel'", CustomTextView.class);
        target.paymentSummaryCollapsible = Utils.findRequiredViewAsType(source,
                R.id.c_fragment_smb_employee_payment_summary_collapsible, "field 'paymentSummaryCollapsible'", Collapsible.class);
        target.summaryHeader = Utils.findRequiredViewAsType(source,
                R.id.fragment_smb_employee_payment_summary_header, "field 'summaryHeader'", CollapsibleHeaderLayout.class);
        target.summaryAmount = Utils.findRequiredViewAsType(source,
                R.id.fragment_smb_employee_summary_amount, "field 'summaryAmount'", CustomTextView.class);
        target.dateButton = Utils.findRequiredViewAsType(source, R.id.fragment_smb_employee_date_btn,
                "field 'dateButton'", CustomButton.class);
        // One lookup serves both the continueButton field and the click target, so the description
        // names both.
        view = Utils.findRequiredView(source, R.id.fragment_smb_employee_continue,
                "field 'continueButton' and method 'onContinueClicked'");
        target.continueButton = Utils.castView(view, R.id.fragment_smb_employee_continue, "field 'continueButton'", CustomButton.class);
        continueButtonView = view;
        // ButterKnife's debouncing listener drops rapid repeat taps before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onContinueClicked();
            }
        });
        // The originator and beneficiaries buttons have no field on the fragment; only their views
        // are kept here, for unbinding.
        view = Utils.findRequiredView(source, R.id.fragment_smb_employee_originator_btn, "method 'onOriginatorClicked'");
        originatorButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOriginatorClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_smb_employee_beneficiaries_button, "method 'onBeneficiariesClicked'");
        beneficiariesButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBeneficiariesClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SmbEmployeeReimburseFormFragment target = this.target;
        // A second unbind call fails here instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so even a partly finished unbind leaves the guard tripped.
        this.target = null;

        target.originatorCollapsible = null;
        target.originatorHeader = null;
        target.originatorLabel = null;
        target.beneficiariesCollapsible = null;
        target.beneficiariesHeader = null;
        target.beneficiariesLabel = null;
        target.paymentSummaryCollapsible = null;
        target.summaryHeader = null;
        target.summaryAmount = null;
        target.dateButton = null;
        target.continueButton = null;

        // Removing the listeners stops the views from keeping references to the fragment.
        continueButtonView.setOnClickListener(null);
        continueButtonView = null;
        originatorButtonView.setOnClickListener(null);
        originatorButtonView = null;
        beneficiariesButtonView.setOnClickListener(null);
        beneficiariesButtonView = null;

        // The superclass unbinds last, clearing the base-class bindings after this class's own.
        super.unbind();
    }
}
