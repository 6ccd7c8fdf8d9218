/*
 * Keeps two paging cursors, pendingPage and trackingPage, each starting at range first 1, size 20,
 * and serves pages from remoteSource with a fallback to localSource. When a remote read throws
 * ValueFormatException, the page is searched in localSource by operative status, stored into
 * remoteSource and read again. If that second read also fails, the cursor becomes an unloaded
 * holder at the first page. Every load that does not throw moves its cursor forward by 20, and the
 * reset methods restore the initial loaded state. Tracking uses the pending store calls, while
 * pending uses the movement calls.
 */
package com.dorvibex.netcash.paging.repository;

import java.util.List;

import javax.inject.Inject;

import com.dorvibex.netcash.domain.entities.checks.BankAccount;
import com.dorvibex.netcash.domain.entities.checks.CheckPayment;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.OperativeSession;
import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.cache.request.PageRange;
import com.dorvibex.netcash.infrastructure.cache.error.UnsupportedTypeException;
import com.dorvibex.netcash.infrastructure.cache.error.ValueFormatException;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.repository.local.TransferCache;
import com.dorvibex.netcash.data.remote.CheckInquiryDataSource;

public class SplitPagedDataSourceImpl implements SplitPagedDataSource {

    private final TransferCache remoteSource;
    private final CheckInquiryDataSource localSource;
    /**
     * The two cursors are separate objects, so loading one never moves the other.
     */
    private DataHolder<CheckPayment> pendingPage;
    private DataHolder<CheckPayment> trackingPage;

    @Inject
    public SplitPagedDataSourceImpl(TransferCache remoteSource,
                                    CheckInquiryDataSource localSource) {
        this.remoteSource = remoteSource;
        this.localSource = localSource;
        DataHolder<CheckPayment> pendingInitial = new DataHolder<>();
        pendingInitial.setLoaded(true);
        pendingInitial.setRange(new PageRange(1, 20));
        this.pendingPage = pendingInitial;
        DataHolder<CheckPayment> trackingInitial = new DataHolder<>();
        trackingInitial.setLoaded(true);
        trackingInitial.setRange(new PageRange(1, 20));
        this.trackingPage = trackingInitial;
    }

    @Override
    public List<BankAccount> getItems() throws MappingException {
        List<BankAccount> items;
        try {
            // Same fallback as in CachedPagedDataSource: on a read failure the list comes from
            // localSource.listChecks and is written into remoteSource before being returned.
            items = remoteSource.loadItems();
        } catch (ValueFormatException remoteError) {
            try {
                items = localSource.listChecks();
                remoteSource.replaceItems(items);
            } catch (UnsupportedTypeException localError) {
                throw new MappingException();
            }
        }
        return items;
    }

    @Override
    public void resetPaging() {
        // None of the three clear methods resets either cursor, so later loads continue from the
        // current ranges.
        remoteSource.clearMovements();
    }

    @Override
    public void clearCache() {
        remoteSource.clearPending();
    }

    @Override
    public void clearPending() {
        remoteSource.clearAll();
    }

    @Override
    public DataHolder<CheckPayment> loadTracking() throws MappingException {
        try {
            // Tracking reads go through pagePending and storePending, which loadPending never
            // calls.
            trackingPage = remoteSource.pagePending(trackingPage.getRange());
        } catch (ValueFormatException remoteError) {
            try {
                trackingPage = localSource.searchChecks(
                        OperativeSession.OperativeStatus.TRACKING, trackingPage.getRange()
                );
                // The cursor becomes whatever storePending returns, so the re-read below uses the
                // range in that returned holder.
                trackingPage = remoteSource.storePending(
                        trackingPage.getRange(),
                        trackingPage.getItems(),
                        trackingPage.isLoaded()
                );
                try {
                    trackingPage = remoteSource.pagePending(trackingPage.getRange());
                } catch (ValueFormatException retryError) {
                    // Here the fallback data is dropped: the holder is marked not loaded and set
                    // to first 1. advanceTracking then moves it to first 21, so the caller
                    // receives an unloaded holder at range first 21.
                    DataHolder<CheckPayment> resetPage = new DataHolder<>();
                    resetPage.setLoaded(false);
                    resetPage.setRange(new PageRange(1, 20));
                    trackingPage = resetPage;
                }
            } catch (UnsupportedTypeException localError) {
                throw new MappingException();
            }
        }

        // Runs on every path that does not throw, so the returned holder already names the next
        // page: first 1 becomes 21.
        advanceTracking();
        return trackingPage;
    }

    @Override
    public DataHolder<CheckPayment> loadPending() throws MappingException {
        try {
            // Pending reads use pageMovements and storeMovements, but otherwise follow the same
            // steps as loadTracking.
            pendingPage = remoteSource.pageMovements(pendingPage.getRange());
        } catch (ValueFormatException remoteError) {
            try {
                pendingPage = localSource.searchChecks(
                        OperativeSession.OperativeStatus.PENDING, pendingPage.getRange()
                );
                pendingPage = remoteSource.storeMovements(
                        pendingPage.getRange(),
                        pendingPage.getItems(),
                        pendingPage.isLoaded()
                );
                try {
                    pendingPage = remoteSource.pageMovements(pendingPage.getRange());
                } catch (ValueFormatException retryError) {
                    // As in loadTracking, after advancePending the caller gets a holder marked not
                    // loaded with range first 21.
                    DataHolder<CheckPayment> resetPage = new DataHolder<>();
                    resetPage.setLoaded(false);
                    resetPage.setRange(new PageRange(1, 20));
                    pendingPage = resetPage;
                }
            } catch (UnsupportedTypeException localError) {
                throw new MappingException();
            }
        }

        advancePending();
        return pendingPage;
    }

    @Override
    public void resetTracking() {
        // Replacing the holder drops the previous page's items along with its position.
        DataHolder<CheckPayment> pageState = new DataHolder<>();
        pageState.setLoaded(true);
        pageState.setRange(new PageRange(1, 20));
        this.trackingPage = pageState;
    }

    @Override
    public void resetPending() {
        DataHolder<CheckPayment> pageState = new DataHolder<>();
        pageState.setLoaded(true);
        pageState.setRange(new PageRange(1, 20));
        this.pendingPage = pageState;
    }

    /**
     * Fixed step of 20, whatever the returned item count. The holder is changed in place, so a
     * holder returned earlier also shows the new range.
     */
    public void advancePending() {
        int first = pendingPage.getRange().getFirst();
        pendingPage.setRange(new PageRange(first + 20, 20));
    }

    public void advanceTracking() {
        int first = trackingPage.getRange().getFirst();
        trackingPage.setRange(new PageRange(first + 20, 20));
    }
}
