/*
 * Keeps one shared set of customer details as a singleton: contact fields, owner and holder names,
 * a reference, a branch, a transaction category and a completeness flag. Each string starts as an
 * empty string rather than null, and the category starts as UNKNOWN. Callers can therefore use the
 * getters without null checks until something stores null through a setter. Reset is private and
 * has no public caller, so values persist for the life of the shared instance and change only
 * through the setters.
 */
package com.dorvibex.netcash.domain.entities.auth2;

import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CustomerDetails {

    private String phone;
    private String branch;
    private String email;
    private String ownerName;
    private String holderName;
    private String reference;
    private String address;
    private TransactionBase.TransactionCategory kind;
    private boolean complete;

    @Inject
    public CustomerDetails() {
        reset();
    }

    /**
     * Runs only from the constructor. Complete is not set here, so it starts at false.
     */
    private void reset() {
        kind = TransactionBase.TransactionCategory.UNKNOWN;
        reference = "";
        phone = "";
        holderName = "";
        email = "";
        address = "";
        branch = "";
        ownerName = "";
    }

    public String getEmail() {
        return email;
    }

    public String getHolderName() {
        return holderName;
    }

    public String getReference() {
        return reference;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public TransactionBase.TransactionCategory getKind() {
        return kind;
    }

    public String getBranch() {
        return branch;
    }

    public boolean isComplete() {
        return complete;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHolderName(String holderName) {
        this.holderName = holderName;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setKind(TransactionBase.TransactionCategory kind) {
        this.kind = kind;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

}
