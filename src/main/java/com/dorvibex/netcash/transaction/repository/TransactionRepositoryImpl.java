package com.dorvibex.netcash.transaction.repository;

import com.dorvibex.netcash.transaction.repository.cache.TransactionCache;
import com.dorvibex.netcash.alerts.remote.AlertRemoteDataSource;
import com.dorvibex.netcash.domain.entities.activity.Transaction;
import com.dorvibex.netcash.domain.entities.activity.SystemMessage;
import com.dorvibex.netcash.domain.entities.activity.AlertDetail;
import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.infrastructure.cache.error.UnsupportedTypeException;
import com.dorvibex.netcash.infrastructure.cache.error.ValueFormatException;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TransactionRepositoryImpl implements TransactionRepository {
  private final AlertRemoteDataSource remote;
  private final TransactionCache cache;
  private DataHolder<Transaction> pages;

  @Inject
  public TransactionRepositoryImpl(TransactionCache cache, AlertRemoteDataSource remote) {
    this.cache = cache;
    this.remote = remote;
    resetPages();
  }

  @Override
  public void deleteByIds(List<String> ids) throws MappingException {
    try {
      // Lets the catch clause below compile.
      if (false) {
        throw (UnsupportedTypeException) null;
      }
      remote.deleteAlerts(ids);
      cache.removeByIds(ids);
    } catch (UnsupportedTypeException t) {
      throw new MappingException();
    }
  }

  @Override
  public void resetPages() {
    this.pages = new DataHolder<>(true, new com.dorvibex.netcash.infrastructure.cache.request.PageRange(0, 20));
  }

  @Override
  public int getOffset() throws MappingException {
    int offset;
    try {
      offset = cache.getOffset();
    } catch (ValueFormatException x) {
      try {
        offset = remote.getUnreadCount();
        cache.setOffset(offset);
      } catch (UnsupportedTypeException t) {
        throw new MappingException();
      }
    }
    return offset;
  }

  @Override
  public void clearCache() {
    cache.clear();
    resetPages();
  }

  @Override
  public void deactivate(List<String> ids) throws MappingException {
    try {
      remote.markAsRead(ids);
      cache.markInactive(ids);
    } catch (UnsupportedTypeException t) {
      throw new MappingException();
    }
  }

  @Override
  public void activate(List<String> ids) throws MappingException {
    try {
      remote.markAsUnread(ids);
      cache.markActive(ids);
    } catch (UnsupportedTypeException t) {
      throw new MappingException();
    }
  }

  @Override
  public void syncTransaction(String transactionId) throws MappingException {
    try {
      remote.markAlertAsRead(transactionId);
    } catch (UnsupportedTypeException t) {
      throw new MappingException();
    }
  }

  @Override
  public AlertDetail fetchDetail(String type, String transactionId) throws MappingException {
    try {
      return remote.getAlertDetail(type, transactionId);
    } catch (UnsupportedTypeException t) {
      throw new MappingException();
    }
  }

  @Override
  public List<SystemMessage> fetchCategories() throws MappingException {
    try {
      return remote.getAlertTypes();
    } catch (UnsupportedTypeException t) {
      throw new MappingException();
    }
  }

  @Override
  public DataHolder<Transaction> loadPage() throws MappingException {
    try {
      pages = cache.loadPage(pages.getRange());
    } catch (ValueFormatException x) {
      try {
        pages = remote.getAlerts(pages.getRange());
        cache.replaceAll(pages.getRange(), pages.getItems(), pages.isLoaded());
      } catch (UnsupportedTypeException t) {
        throw new MappingException();
      }
    }
    advancePage();
    return this.pages;
  }

  @Override
  public List<Transaction> fetchTransactions() throws MappingException {
    try {
      return remote.getUnreadAlerts();
    } catch (UnsupportedTypeException t) {
      throw new MappingException();
    }
  }

  @Override
  public void deleteAll() {
    try {
      // Lets the catch clause below compile.
      if (false) {
        throw (UnsupportedTypeException) null;
      }
      List<String> ids = new ArrayList<>();
      for (Transaction transaction : pages.getItems()) {
        ids.add(transaction.getId());
      }
      remote.deleteAlerts(ids);
      cache.removeByIds(ids);
    } catch (UnsupportedTypeException t) {
      throw rethrow(new MappingException());
    }
  }

  @Override
  public List<Transaction> getCachedTransactions() throws MappingException {
    try {
      return new ArrayList<>(cache.getAllTransactions());
    } catch (ValueFormatException e) {
      throw new MappingException();
    }
  }

  public void advancePage() {
    int first = pages.getRange().getFirst();
    pages.setRange(new com.dorvibex.netcash.infrastructure.cache.request.PageRange(first + 20, 20));
  }

  // Throws a checked exception from a method that does not declare it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
