/*
 * Plugs the injected row mapper into the generic list mapper so that lists of report transactions
 * become lists of report rows.
 */
package com.dorvibex.netcash.report.mapping;

import com.dorvibex.netcash.infrastructure.collections.ListMapper;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.domain.entities.report.Transaction;
import com.dorvibex.netcash.feature.report.model.row.ReportRow;

import javax.inject.Inject;

public class StatementAdapter extends ListMapper<Transaction, ReportRow> {
    private final AccountRowMapper mapper;

    @Inject
    public StatementAdapter(AccountRowMapper mapper) {
        this.mapper = mapper;
    }

    /**
     * Returns the same injected AccountRowMapper every time instead of building one, so all list
     * conversions share it.
     */
    @Override
    public Mapper<Transaction, ReportRow> createMapper() {
        return mapper;
    }
}
