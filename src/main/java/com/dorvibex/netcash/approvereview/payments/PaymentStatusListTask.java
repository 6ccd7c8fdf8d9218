/*
 * Produces the fixed list of payment status names, narrowed to those containing a search text, and
 * publishes it wrapped in a KeyedList inside a PaymentStatusEvent. withTitle sets the text. run
 * rebuilds the list from string resources, filters it with filterByName and hands the event to
 * commandDispatcher.cancel. The filter persists across runs until withTitle is called again.
 */
package com.dorvibex.netcash.approvereview.payments;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.domain.entities.approve_review.PaymentStatusType;
import com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;

import app.core.resources.ResourceProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PaymentStatusListTask implements WireDetailBuilder {
    private final RequestScheduler commandDispatcher;
    /**
     * Starts empty, and an empty filter matches every status because every string contains the
     * empty string; null is not allowed, since filterByName calls toLowerCase on it.
     */
    private String statusFilter;

    private final ResourceProvider stringResources;

    @Inject
    public PaymentStatusListTask(RequestScheduler commandDispatcher, ResourceProvider stringResources, ApproveReviewOperativeData approveReviewData) {
        this.commandDispatcher = commandDispatcher;
        this.stringResources = stringResources;
        this.statusFilter = "";
    }

    /**
     * Matching is a case-insensitive substring test in the default locale: a filter "REV" becomes
     * "rev" and keeps a name such as "Reversed". Input order is kept, and an empty result still
     * produces an event.
     */
    private List<PaymentStatusType> filterByName(List<PaymentStatusType> searchList, String filterText) {

        List<PaymentStatusType> filteredStatusList = new ArrayList<>();

        for (PaymentStatusType paymentStatus : searchList) {
            String lowerCaseTitle = paymentStatus.getName().toLowerCase();
            String lowerCaseSearchText = filterText.toLowerCase();

            if (lowerCaseTitle.contains(lowerCaseSearchText)) {
                filteredStatusList.add(paymentStatus);
            }
        }
        return filteredStatusList;
    }

    /**
     * Labels are read from ResourceProvider on every call, so each run reflects the strings the
     * provider returns at that moment. The insertion order below is the order the event delivers.
     */
    private List<PaymentStatusType> buildStatusList() {
        List<PaymentStatusType> statusList = new ArrayList<>();

        statusList.add(new PaymentStatusType(1, stringResources.getString(R.string.approved)));
        statusList.add(new PaymentStatusType(2, stringResources.getString(R.string.awaiting_approval)));
        statusList.add(new PaymentStatusType(3, stringResources.getString(R.string.approver_rejected)));
        statusList.add(new PaymentStatusType(4, stringResources.getString(R.string.bank_confirmed)));
        statusList.add(new PaymentStatusType(5, stringResources.getString(R.string.bank_released)));
        statusList.add(new PaymentStatusType(6, stringResources.getString(R.string.deleted)));
        statusList.add(new PaymentStatusType(7, stringResources.getString(R.string.incomplete)));
        statusList.add(new PaymentStatusType(8, stringResources.getString(R.string.incomplete_approval)));
        statusList.add(new PaymentStatusType(9, stringResources.getString(R.string.released)));
        statusList.add(new PaymentStatusType(10, stringResources.getString(R.string.rejected)));
        statusList.add(new PaymentStatusType(11, stringResources.getString(R.string.needs_repair)));
        statusList.add(new PaymentStatusType(12, stringResources.getString(R.string.second_aproval_needed)));
        statusList.add(new PaymentStatusType(13, stringResources.getString(R.string.needs_rate)));
        statusList.add(new PaymentStatusType(14, stringResources.getString(R.string.reversed)));
        statusList.add(new PaymentStatusType(15, stringResources.getString(R.string.reversal_extract_full_in_progress)));
        statusList.add(new PaymentStatusType(16, stringResources.getString(R.string.reversal_extract_partial_in_progress)));
        statusList.add(new PaymentStatusType(17, stringResources.getString(R.string.partial_reversal_incomplete_approval)));

        statusList.add(new PaymentStatusType(17, stringResources.getString(R.string.partial_reversal_approved)));
        statusList.add(new PaymentStatusType(17, stringResources.getString(R.string.partially_reversed)));
        statusList.add(new PaymentStatusType(17, stringResources.getString(R.string.partial_reversal_awaiting_approval)));
        statusList.add(new PaymentStatusType(17, stringResources.getString(R.string.reversal_awaiting_approval)));
        statusList.add(new PaymentStatusType(17, stringResources.getString(R.string.reversal_incomplete_approval)));
        statusList.add(new PaymentStatusType(17, stringResources.getString(R.string.reversed)));
        statusList.add(new PaymentStatusType(17, stringResources.getString(R.string.reversal_approved)));

        return statusList;
    }

    @Override
    public WireDetailBuilder withTitle(String searchText) {
        this.statusFilter = searchText;
        return this;
    }

    @Override
    public void run() {
        List<PaymentStatusType> filteredList = filterByName(buildStatusList(), this.statusFilter);
        // The list is built fresh on each run, so the KeyedList shares no state with earlier
        // events.
        this.commandDispatcher.cancel(new PaymentStatusEvent(this, new KeyedList<PaymentStatusType>(filteredList)));
    }

    @Override
    public int getId() {
        // A fixed identifier, the same for every instance.
        return 230196;
    }

}
