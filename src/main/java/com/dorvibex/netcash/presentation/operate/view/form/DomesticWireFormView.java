/*
 * Callbacks for driving a domestic wire form, extending PresenterView. They switch editing on and
 * off, report errors, fill amount, date and email fields, and fill many hint texts. Every value
 * arrives as a plain String or Date, so any formatting is done before the call.
 */
package com.dorvibex.netcash.presentation.operate.view.form;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;

import java.util.Date;

public interface DomesticWireFormView extends PresenterView {

    void disableEditing();

    void showAmountError(String message);

    /**
     * Both bounds are Dates, so swapping the minimum and maximum arguments would not be caught by
     * the compiler.
     */
    void setDateRange(Date minDate, Date maxDate);

    /**
     * The Date value and its display label arrive together.
     */
    void setTransferDate(Date selectDate, String dateLabel);

    /**
     * Takes a numeric email type rather than message text, unlike the other error methods, which
     * take Strings.
     */
    void showEmailError(int emailType);

    /**
     * Amount and prefix are passed as separate Strings.
     */
    void setAmount(String amount, String amountPrefix);

    void showDateError(String message);

    /**
     * Nine positional String arguments of the same type, so callers must keep this exact order,
     * because a swap compiles silently.
     */
    void setOriginatorHints(String originatorAddress1, String originatorAddress2, String originatorCityName, String originatorPostalCode, String originatorPhone, String originatorFax, String originatorStateName, String originatorCountryName, String originatorEmailHint);

    void enableEditing();

    void setCorrespondentHints(String correspondentAddress1, String correspondentAddress2, String correspondentPhone, String correspondentFax, String correspondentRouting, String correspondentName, String correspondentCity, String correspondentSwift, String correspondentEmailHint);

    /**
     * Eleven positional Strings, and the same ordering rule applies as for the other hint setters.
     */
    void setBeneficiaryBankHints(String beneficiaryBankName, String beneficiaryBankRouting, String beneficiaryAccount, String beneficiaryName, String beneficiaryBankSwift, String beneficiaryPhone, String beneficiaryBankCountry, String beneficiaryCity, String beneficiaryBankAddress2, String beneficiaryBankEmail, String accountType);

    void setAmountDescription(String message);

    void setBeneficiaryHints(String beneficiaryAddress1, String beneficiaryAddress2, String beneficiaryZip, String beneficiaryPhone, String beneficiaryEmail, String beneficiaryCityName, String beneficiaryCountryName, String beneficiaryStateName);

    void setObiTexts(String originatorToBank, String bankToBank, String bankToOriginator, String correspondentBankToOriginator);

    void setOriginAccountFields(String originAccountNumber, String originName, String originPhone, String originContactName);

    /**
     * The four OBI texts and these email fields are set through separate calls.
     */
    void setEmailFields(String issueEmailAddress, String acknowledgeEmailAddress, String confirmationEmailAddress, String methodMessage, String obiTitle);

    void setBankToBankFields(String correspondentBankSwift, String correspondentBankRouting, String correspondentBankName, String correspondentBankStreet, String correspondentBankCity, String correspondentBankTitle);


}
