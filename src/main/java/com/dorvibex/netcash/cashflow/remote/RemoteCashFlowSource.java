/*
 * Remote lookup of cash-flow accounts: fetchEntries loads rows for a set of account numbers and a
 * period, and getDefaultAccount loads one summary account; failures surface as
 * UnsupportedTypeException.
 */
package com.dorvibex.netcash.cashflow.remote;

import com.dorvibex.netcash.domain.entities.dashboard.CashFlowAccount;
import com.dorvibex.netcash.domain.entities.dashboard.Period;
import com.dorvibex.netcash.infrastructure.cache.error.UnsupportedTypeException;

import java.util.List;
import java.util.Set;

public interface RemoteCashFlowSource {
    List<CashFlowAccount> fetchEntries(Set<String> accountNums, Period period) throws UnsupportedTypeException;
    CashFlowAccount getDefaultAccount() throws UnsupportedTypeException;
}
