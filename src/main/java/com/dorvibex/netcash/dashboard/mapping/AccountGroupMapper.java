/*
 * Turns a Paging value into a LedgerItem. The offset is passed to ResourceProvider.getString, the
 * same lookup used elsewhere with R.string ids, and the resulting text becomes the first field;
 * the limit and both sort flags are copied through unchanged.
 */
package com.dorvibex.netcash.dashboard.mapping;

import com.dorvibex.netcash.domain.entities.dashboard.Paging;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.presentation.model.LedgerItem;

import app.core.resources.ResourceProvider;

import javax.inject.Inject;

public class AccountGroupMapper implements Mapper<Paging, LedgerItem> {
  private final ResourceProvider accountsProvider;
  
  @Inject
  public AccountGroupMapper(ResourceProvider accountsProvider) {
    this.accountsProvider = accountsProvider;
  }

  @Override
  public LedgerItem map(Paging input) {
    return new LedgerItem(accountsProvider.getString(input.getOffset()), input.getLimit(), input.isSorted(), input.isDescending());
  }
}
