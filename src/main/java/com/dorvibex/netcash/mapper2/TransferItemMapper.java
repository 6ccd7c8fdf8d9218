/*
 * Copies a TransactionBase's reference, customer and branch ids into a LabeledItem in that
 * constructor order, with no formatting and no state.
 */
package com.dorvibex.netcash.mapper2;

import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.presentation.operate.model.LabeledItem;

import javax.inject.Inject;

/**
 * Mapper used to generate {@link LabeledItem} objects from {@link TransactionBase} objects.
 */
public class TransferItemMapper implements Mapper<TransactionBase, LabeledItem> {

    @Inject
    public TransferItemMapper() {
    }

    /**
     * There is no null check, so a null input throws a NullPointerException.
     */
    @Override
    public LabeledItem map(TransactionBase data) {
        return new LabeledItem(data.getReferenceId(), data.getCustomerId(), data.getBranchId());
    }
}
