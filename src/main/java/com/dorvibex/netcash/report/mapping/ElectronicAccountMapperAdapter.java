/*
 * Maps lists of movements to lists of report rows by giving the ListMapper base the injected
 * ElectronicAccountMapper as its per-item mapper.
 */
package com.dorvibex.netcash.report.mapping;

import com.dorvibex.netcash.infrastructure.collections.ListMapper;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.domain.entities.records.Movement;
import com.dorvibex.netcash.feature.report.model.row.ReportRow;

import javax.inject.Inject;

public class ElectronicAccountMapperAdapter extends ListMapper<Movement, ReportRow> {

    private final ElectronicAccountMapper mapper;

    @Inject
    public ElectronicAccountMapperAdapter(ElectronicAccountMapper mapper) {
        this.mapper = mapper;
    }

    /**
     * Returns the same injected instance on every call instead of building a new mapper.
     */
    @Override
    public Mapper<Movement, ReportRow> createMapper() {
        return mapper;
    }
}
