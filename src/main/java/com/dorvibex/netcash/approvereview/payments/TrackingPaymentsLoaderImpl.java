/*
 * Loads the next page of tracked payments from the repository's secondary pager, which takes no
 * filter. If a filter is set, the page is sorted by its tracking criterion and order and then
 * narrowed by its search mask; a null filter keeps repository order. The result and the holder's
 * isLoaded() flag are posted in a TrackingPaymentsLoadedEvent. cached decides whether run() first
 * resets the secondary pager. clearTracking and applyFilter both call resetAndReloadSecondary, and
 * applyFilter also clears cached. A MappingException becomes a PaymentsLoadErrorEvent.
 */
package com.dorvibex.netcash.approvereview.payments;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.approval.presenter.PendingPaymentsPresenter;
import com.dorvibex.netcash.domain.entities.approve_review.PaymentsFilter;
import com.dorvibex.netcash.domain.entities.approve_review.PendingPayment;
import com.dorvibex.netcash.domain.entities.message.SortOrder;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.approve.mapping.PendingPaymentViewMapper;
import com.dorvibex.netcash.approve.review.model.SelectableItem;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class TrackingPaymentsLoaderImpl implements TrackingPaymentsLoader {

    private final RequestScheduler eventBus;
    private final PendingPaymentsPresenter paymentsRepository;
    private final PendingPaymentViewMapper mapper;
    private boolean cached;
    private PaymentsFilter filter;

    @Inject
    public TrackingPaymentsLoaderImpl(
            RequestScheduler eventBus,
            PendingPaymentsPresenter paymentsRepository,
            PendingPaymentViewMapper mapper
    ) {
        this.eventBus = eventBus;
        this.paymentsRepository = paymentsRepository;
        this.mapper = mapper;
        // Starts false, so the first run() resets the secondary pager before loading.
        cached = false;
    }

    @Override
    public TrackingPaymentsLoader setCached(boolean fetchingNew) {
        // Passing true keeps the loaded pages on the next run(); false makes run() reset the
        // secondary pager first.
        this.cached = fetchingNew;

        return this;
    }

    @Override
    public void clearTracking() {
        // Leaves cached and filter unchanged, unlike applyFilter.
        paymentsRepository.resetAndReloadSecondary();
    }

    @Override
    public TrackingPaymentsLoader setFilter(PaymentsFilter filter) {
        this.filter =  filter;

        return this;
    }

    @Override
    public TrackingPaymentsLoader applyFilter(PaymentsFilter filter) {
        this.filter = filter;
        paymentsRepository.resetAndReloadSecondary();
        // Forces the next run() to call resetSecondaryPager as well as the reset already done
        // above.
        cached = false;

        return this;
    }

    @Override
    public void run() {
        try {
            if (!cached) {
                paymentsRepository.resetSecondaryPager();
            }
            DataHolder<PendingPayment> response = paymentsRepository.loadSecondaryPayments();
            List<PendingPayment> payments = new KeyedList<>(response.getItems());
            // Without a filter both sorting and search are skipped, so the page is posted in
            // repository order.
            if (filter != null) payments = sortPayments(filter, payments);
            eventBus.cancel(new TrackingPaymentsLoadedEvent(this, payments, response.isLoaded()));
        } catch (MappingException e) {
            // Only MappingException is caught; comparator or mapper exceptions leave run() without
            // posting an event.
            postError();
        }

    }

    /**
     * Orders by value date, as the pending list does.
     */
    public static Comparator<PendingPayment> dateComparator = PendingPaymentsLoaderImpl.dateComparator;
    /**
     * Same ordering as PendingPaymentsLoaderImpl.amountComparator but a separate instance, so a
     * change to one does not reach the other.
     */
    public static Comparator<PendingPayment> amountComparator = new Comparator<PendingPayment>() {
        @Override
        public int compare(PendingPayment lhs, PendingPayment rhs) {
            return lhs.getAmount().getValue().compareTo(rhs.getAmount().getValue());
        }
    };
    public static Comparator<PendingPayment> statusComparator = new Comparator<PendingPayment>() {
        @Override
        public int compare(PendingPayment lhs, PendingPayment rhs) {
            // Case-insensitive through default-locale lowercasing, as in the pending loader.
            return lhs.getStatusCode().toLowerCase(Locale.getDefault()).compareTo(rhs.getStatusCode().toLowerCase(Locale.getDefault()));
        }
    };
    public static Comparator<PendingPayment> idComparator = new Comparator<PendingPayment>() {
        @Override
        public int compare(PendingPayment lhs, PendingPayment rhs) {
            // Numeric id order, e.g. "9" before "10"; a non-numeric id throws
            // NumberFormatException.
            return Integer.valueOf(Integer.parseInt(lhs.getId())).compareTo(Integer.parseInt(rhs.getId()));
        }
    };

    /**
     * Keeps items whose payment name or mapped display text contains the mask, in their existing
     * order. Both texts and the mask are lowercased.
     */
    private KeyedList<PendingPayment> filterBySearch(List<PendingPayment> originalList, String searchMask) {
        KeyedList<PendingPayment> result = new KeyedList<>();
        // Uses the default locale. Example: mask "Rent" becomes "rent" and matches the name
        // "Office rent".
        searchMask = searchMask.toLowerCase();
        for (PendingPayment pendingPayment : originalList) {
            // The mapper runs for every item, even when the payment name alone would already
            // match.
            SelectableItem s = mapper.map(pendingPayment);
            if (pendingPayment.getPaymentName().toLowerCase().contains(searchMask) || s.getText().toString().toLowerCase().contains(searchMask)) {
                result.add(pendingPayment);
            }
        }
        return result;
    }

    private KeyedList<PendingPayment> sortPayments(PaymentsFilter filter, List<PendingPayment> pendingPayments) {
        KeyedList<PendingPayment> result = new KeyedList<>();
        result.addAll(pendingPayments);
        // Unmatched criteria fall back to date ordering.
        Comparator<PendingPayment> comparator = dateComparator;
        if (filter.getTrackingCriteria().getCriteria() == PaymentsFilter.Criteria.DATE) {
            comparator = dateComparator;
        } else if (filter.getTrackingCriteria().getCriteria() == PaymentsFilter.Criteria.AMOUNT) {
            comparator = amountComparator;
        } else if (filter.getTrackingCriteria().getCriteria() == PaymentsFilter.Criteria.STATUS) {
            comparator = statusComparator;
        } else if (filter.getTrackingCriteria().getCriteria() == PaymentsFilter.Criteria.IDPAYMENT) {
            comparator = idComparator;
        }
        if (filter.getTrackingCriteria().getOrder() == SortOrder.DESC) {
            comparator = Collections.reverseOrder(comparator);
        }
        // The sort is stable, and the search below keeps this order, so the final list stays
        // sorted.
        Collections.sort(result, comparator);

        // A null or empty mask returns the sorted list without narrowing it.
        if (filter.getTrackingSearchMask() != null && filter.getTrackingSearchMask().length() > 0) {
            result = filterBySearch(result, filter.getTrackingSearchMask());
        }
        return result;
    }

    private void postError() {
        // Carries only this task, so listeners learn that loading failed but get no cause.
        eventBus.cancel(new PaymentsLoadErrorEvent(this));
    }

    @Override
    public int getId() {
        return 54901;
    }
}
