/*
 * Converts check payments into transaction list rows by handing its ListMapper base the injected
 * StoppedCheckMapper.
 */
package com.dorvibex.netcash.mapping2;

import com.dorvibex.netcash.domain.entities.checks.CheckPayment;
import com.dorvibex.netcash.infrastructure.collections.ListMapper;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.q.o.d.model.TransactionListItem;

import javax.inject.Inject;

public class StoppedCheckConverter extends ListMapper<CheckPayment, TransactionListItem> {
    private final StoppedCheckMapper mapper;

    @Inject
    public StoppedCheckConverter(StoppedCheckMapper mapper) {
        this.mapper = mapper;
    }

    /**
     * Returns the single injected mapper each time, so all conversions share its collaborators.
     */
    @Override
    public Mapper<CheckPayment, TransactionListItem> createMapper() {
        return mapper;
    }
}
