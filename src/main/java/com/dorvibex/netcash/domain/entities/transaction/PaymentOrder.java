/*
 * Models a payment order that combines details fixed at construction (schedule, limit, fee and
 * policy) with values set afterwards: a debit and credit account, value and settlement dates, and
 * a linked amount-and-rate. The constructor fills both accounts with fresh Money objects and both
 * dates with the epoch, and leaves the linked transaction null. Updating the link from a form
 * amount reads the rate already held, so setting an AmountRate first and then a TransferAmount
 * keeps that rate.
 */
package com.dorvibex.netcash.domain.entities.transaction;

import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.payment.TransferAmount;
import com.dorvibex.netcash.domain.entities.payment.AmountRate;

import java.util.Date;

public class PaymentOrder extends TransactionBase {

    public enum EntrySide {
        CREDIT,
        DEBIT
    }

    /**
     * Null until one of the setLinkedTransaction overloads runs; the constructor does not set it.
     */
    private AmountRate linkedTransaction;
    private final String label;
    private final String reference;
    private final String memo;
    private final String statusCode;
    private final Schedule schedule;
    private final AmountDetail limit;
    private final AmountDetail fee;
    private EntrySide side;
    private Money debitAccount;
    private Money creditAccount;
    private Date valueDate;
    private Date settlementDate;
    /**
     * A Boolean object, so it can be null as well as true or false, and callers that unbox it need
     * to handle that.
     */
    private final Boolean approved;
    private final Policy policy;

    // The description argument is accepted but not stored.
    public PaymentOrder(String transactionId, String referenceId, String customerId, TransactionCategory transactionNetworkType, TransactionType source, String label, String reference, String memo, String statusCode, Schedule schedule, AmountDetail limit, AmountDetail fee, Policy policy, String description, Boolean approved, String extraInfo1, String extraInfo2, String extraInfo3, String extraInfo4, String extraInfo5) {
        super(transactionId, referenceId, customerId, transactionNetworkType, source);
        this.label = label;
        this.reference = reference;
        this.memo = memo;
        this.statusCode = statusCode;
        this.schedule = schedule;
        this.limit = limit;
        this.fee = fee;
        this.side = EntrySide.CREDIT;
        this.debitAccount = new Money();
        this.creditAccount = new Money();
        // Both dates start at the epoch, Date(0), until setValueDate or setSettlementDate is
        // called.
        this.valueDate = new Date(0);
        this.settlementDate = new Date(0);
        this.approved = approved;
        this.extraInfo1 = extraInfo1;
        this.extraInfo2 = extraInfo2;
        this.extraInfo3 = extraInfo3;
        this.extraInfo4 = extraInfo4;
        this.extraInfo5 = extraInfo5;
        this.policy = policy;
    }

    public Date getSettlementDate() {
        return this.settlementDate;
    }

    public Date getValueDate() {
        return this.valueDate;
    }

    public Policy getPolicy() {
        return policy;
    }

    public void setDebitAccount(Money debitAccount) {
        this.debitAccount = debitAccount;
    }

    public void setCreditAccount(Money creditAccount) {
        this.creditAccount = creditAccount;
    }

    /**
     * Replaces the amount and the rate together, and passing null clears the link. A literal null
     * argument needs a cast, because the other overload also takes a single reference.
     */
    public void setLinkedTransaction(AmountRate linkedTransaction) {
        this.linkedTransaction = linkedTransaction;
    }

    /** The amount typed on the form; the rate of the linked transaction is kept. */
    public void setLinkedTransaction(TransferAmount amount) {
        // Example: with a linked AmountRate of rate 1.1 already set, a TransferAmount of 50 yields
        // a new AmountRate of 50 at rate 1.1; with no link yet, the rate is null. A null amount
        // throws NullPointerException on getAmount.
        this.linkedTransaction = new AmountRate(amount.getAmount(),
                linkedTransaction == null ? null : linkedTransaction.getRate());
    }

    public void setSettlementDate(Date settlementDate) {
        this.settlementDate = settlementDate;
    }

    public void setValueDate(Date valueDate) {
        this.valueDate = valueDate;
    }

    /**
     * The label doubles as the description; the base description stays empty because the
     * five-argument base constructor is used.
     */
    @Override
    public String getDescription() {
        return label;
    }

    public Schedule getSchedule() {
        return schedule;
    }

    public AmountDetail getLimit() {
        return limit;
    }

    public Boolean getApproved() {
        return approved;
    }

    public Money getDebitAccount() {
        return debitAccount;
    }

    public String getMemo() {
        return memo;
    }

    public Money getCreditAccount() {
        return creditAccount;
    }

    public EntrySide getSide() {
        return side;
    }

    public AmountRate getLinkedTransaction() {
        return linkedTransaction;
    }

    public AmountDetail getFee() {
        return fee;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getReference() {
        return reference;
    }

}
