/*
 * Drives the form screen for an international wire transfer and acts as the view side of a
 * presenter pair. The injected presenter pushes hints, texts, amounts, dates and currencies into
 * the bound widgets through the setter methods, and the fragment reports user actions back through
 * presenter calls. Injection happens in onComponentAttached, the presenter is bound in onStart,
 * and listeners and text watchers are registered again on every onResume. The fields minDate,
 * maxDate, selectedDate and currency hold values the presenter sets and that the date picker,
 * amount header and currency labels read back later. Analytics for the step are sent once, after
 * the root view's first layout pass.
 */
package com.dorvibex.netcash.presentation.operate.view.form;

import android.app.DatePickerDialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.analytics.Analytics;
import com.dorvibex.netcash.analytics.operate.event.ContentConfig;
import com.dorvibex.netcash.analytics.operate.event.MultiContentConfig;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.base.components.BaseDialogFragment;
import com.dorvibex.netcash.base.components.AlertDialogFragment;
import com.dorvibex.netcash.base.components.DialogButtonListener;
import com.dorvibex.netcash.base.components.collapsible.Collapsible;
import com.dorvibex.netcash.base.components.collapsible.CollapsibleHeaderLayout;
import com.dorvibex.netcash.base.widget.CustomButton;
import com.dorvibex.netcash.base.widget.CustomEditText;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.base.widget.DecimalEditText;
import com.dorvibex.netcash.domain.entities.CalendarDate;
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.AppComponentImpl;
import com.dorvibex.netcash.operate.payment.WireTransferFormView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;

import javax.inject.Inject;

/**
 * Implements InternationalWireFormView so the presenter can call back into it, and inherits the
 * form machinery from FormFragment, including the messagesPresenter used for every error banner
 * here.
 */
public class InternationalWireFormFragment
    extends FormFragment implements InternationalWireFormView {

  /**
   * Takes no arguments, because all data reaches the fragment later through the presenter once
   * onStart binds it.
   */
  public static InternationalWireFormFragment newInstance() {
    return new InternationalWireFormFragment();
  }

  /**
   * Shown by disableFields and hidden by enableFields, always in the opposite state to
   * continueButton.
   */
  @BindView(R.id.form_view_only_message)
  CustomTextView viewOnlyMessage;

  @BindView(R.id.mssg03RightIcon)
  ImageView mssg03RightIcon;

  /**
   * Hidden while the form is view-only. Clicks reach onContinueClicked through the OnClick
   * binding.
   */
  @BindView(R.id.form_continue)
  CustomButton continueButton;

  /**
   * Bound to the framework id android.R.id.message rather than an app id. setAdviseMessage fills
   * it on every resume.
   */
  @BindView(android.R.id.message)
  CustomTextView message;

  /**
   * The originator fields only ever receive hints through setOriginatorHints, and this class never
   * reads their text.
   */
  @BindView(R.id.originator_id_type_label)
  CustomEditText originatorIdTypeLabel;
  @BindView(R.id.originator_id_label)
  CustomEditText originatorIdLabel;
  @BindView(R.id.originator_name_label)
  CustomEditText originatorNameLabel;
  @BindView(R.id.originator_address1_label)
  CustomEditText originatorAddress1Label;
  @BindView(R.id.originator_address2_label)
  CustomEditText originatorAddress2Label;
  @BindView(R.id.originator_city_label)
  CustomEditText originatorCityLabel;
  @BindView(R.id.originator_province_state_label)
  CustomEditText originatorStateLabel;
  @BindView(R.id.originator_postal_code_label)
  CustomEditText originatorPostalCode;
  @BindView(R.id.originator_country_label)
  CustomEditText originatorCountry;

  /**
   * Reference and comments are filled as text by setOriginAccountDetails and read back in
   * onContinueClicked.
   */
  @BindView(R.id.form_customer_reference_label)
  CustomEditText customerReferenceLabel;
  @BindView(R.id.form_internal_comments_label)
  CustomEditText internalCommentsLabel;

  /**
   * Beneficiary name and address fields get hints from setBeneficiaryHints. Only the name field is
   * switched by enableFields and disableFields.
   */
  @BindView(R.id.form_beneficiary_name_label)
  CustomEditText beneficiaryNameLabel;
  @BindView(R.id.form_beneficiary_address1_label)
  CustomEditText beneficiaryAddress1Label;
  @BindView(R.id.form_beneficiary_address2_label)
  CustomEditText beneficiaryAddress2Label;
  @BindView(R.id.form_beneficiary_city_label)
  CustomEditText beneficiaryCityLabel;
  @BindView(R.id.form_beneficiary_province_state_label)
  CustomEditText beneficiaryProvinceStateLabel;
  @BindView(R.id.form_beneficiary_postal_code_label)
  CustomEditText beneficiaryPostalCodeLabel;
  @BindView(R.id.form_beneficiary_country_label)
  CustomEditText beneficiaryCountryLabel;
  /**
   * Despite where it is declared, this field belongs to the correspondent group, and
   * setCorrespondentHints sets its hint.
   */
  @BindView(R.id.intermediary_correspondent_country_label)
  CustomEditText correspondentCountryLabel;

  /**
   * The five notification addresses are written by setEmailAddresses, read in onContinueClicked,
   * and flagged by position 1 to 5 in showEmailError.
   */
  @BindView(R.id.email_address_1)
  CustomEditText emailAddress1;
  @BindView(R.id.email_address_2)
  CustomEditText emailAddress2;
  @BindView(R.id.email_address_3)
  CustomEditText emailAddress3;
  @BindView(R.id.email_address_4)
  CustomEditText emailAddress4;
  @BindView(R.id.email_address_5)
  CustomEditText emailAddress5;

  /**
   * A click on this layout clears whatever view holds focus, which makes the amount field run its
   * focus-loss handling.
   */
  @BindView(R.id.international_wire_amount_layout)
  LinearLayout amountLayout;
  @BindView(R.id.form_amount_header)
  CollapsibleHeaderLayout amountHeader;
  /**
   * Opened by showRateSummary and flipped by onExchangeRateReceived.
   */
  @BindView(R.id.j_form_amount_collapsible)
  Collapsible amountCollapsible;
  @BindView(R.id.form_beneficiary_account_type_label)
  CustomEditText beneficiaryAccountTypeLabel;
  @BindView(R.id.form_beneficiary_account_number_label)
  CustomEditText beneficiaryAccountNumberLabel;
  @BindView(R.id.form_beneficiary_bank_code_type_label)
  CustomEditText beneficiaryBankCodeTypeLabel;
  @BindView(R.id.form_beneficiary_bank_code_label)
  CustomEditText beneficiaryBankCodeLabel;
  @BindView(R.id.form_beneficiary_bank_name_label)
  CustomEditText beneficiaryBankNameLabel;
  @BindView(R.id.form_beneficiary_bank_address1_label)
  CustomEditText beneficiaryBankAddress1Label;
  @BindView(R.id.form_beneficiary_bank_address2_label)
  CustomEditText beneficiaryBankAddress2Label;
  @BindView(R.id.form_beneficiary_bank_city_label)
  CustomEditText beneficiaryBankCityLabel;
  @BindView(R.id.form_beneficiary_bank_state_label)
  CustomEditText beneficiaryBankStateLabel;
  @BindView(R.id.form_beneficiary_bank_postal_code_label)
  CustomEditText beneficiaryBankPostalCodeLabel;
  @BindView(R.id.form_beneficiary_bank_country_label)
  CustomEditText beneficiaryBankCountryLabel;

  /**
   * Shows the date hint as its text. The click listener is installed only by setTransferDate, so
   * the picker cannot open before the presenter supplies a date.
   */
  @BindView(R.id.form_date_btn)
  CustomButton transferDate;

  @BindView(R.id.form_destination_currency_text)
  CustomTextView destinationCurrencyLabel;
  @BindView(R.id.form_exchange_rate_label)
  CustomTextView exchangeRateLabel;
  @BindView(R.id.form_first_amount_label)
  CustomTextView firstAmountLabel;
  /**
   * Source amount. amountWatcher updates the header on every edit, and losing focus or pressing
   * Done sends the amount to presenter.showBeneficiary.
   */
  @BindView(R.id.form_first_amount_edit_text)
  DecimalEditText firstAmountEditText;
  @BindView(R.id.form_second_amount_label)
  CustomTextView secondAmountLabel;
  /**
   * Only its hint and currency are ever set here, so computed second amounts appear as hint text.
   */
  @BindView(R.id.form_second_amount_edit_text)
  DecimalEditText secondAmountEditText;

  @BindView(R.id.form_apply_button)
  CustomButton applyButton;
  @BindView(R.id.form_remove_button)
  CustomButton removeButton;

  /**
   * Its description becomes "contractId - rate" when a rate arrives and is cleared when the rate
   * is null.
   */
  @BindView(R.id.form_contract_id_header)
  CollapsibleHeaderLayout contractIdheader;
  @BindView(R.id.i_contract_id_collapsible)
  Collapsible contractIdCollapsible;
  /**
   * Contract id and rate inputs are read by onApplyClicked, cleared by onRemoveClicked, and
   * watched by contractIdWatcher and exchangeRateWatcher.
   */
  @BindView(R.id.contract_id_edittext)
  CustomEditText contractIdEditText;
  @BindView(R.id.exchange_rate_edittext)
  CustomEditText exchangeRateEditText;

  @BindView(R.id.form_origin_account_header)
  CollapsibleHeaderLayout originAccountHeader;
  @BindView(R.id.a_form_origin_account_collapsible)
  Collapsible originCollapsible;
  @BindView(R.id.form_international_wire_account_label)
  CustomEditText originAccountLabel;

  @BindView(R.id.form_beneficiary_header)
  CollapsibleHeaderLayout destinationBeneficiaryHeader;

  /**
   * Bank-to-bank lines are filled as text by setBankToBankFields and never read back in this
   * class.
   */
  @BindView(R.id.banktobank1)
  CustomEditText bankToBank1;
  @BindView(R.id.banktobank2)
  CustomEditText bankToBank2;
  @BindView(R.id.banktobank3)
  CustomEditText bankToBank3;
  @BindView(R.id.banktobank4)
  CustomEditText bankToBank4;
  @BindView(R.id.banktobank5)
  CustomEditText bankToBank5;
  @BindView(R.id.banktobank6)
  CustomEditText bankToBank6;

  /**
   * Filled by setObiTexts and never read back here.
   */
  @BindView(R.id.obi_text1)
  CustomEditText obiText1;
  @BindView(R.id.obi_text2)
  CustomEditText obiText2;
  @BindView(R.id.obi_text3)
  CustomEditText obiText3;
  @BindView(R.id.obi_text4)
  CustomEditText obiText4;

  @BindView(R.id.intermediary_correspondent_type_label)
  CustomEditText correspondentTypeLabel;
  @BindView(R.id.intermediary_correspondent_id_label)
  CustomEditText correspondentIdLabel;
  @BindView(R.id.intermediary_correspondent_name_label)
  CustomEditText correspondentNameLabel;
  @BindView(R.id.intermediary_correspondent_address1_label)
  CustomEditText correspondentAddress1Label;
  @BindView(R.id.intermediary_correspondent_address2_label)
  CustomEditText correspondentAddress2Label;
  @BindView(R.id.intermediary_correspondent_city_label)
  CustomEditText correspondentCityLabel;
  @BindView(R.id.intermediary_correspondent_state_label)
  CustomEditText correspondentStateLabel;
  @BindView(R.id.intermediary_correspondent_postal_code_label)
  CustomEditText correspondentPostalCodeLabel;

  /**
   * Set by setDateRange and applied as the picker's bounds. While either one is null, its getTime
   * call throws and the catch in showDatePicker skips the remaining bounds.
   */
  private Date minDate;
  private Date maxDate;
  /**
   * The date the picker opens on. It is updated only when the presenter calls setTransferDate, not
   * directly by the picker.
   */
  private Date selectedDate;
  /**
   * Reset to "" in onStart and replaced by setDestinationCurrency. The amount header and
   * updateCurrencyLabels read it.
   */
  private String currency;

  /**
   * Filled by injectInternationalWireFormFragment in onComponentAttached, so it is null before
   * attachment. Every user action is routed through it.
   */
  @Inject
  WireTransferFormView presenter;
  @Inject
  SessionManager session;
  /**
   * isComplete chooses "corporate" or "smb" in the analytics info, and the branch and owner name
   * go into the step's ContentConfig.
   */
  @Inject
  CustomerDetails customerProfile;

  @OnClick(R.id.form_continue)
  void onContinueClicked() {
    // If the amount field has focus, clearing it runs onFirstAmountFocusChanged first, so
    // presenter.showBeneficiary sees the final amount before the notification details are saved.
    firstAmountEditText.clearFocus();
    // The fields are passed as their current strings, which are empty when blank. Any exception
    // from the presenter becomes a single generic banner.
    try {
      presenter.saveNotificationDetails(
          emailAddress1.getText().toString(),
          emailAddress2.getText().toString(),
          emailAddress3.getText().toString(),
          emailAddress4.getText().toString(),
          emailAddress5.getText().toString(),
          customerReferenceLabel.getText().toString(),
          internalCommentsLabel.getText().toString());
    } catch (Exception e) {
      showError("fields cannot be empty");
    }
  }

  @Override
  public void onClose() {
    // Closing is decided entirely by the presenter.
    presenter.onClose();
  }

  @Override
  public void onComponentAttached(AccountsComponent accountsComponent) {
    super.onComponentAttached(accountsComponent);
    // Builds a component from the accounts component and injects presenter, session and
    // customerProfile into this fragment.
    AppComponentImpl.builder()
        .setComponent(accountsComponent)
        .build()
        .injectInternationalWireFormFragment(this);
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_international_wire_form;
  }

  @Override
  public void showError(String error) {
    // Both references are checked because this can run when views or the inherited presenter are
    // not set. Every call marks the first amount field in error, whatever the source of the
    // message.
    if (firstAmountEditText != null) {
      firstAmountEditText.setError(true);
    }
    if (messagesPresenter != null) {
      messagesPresenter.showError(null, error);
    }
  }

  @Override
  public void showTransferDateError(String error) {
    // The date button's error flag stays set until dateSetListener clears it on the next pick.
    messagesPresenter.showError(null, error);
    transferDate.setError(true);
  }

  @Override
  public void setEmailAddresses(String email1, String email2, String email3, String email4, String email5) {
    emailAddress1.setText(email1);
    emailAddress2.setText(email2);
    emailAddress3.setText(email3);
    emailAddress4.setText(email4);
    emailAddress5.setText(email5);
  }

  @Override
  public void showEmailError(int i) {
    // Positions 1 to 4 map to their own fields, and every other value falls to the default. For
    // example, 0 or 6 both mark field 5. The format message is shown in all cases.
    switch (i) {
      case 1:
        emailAddress1.setError(true);
        break;
      case 2:
        emailAddress2.setError(true);
        break;
      case 3:
        emailAddress3.setError(true);
        break;
      case 4:
        emailAddress4.setError(true);
        break;
      default:
        emailAddress5.setError(true);
    }
    messagesPresenter.showError(null, getString(R.string.email_format_error));
  }

  @Override
  public void setObiTexts(String text1, String text2, String text3, String text4) {
    obiText1.setText(text1);
    obiText2.setText(text2);
    obiText3.setText(text3);
    obiText4.setText(text4);
  }

  @Override
  public void setOriginatorHints(String originatorIdType,
                                 String originatorId,
                                 String originatorName,
                                 String originatorAddress1,
                                 String originatorAddress2,
                                 String originatorCity,
                                 String originatorState,
                                 String originatorPostal,
                                 String originatorCountry) {
    // Only hints are set, so text the user has typed is left in place.
    originatorIdTypeLabel.setHint(originatorIdType);
    originatorIdLabel.setHint(originatorId);
    originatorNameLabel.setHint(originatorName);
    originatorAddress1Label.setHint(originatorAddress1);
    originatorAddress2Label.setHint(originatorAddress2);
    originatorCityLabel.setHint(originatorCity);
    originatorStateLabel.setHint(originatorState);
    originatorPostalCode.setHint(originatorPostal);
    // The qualifier is needed because the parameter shadows the field of the same name.
    this.originatorCountry.setHint(originatorCountry);
  }

  @Override
  public void setBeneficiaryAccountHints(String beneficiaryAccountType,
                                         String beneficiaryAccountNumber,
                                         String beneficiaryBankName,
                                         String beneficiaryBankCodeType,
                                         String beneficiaryBankCode,
                                         String beneficiaryBankAddress1,
                                         String beneficiaryBankAddress2,
                                         String beneficiaryBankCity,
                                         String beneficiaryBankState,
                                         String beneficiaryBankPostalCode,
                                         String beneficiaryBankCountry) {
    // Arguments are matched by position, and the order differs from the field order: bank name
    // comes third and code type fourth.
    beneficiaryAccountTypeLabel.setHint(beneficiaryAccountType);
    beneficiaryAccountNumberLabel.setHint(beneficiaryAccountNumber);
    beneficiaryBankNameLabel.setHint(beneficiaryBankName);
    beneficiaryBankCodeTypeLabel.setHint(beneficiaryBankCodeType);
    beneficiaryBankCodeLabel.setHint(beneficiaryBankCode);
    beneficiaryBankAddress1Label.setHint(beneficiaryBankAddress1);
    beneficiaryBankAddress2Label.setHint(beneficiaryBankAddress2);
    beneficiaryBankCityLabel.setHint(beneficiaryBankCity);
    beneficiaryBankStateLabel.setHint(beneficiaryBankState);
    beneficiaryBankPostalCodeLabel.setHint(beneficiaryBankPostalCode);
    beneficiaryBankCountryLabel.setHint(beneficiaryBankCountry);
  }

  @Override
  public void setCorrespondentHints(String correspondentName,
                                    String correspondentType,
                                    String correspondentId,
                                    String correspondentAddress1,
                                    String correspondentAddress2,
                                    String correspondentCity,
                                    String correspondentState,
                                    String correspondentPostalCode,
                                    String correspondentCountry) {
    // The name comes before the type in this parameter list, unlike the field declarations, so
    // callers must follow this order.
    correspondentNameLabel.setHint(correspondentName);
    correspondentTypeLabel.setHint(correspondentType);
    correspondentIdLabel.setHint(correspondentId);
    correspondentAddress1Label.setHint(correspondentAddress1);
    correspondentAddress2Label.setHint(correspondentAddress2);
    correspondentCityLabel.setHint(correspondentCity);
    correspondentStateLabel.setHint(correspondentState);
    correspondentPostalCodeLabel.setHint(correspondentPostalCode);
    correspondentCountryLabel.setHint(correspondentCountry);
  }

  @Override
  public void setBeneficiaryHints(String beneficiaryName,
                                  String beneficiaryAddress1,
                                  String beneficiaryAddress2,
                                  String beneficiaryCity,
                                  String beneficiaryProvinceState,
                                  String beneficiaryPostalCode,
                                  String beneficiaryCountry,
                                  String header) {
    beneficiaryNameLabel.setHint(beneficiaryName);
    beneficiaryAddress1Label.setHint(beneficiaryAddress1);
    beneficiaryAddress2Label.setHint(beneficiaryAddress2);
    beneficiaryCityLabel.setHint(beneficiaryCity);
    beneficiaryProvinceStateLabel.setHint(beneficiaryProvinceState);
    beneficiaryPostalCodeLabel.setHint(beneficiaryPostalCode);
    beneficiaryCountryLabel.setHint(beneficiaryCountry);
    // The header string becomes the collapsed section's summary line.
    destinationBeneficiaryHeader.setDescription(header);
  }

  @Override
  public void setOriginAccountDetails(String accountHint,
                                      String header,
                                      String reference,
                                      String comments) {
    originAccountLabel.setHint(accountHint);
    originAccountHeader.setDescription(header);
    // Reference and comments are set as text, not hints, so onContinueClicked sends them back
    // unchanged unless the user edits them.
    customerReferenceLabel.setText(reference);
    internalCommentsLabel.setText(comments);
  }

  @Override
  public void setBankToBankFields(String bankToBank1,
                                  String bankToBank2,
                                  String bankToBank3,
                                  String bankToBank4,
                                  String bankToBank5,
                                  String bankToBank6) {
    // The qualifier is needed because each parameter shadows its field.
    this.bankToBank1.setText(bankToBank1);
    this.bankToBank2.setText(bankToBank2);
    this.bankToBank3.setText(bankToBank3);
    this.bankToBank4.setText(bankToBank4);
    this.bankToBank5.setText(bankToBank5);
    this.bankToBank6.setText(bankToBank6);
  }

  @Override
  public void setFirstAmount(String amount, String currency) {
    firstAmountEditText.setText(amount);
    // Sets the text and the currency on the field, replacing whatever the user typed.
    firstAmountEditText.setCurrency(currency);
  }

  @Override
  public void setSecondAmount(String hint, String currency) {
    // Only the hint changes, so the second field's typed text is not overwritten.
    secondAmountEditText.setHint(hint);
    secondAmountEditText.setCurrency(currency);
  }

  @Override
  public void setDateRange(Date minDate, Date maxDate) {
    this.minDate = minDate;
    this.maxDate = maxDate;
  }

  @Override
  public void setTransferDate(Date date, String dateHint) {
    selectedDate = date;
    transferDate.setText(dateHint);
    // Replaces any earlier listener, since a view holds one click listener at a time.
    transferDate.setOnClickListener(this::onTransferDateClicked);
  }

  @Override
  public void setDestinationCurrency(ArrayList<String> currencies, String selectedCurrency) {
    // Stores the selected code for later label and header updates and shows it as the hint.
    currency = selectedCurrency;
    destinationCurrencyLabel.setHint(selectedCurrency);
  }

  @Override
  public String getTitleText(Resources resources) {
    // Supplies no title; the screen is identified by the subtitle.
    return null;
  }

  @Override
  public String getSubtitleText(Resources resources) {
    return getString(R.string.international_wire);
  }

  @Override
  public void showRateSummary(String exchangeRate, String secondAmount, boolean isDebit) {
    // toggle flips the state, so it is guarded to only ever open the section here.
    if (!amountCollapsible.isChecked()) {
      amountCollapsible.toggle();
    }
    exchangeRateLabel.setHint(exchangeRate);
    // A null second amount keeps the previous hint.
    if (secondAmount != null) {
      secondAmountEditText.setHint(secondAmount);
    }
    updateCurrencyLabels(isDebit);
  }

  @Override
  public void setContractFieldsEnabled(boolean enabled) {
    // Chooses the normal or disabled background so the fields' look matches their enabled state.
    int background = enabled ? R.drawable.txtf01_bkg : R.drawable.txtf01_bkg_disabled;
    contractIdEditText.setEnabled(enabled);
    contractIdEditText.setBackgroundDrawable(getResources().getDrawable(background));
    // Padding is applied again after the background change because a new background drawable can
    // replace the view's padding. The values are raw pixels.
    contractIdEditText.setPadding(40, 0, 40, 0);
    exchangeRateEditText.setEnabled(enabled);
    exchangeRateEditText.setBackgroundDrawable(getResources().getDrawable(background));
    exchangeRateEditText.setPadding(40, 0, 40, 0);
  }

  @Override
  public void setActionsEnabled(boolean enabled) {
    // Apply and remove are switched together.
    applyButton.setEnabled(enabled);
    removeButton.setEnabled(enabled);
  }

  @Override
  public void enableFields() {
    // Only these beneficiary fields, the date button, both amounts, currency and rate are
    // switched. Originator, correspondent, email and reference fields keep their state.
    beneficiaryNameLabel.setEnabled(true);
    beneficiaryNameLabel.setFocusable(true);
    beneficiaryAccountTypeLabel.setEnabled(true);
    beneficiaryAccountTypeLabel.setFocusable(true);
    beneficiaryAccountNumberLabel.setEnabled(true);
    beneficiaryAccountNumberLabel.setFocusable(true);
    beneficiaryBankCodeLabel.setEnabled(true);
    beneficiaryBankCodeLabel.setFocusable(true);
    beneficiaryBankNameLabel.setEnabled(true);
    beneficiaryBankNameLabel.setFocusable(true);
    beneficiaryBankAddress1Label.setEnabled(true);
    beneficiaryBankAddress1Label.setFocusable(true);
    beneficiaryBankAddress2Label.setEnabled(true);
    beneficiaryBankAddress2Label.setFocusable(true);
    beneficiaryBankStateLabel.setEnabled(true);
    beneficiaryBankStateLabel.setFocusable(true);
    transferDate.setEnabled(true);
    firstAmountEditText.setEnabled(true);
    firstAmountEditText.setFocusable(true);
    secondAmountEditText.setEnabled(true);
    secondAmountEditText.setFocusable(true);
    destinationCurrencyLabel.setEnabled(true);
    destinationCurrencyLabel.setFocusable(true);
    exchangeRateLabel.setEnabled(true);
    exchangeRateLabel.setFocusable(true);
    // Making the form editable shows continue and hides the view-only notice.
    continueButton.setVisibility(View.VISIBLE);
    viewOnlyMessage.setVisibility(View.GONE);
  }

  @Override
  public void disableFields() {
    // Mirrors enableFields field for field, with the opposite values.
    beneficiaryNameLabel.setEnabled(false);
    beneficiaryNameLabel.setFocusable(false);
    beneficiaryAccountTypeLabel.setEnabled(false);
    beneficiaryAccountTypeLabel.setFocusable(false);
    beneficiaryAccountNumberLabel.setEnabled(false);
    beneficiaryAccountNumberLabel.setFocusable(false);
    beneficiaryBankCodeLabel.setEnabled(false);
    beneficiaryBankCodeLabel.setFocusable(false);
    beneficiaryBankNameLabel.setEnabled(false);
    beneficiaryBankNameLabel.setFocusable(false);
    beneficiaryBankAddress1Label.setEnabled(false);
    beneficiaryBankAddress1Label.setFocusable(false);
    beneficiaryBankAddress2Label.setEnabled(false);
    beneficiaryBankAddress2Label.setFocusable(false);
    beneficiaryBankStateLabel.setEnabled(false);
    beneficiaryBankStateLabel.setFocusable(false);
    transferDate.setEnabled(false);
    firstAmountEditText.setEnabled(false);
    firstAmountEditText.setFocusable(false);
    secondAmountEditText.setEnabled(false);
    secondAmountEditText.setFocusable(false);
    destinationCurrencyLabel.setEnabled(false);
    destinationCurrencyLabel.setFocusable(false);
    exchangeRateLabel.setEnabled(false);
    exchangeRateLabel.setFocusable(false);
    continueButton.setVisibility(View.GONE);
    viewOnlyMessage.setVisibility(View.VISIBLE);
  }

  @Override
  public void onExchangeRateReceived(BigDecimal exchangeRate) {
    // A null rate only clears the contract header description and leaves the amount section as it
    // is.
    if (exchangeRate != null) {
      String contractId = contractIdEditText.getText().toString();
      // For example, contract "C1" with rate 1.25 gives the description "C1 - 1.25".
      contractIdheader.setDescription(contractId + " - " + exchangeRate);
      // Unlike showRateSummary, this flips the section whichever state it is in.
      amountCollapsible.toggle();
      exchangeRateLabel.setHint(exchangeRate.toString());

      try {
        // The amount is multiplied in double arithmetic. For example, 100 at a rate of 1.25 gives
        // 125.0, which becomes the second field's hint and the fee basis.
        Double secondR = firstAmountEditText.getDecimal() * exchangeRate.doubleValue();
        secondAmountEditText.setHint(secondR);
        // If getDecimal throws NumberFormatException, neither the hint nor the fee is updated.
        presenter.showFee(secondR);

      } catch (NumberFormatException e) {
      }
    } else {
      contractIdheader.setDescription("");
    }
  }

  @Override
  public void showCutOffWarning() {
    // Accepting dismisses the dialog and then starts loading through onCutOffDialogAccepted.
    final DialogButtonListener listener = this::onCutOffDialogAccepted;
    String message = getString(R.string.international_wire_fx_cut_off_passed_warning);
    final AlertDialogFragment fragment =
        AlertDialogFragment.newAlertDialogWithCheck(getString(R.string.alert),
            message, getString(R.string.accept), "", false);
    fragment.setCallback(listener);
    fragment.setTargetFragment(this, 0);
    // Non-cancelable, so the back key and taps outside do not dismiss it.
    fragment.setCancelable(false);
    // Showing is posted to the calling thread's looper, so it runs after the current call returns.
    // showAlertDialog drops it if the fragment has lost its activity by then.
    new Handler().post(() -> showAlertDialog(fragment));
  }

  /**
   * Fixed labels describe the journey; only the segment and the two session hashes vary.
   */
  public MultiContentConfig buildAnalyticsInfo() {
    return new MultiContentConfig(customerProfile.isComplete() ? "corporate" : "smb",
        "logged", "private", "transaction",
        session.getReferenceHash(), session.getUserReferenceHash(),
        "payment management", "wire transfers",
        "2 form");
  }

  private void addTextWatchers() {
    // Removing before adding stops repeated onResume calls from stacking duplicate watchers.
    // Removing one that is absent has no effect.
    firstAmountEditText.removeTextChangedListener(amountWatcher);
    contractIdEditText.removeTextChangedListener(contractIdWatcher);
    exchangeRateEditText.removeTextChangedListener(exchangeRateWatcher);
    firstAmountEditText.addTextChangedListener(amountWatcher);
    contractIdEditText.addTextChangedListener(contractIdWatcher);
    exchangeRateEditText.addTextChangedListener(exchangeRateWatcher);
  }

  private void registerClickListeners() {
    // These setters hold one listener each, so registering again on every resume replaces rather
    // than stacks.
    amountLayout.setOnClickListener(this::onAmountLayoutClicked);
    applyButton.setOnClickListener(this::onApplyClicked);
    removeButton.setOnClickListener(this::onRemoveClicked);
    firstAmountEditText
        .setOnFocusChangeListener(this::onFirstAmountFocusChanged);
    firstAmountEditText.setOnEditorActionListener(this::onFirstAmountEditorAction);
  }

  private void setAdviseMessage() {
    // Refilled on every resume from the string resource.
    message.setText(getString(R.string.international_wire_advise));
  }

  private void updateCurrencyLabels(boolean isDebit) {
    // A debit puts "USD" on the second field and the chosen currency, or "" if it is null or
    // empty, on the first. A credit swaps them. For example, with "EUR" and a debit, first shows
    // EUR and second shows USD.
    firstAmountEditText.setCurrency(!isDebit ? currency == null || currency.equals("") ? "" : currency : "USD");
    secondAmountEditText.setCurrency(isDebit ? currency == null || currency.equals("") ? "" : currency : "USD");
    // The first label and hint follow isDebit, and the second label always shows the opposite
    // wording.
    firstAmountLabel.setText(isDebit ? R.string.debit_amount : R.string.credit_amount);
    firstAmountEditText.setHint(isDebit ? R.string.debit_amount : R.string.credit_amount);
    secondAmountLabel.setText(!isDebit ? R.string.debit_amount : R.string.credit_amount);
  }

  private void onAmountLayoutClicked(View view) {
    // Clearing focus is skipped when the fragment is detached or nothing has focus.
    if (getActivity() != null) {
      View focus = getActivity().getCurrentFocus();
      if (focus != null) {
        focus.clearFocus();
      }
    }
  }

  private final TextWatcher amountWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      // Any edit clears the error flag that showError set.
      firstAmountEditText.setError(false);
    }

    @Override
    public void afterTextChanged(Editable s) {
      // For example, typing "100" with currency "EUR" gives the header "100 EUR". With the "" set
      // in onStart it gives "100 ".
      String headerText = s.toString() + " " + currency;
      amountHeader.setDescription(headerText);
    }
  };

  /**
   * The typed rate is shown in the rate label before the presenter validates it.
   */
  private void onApplyClicked(View view) {
    String contractId = contractIdEditText.getText().toString();
    String exchangeRate = exchangeRateEditText.getText().toString();
    exchangeRateLabel.setHint(exchangeRate);
    presenter.showAmount(contractId, exchangeRate);
  }

  private void onRemoveClicked(View view) {
    // Clearing both fields fires contractIdWatcher and exchangeRateWatcher with empty text, so the
    // presenter receives "" for both.
    presenter.hideLoading();
    contractIdEditText.setText("");
    exchangeRateEditText.setText("");
  }

  private void onFirstAmountFocusChanged(View view, boolean hasFocus) {
    // Runs only on focus loss and only while both amount views are bound.
    if (!hasFocus && firstAmountEditText != null && secondAmountEditText != null) {
      try {
        String amount = firstAmountEditText.getText().toString();
        String firstCurrency = firstAmountEditText.getCurrency();
        String secondCurrency = secondAmountEditText.getCurrency();
        // Raw text and both currency codes go to the presenter. Any exception becomes the
        // empty-quantity banner.
        presenter.showBeneficiary(amount, firstCurrency, secondCurrency);
      } catch (Exception e) {
        showError("quantity cannot be empty");
      }
      // The keyboard is hidden whether or not the presenter call threw.
      KeyboardHelper.hideKeyboard();
    }
  }

  private boolean onFirstAmountEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
    boolean handled = false;

    // Only the Done action is consumed. Any other action returns false, so the system handles it
    // as usual.
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      try {
        String amount = firstAmountEditText.getText().toString();
        String firstCurrency = firstAmountEditText.getCurrency();
        String secondCurrency = secondAmountEditText.getCurrency();
        presenter.showBeneficiary(amount, firstCurrency, secondCurrency);
      } catch (Exception e) {
        showError("quantity cannot be empty");
      }
      KeyboardHelper.hideKeyboard();
      handled = true;
    }

    return handled;
  }

  private void onTransferDateClicked(View view) {
    // Opens on the last date the presenter set.
    showDatePicker(selectedDate, dateSetListener);
  }

  private void showDatePicker(Date date, DatePickerDialog.OnDateSetListener dateSetListener) {
    // Splits the date into the year, month and day fields that DatePickerDialog takes. The dialog
    // expects a zero-based month, so getMonth must supply it in that form.
    CalendarDate dateExample = new CalendarDate(date);
    if (getActivity() != null) {
      DatePickerDialog datePicker =
          new DatePickerDialog(
              getActivity(), dateSetListener,
              dateExample.getYear(),
              dateExample.getMonth(),
              dateExample.getDay()
          );
      try {
        // Both bounds are set in one try block, so a failure on the minimum also skips the
        // maximum.
        datePicker.getDatePicker().setMinDate(minDate.getTime());
        datePicker.getDatePicker().setMaxDate(maxDate.getTime());
      } catch (Exception ignore) {
      }
      datePicker.show();
    }
  }

  private final DatePickerDialog.OnDateSetListener dateSetListener =
      new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
          // The picker reports a zero-based month, and CalendarDate is built from exactly the
          // values it reports.
          CalendarDate date = new CalendarDate(year, month, day);
          transferDate.setError(false);
          // The presenter decides the outcome. The button text and selectedDate change only if it
          // calls setTransferDate back.
          presenter.updateTransferDate(date.toDate());
        }
      };

  private void onCutOffDialogAccepted(BaseDialogFragment dialog, int which, View view) {
    // Dismissing first keeps the dialog from sitting over the loading state.
    dialog.dismiss();
    presenter.showLoading();
  }

  private final TextWatcher contractIdWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      // Every keystroke sends the full current contract text to the presenter.
      String contractId = charSequence.toString();
      presenter.showError(contractId);
      contractIdEditText.setError(false);
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
  };

  private final TextWatcher exchangeRateWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      // Despite the variable name, this holds the exchange rate text, which is sent on every
      // keystroke.
      String contractId = charSequence.toString();
      presenter.showDateError(contractId);
      exchangeRateEditText.setError(false);
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
  };

  private void showAlertDialog(AlertDialogFragment fragment) {
    if (getActivity() != null) {
      // Skipped when the fragment has no activity. The dialog is registered under a fixed tag.
      fragment.show(getActivity().getSupportFragmentManager(),
          "com.dorvibex.netcash.commons.ui.components.NetCashAlertDialogFragment");
    }
  }

  @Override
  public ScreenId getPresenter() {
    // Always reports the Operate screen.
    return ScreenId.Operate;
  }

  @Override
  public void onStart() {
    super.onStart();
    // Currency is reset before binding, so values from an earlier start do not carry over into
    // labels until the presenter supplies a new one.
    currency = "";
    presenter.bindView(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Resize mode lets the form shrink above the keyboard while it is visible; onPause switches
    // back to pan.
    if (getActivity() != null) {
      getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
    // Advice text, listeners and watchers are set up on every resume. The remove-then-add step in
    // addTextWatchers keeps this from duplicating watchers.
    setAdviseMessage();
    registerClickListeners();
    addTextWatchers();
  }

  @Override
  public void onPause() {
    super.onPause();
    if (getActivity() != null) {
      getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }
  }

  @Override
  public void onDestroy() {
    // The presenter call is made before the superclass teardown runs.
    presenter.attach();
    super.onDestroy();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    final View root = view;

    // Analytics are tracked only when the root view is a ViewGroup.
    if (root instanceof ViewGroup) {
      final ViewGroup rootContainer = (ViewGroup) root;

      // Track the step once, after the first layout pass
      rootContainer.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                                                @Override
                                                public void onLayoutChange(View v, int left, int top,
                                                                           int right,
                                                                           int bottom, int oldLeft,
                                                                           int oldTop, int oldRight,
                                                                           int oldBottom) {
                                                  rootContainer.removeOnLayoutChangeListener(
                                                      this);
                                                  // The pending reference is appended directly to the
                                                  // wire-transfer product code to form the last
                                                  // ContentConfig value.
                                                  Analytics.trackStepEnd(
                                                      buildAnalyticsInfo(),
                                                      rootContainer,
                                                      new ContentConfig("operation:wire transfers",
                                                          "online",
                                                          customerProfile.getBranch(),
                                                          "wire transfers:app step 3:3 summary",
                                                          null,
                                                          customerProfile.getOwnerName(),
                                                          Analytics.ProductLine
                                                              .WIRE_TRANSFERS.getProductCode() +
                                                              session.getPendingReference())
                                                  );
                                                }
                                              }
      );
    }
  }

  @Override
  public String getScreenName() {
    // A fixed name, so analytics names do not change if the class is renamed.
    return "InternationalWireFormFragment";
  }
}
