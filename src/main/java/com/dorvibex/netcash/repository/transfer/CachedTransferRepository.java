/*
 * Serves transfer data from a TransferCache and falls back to a ReportService when the cache
 * signals a miss by throwing ValueFormatException, storing the remote results back into the cache.
 * Two paging cursors are kept as DataHolder fields, one for transfer pages and one for token
 * pages. Each cursor starts at index 1 with size 10 and moves forward by 10 after every request.
 * An UnsupportedTypeException from the remote side is rethrown as a MappingException.
 */
package com.dorvibex.netcash.repository.transfer;

import com.dorvibex.netcash.repository.transfer.cache.TransferCache;
import com.dorvibex.netcash.reports.remote.ReportService;
import com.dorvibex.netcash.domain.entities.report.NamedBytes;
import com.dorvibex.netcash.domain.entities.report.ReportGroupFilter;
import com.dorvibex.netcash.domain.entities.report.TagGroup;
import com.dorvibex.netcash.domain.entities.records.Movement;
import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.infrastructure.cache.error.UnsupportedTypeException;
import com.dorvibex.netcash.infrastructure.cache.error.ValueFormatException;
import com.dorvibex.netcash.infrastructure.cache.request.PageRange;

import java.util.List;

import javax.inject.Inject;

public class CachedTransferRepository implements TransferRepository {

    private final TransferCache localCache;
    private final ReportService remoteSource;
    /**
     * Cursor and last result for submitRequest. Its range is the page the next fetch or remote
     * search asks for.
     */
    private DataHolder<Movement> transferCache;
    /**
     * Cursor and last result for requestConfirmation, tied to the query held in tokenQuery.
     */
    private DataHolder<String> tokenCache;
    /**
     * The query the cached tokens and the token cursor belong to; set with every storeTokenPage.
     */
    private String tokenQuery = "";

    @Inject
    public CachedTransferRepository(TransferCache localCache, ReportService remoteSource) {
        this.localCache = localCache;
        this.remoteSource = remoteSource;
        // Both cursors must exist before any request method runs, because those methods read
        // getRange() from them straight away.
        this.resetCache();
        this.resetTokenCache();
    }

    @Override
    public void clearCache() {
        // Leaves both paging cursors as they are.
        this.localCache.clear();
    }

    @Override
    public void invalidate() {
        this.localCache.invalidate();
        // Unlike clearCache, this also rewinds the transfer cursor to index 1. The token cursor is
        // kept.
        this.resetCache();
    }

    @Override
    public List<TagGroup> loadTransfers() throws MappingException {
        List<TagGroup> result;

        // The cache signals a miss with ValueFormatException. The list is then fetched remotely
        // and stored, so the next call is served from the cache.
        try {
            result = this.localCache.getTransfers();
        } catch (ValueFormatException ex) {
            try {
                result = this.remoteSource.getReportTypes();
                this.localCache.storeTransfers(result);
            } catch (UnsupportedTypeException e1) {
                throw new MappingException();
            }
        }

        return result;
    }

    @Override
    public Movement findTransfer(String txnID) throws MappingException {
        // The lookup goes to the local cache only, with no remote fallback.
        return this.localCache.findTransfer(txnID);
    }

    @Override
    public NamedBytes submitTransfer(Movement transfer) throws MappingException {
        try {
            // Goes straight to the remote source. The cache and both cursors are left untouched.
            return this.remoteSource.downloadReportPdf(transfer);
        } catch (UnsupportedTypeException e) {
            throw new MappingException();
        }
    }

    @Override
    public DataHolder<String> requestConfirmation(String currentID) throws MappingException {
        final int FIRST_TOKEN_INDEX = 1;
        final int PAGE_SIZE = 10;

        try {
            // On a hit, the cursor is still advanced below, the same as on the miss path.
            this.tokenCache = this.localCache.fetchTokenPage(currentID, this.tokenCache.getRange());

        } catch (ValueFormatException ex) {
            // Not cached: load the page remotely, store it and read it back from the cache
            try {
                // A query other than the one the tokens belong to rewinds first, so its remote call
                // asks for the first page (index 1, size 10); the same query asks for the page at
                // the cursor, the next one.
                if (!this.tokenQuery.equalsIgnoreCase(currentID)) {
                    this.resetTokenCache();
                }
                this.tokenCache = this.remoteSource.searchReportIds(currentID, this.tokenCache.getRange());
                // The holder returned by storeTokenPage replaces tokenCache, and tokenQuery is
                // then set. A later call with the same id, in any letter case, therefore continues
                // from the cursor instead of rewinding.
                this.tokenCache = this.localCache.storeTokenPage(currentID, this.tokenCache.getRange(), this.tokenCache.getItems(), this.tokenCache.isLoaded());
                this.tokenQuery = currentID;

                try {
                    this.tokenCache = this.localCache.fetchTokenPage(currentID, this.tokenCache.getRange());
                } catch (ValueFormatException ex1) {
                    // If the read-back still misses, a not-loaded holder at index 1 is used. The
                    // advance below then moves it to 11.
                    this.tokenCache = new DataHolder<>(false, new PageRange(FIRST_TOKEN_INDEX, PAGE_SIZE));
                }
            } catch (UnsupportedTypeException e2) {
                throw new MappingException();
            }
        }

        // Runs after both the hit and the miss paths. For example, a cursor at first 1 becomes
        // first 11 with size 10, so the next miss asks for the following page.
        this.advanceTokenCache();

        return this.tokenCache;
    }

    @Override
    public DataHolder<Movement> submitRequest(ReportGroupFilter filter) throws MappingException {
        final int FIRST_TOKEN_INDEX = 1;
        final int PAGE_SIZE = 10;

        try {
            this.transferCache = this.localCache.fetchTransferPage(this.transferCache.getRange());

        } catch (ValueFormatException ex) {
            // Not cached: load the page remotely, store it and read it back from the cache
            try {
                // The cursor is not rewound here, unlike in requestConfirmation for a new query, so
                // the remote call asks for the page at the current cursor.
                this.transferCache = this.remoteSource.searchFilledReports(filter, this.transferCache.getRange());
                // Stored without any filter key, so pages fetched with different filters go into
                // the same cache.
                this.transferCache = this.localCache.storeTransferPage(this.transferCache.getRange(), this.transferCache.getItems(), this.transferCache.isLoaded());

                try {
                    this.transferCache = this.localCache.fetchTransferPage(this.transferCache.getRange());
                } catch (ValueFormatException ex1) {
                    // Same fallback as for tokens: a not-loaded holder at index 1, which the
                    // advance below moves to 11.
                    this.transferCache = new DataHolder<>(false, new PageRange(FIRST_TOKEN_INDEX, PAGE_SIZE));
                }
            } catch (UnsupportedTypeException e2) {
                throw new MappingException();
            }
        }

        // Advances even when the page came from the cache. For example, first 21 becomes 31.
        this.advanceTransferCache();

        return this.transferCache;
    }

    /**
     * Rewinds only the transfer cursor, to first 1 with size 10 and loaded set to true. The
     * constructor and invalidate both call it.
     */
    @Override
    public void resetCache() {
        final int FIRST_TOKEN_INDEX = 1;
        final int PAGE_SIZE = 10;
        this.transferCache = new DataHolder<>(true, new PageRange(FIRST_TOKEN_INDEX, PAGE_SIZE));
    }

    public void advanceTransferCache() {
        // The next index is taken from the current first index, not from how many items the last
        // page held. For example, first 1 becomes 11 even if only 3 items came back.
        int lastIndex = this.transferCache.getRange().getFirst();
        final int PAGE_SIZE = 10;
        int nextIndex = lastIndex + PAGE_SIZE;
        this.transferCache.setRange(new PageRange(nextIndex, PAGE_SIZE));
    }

    public void advanceTokenCache() {
        int lastIndex = this.tokenCache.getRange().getFirst();
        final int PAGE_SIZE = 10;
        int nextIndex = lastIndex + PAGE_SIZE;
        this.tokenCache.setRange(new PageRange(nextIndex, PAGE_SIZE));
    }

    /**
     * Token counterpart of resetCache. requestConfirmation also runs it when it sees a new query.
     */
    public void resetTokenCache() {
        final int FIRST_TOKEN_INDEX = 1;
        final int PAGE_SIZE = 10;
        this.tokenCache = new DataHolder<>(true, new PageRange(FIRST_TOKEN_INDEX, PAGE_SIZE));
    }

}
