/*
 * Local cache contract for BankAccount items plus two separate paged CheckPayment lists, movements
 * and pending, each with its own page and store methods. Reads throw ValueFormatException when
 * data cannot be served, and each list can be cleared alone or all together.
 */
package com.dorvibex.netcash.repository.local;

import com.dorvibex.netcash.domain.entities.checks.BankAccount;
import com.dorvibex.netcash.domain.entities.checks.CheckPayment;
import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.cache.error.ValueFormatException;
import com.dorvibex.netcash.infrastructure.cache.request.PageRange;

import java.util.Collection;
import java.util.List;

public interface TransferCache {

    List<BankAccount> loadItems() throws ValueFormatException;

    void clearMovements();

    void clearPending();

    void clearAll();

    void replaceItems(List<BankAccount>accounts);

    DataHolder<CheckPayment> pageMovements(PageRange range)
            throws ValueFormatException;

    DataHolder<CheckPayment> pagePending(PageRange range)
            throws ValueFormatException;

    /**
     * hasMore records whether more movements exist beyond those stored; storePending takes the
     * same flag for pending items.
     */
    DataHolder<CheckPayment> storeMovements(PageRange range,
                                            Collection<CheckPayment> payments,
                                            boolean hasMore);

    DataHolder<CheckPayment> storePending(PageRange range,
                                          Collection<CheckPayment> payments,
                                          boolean hasMore);
}
