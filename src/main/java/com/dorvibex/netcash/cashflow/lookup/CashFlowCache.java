/*
 * Contract for a single-slot store of cash-flow rows: setEntries stores a list, fetchEntries
 * returns it for matching filters or throws ValueFormatException, and clear drops it.
 */
package com.dorvibex.netcash.cashflow.lookup;

import com.dorvibex.netcash.domain.entities.dashboard.CashFlowAccount;
import com.dorvibex.netcash.domain.entities.dashboard.Period;
import com.dorvibex.netcash.infrastructure.cache.error.ValueFormatException;

import java.util.List;
import java.util.Set;

public interface CashFlowCache {
    void setEntries(List<CashFlowAccount> entries);

    List<CashFlowAccount> fetchEntries(Set<String> accountNum, Period period) throws ValueFormatException;

    void clear();
}
