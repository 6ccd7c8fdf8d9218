/*
 * Holds the working data for a check inquiry: a filter record, a payment receipt and transfer
 * details. The constructor and reset both go through initialize, which puts in a new empty filter
 * and clears the receipt, so the record can be read without a null check.
 */
package com.dorvibex.netcash.domain.entities.operate.risk_management.operative;

import com.dorvibex.netcash.domain.entities.checks.CheckFilter;
import com.dorvibex.netcash.domain.entities.checks.CheckPayment;
import com.dorvibex.netcash.domain.entities.checks.TransferDetails;

import javax.inject.Inject;

public class CheckInquiryOperativeData {
    private CheckFilter record;
    private CheckPayment receipt;
    private TransferDetails detail;

    @Inject
    public CheckInquiryOperativeData() {
        initialize();
    }

    /**
     * Detail is not touched here, so reset keeps any transfer details stored before it.
     */
    private void initialize() {
        record = new CheckFilter();
        receipt = null;
    }

    public TransferDetails getDetail() {
        return detail;
    }

    public CheckFilter getRecord() {
        return record;
    }

    public void setDetail(TransferDetails detail) {
        this.detail = detail;
    }

    public CheckPayment getReceipt() {
        return receipt;
    }

    public void setReceipt(CheckPayment receipt) {
        this.receipt = receipt;
    }

    public void setPending(boolean b) {
    }


    public void reset(){
        initialize();
    }


    public enum CheckType {
        PAID, STOPPED, UNKNOWN
    }
}
