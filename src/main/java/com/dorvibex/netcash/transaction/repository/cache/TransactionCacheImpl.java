package com.dorvibex.netcash.transaction.repository.cache;

import com.dorvibex.netcash.domain.entities.activity.Transaction;
import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.cache.error.ValueFormatException;
import com.dorvibex.netcash.infrastructure.cache.request.PageRange;
import com.dorvibex.netcash.infrastructure.cache.store.ListCachingStrategy;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public class TransactionCacheImpl implements TransactionCache {
  private KeyedList<Transaction> transactions;

  private final ListCachingStrategy<Transaction> storage;

  private boolean hasMore;

  private int offset;

  public TransactionCacheImpl(ListCachingStrategy<Transaction> storage) {
    this.storage = storage;
    this.offset = -1;
  }

  @Override
  public void removeByIds(List<String> ids) {
    if (transactions == null) {
      return;
    }
    for (String id : ids) {
      for (int i = 0; i < transactions.size(); i++) {
        Transaction alert = transactions.get(i);
        if (alert.getId().equalsIgnoreCase(id)) {
          if (alert.isSelected() && offset > 0) {
            offset--;
          }
          transactions.remove(alert);
          break;
        }
      }
    }
  }

  @Override
  public DataHolder<Transaction> loadPage(PageRange range) throws ValueFormatException {
    int first = range.getFirst();
    if (!storage.test(transactions)) {
      throw new ValueFormatException();
    }
    if (first < transactions.size() || !hasMore) {
      LinkedList<Transaction> select = new LinkedList<>(transactions);
      DataHolder<Transaction> response = new DataHolder<>(select);
      response.setRange(range);
      response.setLoaded(hasMore);
      return response;
    }
    throw new ValueFormatException();
  }

  @Override
  public int getOffset() throws ValueFormatException {
    if (offset == -1) {
      throw new ValueFormatException();
    }
    return offset;
  }

  @Override
  public void clear() {
    storage.clearList(transactions);
    offset = -1;
  }

  @Override
  public void markInactive(List<String> ids) {
    for (String id : ids) {
      if (transactions == null) {
        offset = -1;
        continue;
      }
      for (int i = 0; i < transactions.size(); i++) {
        Transaction transaction = transactions.get(i);
        if (transaction.getId().equalsIgnoreCase(id)) {
          if (transaction.isSelected()) {
            transaction.setSelected(false);
            if (offset > 0) {
              offset--;
            }
            break;
          } else {
            i++;
          }
        }
      }
    }
  }

  @Override
  public void markActive(List<String> ids) {
    for (String id : ids) {
      if (transactions == null) {
        offset = -1;
        continue;
      }
      for (int i = 0; i < transactions.size(); i++) {
        Transaction transaction = transactions.get(i);
        if (transaction.getId().equalsIgnoreCase(id)) {
          if (!transaction.isSelected()) {
            transaction.setSelected(true);
            if (offset != -1) {
              offset++;
            }
            break;
          } else {
            i++;
          }
        }
      }
    }
  }

  @Override
  public DataHolder<Transaction> replaceAll(
      PageRange range, Collection<Transaction> items, boolean loaded) {
    if (transactions == null) {
      transactions = new KeyedList<>(items);
    } else {
      transactions.addAll(items);
    }
    hasMore = loaded;
    DataHolder<Transaction> response = new DataHolder<>(items);
    response.setRange(range);
    response.setLoaded(loaded);
    return response;
  }

  @Override
  public void setOffset(int offset) {
    this.offset = offset;
  }

  @Override
  public List<Transaction> getAllTransactions() throws ValueFormatException {
    if (!storage.test(transactions)) {
      throw new ValueFormatException();
    }
    return transactions;
  }
}
