/*
 * Carries one account's details: balances, credit limit, dates, names, identifiers, tags,
 * installment lists, a memo and settings. It also serves as the working model of the beneficiary,
 * transfer and payment forms, through alias methods that read and write the same fields. The
 * no-argument constructor and clear fill the fields with empty defaults, while the copy
 * constructor takes its values from another instance.
 */
package com.dorvibex.netcash.domain.entities.statement;

import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.payment.TransferAmount;
import com.dorvibex.netcash.domain.entities.payment.Choice;
import com.dorvibex.netcash.domain.entities.transaction.TransactionItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AccountDetails {
    private Money balance;
    private Money pendingBalance;
    private Money creditLimit;
    private Date openedDate;
    private Date closedDate;
    private String holderName;
    private String iban;
    private String branch;
    private String type;
    private ArrayList<String> tags;
    private TransferAmount category;
    /**
     * A Boolean left null by reset, so it has three states: true, false or not known; unboxing it
     * to boolean while it is null throws NullPointerException.
     */
    private Boolean active;
    private List<TransactionItem> installments;
    private List<TransactionItem> pendingInstallments;
    private TransactionItem lastInstallment;
    private String memo;
    private Choice settings;

    // Copies the source's values; pending installments start empty and the closed date is not copied.
    public AccountDetails(final AccountDetails o) {
        // Fields are assigned by reference, not duplicated: the copy shares the source's tags and
        // installments lists and its Money objects, so an item added to one list shows in both.
        balance = o.getBalance();
        pendingBalance = o.getPendingBalance();
        creditLimit = o.getCreditLimit();
        openedDate = o.getOpenedDate();
        holderName = o.getHolderName();
        iban = o.getIban();
        branch = o.getBranch();
        type = o.getType();
        tags = o.getTags();
        category = o.getCategory();
        active = o.getActive();
        installments = o.getInstallments();
        // A new empty list rather than the source's, so the source's pending items never appear in
        // the copy.
        pendingInstallments = new ArrayList<>();
        lastInstallment = o.getLastInstallment();
        memo = o.getMemo();
        // reset is not called here, so closedDate stays null in a copy, not the Date(0) default
        // that a new or cleared instance holds.
        settings = o.getSettings();
    }

    private void reset() {
        balance = new Money();
        pendingBalance = new Money();
        creditLimit = new Money();
        // Date(0) is the Unix epoch, and getDate returns it through the openedDate alias until a
        // real date is set.
        openedDate = new Date(0);
        closedDate = new Date(0);
        holderName = "";
        iban = "";
        branch = "";
        type = "";
        // category, active and lastInstallment default to null, unlike the other fields, so
        // getCategory, getActive and getPendingItem need a null check on a fresh instance.
        category = null;
        tags = new ArrayList<>();
        active = null;
        installments = new ArrayList<>();
        pendingInstallments = new ArrayList<>();
        lastInstallment = null;
        memo = "";
        settings = new Choice();
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setCreditLimit(Money creditLimit) {
        this.creditLimit = creditLimit;
    }

    public void setIban(String iban) {
        this.iban = iban;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCategory(TransferAmount category) {
        this.category = category;
    }

    public void setHolderName(String holderName) {
        this.holderName = holderName;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public void setSettings(Choice settings) {
        this.settings = settings;
    }

    public void setPendingInstallments(List<TransactionItem> pendingInstallments) {
        this.pendingInstallments = pendingInstallments;
    }

    public void setClosedDate(Date closedDate) {
        this.closedDate = closedDate;
    }

    public List<TransactionItem> getInstallments() {
        return installments;
    }

    public Money getBalance() {
        return balance;
    }

    public TransactionItem getLastInstallment() {
        return lastInstallment;
    }

    public String getMemo() {
        return memo;
    }

    public Money getPendingBalance() {
        return pendingBalance;
    }

    public ArrayList<String> getTags() {
        return tags;
    }

    public Date getOpenedDate() {
        return openedDate;
    }

    public Boolean getActive() {
        return active;
    }

    public Money getCreditLimit() {
        return creditLimit;
    }

    public String getIban() {
        return iban;
    }

    public String getType() {
        return type;
    }

    public TransferAmount getCategory() {
        return category;
    }

    public String getHolderName() {
        return holderName;
    }

    public String getBranch() {
        return branch;
    }

    public Choice getSettings() {
        return settings;
    }

    public List<TransactionItem> getPendingInstallments() {
        return pendingInstallments;
    }

    public Date getClosedDate() {
        return closedDate;
    }

    /**
     * Replaces every field with a new default object rather than emptying the existing lists, so a
     * list obtained earlier from getItems keeps its contents.
     */
    public void clear() {
        reset();
    }

    public void setInstallments(final List<TransactionItem> installments) {
        this.installments = installments;
    }

    public void setBalance(final Money balance) {
        this.balance = balance;
    }

    public void setLastInstallment(final TransactionItem lastInstallment) {
        this.lastInstallment = lastInstallment;
    }

    public void setMemo(final String memo) {
        this.memo = memo;
    }

    public void setPendingBalance(final Money pendingBalance) {
        this.pendingBalance = pendingBalance;
    }

    public void setTags(final ArrayList<String> tags) {
        this.tags = tags;
    }

    public void setOpenedDate(final Date openedDate) {
        this.openedDate = openedDate;
    }

    public AccountDetails() {
        reset();
    }

    // The beneficiary and payment screens read these fields under their own names: the
    // installments are the selected items, the pending installments the items not yet confirmed,
    // the last installment the item being edited, the opened date the form's date, the branch its
    // source name and the type its destination name.

    public List<TransactionItem> getItems() {
        return installments;
    }

    public void setItems(List<TransactionItem> items) {
        // setItems, updateItems and restoreItems each replace installments with the given list,
        // stored as passed, so later changes the caller makes to that list show through getItems.
        setInstallments(items);
    }

    public void updateItems(List<TransactionItem> items) {
        setInstallments(items);
    }

    public List<TransactionItem> getPendingItems() {
        return pendingInstallments;
    }

    public TransactionItem getPendingItem() {
        return lastInstallment;
    }

    public void setPendingItem(TransactionItem item) {
        setLastInstallment(item);
    }

    /**
     * No setter alias matches this getter; the form date is written through setOpenedDate.
     */
    public Date getDate() {
        return openedDate;
    }

    public void setSourceName(String name) {
        setBranch(name);
    }

    public void setDestinationName(String name) {
        setType(name);
    }

    // The source number is the holder name and the destination number the iban, as the transfer
    // and loan forms read them; the ACH originator is the form's source.

    public void setSourceNumber(String number) {
        // Writes the same field as setOriginatorCode, so a later call to either one overwrites the
        // other's value.
        setHolderName(number);
    }

    public void setDestinationNumber(String number) {
        setIban(number);
    }

    public void setOriginatorCode(String code) {
        setHolderName(code);
    }

    /** Makes the given (edited) items the selected ones. */
    public void restoreItems(List<TransactionItem> items) {
        setInstallments(items);
    }
}
