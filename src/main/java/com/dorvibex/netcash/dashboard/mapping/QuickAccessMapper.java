/*
 * Maps a list of detailed accounts to cash-flow items by running each element through
 * CashFlowItemMapper, keeping input order and size. map uses the plain item mapping with empty
 * labels. mapWithResources uses the label-filling variant and passes the same ResourceProvider to
 * every element.
 */
package com.dorvibex.netcash.dashboard.mapping;

import com.dorvibex.netcash.domain.entities.accounts.AccountDetailed;
import com.dorvibex.netcash.presentation.model.CashFlowItem;
import com.dorvibex.netcash.infrastructure.collections.Mapper;

import app.core.resources.ResourceProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class QuickAccessMapper implements Mapper<List<AccountDetailed>, List<CashFlowItem>> {

    private final CashFlowItemMapper cashFlowItemMapper;

    @Inject
    public QuickAccessMapper(CashFlowItemMapper cashFlowItemMapper) {
        this.cashFlowItemMapper = cashFlowItemMapper;
    }

    @Override
    public List<CashFlowItem> map(List<AccountDetailed> subject) {
        List<CashFlowItem> collection = new ArrayList<>();
        for (AccountDetailed itemx :
                subject) {

            // Each account needs a non-null limit, minimum and maximum here; use mapWithResources
            // when they may be missing.
            collection.add(cashFlowItemMapper.map(itemx));
        }
        return collection;
    }

    public List<CashFlowItem> mapWithResources(List<AccountDetailed> subject, ResourceProvider provider) {
        List<CashFlowItem> collection = new ArrayList<>();
        for (AccountDetailed itemx :
                subject) {

            collection.add(cashFlowItemMapper.mapWithResources(itemx, provider));
        }
        return collection;
    }
}
