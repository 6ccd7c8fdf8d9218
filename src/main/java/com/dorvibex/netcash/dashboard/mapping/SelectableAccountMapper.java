package com.dorvibex.netcash.dashboard.mapping;

import com.dorvibex.netcash.domain.entities.accounts.AccountRecord;
import com.dorvibex.netcash.presentation.model.SelectableAccountItem;
import com.dorvibex.netcash.infrastructure.collections.Mapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Maps account records to selectable items and can set their selected flag from a set of strings.
 */
public class SelectableAccountMapper implements Mapper<List<AccountRecord>, List<SelectableAccountItem>> {

    private final AccountItemMapper accountItemMapper;

    @Inject
    public SelectableAccountMapper(AccountItemMapper accountItemMapper) {
        this.accountItemMapper = accountItemMapper;
    }


    /**
     * Updates the given list in place and returns the same list. An item is selected exactly when
     * its description is in the set; every other item is deselected.
     */
    public List<SelectableAccountItem> markSelected(List<SelectableAccountItem> collection, Set<String> selectedAliases) {
        for (SelectableAccountItem accountItem : collection) {
            accountItem.setSelected(selectedAliases.contains(accountItem.getDescription()));
        }
        return collection;
    }

    /**
     * Output keeps the size and order of the input. A null list throws NullPointerException.
     */
    @Override
    public List<SelectableAccountItem> map(List<AccountRecord>  subject) {
        List<SelectableAccountItem> collection = new ArrayList<>();
        for (AccountRecord item :
                subject) {

            collection.add(accountItemMapper.map(item));
        }
        return collection;
    }
}
