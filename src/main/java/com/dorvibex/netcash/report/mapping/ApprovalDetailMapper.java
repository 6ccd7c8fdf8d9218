/*
 * Extends the payment detail list from PaymentDetailMapper for approvals. It appends the expiry
 * date under the approval date label and the subtype under the approved-by label when each is
 * present. It then returns a new list with any entry labelled as the submit date removed.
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

public class ApprovalDetailMapper extends PaymentDetailMapper {


    @Inject
    public ApprovalDetailMapper(DateFormatter dateFormatter, ResourceProvider resources, NumberFormatter numberFormatter) {
        super(dateFormatter, resources, numberFormatter);
    }

    @Override
    public List<DescriptorItem> map(Contract paymentOrder) {
        // Appends go straight into the parent's list, so the new entries land at its end before
        // filtering.
        List<DescriptorItem> detail = super.map(paymentOrder);

        List<DescriptorItem> items = new ArrayList<>();
            if (paymentOrder.getExpiryDate() != null){
                // The expiry date is formatted with a date, 12-hour time and AM/PM pattern.
                detail.add(new DescriptorItem(resources.getString(R.string.approval_date),
                        dateFormatter.formatWithPattern(paymentOrder.getExpiryDate(),"yyyy-MM-dd hh:mm:ss a")));
            }

            if (paymentOrder.getSubtype() != null){
                detail.add(new DescriptorItem(resources.getString(R.string.approved_by),paymentOrder.getSubtype()));
            }

            // The submit date entry is left out of the approval details.
            for (DescriptorItem item : detail){
                // Labels are compared to the localized submit date text ignoring case, so only an
                // entry whose label matches that text drops out. A null label would throw here.
                if (!item.getLabel().equalsIgnoreCase(resources.getString(R.string.submit_date))){
                    items.add(item);
                }
            }


        return items;
    }
}
