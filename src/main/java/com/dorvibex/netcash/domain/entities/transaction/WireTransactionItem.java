package com.dorvibex.netcash.domain.entities.transaction;

import com.dorvibex.netcash.domain.entities.Money;

import java.util.Map;

/**
 * Item of an ACH or wire batch: the receiver (name, ABA, bank, account, account type), its addenda,
 * the account currency and an optional second account. All of them are final, so changing a value
 * means building a new item.
 */
public class WireTransactionItem extends TransactionItem {

    private final String name;
    private final String aba;
    private final String bankName;
    private final String accountNumber;
    private final String accountType;
    private final String addenda;
    private final String accountCurrency;
    private final String secondAccountNumber;
    private final String secondAccountType;
    private final String secondBankName;
    private final String secondBankCode;

    /**
     * The second-account parts come last, in the order number, type, bank code, bank name. Here
     * secondBankCode precedes secondBankName, unlike the field order.
     */
    public WireTransactionItem(String itemId, TransactionBase.TransactionType type, Money account, String description, Map<String, String> attributes, String name, String aba, String bankName, String accountNumber, String accountType, String addenda, String accountCurrency, String secondAccountNumber, String secondAccountType, String secondBankCode, String secondBankName) {
        super(itemId, type, account, description, attributes);
        this.name = name;
        this.aba = aba;
        this.bankName = bankName;
        this.accountNumber = accountNumber;
        this.accountType = accountType;
        this.addenda = addenda;
        this.accountCurrency = accountCurrency;
        this.secondAccountNumber = secondAccountNumber;
        this.secondAccountType = secondAccountType;
        this.secondBankCode = secondBankCode;
        this.secondBankName = secondBankName;
    }

    /**
     * Shorthand without currency or second account. It delegates through the next constructor, so
     * those five fields end up empty.
     */
    public WireTransactionItem(String itemId, TransactionBase.TransactionType type, Money account, String description, Map<String, String> attributes, String name, String aba, String bankName, String accountNumber, String accountType, String addenda) {
        this(itemId, type, account, description, attributes, name, aba, bankName, accountNumber, accountType, addenda, "");
    }

    // Without a second account: its four fields end up empty.
    public WireTransactionItem(String itemId, TransactionBase.TransactionType type, Money account, String description, Map<String, String> attributes, String name, String aba, String bankName, String accountNumber, String accountType, String addenda, String accountCurrency) {
        this(itemId, type, account, description, attributes, name, aba, bankName, accountNumber, accountType, addenda, accountCurrency, "", "", "", "");
    }

    /**
     * Copies base fields through getters. The Money and attributes map are shared with the source,
     * not cloned.
     */
    public WireTransactionItem(WireTransactionItem t) {
        super(t.getId(), t.getType(), t.getAccount(), t.getDescription(), t.getAttributes());
        this.name = t.name;
        this.aba = t.aba;
        this.bankName = t.bankName;
        this.accountNumber = t.accountNumber;
        this.accountType = t.accountType;
        this.addenda = t.addenda;
        this.accountCurrency = t.accountCurrency;
        this.secondAccountNumber = t.secondAccountNumber;
        this.secondAccountType = t.secondAccountType;
        this.secondBankName = t.secondBankName;
        this.secondBankCode = t.secondBankCode;
    }

    public String getName() {
        return name;
    }

    public String getAba() {
        return this.aba;
    }

    /**
     * Empty, not null, for items built with the shorter constructors.
     */
    public String getAccountCurrency() {
        return this.accountCurrency;
    }

    public String getAccountType() {
        return this.accountType;
    }

    public String getAccountNumber() {
        return this.accountNumber;
    }

    public String getAddenda() {
        return this.addenda;
    }

    public String getBankName() {
        return this.bankName;
    }

    public String getSecondAccountNumber() {
        return secondAccountNumber;
    }

    public String getSecondAccountType() {
        return secondAccountType;
    }

    public String getSecondBankCode() {
        return secondBankCode;
    }

    public String getSecondBankName() {
        return secondBankName;
    }

    /** The payment type code (TRANTYPE) is the item's description. */
    public String getPaymentTypeCode() {
        return getDescription();
    }
}
