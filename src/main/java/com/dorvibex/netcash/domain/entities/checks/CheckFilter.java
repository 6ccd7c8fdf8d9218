/*
 * Collects the criteria for a check search: account, check type, amount bounds with their
 * comparison operators, a start and end date or a date preset, and a sort order. Each field starts
 * at an unset sentinel: NaN for amounts, the epoch Date(0) for dates, UNKNOWN for enums, and a
 * status -1 BankAccount for the account. The guarded getters throw SilentException while their
 * value still holds its sentinel. The clear methods put single fields back to their sentinels.
 */
package com.dorvibex.netcash.domain.entities.checks;

import com.dorvibex.netcash.domain.entities.AmountRange;
import com.dorvibex.netcash.domain.entities.DateRange;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.CheckInquiryOperativeData;
import com.dorvibex.netcash.domain.entities.message.SortCriteria;
import com.dorvibex.netcash.domain.entities.message.SortOrder;
import com.dorvibex.netcash.logging.SilentException;

import java.util.Date;

public class CheckFilter implements AmountRange, DateRange {


    private BankAccount account;
    private Double minAmount;
    private Double maxAmount;
    private Double startAmount;
    private Double endAmount;
    private Date startDate;
    private Date endDate;
    private CheckInquiryOperativeData.CheckType checkType;
    private AmountOperator operator;
    private AmountOperator secondOperator;
    private DateFilterOption dateRange;

    /**
     * Public and mutable; it defaults to newest date first.
     */
    public SortCriteria<CheckSortField> sortCriteria;

    public CheckFilter() {
        initialize();
    }

    private void initialize() {
        this.account = new BankAccount();
        // Min and max also start at NaN, but their getters return NaN as is instead of throwing.
        this.minAmount = Double.NaN;
        this.maxAmount = Double.NaN;
        this.startAmount = Double.NaN;
        this.endAmount = Double.NaN;
        // Date(0) is the epoch instant that getStart and getEnd compare against, so a real date of
        // exactly that millisecond also reads as unset.
        this.startDate = new Date(0);
        this.endDate = new Date(0);
        this.sortCriteria = new SortCriteria<>(CheckSortField.DATE, SortOrder.DESC);
        this.checkType = CheckInquiryOperativeData.CheckType.UNKNOWN;
        this.operator = AmountOperator.UNKNOWN;
        this.secondOperator = AmountOperator.UNKNOWN;
        this.dateRange = DateFilterOption.UNKNOWN;
    }

    public AmountOperator getOperator() {
        return operator;
    }

    public CheckInquiryOperativeData.CheckType getCheckType() {
        return checkType;
    }

    public SortCriteria<CheckSortField> getSortCriteria() {
        return sortCriteria;
    }


    public DateFilterOption getDateRange() {
        return dateRange;
    }


    /**
     * Throws for the placeholder that initialize stores, or for any account whose status was later
     * set to -1; otherwise it returns the stored instance. setAccount must not be given null,
     * since this method reads the account's status.
     */
    public BankAccount getAccount() throws SilentException {

        if (this.account.getStatusCode() == -1) {
            throw new SilentException();
        }

        return this.account;
    }

    public AmountOperator getSecondOperator() {
        return secondOperator;
    }

    public Double getMaxAmount() {
        return this.maxAmount;
    }

    @Override
    public Date getEnd() throws SilentException {
        // compareTo needs a non-null date, so setEnd must not be passed null. Equality with the
        // epoch means the date was cleared or never set.
        if (endDate.compareTo(new Date(0)) == 0) {
            throw new SilentException();
        }
        return endDate;
    }

    @Override
    public Double getEndAmount() throws SilentException {
        // Double.equals compares bit patterns, so it matches the NaN sentinel, which == never
        // would; null also counts as unset. Example: after clearAmounts this throws, and after
        // setEndAmount(250.0) it returns 250.0.
        if (this.endAmount == null || this.endAmount.equals(Double.NaN)) {
            throw new SilentException();
        }
        return endAmount;
    }

    @Override
    public Date getStart() throws SilentException {
        if (startDate.compareTo(new Date(0)) == 0) {
            throw new SilentException();
        }
        return startDate;
    }

    @Override
    public Double getStartAmount() throws SilentException {

        if (this.startAmount == null || this.startAmount.equals(Double.NaN)) {
            throw new SilentException();
        }

        return startAmount;
    }

    public Double getMinAmount() {
        return this.minAmount;
    }

    /**
     * Resets only the start and end amounts; min, max and both operators keep their values.
     */
    public void clearAmounts() {
        this.endAmount = this.startAmount = Double.NaN;
    }

    public void clearOperator() {
        this.operator = AmountOperator.UNKNOWN;
    }

    public void clearDateRange() {
        this.dateRange = DateFilterOption.UNKNOWN;
    }

    public void clearEndDate() {
        this.endDate = new Date(0);
    }

    public void clearStartDate() {
        this.startDate = new Date(0);
    }

    public void setOperator(AmountOperator operator) {
        this.operator = operator;
    }

    public void setCheckType(CheckInquiryOperativeData.CheckType checkType) {
        this.checkType = checkType;
    }

    public void setDateRange(DateFilterOption dateRange) {
        this.dateRange = dateRange;
    }

    public void setAccount(BankAccount account) {
        this.account = account;
    }

    public void setSecondOperator(AmountOperator secondOperator) {
        this.secondOperator = secondOperator;
    }

    @Override
    public void setEnd(Date endDate) {
        this.endDate = endDate;
    }

    @Override
    public void setEndAmount(Double endAmount) {
        this.endAmount = endAmount;
    }

    @Override
    public void setStart(Date startDate) {
        this.startDate = startDate;
    }

    @Override
    public void setStartAmount(Double startAmount) {
        this.startAmount = startAmount;
    }

    public void setMaxAmount(Double maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setMinAmount(Double minAmount) {
        this.minAmount = minAmount;
    }

    /**
     * UNKNOWN is the unset value that initialize and clearOperator assign.
     */
    public enum AmountOperator {
        LESS_THAN,
        LESS_THAN_OR_EQUAL,
        MORE_THAN,
        MORE_THAN_OR_EQUAL,
        BETWEEN,
        UNKNOWN
    }


    /**
     * UNKNOWN is the unset value that initialize and clearDateRange assign.
     */
    public enum DateFilterOption {

        NO_FILTER_DATE,
        LAST_SEVEN_DAYS,
        LAST_THIRTY_DAYS,
        LAST_SIXTY_DAYS,
        LAST_NINETY_DAYS,
        MONTH_TO_DATE,
        QUARTER_TO_DATE,
        YEAR_TO_DATE,
        TODAY,
        DATE_RANGE,
        UNKNOWN

    }

    /**
     * DATE is the default field of sortCriteria; CheckFilterItems offers all four as choices.
     */
    public enum CheckSortField {
        DATE,
        AMOUNT,
        STATUS,
        SERIALNUM
    }

}
