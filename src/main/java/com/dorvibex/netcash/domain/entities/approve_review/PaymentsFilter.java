/*
 * Holds the filter and sort settings for two payment lists, a pending list and a tracking list.
 * Each list has its own sort criteria and search mask, and both share one date range, one amount
 * range and the selected payment and status type lists. Unset bounds are kept as sentinels (epoch
 * Date(0) for dates, NaN for amounts), and the range getters throw SilentException instead of
 * returning them, so callers catch it to detect "no bound". The temporal type selections start
 * null, are built by their setters and are cleared by the invalidate methods. The copy constructor
 * reads another filter through its throwing getters and maps each exception back to the sentinel.
 */
package com.dorvibex.netcash.domain.entities.approve_review;

import com.dorvibex.netcash.domain.entities.AmountRange;
import com.dorvibex.netcash.domain.entities.DateRange;
import com.dorvibex.netcash.domain.entities.message.SortCriteria;
import com.dorvibex.netcash.domain.entities.message.SortOrder;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.logging.SilentException;

import java.util.Date;

public class PaymentsFilter implements DateRange, AmountRange{
	/**
	 * Keys a SortCriteria can sort by; both lists start on DATE, descending.
	 */
	public enum Criteria {
		DATE,
		AMOUNT,
		STATUS,
		IDPAYMENT
	};

	private Date                                       end;
	private Double                                     endAmount;
	private SortCriteria<Criteria>                     pendingCriteria;
	private String                                     pendingSearchMask;
	private KeyedList<PaymentStatusType>               selectedPaymentStatusTypes;
	private KeyedList<PaymentsType>                    selectedPaymentTypes;
	private Date                                       start;
	private Double                                     startAmount;
	/**
	 * Null means no temporal selection exists yet; initialize() leaves these null rather than
	 * creating empty lists.
	 */
	private KeyedList<PaymentStatusType>               temporalSelectedPaymentStatusTypes;
	private KeyedList<PaymentsType>                    temporalSelectedPaymentTypes;
	private SortCriteria<Criteria>                     trackingCriteria;
	private String                                     trackingSearchMask;

    public PaymentsFilter() {
    	initialize();
    }

    /**
     * Shared by the constructor and invalidate(), so it replaces every field, list instances
     * included; a list a caller got earlier from getSelectedPaymentTypes() keeps its old contents.
     */
    private void initialize() {
    	pendingCriteria            = new SortCriteria<Criteria>(Criteria.DATE, SortOrder.DESC);
    	trackingCriteria           = new SortCriteria<Criteria>(Criteria.DATE, SortOrder.DESC);
    	pendingSearchMask          = "";
    	trackingSearchMask         = "";
        // The epoch marks "no date bound", and getStart/getEnd throw on it, so a bound set to
        // exactly the epoch also reads as unset.
        start                      = new Date(0);
        end                        = new Date(0);
        // NaN marks "no amount bound" for getStartAmount/getEndAmount.
        startAmount                = Double.NaN;
        endAmount                  = Double.NaN;
        selectedPaymentTypes       = new KeyedList<PaymentsType>();
        selectedPaymentStatusTypes = new KeyedList<PaymentStatusType>();
    	temporalSelectedPaymentTypes         = null;
        temporalSelectedPaymentStatusTypes   = null;

    }

	@Override
	public Date getEnd() throws SilentException {
		// Compares the milliseconds with 0, the sentinel written by initialize() and by the copy
		// constructor.
		if (end.getTime() == 0) {
			throw new SilentException();
		} else {
			return end;
		}
	}
	@Override
	public Double getEndAmount() throws SilentException {
		// Double.equals compares bit patterns, so NaN equals NaN here even though NaN == NaN is
		// false; null, which setEndAmount accepts, also counts as unset.
		if ((endAmount == null) || (endAmount.equals(Double.NaN))) {
			throw new SilentException();
		} else {
			return endAmount;
		}
	}

	public SortCriteria<Criteria> getPendingCriteria() {
		return pendingCriteria;
	}

	public String getPendingSearchMask() {
		return pendingSearchMask;
	}

	/**
	 * Returns the stored instance, so edits by the caller change this filter directly.
	 */
	public KeyedList<PaymentStatusType> getSelectedPaymentStatusTypes() {
		return selectedPaymentStatusTypes;
	}

	public KeyedList<PaymentsType> getSelectedPaymentTypes() {
		return selectedPaymentTypes;
	}
	
	@Override
	public Date getStart() throws SilentException {
		if (start.getTime() == 0) {
			throw new SilentException();
		} else {
			return start;
		}
	}
	@Override
	public Double getStartAmount() throws SilentException {
		if ((startAmount == null) || (startAmount.equals(Double.NaN))) {
			throw new SilentException();
		} else {
			return startAmount;
		}
	}
	/**
	 * Throws if temporalSelectedPaymentStatusTypes is read before it has been set.
	 * @return the temporalSelectedPaymentStatusTypes 
	 */
	public KeyedList<PaymentStatusType> getTemporalSelectedPaymentStatusTypes()
			throws SilentException {
		// Also throws again after invalidate() or invalidateTemporalSelectedPaymentStatusTypes()
		// has reset the field to null.
		if (temporalSelectedPaymentStatusTypes == null) {
			throw new SilentException();
		}
		return temporalSelectedPaymentStatusTypes;
	}

	/**
	 * Throws if temporalSelectedPaymentTypes is read before it has been set.
	 * 
	 * @return the temporalSelectedPaymentTypes
	 */
	public KeyedList<PaymentsType> getTemporalSelectedPaymentTypes() throws SilentException {
		if (temporalSelectedPaymentTypes == null) {
			throw new SilentException();
		}
		return temporalSelectedPaymentTypes;
	}

	public SortCriteria<Criteria> getTrackingCriteria() {
		return trackingCriteria;
	}

	public String getTrackingSearchMask() {
		return trackingSearchMask;
	}

	/**
	 * Resets everything, including the sort criteria, search masks and temporal selections.
	 */
	public void invalidate() {
		initialize();
	}

	public void invalidateTemporalSelectedPaymentStatusTypes() {
		temporalSelectedPaymentStatusTypes = null;
	}

	public void invalidateTemporalSelectedPaymentTypes() {
		temporalSelectedPaymentTypes = null;
	}

	@Override
	public void setEnd(Date end) {
		this.end = end;
	}

	@Override
	public void setEndAmount(Double endAmount) {
		this.endAmount = endAmount;
	}
		
	public void setPendingSearchMask(String pendingSearchMask) {
		this.pendingSearchMask = pendingSearchMask;
	}

	/**
	 * Stores a new KeyedList built from the argument, not the argument itself.
	 */
	public void setSelectedPaymentStatusTypes(KeyedList<PaymentStatusType> selectedPaymentStatusTypes) {
		this.selectedPaymentStatusTypes = new KeyedList<PaymentStatusType>((KeyedList<PaymentStatusType>)selectedPaymentStatusTypes);
	}

	
	public void setSelectedPaymentTypes(KeyedList<PaymentsType> selectedPaymentTypes) {
		this.selectedPaymentTypes = new KeyedList<PaymentsType>((KeyedList<PaymentsType>) selectedPaymentTypes);
	}
	
	@Override
	public void setStart(Date start) {
		this.start = start;
	}
	
	@Override
	public void setStartAmount(Double startAmount) {
		this.startAmount = startAmount;
	}
	public KeyedList<PaymentStatusType> setTemporalSelectedPaymentStatusTypes(
			KeyedList<PaymentStatusType> initialSelectedStatuses) {
		// Returns the newly built list so the caller can edit the temporal selection in place;
		// selectedPaymentStatusTypes is not touched by this method.
		temporalSelectedPaymentStatusTypes = new KeyedList<PaymentStatusType> ((KeyedList<PaymentStatusType>)initialSelectedStatuses);
		
		return temporalSelectedPaymentStatusTypes;
	}

	public KeyedList<PaymentsType> setTemporalSelectedPaymentTypes(
			KeyedList<PaymentsType> initialSelectedPaymentTypes) {
		temporalSelectedPaymentTypes = new KeyedList<PaymentsType> ((KeyedList<PaymentsType>)initialSelectedPaymentTypes);
		
		return temporalSelectedPaymentTypes;
	}	
	
	public void setTrackingSearchMask(String trackingSearchMask) {
		this.trackingSearchMask = trackingSearchMask;
	}

	/**
	 * Copies the search masks, ranges and selected type lists. The sort criteria restart at DATE
	 * DESC, and both temporal lists stay null.
	 */
	public PaymentsFilter(PaymentsFilter paymentsFilter) {
    	pendingCriteria            = new SortCriteria<Criteria>(Criteria.DATE, SortOrder.DESC);
    	trackingCriteria           = new SortCriteria<Criteria>(Criteria.DATE, SortOrder.DESC);
    	pendingSearchMask          = paymentsFilter.getPendingSearchMask();
    	trackingSearchMask         = paymentsFilter.getTrackingSearchMask();
		try {
	        // getStart throws on the epoch sentinel, so the catch puts the same sentinel back,
	        // while a real start passes through unchanged.
	        start                      = paymentsFilter.getStart();
		} catch (SilentException e) {
	        start                      = new Date(0);
		}
		try {
	        end                        = paymentsFilter.getEnd();
		} catch (SilentException e) {
	        end                        = new Date(0);
		}
		try {
	        startAmount                = paymentsFilter.getStartAmount();
		} catch (SilentException e) {
	        startAmount                = Double.NaN;
		}
		try {
	        endAmount                  = paymentsFilter.getEndAmount();
		} catch (SilentException e) {
	        endAmount                  = Double.NaN;
		}
        selectedPaymentTypes       = new KeyedList<PaymentsType>((KeyedList<PaymentsType>)paymentsFilter.getSelectedPaymentTypes());
        selectedPaymentStatusTypes = new KeyedList<PaymentStatusType>((KeyedList<PaymentStatusType>)paymentsFilter.getSelectedPaymentStatusTypes());
	}



}
