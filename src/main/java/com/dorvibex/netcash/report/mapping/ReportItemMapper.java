/*
 * Copies a deposit's code, label and description into a new StatusItem, in that constructor order;
 * ReportItemListMapper sets the selection flag afterwards.
 */
package com.dorvibex.netcash.report.mapping;

import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.domain.entities.report.Deposit;
import com.dorvibex.netcash.feature.report.model.StatusItem;

import javax.inject.Inject;

public class ReportItemMapper implements Mapper<Deposit, StatusItem> {

    @Inject
    public ReportItemMapper() {
    }

    @Override
    public StatusItem map(Deposit deposit) {
        return new StatusItem(
                deposit.getCode(),
                deposit.getLabel(),
                deposit.getDescription());
    }
}
