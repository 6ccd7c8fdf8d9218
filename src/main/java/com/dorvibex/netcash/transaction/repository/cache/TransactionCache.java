package com.dorvibex.netcash.transaction.repository.cache;

import com.dorvibex.netcash.domain.entities.activity.Transaction;
import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.cache.error.ValueFormatException;
import com.dorvibex.netcash.infrastructure.cache.request.PageRange;

import java.util.Collection;
import java.util.List;

public interface TransactionCache {
  void removeByIds(List<String> ids);

  DataHolder<Transaction> loadPage(PageRange range) throws ValueFormatException;

  int getOffset() throws ValueFormatException;

  void clear();

  void markInactive(List<String> ids);

  void markActive(List<String> ids);

  DataHolder<Transaction> replaceAll(PageRange range, Collection<Transaction> items, boolean loaded);

  void setOffset(int offset);

  List<Transaction> getAllTransactions() throws ValueFormatException;
}
