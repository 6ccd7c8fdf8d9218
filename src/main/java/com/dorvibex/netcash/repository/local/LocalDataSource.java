/*
 * Local store contract for BankAccount items and paged CheckPayment movements; reads throw
 * ValueFormatException when the data cannot be served, and storeMovements takes a flag saying
 * whether more pages exist.
 */
package com.dorvibex.netcash.repository.local;

import com.dorvibex.netcash.domain.entities.checks.BankAccount;
import com.dorvibex.netcash.domain.entities.checks.CheckPayment;
import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.cache.request.PageRange;
import com.dorvibex.netcash.infrastructure.cache.error.ValueFormatException;

import java.util.Collection;
import java.util.List;

public interface LocalDataSource {

    List<BankAccount> loadItems() throws ValueFormatException;

    void clearAll();

    void replaceItems(List<BankAccount> accounts);

    DataHolder<CheckPayment> pageMovements(PageRange range)
            throws ValueFormatException;

    DataHolder<CheckPayment> storeMovements(PageRange range,
                                            Collection<CheckPayment> payments,
                                            boolean hasMore);
}
