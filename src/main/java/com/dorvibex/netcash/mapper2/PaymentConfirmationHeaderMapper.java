/*
 * Turns one transaction into the header row of a payment confirmation. map switches on the
 * transaction type and hands the transaction to one private helper, which casts it to the subclass
 * that type is expected to carry. Every helper runs the same steps: it gets the type text from
 * TransactionTypeMapper, the date from DateFormatter and the amount text from NumberFormatter,
 * then styles that text together with the numeric amount. The helpers differ only in the subclass
 * they cast to, the date getter they read, and which Money they show: a single account, one side
 * of an order, or a sum of entries. A date formatting error is logged and does not stop the row
 * from being built.
 */
package com.dorvibex.netcash.mapper2;

import android.text.Spannable;

import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.transaction.DraftTransaction;
import com.dorvibex.netcash.domain.entities.transaction.PaymentOrder;
import com.dorvibex.netcash.domain.entities.transaction.PendingTransaction;
import com.dorvibex.netcash.domain.entities.transaction.RecurringTransaction;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBatch;
import com.dorvibex.netcash.domain.entities.transaction.TransactionLine;
import com.dorvibex.netcash.domain.entities.transaction.TransactionRequest;
import com.dorvibex.netcash.domain.entities.transaction.TransferTransaction;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.presentation.amountstyle.transaction.TransactionItemAmountStyle;
import com.dorvibex.netcash.presentation.base.text.AccountDisplay;
import com.dorvibex.netcash.presentation.operate.model.RichDetailItem;

import app.core.log.Logger;

import javax.inject.Inject;

/**
 * Builds the header row of a payment confirmation from one transaction. The row holds the
 * reference id, the formatted date, the text the TransactionTypeMapper returns for the transaction type,
 * and a styled amount. map picks which concrete subclass each transaction type is read as.
 */
public class PaymentConfirmationHeaderMapper implements Mapper<TransactionBase,RichDetailItem> {

    /**
     * Gives the type text that goes third into every RichDetailItem; each helper calls map with
     * the transaction's own type.
     */
    private TransactionTypeMapper accountNumberMasker;
    /**
     * DateFormatter whose formatDayMonthYear result fills the date slot; every call to it sits
     * inside a try/catch.
     */
    private DateFormatter paymentDetailsMapper;
    /**
     * Turns a Money into the amount text that is passed to the styler.
     */
    private NumberFormatter amountFormatter;
    /**
     * Styles that amount text into a Spannable and also receives the bare numeric amount.
     */
    private TransactionItemAmountStyle spannableFormatter;
    /**
     * Receives any exception thrown while formatting a date, tagged with this class's name.
     */
    private Logger logger;

    /**
     * Injected. The field names differ from the parameter names; for example, numberMasker is
     * stored in accountNumberMasker. No argument is checked for null, so a null dependency fails
     * only when map first uses it.
     */
    @Inject
    public PaymentConfirmationHeaderMapper(TransactionTypeMapper numberMasker,
                                           DateFormatter paymentDetailsMapper,
                                           NumberFormatter amountFormatter,
                                           TransactionItemAmountStyle spannableFormatter,
                                           Logger logger
    ) {
        this.accountNumberMasker = numberMasker;
        this.paymentDetailsMapper = paymentDetailsMapper;
        this.amountFormatter = amountFormatter;
        this.spannableFormatter = spannableFormatter;
        this.logger = logger;
    }

    /**
     * Handles the twelve ACH codes routed here as a TransactionBatch: the type text comes from its
     * type, the date from getDate and the amount from getAccount. A transaction of any other class
     * makes the cast throw ClassCastException.
     */
    private RichDetailItem mapAccountHeader(TransactionBase transaction) {
        TransactionBatch httpTransaction=(TransactionBatch)transaction;
        String accountNumber = accountNumberMasker.map(httpTransaction.getTransactionType());
        // Starts as an empty AccountDisplay, so the row still has a date value if formatting
        // throws below.
        AccountDisplay accountDisplay = new AccountDisplay();
        try {
            accountDisplay = paymentDetailsMapper.formatDayMonthYear(((TransactionBatch) transaction).getDate());
        } catch (Exception e) {
            // Any exception is caught here, not only parse errors, and the empty display set above
            // is kept.
            logger.logError("PaymentConfirmationHeaderMapper", e);

        }
        // The amount is cast to Double for the styler, and the next line formats the same Money to
        // text, so the text and the number come from one source.
        Double amount = (Double)httpTransaction.getAccount().getAmount();
        String amountText = amountFormatter.formatAmountWithLabel(httpTransaction.getAccount());
        Spannable formattedAmount = spannableFormatter.formatAmount(amountText, amount);
        return new RichDetailItem(httpTransaction.getReferenceId(), accountDisplay, accountNumber
                ,formattedAmount);
    }

    /**
     * Runs the same steps as mapAccountHeader on a TransactionBatch, but only for BDACHCSP.
     */
    private RichDetailItem mapChildSupportHeader(TransactionBase transaction) {
        TransactionBatch httpTransaction=(TransactionBatch)transaction;
        String accountNumber = accountNumberMasker.map(httpTransaction.getTransactionType());
        AccountDisplay accountDisplay = new AccountDisplay();
        try {
            accountDisplay = paymentDetailsMapper.formatDayMonthYear(((TransactionBatch) transaction).getDate());
        } catch (Exception e) {
            logger.logError("PaymentConfirmationHeaderMapper", e);

        }
        Double amount = (Double)httpTransaction.getAccount().getAmount();
        String amountText = amountFormatter.formatAmountWithLabel(httpTransaction.getAccount());
        Spannable formattedAmount = spannableFormatter.formatAmount(amountText, amount);
        return new RichDetailItem(httpTransaction.getReferenceId(), accountDisplay, accountNumber
                ,formattedAmount);
    }

    /**
     * DOMESTIC_WIRE transactions are read as RecurringTransaction; the remaining steps match the
     * TransactionBatch helpers.
     */
    private RichDetailItem mapDomesticWireHeader(TransactionBase transaction) {
        RecurringTransaction httpTransaction=(RecurringTransaction)transaction;
        String accountNumber = accountNumberMasker.map(httpTransaction.getTransactionType());
        AccountDisplay accountDisplay = new AccountDisplay();
        try {
            accountDisplay = paymentDetailsMapper.formatDayMonthYear(httpTransaction.getDate());
        } catch (Exception e) {
            logger.logError("PaymentConfirmationHeaderMapper", e);

        }
        Double amount = (Double)httpTransaction.getAccount().getAmount();
        String amountText = amountFormatter.formatAmountWithLabel(httpTransaction.getAccount());
        Spannable formattedAmount = spannableFormatter.formatAmount(amountText, amount);
        return new RichDetailItem(httpTransaction.getReferenceId(), accountDisplay, accountNumber
                ,formattedAmount);
    }

    /**
     * INTERNATIONAL_WIRE is read as a PaymentOrder and dated by getValueDate instead of getDate.
     */
    private RichDetailItem mapInternationalWireHeader(TransactionBase transaction) {
        PaymentOrder httpTransaction=(PaymentOrder)transaction;
        String accountNumber = accountNumberMasker.map(httpTransaction.getTransactionType());
        AccountDisplay accountDisplay = new AccountDisplay();
        try {
            accountDisplay = paymentDetailsMapper.formatDayMonthYear(httpTransaction.getValueDate());
        } catch (Exception e) {
            logger.logError("PaymentConfirmationHeaderMapper", e);

        }
        Money account;

        // The amount shown depends on the side of the order
        if(PaymentOrder.EntrySide.CREDIT == httpTransaction.getSide()){
            // A CREDIT side shows the debit account: an order with side CREDIT, a debit of 500.00
            // and a credit of 480.00 gets a header of 500.00.
            account = httpTransaction.getDebitAccount();
        }else{
            // Any other side, including a null side, takes the credit account, because the == test
            // above is then false.
            account = httpTransaction.getCreditAccount();
        }

        String amountText = amountFormatter.formatAmountWithLabel(account);
        // If the getter chosen above returned null, account.getAmount() here throws
        // NullPointerException.
        Spannable formattedAmount = spannableFormatter.formatAmount(amountText, account.getAmount());
        return new RichDetailItem(httpTransaction.getReferenceId(), accountDisplay, accountNumber
                ,formattedAmount);
    }

    /**
     * LOAN_DRAW transactions are read as DraftTransaction.
     */
    private RichDetailItem mapLoanDrawHeader(TransactionBase transaction) {
        DraftTransaction httpTransaction=(DraftTransaction)transaction;
        String accountNumber = accountNumberMasker.map(httpTransaction.getTransactionType());
        AccountDisplay accountDisplay = new AccountDisplay();
        try {
            accountDisplay = paymentDetailsMapper.formatDayMonthYear(httpTransaction.getDate());
        } catch (Exception e) {
            logger.logError("PaymentConfirmationHeaderMapper", e);

        }
        Double amount = (Double)httpTransaction.getAccount().getAmount();
        String amountText = amountFormatter.formatAmountWithLabel(httpTransaction.getAccount());
        Spannable formattedAmount = spannableFormatter.formatAmount(amountText, amount);
        return new RichDetailItem(httpTransaction.getReferenceId(), accountDisplay, accountNumber
                ,formattedAmount);
    }

    /**
     * LOAN_PAYMENT transactions are read as PendingTransaction.
     */
    private RichDetailItem mapLoanPaymentHeader(TransactionBase transaction) {
        PendingTransaction httpTransaction=(PendingTransaction)transaction;
        String accountNumber = accountNumberMasker.map(httpTransaction.getTransactionType());
        AccountDisplay accountDisplay = new AccountDisplay();
        try {
            accountDisplay = paymentDetailsMapper.formatDayMonthYear(httpTransaction.getDate());
        } catch (Exception e) {
            logger.logError("PaymentConfirmationHeaderMapper", e);

        }
        Double amount = (Double)httpTransaction.getAccount().getAmount();
        String amountText = amountFormatter.formatAmountWithLabel(httpTransaction.getAccount());
        Spannable formattedAmount = spannableFormatter.formatAmount(amountText, amount);
        return new RichDetailItem(httpTransaction.getReferenceId(), accountDisplay, accountNumber
                ,formattedAmount);
    }

    /**
     * TRANSFER_MANY_TO_ONE is read as a TransactionRequest, and the header shows the sum of all
     * its entries instead of one account.
     */
    private RichDetailItem mapManyToOneHeader(TransactionBase transaction) {

        TransactionRequest httpTransaction = (TransactionRequest)transaction;
        String accountNumber = accountNumberMasker.map(httpTransaction.getTransactionType());
        AccountDisplay accountDisplay = new AccountDisplay();
        try {
            accountDisplay = paymentDetailsMapper.formatDayMonthYear(httpTransaction.getDate());
        } catch (Exception e) {
            logger.logError("PaymentConfirmationHeaderMapper", e);

        }


        // Total of all entries, shown in dollars
        Double accumulatedValue = 0.0;
        // Adds up each entry's amount: entries of 100.0 and 25.5 give 125.5, and no entries leave
        // 0.0. The entries' own currency codes are not read, and a null list makes the loop throw
        // NullPointerException.
        for (TransactionLine line: httpTransaction.getEntries()) {
            accumulatedValue += line.getAccount().getAmount();
        }

        // The total is wrapped in a new Money with the fixed code USD so that NumberFormatter can
        // label it.
        Money account = new Money(accumulatedValue, "USD");
        String amountText = amountFormatter.formatAmountWithLabel(account);
        Spannable formattedAmount = spannableFormatter.formatAmount(amountText, account.getAmount());
        return new RichDetailItem(httpTransaction.getReferenceId(), accountDisplay, accountNumber
                ,formattedAmount);

    }

    /**
     * Uses the same summing as mapManyToOneHeader, for TRANSFER_ONE_TO_MANY.
     */
    private RichDetailItem mapOneToManyHeader(TransactionBase transaction) {

        TransactionRequest httpTransaction = (TransactionRequest)transaction;
        String accountNumber = accountNumberMasker.map(httpTransaction.getTransactionType());
        AccountDisplay accountDisplay = new AccountDisplay();
        try {
            accountDisplay = paymentDetailsMapper.formatDayMonthYear(httpTransaction.getDate());
        } catch (Exception e) {
            logger.logError("PaymentConfirmationHeaderMapper", e);

        }

        // Total of all entries, shown in dollars
        Double accumulatedValue = 0.0;
        // Follows the same sum rule: an empty list yields 0.0.
        for (TransactionLine line: httpTransaction.getEntries()) {
            accumulatedValue += line.getAccount().getAmount();
        }

        Money account = new Money(accumulatedValue, "USD");
        String amountText = amountFormatter.formatAmountWithLabel(account);
        Spannable formattedAmount = spannableFormatter.formatAmount(amountText, account.getAmount());
        return new RichDetailItem(httpTransaction.getReferenceId(), accountDisplay, accountNumber
                ,formattedAmount);

    }

    /**
     * Both transfer types are read as TransferTransaction and show the amount of the debit
     * account.
     */
    private RichDetailItem mapTransferHeader(TransactionBase transaction) {
        TransferTransaction httpTransaction=(TransferTransaction)transaction;
        String accountNumber = accountNumberMasker.map(httpTransaction.getTransactionType());
        AccountDisplay accountDisplay = new AccountDisplay();
        try {
            accountDisplay = paymentDetailsMapper.formatDayMonthYear(httpTransaction.getDate());
        } catch (Exception e) {
            logger.logError("PaymentConfirmationHeaderMapper", e);

        }
        Double amount = (Double)httpTransaction.getDebitAccount().getAmount();
        String amountText = amountFormatter.formatAmountWithLabel(httpTransaction.getDebitAccount());
        Spannable formattedAmount = spannableFormatter.formatAmount(amountText, amount);
        return new RichDetailItem(httpTransaction.getReferenceId(), accountDisplay, accountNumber
                ,formattedAmount);
    }

    /**
     * Returns null for a null transaction and for every type without a case here, such as BDACHTP
     * or STOP_PAYMENT, so callers must handle null. A non-null transaction that reports a null
     * type makes the switch throw NullPointerException. Each case assumes the transaction is the
     * subclass its helper casts to.
     */
    @Override
    public RichDetailItem map(TransactionBase transaction){
        if(transaction!=null ){

            switch (transaction.getTransactionType()) {
                case BDACHCRC:
                case BDACHTIC:
                case BDACHCCP:
                case BDACHCP:
                case BDACHIIC:
                case BDACHP:
                case BDACHCC:
                case BDACHCCD:
                case BDACHCD:
                case BDACHCEC:
                case BDACHCVP:
                case BDACHCTX:
                    // All twelve ACH codes above share mapAccountHeader.
                    return mapAccountHeader(transaction);

                case BDACHCSP:
                    return mapChildSupportHeader(transaction);
                case TRANSFER_TRANSFER:
                case CORPORATE_TRANSFER:
                    return mapTransferHeader(transaction);
                case DOMESTIC_WIRE:
                    return mapDomesticWireHeader(transaction);
                case INTERNATIONAL_WIRE:
                    return mapInternationalWireHeader(transaction);
                case LOAN_DRAW:
                    return mapLoanDrawHeader(transaction);
                case LOAN_PAYMENT:
                    return mapLoanPaymentHeader(transaction);

                case TRANSFER_MANY_TO_ONE:
                    return mapManyToOneHeader(transaction);

                case TRANSFER_ONE_TO_MANY:
                    return mapOneToManyHeader(transaction);

                default:
                    break;
            }
        }

        return null;
    }

}
