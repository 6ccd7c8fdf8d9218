/*
 * Turns a PaymentsFilter into the labelled summary lines shown for the active filter. map asks the
 * injected date-range and amount-range formatters for one line each. It then builds a type line
 * and a status line itself, from the filter's selected lists and from localized strings in the
 * ResourceProvider. A formatter that throws SilentException adds no line, so the result holds two
 * to four RichText entries in a fixed order: date range, amount range, type, status.
 */
package com.dorvibex.netcash.approve.mapping;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.domain.entities.approve_review.PaymentsFilter;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.presentation.base.text.RichText;
import com.dorvibex.netcash.presentation.base.formatter.AmountRangeFormatter;
import com.dorvibex.netcash.presentation.base.formatter.DateRangeFormatter;
import app.core.resources.ResourceProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PaymentFilterMapper implements Mapper<PaymentsFilter, List<RichText>> {
    private final DateRangeFormatter accountFilterFormatter;
    private final AmountRangeFormatter amountFilterFormatter;
    private final ResourceProvider resources;

    @Inject
    public PaymentFilterMapper(DateRangeFormatter accountFilterFormatter, AmountRangeFormatter amountFilterFormatter, ResourceProvider myResources) {
        this.accountFilterFormatter = accountFilterFormatter;
        this.amountFilterFormatter = amountFilterFormatter;
        this.resources = myResources;
    }

    @Override
    public List<RichText> map(PaymentsFilter paymentsFilter) {
        List<RichText> result = new ArrayList<>();
        //AccountFilter
        try {
            // SilentException from the date-range formatter is swallowed without any output, so
            // that entry is left out and the lines after it move up one place.
            result.add(accountFilterFormatter.formatRange(paymentsFilter));
        } catch (SilentException e) {}
        //AmountFilter
        try {
            result.add(amountFilterFormatter.formatRange(paymentsFilter));
        } catch (SilentException exceptions) {
            // Here the failure is printed before the amount entry is skipped, unlike the
            // date-range case above.
            exceptions.printStackTrace();
        }
        //Types
        int selectedTypes = paymentsFilter.getSelectedPaymentTypes().size();
        String title = resources.getString(R.string.type);
        StringBuilder content = new StringBuilder();

        // No selected types means no restriction, so the line shows the all_types string rather
        // than an empty value. Otherwise the names are joined with ", " and no trailing separator;
        // for example, Wire and Loan give "Wire, Loan".
        if (selectedTypes == 0){
            content = new StringBuilder(resources.getString(R.string.all_types));
        } else {
            for (int i = 0; i < selectedTypes; i++) {
                if (i == (selectedTypes -1)){
                    content.append(paymentsFilter.getSelectedPaymentTypes().get(i).getName());
                } else {
                    content.append(paymentsFilter.getSelectedPaymentTypes().get(i).getName()).append(", ");
                }
            }
        }

        RichText.Builder titleBuilder = new RichText.Builder(title, content.toString());
        titleBuilder.withColon();
        result.add(titleBuilder.build());

        //Status
        int selectedStatuses = paymentsFilter.getSelectedPaymentStatusTypes().size();
        String title2 = resources.getString(R.string.commons_status);
        StringBuilder content2 = new StringBuilder();

        // Status follows the same rule as types: all_statuses when none is picked, otherwise the
        // names joined by ", ". A single status is taken directly, which gives the same text as
        // one pass of the loop.
        if (selectedStatuses == 0){
            content2 = new StringBuilder(resources.getString(R.string.all_statuses));
        }else if (selectedStatuses == 1) {
            content2 = new StringBuilder(paymentsFilter.getSelectedPaymentStatusTypes().get(0).getName());
        } else {
            for (int i = 0; i < selectedStatuses; i++) {
                if (i == (selectedStatuses -1)){
                    content2.append(paymentsFilter.getSelectedPaymentStatusTypes().get(i).getName());
                } else {
                    content2.append(paymentsFilter.getSelectedPaymentStatusTypes().get(i).getName()).append(", ");
                }
            }
        }

        RichText.Builder titleBuilder2 = new RichText.Builder(title2, content2.toString());
        titleBuilder2.withColon();
        result.add(titleBuilder2.build());

        return result;
    }
}
