/*
 * Adapts LockboxMapper to the ListMapper base. createMapper hands back the one injected
 * LockboxMapper on every call, so every use shares that instance, which holds only final
 * collaborators.
 */
package com.dorvibex.netcash.report.mapping;

import com.dorvibex.netcash.domain.entities.report.Deposit;
import com.dorvibex.netcash.infrastructure.collections.ListMapper;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.feature.report.model.row.ReportRow;

import javax.inject.Inject;

public class LockboxMapperProvider extends ListMapper<Deposit, ReportRow> {
  private final LockboxMapper mapper;

  @Inject
  public LockboxMapperProvider(LockboxMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public Mapper<Deposit, ReportRow> createMapper() {
    return mapper;
  }
}
