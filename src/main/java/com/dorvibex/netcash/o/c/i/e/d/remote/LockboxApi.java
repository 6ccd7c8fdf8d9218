/*
 * Declares the remote lockbox queries: deposit names, the lockbox list, items of one batch, a
 * transaction search over dates and filters, and check images for one transaction item.
 */
package com.dorvibex.netcash.o.c.i.e.d.remote;

import com.dorvibex.netcash.domain.entities.report.Deposit;
import com.dorvibex.netcash.domain.entities.report.IndexedName;
import com.dorvibex.netcash.domain.entities.report.Party;
import com.dorvibex.netcash.infrastructure.cache.error.UnsupportedTypeException;

import java.util.Date;
import java.util.List;

/**
 * Remote lockbox queries. Each throws UnsupportedTypeException when the answer can't be read.
 */
public interface LockboxApi {

    List<IndexedName> fetchDeposits() throws UnsupportedTypeException;

    List<Deposit> fetchLockboxes() throws UnsupportedTypeException;

    /**
     * In LockboxApiClient, transactionType chooses the endpoint, and text matching none of its
     * three cases uses the check transactions endpoint.
     */
    List<Deposit> fetchBatchItems(int mBatchItemsBatchId, String transactionType) throws UnsupportedTypeException;

    List<Deposit> searchTransactions(Date fromDate,
                                     Date toDate, List<Integer> selectedLockboxes,
                                     List<String> selectedPaymentTypes) throws UnsupportedTypeException;

    List<Party> fetchCheckImages(String transactionItemId) throws UnsupportedTypeException;

}
