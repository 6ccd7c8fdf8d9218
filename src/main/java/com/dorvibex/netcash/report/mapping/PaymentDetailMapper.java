/*
 * Builds the ordered list of label and value rows for one contract's payment detail. The first
 * four rows are always added. Each later row appears only when its source field is present, and
 * most text fields must also be non-empty. Labels come from string resources. Dates go through the
 * date formatter with fixed patterns, and the issued amount goes through the number formatter as
 * US dollars.
 */
package com.dorvibex.netcash.report.mapping;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.report.CheckItem;
import com.dorvibex.netcash.domain.entities.records.Contract;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.data.transactions.DescriptorItem;
import app.core.resources.ResourceProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The type Payment detail mapper.
 */
public class PaymentDetailMapper implements Mapper<Contract, List<DescriptorItem>> {

    /**
     * The Date formatter.
     */
    protected final DateFormatter dateFormatter;
    /**
     * The Resources.
     */
    protected final ResourceProvider resources;
    /**
     * The Amount formatter.
     */
    protected final NumberFormatter amountFormatter;

    /**
     * Instantiates a new Payment detail mapper.
     *
     * @param dateFormatter   the date formatter
     * @param resources       the resources
     * @param amountFormatter the amount formatter
     */
    @Inject
    public PaymentDetailMapper(DateFormatter dateFormatter,
                               ResourceProvider resources,
                               NumberFormatter amountFormatter) {
        this.dateFormatter = dateFormatter;
        this.resources = resources;
        this.amountFormatter = amountFormatter;
    }

    @Override
    public List<DescriptorItem> map(Contract input) {
        // A fresh list is made on each call, and the order of the add calls below is the order of
        // the rows.
        final List<DescriptorItem> result = new ArrayList<>();

        result.add(new DescriptorItem(resources.getString(R.string.payment_type), input.getOwnerTaxId()));
        result.add(new DescriptorItem(resources.getString(R.string.account_name), input.getProductCode()));
        result.add(new DescriptorItem(resources.getString(R.string.account_number), input.getProductName()));
        // The paid date uses a four-digit year, then a two-digit month and day, joined by hyphens.
        result.add(new DescriptorItem(resources.getString(R.string.paid_date), dateFormatter.formatWithPattern(input.getOpeningDate(), "yyyy-MM-dd")));

        // The next three checks use isEmpty without trimming, so a value of only spaces still adds
        // a row. The type, description, status code and holder name checks below trim first and
        // skip such values.
        if (input.getSecondaryCode() != null && !input.getSecondaryCode().isEmpty()) {
            result.add(new DescriptorItem(resources.getString(R.string.company_id), input.getSecondaryCode()));
        }

        if (input.getIban() != null && !input.getIban().isEmpty()) {
            result.add(new DescriptorItem(resources.getString(R.string.company_name), input.getIban()));
        }

        if (input.getBic() != null && !input.getBic().isEmpty()) {
            result.add(new DescriptorItem(resources.getString(R.string.sec_code), input.getBic()));
        }
        if (input.getType() != null && input.getType().trim().length() > 0) {
            result.add(new DescriptorItem(resources.getString(R.string.serial_number), input.getType()));
        }
        /*Decition*/
        if (input.getDescription() != null && input.getDescription().trim().length() > 0) {
            // Any description other than P or R still adds the decision row, with an empty value.
            String decition = "";
            // The switch has no default branch, so an unmatched code leaves decition as the empty
            // string.
            switch (input.getDescription()) {
                case "P":
                    decition = resources.getString(R.string.positive_pay_in_process_pay);
                    break;
                case "R":
                    decition = resources.getString(R.string.positive_pay_in_process_return);
                    break;
            }
            result.add(new DescriptorItem(resources.getString(R.string.default_decision), decition));
        }

        if (input.getStatusCode() != null && input.getStatusCode().trim().length() > 0) {
            // The status code is read as hundredths and divided by 100, so "12345" becomes 123.45
            // before it is formatted. A non-numeric value makes parseDouble throw
            // NumberFormatException, and the whole map call fails.
            double amount = (Double.parseDouble(input.getStatusCode()) / 100);
            String amountStr = amountFormatter.formatAmountWithLabel(new Money(amount, "USD"));
            result.add(new DescriptorItem(resources.getString(R.string.issued_amount), amountStr));
        }

        if (input.getParticipants() != null && input.getParticipants().size() > 0) {
            boolean isFirst = true;
            // Reasons are joined with a comma, a newline and a space, so reasons A and B give
            // "A,\n B". isFirst keeps a separator from leading the text.
            StringBuilder builder = new StringBuilder();
            for (CheckItem element : input.getParticipants()) {
                if (!isFirst) {
                    builder.append(",\n ");
                }
                isFirst = false;
                builder.append(element.getReason());
            }
            result.add(new DescriptorItem(resources.getString(R.string.exception_reason), builder.toString()));
        }

        // Only null is tested here, so an empty or unmatched reference still adds the instruction
        // row, with an empty value.
        if (input.getReference() != null) {
            String instruction = "";

            switch (input.getReference()) {
                case "P":
                    instruction = resources.getString(R.string.positive_pay_in_process_pay);
                    break;
                case "R":
                    instruction = resources.getString(R.string.positive_pay_in_process_return);
                    break;
            }
            result.add(new DescriptorItem(resources.getString(R.string.positive_pay_in_process_instruction), instruction));
        }

        if (input.getExpiryDate() != null) {
            // In the usual Java pattern syntax, hh is a 12-hour clock running from 01 to 12, and a
            // adds the AM/PM marker.
            result.add(new DescriptorItem(resources.getString(R.string.submit_date),
                    dateFormatter.formatWithPattern(input.getExpiryDate(), "yyyy-MM-dd hh:mm:ss a")));
        }

        if (input.getHolderName() != null && !input.getHolderName().trim().isEmpty()) {
            result.add(new DescriptorItem(resources.getString(R.string.payee_name), input.getHolderName()));
        }

        // The boxed Boolean has three cases. Null leaves the approval row out, and each non-null
        // value picks one of two approval labels.
        Boolean verified = input.getVerified();
        if (verified != null) {
            if (verified == true) {
                result.add(new DescriptorItem(resources.getString(R.string.approval_status), resources.getString(R.string.pending_approval)));
            } else {
                result.add(new DescriptorItem(resources.getString(R.string.approval_status), resources.getString(R.string.approved)));
            }
        }

        // The limit amount is passed straight through with no formatter applied.
        if (input.getLimitAmount() != null) {
            result.add(new DescriptorItem(resources.getString(R.string.approval_percentage), input.getLimitAmount()));
        }

        return result;
    }
}
