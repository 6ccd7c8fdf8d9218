/*
 * Holds one account movement: reference, description, date, amount and currency, identified
 * through Entity and exposed as a Keyed item whose key is that identifier. The no-argument
 * constructor builds a blank movement with empty strings and the epoch date. getDate throws
 * SilentException for that date, so callers must handle a movement without a real date.
 */
package com.dorvibex.netcash.domain.entities.records;

import com.dorvibex.netcash.infrastructure.collections.Keyed;
import com.dorvibex.netcash.logging.SilentException;

import java.util.Date;

public class Movement extends Entity implements Keyed {
    private final String reference;
    private final String description;
    private final Date date;
    private final String amount;
    private final String currency;

    public Movement() {
        super("");

        reference = "";
        description = "";
        date = new Date(0L);
        amount = "";
        currency = "";
    }

    public Date getDate() throws SilentException {
        // The epoch date marks a movement without a date.
        if (date.compareTo(new Date(0L)) == 0) {
            // Any movement whose date is exactly the epoch throws here, not only one built by the
            // no-argument constructor.
            throw new SilentException();
        }

        return date;
    }

    public String getReference() {
        return reference;
    }

    public String getCurrency() {
        return currency;
    }

    public String getAmount() {
        return amount;
    }

    @Override
    public Object getKey() {
        // The key is the Entity identifier, so two movements with the same id share a key; the
        // blank movement's key is the empty string.
        return getId();
    }

    public String getDescription() {
        return description;
    }

    public Movement(String identifier, String reference, String description, Date date, String amount, String currency) {
        super(identifier);
        this.reference = reference;
        this.description = description;
        // A null date here makes getDate throw NullPointerException at compareTo instead of
        // SilentException.
        this.date = date;
        this.amount = amount;
        this.currency = currency;
    }
}
