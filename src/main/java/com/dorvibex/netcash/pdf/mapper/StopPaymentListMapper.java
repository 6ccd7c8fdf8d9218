/*
 * Maps stop payment schedules to PDF list rows through StopPaymentMapper in input order; an empty
 * input gives an empty new list.
 */
package com.dorvibex.netcash.pdf.mapper;

import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.domain.entities.payment.Schedule;
import com.dorvibex.netcash.presentation.pdf.entities.UiStopPaymentSecurePdfListItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StopPaymentListMapper implements Mapper<List<Schedule>, List<UiStopPaymentSecurePdfListItem>> {
    private final StopPaymentMapper itemMapper;

    @Inject
    public StopPaymentListMapper(StopPaymentMapper itemMapper) {
        this.itemMapper = itemMapper;
    }

    @Override
    public List<UiStopPaymentSecurePdfListItem> map(List<Schedule> source) {
        // The presenter passes at most two schedules here, pending then completed, and only those
        // whose type list is not empty.
        List<UiStopPaymentSecurePdfListItem> items = new ArrayList<>();
        for (Schedule queueItem : source) {
            UiStopPaymentSecurePdfListItem uiModel = itemMapper.map(queueItem);
            items.add(uiModel);
        }
        return items;
    }
}
