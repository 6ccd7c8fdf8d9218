/*
 * Serves pending payments in pages of 20 through three separate pagers, each a DataHolder whose
 * range marks the page to fetch next. A load call first asks the PaymentPageCache for the page at
 * that range. When the cache throws ValueFormatException, it fetches from PaymentsRepository
 * instead, stores the result in the cache and keeps the holder the cache hands back. Either way
 * the range is advanced by 20 before returning, so the next call asks for the following page.
 * Reset methods clear cached lists and replace pagers with fresh ones starting at the first page.
 */
package com.dorvibex.netcash.approval.presenter;

import javax.inject.Inject;

import com.dorvibex.netcash.approve.pagecache.PaymentPageCache;
import com.dorvibex.netcash.approve.repository.PaymentsRepository;
import com.dorvibex.netcash.domain.entities.approve_review.PassthroughDetail;
import com.dorvibex.netcash.domain.entities.approve_review.PaymentsFilter;
import com.dorvibex.netcash.domain.entities.approve_review.PendingPayment;
import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.infrastructure.cache.error.UnsupportedTypeException;
import com.dorvibex.netcash.infrastructure.cache.error.ValueFormatException;
import com.dorvibex.netcash.infrastructure.cache.request.PageRange;

public class PendingPaymentsPresenterImpl implements PendingPaymentsPresenter {

  private final PaymentsRepository paymentsRepository;
  private final PaymentPageCache approvalRepository;
  /**
   * Reassigned by every load and reset; the holder returned by a load is the same object whose
   * range loadNextPage then moves forward.
   */
  private DataHolder<PendingPayment> paymentsPager;
  private DataHolder<PendingPayment> secondaryPaymentsPager;
  private DataHolder<PendingPayment> filteredPaymentsPager;

  @Inject
  public PendingPaymentsPresenterImpl(PaymentsRepository paymentsRepository,
      PaymentPageCache approvalRepository) {
    this.paymentsRepository = paymentsRepository;
    this.approvalRepository = approvalRepository;
    // Each pager starts marked loaded with PageRange(1, 20); the second argument matches the step
    // of 20 that the loadNext methods add.
    DataHolder<PendingPayment> pager = new DataHolder<>();
    pager.setLoaded(true);
    pager.setRange(new PageRange(1, 20));
    this.paymentsPager = pager;
    pager = new DataHolder<>();
    pager.setLoaded(true);
    pager.setRange(new PageRange(1, 20));
    this.secondaryPaymentsPager = pager;
    pager = new DataHolder<>();
    pager.setLoaded(true);
    pager.setRange(new PageRange(1, 20));
    this.filteredPaymentsPager = pager;
  }

  /**
   * Moves the filtered range forward by 20 from its current first index, e.g. first 1 becomes 21,
   * then 41.
   */
  public void loadNextFilteredPage() {
    int startingPoint = this.filteredPaymentsPager.getRange().getFirst();
    this.filteredPaymentsPager.setRange(new PageRange(startingPoint + 20, 20));
  }

  @Override
  public void resetApprovalPager() {
    // Clears the cached pending list before starting the main pager over at the first page.
    this.approvalRepository.clearPending();
    resetPager();
  }

  @Override
  public void resetAllPagers() {
    // Clears every cached list, then restarts all three pagers so each next load begins from the
    // first page.
    this.approvalRepository.clearAll();
    resetPager();
    resetSecondaryPager();
    resetFilteredPager();
  }

  @Override
  public void resetFilteredPagerAndApprovals() {
    // Pairs the cache's rejected list with the filtered pager: it clears that list, then restarts
    // the filtered pager.
    this.approvalRepository.clearRejected();
    resetFilteredPager();
  }

  @Override
  public void resetSecondaryPager() {
    DataHolder<PendingPayment> pager = new DataHolder<>();
    pager.setLoaded(true);
    pager.setRange(new PageRange(1, 20));
    this.secondaryPaymentsPager = pager;
  }

  @Override
  public void resetPager() {
    DataHolder<PendingPayment> pager = new DataHolder<>();
    pager.setLoaded(true);
    pager.setRange(new PageRange(1, 20));
    this.paymentsPager = pager;
  }

  @Override
  public void resetAndReloadSecondary() {
    // Pairs the cache's approved list with the secondary pager; it clears that list and restarts
    // the pager but loads nothing itself.
    this.approvalRepository.clearApproved();
    resetSecondaryPager();
  }

  @Override
  public void resetFilteredPager() {
    DataHolder<PendingPayment> pager = new DataHolder<>();
    pager.setLoaded(true);
    pager.setRange(new PageRange(1, 20));
    this.filteredPaymentsPager = pager;
  }

  @Override
  public DataHolder<PendingPayment> loadFilteredPayments(PaymentsFilter filter) throws MappingException {
    try {
      this.filteredPaymentsPager = this.approvalRepository.getRejectedPage(this.filteredPaymentsPager.getRange());
    } catch (ValueFormatException e) {
      DataHolder<PendingPayment> page;
      try {
        page = paymentsRepository.getFilteredPayments(
                filter, this.filteredPaymentsPager.getRange());
        this.filteredPaymentsPager = page;
        // The pager is overwritten with addRejected's return value, so the kept holder is whatever
        // the cache returns for the stored page.
        this.filteredPaymentsPager = this.approvalRepository.addRejected(page.getRange(), page.getItems(), page.isLoaded());
      } catch (UnsupportedTypeException ute) {
        throw new MappingException();
      }
    }
    // Advancing after the load means the returned holder already carries the next range, e.g. a
    // first-page load returns with first index 21.
    loadNextFilteredPage();
    return this.filteredPaymentsPager;
  }

  public void loadNextPage() {
    int startingPoint = this.paymentsPager.getRange().getFirst();
    this.paymentsPager.setRange(new PageRange(startingPoint + 20, 20));
  }

  @Override
  public PassthroughDetail getPassthroughDetail(String referenceCode) throws MappingException {
    // Not cached: every call goes straight to the repository.
    try {
      return paymentsRepository.getPassthroughDetail(referenceCode);
    } catch (UnsupportedTypeException unsupportedTypeException) {
      throw new MappingException();
    }
  }

  @Override
  public DataHolder<PendingPayment> loadPayments() throws MappingException {
    try {
      this.paymentsPager = this.approvalRepository.getPendingPage(this.paymentsPager.getRange());
    } catch (ValueFormatException e) {
      DataHolder<PendingPayment> page;
      try {
        page = paymentsRepository.getPaymentsPage(
                this.paymentsPager.getRange());
        this.paymentsPager = page;
        this.paymentsPager = this.approvalRepository.addPending(page.getRange(), page.getItems(), page.isLoaded());
      } catch (UnsupportedTypeException ute) {
        throw new MappingException();
      }
    }
    loadNextPage();
    return this.paymentsPager;
  }

  @Override
  public DataHolder<PendingPayment> loadSecondaryPayments() throws MappingException {

    try {
      this.secondaryPaymentsPager = this.approvalRepository.getApprovedPage(this.secondaryPaymentsPager.getRange());
    } catch (ValueFormatException e) {
      DataHolder<PendingPayment> page;
      try {
        page = paymentsRepository.getPendingPayments(
                this.secondaryPaymentsPager.getRange());
        this.secondaryPaymentsPager = page;
        this.secondaryPaymentsPager = this.approvalRepository.addApproved(page.getRange(), page.getItems(), page.isLoaded());
      } catch (UnsupportedTypeException ute) {
        throw new MappingException();
      }
    }
    loadNextSecondaryPage();
    return this.secondaryPaymentsPager;
  }

  /**
   * Moves the secondary range forward by 20, e.g. first 21 becomes 41.
   */
  public void loadNextSecondaryPage() {
    int startingPoint = this.secondaryPaymentsPager.getRange().getFirst();
    this.secondaryPaymentsPager.setRange(new PageRange(startingPoint + 20, 20));
  }
}
