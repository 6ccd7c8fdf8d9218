/*
 * Produces the payment types for the current approve-review mode, narrowed by a name filter. A
 * caller sets the filter with withTypeFilter and then calls run. run builds the list, filters it
 * and hands the scheduler a PaymentTypesEvent wrapping a KeyedList of the result. The filter
 * starts empty, so a run without withTypeFilter reports the whole list.
 */
package com.dorvibex.netcash.approvereview.payments;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.domain.entities.approve_review.PaymentsType;
import com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.core.resources.ResourceProvider;

public class PaymentTypeSearchJob implements TypeFilter
{
    private final ApproveReviewOperativeData operativeData;
    private final RequestScheduler executor;
    private final ResourceProvider resources;
    /**
     * Kept between runs: a value set by withTypeFilter applies to every later run until replaced.
     */
    private String filter;

    @Inject
    public PaymentTypeSearchJob(RequestScheduler executor, ResourceProvider resources,
                                 ApproveReviewOperativeData operativeData)
    {
        this.executor = executor;
        this.resources = resources;
        this.filter = "";
        this.operativeData = operativeData;
    }

    /**
     * Keeps types whose name contains the query, ignoring case. An empty query keeps every type. A
     * null query throws. The input order is kept.
     */
    private List<PaymentsType> filterByName(List<PaymentsType> types, String name) {
        List<PaymentsType> filtered = new ArrayList<>();

        for (PaymentsType paymentType : types) {
            // Both sides are lowercased with the default locale, so a name "Domestic Wire" matches
            // the query "WIRE". A type with a null name throws here.
            if (paymentType.getName().toLowerCase().contains(name.toLowerCase()))
                filtered.add(paymentType);
        }
        return filtered;
    }

    private List<PaymentsType> buildPaymentTypes()
    {
        List<PaymentsType> paymentTypes = new ArrayList<>();

        // A fresh list is built from localized strings on every call. Ids restart per mode, so id
        // 1 is loan_payment in the payment modes but transfer in the transfer modes. A null mode
        // throws when switched on.
        switch (operativeData.getApproveReviewMode())
        {
            case SMB_PAYMENTS:
            case CORPORATE_PAYMENTS:
                paymentTypes.add(new PaymentsType(1, resources.getString(R.string.loan_payment)));
                paymentTypes.add(new PaymentsType(2, resources.getString(R.string.loan_draw)));
                paymentTypes.add(new PaymentsType(3, resources.getString(R.string.domestic_wire)));
                paymentTypes.add(new PaymentsType(4, resources.getString(R.string.international_wire)));
                paymentTypes.add(new PaymentsType(5, resources.getString(R.string.ach)));
                break;
            case SMB_TRANSFERS:
            case CORPORATE_TRANSFERS:
                paymentTypes.add(new PaymentsType(1, resources.getString(R.string.transfer)));
                break;
            default:
                break;
        }


        return paymentTypes;
    }


    @Override
    public int getId() {
        return 96423;
    }

    @Override
    public TypeFilter withTypeFilter(String filter) {
        // Returns this, not a copy, so every holder of the job sees the new filter. The value is
        // not checked.
        this.filter = filter;
        return this;
    }

    @Override
    public void run()
    {
        List<PaymentsType> paymentsTypesList = buildPaymentTypes();

        paymentsTypesList = filterByName(paymentsTypesList, filter);

        // Filtering runs before wrapping, so the KeyedList holds only matching types, in build
        // order. A filter that matches nothing sends an empty list.
        executor.cancel(
                new PaymentTypesEvent(this, new KeyedList<>(paymentsTypesList))
        );
    }
}
