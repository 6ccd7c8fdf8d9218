/*
 * Binds StopPaymentFormFragment's seventeen view fields to views in the given layout by id and
 * hooks up its two click methods. The constructor looks up each view, checks its type and assigns
 * it to the target field. It gives the account-select and submit buttons debouncing listeners that
 * call onSelectAccountButtonClicked and onSubmitClicked. It keeps those two views so unbind can
 * detach their listeners after nulling every field. Unbinding works only once per instance.
 */
package com.dorvibex.netcash.presentation.operate.risk_management.view;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.collapsible.Collapsible;
import com.dorvibex.netcash.base.components.collapsible.CollapsibleGroup;
import com.dorvibex.netcash.base.components.collapsible.CollapsibleHeaderLayout;
import com.dorvibex.netcash.base.widget.CustomButton;
import com.dorvibex.netcash.base.widget.CustomEditText;
import com.dorvibex.netcash.base.widget.CustomSpinner;
import com.dorvibex.netcash.base.widget.CustomTextView;

/**
 * Holds the target and the two clickable views because unbind needs them after the target's fields
 * have been nulled.
 */
public class StopPaymentFormFragment_ViewBinding implements Unbinder {
  private StopPaymentFormFragment target;

  private View selectAccountButtonView;

  private View submitButtonView;

  public StopPaymentFormFragment_ViewBinding(final StopPaymentFormFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing or the view
    // has a different type, so a layout change shows up when the fragment is bound.
    target.collapsibleGroup = Utils.findRequiredViewAsType(source, R.id.form_collapsible_group, "field 'collapsibleGroup'", CollapsibleGroup.class);
    target.selectAccountHeader = Utils.findRequiredViewAsType(source, R.id.form_select_account_header, "field 'selectAccountHeader'", CollapsibleHeaderLayout.class);
    target.checkDetailsHeader = Utils.findRequiredViewAsType(source, R.id.form_check_details_header, "field 'checkDetailsHeader'", CollapsibleHeaderLayout.class);
    target.accountTextView = Utils.findRequiredViewAsType(source, R.id.form_select_account_label, "field 'accountTextView'", CustomTextView.class);
    // The view is fetched first and cast afterwards, so the same reference can be stored and given
    // a listener; the description string names both the field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.form_select_account_btn, "field 'selectAccountButton' and method 'onSelectAccountButtonClicked'");
    target.selectAccountButton = Utils.castView(view, R.id.form_select_account_btn, "field 'selectAccountButton'", ImageButton.class);
    selectAccountButtonView = view;
    // The debouncing listener drops extra taps until its posted reset has run, so a quick double
    // tap calls the fragment method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectAccountButtonClicked();
      }
    });
    target.serialNumberFromEditText = Utils.findRequiredViewAsType(source, R.id.form_check_details_from_edit_text, "field 'serialNumberFromEditText'", CustomEditText.class);
    target.serialNumberToEditText = Utils.findRequiredViewAsType(source, R.id.form_check_details_to_edit_text, "field 'serialNumberToEditText'", CustomEditText.class);
    target.amountEditText = Utils.findRequiredViewAsType(source, R.id.form_amount_edit_text, "field 'amountEditText'", CustomEditText.class);
    target.reasonSpinner = Utils.findRequiredViewAsType(source, R.id.form_stop_information_reason_spinner, "field 'reasonSpinner'", CustomSpinner.class);
    target.reasonEditText = Utils.findRequiredViewAsType(source, R.id.form_stop_information_reason_edit_text, "field 'reasonEditText'", CustomEditText.class);
    target.issueDateButton = Utils.findRequiredViewAsType(source, R.id.form_date_btn, "field 'issueDateButton'", CustomButton.class);
    target.payeeEditText = Utils.findRequiredViewAsType(source, R.id.form_stop_information_payee_edit_text, "field 'payeeEditText'", CustomEditText.class);
    target.memoEditText = Utils.findRequiredViewAsType(source, R.id.form_stop_information_memo_edit_text, "field 'memoEditText'", CustomEditText.class);
    view = Utils.findRequiredView(source, R.id.form_submit, "field 'submitButton' and method 'onSubmitClicked'");
    target.submitButton = Utils.castView(view, R.id.form_submit, "field 'submitButton'", CustomButton.class);
    submitButtonView = view;
    // The submit button is wired the same way, calling onSubmitClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitClicked();
      }
    });
    target.firstStep = Utils.findRequiredViewAsType(source, R.id.form_select_account_collapsible, "field 'firstStep'", Collapsible.class);
    target.secondStep = Utils.findRequiredViewAsType(source, R.id.form_check_details_collapsible, "field 'secondStep'", Collapsible.class);
    target.thirdStep = Utils.findRequiredViewAsType(source, R.id.form_stop_information_collapsible, "field 'thirdStep'", Collapsible.class);
  }

  @Override
  public void unbind() {
    StopPaymentFormFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collapsibleGroup = null;
    target.selectAccountHeader = null;
    target.checkDetailsHeader = null;
    target.accountTextView = null;
    target.selectAccountButton = null;
    target.serialNumberFromEditText = null;
    target.serialNumberToEditText = null;
    target.amountEditText = null;
    target.reasonSpinner = null;
    target.reasonEditText = null;
    target.issueDateButton = null;
    target.payeeEditText = null;
    target.memoEditText = null;
    target.submitButton = null;
    target.firstStep = null;
    target.secondStep = null;
    target.thirdStep = null;

    // The listeners are removed so the buttons no longer hold the anonymous classes that reference
    // the fragment.
    selectAccountButtonView.setOnClickListener(null);
    selectAccountButtonView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
