/*
 * Wires the domestic wire form's layout to its fragment. The constructor first lets the base
 * binding attach the shared collapsible group, then looks up each required view by id and stores
 * it in the fragment's matching field, and attaches a click handler to the continue button. unbind
 * reverses this, nulling every field and detaching the listener before handing off to the base
 * binding. The fragment reference held here acts as a one-shot flag: once unbind clears it, a
 * second unbind throws. The constructor and unbind must list the same fields, or views outlive the
 * binding.
 */
package com.dorvibex.netcash.presentation.operate.view.form;

import android.view.View;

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
 * Adds the wire-specific fields on top of the base binding, so the fragment's views are set by two
 * constructors and cleared by two unbind methods.
 */
public class DomesticWireFormFragment_ViewBinding extends FormFragment_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind; null means the bindings were already cleared.
   */
  private DomesticWireFormFragment target;

  /**
   * The raw continue-button view, kept so unbind can remove its click listener after the
   * fragment's own field is nulled.
   */
  private View continueButtonView;

  /**
   * Precondition: source is the inflated form layout and holds every id below with a view of the
   * stated class; the first missing one throws, leaving the fields before it already set.
   */
  public DomesticWireFormFragment_ViewBinding(final DomesticWireFormFragment target, View source) {
    // Runs first so collapsibleGroup is bound before any wire field, and the base binding records
    // its own copy of target for its unbind.
    super(target, source);

    this.target = target;

    // Only used for the continue button, which needs both a typed field and the untyped view for
    // its listener.
    View view;
    // Each lookup finds the view by id and checks its class; if it is absent or of another class
    // it throws IllegalStateException quoting the description string, e.g. "field
    // 'originCollapsible'".
    target.originCollapsible = Utils.findRequiredViewAsType(source, R.id.a_form_origin_account_collapsible, "field 'originCollapsible'", Collapsible.class);
    target.amountCollapsible = Utils.findRequiredViewAsType(source, R.id.i_form_amount_collapsible, "field 'amountCollapsible'", Collapsible.class);
    target.originAccountHeader = Utils.findRequiredViewAsType(source, R.id.form_origin_account_header, "field 'originAccountHeader'", CollapsibleHeaderLayout.class);
    target.destinationBeneficiaryHeader = Utils.findRequiredViewAsType(source, R.id.form_beneficiary_header, "field 'destinationBeneficiaryHeader'", CollapsibleHeaderLayout.class);
    // Field names and layout ids need not match; this field reads whatever view carries this id,
    // so renaming either side means editing this line.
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
    target.beneficiaryBankCityLabel = Utils.findRequiredViewAsType(source, R.id.form_beneficiary_bank_city_label, "field 'beneficiaryBankCityLabel'", CustomEditText.class);
    target.beneficiaryBankStateLabel = Utils.findRequiredViewAsType(source, R.id.form_beneficiary_bank_state_label, "field 'beneficiaryBankStateLabel'", CustomEditText.class);
    target.beneficiaryBankPostalCodeLabel = Utils.findRequiredViewAsType(source, R.id.form_beneficiary_bank_postal_code_label, "field 'beneficiaryBankPostalCodeLabel'", CustomEditText.class);
    target.beneficiaryBankCountryLabel = Utils.findRequiredViewAsType(source, R.id.form_beneficiary_bank_country_label, "field 'beneficiaryBankCountryLabel'", CustomEditText.class);
    // The correspondent fields come from the intermediary_ ids; their order here has no effect
    // beyond which missing id is reported first.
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
    // originatorPostalCode and originatorCountry lack the Label suffix of their neighbours; the
    // description strings must name the fragment's fields exactly as written.
    target.originatorPostalCode = Utils.findRequiredViewAsType(source, R.id.originator_postal_code_label, "field 'originatorPostalCode'", CustomEditText.class);
    target.originatorCountry = Utils.findRequiredViewAsType(source, R.id.originator_country_label, "field 'originatorCountry'", CustomEditText.class);
    // The counts are fixed by these lines: four obi fields, six bankToBank fields and five email
    // fields. Adding one needs a fragment field, a line here and a matching null in unbind.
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
    target.amountHeader = Utils.findRequiredViewAsType(source, R.id.form_amount_header, "field 'amountHeader'", CollapsibleHeaderLayout.class);
    // The amount field must be a DecimalEditText in the layout, not a plain CustomEditText, or the
    // class check fails.
    target.amountEditText = Utils.findRequiredViewAsType(source, R.id.form_amount_edit_text, "field 'amountEditText'", DecimalEditText.class);
    target.transferDate = Utils.findRequiredViewAsType(source, R.id.form_date_btn, "field 'transferDate'", CustomButton.class);
    // Looked up untyped first; the description names both the field and onContinueClicked so a
    // missing view's error points at the click handler too.
    view = Utils.findRequiredView(source, R.id.form_continue, "field 'continueButton' and method 'onContinueClicked'");
    // Checks the already-found view against CustomButton, throwing with the field description if
    // it is another class.
    target.continueButton = Utils.castView(view, R.id.form_continue, "field 'continueButton'", CustomButton.class);
    // Kept only for unbind; the fragment's continueButton field is nulled before the listener is
    // removed.
    continueButtonView = view;
    // The debouncing listener drops clicks that come in quick succession, so a double tap on
    // continue calls the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Uses the captured constructor argument, not this.target, so the call does not depend on
        // the binding's field; unbind removes the listener rather than relying on that field being
        // null.
        target.onContinueClicked();
      }
    });
    // Bound after the click listener, so if this view is missing the constructor throws with the
    // listener already attached.
    target.viewOnlyMessage = Utils.findRequiredViewAsType(source, R.id.form_view_only_message, "field 'viewOnlyMessage'", CustomTextView.class);
  }

  /**
   * Releases every view this binding set and then the base binding's; must run at most once per
   * binding.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the views are released.
    DomesticWireFormFragment target = this.target;
    // A second call, or a call after a failed clear, fails here instead of touching a fragment
    // that may already be gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared up front so the binding no longer holds the fragment even if a later step throws.
    this.target = null;

    // Nulling lets the fragment drop the destroyed view tree; every field set in the constructor
    // needs a line in this block.
    target.originCollapsible = null;
    target.amountCollapsible = null;
    target.originAccountHeader = null;
    target.destinationBeneficiaryHeader = null;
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
    target.beneficiaryBankCityLabel = null;
    target.beneficiaryBankStateLabel = null;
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
    target.amountHeader = null;
    target.amountEditText = null;
    target.transferDate = null;
    target.continueButton = null;
    target.viewOnlyMessage = null;

    // Removing the listener stops the button from keeping the anonymous listener, and through it
    // the fragment, alive.
    continueButtonView.setOnClickListener(null);
    continueButtonView = null;

    // Called last, mirroring the constructor; the base nulls collapsibleGroup and runs its own
    // already-cleared check on its own target copy.
    super.unbind();
  }
}
