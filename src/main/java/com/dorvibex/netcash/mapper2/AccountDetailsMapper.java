/*
 * Supplies KeyedResultMapper with a LoanItemMapper so that TransactionItem values become
 * SelectableItem values. The mapper is injected once and stored for createMapper.
 */
package com.dorvibex.netcash.mapper2;

import com.dorvibex.netcash.infrastructure.collections.KeyedResultMapper;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.domain.entities.transaction.TransactionItem;
import com.dorvibex.netcash.presentation.operate.model.SelectableItem;

import javax.inject.Inject;

public class AccountDetailsMapper
        extends KeyedResultMapper<TransactionItem, SelectableItem> {

    private final LoanItemMapper mapper;

    @Inject
    public AccountDetailsMapper(LoanItemMapper mapper) {
        this.mapper = mapper;
    }

    /**
     * Returns the same injected instance on every call and never builds a new one.
     */
    @Override
    public Mapper<TransactionItem, SelectableItem> createMapper() {
        return mapper;
    }
}
