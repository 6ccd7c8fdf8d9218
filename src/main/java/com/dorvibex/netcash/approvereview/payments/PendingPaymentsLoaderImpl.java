/*
 * Loads the next page of pending payments from the repository using the current filter. It
 * re-sorts the returned items by the filter's pending criterion and order. The sorted list and the
 * holder's isLoaded() flag are then handed to eventBus.cancel in a PendingPaymentsLoadedEvent. The
 * cached flag decides whether run() first resets the repository's filtered pager. setRefresh sets
 * that flag directly; applyFilter clears it and also resets the filtered pager and approvals at
 * once. A MappingException from the repository becomes a SimpleResultEvent instead.
 */
package com.dorvibex.netcash.approvereview.payments;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.approval.presenter.PendingPaymentsPresenter;
import com.dorvibex.netcash.domain.entities.approve_review.PaymentsFilter;
import com.dorvibex.netcash.domain.entities.approve_review.PendingPayment;
import com.dorvibex.netcash.domain.entities.message.SortOrder;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Loads pending payments and sorts them by the filter's pending criteria
 *
 */
public class PendingPaymentsLoaderImpl implements PendingPaymentsLoader {

    private final RequestScheduler eventBus;
    private final PendingPaymentsPresenter paymentsRepository;
    /**
     * Starts false, so the first run() resets the filtered pager; setRefresh(true) stores true
     * here and later runs keep the loaded pages.
     */
    private boolean cached = false;
    /**
     * run() passes this to the repository and sortPayments dereferences it, so setFilter or
     * applyFilter must be called before run().
     */
    private PaymentsFilter filter;

    @Inject
    public PendingPaymentsLoaderImpl(
            RequestScheduler eventBus,
            PendingPaymentsPresenter paymentsRepository,
            SessionManager session,
            LoginDelegate tokenRefresher
    ) {
        this.eventBus = eventBus;
        this.paymentsRepository = paymentsRepository;
    }

    @Override
    public PendingPaymentsLoader setRefresh(boolean fetchingNew) {
        this.cached = fetchingNew;

        return this;
    }

    @Override
    public PendingPaymentsLoader setFilter(PaymentsFilter filter) {
        this.filter = filter;

        return this;
    }

    @Override
    public PendingPaymentsLoader applyFilter(PaymentsFilter filter) {
        this.filter = filter;
        // Resets immediately, and clearing cached makes the next run() call resetFilteredPager as
        // well before loading.
        paymentsRepository.resetFilteredPagerAndApprovals();
        cached = false;

        return this;
    }

    @Override
    public void run() {
        try {
            if (!cached) {
                paymentsRepository.resetFilteredPager();
            }
            DataHolder<PendingPayment> response = paymentsRepository.loadFilteredPayments(filter);
            List<PendingPayment> payments = new KeyedList<>(response.getItems());
            payments = sortPayments(filter, payments);
            // The hasMore argument is the DataHolder's isLoaded() value.
            eventBus.cancel(new PendingPaymentsLoadedEvent(this, payments, response.isLoaded()));
        } catch (MappingException e) {
            // Only MappingException is caught; exceptions thrown by the comparators, such as
            // NumberFormatException from idComparator, leave run() without posting an event.
            postError();
        }
    }
    /**
     * Orders by value date. Payments whose value date can't be read (getValueDate throws for a
     * null or epoch date) sort before dated ones.
     */
    public static Comparator<PendingPayment> dateComparator = new Comparator<PendingPayment>() {
        @Override
        public int compare(PendingPayment lhs, PendingPayment rhs) {
            Date date1 = null;
            Date date2 = null;
            try {
                date1 = lhs.getValueDate();
            } catch (Exception ignored) {}
            try {
                date2 = rhs.getValueDate();
            } catch (Exception ignored) {}
            if (date1 == null || date2 == null) {
                // Both dates missing gives 0; only lhs missing gives -1; only rhs missing gives 1,
                // so an undated payment ranks below a dated one.
                return date1 == null ? (date2 == null ? 0 : -1) : 1;
            }
            return date1.compareTo(date2);
        }
    };
    /**
     * Orders ascending by the amount's value, using the compareTo of that value's type.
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
            // Both codes are lowercased with the default locale, so "Pending" and "pending"
            // compare as equal.
            return lhs.getStatusCode().toLowerCase(Locale.getDefault()).compareTo(rhs.getStatusCode().toLowerCase(Locale.getDefault()));
        }
    };
    public static Comparator<PendingPayment> idComparator = new Comparator<PendingPayment>() {
        @Override
        public int compare(PendingPayment lhs, PendingPayment rhs) {
            // Compares ids as numbers, so "9" sorts before "10", where string order would put "10"
            // first; a non-numeric id throws NumberFormatException.
            return Integer.valueOf(Integer.parseInt(lhs.getId())).compareTo(Integer.parseInt(rhs.getId()));
        }
    };


    private KeyedList<PendingPayment> sortPayments(PaymentsFilter filter, List<PendingPayment> pendingPayments) {
        KeyedList<PendingPayment> result = new KeyedList<>();
        result.addAll(pendingPayments);
        // Any criterion not matched below keeps date ordering.
        Comparator<PendingPayment> comparator = dateComparator;
        if (filter.getPendingCriteria().getCriteria() == PaymentsFilter.Criteria.DATE) {
            comparator = dateComparator;
        } else if (filter.getPendingCriteria().getCriteria() == PaymentsFilter.Criteria.AMOUNT) {
            comparator = amountComparator;
        } else if (filter.getPendingCriteria().getCriteria() == PaymentsFilter.Criteria.STATUS) {
            comparator = statusComparator;
        } else if (filter.getPendingCriteria().getCriteria() == PaymentsFilter.Criteria.IDPAYMENT) {
            comparator = idComparator;
        }
        // Reversing also moves the undated payments that dateComparator ranks first to the end.
        if (filter.getPendingCriteria().getOrder() == SortOrder.DESC) {
            comparator = Collections.reverseOrder(comparator);
        }
        // Collections.sort is stable, so payments that compare equal keep the order the repository
        // returned them in.
        Collections.sort(result, comparator);
        return result;
    }

    private void postError() {
        eventBus.cancel(new SimpleResultEvent(this));
    }

    @Override
    public int getId() {
        return 412398;
    }
}
