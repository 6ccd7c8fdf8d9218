/*
 * Declares the remote-side queries behind the check screens: listing bank accounts, paging check
 * payments under a filter, resolving a payment to its account info and an account info to transfer
 * details. Every operation may throw UnsupportedTypeException.
 */
package com.dorvibex.netcash.data.remote;

import com.dorvibex.netcash.domain.entities.checks.AccountInfo;
import com.dorvibex.netcash.domain.entities.checks.BankAccount;
import com.dorvibex.netcash.domain.entities.checks.CheckFilter;
import com.dorvibex.netcash.domain.entities.checks.CheckPayment;
import com.dorvibex.netcash.domain.entities.checks.TransferDetails;
import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.cache.error.UnsupportedTypeException;
import com.dorvibex.netcash.infrastructure.cache.request.PageRange;

import java.util.List;

public interface TransactionQueryService {

    List<BankAccount> fetchItems() throws UnsupportedTypeException;

    /**
     * Returns one page of check payments for the requested range, narrowed by the given filter.
     */
    DataHolder<CheckPayment> fetchPage(PageRange request,
                                       CheckFilter filter) throws UnsupportedTypeException;

    AccountInfo getDetail(CheckPayment checkPayment) throws UnsupportedTypeException;

    TransferDetails getSummary(AccountInfo accountInfo) throws UnsupportedTypeException;
}
