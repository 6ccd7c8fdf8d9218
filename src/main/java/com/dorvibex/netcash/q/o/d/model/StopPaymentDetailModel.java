package com.dorvibex.netcash.q.o.d.model;

/**
 * A check payment's detail as the check inquiry mappers (mapping2.TransactionMapper and
 * ValueDateTransactionMapper) build it: texts already formatted for display. The mappers' slot
 * names don't match what data/remote/mapper/TransactionListMapper puts in the CheckPayment; the
 * getters follow the list row's columns.
 */
public class StopPaymentDetailModel {
    private final int id;
    private final String confirmationNumber;
    private final String checkNumber;
    private final String payeeName;
    private final String payee;
    private final String fromAccount;
    private final String toAccount;
    private final String amount;
    private final String date;
    private final String memo;

    /**
     * date is the posted date or the value date, depending on the mapper.
     */
    public StopPaymentDetailModel(int id, String confirmationNumber, String checkNumber, String payeeName, String payee,
                                  String fromAccount, String toAccount, String amount, String date, String memo) {
        this.id = id;
        this.confirmationNumber = confirmationNumber;
        this.checkNumber = checkNumber;
        this.payeeName = payeeName;
        this.payee = payee;
        this.fromAccount = fromAccount;
        this.toAccount = toAccount;
        this.amount = amount;
        this.date = date;
        this.memo = memo;
    }

    public int getId() {
        return id;
    }

    /** The account title (ACCOUNT_TITLE of the list row, in the mappers' checkNumber slot). */
    public String getTitle() {
        return checkNumber;
    }

    /** The account number (ACCOUNT_NUMBER, in the confirmationNumber slot). */
    public String getSubtitle() {
        return confirmationNumber;
    }

    /** TYPE_DESCRIPTION, in the payee slot. */
    public String getType() {
        return payee;
    }

    /** SERIALNUMBER, in the fromAccount slot. */
    public String getSerialNumber() {
        return fromAccount;
    }

    /** SERIALNUM_TO (the end of a stopped range), in the toAccount slot. */
    public String getSecondarySerialNumber() {
        return toAccount;
    }

    public String getToSerialNumber() {
        return toAccount;
    }

    /** STOPPLACEMENT_REASON, in the memo slot. */
    public String getReason() {
        return memo;
    }

    public String getDebitAmount() {
        return amount;
    }

    public String getValueDate() {
        return date;
    }

    /** MEMO, in the payeeName slot. */
    public String getMemo() {
        return payeeName;
    }

    /** The posted date (TransactionMapper) or value date (ValueDateTransactionMapper). */
    public String getCheckIssueDate() {
        return date;
    }
}
