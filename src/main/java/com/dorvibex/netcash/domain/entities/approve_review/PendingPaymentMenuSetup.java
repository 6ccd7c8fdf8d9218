/*
 * Holds which actions a pending-payment menu offers and the title shown for each. There are seven
 * flag-and-title pairs (approve, reject, delete, unapprove, filter, rate, reverse), followed by
 * print-queue settings. The constructor fixes the values, and the only setter updates
 * hasPrintableQueue, so the queue state can follow later changes without building a new object.
 */
package com.dorvibex.netcash.domain.entities.approve_review;

public class PendingPaymentMenuSetup {
	final boolean approve;
	final String  approveTitle;
	final boolean reject;
	final String  rejectTitle;
	final boolean delete;
	final String  deleteTitle;
	final boolean unapprove;
	final String  unapproveTitle;
	final boolean filter;
	final String  filterTitle;
	final boolean rate;
	final String  rateTitle;
	final boolean reverse;
	final String  reverseTitle;
	/**
	 * Not final, unlike the paired fields, but no method here writes it; the fields are
	 * package-private, so code in this package can read or write them directly.
	 */
	boolean 	  isVersionPrintableCompatible;
	final String  addPrintableQueueTitle;
	/**
	 * The one value this class changes after construction, through setHasPrintableQueue.
	 */
	boolean 	  hasPrintableQueue;
	final String  sharePrintQueueTitle;
	final String  emptyQueueTitle;

	/**
	 * The first fourteen of the nineteen positional parameters alternate boolean and String.
	 * Passing two titles or two flags in swapped order still compiles, so keep the argument order
	 * matching the field order.
	 */
	public PendingPaymentMenuSetup( boolean approve,           
									String approveTitle,       
									boolean reject,            
									String rejectTitle,        
									boolean delete,            
									String deleteTitle,        
									boolean unapprove,         
									String unapproveTitle,     
									boolean filter,            
									String filterTitle,        
									boolean rate,              
									String rateTitle,          
									boolean reverse,           
									String reverseTitle,       
									boolean isVersionPrintableCompatible, 
									String addPrintableQueueTitle,        
									boolean hasPrintableQueue,            
									String sharePrintQueueTitle,          
									String emptyQueueTitle) {

		this.approve                      = approve;                      
		this.approveTitle                 = approveTitle;                 
		this.reject                       = reject;                       
		this.rejectTitle                  = rejectTitle;                  
		this.delete                       = delete;                       
		this.deleteTitle                  = deleteTitle;                  
		this.unapprove                    = unapprove;                    
		this.unapproveTitle               = unapproveTitle;               
		this.filter                       = filter;                       
		this.filterTitle                  = filterTitle;                  
		this.rate                         = rate;                         
		this.rateTitle                    = rateTitle;                    
		this.reverse                      = reverse;                      
		this.reverseTitle                 = reverseTitle;                 
		this.isVersionPrintableCompatible = isVersionPrintableCompatible; 
		this.addPrintableQueueTitle       = addPrintableQueueTitle;       
		this.hasPrintableQueue            = hasPrintableQueue;            
		this.sharePrintQueueTitle         = sharePrintQueueTitle;         
		this.emptyQueueTitle              = emptyQueueTitle;
	}

	public String getAddPrintableQueueTitle() {
		return addPrintableQueueTitle;
	}

	public String getApproveTitle() {
		return approveTitle;
	}

	public String getDeleteTitle() {
		return deleteTitle;
	}

	public String getEmptyQueueTitle() {
		return emptyQueueTitle;
	}

	public String getFilterTitle() {
		return filterTitle;
	}

	public String getRateTitle() {
		return rateTitle;
	}

	public String getRejectTitle() {
		return rejectTitle;
	}

	public String getReverseTitle() {
		return reverseTitle;
	}

	public String getSharePrintQueueTitle() {
		return sharePrintQueueTitle;
	}
	
	public String getUnapproveTitle() {
		return unapproveTitle;
	}
	
	public boolean hasPrintableQueue() {
		return hasPrintableQueue;
	}
	
	public boolean isApprove() {
		return approve;
	}
	
	public boolean isDelete() {
		return delete;
	}
	
	public boolean isFilter() {
		return filter;
	}
	
	public boolean isRate() {
		return rate;
	}
	
	public boolean isReject() {
		return reject;
	}
	
	public boolean isReverse() {
		return reverse;
	}
	
	public boolean isUnapprove() {
		return unapprove;
	}
	
	public boolean isVersionPrintableCompatible() {
		return isVersionPrintableCompatible;
	}
	
	/**
	 * The parameter name differs from the field, but the value is stored in hasPrintableQueue as
	 * given.
	 */
	public void setHasPrintableQueue(boolean observableQueue) {
		hasPrintableQueue = observableQueue;
	}
}
