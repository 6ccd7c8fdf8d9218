package com.dorvibex.netcash.consult.mapper;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.domain.entities.accounts.Transaction;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * File that converts a Transaction domain entity into a list of DescriptorItem view model objects to be used
 * in the presentation layer. Includes details of the transaction.
 */
public class TransactionDetailsMapper implements com.dorvibex.netcash.infrastructure.collections.Mapper<com.dorvibex.netcash.domain.entities.accounts.Transaction, List<com.dorvibex.netcash.data.transactions.DescriptorItem>> {

    /**
     * App formatter in charge of this conversion.
     */
    private final com.dorvibex.netcash.formatter.date.DateFormatter dateFormatter;

    /**
     * Resource provider in charge of this conversion.
     */
    private final app.core.resources.ResourceProvider resources;

    /**
    * Object constructor
    *
    * @param dateFormatter App formatter in charge of this conversion.
    * @param resources     Resource provider in charge of this conversion
    */
    @Inject
    public TransactionDetailsMapper(com.dorvibex.netcash.formatter.date.DateFormatter dateFormatter, app.core.resources.ResourceProvider resources) {
        this.dateFormatter = dateFormatter;
        this.resources = resources;
    }

    /**
     * Converts a transaction in the domain layer to the list of detail items for the view
     * @param transaction Transaction in the domain layer to be transformed
     * @return Transaction converted to a list of detail items
     */
    @Override
    public List<com.dorvibex.netcash.data.transactions.DescriptorItem> map(Transaction transaction) {
        // Each item pairs a localized label from resources with a value read from the transaction.
        // These five items appear in the same order in the list that map returns.
        com.dorvibex.netcash.data.transactions.DescriptorItem funk = new com.dorvibex.netcash.data.transactions.DescriptorItem(
                resources.getString(R.string.account_name),
                transaction.getReference()
        );

        // Only the date passes through dateFormatter. The other values are shown exactly as the
        // transaction returns them.
        com.dorvibex.netcash.data.transactions.DescriptorItem funky = new com.dorvibex.netcash.data.transactions.DescriptorItem(
                resources.getString(R.string.operation_date),
                this.dateFormatter.formatDate(transaction.getDate())
        );

        com.dorvibex.netcash.data.transactions.DescriptorItem funkyy = new com.dorvibex.netcash.data.transactions.DescriptorItem(
                resources.getString(R.string.bank_code),
                transaction.getValueDate()

        );

        com.dorvibex.netcash.data.transactions.DescriptorItem funkyyy = new com.dorvibex.netcash.data.transactions.DescriptorItem(
                resources.getString(R.string.bank_name),
                transaction.getProductCode()
        );

        com.dorvibex.netcash.data.transactions.DescriptorItem funkyyyy = new com.dorvibex.netcash.data.transactions.DescriptorItem(
                resources.getString(R.string.transaction_detail),
                transaction.getChannel()
        );

        // Arrays.asList gives a fixed-size list, so callers may replace entries with set, but add
        // or remove throws UnsupportedOperationException.
        return Arrays.asList(funk,funky,funkyy,funkyyy,funkyyyy);
    }
}
