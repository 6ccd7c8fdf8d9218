/*
 * Converts delivery sets into one detail section each, titled with the originating company name.
 * Text fields that are null are left out. The debit and credit totals are always shown and
 * formatted as USD amounts. Rows follow a fixed order, from the originator id to the credit item
 * count.
 */
package com.dorvibex.netcash.approve.mapping;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.approve.review.model.DetailSection;
import com.dorvibex.netcash.data.transactions.DescriptorItem;
import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.approve_review.PassthroughDeliverySets;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.infrastructure.collections.Mapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.core.resources.ResourceProvider;

public class DeliverySetsMapper implements Mapper<List<PassthroughDeliverySets>, List<DetailSection>> {

    final private ResourceProvider resources;
    private final NumberFormatter amountFormatter;

    @Inject
    public DeliverySetsMapper(ResourceProvider resources, NumberFormatter amountFormatter) {
        this.resources = resources;
        this.amountFormatter = amountFormatter;
    }

    @Override
    public List<DetailSection> map(List<PassthroughDeliverySets> deliveryList) {
        List<DetailSection> result = new ArrayList<>();

        // An empty input list gives an empty result, while a null list throws when the loop
        // starts.
        for (PassthroughDeliverySets item : deliveryList) {
            // The company name is used as is, so a null name gives a section with a null title.
            String groupTitle = item.getOrigCompName();

            List<DescriptorItem> items = new ArrayList<>();
            // Reused for each field in turn, and each null check tests only the value just
            // assigned to it.
            String nodeValue;

            nodeValue = item.getOrigCompId();
            // Only null is filtered out; an empty string still produces a row with a blank value.
            if (nodeValue != null) {
                items.add(new DescriptorItem(resources.getString(R.string.originator_id), nodeValue));
            }

            nodeValue = item.getCompDiscData();
            if (nodeValue != null) {
                items.add(new DescriptorItem(resources.getString(R.string.discretionary_data), nodeValue));
            }

            nodeValue = item.getEffectiveDate();
            if (nodeValue != null) {
                items.add(new DescriptorItem(resources.getString(R.string.effective_date), nodeValue));
            }

            nodeValue = item.getEntryDesc();
            if (nodeValue != null) {
                items.add(new DescriptorItem(resources.getString(R.string.batch_description), nodeValue));
            }

            nodeValue = item.getEntryClass();
            if (nodeValue != null) {
                items.add(new DescriptorItem(resources.getString(R.string.entry_class), nodeValue));
            }

            // Added without a check, so a zero total still shows a formatted amount row, and the
            // currency code is always USD whatever the item holds.
            nodeValue = amountFormatter.formatAmountWithLabel(new Money(item.getTotalDebitAmount(), "USD"));
            items.add(new DescriptorItem(resources.getString(R.string.total_debit_amount), nodeValue));

            nodeValue = item.getTotalDebitSize();
            if (nodeValue != null) {
                items.add(new DescriptorItem(resources.getString(R.string.total_debit_items), nodeValue));
            }

            nodeValue = amountFormatter.formatAmountWithLabel(new Money(item.getTotalCreditAmount(), "USD"));
            items.add(new DescriptorItem(resources.getString(R.string.total_credit_amount), nodeValue));

            nodeValue = item.getTotalCreditSize();
            if (nodeValue != null) {
                items.add(new DescriptorItem(resources.getString(R.string.total_credit_items), nodeValue));
            }

            // One section per input item, in input order, even when only the two amount rows were
            // added.
            result.add(new DetailSection(groupTitle, items));
        }

        return result;
    }
}
