/*
 * Maps e-statement selections to transaction rows for the PDF list, with one
 * ProductTransactionMapper call per element in input order.
 */
package com.dorvibex.netcash.pdf.mapper;

import com.dorvibex.netcash.presentation.pdf.entities.UiProductTransactionPdfListItem;
import com.dorvibex.netcash.feature.report.model.EstatementSelection;
import com.dorvibex.netcash.infrastructure.collections.Mapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProductTransactionListMapper implements Mapper<List<EstatementSelection>, List<UiProductTransactionPdfListItem>> {
    private final ProductTransactionMapper itemMapper;

    @Inject
    public ProductTransactionListMapper(ProductTransactionMapper itemMapper) {
        this.itemMapper = itemMapper;
    }

    @Override
    public List<UiProductTransactionPdfListItem> map(List<EstatementSelection> source) {
        // The presenter passes the values of its transactions map here, so row order follows that
        // map's iteration order; an empty input gives an empty new list.
        List<UiProductTransactionPdfListItem> items = new ArrayList<>();
        for (EstatementSelection queueItem : source) {
            UiProductTransactionPdfListItem uiModel = itemMapper.map(queueItem);
            items.add(uiModel);
        }
        return items;
    }
}
