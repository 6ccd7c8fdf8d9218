/*
 * Converts check payments into selectable items through the injected InquiryMapper, and can later
 * flag which items are selected.
 */
package com.dorvibex.netcash.mapping2;

import com.dorvibex.netcash.domain.entities.checks.CheckPayment;
import com.dorvibex.netcash.infrastructure.collections.ListMapper;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.approve.review.model.SelectableItem;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class InquiryListConverter extends ListMapper<CheckPayment, SelectableItem> {
    private final InquiryMapper mapper;

    @Inject
    public InquiryListConverter(InquiryMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Mapper<CheckPayment, SelectableItem> createMapper() {
        return mapper;
    }

    /**
     * Updates the items in place and returns the same list; an item is selected exactly when its
     * id is in selectedIds, so ids {2, 5} over items 1, 2, 3 select only item 2, and an empty set
     * clears every selection.
     */
    public List<SelectableItem> markSelected(List<SelectableItem> listItems, Set<Integer> selectedIds) {
        for (SelectableItem item : listItems) {
            item.setSelected(selectedIds.contains(item.getId()));
        }

        return listItems;
    }
}
