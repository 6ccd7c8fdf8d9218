package com.dorvibex.netcash.mapper2;

import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.domain.entities.transaction.TransactionItem;
import com.dorvibex.netcash.domain.entities.transaction.WireTransactionItem;
import com.dorvibex.netcash.presentation.operate.model.SelectableItem;

import javax.inject.Inject;

/**
 * Mapper used to generate {@link SelectableItem} objects from {@link TransactionItem} objects.
 */
public class LoanItemMapper implements Mapper<TransactionItem, SelectableItem> {

    @Inject
    public LoanItemMapper() {
    }

    /**
     * The input must be a WireTransactionItem, because the cast throws ClassCastException for any
     * other TransactionItem.
     */
    @Override
    public SelectableItem map(TransactionItem data) {
        final WireTransactionItem wireTransactionItem = (WireTransactionItem) data;
        final String name = wireTransactionItem.getName();
        final String aba = wireTransactionItem.getAba();
        // The id comes from the base type, while name and ABA come from the wire subtype.
        return new SelectableItem(data.getId(), name, aba);
    }
}
