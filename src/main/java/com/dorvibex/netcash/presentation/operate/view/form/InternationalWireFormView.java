/*
 * Callbacks for driving an international wire form, extending PresenterView. Beyond enable/disable
 * and error display, they carry two amounts with currency prefixes, a destination-currency list
 * with its default, an exchange rate as BigDecimal, and a rate summary. Most setters take long
 * positional String lists, so argument order is the only thing tying each value to its field.
 */
package com.dorvibex.netcash.presentation.operate.view.form;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;

public interface InternationalWireFormView extends PresenterView {

    /**
     * Paired with setFirstAmount, each amount carrying its own currency prefix.
     */
    void setSecondAmount(String amount, String currencyPrefix);

    void setBankToBankFields(String swiftCode, String messageType, String bankCode, String name, String bank, String title);

    void setFirstAmount(String amount, String currencyPrefix);

    void setObiTexts(String originatorToBank, String bankToBank, String bankToOriginator, String correspondentBankToOriginator);

    void disableFields();

    /**
     * Email errors are identified by an int type, while the other errors are passed as text.
     */
    void showEmailError(int emailType);

    void setOriginatorHints(String street, String phone, String fax, String cityName, String stateName, String countryName, String postalCode, String originatorEmailHint, String additionalStreet);

    void showTransferDateError(String error);

    /**
     * Eleven same-typed Strings, so a misordered argument compiles without complaint.
     */
    void setBeneficiaryAccountHints(String additionalStreet, String street, String phone, String fax, String routingNumber, String bank, String name, String state, String walletRouting, String swiftCode, String account);

    void showError(String error);

    void setDateRange(Date minimalDate, Date maximumDate);

    void setEmailAddresses(String issueEmailAddress, String methodMessage, String confirmationEmailAddress, String acknowledgeEmailAddress, String title);

    void showCutOffWarning();

    void setCorrespondentHints(String beneficiaryCountry, String beneficiaryCity, String bankCodeType, String fedInfo, String cipBank, String cipBranch, String cipBankLocation, String bankCountry, String messageType);

    void enableFields();

    /**
     * The rate arrives as BigDecimal, keeping exact decimal precision that a double would not.
     */
    void onExchangeRateReceived(BigDecimal exchangeRate);

    /**
     * Takes the full list of currency codes plus the one to preselect.
     */
    void setDestinationCurrency(ArrayList<String> currencies, String defaultCurrency);

    void setTransferDate(Date date, String formattedDate);

    /**
     * A single boolean switches the contract fields, separate from enableFields and disableFields.
     */
    void setContractFieldsEnabled(boolean enabled);

    void setBeneficiaryHints(String beneficiaryCountry, String beneficiaryCity, String postalCode, String addressLine1, String addressLine2, String bankInfoText, String beneficiaryName, String phone);

    void setOriginAccountDetails(String swift, String name, String nearCode, String currencyCode);

    /**
     * The show flag decides visibility, so the text and rate may be passed even when the summary
     * is hidden.
     */
    void showRateSummary(String text, String exchangeRate, boolean show);

    void setActionsEnabled(boolean enabled);
}
