/*
 * Loads pending payments from the approval payments source, optionally sorts and searches them
 * according to a PaymentsFilter, and passes the result as a PendingPaymentsResponse to the
 * scheduler's cancel method. Callers configure it through setUseCache, setFilter or applyFilter
 * and then run it; run reads the filter and the cache flag at that time. The static comparators
 * define the sort keys. sortAndFilter picks one from the filter's criteria, reverses it for
 * descending order, and applies the search mask afterwards. A MappingException during loading is
 * reported as an EmptyResponse instead.
 */
package com.dorvibex.netcash.approvereview.payments;

import com.dorvibex.netcash.domain.entities.approve_review.PaymentsFilter;
import com.dorvibex.netcash.domain.entities.approve_review.PendingPayment;
import com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData;
import com.dorvibex.netcash.domain.entities.message.SortOrder;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.approve.mapping.PendingPaymentViewMapper;
import com.dorvibex.netcash.approve.review.model.SelectableItem;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class PendingPaymentsPresenter implements PendingPaymentsView {
    /**
     * Shared with the loader implementation's date comparator. It is also the fallback key when
     * the criteria matches none of the four handled values.
     */
    public static Comparator<PendingPayment> valueDateComparator = PendingPaymentsLoaderImpl.dateComparator;

    /**
     * Orders by the natural ordering of each amount's value, ascending.
     */
    public static Comparator<PendingPayment> amountComparator = new Comparator<PendingPayment>() {
        @Override
        public int compare(PendingPayment o1, PendingPayment o2) {
            return (o1.getAmount().getValue().compareTo(o2.getAmount().getValue()));
        }
    };

    /**
     * Lowercases both status codes with the default locale before comparing, so codes that differ
     * only in case sort as equal.
     */
    public static Comparator<PendingPayment> statusComparator = new Comparator<PendingPayment>() {
        @Override
        public int compare(PendingPayment o1, PendingPayment o2) {
            return (o1.getStatusCode().toLowerCase(Locale.getDefault()).compareTo(o2.getStatusCode().toLowerCase(Locale.getDefault())));
        }
    };

    /**
     * Sorts ids as numbers, not as text, so "9" comes before "10". Every id must parse as an int,
     * or parseInt throws NumberFormatException.
     */
    public static Comparator<PendingPayment> idComparator = new Comparator<PendingPayment>() {
        @Override
        public int compare(PendingPayment o1, PendingPayment o2) {
            Integer un1 = Integer.parseInt(o1.getId());
            Integer un2 = Integer.parseInt(o2.getId());
            return un1.compareTo(un2);
        }
    };

    private final RequestScheduler eventBus;
    private final com.dorvibex.netcash.approval.presenter.PendingPaymentsPresenter paymentsSource;
    private final PendingPaymentViewMapper paymentMapper;

    private PaymentsFilter filter;

    /**
     * False by default, which makes run reset the source's pager before each load.
     */
    private boolean useCache = false;

    @Inject
    public PendingPaymentsPresenter(
            RequestScheduler eventBus,
            com.dorvibex.netcash.approval.presenter.PendingPaymentsPresenter paymentsSource,
            PendingPaymentViewMapper paymentMapper,
            ApproveReviewOperativeData operativeData) {
        this.eventBus = eventBus;
        this.paymentsSource = paymentsSource;
        this.paymentMapper = paymentMapper;
    }

    /**
     * Name, mapped text and the mask are all lowercased, so matching does not depend on
     * the mask's case.
     */
    private KeyedList<PendingPayment> filterBySearch(List<PendingPayment> items, String match) {
        KeyedList<PendingPayment> itemsFiltered = new KeyedList<>();

        for(PendingPayment pendingPayment : items) {
            SelectableItem mappedPayment = paymentMapper.map(pendingPayment);

            if (
                    pendingPayment.getPaymentName().toLowerCase().contains(match.toLowerCase()) ||
                            mappedPayment.getText().toString().toLowerCase().contains(match.toLowerCase())
                    ) {
                itemsFiltered.add(pendingPayment);
            }
        }

        return itemsFiltered;
    }

    /**
     * Sorts a copy, so the caller's list keeps its order. Example: criteria AMOUNT with DESC uses
     * the reversed amount comparator, so 50 comes before 20. A non-empty mask then keeps the
     * matches in that sorted order.
     */
    private KeyedList<PendingPayment> sortAndFilter(PaymentsFilter filter, List<PendingPayment> items) {
        KeyedList<PendingPayment> sortedItems = new KeyedList<>();
        sortedItems.addAll(items);
        Comparator<PendingPayment> pendingComparator = valueDateComparator;

        if (filter.getPendingCriteria().getCriteria() == PaymentsFilter.Criteria.DATE) {
            pendingComparator = PendingPaymentsPresenter.valueDateComparator;
        } else if (filter.getPendingCriteria().getCriteria() == PaymentsFilter.Criteria.AMOUNT) {
            pendingComparator = PendingPaymentsPresenter.amountComparator;
        } else if (filter.getPendingCriteria().getCriteria() == PaymentsFilter.Criteria.STATUS) {
            pendingComparator = PendingPaymentsPresenter.statusComparator;
        } else if (filter.getPendingCriteria().getCriteria() == PaymentsFilter.Criteria.IDPAYMENT) {
            pendingComparator = PendingPaymentsPresenter.idComparator;
        }
        pendingComparator = filter.getPendingCriteria().getOrder() == SortOrder.DESC ? Collections.reverseOrder(pendingComparator) : pendingComparator;
        Collections.sort(sortedItems, pendingComparator);

        // A null or empty mask returns the sorted list as is, without calling the mapper.
        return filter.getPendingSearchMask() != null && filter.getPendingSearchMask().length() > 0 ? filterBySearch(sortedItems, filter.getPendingSearchMask()) : sortedItems;
    }

    private void postLoadError() {
        eventBus.cancel(new EmptyResponse(this));
    }

    @Override
    public PendingPaymentsView setUseCache(boolean useCache) {
        this.useCache = useCache;
        return this;
    }

    /**
     * Only resets the approval pager; nothing is loaded until run.
     */
    @Override
    public void refresh() {
        paymentsSource.resetApprovalPager();
    }

    @Override
    public PendingPaymentsView setFilter(PaymentsFilter filter) {
        this.filter = filter;
        return this;
    }

    /**
     * Same as setFilter, but it also resets the approval pager.
     */
    @Override
    public PendingPaymentsView applyFilter(PaymentsFilter filter) {
        this.filter = filter;
        paymentsSource.resetApprovalPager();
        return this;
    }

    @Override
    public void run() {
        try {
            // When useCache is true, loadPayments runs without a preceding resetPager call.
            if (!useCache) {
                paymentsSource.resetPager();
            }

            DataHolder<PendingPayment> dataHolder = paymentsSource.loadPayments();

            KeyedList<PendingPayment> payments = new KeyedList<>(dataHolder.getItems());

            // With no filter, payments keep the order in which loadPayments returned them.
            if (filter != null) {
                payments = sortAndFilter(filter, payments);
            }

            // The event carries the holder's isLoaded flag alongside the list.
            eventBus.cancel(new PendingPaymentsResponse(this, payments, dataHolder.isLoaded()));
        } catch (MappingException e) {
            postLoadError();
        }
    }

    @Override
    public int getId() {
        return 644901;
    }
}
