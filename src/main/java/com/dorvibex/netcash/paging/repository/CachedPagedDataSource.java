/*
 * Serves accounts, check payment pages, details and summaries. Accounts and pages are read first
 * from remoteSource; when that read throws ValueFormatException, the data is fetched from
 * localSource and stored back into remoteSource. Paging state lives in pageState, a DataHolder
 * whose range starts at first 1 with size 20. Each loadPage that does not throw moves the range
 * forward by 20, and reset puts it back at the start. Successive loadPage calls therefore step
 * through pages in order until reset is called. Failures from localSource surface as
 * MappingException.
 */
package com.dorvibex.netcash.paging.repository;

import java.util.List;

import javax.inject.Inject;

import com.dorvibex.netcash.domain.entities.checks.AccountInfo;
import com.dorvibex.netcash.domain.entities.checks.BankAccount;
import com.dorvibex.netcash.domain.entities.checks.CheckFilter;
import com.dorvibex.netcash.domain.entities.checks.CheckPayment;
import com.dorvibex.netcash.domain.entities.checks.TransferDetails;
import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.cache.request.PageRange;
import com.dorvibex.netcash.infrastructure.cache.error.UnsupportedTypeException;
import com.dorvibex.netcash.infrastructure.cache.error.ValueFormatException;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.repository.local.LocalDataSource;
import com.dorvibex.netcash.data.remote.TransactionQueryService;

public class CachedPagedDataSource implements PagedDataSource {

    private final LocalDataSource remoteSource;
    private final TransactionQueryService localSource;
    /**
     * Mutable cursor shared by loadPage, advancePage and reset. loadPage replaces it with the
     * holder it reads, so the returned object and this field are the same instance.
     */
    private DataHolder<CheckPayment> pageState;

    @Inject
    public CachedPagedDataSource(LocalDataSource remoteSource,
                                 TransactionQueryService localSource) {
        this.remoteSource = remoteSource;
        this.localSource = localSource;
        // Starting state is marked loaded and covers range first 1, size 20, the same values reset
        // uses.
        DataHolder<CheckPayment> defaultHolder = new DataHolder<>();
        defaultHolder.setLoaded(true);
        defaultHolder.setRange(new PageRange(1, 20));
        this.pageState = defaultHolder;
    }

    @Override
    public List<BankAccount> getItems() throws MappingException {
        List<BankAccount> items;
        try {
            items = remoteSource.loadItems();
        } catch (ValueFormatException remoteError) {
            try {
                items = localSource.fetchItems();
                remoteSource.replaceItems(items);
            } catch (UnsupportedTypeException localError) {
                // Only UnsupportedTypeException is converted, and the new MappingException does
                // not carry the original exception.
                throw new MappingException();
            }
        }
        return items;
    }

    @Override
    public void reset() {
        DataHolder<CheckPayment> pageState = new DataHolder<>();
        pageState.setLoaded(true);
        pageState.setRange(new PageRange(1, 20));
        this.pageState = pageState;
    }

    @Override
    public AccountInfo getDetail(CheckPayment item) throws MappingException {
        try {
            // Details and summaries go straight to localSource, with no remoteSource read and no
            // store.
            return localSource.getDetail(item);
        } catch (UnsupportedTypeException e) {
            throw new MappingException();
        }
    }

    @Override
    public void clearCache() {
        // Only remoteSource is cleared; pageState is left as is, so paging continues from its
        // current range.
        remoteSource.clearAll();
    }

    @Override
    public TransferDetails getSummary(AccountInfo AccountInfo) throws MappingException {
        try {
            return localSource.getSummary(AccountInfo);
        } catch (UnsupportedTypeException e) {
            throw new MappingException();
        }
    }

    @Override
    public DataHolder<CheckPayment> loadPage(CheckFilter filter) throws MappingException {
        try {
            // The current range is read before pageState is replaced, so the request covers the
            // page the cursor points to.
            pageState = remoteSource.pageMovements(pageState.getRange());
        } catch (ValueFormatException remoteError) {
            try {
                pageState = localSource.fetchPage(pageState.getRange(), filter);
                remoteSource.storeMovements(
                        pageState.getRange(),
                        pageState.getItems(),
                        pageState.isLoaded()
                );
                // After storing, the page is read again from remoteSource so the returned data
                // comes from there. If that read also fails, the fetched page is returned.
                DataHolder<CheckPayment> fetched = pageState;
                try {
                    pageState = remoteSource.pageMovements(fetched.getRange());
                } catch (ValueFormatException retryError) {
                    pageState = fetched;
                }
            } catch (UnsupportedTypeException localError) {
                throw new MappingException();
            }
        }

        // Runs on every path that does not throw, including when the re-read fails. The
        // returned holder is the one just advanced, so its range
        // already names the next page.
        advancePage();

        return pageState;
    }

    /**
     * Moves the cursor by a fixed 20 regardless of how many items the page held: first 1 becomes
     * 21, then 41. It changes the holder in place, so a caller that kept the returned DataHolder
     * sees its range change too. Calling it outside loadPage skips a page.
     */
    public void advancePage() {
        int first = pageState.getRange().getFirst();
        pageState.setRange(new PageRange(first + 20, 20));
    }
}
