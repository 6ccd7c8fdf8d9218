package com.dorvibex.netcash.repository.local;

import com.dorvibex.netcash.domain.entities.checks.BankAccount;
import com.dorvibex.netcash.domain.entities.checks.CheckPayment;
import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.cache.error.ValueFormatException;
import com.dorvibex.netcash.infrastructure.cache.request.Pair2;

import java.util.Collection;
import java.util.List;

/**
 * Like LocalDataSource, plus a second list for pending items that is paged separately from
 * movements.
 */
public interface TransferCache {

    List<BankAccount> loadItems() throws ValueFormatException;

    void clearMovements();

    void clearPending();

    void clearAll();

    void replaceItems(List<BankAccount>accounts);

    DataHolder<CheckPayment> pageMovements(Pair2 range)
            throws ValueFormatException;

    /**
     * Same miss rules as pageMovements, applied to the pending list and its own hasMore flag.
     */
    DataHolder<CheckPayment> pagePending(Pair2 range)
            throws ValueFormatException;

    DataHolder<CheckPayment> storeMovements(Pair2 range,
                                            Collection<CheckPayment> payments,
                                            boolean hasMore);

    DataHolder<CheckPayment> storePending(Pair2 range,
                                          Collection<CheckPayment> payments,
                                          boolean hasMore);
}
