/*
 * Binds the views of an inflated international wire form layout onto the fields of an
 * InternationalWireFormFragment, and routes clicks on the continue control to the fragment's
 * onContinueClicked handler. The constructor first lets the parent binding attach the shared form
 * fields, then looks up each view of this form by its ID and stores it on the fragment. Between
 * construction and unbind, the binding keeps the fragment and the continue view so that unbind can
 * undo the work. Call unbind exactly once: it nulls this form's fields, detaches the click
 * listener, then hands off to the parent, and a second call throws.
 */
package com.dorvibex.netcash.presentation.operate.view.form;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.components.collapsible.Collapsible;
import com.dorvibex.netcash.base.components.collapsible.CollapsibleHeaderLayout;
import com.dorvibex.netcash.base.widget.CustomButton;
import com.dorvibex.netcash.base.widget.CustomEditText;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.base.widget.DecimalEditText;

/**
 * Extends the base form binding so that fields shared by all forms are bound by the parent, and
 * only the international-wire-specific fields are handled here.
 */
public class InternationalWireFormFragment_ViewBinding extends FormFragment_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private InternationalWireFormFragment target;

  /**
   * Held apart from target.continueButton because unbind nulls that field before it removes the
   * listener, so the listener must be reached through this reference instead.
   */
  private View continueView;

  /**
   * The source is the root of the inflated layout. Every lookup is required, so a missing ID or a
   * view of the wrong class throws IllegalStateException during construction. The quoted
   * description string is used only to build that error message.
   */
  public InternationalWireFormFragment_ViewBinding(final InternationalWireFormFragment target,
      View source) {
    // Must run first so the parent's fields are bound before this class's; unbind mirrors this
    // order by calling super.unbind last.
    super(target, source);

    this.target = target;

    // Each findRequiredViewAsType call both checks that the ID exists under source and casts the
    // view to the given class, so after the constructor returns, none of these fields are null.
    target.originCollapsible = Utils.findRequiredViewAsType(source, R.id.a_form_origin_account_collapsible, "field 'originCollapsible'", Collapsible.class);
    target.contractIdCollapsible = Utils.findRequiredViewAsType(source, R.id.i_contract_id_collapsible, "field 'contractIdCollapsible'", Collapsible.class);
    target.amountCollapsible = Utils.findRequiredViewAsType(source, R.id.j_form_amount_collapsible, "field 'amountCollapsible'", Collapsible.class);
    target.originAccountHeader = Utils.findRequiredViewAsType(source, R.id.form_origin_account_header, "field 'originAccountHeader'", CollapsibleHeaderLayout.class);
    target.destinationBeneficiaryHeader = Utils.findRequiredViewAsType(source, R.id.form_beneficiary_header, "field 'destinationBeneficiaryHeader'", CollapsibleHeaderLayout.class);
    target.contractIdheader = Utils.findRequiredViewAsType(source, R.id.form_contract_id_header, "field 'contractIdheader'", CollapsibleHeaderLayout.class);
    // Most of the form's inputs are CustomEditText fields, one per ID. A renamed or removed layout
    // ID fails here at bind time, not later when the field is read.
    target.originAccountLabel = Utils.findRequiredViewAsType(source, R.id.form_international_wire_account_label, "field 'originAccountLabel'", CustomEditText.class);
    target.customerReferenceLabel = Utils.findRequiredViewAsType(source, R.id.form_customer_reference_label, "field 'customerReferenceLabel'", CustomEditText.class);
    target.internalCommentsLabel = Utils.findRequiredViewAsType(source, R.id.form_internal_comments_label, "field 'internalCommentsLabel'", CustomEditText.class);
    target.beneficiaryNameLabel = Utils.findRequiredViewAsType(source, R.id.form_beneficiary_name_label, "field 'beneficiaryNameLabel'", CustomEditText.class);
    target.beneficiaryAddress1Label = Utils.findRequiredViewAsType(source, R.id.form_beneficiary_address1_label, "field 'beneficiaryAddress1Label'", CustomEditText.class);
    target.beneficiaryAddress2Label = Utils.findRequiredViewAsType(source, R.id.form_beneficiary_address2_label, "field 'beneficiaryAddress2Label'", CustomEditText.class);
    target.beneficiaryCityLabel = Utils.findRequiredViewAsType(source, R.id.form_beneficiary_city_label, "field 'beneficiaryCityLabel'", CustomEditText.class);
    target.beneficiaryProvinceStateLabel = Utils.findRequiredViewAsType(source, R.id.form_beneficiary_province_state_label, "field 'beneficiaryProvinceStateLabel'", CustomEditText.class);
    target.beneficiaryPostalCodeLabel = Utils.findRequiredViewAsType(source, R.id.form_beneficiary_postal_code_label, "field 'beneficiaryPostalCodeLabel'", CustomEditText.class);
    target.beneficiaryCountryLabel = Utils.findRequiredViewAsType(source, R.id.form_beneficiary_country_label, "field 'beneficiaryCountryLabel'", CustomEditText.class);
    target.beneficiaryAccountTypeLabel = Utils.findRequiredViewAsType(source, R.id.form_beneficiary_account_type_label, "field 'beneficiaryAccountTypeLabel'", CustomEditText.class);
    target.beneficiaryAccountNumberLabel = Utils.findRequiredViewAsType(source, R.id.form_beneficiary_account_number_label, "field 'beneficiaryAccountNumberLabel'", CustomEditText.class);
    target.beneficiaryBankCodeLabel = Utils.findRequiredViewAsType(source, R.id.form_beneficiary_bank_code_label, "field 'beneficiaryBankCodeLabel'", CustomEditText.class);
    target.beneficiaryBankCodeTypeLabel = Utils.findRequiredViewAsType(source, R.id.form_beneficiary_bank_code_type_label, "field 'beneficiaryBankCodeTypeLabel'", CustomEditText.class);
    target.beneficiaryBankNameLabel = Utils.findRequiredViewAsType(source, R.id.form_beneficiary_bank_name_label, "field 'beneficiaryBankNameLabel'", CustomEditText.class);
    target.beneficiaryBankAddress1Label = Utils.findRequiredViewAsType(source, R.id.form_beneficiary_bank_address1_label, "field 'beneficiaryBankAddress1Label'", CustomEditText.class);
    target.beneficiaryBankAddress2Label = Utils.findRequiredViewAsType(source, R.id.form_beneficiary_bank_address2_label, "field 'beneficiaryBankAddress2Label'", CustomEditText.class);
    target.beneficiaryBankStateLabel = Utils.findRequiredViewAsType(source, R.id.form_beneficiary_bank_state_label, "field 'beneficiaryBankStateLabel'", CustomEditText.class);
    target.beneficiaryBankCityLabel = Utils.findRequiredViewAsType(source, R.id.form_beneficiary_bank_city_label, "field 'beneficiaryBankCityLabel'", CustomEditText.class);
    target.beneficiaryBankPostalCodeLabel = Utils.findRequiredViewAsType(source, R.id.form_beneficiary_bank_postal_code_label, "field 'beneficiaryBankPostalCodeLabel'", CustomEditText.class);
    target.beneficiaryBankCountryLabel = Utils.findRequiredViewAsType(source, R.id.form_beneficiary_bank_country_label, "field 'beneficiaryBankCountryLabel'", CustomEditText.class);
    target.correspondentNameLabel = Utils.findRequiredViewAsType(source, R.id.intermediary_correspondent_name_label, "field 'correspondentNameLabel'", CustomEditText.class);
    target.correspondentTypeLabel = Utils.findRequiredViewAsType(source, R.id.intermediary_correspondent_type_label, "field 'correspondentTypeLabel'", CustomEditText.class);
    target.correspondentIdLabel = Utils.findRequiredViewAsType(source, R.id.intermediary_correspondent_id_label, "field 'correspondentIdLabel'", CustomEditText.class);
    target.correspondentAddress1Label = Utils.findRequiredViewAsType(source, R.id.intermediary_correspondent_address1_label, "field 'correspondentAddress1Label'", CustomEditText.class);
    target.correspondentAddress2Label = Utils.findRequiredViewAsType(source, R.id.intermediary_correspondent_address2_label, "field 'correspondentAddress2Label'", CustomEditText.class);
    target.correspondentCityLabel = Utils.findRequiredViewAsType(source, R.id.intermediary_correspondent_city_label, "field 'correspondentCityLabel'", CustomEditText.class);
    target.correspondentStateLabel = Utils.findRequiredViewAsType(source, R.id.intermediary_correspondent_state_label, "field 'correspondentStateLabel'", CustomEditText.class);
    target.correspondentPostalCodeLabel = Utils.findRequiredViewAsType(source, R.id.intermediary_correspondent_postal_code_label, "field 'correspondentPostalCodeLabel'", CustomEditText.class);
    target.correspondentCountryLabel = Utils.findRequiredViewAsType(source, R.id.intermediary_correspondent_country_label, "field 'correspondentCountryLabel'", CustomEditText.class);
    target.originatorIdTypeLabel = Utils.findRequiredViewAsType(source, R.id.originator_id_type_label, "field 'originatorIdTypeLabel'", CustomEditText.class);
    target.originatorIdLabel = Utils.findRequiredViewAsType(source, R.id.originator_id_label, "field 'originatorIdLabel'", CustomEditText.class);
    target.originatorNameLabel = Utils.findRequiredViewAsType(source, R.id.originator_name_label, "field 'originatorNameLabel'", CustomEditText.class);
    target.originatorAddress1Label = Utils.findRequiredViewAsType(source, R.id.originator_address1_label, "field 'originatorAddress1Label'", CustomEditText.class);
    target.originatorAddress2Label = Utils.findRequiredViewAsType(source, R.id.originator_address2_label, "field 'originatorAddress2Label'", CustomEditText.class);
    target.originatorCityLabel = Utils.findRequiredViewAsType(source, R.id.originator_city_label, "field 'originatorCityLabel'", CustomEditText.class);
    target.originatorStateLabel = Utils.findRequiredViewAsType(source, R.id.originator_province_state_label, "field 'originatorStateLabel'", CustomEditText.class);
    target.originatorPostalCode = Utils.findRequiredViewAsType(source, R.id.originator_postal_code_label, "field 'originatorPostalCode'", CustomEditText.class);
    target.originatorCountry = Utils.findRequiredViewAsType(source, R.id.originator_country_label, "field 'originatorCountry'", CustomEditText.class);
    // The numbered fields map one-to-one onto numbered IDs; adding another slot needs both a new
    // field on the fragment and a matching ID in the layout, or this binding throws.
    target.obiText1 = Utils.findRequiredViewAsType(source, R.id.obi_text1, "field 'obiText1'", CustomEditText.class);
    target.obiText2 = Utils.findRequiredViewAsType(source, R.id.obi_text2, "field 'obiText2'", CustomEditText.class);
    target.obiText3 = Utils.findRequiredViewAsType(source, R.id.obi_text3, "field 'obiText3'", CustomEditText.class);
    target.obiText4 = Utils.findRequiredViewAsType(source, R.id.obi_text4, "field 'obiText4'", CustomEditText.class);
    target.bankToBank1 = Utils.findRequiredViewAsType(source, R.id.banktobank1, "field 'bankToBank1'", CustomEditText.class);
    target.bankToBank2 = Utils.findRequiredViewAsType(source, R.id.banktobank2, "field 'bankToBank2'", CustomEditText.class);
    target.bankToBank3 = Utils.findRequiredViewAsType(source, R.id.banktobank3, "field 'bankToBank3'", CustomEditText.class);
    target.bankToBank4 = Utils.findRequiredViewAsType(source, R.id.banktobank4, "field 'bankToBank4'", CustomEditText.class);
    target.bankToBank5 = Utils.findRequiredViewAsType(source, R.id.banktobank5, "field 'bankToBank5'", CustomEditText.class);
    target.bankToBank6 = Utils.findRequiredViewAsType(source, R.id.banktobank6, "field 'bankToBank6'", CustomEditText.class);
    target.emailAddress1 = Utils.findRequiredViewAsType(source, R.id.email_address_1, "field 'emailAddress1'", CustomEditText.class);
    target.emailAddress2 = Utils.findRequiredViewAsType(source, R.id.email_address_2, "field 'emailAddress2'", CustomEditText.class);
    target.emailAddress3 = Utils.findRequiredViewAsType(source, R.id.email_address_3, "field 'emailAddress3'", CustomEditText.class);
    target.emailAddress4 = Utils.findRequiredViewAsType(source, R.id.email_address_4, "field 'emailAddress4'", CustomEditText.class);
    target.emailAddress5 = Utils.findRequiredViewAsType(source, R.id.email_address_5, "field 'emailAddress5'", CustomEditText.class);
    // Apply and remove are bound only as fields and get no listener here, so any click handling
    // for them must be set up by the fragment itself.
    target.applyButton = Utils.findRequiredViewAsType(source, R.id.form_apply_button, "field 'applyButton'", CustomButton.class);
    target.removeButton = Utils.findRequiredViewAsType(source, R.id.form_remove_button, "field 'removeButton'", CustomButton.class);
    target.contractIdEditText = Utils.findRequiredViewAsType(source, R.id.contract_id_edittext, "field 'contractIdEditText'", CustomEditText.class);
    target.exchangeRateEditText = Utils.findRequiredViewAsType(source, R.id.exchange_rate_edittext, "field 'exchangeRateEditText'", CustomEditText.class);
    target.amountHeader = Utils.findRequiredViewAsType(source, R.id.form_amount_header, "field 'amountHeader'", CollapsibleHeaderLayout.class);
    // A plain LinearLayout container; the class check only requires that the view is a
    // LinearLayout or a subclass of it.
    target.amountLayout = Utils.findRequiredViewAsType(source, R.id.international_wire_amount_layout, "field 'amountLayout'", LinearLayout.class);
    target.firstAmountLabel = Utils.findRequiredViewAsType(source, R.id.form_first_amount_label, "field 'firstAmountLabel'", CustomTextView.class);
    // Both amount inputs are DecimalEditText, so a layout that uses a plain edit text for either
    // ID fails the class check here.
    target.firstAmountEditText = Utils.findRequiredViewAsType(source, R.id.form_first_amount_edit_text, "field 'firstAmountEditText'", DecimalEditText.class);
    target.secondAmountLabel = Utils.findRequiredViewAsType(source, R.id.form_second_amount_label, "field 'secondAmountLabel'", CustomTextView.class);
    target.secondAmountEditText = Utils.findRequiredViewAsType(source, R.id.form_second_amount_edit_text, "field 'secondAmountEditText'", DecimalEditText.class);
    target.destinationCurrencyLabel = Utils.findRequiredViewAsType(source, R.id.form_destination_currency_text, "field 'destinationCurrencyLabel'", CustomTextView.class);
    target.exchangeRateLabel = Utils.findRequiredViewAsType(source, R.id.form_exchange_rate_label, "field 'exchangeRateLabel'", CustomTextView.class);
    target.transferDate = Utils.findRequiredViewAsType(source, R.id.form_date_btn, "field 'transferDate'", CustomButton.class);
    // Uses the framework ID android.R.id.message rather than the app's own R, so the layout must
    // declare this view with the android namespace ID for the lookup to succeed.
    target.message = Utils.findRequiredViewAsType(source, android.R.id.message, "field 'message'", CustomTextView.class);
    target.mssg03RightIcon = Utils.findRequiredViewAsType(source, R.id.mssg03RightIcon, "field 'mssg03RightIcon'", ImageView.class);
    // Uses findRequiredView instead of the typed lookup because the same view serves both as a
    // field and as a click target. The description names both, so a missing view reports both
    // uses.
    View view = Utils.findRequiredView(source, R.id.form_continue, "field 'continueButton' and method 'onContinueClicked'");
    // castView checks that the already-found view is a CustomButton and throws with the field
    // description if it is not; the cast is done once and the raw view is reused below.
    target.continueButton = Utils.castView(view, R.id.form_continue, "field 'continueButton'", CustomButton.class);
    // Kept as a plain View, since only setOnClickListener is needed on it during unbind.
    continueView = view;
    // DebouncingOnClickListener filters rapid repeat taps, so a quick double tap on continue leads
    // to a single handler call instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Calls through the final constructor parameter, not this.target, so the call does not
        // depend on the binding's field; once unbind removes this listener, the handler is no
        // longer reached.
        target.onContinueClicked();
      }
    });
    // The last required lookup; like the others, it throws if the ID is absent or the view is not
    // a CustomTextView.
    target.viewOnlyMessage = Utils.findRequiredViewAsType(source, R.id.form_view_only_message, "field 'viewOnlyMessage'", CustomTextView.class);
  }

  /**
   * Releases the view references the constructor put on the fragment. It must be called at most
   * once per binding, and the parent's bindings are released last.
   */
  @Override
  public void unbind() {
    // Copied to a local so the fragment stays reachable for nulling its fields after this.target
    // has been cleared.
    InternationalWireFormFragment target = this.target;
    // A second unbind finds target already null and fails fast instead of silently clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work so the binding itself no longer holds the fragment, even if a
    // later step throws.
    this.target = null;

    // Each field set in the constructor is nulled here so that the fragment does not keep views
    // alive once they are gone. A field added to the constructor needs a matching line in this
    // list.
    target.originCollapsible = null;
    target.contractIdCollapsible = null;
    target.amountCollapsible = null;
    target.originAccountHeader = null;
    target.destinationBeneficiaryHeader = null;
    target.contractIdheader = null;
    target.originAccountLabel = null;
    target.customerReferenceLabel = null;
    target.internalCommentsLabel = null;
    target.beneficiaryNameLabel = null;
    target.beneficiaryAddress1Label = null;
    target.beneficiaryAddress2Label = null;
    target.beneficiaryCityLabel = null;
    target.beneficiaryProvinceStateLabel = null;
    target.beneficiaryPostalCodeLabel = null;
    target.beneficiaryCountryLabel = null;
    target.beneficiaryAccountTypeLabel = null;
    target.beneficiaryAccountNumberLabel = null;
    target.beneficiaryBankCodeLabel = null;
    target.beneficiaryBankCodeTypeLabel = null;
    target.beneficiaryBankNameLabel = null;
    target.beneficiaryBankAddress1Label = null;
    target.beneficiaryBankAddress2Label = null;
    target.beneficiaryBankStateLabel = null;
    target.beneficiaryBankCityLabel = null;
    target.beneficiaryBankPostalCodeLabel = null;
    target.beneficiaryBankCountryLabel = null;
    target.correspondentNameLabel = null;
    target.correspondentTypeLabel = null;
    target.correspondentIdLabel = null;
    target.correspondentAddress1Label = null;
    target.correspondentAddress2Label = null;
    target.correspondentCityLabel = null;
    target.correspondentStateLabel = null;
    target.correspondentPostalCodeLabel = null;
    target.correspondentCountryLabel = null;
    target.originatorIdTypeLabel = null;
    target.originatorIdLabel = null;
    target.originatorNameLabel = null;
    target.originatorAddress1Label = null;
    target.originatorAddress2Label = null;
    target.originatorCityLabel = null;
    target.originatorStateLabel = null;
    target.originatorPostalCode = null;
    target.originatorCountry = null;
    target.obiText1 = null;
    target.obiText2 = null;
    target.obiText3 = null;
    target.obiText4 = null;
    target.bankToBank1 = null;
    target.bankToBank2 = null;
    target.bankToBank3 = null;
    target.bankToBank4 = null;
    target.bankToBank5 = null;
    target.bankToBank6 = null;
    target.emailAddress1 = null;
    target.emailAddress2 = null;
    target.emailAddress3 = null;
    target.emailAddress4 = null;
    target.emailAddress5 = null;
    target.applyButton = null;
    target.removeButton = null;
    target.contractIdEditText = null;
    target.exchangeRateEditText = null;
    target.amountHeader = null;
    target.amountLayout = null;
    target.firstAmountLabel = null;
    target.firstAmountEditText = null;
    target.secondAmountLabel = null;
    target.secondAmountEditText = null;
    target.destinationCurrencyLabel = null;
    target.exchangeRateLabel = null;
    target.transferDate = null;
    target.message = null;
    target.mssg03RightIcon = null;
    // The fragment's continueButton field is nulled here with the others; the listener on the same
    // view is still removed below through continueView.
    target.continueButton = null;
    target.viewOnlyMessage = null;

    // Removing the listener drops the anonymous class, which captured the fragment, so the view no
    // longer refers back to the fragment through it.
    continueView.setOnClickListener(null);
    // Cleared after use, so after unbind the binding holds no views of its own.
    continueView = null;

    // Runs last so the parent clears the shared form fields after this class's fields, the reverse
    // of the order in the constructor.
    super.unbind();
  }
}
