/*
 * Defines how a caller pages through pending payments. There are three independent paged lists
 * (plain, secondary and filtered), each loaded one page per call and restarted by the reset
 * methods, plus a single detail lookup by reference code.
 */
package com.dorvibex.netcash.approval.presenter;

import com.dorvibex.netcash.domain.entities.approve_review.PassthroughDetail;
import com.dorvibex.netcash.domain.entities.approve_review.PaymentsFilter;
import com.dorvibex.netcash.domain.entities.approve_review.PendingPayment;
import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;

public interface PendingPaymentsPresenter {
     void resetApprovalPager();
     void resetAllPagers();
     PassthroughDetail getPassthroughDetail(String referenceCode) throws MappingException;
     void resetFilteredPagerAndApprovals();
     void resetSecondaryPager();
     void resetPager();
     void resetAndReloadSecondary();
     void resetFilteredPager();
     /**
      * Each load returns the current page and leaves the pager pointing at the next one, so
      * repeated calls walk forward through the list.
      */
     DataHolder<PendingPayment> loadFilteredPayments(PaymentsFilter filter) throws MappingException;
     DataHolder<PendingPayment> loadPayments() throws MappingException;
     DataHolder<PendingPayment> loadSecondaryPayments() throws MappingException;
}
