package com.dorvibex.netcash.q.o.d.model;

/**
 * A check payment's detail as the check inquiry mappers (mapping2.TransactionMapper and
 * ValueDateTransactionMapper) build it: texts already formatted for display.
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

    public String getSerialNumber() {
        return checkNumber;
    }

    public String getDebitAmount() {
        return amount;
    }

    public String getValueDate() {
        return date;
    }

    public String getMemo() {
        return memo;
    }
}
