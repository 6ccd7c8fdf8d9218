/*
 * Plugs NamedItemMapper into the KeyedResultMapper base. createMapper returns the one injected
 * NamedItemMapper each time rather than building a new one, so the base class always gets the same
 * field-less instance.
 */
package com.dorvibex.netcash.report.mapping;

import com.dorvibex.netcash.domain.entities.report.IdNamePair;
import com.dorvibex.netcash.infrastructure.collections.KeyedResultMapper;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.feature.report.model.SelectableOption;

import javax.inject.Inject;

public class NamedItemMapperProvider extends KeyedResultMapper<IdNamePair, SelectableOption> {
  private final NamedItemMapper mapper;

  @Inject
  public NamedItemMapperProvider(NamedItemMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public Mapper<IdNamePair, SelectableOption> createMapper() {
    return mapper;
  }
}
