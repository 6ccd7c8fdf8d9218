/*
 * Lifts the single-item AccountModelMapper into a ListMapper over TransactionLine and
 * MultiAccountItem. The per-item mapper is injected once and returned by createMapper.
 */
package com.dorvibex.netcash.mapper2;

import com.dorvibex.netcash.infrastructure.collections.ListMapper;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.domain.entities.transaction.TransactionLine;
import com.dorvibex.netcash.presentation.operate.model.MultiAccountItem;

import javax.inject.Inject;

public class AccountModelMapperAdapter
        extends ListMapper<TransactionLine, MultiAccountItem> {

    private final AccountModelMapper mapper;

    @Inject
    public AccountModelMapperAdapter(AccountModelMapper mapper) {
        this.mapper = mapper;
    }

    /**
     * Hands back the injected instance unchanged, so every call returns the same item mapper.
     */
    @Override
    public Mapper<TransactionLine, MultiAccountItem> createMapper() {
        return mapper;
    }
}
