/*
 * Pairs a beneficiary with an amount, a display name and a reference as one entry of a
 * multi-transfer request. The party is fixed and its id serves as the key, so two lines for the
 * same beneficiary share a key.
 */
package com.dorvibex.netcash.domain.entities.transaction;

import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.payment.Beneficiary;
import com.dorvibex.netcash.infrastructure.collections.Keyed;

public class TransactionLine implements Keyed {

    private final Beneficiary party;
    private Money account;
    private String displayName;
    private String reference;

    public TransactionLine(Beneficiary party, Money account, String displayName, String reference) {
        this.party = party;
        this.account = account;
        this.displayName = displayName;
        this.reference = reference;
    }

    public Money getAccount() {
        return account;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Beneficiary getParty() {
        return party;
    }

    @Override
    public Object getKey() {
        // Throws NullPointerException if the line was built with a null party.
        return party.getId();
    }

    public String getReference() {
        return reference;
    }
}
