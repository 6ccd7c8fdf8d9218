/*
 * Serves account data from a local CacheStore backed by a RemoteAccountService. Card lists and
 * both paged lists read the cache first and treat ValueFormatException as a miss; they then fetch
 * remotely, write to the cache and, for pages, read back from the cache. Single-record lookups go
 * straight to the remote service. Paging state lives in two DataHolder fields whose range is
 * advanced by 20 after each successful load and reset by the init methods, so each call depends on
 * earlier ones. UnsupportedTypeException is rethrown as a MappingException without its cause.
 */
package com.dorvibex.netcash.paging.repository;

import com.dorvibex.netcash.repository.local.CacheStore;
import com.dorvibex.netcash.data.remote.RemoteAccountService;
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
import com.dorvibex.netcash.infrastructure.cache.error.UnsupportedTypeException;
import com.dorvibex.netcash.infrastructure.cache.error.ValueFormatException;
import com.dorvibex.netcash.infrastructure.cache.request.PageRange;

import java.util.List;

import javax.inject.Inject;

public class AccountRepositoryImpl implements AccountRepository  {

    /**
     * Checked first by listCards and the paged loads; findCard consults only this cache and never
     * the remote service.
     */
    private final CacheStore localCache;
    private final RemoteAccountService remoteSource;
    /**
     * Holds the last summary page, and its range is the cursor for the next loadSummaries call; it
     * is replaced on every load and reset by initSummaryCache.
     */
    private DataHolder<TransactionItem> summaryPages;
    /**
     * Same role as summaryPages for movements; the cursor ignores the id, so it carries over
     * between ids until initMovementCache resets it.
     */
    private DataHolder<TransactionItem> movementPages;

    @Inject
    public AccountRepositoryImpl(CacheStore localCache, RemoteAccountService remoteSource){
        this.localCache = localCache;
        this.remoteSource = remoteSource;
        // Both cursors must exist before any load, since loadMovements and loadSummaries read
        // their ranges first thing.
        initMovementCache();
        initSummaryCache();
    }

    // Moves the movement page range forward by one page of 20.
    private void prefetchMovements(){
        // Only the range's first value moves, by 20, so starting from (1, 20) the cursor becomes
        // (21, 20), then (41, 20).
        int startPage = movementPages.getRange().getFirst();
        movementPages.setRange(new PageRange(startPage + 20, 20));
    }

    // Moves the summary page range forward by one page of 20.
    private void prefetchSummaries(){
        int startPage = summaryPages.getRange().getFirst();
        summaryPages.setRange(new PageRange(startPage + 20, 20));
    }

    @Override
    public List<TransactionBase> listCards(TransactionBase.TransactionCategory type) throws MappingException {
        List<TransactionBase> list;
        try {
            list = localCache.listCards(type);
        } catch (ValueFormatException e) {
            try {
                list = remoteSource.listAccounts(type);
                localCache.storeCards(list, type);
            } catch (UnsupportedTypeException ute) {
                throw new MappingException();
            }
        }
        return list;
    }

    @Override
    public TransactionBatch startTransfer(String cardId, TransactionBase.TransactionType type)
            throws MappingException {
        TransactionBatch transaction;
        try {
            transaction = remoteSource.getAccountDetail(cardId, type);
        } catch (UnsupportedTypeException ute) {
            throw new MappingException();
        }
        return transaction;
    }
    @Override
    public void clearSummaries() {
        localCache.evictSummaries();
    }

    @Override
    public void clearMovements() {
        localCache.evictMovements();
    }

    @Override
    public void clearPending() {
        localCache.evictDetails();
    }

    @Override
    public TransactionBase findCard(String id, TransactionBase.TransactionCategory form)
            throws MappingException {
        TransactionBase card = null;
        List<TransactionBase> cards;
        try {
            cards = localCache.listCards(form);
        } catch (ValueFormatException e) {
            throw new MappingException();
        }

        for (TransactionBase raw : cards) {
            if(raw.getReferenceId().equalsIgnoreCase(id)){
                card = raw;
                break;
            }
        }
        if(card == null){
            throw new MappingException();
        }
        return card;
    }

    @Override
    public PendingTransaction loadAccountDetails(String id) throws MappingException {
        PendingTransaction type;
        try {
            type = remoteSource.getAccountSummary(id);
        } catch (UnsupportedTypeException ute) {
            throw new MappingException();
        }
        return type;
    }

    @Override
    public TransactionRequest loadSummary(String id) throws MappingException {
        TransactionRequest rules;
        try {
            rules = remoteSource.getAccountHistory(id);
        } catch (UnsupportedTypeException ute) {
            throw new MappingException();
        }
        return rules;
    }

    @Override
    public void initMovementCache() {
        // Replacing the holder drops the last page and puts the cursor back at (1, 20), so the
        // next loadMovements asks for the first page again.
        movementPages = new DataHolder<>(true, new PageRange(1, 20));
    }

    @Override
    public TransactionBatch confirmTransfer(String id, TransactionBase.TransactionType type)
            throws MappingException {
        TransactionBatch rules;
        try {
            rules = remoteSource.getAccountBalance(id, type);
        } catch (UnsupportedTypeException ute) {
            throw new MappingException();
        }
        return rules;
    }

    @Override
    public DraftTransaction loadCardDetails(String id) throws MappingException {
        DraftTransaction type;
        try {
            type = remoteSource.getAccountStatus(id);
        } catch (UnsupportedTypeException ute) {
            throw new MappingException();
        }
        return type;
    }

    @Override
    public TransactionRequest loadAccountSummary(String id) throws MappingException {
        TransactionRequest rules;
        try {
            rules = remoteSource.getAccountRules(id);
        } catch (UnsupportedTypeException ute) {
            throw new MappingException();
        }
        return rules;
    }

    @Override
    public TransferTransaction loadBalance(String id) throws MappingException {
        TransferTransaction type;
        try {
            type = remoteSource.getAccountLimits(id);
        } catch (UnsupportedTypeException ute) {
            throw new MappingException();
        }
        return type;
    }

    @Override
    public PaymentOrder loadLoanDetails(String id) throws MappingException {
        PaymentOrder type;
        try {
            type = remoteSource.getAccountOwner(id);
        } catch (UnsupportedTypeException ute) {
            throw new MappingException();
        }
        return type;
    }

    @Override
    public void initSummaryCache() {
        summaryPages = new DataHolder<>(true, new PageRange(1, 20));
    }

    @Override
    public RecurringTransaction loadBeneficiary(String id) throws MappingException {
        RecurringTransaction type;
        try {
            type = remoteSource.getAccountFeatures(id);
        } catch (UnsupportedTypeException ute) {
            throw new MappingException();
        }
        return type;
    }

    @Override
    public DataHolder<TransactionItem> loadMovements(String id, TransactionBase.TransactionType type)
            throws MappingException {
        try {
            movementPages = localCache.loadMovementPage(movementPages.getRange(), id);
        } catch (ValueFormatException e) {
            // Cache miss: fetch the page remotely, store it, then read it back from the cache.
            try {
                movementPages = remoteSource.listAccountPageFor(id, type, movementPages.getRange());
                // The store's result replaces the holder, so the read-back uses the range it
                // reports, not the one sent to the remote call.
                movementPages = localCache.storeMovements(movementPages.getRange(), movementPages.getItems(), id,
                        movementPages.isLoaded());
                try {
                    movementPages = localCache.loadMovementPage(movementPages.getRange(), id);
                } catch (ValueFormatException e1) {
                    // The cursor is reset to the first page before throwing, so a retry starts
                    // over instead of skipping ahead.
                    movementPages = new DataHolder<>(false, new PageRange(1, 20));
                    throw new MappingException();
                }
            } catch (UnsupportedTypeException ute) {
                throw new MappingException();
            }
        }

        // Reached only when a page was obtained; every failure path above has already thrown.
        prefetchMovements();

        return movementPages;
    }

    @Override
    public DataHolder<TransactionItem> loadSummaries() throws MappingException {
        try {
            summaryPages = localCache.pageSummaries(summaryPages.getRange());
        } catch (ValueFormatException e) {
            // Cache miss: fetch the page remotely, store it, then read it back from the cache.
            try {
                summaryPages = remoteSource.listAccountPage(summaryPages.getRange());
                summaryPages = localCache.storeSummaries(summaryPages.getRange(), summaryPages.getItems(),
                        summaryPages.isLoaded());
                try {
                    summaryPages = localCache.pageSummaries(summaryPages.getRange());
                } catch (ValueFormatException e1) {
                    // Unlike loadMovements, a failed read-back (an empty page) raises no error: the
                    // empty page is returned with the cursor reset to an unloaded (1, 20), and the
                    // prefetch is skipped so the cursor does not move past the first page.
                    summaryPages = new DataHolder<>(false, new PageRange(1, 20));
                    return summaryPages;
                }
            } catch (UnsupportedTypeException ute) {
                throw new MappingException();
            }
        }

        prefetchSummaries();

        return summaryPages;
    }
}
