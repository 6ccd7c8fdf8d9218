/*
 * Declares the account-data operations callers rely on. These are listing and finding
 * TransactionBase cards by category, one-off lookups by id that each return a different
 * transaction type, two paged TransactionItem lists (movements per id and type, and summaries),
 * and eviction of cached summaries, movements and pending details. Every lookup and load reports
 * failure as MappingException, while the clear and init methods declare no checked exception.
 */
package com.dorvibex.netcash.paging.repository;

import com.dorvibex.netcash.domain.entities.transaction.TransferTransaction;
import com.dorvibex.netcash.domain.entities.transaction.DraftTransaction;
import com.dorvibex.netcash.domain.entities.transaction.PaymentOrder;
import com.dorvibex.netcash.domain.entities.transaction.PendingTransaction;
import com.dorvibex.netcash.domain.entities.transaction.RecurringTransaction;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBatch;
import com.dorvibex.netcash.domain.entities.transaction.TransactionItem;
import com.dorvibex.netcash.domain.entities.transaction.TransactionRequest;
import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;

import java.util.List;

public interface AccountRepository {

    List<TransactionBase> listCards(TransactionBase.TransactionCategory category)
            throws MappingException;
    
    TransactionBatch startTransfer(String accountId, TransactionBase.TransactionType type)
            throws MappingException;

    void clearSummaries();

    void clearMovements();

    void clearPending();

    TransactionBase findCard(String id, TransactionBase.TransactionCategory category)
            throws MappingException;

    PendingTransaction loadAccountDetails(String id) throws MappingException;

    TransactionRequest loadSummary(String id) throws MappingException;

    /**
     * Restarts movement paging at the first range; do this before loading movements for a
     * different id, because the cursor is not tied to an id.
     */
    void initMovementCache();

    TransactionBatch confirmTransfer(String id, TransactionBase.TransactionType type)
            throws MappingException;

    DraftTransaction loadCardDetails(String id) throws MappingException;

    TransactionRequest loadAccountSummary(String id) throws MappingException;

    TransferTransaction loadBalance(String id) throws MappingException;

    PaymentOrder loadLoanDetails(String id) throws MappingException;

    void initSummaryCache();

    RecurringTransaction loadBeneficiary(String id) throws MappingException;

    /**
     * Returns the movement page at the current cursor for id and type; in AccountRepositoryImpl
     * each successful call advances the cursor, so repeated calls walk forward through the pages.
     */
    DataHolder<TransactionItem> loadMovements(String id, TransactionBase.TransactionType type)
            throws MappingException;

    DataHolder<TransactionItem> loadSummaries()throws MappingException;
}
