/*
 * Copies an IdNamePair's id and name, unchanged and in that order, into a new SelectableOption.
 * The class has no fields, so one instance can serve any number of items.
 */
package com.dorvibex.netcash.report.mapping;

import com.dorvibex.netcash.domain.entities.report.IdNamePair;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.feature.report.model.SelectableOption;

import javax.inject.Inject;

public class NamedItemMapper implements Mapper<IdNamePair, SelectableOption> {
  @Inject
  public NamedItemMapper() {
  }

  @Override
  public SelectableOption map(IdNamePair from) {
    return new SelectableOption(from.getId(), from.getName());
  }
}
