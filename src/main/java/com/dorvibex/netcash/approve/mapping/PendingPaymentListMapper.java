/*
 * Maps a list of pending payments to selectable list rows through PendingPaymentViewMapper, and
 * marks which rows are selected from a set of ids.
 */
package com.dorvibex.netcash.approve.mapping;

import com.dorvibex.netcash.approve.review.model.SelectableItem;
import com.dorvibex.netcash.domain.entities.approve_review.PendingPayment;
import com.dorvibex.netcash.infrastructure.collections.Mapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class PendingPaymentListMapper implements Mapper<List<PendingPayment>,List<SelectableItem>> {

    private final PendingPaymentViewMapper  itemMapper;
    @Inject
    public PendingPaymentListMapper(PendingPaymentViewMapper itemMapper) {
        this.itemMapper = itemMapper;
    }

    /**
     * Changes the given items in place and returns the same list. An item is selected exactly when
     * its id is in selectedIds, so an empty set clears every selection.
     */
    public List<SelectableItem> applySelection(List<SelectableItem> mapped, Set<Integer> selectedIds) {
        for (SelectableItem selectableItem : mapped) {
            selectableItem.setSelected(selectedIds.contains(selectableItem.getId()));
        }
        return mapped;
    }

    @Override
    public List<SelectableItem> map(List<PendingPayment> pendingPayments) {
        List<SelectableItem> result = new ArrayList<>();
        for (PendingPayment pendingPayment : pendingPayments) {
            result.add(itemMapper.map(pendingPayment));
        }
        return result;
    }
}
