/*
 * Contract for a source that keeps two independent pagers, tracking and pending. Each pager
 * advances through its own load method and restarts through its own reset, alongside account
 * listing and cache clearing.
 */
package com.dorvibex.netcash.paging.repository;

import java.util.List;

import com.dorvibex.netcash.domain.entities.checks.BankAccount;
import com.dorvibex.netcash.domain.entities.checks.CheckPayment;
import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;

public interface SplitPagedDataSource {
    List<BankAccount> getItems() throws MappingException;

    void resetPaging();

    void clearCache();

    void clearPending();

    DataHolder<CheckPayment> loadTracking() throws MappingException;

    DataHolder<CheckPayment> loadPending() throws MappingException;

    void resetTracking();

    void resetPending();
}
