package com.dorvibex.netcash.transaction.repository;

import com.dorvibex.netcash.domain.entities.activity.Transaction;
import com.dorvibex.netcash.domain.entities.activity.SystemMessage;
import com.dorvibex.netcash.domain.entities.activity.AlertDetail;
import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;

import java.util.List;

public interface TransactionRepository {
  void deleteByIds(List<String> ids) throws MappingException;

  void resetPages();

  int getOffset() throws MappingException;

  void clearCache();

  void deactivate(List<String> ids) throws MappingException;

  void activate(List<String> ids) throws MappingException;

  void syncTransaction(String transactionId) throws MappingException;

  AlertDetail fetchDetail(String type, String transactionId) throws MappingException;

  List<SystemMessage> fetchCategories() throws MappingException;

  DataHolder<Transaction> loadPage() throws MappingException;

  List<Transaction> fetchTransactions() throws MappingException;

  void deleteAll();

  List<Transaction> getCachedTransactions() throws MappingException;
}
