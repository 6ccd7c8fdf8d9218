package com.dorvibex.netcash.dashboard.mapping;

import com.dorvibex.netcash.domain.entities.activity.Transaction;
import com.dorvibex.netcash.domain.entities.dashboard.DashboardAlert;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.infrastructure.collections.Mapper;

import javax.inject.Inject;

/**
 * Converts a transaction into an DashboardAlert with its date formatted for display.
 */
public class LedgerItemMapper implements Mapper<Transaction, DashboardAlert> {

    private final DateFormatter dateFormatter;

    @Inject
    public LedgerItemMapper(DateFormatter dateFormatter) {
        this.dateFormatter = dateFormatter;
    }

    @Override
    public DashboardAlert map(Transaction subject) {
        // A null date becomes an empty string, so the formatter never receives null.
        String date = subject.getDate() != null ? dateFormatter.formatWithPattern(subject.getDate(), "dd MMM yyyy") : "";
        // The alert's code (the amount value) is also passed fifth, as the card's action.
        return new DashboardAlert(subject.getId(), subject.getAccount(), subject.getAmount(), date, subject.getAmount());
    }


}
