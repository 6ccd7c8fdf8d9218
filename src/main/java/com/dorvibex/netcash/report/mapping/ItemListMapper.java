package com.dorvibex.netcash.report.mapping;

import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.domain.entities.report.IndexedName;
import com.dorvibex.netcash.feature.report.model.TypeOption;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Class used to map a {@link IndexedName} list to a {@link TypeOption} list.
 */
public class ItemListMapper implements Mapper<List<IndexedName>, List<TypeOption>> {

    private final SingleItemMapper elementMapper;

    @Inject
    public ItemListMapper(SingleItemMapper elementMapper) {
        this.elementMapper = elementMapper;
    }

    @Override
    public List<TypeOption> map(List<IndexedName> input) {
        // With an empty selection set, every mapped option comes back unselected.
        return mapAll(input, new KeyedList<>());
    }

    /**
     * Map all list.
     *
     * @param input      the input
     * @param selections the selections
     * @return the list
     */
    public List<TypeOption> mapAll(List<IndexedName> input, KeyedList<IndexedName> selections) {
        List<TypeOption> result = new ArrayList<>();

        // The output keeps the input's order and length. A null input list throws
        // NullPointerException.
        for (IndexedName name : input) {
            TypeOption item = elementMapper.map(name);
            // Selection is matched on the option's code, so input entries that share a code are
            // all marked the same way.
            item.setSelected(selections.containsKey(item.getCode()));

            result.add(item);
        }

        return result;
    }
}
