/*
 * Adapts ValueDateItemMapper to the ListMapper base, so lists of CheckPayment can become lists of
 * TransactionListItem through one injected element mapper.
 */
package com.dorvibex.netcash.mapping2;

import com.dorvibex.netcash.domain.entities.checks.CheckPayment;
import com.dorvibex.netcash.infrastructure.collections.ListMapper;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.q.o.d.model.TransactionListItem;

import javax.inject.Inject;

public class ValueDateItemAdapter extends ListMapper<CheckPayment, TransactionListItem> {
    private final ValueDateItemMapper itemMapper;

    @Inject
    public ValueDateItemAdapter(ValueDateItemMapper itemMapper) {
        this.itemMapper = itemMapper;
    }

    /**
     * Returns the injected mapper itself, so every use of this adapter shares one
     * ValueDateItemMapper.
     */
    @Override
    public Mapper<CheckPayment, TransactionListItem> createMapper() {
        return itemMapper;
    }
}
