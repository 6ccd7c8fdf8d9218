package com.dorvibex.netcash.domain.entities.payment;

/**
 * Which loan payment kinds the account supports: standard amount, excess to principal, interest,
 * escrow and other (fee only).
 */
public class PaymentSupport {
    private Boolean standardAmount;
    private Boolean principalAmount;
    private Boolean interestAmount;
    private Boolean escrowAmount;
    private Boolean feeOnly;

    public PaymentSupport(Boolean standardAmount, Boolean principalAmount, Boolean interestAmount, Boolean escrowAmount, Boolean feeOnly) {
        this.standardAmount = standardAmount;
        this.principalAmount = principalAmount;
        this.interestAmount = interestAmount;
        this.escrowAmount = escrowAmount;
        this.feeOnly = feeOnly;
    }

    public Boolean isStandardAmount() {
        return standardAmount;
    }

    public Boolean isPrincipalAmount() {
        return principalAmount;
    }

    public Boolean isInterestAmount() {
        return interestAmount;
    }

    public Boolean isEscrowAmount() {
        return escrowAmount;
    }

    public Boolean isFeeOnly() {
        return feeOnly;
    }
}
