/*
 * Declares read operations on remote account data: a listing by category, lookups keyed by an
 * account number (some also by a transaction type), and two paged listings.
 */
package com.dorvibex.netcash.data.remote;

import com.dorvibex.netcash.domain.entities.transaction.DraftTransaction;
import com.dorvibex.netcash.domain.entities.transaction.PaymentOrder;
import com.dorvibex.netcash.domain.entities.transaction.PendingTransaction;
import com.dorvibex.netcash.domain.entities.transaction.RecurringTransaction;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase.TransactionCategory;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase.TransactionType;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBatch;
import com.dorvibex.netcash.domain.entities.transaction.TransactionItem;
import com.dorvibex.netcash.domain.entities.transaction.TransactionRequest;
import com.dorvibex.netcash.domain.entities.transaction.TransferTransaction;
import com.dorvibex.netcash.infrastructure.cache.error.UnsupportedTypeException;
import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.cache.request.PageRange;

import java.util.List;

/**
 * Every method declares the checked UnsupportedTypeException, so each call site must catch or
 * rethrow it.
 */
public interface RemoteAccountService {
    List<TransactionBase> listAccounts(TransactionCategory category) throws UnsupportedTypeException;
    /**
     * getAccountDetail and getAccountBalance take the same arguments and return the same type, so
     * only the method name separates them and the compiler will not catch a call to the wrong one.
     */
    TransactionBatch getAccountDetail(String accountNum, TransactionType transactionType) throws UnsupportedTypeException;
    PendingTransaction getAccountSummary(String accountNum) throws UnsupportedTypeException;
    TransactionBatch getAccountBalance(String accountNum, TransactionType transactionType) throws UnsupportedTypeException;
    DraftTransaction getAccountStatus(String accountNum) throws UnsupportedTypeException;
    /**
     * The paged variants take the requested range as a PageRange and return it wrapped in a
     * DataHolder.
     */
    DataHolder<TransactionItem> listAccountPage(PageRange page) throws UnsupportedTypeException;
    /**
     * Unlike listAccountPage, this variant narrows the requested page to one account number and
     * transaction type.
     */
    DataHolder<TransactionItem> listAccountPageFor(String accountNum, TransactionType transactionType, PageRange page) throws UnsupportedTypeException;
    TransferTransaction getAccountLimits(String accountNum) throws UnsupportedTypeException;
    PaymentOrder getAccountOwner(String accountNum) throws UnsupportedTypeException;

    /**
     * getAccountHistory and getAccountRules likewise share a parameter list and the
     * TransactionRequest return type, so only the name tells them apart.
     */
    TransactionRequest getAccountHistory(String accountNum) throws UnsupportedTypeException;

    RecurringTransaction getAccountFeatures(String accountNum) throws UnsupportedTypeException;

    TransactionRequest getAccountRules(String accountNum) throws UnsupportedTypeException;
}
