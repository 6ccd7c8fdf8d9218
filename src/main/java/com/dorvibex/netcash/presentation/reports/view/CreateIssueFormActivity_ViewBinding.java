/*
 * Binds the activity's annotated fields to views looked up by id in the given source view and
 * attaches debounced click listeners for its three click methods; unbind undoes both. The
 * constructor fails with an exception if a required view is missing or has the wrong type, and a
 * second unbind call throws. The activity's fields are only valid between construction and unbind.
 */
package com.dorvibex.netcash.presentation.reports.view;

import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.collapsible.Collapsible;
import com.dorvibex.netcash.base.components.collapsible.CollapsibleGroup;
import com.dorvibex.netcash.base.components.collapsible.CollapsibleHeaderLayout;
import com.dorvibex.netcash.base.widget.CustomButton;
import com.dorvibex.netcash.base.widget.CustomEditText;
import com.dorvibex.netcash.base.widget.CustomTextView;

public class CreateIssueFormActivity_ViewBinding implements Unbinder {

    /**
     * Cleared in unbind and used as the marker that bindings are already gone.
     */
    private CreateIssueFormActivity target;

    /**
     * These views are kept only so unbind can remove the click listeners it added; none of them is
     * a field of the activity.
     */
    private View selectAccountButtonView;
    private View selectAccountLabelView;
    private View continueView;

    /**
     * Each findRequiredViewAsType call looks up an id under source and casts it to the field's
     * type; the description string is used in the error message when the view is missing.
     */
    public CreateIssueFormActivity_ViewBinding(CreateIssueFormActivity target, View source) {
        this.target = target;

        View view;
        target.collapsibleGroup = Utils.findRequiredViewAsType(source,R.id.form_create_issue_collapsible_group, "field 'collapsibleGroup'", CollapsibleGroup.class);
        target.selectAccountCollapsible = Utils.findRequiredViewAsType(source,R.id.a_form_create_issue_select_account_collapsible, "field 'selectAccountCollapsible'", Collapsible.class);
        target.checkNumberCollapsible = Utils.findRequiredViewAsType(source,R.id.b_form_create_issue_check_number_collapsible, "field 'checkNumberCollapsible'", Collapsible.class);
        target.amountCollapsible = Utils.findRequiredViewAsType(source,R.id.c_form_create_issue_amount_collapsible, "field 'amountCollapsible'", Collapsible.class);
        target.payeeCollapsible = Utils.findRequiredViewAsType(source,R.id.d_form_create_issue_payee_name_collapsible, "field 'payeeCollapsible'", Collapsible.class);
        target.dateCollapsible = Utils.findRequiredViewAsType(source,R.id.e_form_create_issue_date_collapsible, "field 'dateCollapsible'", Collapsible.class);

        target.selectAccountheader = Utils.findRequiredViewAsType(source,R.id.form_create_issue_select_account_header, "field 'selectAccountheader'", CollapsibleHeaderLayout.class);
        target.checkNumberheader = Utils.findRequiredViewAsType(source,R.id.form_create_issue_check_number_header, "field 'checkNumberheader'", CollapsibleHeaderLayout.class);
        target.amountheader = Utils.findRequiredViewAsType(source,R.id.form_create_issue_amount_header, "field 'amountheader'", CollapsibleHeaderLayout.class);
        target.payeeheader = Utils.findRequiredViewAsType(source,R.id.form_create_issue_payee_name_header, "field 'payeeheader'", CollapsibleHeaderLayout.class);
        target.dateheader = Utils.findRequiredViewAsType(source,R.id.form_create_issue_date_header, "field 'dateheader'", CollapsibleHeaderLayout.class);

        // The label is both a field and a click source, so it is found once as a plain View, cast
        // for the field and then given the listener.
        view = Utils.findRequiredView(source, R.id.form_create_issue_select_account_label, "field 'selectAccountText' and method 'onSelectAccountLabelClicked'");
        target.selectAccountText = Utils.castView(view, R.id.form_create_issue_select_account_label, "field 'selectAccountText'", CustomTextView.class);
        selectAccountLabelView = view;
        // The debouncing listener drops taps that come too close together, so
        // onSelectAccountLabelClicked runs once for a burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onSelectAccountLabelClicked();
            }
        });

        target.dateButton = Utils.findRequiredViewAsType(source,R.id.form_date_btn, "field 'dateButton'", CustomButton.class);
        target.amountEditText = Utils.findRequiredViewAsType(source,R.id.form_create_issue_amount_edit_text, "field 'amountEditText'", CustomEditText.class);
        target.payeeEditText = Utils.findRequiredViewAsType(source,R.id.form_create_issue_payee_name_edit_text, "field 'payeeEditText'", CustomEditText.class);
        target.checkNumberEditText = Utils.findRequiredViewAsType(source,R.id.form_create_issue_check_number_edit_text, "field 'checkNumberEditText'", CustomEditText.class);
        target.root = Utils.findRequiredViewAsType(source,R.id.fragment_create_issue_root, "field 'root'", ScrollView.class);


        // The select-account button has no field of its own; only its click is bound, and it is
        // routed to onSelectAccountClicked.
        view = Utils.findRequiredView(source, R.id.form_create_issue_select_account_button, "method 'onSelectAccountClicked'");
        selectAccountButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onSelectAccountClicked();
            }
        });

        // The continue button is bound only for onSubmitClicked, and the same debouncing applies
        // to submit.
        view = Utils.findRequiredView(source, R.id.form_create_issue_continue, "method 'onSubmitClicked'");
        continueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onSubmitClicked();
            }
        });
    }

    /**
     * Nulls every bound field on the activity, then removes and drops the three click listeners.
     */
    @Override
    public void unbind() {
        CreateIssueFormActivity target = this.target;
        // Guards against a second call, which would otherwise fail later on the nulled listener
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.collapsibleGroup = null;
        target.selectAccountCollapsible = null;
        target.checkNumberCollapsible = null;
        target.amountCollapsible = null;
        target.payeeCollapsible = null;
        target.dateCollapsible = null;


        target.selectAccountheader = null;
        target.checkNumberheader = null;
        target.amountheader = null;
        target.payeeheader = null;
        target.dateheader = null;

        target.selectAccountText = null;
        target.dateButton = null;
        target.amountEditText = null;
        target.payeeEditText = null;
        target.checkNumberEditText = null;
        target.root = null;

        // Removing the listeners stops late clicks from calling into an activity whose fields are
        // now null.
        selectAccountLabelView.setOnClickListener(null);
        selectAccountLabelView = null;

        selectAccountButtonView.setOnClickListener(null);
        selectAccountButtonView = null;
        continueView.setOnClickListener(null);
        continueView = null;
    }
}
