/*
 * Maps a transaction list to a list of DashboardAlert objects, one per transaction and in the same
 * order, by handing each element to LedgerItemMapper.
 */
package com.dorvibex.netcash.dashboard.mapping;

import com.dorvibex.netcash.domain.entities.activity.Transaction;
import com.dorvibex.netcash.infrastructure.collections.Mapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LedgerItemListMapper implements Mapper<List<Transaction>, List<Object>> {

    private final LedgerItemMapper ledgerItemMapper;

    @Inject
    public LedgerItemListMapper(LedgerItemMapper ledgerItemMapper) {
        this.ledgerItemMapper = ledgerItemMapper;
    }

    @Override
    public List<Object> map(List<Transaction> subject) {
        // An empty input gives an empty list; a null list fails as soon as the loop starts.
        List<Object> collection = new ArrayList<>();
        for (Transaction item :
                subject) {

            collection.add(ledgerItemMapper.map(item));
        }
        return collection;
    }
}
