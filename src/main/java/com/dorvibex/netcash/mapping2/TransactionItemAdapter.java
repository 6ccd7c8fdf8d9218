/*
 * Adapts TransactionItemMapper to the ListMapper base, so lists of CheckPayment can become lists
 * of SelectableItem through one injected element mapper.
 */
package com.dorvibex.netcash.mapping2;

import com.dorvibex.netcash.domain.entities.checks.CheckPayment;
import com.dorvibex.netcash.infrastructure.collections.ListMapper;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.approve.review.model.SelectableItem;

import javax.inject.Inject;

public class TransactionItemAdapter extends ListMapper<CheckPayment, SelectableItem> {
    private final TransactionItemMapper itemMapper;

    @Inject
    public TransactionItemAdapter(TransactionItemMapper itemMapper) {
        this.itemMapper = itemMapper;
    }

    /**
     * Returns the injected mapper itself, so every use of this adapter goes through one shared
     * TransactionItemMapper.
     */
    @Override
    public Mapper<CheckPayment, SelectableItem> createMapper() {
        return itemMapper;
    }
}
