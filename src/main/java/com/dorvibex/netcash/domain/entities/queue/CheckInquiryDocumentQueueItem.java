/*
 * Holds one queued check-inquiry document: the CheckFilter, the CheckPayment rows and which check
 * type was queried. It fills in DocumentQueueItem's abstract filter and row getters, and the base
 * class keeps the title, date, ID and printable flag.
 */
package com.dorvibex.netcash.domain.entities.queue;

import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.CheckInquiryOperativeData;
import com.dorvibex.netcash.domain.entities.checks.CheckFilter;
import com.dorvibex.netcash.domain.entities.checks.CheckPayment;

import java.util.Date;
import java.util.List;

public class CheckInquiryDocumentQueueItem extends DocumentQueueItem<CheckFilter, CheckPayment> {
    private CheckFilter filter;

    private List<CheckPayment> movementsList;

    /**
     * The check type is final and has no setter, so it is fixed at construction while the filter
     * and rows can be replaced.
     */
    private final CheckInquiryOperativeData.CheckType checkType;

    public CheckInquiryDocumentQueueItem(ScreenTitle titleId, Date creationDate, CheckFilter filter, List<CheckPayment> movementsList, CheckInquiryOperativeData.CheckType type) {
        super(titleId, creationDate);
        this.filter = filter;
        this.movementsList = movementsList;
        this.checkType = type;
    }

    public CheckInquiryOperativeData.CheckType getCheckType() {
        return checkType;
    }

    @Override
    public List<CheckPayment> getMovementsList() {
        return movementsList;
    }

    public void setFilter(CheckFilter filter) {
        this.filter = filter;
    }

    /**
     * This replaces the stored list reference and does not copy the elements.
     */
    public void setMovementsList(List<CheckPayment> movementsList) {
        this.movementsList = movementsList;
    }

    @Override
    public CheckFilter getFilter() {
        return filter;
    }
}
