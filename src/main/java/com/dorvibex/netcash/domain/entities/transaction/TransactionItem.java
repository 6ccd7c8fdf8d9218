/*
 * Represents one line of a batch: an id, a transaction type, an amount, a description and a string
 * attribute map, keyed by its id. Two items are equal when their id, amount and description match.
 * The hash uses the id alone, which stays consistent because equal items share an id. The copy
 * constructor shares the amount and map objects with the source rather than cloning them.
 */
package com.dorvibex.netcash.domain.entities.transaction;

import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.infrastructure.collections.Keyed;

import java.util.Map;
import java.util.Objects;

public class TransactionItem implements Keyed {
    private String itemId;
    private final TransactionBase.TransactionType type;
    private Money account;
    private final String description;
    private final Map<String, String> attributes;

    public TransactionItem(String itemId, TransactionBase.TransactionType type, Money account, String description, Map<String, String> attributes) {
        this.itemId = itemId;
        this.type = type;
        this.account = account;
        this.description = description;
        this.attributes = attributes;
    }

    public Money getAccount() {
        return this.account;
    }

    public Map<String, String> getAttributes() {
        return this.attributes;
    }

    @Override
    public boolean equals(Object o) {
        // Subclass instances pass this check too, so a subclass item and a base item with the same
        // id, amount and description are equal; type and attributes are not compared.
        if(o instanceof TransactionItem) {
            TransactionItem other = (TransactionItem) o;
            // Needs the other item's id and description to be non-null, since equals is called on
            // them; the amount comparison handles null through sameAmount.
            if(other.getId().equals(this.itemId) && sameAmount(other.getAccount(), this.account) && other.getDescription().equals(this.getDescription())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(itemId);
    }

    // Money has no equals of its own, so its amount and currency are compared here.
    private static boolean sameAmount(Money a, Money b) {
        // Example: two distinct Money objects, both holding 10 in USD, match. If either side is
        // null, only the a == b check can succeed, and that needs both to be null.
        return a == b || (a != null && b != null && Objects.equals(a.getAmount(), b.getAmount())
                && Objects.equals(a.getCurrency(), b.getCurrency()));
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return itemId;
    }

    @Override
    public Object getKey() {
        return itemId;
    }

    public TransactionBase.TransactionType getType() {
        return type;
    }

    public void setAccount(Money account) {
        this.account = account;
    }

    public TransactionItem(TransactionItem t) {
        this.itemId = t.itemId;
        this.type = t.type;
        this.account = t.account;
        this.description = t.description;
        this.attributes = t.attributes;
    }

}
