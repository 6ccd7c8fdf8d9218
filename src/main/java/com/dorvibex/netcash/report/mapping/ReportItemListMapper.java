/*
 * Converts deposits to status items through ReportItemMapper and flags each item whose deposit
 * code is a key in a selection list.
 */
package com.dorvibex.netcash.report.mapping;

import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.domain.entities.report.Deposit;
import com.dorvibex.netcash.feature.report.model.StatusItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ReportItemListMapper implements Mapper<List<Deposit>, List<StatusItem>> {

    private final ReportItemMapper itemMapper;

    @Inject
    public ReportItemListMapper(ReportItemMapper itemMapper) {
        this.itemMapper = itemMapper;
    }

    @Override
    public List<StatusItem> map(List<Deposit> input) {
        // Plain mapping uses an empty KeyedList, so no item comes back selected.
        return mapItems(input, new KeyedList<Deposit>());
    }

    public List<StatusItem> mapItems(List<Deposit> input, KeyedList<Deposit> selections) {
        List<StatusItem> output = new ArrayList<>();
        for (Deposit deposit : input) {
            StatusItem item = itemMapper.map(deposit);
            // Selection depends on the deposit code alone. For example, if selections contains the
            // key A, every input deposit with code A is marked selected.
            item.setSelected(selections.containsKey(deposit.getCode()));
            output.add(item);
        }
        return output;
    }
}
