/*
 * Turns a PassthroughFileDetail into one titled DetailSection of label/value rows for display. map
 * reads the source fields in a fixed order and looks up each label through ResourceProvider. It
 * appends a row only when the value is present, so the list order is the display order and absent
 * fields leave no gap. The creation date goes through DateFormatter and both totals go through
 * NumberFormatter, all held as fields and reused across calls.
 */
package com.dorvibex.netcash.approve.mapping;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.approve.review.model.DetailSection;
import com.dorvibex.netcash.data.transactions.DescriptorItem;
import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.approve_review.PassthroughFileDetail;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.logging.SilentException;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.core.resources.ResourceProvider;

public class PassthroughFileDetailMapper implements Mapper<PassthroughFileDetail, DetailSection> {
    private final DateFormatter dateFormatter;
    private final NumberFormatter amountFormatter;
    private final ResourceProvider resources;

    @Inject
    public PassthroughFileDetailMapper(DateFormatter dateFormatter, NumberFormatter amountFormatter, ResourceProvider resources) {
        this.dateFormatter = dateFormatter;
        this.resources = resources;
        this.amountFormatter = amountFormatter;
    }

    @Override
    public DetailSection map(PassthroughFileDetail src) {

        List<DescriptorItem> descriptorItems = new ArrayList<>();

        String name = src.getName();

        // A null value skips the row, but an empty string still adds a row with a blank value.
        if (name != null)
            descriptorItems.add(new DescriptorItem(resources.getString(R.string.filename), name));

        // With name null and origin set, the origin row becomes the first row, because rows are
        // appended in source order.
        String origin = src.getOrigin();

        if (origin != null)
            descriptorItems.add(new DescriptorItem(resources.getString(R.string.inmediate_origin), origin));

        // If formatting the creation date throws SilentException, the created-on row is dropped
        // and mapping goes on; other exception types are not caught here.
        try {
            String createdOn = dateFormatter.formatDateTime(src.getCreatedDate());

            descriptorItems.add(new DescriptorItem(resources.getString(R.string.created_on), createdOn));
        }
        catch (SilentException ignored) {}

        String importedBy = src.getImportedBy();

        if (importedBy != null)
            descriptorItems.add(new DescriptorItem(resources.getString(R.string.imported_by), importedBy));

        String batchesCount = src.getBatchSize();

        if (batchesCount != null)
            descriptorItems.add(new DescriptorItem(resources.getString(R.string.batch_count), batchesCount));

        // The debit total is wrapped with the fixed currency code "USD" whatever file it came
        // from, so formatAmountWithLabel receives USD for every file.
        Money debitTotalAmount = new Money(src.getTotalDebitAmount(), "USD");
        String debitTotalAmountString = amountFormatter.formatAmountWithLabel(debitTotalAmount);

        // The debit total row is dropped only when the formatter returns null.
        if (debitTotalAmountString != null)
            descriptorItems.add(new DescriptorItem(resources.getString(R.string.total_debit_entry_amount), debitTotalAmountString));

        String debitTotalEntries = src.getTotalDebitItems();

        if (debitTotalEntries != null)
            descriptorItems.add(new DescriptorItem(resources.getString(R.string.total_debit_items), debitTotalEntries));


        // The credit amount gets the same USD wrapping and null rule as the debit total.
        Money creditTotalAmount = new Money(src.getTotalCreditAmount(), "USD");
        String creditTotalAmountString = amountFormatter.formatAmountWithLabel(creditTotalAmount);

        if (creditTotalAmountString != null)
            descriptorItems.add(new DescriptorItem(resources.getString(R.string.total_credit_entry_amount), creditTotalAmountString));

        String creditTotalEntries = src.getTotalCreditItems();

        if (creditTotalEntries != null)
            descriptorItems.add(new DescriptorItem(resources.getString(R.string.total_credit_items), creditTotalEntries));

        // The section title is a fixed resource string, the same for every file, even when no rows
        // were added.
        String title = resources.getString(R.string.file_summary_and_totals);

        DetailSection detailSection = new DetailSection(title, descriptorItems);

        return detailSection;
    }
}
