/*
 * Declares an in-memory page store for account records and transactions. Append methods take a
 * freshly fetched batch together with a flag saying whether more pages exist. Query and search
 * methods answer a PageRange from what has been appended so far, and are declared to throw
 * ValueFormatException. Setters and getters exchange whole record lists and a Money header, while
 * the reset and refresh methods drop stored data.
 */
package com.dorvibex.netcash.data.paging;

import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.accounts.Account.AccountType;
import com.dorvibex.netcash.domain.entities.accounts.AccountRecord;
import com.dorvibex.netcash.domain.entities.accounts.Transaction;
import com.dorvibex.netcash.infrastructure.cache.error.ValueFormatException;
import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.cache.request.PageRange;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;

import java.util.Collection;

public interface PageSource
{
  /**
   * Answers a range from records already held; implementations may throw instead of fetching.
   */
  DataHolder<AccountRecord> queryItems(PageRange query) throws ValueFormatException;

  void resetCachedMatches();

  Money getHeader() throws ValueFormatException;

  /**
   * The hasMore flag travels with the batch so later reads know whether the list is complete.
   */
  DataHolder<Transaction> appendMatches(PageRange query, Collection<Transaction> matches, boolean hasMore);

  DataHolder<Transaction> appendSortedMatches(PageRange query, Collection<Transaction> matches, boolean hasMore);

  void setHeader(Money header);

  /**
   * Reads previously appended sorted matches for the given range.
   */
  DataHolder<Transaction> searchMatches(String keyword, AccountType accountType, PageRange query) throws ValueFormatException;

  void resetSearchResults();

  void refreshCachedItems();

  void refreshPendingItems();

  DataHolder<AccountRecord> appendItems(PageRange query, Collection<AccountRecord> items, boolean hasMore);

  void setCachedItems(KeyedList<AccountRecord> cachedItems);

  KeyedList<AccountRecord> getPendingItems() throws ValueFormatException;

  DataHolder<AccountRecord> queryPendingItems(PageRange query) throws ValueFormatException;

  void refreshExtraItems();

  void setPendingItems(KeyedList<AccountRecord> pendingItems);

  KeyedList<AccountRecord> getCachedItems() throws ValueFormatException;

  DataHolder<Transaction> searchFilteredMatches(String pattern, AccountType type, PageRange range) throws ValueFormatException;

  DataHolder<AccountRecord> appendExtraItems(PageRange query, Collection<AccountRecord> items, boolean ftrHasMore);
}
