/*
 * Models one check payment as a Payment subtype, adding check number, payee, amount, dates,
 * status, bank and account details, description and memo. Shared identifiers go up to the Payment
 * constructor and the rest are stored here. Both date getters throw SilentException when the date
 * is missing.
 */
package com.dorvibex.netcash.domain.entities.checks;

import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.approve_review.Payment;
import com.dorvibex.netcash.logging.SilentException;

import java.util.Date;

public class CheckPayment extends Payment {

    private final String referenceNumber;
    private final String checkNumber;
    private final Date date;
    private final Money amount;
    private final String payeeName;
    private String status;
    private final String bankCode;
    private final String accountNumber;
    private final String description;
    private final String memo;
    private final Date valueDate;

    /**
     * referenceNumber1 goes to Payment while referenceNumber is kept here, so the two can differ.
     * The Payment part also receives the id, currency code and the original bank code, account
     * number and last digits.
     */
    public CheckPayment(String referenceNumber1, String referenceNumber, String checkNumber, String payeeName,
                        Money amount, Date date, String status, String bankCode, String accountNumber,
                        String description, String abbreviation, String memo, String id, String currencyCode,
                        String bankCodeOriginal, String accountNumberOriginal, String accountNumberLastDigits, Date valueDate) {
        super(referenceNumber1, id, currencyCode, bankCodeOriginal,
                accountNumberOriginal, accountNumberLastDigits);
        this.referenceNumber = referenceNumber;
        this.checkNumber = checkNumber;
        this.payeeName = payeeName;
        this.date = date;
        this.amount = amount;
        this.status = status;
        this.bankCode = bankCode;
        this.accountNumber = accountNumber;
        this.description = description;
        this.memo = memo;
        this.valueDate = valueDate;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public String getCheckNumber() {
        return checkNumber;
    }

    public String getDescription() {
        return description;
    }

    public Money getAmount() {
        return amount;
    }

    public Date getDate() throws SilentException {

        // Null and the epoch Date(0) both count as no date. For example, a check built with new
        // Date(0) throws here instead of returning the epoch.
        if (this.date == null || this.date.compareTo(new Date(0)) == 0) {
            throw new SilentException();
        }

        return date;
    }

    public Date getValueDate() throws SilentException {

        // Same rule as getDate, applied to the value date.
        if (this.valueDate == null || this.valueDate.compareTo(new Date(0)) == 0) {
            throw new SilentException();
        }

        return valueDate;
    }


    public String getMemo() {
        return memo;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getStatus() {
        return status;
    }

    public String getPayeeName() {
        return payeeName;
    }
}
