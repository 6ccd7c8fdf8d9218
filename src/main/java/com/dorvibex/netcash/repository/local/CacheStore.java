/*
 * Local cache contract used by AccountRepositoryImpl for card lists per category and two paged
 * TransactionItem lists: movements keyed by id, and summaries without one. Read methods throw
 * ValueFormatException when cached data cannot be served, which the repository treats as a miss.
 * Store methods return a DataHolder whose range the repository uses for its read-back.
 */
package com.dorvibex.netcash.repository.local;

import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.domain.entities.transaction.TransactionItem;
import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.cache.error.ValueFormatException;
import com.dorvibex.netcash.infrastructure.cache.request.PageRange;

import java.util.Collection;
import java.util.List;

public interface CacheStore {

    List<TransactionBase> listCards(TransactionBase.TransactionCategory category)
            throws ValueFormatException;

    DataHolder<TransactionItem> loadMovementPage(PageRange range,
                                                 String id)
            throws ValueFormatException;

    void evictSummaries();

    void evictMovements();

    void evictDetails();

    /**
     * The loaded flag is carried into the returned holder; the repository passes the remote
     * holder's isLoaded value.
     */
    DataHolder<TransactionItem> storeMovements(PageRange range,
                                               Collection<TransactionItem> items,
                                               String id,
                                               boolean loaded);

    void storeCards(List<TransactionBase> cards,
                    TransactionBase.TransactionCategory type);

    DataHolder<TransactionItem> pageSummaries(PageRange range)
            throws ValueFormatException;

    DataHolder<TransactionItem>storeSummaries(PageRange range,
                                              Collection<TransactionItem> items,
                                              boolean loaded);
}
