/*
 * Takes the base PaymentDetailMapper lines for a contract and adapts them. It appends a
 * return-reason line from the currency field when present and removes the approval-percentage
 * line. It appends a submitted-by line from the subtype when present, and finally relabels any
 * submit-date line as approval date. Labels are matched against localized strings ignoring case.
 */
package com.dorvibex.netcash.report.mapping;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.data.transactions.DescriptorItem;
import com.dorvibex.netcash.domain.entities.records.Contract;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;

import app.core.resources.ResourceProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PositivePayRowMapper extends PaymentDetailMapper {

    @Inject
    public PositivePayRowMapper(DateFormatter dateFormatter, ResourceProvider resources,
                                NumberFormatter amountFormatter
    ) {
        super(dateFormatter, resources, amountFormatter);
    }

    @Override
    public List<DescriptorItem> map(Contract payment) {
        // The add and remove calls below need the list from super.map to be modifiable.
        List<DescriptorItem> lineItems = super.map(payment);

        // Add positive pay in process return reason
        String returnReason = payment.getCurrency();
        if (returnReason != null) {
            DescriptorItem item = new DescriptorItem(resources.getString(R.string.positive_pay_in_process_return_reason), returnReason);
            lineItems.add(item);
        }

        // Remove approval percentage
        int percentageIndex = -1;
        // Only the last matching index is kept, so if two lines carry the label, only the later
        // one is removed.
        for(int i = 0; i < lineItems.size(); i++)
        {
            DescriptorItem item = lineItems.get(i);
            if(item.getLabel().equalsIgnoreCase(resources.getString(R.string.approval_percentage)) )
                percentageIndex = i;
        }
        // A label that is not found leaves the index at -1, and nothing is removed.
        if(percentageIndex >= 0)
            lineItems.remove(percentageIndex);

        // Add submitted by
        String subType = payment.getSubtype();
        if (subType != null)
        {
            DescriptorItem item = new DescriptorItem(resources.getString(R.string.submitted_by), subType);
            lineItems.add(item);
        }

        // changes on the name of a line item
        List<DescriptorItem> lineItemsFinal = new ArrayList<>();
        // A new list is built so relabelled lines take the old ones' places while keeping order.
        // Values are copied unchanged.
        for(DescriptorItem lineItem : lineItems)
        {
            if(lineItem.getLabel().equalsIgnoreCase(resources.getString(R.string.submit_date)) )
                lineItemsFinal.add(new DescriptorItem(resources.getString(R.string.approval_date),lineItem.getValue()));
            else
                lineItemsFinal.add(lineItem);
        }
        return lineItemsFinal;
    }
}
