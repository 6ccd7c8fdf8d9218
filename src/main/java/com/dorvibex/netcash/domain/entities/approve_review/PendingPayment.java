/*
 * Models one payment awaiting approval and is filled once through a long constructor. The id,
 * reference, channel, payment status, parameter type and category go to Payment, and the rest go
 * to fields here. Only the status code and description can change afterwards, because amount, date
 * and payment name are final. The date getters treat the epoch Date(0) as "no value" and throw
 * SilentException for it. isApprovedBy checks a login against up to five recorded approvers.
 */
package com.dorvibex.netcash.domain.entities.approve_review;

import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.logging.SilentException;

import java.util.Date;

public class PendingPayment extends Payment {
	private final Money           amount;
	private String                beneficiaryAccountNumber;
	private String                beneficiaryBankName;
	private String                beneficiaryName;
	private final Date            date;
	private String                debitAccountNumber;
	private String                debitBankCode;
	private String                enteredByName;
	private String                entryDesc;
	private String                originatorName;
	private final String          paymentName;
	private String                sequenceNumber;
	private String                statusCode;
	private String                statusDescription;
	private Date                  valueDate;
	private String                accountFilter;
	private String                cmbOriginatorId;
	private String                origCompId;
	private String                accountFilterAccountNumber;
	private String                accountFilterAccountName;
	private String approvedBy1;
	private String approvedBy2;
	private String approvedBy3;
	private String approvedBy4;
	private String approvedBy5;

	
	/**
	 * Arguments are positional and mostly String, so swapping two, such as beneficiary name and
	 * account number, still compiles but fills the wrong fields; keep call sites in this exact
	 * order.
	 */
	public PendingPayment(String id, 
			String paymentName, 
			Money	amount,
			Date	date, 
			String statusCode,
			String statusDescription,
			String reference, 
			String channel,
			String paymentStatus, 
			String parameterType, 
			String paymentCategory,
			String debitBankCode, 
			String debitAccountNumber, 
			String originatorName, 
			String beneficiaryBankName,
			String beneficiaryAccountNumber, 
			String beneficiaryName, 
			Date valueDate, 
			String sequenceNumber, 
			String entryDesc,
			String enteredByName, 
			String accountFilter, 
			String cmbOriginatorId, 
			String origCompId,
			String accountFilterAccountNumber, 
			String accountFilterAccountName,
			String approvedBy1, 
			String approvedBy2, 
			String approvedBy3, 
			String approvedBy4,
			String approvedBy5) {
		
		super(id, reference, channel, paymentStatus, parameterType, paymentCategory);
		this.paymentName                = paymentName;
		this.amount                     = amount;
		this.date                       = date;
		this.statusCode                 = statusCode;
		this.statusDescription          = statusDescription;
		this.debitBankCode              = debitBankCode;
		this.debitAccountNumber         = debitAccountNumber;
		this.originatorName             = originatorName;
		this.beneficiaryBankName        = beneficiaryBankName;
		this.beneficiaryAccountNumber   = beneficiaryAccountNumber;
		this.beneficiaryName            = beneficiaryName;
		this.valueDate                  = valueDate;
		this.sequenceNumber             = sequenceNumber;
		this.entryDesc                  = entryDesc;
		this.enteredByName              = enteredByName;
		this.accountFilter              = accountFilter;
		this.cmbOriginatorId            = cmbOriginatorId;
		this.origCompId                 = origCompId;
		this.accountFilterAccountNumber = accountFilterAccountNumber;
		this.accountFilterAccountName   = accountFilterAccountName;
		this.approvedBy1                = approvedBy1;
		this.approvedBy2                = approvedBy2;
		this.approvedBy3                = approvedBy3;
		this.approvedBy4                = approvedBy4;
		this.approvedBy5                = approvedBy5;
		
	}

	public String getAccountFilter() {
		return accountFilter;
	}
	
	public String getAccountFilterAccountName() {
		return accountFilterAccountName;
	}

	public String getAccountFilterAccountNumber() {
		return accountFilterAccountNumber;
	}

	public Money getAmount() {
		return amount;
	}

	public String getBeneficiaryAccountNumber() {
		return beneficiaryAccountNumber;
	}

	public String getBeneficiaryBankName() {
		return beneficiaryBankName;
	}

	public String getBeneficiaryName() {
		return beneficiaryName;
	}

	public String getCmbOriginatorId() {
		return cmbOriginatorId;
	}
	
	/**
	 * Unlike valueDate, date has no null check, so it must be non-null; compareTo against the
	 * epoch makes Date(0) read as missing.
	 */
	public Date getDate() throws SilentException {
		if (date.compareTo(new Date(0)) == 0) {
			throw new SilentException();
		} else {
			return date;
		}
	}
	
	public String getDebitAccountNumber() {
		return debitAccountNumber;
	}

	public String getDebitBankCode() {
		return debitBankCode;
	}

	public String getEnteredByName() {
		return enteredByName;
	}

	public String getEntryDesc() {
		return entryDesc;
	}

	public String getOrigCompId() {
		return origCompId;
	}

	public String getOriginatorName() {
		return originatorName;
	}

	public String getPaymentName() {
		return paymentName;
	}

	public String getSequenceNumber() {
		return sequenceNumber;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public String getStatusDescription() {
		return statusDescription;
	}

	public Date getValueDate() throws SilentException {
		// Null and the epoch both count as "no value date", so callers handle either case through
		// the same SilentException.
		if ((valueDate == null) || (valueDate.compareTo(new Date(0)) == 0)) {
			throw new SilentException();
		} else {
			return valueDate;
		}
	}

	/**
	 * loginName must be non-null because methods are called on it. Empty approver slots may be
	 * null, since equalsIgnoreCase returns false for a null argument. Matching ignores case, so
	 * "abc" against a slot holding "ABC" gives true, and the first match skips the remaining
	 * checks.
	 */
	public boolean isApprovedBy(String loginName) {
    	return  loginName.equalsIgnoreCase(approvedBy1) || 
    			loginName.equalsIgnoreCase(approvedBy2) || 
    			loginName.equalsIgnoreCase(approvedBy3) || 
    			loginName.equalsIgnoreCase(approvedBy4) || 
    			loginName.equalsIgnoreCase(approvedBy5);
	}

	/**
	 * Together with setStatusDescription, this is the only state that can change after
	 * construction.
	 */
	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public void setStatusDescription(String statusDescription) {
		this.statusDescription = statusDescription;
	}
}
