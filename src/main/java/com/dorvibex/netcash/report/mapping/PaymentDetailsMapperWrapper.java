/*
 * Gives ListMapper the injected ReportRecordMapper as the mapper for turning ReportRecord items
 * into ReportRow items.
 */
package com.dorvibex.netcash.report.mapping;

import com.dorvibex.netcash.domain.entities.report.ReportRecord;
import com.dorvibex.netcash.infrastructure.collections.ListMapper;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.feature.report.model.row.ReportRow;

import javax.inject.Inject;

public class PaymentDetailsMapperWrapper extends ListMapper<ReportRecord, ReportRow> {

    private final ReportRecordMapper detailsMapper;

    @Inject
    public PaymentDetailsMapperWrapper(ReportRecordMapper detailsMapper) {
        this.detailsMapper = detailsMapper;
    }

    /**
     * Returns the same injected instance on every call rather than creating one per use.
     */
    @Override
    public Mapper<ReportRecord, ReportRow> createMapper() {
        return detailsMapper;
    }

}
