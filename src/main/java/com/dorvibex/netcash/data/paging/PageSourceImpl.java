/*
 * Keeps several accumulated lists in fields, each paired with a has-more flag. Append methods fill
 * them and query or search methods read them back: appendExtraItems feeds queryItems, appendItems
 * feeds queryPendingItems, appendSortedMatches feeds searchMatches, and appendMatches feeds
 * searchFilteredMatches. Record lists are also passed through the ListCachingStrategy's test
 * before reads and to its clearList on refresh. A read throws ValueFormatException when the
 * requested start lies past the stored data while more pages remain, so callers append a batch
 * before querying it.
 */
package com.dorvibex.netcash.data.paging;

import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.accounts.Account.AccountType;
import com.dorvibex.netcash.domain.entities.accounts.AccountRecord;
import com.dorvibex.netcash.domain.entities.accounts.Transaction;
import com.dorvibex.netcash.infrastructure.cache.error.ValueFormatException;
import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.cache.request.PageRange;
import com.dorvibex.netcash.infrastructure.cache.store.ListCachingStrategy;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;

import java.util.Collection;
import java.util.LinkedList;

public class PageSourceImpl implements PageSource
{
  /**
   * Grown only by appendExtraItems and read by queryItems; getHeader also requires it to pass the
   * cache test, and refreshPendingItems hands it to clearList.
   */
  private KeyedList<AccountRecord>  items;
  private KeyedList<AccountRecord>  cachedItems;
  /**
   * Assigned only through setPendingItems, returned by getPendingItems and passed to clearList by
   * refreshExtraItems.
   */
  private KeyedList<AccountRecord>  pendingItems;
  /**
   * Grown only by appendItems and read by queryPendingItems.
   */
  private KeyedList<AccountRecord>  extraItems;
  /**
   * sortedMatches is dropped by resetCachedMatches and filteredMatches by resetSearchResults; null
   * means nothing appended since construction or the last reset.
   */
  private KeyedList<Transaction>    sortedMatches, filteredMatches;
  private Money                     header;

  /**
   * Each flag holds the hasMore value from the latest append to its matching list.
   */
  private boolean mainHasMore,
                  sortedHasMore,
                  filteredHasMore,
                  extraHasMore;

  private final ListCachingStrategy<AccountRecord> cache;

  public PageSourceImpl(ListCachingStrategy<AccountRecord> cache)
  {
    this.cache = cache;
  }

  @Override
  public DataHolder<AccountRecord> queryItems(PageRange query) throws ValueFormatException
  {
    int start = query.getFirst();
    // Example: with 20 items held and mainHasMore true, a range starting at 10 is answered, while
    // one starting at 20 throws; once mainHasMore is false any start is answered.
    if (cache.test(items))
    {
      if ((start < items.size()) || !mainHasMore)
      {
        // The holder gets a copy of every held item, not just the requested slice; the range is
        // attached for the holder to apply.
        Collection<AccountRecord> all = new LinkedList<AccountRecord>(items);
        DataHolder<AccountRecord> holder = new DataHolder<AccountRecord>(all);
        holder.setRange(query);
        holder.setLoaded(mainHasMore);
        return holder;
      }
    }
    throw new ValueFormatException();
  }

  @Override
  public void resetCachedMatches()
  {
    sortedMatches = null;
  }

  @Override
  public Money getHeader() throws ValueFormatException
  {
    // The header is returned only when it was set and the main item list also passes the cache
    // test.
    if (cache.test(items) && (header != null)) return header;
    else throw new ValueFormatException();
  }

  @Override
  public DataHolder<Transaction> appendMatches(PageRange query, Collection<Transaction> matches, boolean hasMore)
  {
    // The first batch creates the list and later batches extend it.
    if (filteredMatches == null) filteredMatches = new KeyedList<Transaction>(matches);
    else filteredMatches.addAll(matches);

    filteredHasMore = hasMore;

    // Only the batch just passed in is wrapped, whereas appendSortedMatches wraps the whole
    // accumulated list.
    DataHolder<Transaction> holder = new DataHolder<Transaction>(matches);
    holder.setRange(query);
    holder.setLoaded(hasMore);

    return holder;
  }

  @Override
  public DataHolder<Transaction> appendSortedMatches(PageRange query, Collection<Transaction> matches, boolean hasMore)
  {
    if (sortedMatches == null) sortedMatches = new KeyedList<Transaction>(matches);
    else sortedMatches.addAll(matches);

    sortedHasMore = hasMore;

    // Wraps the accumulated list itself rather than a copy.
    DataHolder<Transaction> holder = new DataHolder<Transaction>(sortedMatches);
    holder.setRange(query);
    holder.setLoaded(hasMore);

    return holder;
  }

  @Override
  public void setHeader(Money header)
  {
    this.header = header;
  }

  @Override
  public DataHolder<Transaction> searchMatches(String keyword, AccountType accountType, PageRange query)
    throws ValueFormatException
  {
    int start = query.getFirst();
    // Example: with 15 sorted matches and more pending, a start of 15 throws and a start of 5
    // returns; with nothing pending any start returns.
    if ((sortedMatches != null) && !((start >= sortedMatches.size()) && sortedHasMore))
    {
      Collection<Transaction> matches = new LinkedList<Transaction>(sortedMatches);
      DataHolder<Transaction> holder = new DataHolder<Transaction>(matches);
      holder.setRange(query);
      holder.setLoaded(sortedHasMore);
      return holder;
    }
    throw new ValueFormatException();
  }

  @Override
  public void resetSearchResults()
  {
    filteredMatches = null;
  }

  @Override
  public void refreshCachedItems()
  {
    // Clearing is left entirely to the caching strategy.
    cache.clearList(cachedItems);
  }

  @Override
  public void refreshPendingItems()
  {
    cache.clearList(items);
  }

  @Override
  public DataHolder<AccountRecord> appendItems(PageRange query, Collection<AccountRecord> items, boolean hasMore)
  {
    if (extraItems == null) extraItems = new KeyedList<AccountRecord>(items);
    else extraItems.addAll(items);

    extraHasMore = hasMore;

    DataHolder<AccountRecord> holder = new DataHolder<AccountRecord>(items);
    holder.setRange(query);
    holder.setLoaded(hasMore);

    return holder;
  }

  @Override
  public void setCachedItems(KeyedList<AccountRecord> cachedItems)
  {
    this.cachedItems = cachedItems;
  }

  @Override
  public KeyedList<AccountRecord> getPendingItems() throws ValueFormatException
  {
    // Returned as-is, not copied.
    if (cache.test(pendingItems)) return pendingItems;
    else throw new ValueFormatException();
  }

  @Override
  public DataHolder<AccountRecord> queryPendingItems(PageRange query) throws ValueFormatException
  {
    int start = query.getFirst();
    if (cache.test(extraItems))
    {
      // Same rule as queryItems, applied to the list grown by appendItems and its extraHasMore
      // flag.
      if ((start < extraItems.size()) || !extraHasMore)
      {
        Collection<AccountRecord> all = new LinkedList<AccountRecord>(extraItems);
        DataHolder<AccountRecord> holder = new DataHolder<AccountRecord>(all);
        holder.setRange(query);
        holder.setLoaded(extraHasMore);
        return holder;
      }
    }
    throw new ValueFormatException();
  }

  @Override
  public void refreshExtraItems()
  {
    cache.clearList(pendingItems);
  }

  @Override
  public void setPendingItems(KeyedList<AccountRecord> pendingItems)
  {
    this.pendingItems = pendingItems;
  }

  @Override
  public KeyedList<AccountRecord> getCachedItems() throws ValueFormatException
  {
    if (cache.test(cachedItems)) return cachedItems;
    else throw new ValueFormatException();
  }

  @Override
  public DataHolder<Transaction> searchFilteredMatches(String pattern, AccountType type, PageRange range)
    throws ValueFormatException
  {
    int start = range.getFirst();
    // Same rule as searchMatches, applied to the list grown by appendMatches.
    if ((filteredMatches != null) && !((start >= filteredMatches.size()) && filteredHasMore))
    {
      Collection<Transaction> matches = new LinkedList<Transaction>(filteredMatches);
      DataHolder<Transaction> holder = new DataHolder<Transaction>(matches);
      holder.setRange(range);
      holder.setLoaded(filteredHasMore);
      return holder;
    }
    throw new ValueFormatException();
  }

  @Override
  public DataHolder<AccountRecord> appendExtraItems(PageRange query, Collection<AccountRecord> items, boolean ftrHasMore)
  {
    // The parameter shadows the field, so this.items is needed to reach the stored list.
    if (this.items == null) this.items = new KeyedList<AccountRecord>(items);
    else this.items.addAll(items);

    mainHasMore = ftrHasMore;

    DataHolder<AccountRecord> holder = new DataHolder<AccountRecord>(items);
    holder.setRange(query);
    holder.setLoaded(ftrHasMore);

    return holder;
  }
}
