package com.dorvibex.netcash.consult.mapper;

import com.dorvibex.netcash.domain.entities.accounts.Transaction;
import com.dorvibex.netcash.infrastructure.collections.ListMapper;

import javax.inject.Inject;

/**
 * File that defines TransactionMapperWrapper, a class that converts a list of Transactions from the
 * domain layer details to a list of IndexedItem view transactions for the presentation layer.
 */
public class TransactionMapperWrapper extends ListMapper<Transaction, com.dorvibex.netcash.data.transactions.IndexedItem> {

    /**
     * App transaction view mapper in charge of converting a domain Transaction to a view IndexedItem
     */
    private final TransactionViewMapper transactionMapper;

    /**
     * Object constructor
     *
     * @param transactionMapper App transaction view mapper in charge of converting a domain Transaction to a view IndexedItem
     */
    @Inject
    public TransactionMapperWrapper(TransactionViewMapper transactionMapper) {
        // This single injected mapper is the only per-item mapper this wrapper ever hands out.
        this.transactionMapper = transactionMapper;
    }

    /**
     * Returns the mapper applied to each transaction of the list
     *
     * @return transaction view mapper.
     */
    @Override
    public com.dorvibex.netcash.infrastructure.collections.Mapper<Transaction, com.dorvibex.netcash.data.transactions.IndexedItem> createMapper() {
        // Returns the same TransactionViewMapper instance on every call, so all items mapped
        // through it share that one instance.
        return this.transactionMapper;
    }
}
