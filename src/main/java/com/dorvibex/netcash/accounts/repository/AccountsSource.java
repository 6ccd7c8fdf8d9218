/*
 * Contract for reading cash-flow account entries and the default account, and for clearing any
 * stored state.
 */
package com.dorvibex.netcash.accounts.repository;

import com.dorvibex.netcash.domain.entities.dashboard.CashFlowAccount;
import com.dorvibex.netcash.domain.entities.dashboard.Period;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;

import java.util.List;
import java.util.Set;

public interface AccountsSource {
    List<CashFlowAccount> fetchEntries(Set<String> filters, Period period) throws MappingException;
    CashFlowAccount getDefaultAccount() throws MappingException;
    /**
     * Implementations drop remembered accounts, hints and cached entries.
     */
    void reset();
}
