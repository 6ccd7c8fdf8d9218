/*
 * Connects AchFormFragment's view fields and click handlers to an inflated layout in Butter Knife
 * style. The constructor looks up each required view by id, casts it into the matching fragment
 * field, and attaches debouncing click listeners that call the fragment's handlers. It keeps the
 * three clickable views so unbind can detach their listeners, null every field it set, and then
 * let the base binding clear its own.
 */
package com.dorvibex.netcash.presentation.operate.view.form;

import android.view.View;
import android.widget.ImageButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.collapsible.CollapsibleHeaderLayout;
import com.dorvibex.netcash.base.widget.CustomButton;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class AchFormFragment_ViewBinding extends FormFragment_ViewBinding {

    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private AchFormFragment boundFragment;

    private View beneficiariesButtonView;

    private View beneficiariesLabelView;

    private View continueButtonView;

    /**
     * super binds the FormFragment fields first. Each Butter Knife lookup throws if the id is
     * missing from sourceView or the view is not of the stated type, so a layout change that drops
     * any of these ids fails here, at bind time.
     */
    public AchFormFragment_ViewBinding(final AchFormFragment targetFragment, View sourceView) {
        super(targetFragment, sourceView);
        boundFragment = targetFragment;
        targetFragment.originatorHeader = Utils.findRequiredViewAsType(sourceView, R.id.form_originator_header, "field 'originatorHeader'", CollapsibleHeaderLayout.class);
        targetFragment.companyNameLabel = Utils.findRequiredViewAsType(sourceView, R.id.form_ach_company_name_label, "field 'companyNameLabel'", CustomTextView.class);
        targetFragment.companyNameEditText = Utils.findRequiredViewAsType(sourceView, R.id.form_ach_company_name, "field 'companyNameEditText'", CustomTextView.class);
        targetFragment.beneficiariesHeader = Utils.findRequiredViewAsType(sourceView, R.id.form_beneficiaries_header, "field 'beneficiariesHeader'", CollapsibleHeaderLayout.class);
        // A single lookup serves both the field and the click handler, and the view is kept so
        // unbind can remove its listener.
        View view = Utils.findRequiredView(sourceView, R.id.form_beneficiaries_label, "field 'beneficiariesLabel' and method 'onBeneficiariesLabelClicked'");
        targetFragment.beneficiariesLabel = Utils.castView(view, R.id.form_beneficiaries_label, "field 'beneficiariesLabel'", CustomTextView.class);
        beneficiariesLabelView = view;
        // Butter Knife's debouncing listener ignores further clicks until it re-enables itself
        // after the current one, so a quick double tap calls the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                targetFragment.onBeneficiariesLabelClicked();
            }
        });
        view = Utils.findRequiredView(sourceView, R.id.form_beneficiaries_button, "field 'beneficiariesButton' and method 'onBeneficiariesClicked'");
        targetFragment.beneficiariesButton = Utils.castView(view, R.id.form_beneficiaries_button, "field 'beneficiariesButton'", ImageButton.class);
        beneficiariesButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                targetFragment.onBeneficiariesClicked();
            }
        });
        targetFragment.summaryHeader = Utils.findRequiredViewAsType(sourceView, R.id.form_summary_header, "field 'summaryHeader'", CollapsibleHeaderLayout.class);
        targetFragment.summaryAmount = Utils.findRequiredViewAsType(sourceView, R.id.form_summary_amount, "field 'summaryAmount'", CustomTextView.class);
        // The date button gets no listener here; the fragment attaches one itself in
        // bindFormModel.
        targetFragment.dateButton = Utils.findRequiredViewAsType(sourceView, R.id.form_date_btn, "field 'dateButton'", CustomButton.class);
        view = Utils.findRequiredView(sourceView, R.id.form_continue, "field 'continueButton' and method 'onContinueClicked'");
        targetFragment.continueButton = Utils.castView(view, R.id.form_continue, "field 'continueButton'", CustomButton.class);
        continueButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                targetFragment.onContinueClicked();
            }
        });
        targetFragment.viewOnlyMessage = Utils.findRequiredViewAsType(sourceView, R.id.form_view_only_message, "field 'viewOnlyMessage'", CustomTextView.class);
    }

    /**
     * Calling unbind a second time throws. Afterwards every listed fragment field is null, so any
     * fragment method that touches one, such as enableForm or showSelectedDate, throws if called
     * later. super.unbind runs last to clear the base class bindings.
     */
    @Override
    public void unbind() {
        AchFormFragment targetFragment = boundFragment;
        if (targetFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        boundFragment = null;
        targetFragment.originatorHeader = null;
        targetFragment.companyNameLabel = null;
        targetFragment.companyNameEditText = null;
        targetFragment.beneficiariesHeader = null;
        targetFragment.beneficiariesLabel = null;
        targetFragment.beneficiariesButton = null;
        targetFragment.summaryHeader = null;
        targetFragment.summaryAmount = null;
        targetFragment.dateButton = null;
        targetFragment.continueButton = null;
        targetFragment.viewOnlyMessage = null;
        beneficiariesLabelView.setOnClickListener(null);
        beneficiariesLabelView = null;
        beneficiariesButtonView.setOnClickListener(null);
        beneficiariesButtonView = null;
        continueButtonView.setOnClickListener(null);
        continueButtonView = null;
        super.unbind();
    }
}
