/*
 * Immutable holder for one account's id, name, code, card rows, active flag and labelled balance.
 * All fields are final and set once in the constructor, then read through getters.
 */
package com.dorvibex.netcash.model.resume;

import java.util.List;

public class AccountSummary {
    private final String id;
    private final String name;
    private final String code;
    private final List<AccountDetailRow> cards;
    private final boolean active;
    private final LabeledAmount balance;

    /**
     * The number argument is not stored. currentAccount becomes the active flag. The cards list is
     * kept by reference, so later changes to it show through getCards.
     */
    public AccountSummary(String id, String name, String number, String code, List<AccountDetailRow> cards, boolean currentAccount, LabeledAmount balance) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.cards = cards;
        this.active = currentAccount;
        this.balance = balance;
    }

    public List<AccountDetailRow> getCards() {
        return cards;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public LabeledAmount getBalance() {
        return balance;
    }

    public String getCode() {
        return code;
    }

    public boolean isActive() {
        return active;
    }
}
