/*
 * Contract for a paged check-payment source with account listing, detail and summary lookups,
 * cache clearing and a paging reset. In CachedPagedDataSource, loadPage returns the next page on
 * each call until reset starts over, and lookup failures arrive as MappingException.
 */
package com.dorvibex.netcash.paging.repository;

import java.util.List;

import com.dorvibex.netcash.domain.entities.checks.AccountInfo;
import com.dorvibex.netcash.domain.entities.checks.BankAccount;
import com.dorvibex.netcash.domain.entities.checks.CheckFilter;
import com.dorvibex.netcash.domain.entities.checks.CheckPayment;
import com.dorvibex.netcash.domain.entities.checks.TransferDetails;
import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;

public interface PagedDataSource {
    List<BankAccount> getItems() throws MappingException;

    void reset();

    AccountInfo getDetail(CheckPayment entity) throws MappingException;

    void clearCache();

    TransferDetails getSummary(AccountInfo data) throws MappingException;

    /**
     * In CachedPagedDataSource the filter only reaches the fallback fetch; a page served from
     * remoteSource ignores it.
     */
    DataHolder<CheckPayment> loadPage(CheckFilter filter) throws MappingException;
}
