/*
 * Adapts a payee record to the Account interface so it can sit in keyed account lists. The id
 * backs getKey, getId, getAccountNumber and getIdentifier alike, and kind backs both getKind and
 * getCurrency. The attributes map is held by reference, so changes made through getAttributes, or
 * by the caller who passed it in, show in this object.
 */
package com.dorvibex.netcash.domain.entities.payment;

import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.accounts.Account;

import java.util.HashMap;

/**
 * Payee exposed through Account. Both balances are always a new empty Money, the type is always
 * UNKNOWN, and the description is the id.
 */
public class Beneficiary implements Account {
    private final String id;
    private final String name;
    private final String alias;
    private final String kind;
    private final String note;
    private final HashMap<String, String> attributes;

    @Override
    public Object getKey() {
        return this.id;
    }

    public Beneficiary(String type, String id, String name, String alias, String kind, String note, HashMap<String, String> attributes) {
        this.id = id;
        this.name = name;
        this.alias = alias;
        this.kind = kind;
        this.note = note;
        this.attributes = attributes;
    }

    public String getAlias() {
        return this.alias;
    }

    public String getNote() {
        return this.note;
    }

    @Override
    public Money getAvailableBalance() {
        // A new Money is built on each call, so changing a returned balance affects no later call.
        return new Money();
    }

    @Override
    public String getDescription() {
        return this.id;
    }

    /** The account number is the beneficiary's id. */
    public String getAccountNumber() {
        return this.id;
    }

    public String getKind() {
        return this.kind;
    }

    /** The payee's id. */
    public String getIdentifier() {
        return this.id;
    }

    public HashMap<String, String> getAttributes() {
        return this.attributes;
    }

    @Override
    public Money getCurrentBalance() {
        // This works like getAvailableBalance: each call yields its own instance.
        return new Money();
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getCurrency() {
        return this.kind;
    }

    @Override
    public AccountType getType() {
        return AccountType.UNKNOWN;
    }
}
