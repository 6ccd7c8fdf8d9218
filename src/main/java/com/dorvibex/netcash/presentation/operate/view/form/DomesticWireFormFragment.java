/*
 * Shows a domestic wire transfer form whose content comes from an injected presenter, which pushes
 * hints, texts, the date and the amount back through the DomesticWireFormView callbacks. User
 * input flows the other way. Amount edits go to presenter.showAlert, a picked day goes to
 * presenter.setScheduleDate, and Continue sends the email, reference and comment texts to
 * presenter.showReview. Injection in onComponentAttached must come before onStart, which attaches
 * the amount watcher and then binds this view to the presenter. After the first layout of the
 * created view, an analytics step-start event is sent built from the injected profile and session
 * data.
 */
package com.dorvibex.netcash.presentation.operate.view.form;

import android.app.DatePickerDialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.DatePicker;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.analytics.Analytics;
import com.dorvibex.netcash.analytics.operate.event.ContentConfig;
import com.dorvibex.netcash.analytics.operate.event.MultiContentConfig;
import com.dorvibex.netcash.analytics2.ScreenId;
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
import com.dorvibex.netcash.operate.payment.ScheduleReviewView;

import java.util.Date;

import javax.inject.Inject;

/**
 * Holds no form data of its own apart from the date bounds and current date; every other value
 * lives in the bound widgets, and only those the presenter writes or the user types.
 */
public class DomesticWireFormFragment extends FormFragment implements DomesticWireFormView {

  /**
   * No arguments bundle is set, so a new instance starts empty and gets all its values from the
   * presenter after bindView.
   */
  public static DomesticWireFormFragment newInstance() {
    return new DomesticWireFormFragment();
  }

  /**
   * Receives the date, amount and continue events from this fragment, and writes field values back
   * once bindView(this) has run in onStart.
   */
  @Inject ScheduleReviewView presenter;
  @Inject CustomerDetails userProfile;
  @Inject SessionManager sessionManager;

  @BindView(R.id.form_origin_account_header) CollapsibleHeaderLayout originAccountHeader;
  @BindView(R.id.form_amount_header) CollapsibleHeaderLayout amountHeader;
  @BindView(R.id.form_beneficiary_header) CollapsibleHeaderLayout destinationBeneficiaryHeader;

  @BindView(R.id.i_form_amount_collapsible) Collapsible amountCollapsible;
  @BindView(R.id.a_form_origin_account_collapsible) Collapsible originCollapsible;

  @BindView(R.id.form_customer_reference_label) CustomEditText customerReferenceLabel;
  @BindView(R.id.form_international_wire_account_label) CustomEditText originAccountLabel;
  @BindView(R.id.form_internal_comments_label) CustomEditText internalCommentsLabel;

  @BindView(R.id.form_beneficiary_country_label) CustomEditText beneficiaryCountryLabel;
  @BindView(R.id.form_beneficiary_city_label) CustomEditText beneficiaryCityLabel;
  @BindView(R.id.form_beneficiary_province_state_label) CustomEditText beneficiaryProvinceStateLabel;
  @BindView(R.id.form_beneficiary_postal_code_label) CustomEditText beneficiaryPostalCodeLabel;
  @BindView(R.id.form_beneficiary_address1_label) CustomEditText beneficiaryAddress1Label;
  @BindView(R.id.form_beneficiary_address2_label) CustomEditText beneficiaryAddress2Label;
  @BindView(R.id.form_beneficiary_name_label) CustomEditText beneficiaryNameLabel;

  @BindView(R.id.originator_address1_label) CustomEditText originatorAddress1Label;
  @BindView(R.id.originator_address2_label) CustomEditText originatorAddress2Label;
  @BindView(R.id.originator_city_label) CustomEditText originatorCityLabel;
  @BindView(R.id.originator_country_label) CustomEditText originatorCountry;
  @BindView(R.id.originator_id_label) CustomEditText originatorIdLabel;
  @BindView(R.id.originator_id_type_label) CustomEditText originatorIdTypeLabel;
  @BindView(R.id.originator_name_label) CustomEditText originatorNameLabel;
  @BindView(R.id.originator_postal_code_label) CustomEditText originatorPostalCode;
  @BindView(R.id.originator_province_state_label) CustomEditText originatorStateLabel;

  @BindView(R.id.form_beneficiary_account_type_label) CustomEditText beneficiaryAccountTypeLabel;
  @BindView(R.id.form_beneficiary_account_number_label) CustomEditText beneficiaryAccountNumberLabel;
  @BindView(R.id.form_beneficiary_bank_name_label) CustomEditText beneficiaryBankNameLabel;
  @BindView(R.id.form_beneficiary_bank_code_type_label) CustomEditText beneficiaryBankCodeTypeLabel;
  @BindView(R.id.form_beneficiary_bank_code_label) CustomEditText beneficiaryBankCodeLabel;
  @BindView(R.id.form_beneficiary_bank_address1_label) CustomEditText beneficiaryBankAddress1Label;
  @BindView(R.id.form_beneficiary_bank_address2_label) CustomEditText beneficiaryBankAddress2Label;
  @BindView(R.id.form_beneficiary_bank_city_label) CustomEditText beneficiaryBankCityLabel;
  @BindView(R.id.form_beneficiary_bank_state_label) CustomEditText beneficiaryBankStateLabel;
  @BindView(R.id.form_beneficiary_bank_postal_code_label) CustomEditText beneficiaryBankPostalCodeLabel;
  @BindView(R.id.form_beneficiary_bank_country_label) CustomEditText beneficiaryBankCountryLabel;

  @BindView(R.id.intermediary_correspondent_address1_label) CustomEditText correspondentAddress1Label;
  @BindView(R.id.intermediary_correspondent_address2_label) CustomEditText correspondentAddress2Label;
  @BindView(R.id.intermediary_correspondent_city_label) CustomEditText correspondentCityLabel;
  @BindView(R.id.intermediary_correspondent_country_label) CustomEditText correspondentCountryLabel;
  @BindView(R.id.intermediary_correspondent_id_label) CustomEditText correspondentIdLabel;
  @BindView(R.id.intermediary_correspondent_name_label) CustomEditText correspondentNameLabel;
  @BindView(R.id.intermediary_correspondent_postal_code_label) CustomEditText correspondentPostalCodeLabel;
  @BindView(R.id.intermediary_correspondent_state_label) CustomEditText correspondentStateLabel;
  @BindView(R.id.intermediary_correspondent_type_label) CustomEditText correspondentTypeLabel;

  @BindView(R.id.form_amount_edit_text) DecimalEditText amountEditText;
  @BindView(R.id.form_date_btn) CustomButton transferDate;
  @BindView(R.id.form_continue) CustomButton continueButton;

  @BindView(R.id.form_view_only_message) CustomTextView viewOnlyMessage;

  /**
   * Set only in setTransferDate and used as the day the picker opens on.
   */
  private Date selectedDate;
  /**
   * Written only by setDateRange. If either bound is still null when the picker opens, getTime
   * throws NullPointerException, which the catch in showDatePicker swallows. With both null, the
   * picker opens unbounded.
   */
  private Date minDate;
  private Date maxDate;

  @BindView(R.id.email_address_1) CustomEditText emailAddress1;
  @BindView(R.id.email_address_2) CustomEditText emailAddress2;
  @BindView(R.id.email_address_3) CustomEditText emailAddress3;
  @BindView(R.id.email_address_4) CustomEditText emailAddress4;
  @BindView(R.id.email_address_5) CustomEditText emailAddress5;

  @BindView(R.id.banktobank1) CustomEditText bankToBank1;
  @BindView(R.id.banktobank2) CustomEditText bankToBank2;
  @BindView(R.id.banktobank3) CustomEditText bankToBank3;
  @BindView(R.id.banktobank4) CustomEditText bankToBank4;
  @BindView(R.id.banktobank5) CustomEditText bankToBank5;
  @BindView(R.id.banktobank6) CustomEditText bankToBank6;

  @BindView(R.id.obi_text1) CustomEditText obiText1;
  @BindView(R.id.obi_text2) CustomEditText obiText2;
  @BindView(R.id.obi_text3) CustomEditText obiText3;
  @BindView(R.id.obi_text4) CustomEditText obiText4;

  /**
   * Converts the picked day to a Date and hands it to the presenter. The button text is not
   * changed here; this code updates it only in setTransferDate.
   */
  private final DatePickerDialog.OnDateSetListener dateSetListener = (datePicker, year, month, dayOfMonth) -> {
    CalendarDate date = new CalendarDate(year, month, dayOfMonth);
    presenter.setScheduleDate(date.toDate());
  };

  /**
   * On every edit, clears the amount error flag. After the edit it copies the raw text into the
   * amount header and passes it to presenter.showAlert with the fixed currency code "USD". For
   * example, typing "1250.00" shows "1250.00" in the header and calls showAlert("1250.00", "USD").
   */
  private final TextWatcher amountWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      // Clears the highlight as soon as the user edits, so a flag set by showAmountError does not
      // stay after a correction.
      amountEditText.setError(false);
    }

    @Override
    public void afterTextChanged(Editable editable) {
      amountHeader.setDescription(editable.toString());
      presenter.showAlert(editable.toString(), "USD");
    }
  };

  /**
   * Removing first keeps one registration, because onStart runs each time the fragment becomes
   * visible again and repeated adds would stack watchers and call showAlert several times per
   * edit. Removing a watcher that is not registered does nothing.
   */
  private void addAmountWatcher() {
    amountEditText.removeTextChangedListener(amountWatcher);
    amountEditText.addTextChangedListener(amountWatcher);
  }

  private void onTransferDateClicked(View view) {
    showDatePicker(selectedDate, dateSetListener);
  }

  /**
   * Needs an attached activity as the dialog context. When getActivity() is null, no picker is
   * shown and the listener never fires.
   */
  private void showDatePicker(Date defaultDate, DatePickerDialog.OnDateSetListener listener) {
    CalendarDate date = new CalendarDate(defaultDate);

    if(getActivity() != null) {
      DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), listener, date.getYear(), date.getMonth(), date.getDayOfMonth());
      DatePicker datePicker = datePickerDialog.getDatePicker();
      // setMinDate and setMaxDate are called in that order, so a null maxDate still leaves the
      // lower bound applied.
      try {
        datePicker.setMinDate(minDate.getTime());
        datePicker.setMaxDate(maxDate.getTime());
      } catch (Exception ignored) {
      }
      datePickerDialog.show();
    }
  }

  /**
   * Injection fills presenter, userProfile and sessionManager; they are null until this has run.
   */
  @Override
  public void onComponentAttached(AccountsComponent component) {
    super.onComponentAttached(component);
    AppComponentImpl.builder().setComponent(component).build().inject(this);
  }

  @Override
  public ScreenId getPresenter() {
    // Returns the same ScreenId.Operate for every instance.
    return ScreenId.Operate;
  }

  @Override
  public String getScreenName() {
    return "DomesticWireFormFragment";
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_domestic_wire_form;
  }

  @Override
  public void onStart() {
    // The watcher is attached before binding, so amount text the presenter sets through setAmount
    // from here on also updates the header and reaches presenter.showAlert.
    super.onStart();
    addAmountWatcher();
    presenter.bindView(this);
  }

  @Override
  public void onDestroy() {
    presenter.attach();
    super.onDestroy();
  }

  /**
   * The six values map in order onto the six bank-to-bank fields as editable text.
   */
  @Override
  public void setBankToBankFields(String additionalRemittanceData1, String additionalRemittanceData2,
                                  String additionalRemittanceData3, String additionalRemittanceData4,
                                  String additionalRemittanceData5, String additionalRemittanceData6) {
    bankToBank1.setText(additionalRemittanceData1);
    bankToBank2.setText(additionalRemittanceData2);
    bankToBank3.setText(additionalRemittanceData3);
    bankToBank4.setText(additionalRemittanceData4);
    bankToBank5.setText(additionalRemittanceData5);
    bankToBank6.setText(additionalRemittanceData6);
  }

  /**
   * The five values map in order onto fields 1 to 5, the same numbering showEmailError uses.
   */
  @Override
  public void setEmailFields(String email1, String email2, String email3, String email4, String email5) {
    emailAddress1.setText(email1);
    emailAddress2.setText(email2);
    emailAddress3.setText(email3);
    emailAddress4.setText(email4);
    emailAddress5.setText(email5);
  }

  @Override
  public void onPause() {
    // The soft input mode belongs to the activity's window, not to this fragment, so it is set
    // back to pan when the form leaves the foreground.
    super.onPause();
    if (getActivity() != null)
      getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Resize applies only while this form is resumed, letting the window shrink for the keyboard
    // instead of panning.
    if (getActivity() != null)
      getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
  }

  /**
   * Values are set as hints, not text. They show only while a field is empty and are not returned
   * by getText, so onContinueClicked never reads them back.
   */
  @Override
  public void setOriginatorHints(String originatorIdType, String originatorId, String originatorName,
                                 String originatorAddress1, String originatorAddress2, String originatorCity,
                                 String originatorState, String originatorPostalCode, String originatorCountry) {
    originatorIdTypeLabel.setHint(originatorIdType);
    originatorIdLabel.setHint(originatorId);
    originatorNameLabel.setHint(originatorName);
    originatorAddress1Label.setHint(originatorAddress1);
    originatorAddress2Label.setHint(originatorAddress2);
    originatorCityLabel.setHint(originatorCity);
    originatorStateLabel.setHint(originatorState);
    // The this prefix is required because the parameters originatorPostalCode and
    // originatorCountry shadow the fields of the same name.
    this.originatorPostalCode.setHint(originatorPostalCode);
    this.originatorCountry.setHint(originatorCountry);
  }

  /**
   * The eleven values map in order onto the beneficiary bank fields as hints, so they are
   * display-only, like the originator hints.
   */
  @Override
  public void setBeneficiaryBankHints(String beneficiaryAccountType, String beneficiaryAccount,
                                      String bankName, String bankCodeType, String bankCode,
                                      String beneficiaryBankAddress1, String beneficiaryBankAddress2,
                                      String beneficiaryBankCity, String beneficiaryBankState,
                                      String beneficiaryBankPostalCode, String beneficiaryBankCountry) {
    beneficiaryAccountTypeLabel.setHint(beneficiaryAccountType);
    beneficiaryAccountNumberLabel.setHint(beneficiaryAccount);
    beneficiaryBankNameLabel.setHint(bankName);
    beneficiaryBankCodeTypeLabel.setHint(bankCodeType);
    beneficiaryBankCodeLabel.setHint(bankCode);
    beneficiaryBankAddress1Label.setHint(beneficiaryBankAddress1);
    beneficiaryBankAddress2Label.setHint(beneficiaryBankAddress2);
    beneficiaryBankCityLabel.setHint(beneficiaryBankCity);
    beneficiaryBankStateLabel.setHint(beneficiaryBankState);
    beneficiaryBankPostalCodeLabel.setHint(beneficiaryBankPostalCode);
    beneficiaryBankCountryLabel.setHint(beneficiaryBankCountry);
  }

  /**
   * Mixes targets: the account goes in as a hint and the description into the collapsible header.
   * The customer reference and internal comments go in as editable text, which onContinueClicked
   * reads back.
   */
  @Override
  public void setOriginAccountFields(String originAccountHint, String originAccountDescription, String customerRef,
                                     String internalComments) {
    originAccountLabel.setHint(originAccountHint);
    originAccountHeader.setDescription(originAccountDescription);
    customerReferenceLabel.setText(customerRef);
    internalCommentsLabel.setText(internalComments);
  }

  @Override
  public String getTitleText(Resources resources) {
    // The screen has no title; only the subtitle from getSubtitleText labels it.
    return null;
  }

  @Override
  public String getSubtitleText(Resources resources) {
    return getString(R.string.domestic_wire);
  }

  /**
   * Needs injection to have run, since it reads userProfile and sessionManager. The first value is
   * "corporate" when userProfile.isComplete() is true and "smb" otherwise; the rest are fixed
   * strings plus two session hashes.
   */
  public MultiContentConfig createAnalyticsPageEvent() {
    return new MultiContentConfig(
        userProfile.isComplete() ? "corporate" : "smb",
        "logged",
        "private",
        "transaction",
        sessionManager.getReferenceHash(),
        sessionManager.getUserReferenceHash(),
        "payment management",
        "wire transfers",
        "2 form"
    );
  }


  /**
   * Stores the date as the picker's next default and clears any flag set by showDateError. This
   * code gives the date button its click handler only here, so the picker opens only after the
   * presenter has supplied a date at least once.
   */
  @Override
  public void setTransferDate(Date date, String formattedDate) {
    this.selectedDate = date;
    transferDate.setText(formattedDate);
    transferDate.setOnClickListener(view -> onTransferDateClicked(view));

    transferDate.setError(false);
    // Marks the amount section as checked each time a date is set.
    amountCollapsible.setChecked(true);
  }

  @Override
  public void setDateRange(Date minDate, Date maxDate) {
    this.minDate = minDate;
    this.maxDate = maxDate;
  }

  /**
   * Setting the text fires amountWatcher once onStart has attached it, so the header and
   * presenter.showAlert follow this value too.
   */
  @Override
  public void setAmount(String amount, String originAccountDescription) {
    amountEditText.setText(amount);
  }

  @Override
  public void showDateError(String message) {
    // The flag stays until setTransferDate clears it; the message goes through messagesPresenter
    // from FormFragment.
    transferDate.setError(true);
    messagesPresenter.showError(null, message);
  }

  @Override
  public void showAmountError(String message) {
    // The flag stays until the next edit, when amountWatcher clears it.
    amountEditText.setError(true);
    messagesPresenter.showError(null, message);
  }

  @Override
  public void enableEditing() {
    // Toggles a fixed subset: beneficiary name and province or state, account type and number,
    // bank code, name and both address lines, plus the amount and the date. Other fields keep
    // their state. disableEditing must touch the same fields in the opposite way.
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

    beneficiaryProvinceStateLabel.setEnabled(true);
    beneficiaryProvinceStateLabel.setFocusable(true);

    amountEditText.setEnabled(true);
    amountEditText.setFocusable(true);

    transferDate.setEnabled(true);
    // Continue and the view-only message are shown one at a time, in opposite states in the two
    // methods.
    continueButton.setVisibility(View.VISIBLE);
    viewOnlyMessage.setVisibility(View.GONE);
  }

  @Override
  public void disableEditing() {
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

    beneficiaryProvinceStateLabel.setEnabled(false);
    beneficiaryProvinceStateLabel.setFocusable(false);

    amountEditText.setEnabled(false);
    amountEditText.setFocusable(false);

    // A disabled button does not fire its click handler, so the picker cannot open while editing
    // is off.
    transferDate.setEnabled(false);
    continueButton.setVisibility(View.GONE);
    viewOnlyMessage.setVisibility(View.VISIBLE);
  }

  /**
   * Indexes 1 to 4 mark the matching email field. Any other value, including 0, negatives or
   * numbers above 5, falls to the default and marks field 5; for example, index 7 highlights
   * emailAddress5. The shared format message is shown in every case.
   */
  @Override public void showEmailError(int index) {
    switch (index) {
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
        break;
    }
    messagesPresenter.showError(null, getString(R.string.email_format_error));
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The listener only attaches when the root view is a ViewGroup; otherwise no step-start event
    // is sent for this view.
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      group.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(
            View v, int l, int t, int r, int b, int oldLeft, int oldTop, int oldRight, int oldBottom) {
          // Unregistering first makes the event fire once per created view; without it, every
          // later layout change, such as the keyboard resizing the window, would send it again.
          group.removeOnLayoutChangeListener(this);

          // Runs on the first layout after creation, so injection must already have filled
          // userProfile and sessionManager.
          Analytics.trackStepStart(
              createAnalyticsPageEvent(),
              group,
              new ContentConfig(
                  "operation:wire transfers",
                  "online",
                  userProfile.getBranch(),
                  "wire transfers:app step 2:2 form",
                  null,
                  userProfile.getOwnerName(),
                  Analytics.ProductLine.WIRE_TRANSFERS.getProductCode() + sessionManager.getPendingReference()
              )
          );
        }
      });
    }
  }

  /**
   * The nine correspondent values map in order onto their fields as hints only, like the other
   * hint setters.
   */
  @Override
  public void setCorrespondentHints(String correspondentName, String correspondentType, String correspondentId,
                                    String correspondentAddress1, String correspondentAddress2, String correspondentCity,
                                    String correspondentState, String correspondentPostalCode, String correspondentCountry) {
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

  /**
   * The seven address values become hints. The description goes to the beneficiary header, where
   * it shows while that section is collapsed.
   */
  @Override
  public void setBeneficiaryHints(String beneficiaryName, String beneficiaryAddress1, String beneficiaryAddress2,
                                  String beneficiaryCity, String beneficiaryProvinceState, String beneficiaryPostalCode,
                                  String beneficiaryCountry, String beneficiaryDescription) {
    beneficiaryNameLabel.setHint(beneficiaryName);
    beneficiaryAddress1Label.setHint(beneficiaryAddress1);
    beneficiaryAddress2Label.setHint(beneficiaryAddress2);
    beneficiaryCityLabel.setHint(beneficiaryCity);
    beneficiaryProvinceStateLabel.setHint(beneficiaryProvinceState);
    beneficiaryPostalCodeLabel.setHint(beneficiaryPostalCode);
    beneficiaryCountryLabel.setHint(beneficiaryCountry);

    destinationBeneficiaryHeader.setDescription(beneficiaryDescription);
  }

  @Override
  public void setAmountDescription(String description) {
    // Overwritten by amountWatcher with the raw amount text on the next edit.
    amountHeader.setDescription(description);
  }

  @Override
  public void setObiTexts(String line1, String line2, String line3, String line4) {
    obiText1.setText(line1);
    obiText2.setText(line2);
    obiText3.setText(line3);
    obiText4.setText(line4);
  }

  @Override
  public void onClose() {
    presenter.onClose();
  }

  @OnClick(R.id.form_continue)
  void onContinueClicked() {
    try {
      presenter.showReview(emailAddress1.getText().toString(),
          emailAddress2.getText().toString(),
          emailAddress3.getText().toString(),
          emailAddress4.getText().toString(),
          emailAddress5.getText().toString(),
          customerReferenceLabel.getText().toString(),
          internalCommentsLabel.getText().toString()
      );
    } catch (Exception e) {
      showAmountError("fields cannot be empty");
    }
  }
}
